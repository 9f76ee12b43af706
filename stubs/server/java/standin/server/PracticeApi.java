// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Internship approvals (practice_approval: ApprovalTypePresent, ApproveListPresent,
 * ApproveDetailPresent). The approver's to-do is the approvals table (one row per audit step:
 * auditorId, auditStatus 1 to handle / 0 handled, and once handled agree, reason, signFile,
 * auditTime, which zhsx/approval/doAudit writes); an application (practiceApplies, id = applyId)
 * holds the student's request, and its audit chain is its approvals rows in order.
 *
 * Plan reports and class checks (InternshipReportPresent, InternshipClassSetPresent,
 * InternshipClassReportPresent, InternshipStudentPresent, InternShipAssignPresent, ...): a
 * department's plan (sxPlans) in a batch holds classes (sxPlanClasses: schoolClasses taking part,
 * joined false once marked out; reportStatus 0 not reported, 1 reported, 2 rejected, rejections in
 * planClassRejects). A class's students are the batch's students of that class; planStudentEdits
 * records those not taking part (joined 0) with reason and destination. Plan reports (applyType 13
 * admin, 19 class teacher) have applyId = planId; a class check (16) has applyId = batchId.
 */
final class PracticeApi {
    private final PlatformServer server;

    PracticeApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhsx/approval/classify", this::classify);
        server.route("GET", "audit/teacher", this::teacherStat);
        server.route("GET", "zhsx/sxStudentApply", this::applyDetail);
        server.route("GET", "zhsx/sxPlan/detail", this::planDetail);
        server.route("GET", "zhsx/sxPlanClass/delete", c -> {
            server.store.table("sxPlanClasses").remove(planClass(c.param("id")));
            return ok(null);
        });
        server.route("GET", "zhsx/sxPlanClass/batchReport", this::batchReport);
        server.route("GET", "zhsx/sxPlan/pause", c -> {
            JsonObject plan = server.store.find("sxPlans", "id", c.param("id"));
            if (plan == null) throw new PlatformServer.Failure("500", "实习计划不存在");
            plan.addProperty("auditStatus", "0");
            return ok(null);
        });
        server.route("POST", "zhsx/sxPlanClass/reject", this::rejectClass);
        server.route("GET", "zhsx/sxPlanClass/flowerTeacher/list", this::teachers);
        server.route("GET", "zhsx/sxPlanClass/setFlowerTeacher", c -> {
            JsonObject pc = planClass(c.param("id"));
            pc.addProperty("flowerTeacherId", c.param("teacherId"));
            pc.addProperty("flowerTeacher", c.param("teacherName"));
            return ok(null);
        });
        server.route("GET", "zhsx/sxPlanStudent/transient/items", c -> ok(students(null, c.param("classId"))));
        server.route("GET", "zhsx/sxPlanStudent/items", c -> {
            JsonObject plan = server.store.find("sxPlans", "id", c.param("planId"));
            return ok(students(plan == null ? null : str(plan, "batchId"), c.param("classId")));
        });
        server.route("GET", "zhsx/common/dict/items", this::dictItems);
        server.route("POST", "zhsx/sxPlanStudent/batchEdit", this::editStudents);
        server.route("POST", "zhsx/sxPlanClass/add", this::addClass);
        server.route("GET", "zhsx/sxPlanClass/classesWithTeacher", this::managedClasses);
        server.route("GET", "zhsx/sxBatch/classCheck/detail", this::classCheck);
        server.route("GET", "zhsx/sxPlanClass/markNotJoin", c -> {
            planClass(c.param("planClassId")).addProperty("joined", false);
            return ok(null);
        });
        server.route("POST", "zhsx/sxPlanStudent/planStudentsList", this::roster);
        server.route("GET", "zhsx/common/deptClass/tree", this::classTree);
    }

    /** ?type: the application types of that group ("1" internship, "2" other): [{itemValue, itemText}]. */
    private JsonObject classify(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject t : rows("approvalClassifies", t -> eq(t, "type", c.param("type")))) {
            JsonObject shown = new JsonObject();
            shown.addProperty("itemValue", str(t, "itemValue"));
            shown.addProperty("itemText", str(t, "itemText"));
            result.add(shown);
        }
        return ok(result);
    }

    /** ?auditStatus&sxType: how many of the user's steps wait (1) or were handled (0), as the sentence shown. */
    private JsonObject teacherStat(PlatformServer.Call c) {
        String auditStatus = c.param("auditStatus");
        String sxType = c.param("sxType");
        int n = mySteps(c, r -> eq(r, "auditStatus", auditStatus) && (sxType == null || "0".equals(sxType) || eq(r, "sxType", sxType))).size();
        JsonObject reply = ok(null);
        reply.addProperty("message", ("0".equals(auditStatus) ? "您共处理" : "您共有") + "<font color='#FFAC3E'>" + n + "</font>条"
                + ("0".equals(auditStatus) ? "审批" : "待审批"));
        return reply;
    }

    /** ?id=applyId&auditId: {studentBaseInfo, detail, auditList} of one application. */
    private JsonObject applyDetail(PlatformServer.Call c) {
        JsonObject apply = server.store.find("practiceApplies", "id", c.param("id"));
        if (apply == null) throw new PlatformServer.Failure("500", "申请不存在");
        JsonObject s = student(str(apply, "batchId"), str(apply, "studentNo"));
        JsonObject base = new JsonObject();
        base.addProperty("student_name", s == null ? null : str(s, "studentName"));
        base.addProperty("class_info", s == null ? null : str(s, "deptName") + str(s, "perfessionName") + str(s, "className"));
        JsonObject batch = server.store.find("batches", "id", str(apply, "batchId"));
        JsonObject detail = apply.deepCopy();
        detail.addProperty("batchName", batch == null ? null : str(batch, "batchName"));
        detail.addProperty("extData", apply.get("extData").toString());
        JsonObject result = new JsonObject();
        result.add("studentBaseInfo", base);
        result.add("detail", detail);
        result.add("auditList", auditChain(str(apply, "id")));
        return ok(result);
    }

    /** The approvals rows of an application as audit steps: 1 waiting, 2 agreed, 3 rejected. */
    private JsonArray auditChain(String applyId) {
        List<JsonObject> steps = rows("approvals", r -> applyId.equals(str(r, "applyId")));
        steps.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "auditCreateTime"))));
        JsonArray out = new JsonArray();
        for (JsonObject r : steps) {
            JsonObject auditor = server.store.find("users", "userid", str(r, "auditorId"));
            int status = "1".equals(str(r, "auditStatus")) ? 1 : r.has("agree") && r.get("agree").getAsBoolean() ? 2 : 3;
            JsonObject step = new JsonObject();
            step.addProperty("username", auditor == null ? null : str(auditor, "yhxm"));
            step.addProperty("roleName", auditor == null ? null : str(auditor, "roleNames"));
            step.addProperty("auditStatus", status);
            step.addProperty("auditStatusText", status == 1 ? "待审核" : status == 2 ? "已通过" : "已驳回");
            step.addProperty("auditTime", str(r, "auditTime"));
            step.addProperty("reason", str(r, "reason"));
            step.addProperty("signFile", str(r, "signFile"));
            step.addProperty("applyType", str(r, "applyType"));
            step.addProperty("canAudit", status == 1);
            out.add(step);
        }
        return out;
    }

    /**
     * ?id=planId&applyType&isAudit&auditId: the plan with its classes by major (all of them when
     * audited, else the classes the user heads), the user's rights (only while the step auditId waits
     * on the user) and its audit steps (its approvals rows of type 13/20).
     */
    private JsonObject planDetail(PlatformServer.Call c) {
        JsonObject plan = server.store.find("sxPlans", "id", c.param("id"));
        if (plan == null) throw new PlatformServer.Failure("500", "实习计划不存在");
        JsonObject batch = server.store.find("batches", "id", str(plan, "batchId"));
        String userid = str(c.user, "userid");
        boolean audit = !"false".equals(c.param("isAudit"));
        Map<String, JsonObject> majors = new LinkedHashMap<>();
        for (JsonObject pc : rows("sxPlanClasses", pc -> str(plan, "id").equals(str(pc, "planId")) && pc.get("joined").getAsBoolean())) {
            JsonObject shown = planClassShown(pc);
            if (!audit && !userid.equals(str(shown, "managerId"))) continue;
            JsonObject major = majors.computeIfAbsent(str(shown, "perfessionId"), id -> {
                JsonObject m = new JsonObject();
                m.addProperty("perfessionId", id);
                m.addProperty("perfessionName", str(shown, "perfessionName"));
                m.addProperty("totalSum", 0);
                m.addProperty("sxSum", 0);
                m.add("planClasses", new JsonArray());
                return m;
            });
            major.addProperty("totalSum", major.get("totalSum").getAsInt() + shown.get("classNum").getAsInt());
            major.addProperty("sxSum", major.get("sxSum").getAsInt() + shown.get("sxNum").getAsInt());
            major.getAsJsonArray("planClasses").add(shown);
        }
        JsonObject result = plan.deepCopy();
        result.addProperty("planId", str(plan, "id"));
        result.addProperty("batchName", str(batch, "batchName"));
        result.addProperty("startDate", str(batch, "startDate"));
        result.addProperty("endDate", str(batch, "endDate"));
        JsonObject step = server.store.find("approvals", "auditId", c.param("auditId"));
        boolean mine = audit && step != null && "1".equals(str(step, "auditStatus")) && userid.equals(str(step, "auditorId"));
        JsonObject acl = new JsonObject();
        acl.addProperty("delClass", mine);
        acl.addProperty("addClass", mine);
        result.add("acl", acl);
        JsonArray stat = new JsonArray();
        majors.values().forEach(stat::add);
        result.add("perfessionStat", stat);
        result.add("auditRecords", auditRecords(str(plan, "id"), "13", "20"));
        return ok(result);
    }

    /** ?planId&ids: the class teacher reports these classes; the user's summary step of the plan is done. */
    private JsonObject batchReport(PlatformServer.Call c) {
        for (String id : String.valueOf(c.param("ids")).split(",")) planClass(id).addProperty("reportStatus", "1");
        for (JsonObject r : mySteps(c, r -> eq(r, "applyId", c.param("planId")) && "19".equals(str(r, "applyType")) && "1".equals(str(r, "auditStatus")))) {
            r.addProperty("auditStatus", 0);
            r.addProperty("canAudit", "0");
            r.addProperty("agree", true);
            r.addProperty("auditTime", now());
        }
        return ok(null);
    }

    /** {classPlanId, reason, signFile}: the class goes back to its teacher with the reason. */
    private JsonObject rejectClass(PlatformServer.Call c) {
        JsonObject pc = planClass(c.bodyString("classPlanId"));
        if (blank(c.bodyString("reason"))) throw new PlatformServer.Failure("500", "请填写驳回原因");
        JsonObject row = new JsonObject();
        row.addProperty("classPlanId", pc.get("id").getAsInt());
        row.addProperty("reason", c.bodyString("reason"));
        row.addProperty("signFile", c.bodyString("signFile"));
        row.addProperty("auditUserName", str(c.user, "yhxm"));
        row.addProperty("auditUser", str(c.user, "userid"));
        row.addProperty("auditTime", now());
        server.store.table("planClassRejects").add(row);
        pc.addProperty("reportStatus", "2");
        return ok(null);
    }

    /** The teachers who can guide a class: [{id, username, realname}]. */
    private JsonObject teachers(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject u : server.store.table("users")) {
            JsonObject t = new JsonObject();
            t.addProperty("id", str(u, "userid"));
            t.addProperty("username", str(u, "username"));
            t.addProperty("realname", str(u, "yhxm"));
            result.add(t);
        }
        return ok(result);
    }

    /** ?dictCode: the items of the dictionary; with &depid, the items as causes and the department's majors with their classes. */
    private JsonObject dictItems(PlatformServer.Call c) {
        JsonArray causes = new JsonArray();
        for (JsonObject d : rows("dictItems", d -> eq(d, "dictCode", c.param("dictCode")))) {
            JsonObject shown = d.deepCopy();
            shown.remove("dictCode");
            causes.add(shown);
        }
        if (c.param("depid") == null) return ok(causes);
        Map<String, JsonObject> majors = new LinkedHashMap<>();
        for (JsonObject k : rows("schoolClasses", k -> eq(k, "deptId", c.param("depid")))) {
            JsonObject major = majors.computeIfAbsent(str(k, "perfessionId"), id -> {
                JsonObject m = new JsonObject();
                m.addProperty("PerfessionID", id);
                m.addProperty("PerfessionName", str(k, "perfessionName"));
                m.add("classList", new JsonArray());
                return m;
            });
            JsonObject cls = new JsonObject();
            cls.addProperty("NClsID", str(k, "classId"));
            cls.addProperty("NClsName", str(k, "className"));
            major.getAsJsonArray("classList").add(cls);
        }
        JsonObject result = new JsonObject();
        result.add("causeList", causes);
        JsonArray list = new JsonArray();
        majors.values().forEach(list::add);
        result.add("ZyandClassList", list);
        return ok(result);
    }

    /** [{id, joined, reason, remark, noSxPicture}]: whether each student takes part, and why not. */
    private JsonObject editStudents(PlatformServer.Call c) {
        JsonElement items = c.body.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) throw new PlatformServer.Failure("500", "请选择学生");
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String id = str(item, "id");
            server.store.table("planStudentEdits").removeIf(r -> id != null && id.equals(str(r, "studentId")));
            if (item.has("joined") && item.get("joined").getAsInt() == 1) continue;
            JsonObject row = new JsonObject();
            row.addProperty("studentId", id);
            row.addProperty("joined", 0);
            row.addProperty("reason", str(item, "reason"));
            row.addProperty("remark", str(item, "remark"));
            row.addProperty("noSxPicture", str(item, "noSxPicture"));
            server.store.table("planStudentEdits").add(row);
        }
        return ok(null);
    }

    /**
     * {batchId, classId, planId?, flowerTeacher?, planStudents?}: the class takes part in the batch
     * (a class marked out comes back; a new one joins its department's plan, marked as added), with
     * the students given as not taking part recorded.
     */
    private JsonObject addClass(PlatformServer.Call c) {
        JsonObject k = server.store.find("schoolClasses", "classId", c.bodyString("classId"));
        String batchId = c.bodyString("batchId");
        if (k == null || blank(batchId)) throw new PlatformServer.Failure("500", "请选择班级");
        JsonObject pc = null;
        for (JsonObject x : server.store.table("sxPlanClasses")) {
            JsonObject plan = server.store.find("sxPlans", "id", str(x, "planId"));
            if (k.get("classId").getAsString().equals(str(x, "classId")) && plan != null && batchId.equals(str(plan, "batchId"))) pc = x;
        }
        if (pc == null) {
            String planId = c.bodyString("planId");
            if (blank(planId)) {
                List<JsonObject> plans = rows("sxPlans", p -> batchId.equals(str(p, "batchId")) && eq(p, "deptId", str(k, "deptId")));
                if (plans.isEmpty()) throw new PlatformServer.Failure("500", "该系部没有实习计划");
                planId = str(plans.get(0), "id");
            }
            pc = new JsonObject();
            pc.addProperty("id", server.store.table("sxPlanClasses").stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(500) + 1);
            pc.addProperty("planId", planId);
            pc.addProperty("classId", str(k, "classId"));
            pc.addProperty("reportStatus", "0");
            pc.addProperty("flowerTeacher", c.bodyString("flowerTeacher"));
            pc.addProperty("added", true);
            server.store.table("sxPlanClasses").add(pc);
        }
        pc.addProperty("joined", true);
        JsonElement students = c.body.get("planStudents");
        if (students != null && students.isJsonArray()) {
            JsonObject items = new JsonObject();
            items.add("items", students);
            PlatformServer.Call edit = new PlatformServer.Call();
            edit.body = items;
            if (!students.getAsJsonArray().isEmpty()) editStudents(edit);
        }
        return ok(null);
    }

    /** ?teacherId=username: the classes the teacher heads: [{id, clsNo, name, clsLen, clsEndDate}]. */
    private JsonObject managedClasses(PlatformServer.Call c) {
        JsonObject teacher = server.store.find("users", "username", c.param("teacherId"));
        JsonArray result = new JsonArray();
        for (JsonObject k : rows("schoolClasses", k -> teacher != null && eq(k, "managerId", str(teacher, "userid")))) {
            JsonObject shown = new JsonObject();
            shown.addProperty("id", str(k, "classId"));
            shown.addProperty("clsNo", str(k, "clsNo"));
            shown.addProperty("name", str(k, "className"));
            shown.addProperty("clsLen", str(k, "clsLen"));
            shown.addProperty("clsEndDate", str(k, "clsEndDate"));
            result.add(shown);
        }
        return ok(result);
    }

    /**
     * ?batchId&taskId&history: the batch's classes by department, taking part or not, those added
     * during the check, the user's rights (only while the step taskId waits on the user) and the steps.
     */
    private JsonObject classCheck(PlatformServer.Call c) {
        JsonObject batch = server.store.find("batches", "id", c.param("batchId"));
        if (batch == null) throw new PlatformServer.Failure("500", "实习批次不存在");
        List<JsonObject> plans = rows("sxPlans", p -> str(batch, "id").equals(str(p, "batchId")));
        Map<String, JsonObject> joined = new LinkedHashMap<>(), notJoined = new LinkedHashMap<>();
        JsonArray added = new JsonArray();
        List<String> taking = new ArrayList<>();
        for (JsonObject pc : rows("sxPlanClasses", pc -> plans.stream().anyMatch(p -> str(p, "id").equals(str(pc, "planId"))))) {
            if (!pc.get("joined").getAsBoolean()) continue;
            JsonObject shown = planClassShown(pc);
            taking.add(str(pc, "classId"));
            if (pc.has("added")) added.add(str(pc, "classId"));
            group(joined, shown, pc.get("id").getAsInt());
        }
        for (JsonObject k : rows("schoolClasses", k -> plans.stream().anyMatch(p -> eq(k, "deptId", str(p, "deptId"))) && !taking.contains(str(k, "classId")))) {
            JsonObject pc = null;
            for (JsonObject x : rows("sxPlanClasses", x -> eq(x, "classId", str(k, "classId")))) pc = x;
            group(notJoined, classShown(k, str(batch, "id")), pc == null ? 0 : pc.get("id").getAsInt());
        }
        JsonObject step = server.store.find("approvals", "auditId", c.param("taskId"));
        boolean mine = step != null && "1".equals(str(step, "auditStatus")) && str(c.user, "userid").equals(str(step, "auditorId"))
                && !"true".equals(c.param("history"));
        JsonObject acl = new JsonObject();
        acl.addProperty("delClass", mine);
        acl.addProperty("addClass", mine);
        JsonObject result = new JsonObject();
        result.addProperty("batchId", str(batch, "id"));
        result.addProperty("batchName", str(batch, "batchName"));
        result.addProperty("xn", plans.isEmpty() ? null : str(plans.get(0), "xn"));
        result.addProperty("xq", plans.isEmpty() ? null : str(plans.get(0), "xq"));
        result.addProperty("auditStatus", step == null ? null : "1".equals(str(step, "auditStatus")) ? "2" : "3");
        result.add("joinedClassGroup", values(joined));
        result.add("noJoinedClassGroup", values(notJoined));
        result.add("addedClasses", added);
        result.add("acl", acl);
        result.add("auditRecords", auditRecords(str(batch, "id"), "16"));
        return ok(result);
    }

    /** {batchId, type (2 taking part, 1 all), deptId, zyId, classId, studengNoOrName}: the students the user may see. */
    private JsonObject roster(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        String key = c.bodyString("studengNoOrName");
        boolean admin = String.valueOf(str(c.user, "roleNames")).contains("管理员");
        JsonArray result = new JsonArray();
        for (JsonObject s : rows("batchStudents", s -> eq(s, "batchId", c.bodyString("batchId")) && eq(s, "deptId", c.bodyString("deptId"))
                && eq(s, "perfessionId", c.bodyString("zyId")) && eq(s, "classId", c.bodyString("classId"))
                && (admin || userid.equals(str(s, "teacherId")))
                && (blank(key) || String.valueOf(str(s, "studentName")).contains(key) || String.valueOf(str(s, "studentNo")).contains(key)))) {
            JsonObject shown = student(s);
            if ("2".equals(c.bodyString("type")) && shown.get("joined").getAsInt() != 1) continue;
            JsonObject job = null;
            for (JsonObject r : rows("jobRecommends", r -> eq(r, "batchId", str(s, "batchId")) && eq(r, "studentNo", str(s, "studentNo")))) job = r;
            shown.addProperty("deptId", str(s, "deptId"));
            shown.addProperty("enterpriseName", job == null ? null : str(job, "companyName"));
            shown.addProperty("jobName", job == null ? null : str(job, "postName"));
            shown.addProperty("isRole", userid.equals(str(s, "teacherId")) ? "1" : "0");
            shown.addProperty("isField", "0");
            result.add(shown);
        }
        return ok(result);
    }

    /** ?deptIds (csv, empty for all): departments with their classes: [{id, name, children:[class]}]. */
    private JsonObject classTree(PlatformServer.Call c) {
        String deptIds = c.param("deptIds");
        Map<String, JsonObject> depts = new LinkedHashMap<>();
        for (JsonObject k : rows("schoolClasses", k -> blank(deptIds) || List.of(deptIds.split(",")).contains(str(k, "deptId")))) {
            JsonObject dept = depts.computeIfAbsent(str(k, "deptId"), id -> {
                JsonObject d = new JsonObject();
                d.addProperty("id", id);
                d.addProperty("name", str(k, "deptName"));
                d.add("children", new JsonArray());
                return d;
            });
            JsonObject cls = new JsonObject();
            cls.addProperty("id", str(k, "classId"));
            cls.addProperty("name", str(k, "className"));
            cls.addProperty("teacherName", str(k, "managerTeacher"));
            cls.addProperty("clsLen", str(k, "clsLen"));
            cls.addProperty("clsEndDate", str(k, "clsEndDate"));
            dept.getAsJsonArray("children").add(cls);
        }
        return ok(values(depts));
    }

    // ---- rows ---------------------------------------------------------------------------------

    private JsonObject planClass(String id) {
        JsonObject pc = server.store.find("sxPlanClasses", "id", id);
        if (pc == null) throw new PlatformServer.Failure("500", "实习班级不存在");
        return pc;
    }

    /** A plan class as the app reads it: the class, its plan, counts, report state and rejections. */
    private JsonObject planClassShown(JsonObject pc) {
        JsonObject plan = server.store.find("sxPlans", "id", str(pc, "planId"));
        JsonObject shown = classShown(server.store.find("schoolClasses", "classId", str(pc, "classId")), str(plan, "batchId"));
        shown.addProperty("id", pc.get("id").getAsInt());
        shown.addProperty("planId", str(pc, "planId"));
        shown.addProperty("flowerTeacher", str(pc, "flowerTeacher"));
        shown.addProperty("remark", str(pc, "remark"));
        String status = str(pc, "reportStatus");
        shown.addProperty("reportStatus", status);
        shown.addProperty("reportStatusText", "2".equals(status) ? "已驳回" : "1".equals(status) ? "已上报" : "未上报");
        JsonArray rejects = new JsonArray();
        for (JsonObject r : rows("planClassRejects", r -> r.get("classPlanId").getAsInt() == pc.get("id").getAsInt())) rejects.add(r);
        shown.add("rejectRecords", rejects);
        return shown;
    }

    /** A school class with its student count (classNum) and those taking part (sxNum) in the batch. */
    private JsonObject classShown(JsonObject k, String batchId) {
        JsonObject shown = k.deepCopy();
        shown.addProperty("batchId", batchId);
        List<JsonObject> studs = rows("batchStudents", s -> eq(s, "batchId", batchId) && eq(s, "classId", str(k, "classId")));
        shown.addProperty("classNum", studs.size());
        shown.addProperty("sxNum", (int) studs.stream().filter(s -> student(s).get("joined").getAsInt() == 1).count());
        return shown;
    }

    /** Adds a class to its department and major in groups: {deptName, deptId, perfessions[{perfessionId, perfessionName, classes}]}. */
    private static void group(Map<String, JsonObject> groups, JsonObject cls, int planClassId) {
        JsonObject dept = groups.computeIfAbsent(str(cls, "deptId"), id -> {
            JsonObject d = new JsonObject();
            d.addProperty("deptId", id);
            d.addProperty("deptName", str(cls, "deptName"));
            d.add("perfessions", new JsonArray());
            return d;
        });
        JsonObject major = null;
        for (JsonElement m : dept.getAsJsonArray("perfessions")) if (eq(m.getAsJsonObject(), "perfessionId", str(cls, "perfessionId"))) major = m.getAsJsonObject();
        if (major == null) {
            major = new JsonObject();
            major.addProperty("perfessionId", str(cls, "perfessionId"));
            major.addProperty("perfessionName", str(cls, "perfessionName"));
            major.add("classes", new JsonArray());
            dept.getAsJsonArray("perfessions").add(major);
        }
        JsonObject shown = new JsonObject();
        for (String f : new String[]{"classId", "className", "managerId", "managerTeacher", "clsLen", "clsEndDate"}) shown.addProperty(f, str(cls, f));
        shown.addProperty("id", planClassId);
        shown.addProperty("classNum", cls.get("classNum").getAsInt());
        major.getAsJsonArray("classes").add(shown);
    }

    /** A batch student as a plan student: {id, studentNo, studentName, classId, joined, reason, remark, ...}. */
    private JsonObject student(JsonObject s) {
        JsonObject edit = server.store.find("planStudentEdits", "studentId", str(s, "id"));
        JsonObject shown = new JsonObject();
        shown.addProperty("id", str(s, "id"));
        shown.addProperty("studentNo", str(s, "studentNo"));
        shown.addProperty("studentName", str(s, "studentName"));
        shown.addProperty("classId", str(s, "classId"));
        shown.addProperty("joined", edit == null ? 1 : edit.get("joined").getAsInt());
        String reason = edit == null ? null : str(edit, "reason");
        JsonObject cause = null;
        for (JsonObject d : rows("dictItems", d -> reason != null && reason.equals(str(d, "value")))) cause = d;
        shown.addProperty("reason", reason);
        shown.addProperty("reasonId", reason);
        shown.addProperty("reasonName", cause == null ? null : str(cause, "text"));
        shown.addProperty("reasonHint", cause == null ? null : str(cause, "description"));
        shown.addProperty("remark", edit == null ? null : str(edit, "remark"));
        shown.addProperty("noSxPicture", edit == null ? null : str(edit, "noSxPicture"));
        return shown;
    }

    /** The students of a class (in one batch, or in any when batchId is null), as plan students. */
    private JsonArray students(String batchId, String classId) {
        JsonArray out = new JsonArray();
        for (JsonObject s : rows("batchStudents", s -> eq(s, "batchId", batchId) && classId != null && classId.equals(str(s, "classId")))) {
            JsonObject shown = student(s);
            shown.addProperty("planId", (String) null);
            out.add(shown);
        }
        return out;
    }

    /** The approvals rows of an application of these types as AuditRecordsBean rows. */
    private JsonArray auditRecords(String applyId, String... types) {
        JsonArray out = new JsonArray();
        for (JsonElement e : auditChain(applyId)) {
            JsonObject step = e.getAsJsonObject();
            if (List.of(types).contains(str(step, "applyType"))) out.add(step);
        }
        return out;
    }

    private static JsonArray values(Map<String, JsonObject> map) {
        JsonArray out = new JsonArray();
        map.values().forEach(out::add);
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank() || "null".equals(s);
    }


    private List<JsonObject> mySteps(PlatformServer.Call c, Predicate<JsonObject> test) {
        String userid = str(c.user, "userid");
        return rows("approvals", r -> userid.equals(str(r, "auditorId")) && test.test(r));
    }

    private JsonObject student(String batchId, String studentNo) {
        List<JsonObject> found = rows("batchStudents", s -> eq(s, "batchId", batchId) && studentNo != null && studentNo.equals(str(s, "studentNo")));
        return found.isEmpty() ? null : found.get(0);
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.store.table(table)) if (test.test(r)) out.add(r);
        return out;
    }

    /** A value missing from the call matches every row. */
    private static boolean eq(JsonObject row, String field, String value) {
        return value == null || value.isBlank() || "null".equals(value) || value.equals(str(row, field));
    }
}
