// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Employment recommendation (EmployStatPresent, EmployStayDetailPresent) and insurance
 * (InformationPresent) calls. A batch (batches) lists its teachers in teacherIds; its students
 * (batchStudents) carry class, head teacher, guide teacher (teacherId) and insurance. A
 * recommendation (jobRecommends) has audit steps (recommendAudits, by step); auditStatus is
 * 1 pending, 2 passed, 3 rejected for both. A pending step of a user may also sit in the
 * message tab's approvals table (applyType 15, auditId = step id, applyId = student number).
 */
final class RecommendApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS_TEXT = {"", "待审核", "已通过", "已驳回"};

    private final PlatformServer server;

    RecommendApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhsx/sxBatch", this::batches);
        server.route("POST", "zhsx/teacher/job/recommend/summary", this::summary);
        server.route("POST", "zhsx/teacher/job/recommend", this::recommendList);
        server.route("GET", "zhsx/teacher/job/recommend", this::recommendDetail);
        server.route("POST", "zhsx/approval/doAudit", this::doAudit);
        server.route("GET", "zhsx/sxBatchStudent/items", this::batchStudentItems);
    }

    /** The batches the user teaches in, newest first: [{id, batchName, sxType, ...}]. */
    private JsonObject batches(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        List<JsonObject> rows = rows("batches", b -> b.has("teacherIds") && b.get("teacherIds").isJsonArray()
                && b.getAsJsonArray("teacherIds").contains(new JsonPrimitive(userid)));
        rows.sort(Comparator.comparing((JsonObject b) -> String.valueOf(str(b, "startDate"))).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject b : rows) {
            JsonObject shown = b.deepCopy();
            shown.remove("teacherIds");
            result.add(shown);
        }
        return ok(result);
    }

    /**
     * {batchId, deptId, perfessionId, classId, realName, username, auditStatus}: counts of the batch's
     * students matching the filters (total), of their recommendations and of these by status. The
     * counts break down by status, so auditStatus does not narrow them.
     */
    private JsonObject summary(PlatformServer.Call c) {
        List<JsonObject> students = students(c);
        int recommended = 0, passed = 0, rejected = 0, pending = 0;
        for (JsonObject s : students) {
            JsonObject r = recommendOf(str(s, "batchId"), str(s, "studentNo"));
            if (r == null) continue;
            recommended++;
            switch (r.get("auditStatus").getAsInt()) {
                case 2 -> passed++;
                case 3 -> rejected++;
                default -> pending++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", students.size());
        result.addProperty("recommendCount", recommended);
        result.addProperty("pass_audit_count", passed);
        result.addProperty("reject_audit_count", rejected);
        result.addProperty("un_audit_count", pending);
        return ok(result);
    }

    /**
     * {batchId, classId, deptId, auditStatus}: the batch's recommendations as EmpListInfo rows, newest
     * first. auditStatus "1" keeps those waiting on a step of the user, "0" those the user has audited
     * (as the approvals list does); "2"/"3" keep that overall status; none keeps all.
     */
    private JsonObject recommendList(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        String auditStatus = blankToNull(c.bodyString("auditStatus"));
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject s : students(c)) {
            JsonObject r = recommendOf(str(s, "batchId"), str(s, "studentNo"));
            if (r == null) continue;
            List<JsonObject> mine = rows("recommendAudits", a -> eq(a, "recommendId", str(r, "id")) && userid.equals(str(a, "auditorId")));
            boolean keep = auditStatus == null
                    || "1".equals(auditStatus) && mine.stream().anyMatch(a -> a.get("auditStatus").getAsInt() == 1)
                    || "0".equals(auditStatus) && mine.stream().anyMatch(a -> a.get("auditStatus").getAsInt() != 1)
                    || auditStatus.equals(str(r, "auditStatus")) && !"0".equals(auditStatus) && !"1".equals(auditStatus);
            if (!keep) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(r, "id"));
            row.addProperty("batchId", str(r, "batchId"));
            row.addProperty("userName", str(s, "studentName"));
            row.addProperty("userNo", str(s, "studentNo"));
            row.addProperty("classInfo", str(s, "deptName") + str(s, "perfessionName") + str(s, "className"));
            row.addProperty("companyName", str(r, "companyName"));
            row.addProperty("recommendTime", str(r, "recommendTime"));
            row.addProperty("auditStatus", r.get("auditStatus").getAsInt());
            row.addProperty("auditStatusText", statusText(r.get("auditStatus").getAsInt()));
            recs.add(row);
        }
        recs.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "recommendTime"))).reversed());
        JsonArray result = new JsonArray();
        recs.forEach(result::add);
        return ok(result);
    }

    /** ?batchId&studentNo&auditId: {base_info, score_list, auditList} of one recommendation. */
    private JsonObject recommendDetail(PlatformServer.Call c) {
        JsonObject r = findRecommend(c.param("batchId"), c.param("studentNo"), c.param("auditId"));
        JsonObject s = student(str(r, "batchId"), str(r, "studentNo"));
        JsonObject batch = server.store.find("batches", "id", str(r, "batchId"));
        if (s == null || batch == null) throw new PlatformServer.Failure("500", "学生不在该实习批次中");
        JsonObject base = new JsonObject();
        base.addProperty("id", str(r, "id"));
        base.addProperty("student_name", str(s, "studentName"));
        base.addProperty("batch_name", str(batch, "batchName"));
        base.addProperty("phone", str(s, "phone"));
        base.addProperty("dept_name", str(s, "deptName"));
        base.addProperty("perfession_name", str(s, "perfessionName"));
        base.addProperty("class_name", str(s, "className"));
        base.addProperty("class_info", str(s, "deptName") + str(s, "perfessionName") + str(s, "className"));
        base.addProperty("teacher_name", str(s, "headTeacherName"));
        base.addProperty("sx_classify", s.get("sxClassify").getAsInt());
        base.addProperty("sx_classify_text", str(s, "sxClassifyText"));
        base.addProperty("start_date", str(batch, "startDate"));
        base.addProperty("end_date", str(batch, "endDate"));
        base.addProperty("company_name", str(r, "companyName"));
        base.addProperty("post_name", str(r, "postName"));
        // flat scores ordered by year and term, so the app's runs of equal (year, team) form its cards
        List<JsonObject> scores = rows("studentScores", x -> eq(x, "studentNo", str(s, "studentNo")));
        scores.sort(Comparator.comparingInt((JsonObject x) -> x.get("year").getAsInt()).thenComparingInt(x -> x.get("team").getAsInt()));
        JsonArray scoreList = new JsonArray();
        for (JsonObject x : scores) {
            JsonObject shown = x.deepCopy();
            shown.remove("studentNo");
            scoreList.add(shown);
        }
        String userid = str(c.user, "userid");
        JsonArray audits = new JsonArray();
        for (JsonObject a : steps(str(r, "id"))) {
            JsonObject shown = a.deepCopy();
            int st = a.get("auditStatus").getAsInt();
            shown.remove("auditorId");
            shown.remove("recommendId");
            shown.addProperty("auditStatusText", statusText(st));
            shown.addProperty("canAudit", st == 1 && userid.equals(str(a, "auditorId")));
            audits.add(shown);
        }
        JsonObject result = new JsonObject();
        result.add("base_info", base);
        result.add("score_list", scoreList);
        result.add("auditList", audits);
        return ok(result);
    }

    /**
     * {applyType, agree, reason, signFile, auditId, applyId, studentNo?, batchId?}: the user's pending
     * step is passed or rejected with the opinion and signature; the approvals row with that auditId
     * leaves the user's to-do (auditStatus 0, canAudit "0"). applyType 15 finds the step among the
     * recommendation's audits and updates the recommendation's status; other types change the
     * approvals row only.
     */
    private JsonObject doAudit(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        JsonElement agreeEl = c.body.get("agree");
        if (agreeEl == null || agreeEl.isJsonNull()) throw new PlatformServer.Failure("500", "请选择同意或驳回");
        boolean agree = agreeEl.getAsBoolean();
        String auditId = blankToNull(c.bodyString("auditId"));
        String now = LocalDateTime.now().format(TIME);
        JsonObject approval = auditId == null ? null : server.store.find("approvals", "auditId", auditId);
        if ("15".equals(c.bodyString("applyType"))) {
            String studentNo = blankToNull(c.bodyString("studentNo")) != null ? c.bodyString("studentNo") : c.bodyString("applyId");
            JsonObject r = findRecommend(c.bodyString("batchId"), studentNo, auditId);
            JsonObject step = null;
            for (JsonObject a : steps(str(r, "id"))) {
                if (a.get("auditStatus").getAsInt() == 1 && userid.equals(str(a, "auditorId"))
                        && (auditId == null || auditId.equals(str(a, "id")))) step = a;
            }
            if (step == null) throw new PlatformServer.Failure("500", "该推荐已审批或无权审批");
            step.addProperty("auditStatus", agree ? 2 : 3);
            step.addProperty("reason", c.bodyString("reason"));
            step.addProperty("signFile", c.bodyString("signFile"));
            step.addProperty("auditTime", now);
            boolean rejected = false, open = false;
            for (JsonObject a : steps(str(r, "id"))) {
                rejected |= a.get("auditStatus").getAsInt() == 3;
                open |= a.get("auditStatus").getAsInt() == 1;
            }
            r.addProperty("auditStatus", rejected ? 3 : open ? 1 : 2);
            if (approval == null) approval = server.store.find("approvals", "auditId", str(step, "id"));
        } else if (approval == null || !userid.equals(str(approval, "auditorId")) || !"1".equals(str(approval, "auditStatus"))) {
            throw new PlatformServer.Failure("500", "该申请已审批或无权审批");
        }
        if (approval != null && userid.equals(str(approval, "auditorId"))) {
            approval.addProperty("auditStatus", 0);
            approval.addProperty("canAudit", "0");
            approval.addProperty("agree", agree);
            approval.addProperty("reason", c.bodyString("reason"));
            approval.addProperty("signFile", c.bodyString("signFile"));
            approval.addProperty("auditTime", now);
        }
        JsonObject reply = ok(null);
        reply.addProperty("message", agree ? "审批通过" : "已驳回");
        return reply;
    }

    /**
     * ?batchId (optional): the students the user guides, with whether their insurance is paid; the
     * job allocation's filters (AllocationApi.matches) narrow them.
     */
    private JsonObject batchStudentItems(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        String batchId = blankToNull(c.param("batchId"));
        JsonArray result = new JsonArray();
        for (JsonObject s : rows("batchStudents", s -> userid.equals(str(s, "teacherId")) && eq(s, "batchId", batchId)
                && AllocationApi.matches(server.store, s, c))) {
            JsonObject shown = s.deepCopy();
            JsonObject batch = server.store.find("batches", "id", str(s, "batchId"));
            shown.addProperty("batchName", batch == null ? null : str(batch, "batchName"));
            result.add(shown);
        }
        return ok(result);
    }

    // ---- rows ---------------------------------------------------------------------------------

    /** The batch's students (batchId required) matching deptId, perfessionId, classId, realName, username. */
    private List<JsonObject> students(PlatformServer.Call c) {
        String batchId = blankToNull(c.bodyString("batchId"));
        if (batchId == null) throw new PlatformServer.Failure("500", "请选择实习批次");
        if (server.store.find("batches", "id", batchId) == null) throw new PlatformServer.Failure("500", "实习批次不存在");
        String realName = blankToNull(c.bodyString("realName"));
        String username = blankToNull(c.bodyString("username"));
        return rows("batchStudents", s -> eq(s, "batchId", batchId)
                && eq(s, "deptId", blankToNull(c.bodyString("deptId")))
                && eq(s, "perfessionId", blankToNull(c.bodyString("perfessionId")))
                && eq(s, "classId", blankToNull(c.bodyString("classId")))
                && (realName == null || String.valueOf(str(s, "studentName")).contains(realName))
                && (username == null || String.valueOf(str(s, "studentNo")).contains(username)));
    }

    /** The recommendation of batchId and studentNo, or else the one owning step auditId. */
    private JsonObject findRecommend(String batchId, String studentNo, String auditId) {
        JsonObject r = blankToNull(batchId) == null || blankToNull(studentNo) == null ? null : recommendOf(batchId, studentNo);
        if (r == null && blankToNull(auditId) != null) {
            JsonObject step = server.store.find("recommendAudits", "id", auditId);
            if (step != null) r = server.store.find("jobRecommends", "id", str(step, "recommendId"));
        }
        if (r == null) throw new PlatformServer.Failure("500", "推荐记录不存在");
        return r;
    }

    private JsonObject recommendOf(String batchId, String studentNo) {
        List<JsonObject> found = rows("jobRecommends", r -> eq(r, "batchId", batchId) && studentNo != null && studentNo.equals(str(r, "studentNo")));
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject student(String batchId, String studentNo) {
        List<JsonObject> found = rows("batchStudents", s -> eq(s, "batchId", batchId) && studentNo != null && studentNo.equals(str(s, "studentNo")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The recommendation's audit steps in order. */
    private List<JsonObject> steps(String recommendId) {
        List<JsonObject> out = rows("recommendAudits", a -> eq(a, "recommendId", recommendId));
        out.sort(Comparator.comparingInt(a -> a.get("step").getAsInt()));
        return out;
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.store.table(table)) if (test.test(r)) out.add(r);
        return out;
    }

    private static String statusText(int status) {
        return status >= 1 && status <= 3 ? STATUS_TEXT[status] : "未知";
    }

    /** A value missing from the call matches every row. */
    private static boolean eq(JsonObject row, String field, String value) {
        return value == null || value.equals(str(row, field));
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() || "null".equals(s) ? null : s;
    }
}
