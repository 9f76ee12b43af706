// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Internship statistics (lib_base_practice_personnel_statistics): counts and lists over the
 * students of the user's batches (batchStudents, guide teacher teacherId = on-site teacher), their
 * placements in the enterprises' jobs (allocPlans -> allocJobs -> enterprises, the rows job
 * allocation and the inspections read; enterType "0" 校企合作, "1" 自主申请), class teachers
 * (classTeachers), their applications (sxStudentApplies: applyType 3 自主申请, 4 请假, 5 离职返校;
 * auditStatus 1 pending, 2 passed, 3 rejected) and the cognition courses they study
 * (cognitionCourses, cognitionStudies). An enterprise's or job's student count counts the
 * placements of the students the user guides, as the job's student tree (AllocationApi) shows them.
 */
final class StatisticsApi {
    private static final String[] STATUS_TEXT = {"", "待审核", "已通过", "已驳回"};
    private static final String[] ENTER_TYPE_TEXT = {"校企合作", "自主申请"};

    private final PlatformServer server;

    StatisticsApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "zhsx/index/student/list", this::students);
        server.route("POST", "zhsx/index/ent/list", this::employers);
        server.route("GET", "zhsx/index/followTeacher/manageInfo/list", this::followTeachers);
        server.route("POST", "zhsx/index/followTeacher/manageInfo/list", this::followTeachers);
        server.route("GET", "zhsx/index/followTeacher/manageStuList", this::followTeacherStudents);
        server.route("GET", "zhsx/index/classTeacher/manageInfo/list", this::classTeachers);
        server.route("POST", "zhsx/index/classTeacher/manageInfo/list", this::classTeachers);
        server.route("GET", "zhsx/index/classTeacher/manageStulist", this::classTeacherStudents);
        server.route("GET", "zhsx/enterprise/distStuInfo/list", this::coopEnterprises);
        server.route("GET", "zhsx/sxEnterpriseJobs/distStuStat", this::enterpriseJobs);
        server.route("POST", "zhsx/sxStudentApply/list2", this::applies);
        server.route("POST", "BaseInfoJava/BaseInfo/getYear", c -> options("schoolYears"));
        server.route("POST", "BaseInfoJava/BaseInfo/getTerm", c -> options("schoolTerms"));
        server.route("POST", "zhsx/sxCognitionPracticeStuResoure/getteacherlist", this::cognitionCourses);
    }

    /**
     * {batchType ("" all, 1 顶岗, 2 跟岗), batchId, deptId, zyId, classId, studentNoOrName,
     * teacherNoOrName, pageNo, pageSize}: one page of the students with their class and enterprise.
     */
    JsonObject students(PlatformServer.Call c) {
        String type = arg(c, "batchType");
        String who = arg(c, "studentNoOrName");
        String teacher = arg(c, "teacherNoOrName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : students(c, arg(c, "batchId"))) {
            if (!eq(s, "sxClassify", type) || !eq(s, "deptId", arg(c, "deptId")) || !eq(s, "perfessionId", arg(c, "zyId"))
                    || !eq(s, "classId", arg(c, "classId"))) continue;
            if (who != null && !str(s, "studentName").contains(who) && !str(s, "studentNo").contains(who)) continue;
            JsonObject guide = server.store.find("users", "userid", str(s, "teacherId"));
            if (teacher != null && (guide == null || !(str(guide, "yhxm") + str(guide, "rsid")).contains(teacher))) continue;
            JsonObject row = new JsonObject();
            JsonObject ent = enterpriseOf(s);
            row.addProperty("name", str(s, "studentName"));
            row.addProperty("student_no", str(s, "studentNo"));
            row.addProperty("class_info", str(s, "deptName") + str(s, "perfessionName") + str(s, "className"));
            row.add("sx_type", s.get("sxClassify"));
            row.addProperty("sx_type_text", str(s, "sxClassifyText"));
            row.addProperty("ent_name", ent == null ? null : str(ent, "name"));
            found.add(row);
        }
        return ok(page(c, found));
    }

    /** {pageNo, pageSize, distStu}: the enterprises ("1": those where students the user guides are placed). */
    JsonObject employers(PlatformServer.Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : server.store.table("enterprises")) {
            if ("1".equals(arg(c, "distStu")) && assigned(c, e, null).isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("ent_id", str(e, "id"));
            row.addProperty("ent_name", str(e, "name"));
            row.addProperty("ent_addr", str(e, "addr"));
            row.addProperty("ent_tel", str(e, "tel"));
            row.addProperty("latest_inspect_status", rows("entInspections", i -> eq(i, "entId", str(e, "id"))).isEmpty() ? "未考察" : "已考察");
            row.addProperty("latest_safe_check_status", rows("entSafetyChecks", i -> eq(i, "entId", str(e, "id"))).isEmpty() ? "未检查" : "已检查");
            found.add(row);
        }
        return ok(page(c, found));
    }

    /** ?batchId or {batchId}: the guide (on-site) teachers with their enterprises and student counts. */
    JsonObject followTeachers(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        Set<String> ids = new LinkedHashSet<>();
        List<JsonObject> students = students(c, arg(c, "batchId"));
        students.forEach(s -> ids.add(str(s, "teacherId")));
        for (String id : ids) {
            JsonObject user = server.store.find("users", "userid", id);
            Set<String> ents = new LinkedHashSet<>();
            int count = 0;
            for (JsonObject s : students) {
                if (!id.equals(str(s, "teacherId"))) continue;
                count++;
                JsonObject ent = enterpriseOf(s);
                if (ent != null) ents.add(str(ent, "name"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("ftId", id);
            row.addProperty("ftName", user == null ? null : str(user, "yhxm"));
            row.addProperty("locatedEntNames", String.join("、", ents));
            row.addProperty("manageStuNum", count);
            result.add(row);
        }
        return ok(result);
    }

    /** ?followTeacherId: the students that teacher guides in the user's batches. */
    private JsonObject followTeacherStudents(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject s : students(c, null)) {
            if (!eq(s, "teacherId", arg(c, "followTeacherId"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("stuName", str(s, "studentName"));
            row.addProperty("stuno", str(s, "studentNo"));
            row.addProperty("deptName", str(s, "deptName"));
            row.addProperty("perfessionName", str(s, "perfessionName"));
            row.addProperty("className", str(s, "className"));
            result.add(row);
        }
        return ok(result);
    }

    /**
     * ?batchId or {batchId, planAuditStatus}: the class teachers of the batch's students, with their
     * classes, how many of those students there are and how many have a job.
     */
    JsonObject classTeachers(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        List<JsonObject> students = students(c, arg(c, "batchId"));
        for (JsonObject t : server.store.table("classTeachers")) {
            Set<String> classes = new LinkedHashSet<>();
            int total = 0, joined = 0;
            for (JsonObject s : students) {
                if (!t.getAsJsonArray("classIds").contains(new JsonPrimitive(str(s, "classId")))) continue;
                classes.add(str(s, "className"));
                total++;
                if (enterpriseOf(s) != null) joined++;
            }
            if (total == 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", str(t, "id"));
            row.addProperty("teacherName", str(t, "name"));
            row.addProperty("classNames", String.join("、", classes));
            row.addProperty("totalStuNum", total);
            row.addProperty("joinedStuNum", joined);
            result.add(row);
        }
        return ok(result);
    }

    /** ?classTeacherId: that teacher's classes with their students and whether each has a job. */
    private JsonObject classTeacherStudents(PlatformServer.Call c) {
        JsonObject teacher = server.store.find("classTeachers", "id", arg(c, "classTeacherId"));
        JsonArray result = new JsonArray();
        if (teacher == null) return ok(result);
        for (JsonElement classId : teacher.getAsJsonArray("classIds")) {
            JsonArray stuList = new JsonArray();
            String className = null;
            for (JsonObject s : students(c, null)) {
                if (!classId.getAsString().equals(str(s, "classId"))) continue;
                className = str(s, "className");
                JsonObject row = new JsonObject();
                row.addProperty("stuName", str(s, "studentName"));
                row.addProperty("stuno", str(s, "studentNo"));
                row.addProperty("stuSXState", enterpriseOf(s) != null ? "实习中" : "未分配岗位");
                stuList.add(row);
            }
            if (className == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("className", className);
            row.addProperty("classStuNum", stuList.size());
            row.add("stuList", stuList);
            result.add(row);
        }
        return ok(result);
    }

    /** ?batchId&enterType (0 校企合作, 1 自主申请)&entNature: the enterprises with their students in the batch. */
    JsonObject coopEnterprises(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject e : server.store.table("enterprises")) {
            if (!eq(e, "enterType", arg(c, "enterType")) || !eq(e, "entNature", arg(c, "entNature"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(e, "id"));
            row.addProperty("entName", str(e, "name"));
            row.addProperty("addr", str(e, "addr"));
            row.addProperty("distStuNum", assigned(c, e, arg(c, "batchId")).size());
            List<JsonObject> nature = rows("dictItems", d -> eq(d, "dictCode", "sx_company_nature") && eq(d, "value", String.valueOf(str(e, "entNature"))));
            row.addProperty("entNatureText", nature.isEmpty() ? "" : str(nature.get(0), "text"));
            row.addProperty("enterTypeText", ENTER_TYPE_TEXT["1".equals(str(e, "enterType")) ? 1 : 0]);
            result.add(row);
        }
        return ok(result);
    }

    /** ?entId: the enterprise's jobs with how many of the user's students each has. */
    private JsonObject enterpriseJobs(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject j : rows("allocJobs", j -> eq(j, "entId", arg(c, "entId")))) {
            int count = 0;
            for (JsonObject a : placements(c, null)) {
                if (str(j, "id").equals(str(a, "jobId"))) count++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("jobId", str(j, "id"));
            row.addProperty("entId", str(j, "entId"));
            row.addProperty("jobName", str(j, "jobName"));
            row.addProperty("distStuNum", count);
            result.add(row);
        }
        return ok(result);
    }

    /**
     * {applyType, auditStatus ("0" all, else that status), pageNo, pageSize, sxType}: one page of
     * the applications of that type by the user's students, newest first.
     */
    JsonObject applies(PlatformServer.Call c) {
        String status = "0".equals(arg(c, "auditStatus")) ? null : arg(c, "auditStatus");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> applies = rows("sxStudentApplies", a -> eq(a, "applyType", arg(c, "applyType")) && eq(a, "auditStatus", status)
                && student(c, str(a, "batchId"), str(a, "studentNo")) != null);
        applies.sort(Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed());
        for (JsonObject a : applies) {
            int st = a.get("auditStatus").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("apply_title", str(a, "applyTitle"));
            row.addProperty("create_time", str(a, "createTime"));
            row.addProperty("apply_status_text", st >= 1 && st <= 3 ? STATUS_TEXT[st] : "未知");
            found.add(row);
        }
        return ok(page(c, found));
    }

    /** The rows of a picker table as [{id, label}]. */
    private JsonObject options(String table) {
        JsonArray result = new JsonArray();
        server.store.table(table).forEach(result::add);
        return ok(result);
    }

    /**
     * {batchId, courseName, xn, xq, page, count}: one page of the cognition courses of the user's
     * batches, each with how many of the batch's students must study it and, per chapter, how many
     * have and have not.
     */
    private JsonObject cognitionCourses(PlatformServer.Call c) {
        String name = arg(c, "courseName");
        List<JsonObject> courses = rows("cognitionCourses", k -> eq(k, "batchId", arg(c, "batchId")) && eq(k, "xn", arg(c, "xn"))
                && eq(k, "xq", arg(c, "xq")) && (name == null || str(k, "courseName").contains(name)));
        JsonArray result = new JsonArray();
        int count = c.body.has("count") ? c.body.get("count").getAsInt() : 11;
        int from = (c.body.has("page") ? Math.max(c.body.get("page").getAsInt(), 1) - 1 : 0) * count;
        for (JsonObject k : courses.subList(Math.min(from, courses.size()), Math.min(from + count, courses.size()))) {
            List<JsonObject> students = students(c, str(k, "batchId"));
            if (students.isEmpty()) continue;
            JsonArray chapters = new JsonArray();
            for (JsonElement e : k.getAsJsonArray("chapters")) {
                JsonObject ch = e.getAsJsonObject();
                int studied = 0;
                for (JsonObject s : students) {
                    if (!rows("cognitionStudies", x -> eq(x, "recourseId", str(ch, "recourseId")) && eq(x, "studentNo", str(s, "studentNo"))).isEmpty()) studied++;
                }
                JsonObject row = new JsonObject();
                row.addProperty("recourseId", ch.get("recourseId").getAsInt());
                row.addProperty("chapterName", str(ch, "chapterName"));
                row.addProperty("studyNum", studied);
                row.addProperty("noStudyNum", students.size() - studied);
                chapters.add(row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(k, "id"));
            row.addProperty("courseName", str(k, "courseName"));
            row.addProperty("sumStudyNum", students.size());
            row.add("courseCatalogue", chapters);
            result.add(row);
        }
        return ok(result);
    }

    // ---- rows ---------------------------------------------------------------------------------

    /** The students of the user's batches (of batchId when given). */
    private List<JsonObject> students(PlatformServer.Call c, String batchId) {
        String userid = str(c.user, "userid");
        return rows("batchStudents", s -> eq(s, "batchId", batchId) && mine(userid, str(s, "batchId")));
    }

    private JsonObject student(PlatformServer.Call c, String batchId, String studentNo) {
        for (JsonObject s : students(c, batchId)) if (eq(s, "studentNo", studentNo)) return s;
        return null;
    }

    private boolean mine(String userid, String batchId) {
        JsonObject batch = server.store.find("batches", "id", batchId);
        return batch != null && batch.has("teacherIds") && batch.getAsJsonArray("teacherIds").contains(new JsonPrimitive(userid));
    }

    /** The enterprise of the student's placement, or null. */
    private JsonObject enterpriseOf(JsonObject s) {
        JsonObject a = AllocationApi.planOf(server.store, s);
        return a == null ? null : server.store.find("enterprises", "id", str(a, "enterpriseId"));
    }

    /** The placements of the students the user guides (of batchId when given), as job allocation counts them. */
    private List<JsonObject> placements(PlatformServer.Call c, String batchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : AllocationApi.myStudents(server.store, str(c.user, "userid"), batchId)) {
            JsonObject a = AllocationApi.planOf(server.store, s);
            if (a != null) out.add(a);
        }
        return out;
    }

    /** Those placements in the enterprise. */
    private List<JsonObject> assigned(PlatformServer.Call c, JsonObject ent, String batchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : placements(c, batchId)) if (str(ent, "id").equals(str(a, "enterpriseId"))) out.add(a);
        return out;
    }

    /** {records, total, size, current, pages} of the rows for {pageNo, pageSize}. */
    private static JsonObject page(PlatformServer.Call c, List<JsonObject> rows) {
        int size = c.body.has("pageSize") ? c.body.get("pageSize").getAsInt() : 10;
        int current = c.body.has("pageNo") ? Math.max(c.body.get("pageNo").getAsInt(), 1) : 1;
        JsonArray records = new JsonArray();
        rows.subList(Math.min((current - 1) * size, rows.size()), Math.min(current * size, rows.size())).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (rows.size() + size - 1) / size);
        page.addProperty("searchCount", true);
        page.add("orders", new JsonArray());
        return page;
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.store.table(table)) if (test.test(r)) out.add(r);
        return out;
    }

    /** A query or body value, blank and "null" read as absent. */
    private static String arg(PlatformServer.Call c, String name) {
        String v = c.param(name) != null ? c.param(name) : c.bodyString(name);
        return v == null || v.isBlank() || "null".equals(v) ? null : v;
    }

    /** A value missing from the call matches every row. */
    private static boolean eq(JsonObject row, String field, String value) {
        return value == null || value.equals(str(row, field));
    }
}
