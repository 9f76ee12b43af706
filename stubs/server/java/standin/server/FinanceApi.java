// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.fail;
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

/**
 * Teacher evaluation (EvaFillInPresent, EvaHistoryPresent), credits (CreditManagerPresent,
 * CreditLookPresent, CreditApplyListPresent, CreditApprovalDetailPresent) and exam make-up/deferral
 * approval (ExamApprovalDetailPresent).
 * Evaluation: a questionnaire (evaQuestionnaires: mkGuid = indicator set, msGuid = teacher set, userId =
 * who evaluates) has indicators (evaIndicators by mkGuid) and teachers (evaTeachers by msGuid); what the
 * user saves for a teacher is a row of evaAppraisals (appraiserStatus "1" saved, "2" submitted).
 * Credits: classes (creditClasses: teacherId, standard = credits to meet), their students
 * (creditStudents) and the students' credits (creditRecords: xn, xq, category xx/bx/fxy); applications
 * (creditApplies: applyType 1 认定 2 兑换, status "0" pending / "1" handled, state 0/1 passed/2 refused).
 * Exams: examApplies rows (status "0" pending / "1" handled, userId = the approver).
 */
final class FinanceApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final PlatformServer server;

    FinanceApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "evaluate/appraiser/questionnaireList", this::questionnaires);
        server.route("GET", "evaluate/markingIndicators/list", c -> ok(array(indicators(c.param("mkGuid")))));
        server.route("GET", "evaluate/appraiser/teacherList", this::teachers);
        server.route("GET", "evaluate/appraiser/teacherGrade", this::teacherGrade);
        server.route("GET", "evaluate/appraiser/teacherDetail", this::teacherDetail);
        server.route("POST", "evaluate/appraiser/saveSingle", this::saveSingle);
        server.route("POST", "evaluate/appraiser/submit", this::submit);
        server.route("GET", "exam/examPlanTeacher/getExamYearList", this::semesters);
        server.route("POST", "credit/teacher/tjfx", this::creditStatistics);
        server.route("POST", "credit/teacher/classStudent", this::classStudents);
        server.route("GET", "credit/teacher/studentCredit", this::studentCredit);
        server.route("GET", "credit/teacher/apply/count", this::applyCount);
        server.route("POST", "credit/teacher/apply/list", this::applyList);
        server.route("GET", "credit/teacher/apply/detail", c -> ok(creditApply(c, c.param("id"))));
        server.route("POST", "credit/teacher/apply/audit", this::applyAudit);
        server.route("GET", "zhxy/student/exam/approval/taskList", this::examList);
        server.route("POST", "zhxy/student/exam/approval/audit", this::examAudit);
    }

    // ---- evaluation ---------------------------------------------------------------------------

    /** type "2": the teachers the user has evaluated (saved or submitted); otherwise the user's questionnaires not yet submitted. */
    private JsonObject questionnaires(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        JsonArray result = new JsonArray();
        for (JsonObject q : rows("evaQuestionnaires", "userId", userid)) {
            List<JsonObject> teachers = rows("evaTeachers", "msGuid", str(q, "msGuid"));
            int submitted = 0;
            for (JsonObject t : teachers) {
                JsonObject a = appraisal(userid, str(q, "mkGuid"), str(q, "msGuid"), str(t, "teacherGuid"));
                if (a == null) continue;
                if ("2".equals(str(a, "appraiserStatus"))) submitted++;
                if ("2".equals(c.param("type"))) {
                    JsonObject row = q.deepCopy();
                    row.addProperty("teacherGuid", str(t, "teacherGuid"));
                    row.addProperty("teacherName", str(t, "teacherName"));
                    result.add(row);
                }
            }
            if (!"2".equals(c.param("type")) && submitted < teachers.size()) result.add(q.deepCopy());
        }
        return ok(result);
    }

    private List<JsonObject> indicators(String mkGuid) {
        List<JsonObject> rows = rows("evaIndicators", "mkGuid", mkGuid);
        rows.sort(Comparator.comparingInt(r -> r.get("sort").getAsInt()));
        return rows;
    }

    /** The questionnaire's teachers with the user's status for each: "0" not evaluated, "1" saved, "2" submitted. */
    private JsonObject teachers(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject t : rows("evaTeachers", "msGuid", c.param("msGuid"))) {
            JsonObject a = appraisal(str(c.user, "userid"), c.param("mkGuid"), c.param("msGuid"), str(t, "teacherGuid"));
            JsonObject row = t.deepCopy();
            row.addProperty("appraiserStatus", a == null ? "0" : str(a, "appraiserStatus"));
            result.add(row);
        }
        return ok(result);
    }

    private JsonObject teacherGrade(PlatformServer.Call c) {
        JsonObject a = appraisal(str(c.user, "userid"), c.param("mkGuid"), c.param("msGuid"), c.param("teacherGuid"));
        JsonObject result = new JsonObject();
        result.addProperty("totalScore", a == null ? "0" : str(a, "totalScore"));
        result.addProperty("appraiserStatus", a == null ? "0" : str(a, "appraiserStatus"));
        result.addProperty("generalEvaluation", a == null ? null : str(a, "generalEvaluation"));
        return ok(result);
    }

    private JsonObject teacherDetail(PlatformServer.Call c) {
        JsonObject a = appraisal(str(c.user, "userid"), c.param("mkGuid"), c.param("msGuid"), c.param("teacherGuid"));
        if (a == null) return fail("500", "该老师尚未评教");
        JsonObject result = new JsonObject();
        result.add("appraiserDetailList", a.get("mkInList"));
        result.add("markingIndicatorsList", array(indicators(c.param("mkGuid"))));
        result.addProperty("generalEvaluation", str(a, "generalEvaluation"));
        return ok(result);
    }

    /** Stores one teacher's answers; the total score is the sum of the options' grades and the entered scores. */
    private JsonObject saveSingle(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        String mk = c.bodyString("mkGuid"), ms = c.bodyString("msGuid"), teacher = c.bodyString("teacherGuid");
        if (rows("evaTeachers", "msGuid", ms).stream().noneMatch(t -> teacher != null && teacher.equals(str(t, "teacherGuid")))) {
            return fail("500", "评教老师不存在");
        }
        JsonArray answers = c.body.has("mkInList") ? c.body.getAsJsonArray("mkInList") : new JsonArray();
        if (answers.size() != indicators(mk).size()) return fail("500", "请完成全部评教项");
        double total = 0;
        for (JsonElement e : answers) {
            String grade = str(e.getAsJsonObject(), "opnGrade");
            if (grade != null && grade.matches("\\d+(\\.\\d+)?")) total += Double.parseDouble(grade);
        }
        JsonObject a = appraisal(userid, mk, ms, teacher);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userId", userid);
            a.addProperty("mkGuid", mk);
            a.addProperty("msGuid", ms);
            a.addProperty("teacherGuid", teacher);
            server.store.table("evaAppraisals").add(a);
        }
        a.add("mkInList", answers);
        a.addProperty("generalEvaluation", c.bodyString("generalEvaluation"));
        a.addProperty("totalScore", total % 1 == 0 ? String.valueOf((long) total) : String.valueOf(total));
        a.addProperty("appraiserStatus", "1");
        return ok(null);
    }

    private JsonObject submit(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        List<JsonObject> marked = new ArrayList<>();
        for (JsonElement e : c.body.has("teacherGuids") ? c.body.getAsJsonArray("teacherGuids") : new JsonArray()) {
            JsonObject a = appraisal(userid, c.bodyString("mkGuid"), c.bodyString("msGuid"), e.getAsString());
            if (a == null) return fail("500", "存在未保存的评教");
            marked.add(a);
        }
        if (marked.isEmpty()) return fail("500", "没有可提交的评教");
        for (JsonObject a : marked) a.addProperty("appraiserStatus", "2");
        return ok(null);
    }

    private JsonObject appraisal(String userid, String mk, String ms, String teacher) {
        for (JsonObject a : server.store.table("evaAppraisals")) {
            if (eq(a, "userId", userid) && eq(a, "mkGuid", mk) && eq(a, "msGuid", ms) && eq(a, "teacherGuid", teacher)) return a;
        }
        return null;
    }

    // ---- credits ------------------------------------------------------------------------------

    /** The years and terms in which the teacher's classes have credits: [{year, list: [{term}]}]. */
    private JsonObject semesters(PlatformServer.Call c) {
        Map<String, List<Integer>> years = new LinkedHashMap<>();
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject cls : myClasses(c)) records.addAll(rows("creditRecords", "classId", str(cls, "classId")));
        records.sort(Comparator.comparing((JsonObject r) -> str(r, "xn")).reversed().thenComparing(r -> str(r, "xq")));
        for (JsonObject r : records) years.computeIfAbsent(str(r, "xn"), k -> new ArrayList<>()).add(r.get("xq").getAsInt());
        JsonArray result = new JsonArray();
        years.forEach((year, terms) -> {
            JsonObject y = new JsonObject();
            y.addProperty("year", year);
            JsonArray list = new JsonArray();
            for (int term : terms) {
                JsonObject t = new JsonObject();
                t.addProperty("term", term);
                list.add(t);
            }
            y.add("list", list);
            result.add(y);
        });
        return ok(result);
    }

    /** Per class and in all: the students and how many met their class's credit standard in the term. */
    private JsonObject creditStatistics(PlatformServer.Call c) {
        String xn = c.bodyString("xn"), xq = c.bodyString("xq");
        int all = 0, met = 0;
        JsonArray records = new JsonArray();
        for (JsonObject cls : myClasses(c)) {
            int total = 0, good = 0;
            for (JsonObject s : rows("creditStudents", "classId", str(cls, "classId"))) {
                total++;
                if (credits(s, xn, xq, null) >= cls.get("standard").getAsDouble()) good++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("classId", str(cls, "classId"));
            row.addProperty("className", str(cls, "className"));
            row.addProperty("xs_rs_zs", total);
            row.addProperty("xs_hg", good);
            row.addProperty("xs_un_hg", total - good);
            records.add(row);
            all += total;
            met += good;
        }
        JsonObject tjxx = new JsonObject();
        tjxx.addProperty("xs_rs_zs", all);
        tjxx.addProperty("xs_hg", met);
        tjxx.addProperty("xs_un_hg", all - met);
        JsonObject result = new JsonObject();
        result.add("tjxx", tjxx);
        result.add("records", records);
        return ok(result);
    }

    /** A class's students with their credits of the term by category, a page at a time. */
    private JsonObject classStudents(PlatformServer.Call c) {
        String xn = c.bodyString("xn"), xq = c.bodyString("xq");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : rows("creditStudents", "classId", c.bodyString("classId"))) {
            JsonObject row = s.deepCopy();
            row.addProperty("xx", format(credits(s, xn, xq, "xx")));
            row.addProperty("bx", format(credits(s, xn, xq, "bx")));
            row.addProperty("fxy", format(credits(s, xn, xq, "fxy")));
            row.addProperty("total", format(credits(s, xn, xq, null)));
            rows.add(row);
        }
        int pageNo = c.body.get("pageNo").getAsInt(), pageSize = c.body.get("pageSize").getAsInt();
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize), to = Math.min(rows.size(), from + pageSize);
        JsonObject result = new JsonObject();
        result.add("records", array(rows.subList(from, to)));
        result.addProperty("total", rows.size());
        return ok(result);
    }

    private JsonObject studentCredit(PlatformServer.Call c) {
        JsonObject result = new JsonObject();
        for (String category : new String[]{"xx", "bx", "fxy"}) {
            JsonArray list = new JsonArray();
            for (JsonObject r : rows("creditRecords", "studentGuid", c.param("studentGuid"))) {
                if (eq(r, "xn", c.param("xn")) && eq(r, "xq", c.param("xq")) && eq(r, "category", category)) list.add(r.deepCopy());
            }
            result.add(category + "List", list);
        }
        return ok(result);
    }

    private double credits(JsonObject student, String xn, String xq, String category) {
        double sum = 0;
        for (JsonObject r : rows("creditRecords", "studentGuid", str(student, "studentGuid"))) {
            if (eq(r, "xn", xn) && eq(r, "xq", xq) && (category == null || eq(r, "category", category))) sum += r.get("credit").getAsDouble();
        }
        return sum;
    }

    private List<JsonObject> myClasses(PlatformServer.Call c) {
        return rows("creditClasses", "teacherId", str(c.user, "userid"));
    }

    /** The user's pending applications by kind: {rdsq_num (认定), zhsq_num (兑换)}. */
    private JsonObject applyCount(PlatformServer.Call c) {
        int rd = 0, zh = 0;
        for (JsonObject r : applications(c, 0, c.param("condition"))) {
            if (r.get("applyType").getAsInt() == 1) rd++;
            else zh++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("rdsq_num", rd);
        result.addProperty("zhsq_num", zh);
        return ok(result);
    }

    /** type 0: pending applications, 3: handled ones; condition matches the student's name; newest first, paged. */
    private JsonObject applyList(PlatformServer.Call c) {
        List<JsonObject> rows = applications(c, c.body.get("type").getAsInt(), c.bodyString("condition"));
        int pageNo = c.body.get("pageNo").getAsInt(), pageSize = c.body.get("pageSize").getAsInt();
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize), to = Math.min(rows.size(), from + pageSize);
        JsonObject result = new JsonObject();
        result.add("records", array(rows.subList(from, to)));
        result.addProperty("total", rows.size());
        return ok(result);
    }

    private List<JsonObject> applications(PlatformServer.Call c, int type, String condition) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : rows("creditApplies", "userId", str(c.user, "userid"))) {
            if (!eq(r, "status", type == 0 ? "0" : "1")) continue;
            if (condition != null && !condition.isEmpty() && !String.valueOf(str(r, "studentName")).contains(condition)) continue;
            rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "apply_time"))).reversed());
        return rows;
    }

    private JsonObject creditApply(PlatformServer.Call c, String id) {
        for (JsonObject r : rows("creditApplies", "userId", str(c.user, "userid"))) if (eq(r, "id", id)) return r;
        throw new PlatformServer.Failure("500", "申请不存在");
    }

    /** {id, result pass/refuse, auditMessage, imgUrl}: decides a pending application. */
    private JsonObject applyAudit(PlatformServer.Call c) {
        JsonObject r = creditApply(c, c.bodyString("id"));
        if (!eq(r, "status", "0")) return fail("500", "该申请已审批");
        String result = c.bodyString("result");
        if (!"pass".equals(result) && !"refuse".equals(result)) return fail("500", "审批结果有误");
        if (blank(c.bodyString("auditMessage")) || blank(c.bodyString("imgUrl"))) return fail("500", "请填写审批意见并签名");
        r.addProperty("status", "1");
        r.addProperty("state", "pass".equals(result) ? 1 : 2);
        r.addProperty("auditMessage", c.bodyString("auditMessage"));
        r.addProperty("imgUrl", c.bodyString("imgUrl"));
        r.addProperty("auditTime", LocalDateTime.now().format(TIME));
        return ok(null);
    }

    // ---- exams --------------------------------------------------------------------------------

    /** status "0" pending, "1" handled: the user's applications, newest first, paged. */
    private JsonObject examList(PlatformServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : rows("examApplies", "userId", str(c.user, "userid"))) if (eq(r, "status", c.param("status"))) rows.add(r);
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "createTime"))).reversed());
        int pageNo = Integer.parseInt(c.param("pageNo")), pageSize = Integer.parseInt(c.param("pageSize"));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize), to = Math.min(rows.size(), from + pageSize);
        JsonObject result = new JsonObject();
        result.add("records", array(rows.subList(from, to)));
        result.addProperty("total", rows.size());
        return ok(result);
    }

    /** {guid, auditMessage, result pass/refuse, taskInstId, type defer/makeUp, imgUrl, processId}: decides a pending application. */
    private JsonObject examAudit(PlatformServer.Call c) {
        JsonObject r = null;
        for (JsonObject row : rows("examApplies", "userId", str(c.user, "userid"))) if (eq(row, "guid", c.bodyString("guid"))) r = row;
        if (r == null) return fail("500", "申请不存在");
        if (!eq(r, "status", "0") || !eq(r, "taskInstId", c.bodyString("taskInstId"))) return fail("500", "该申请已审批");
        String result = c.bodyString("result");
        if (!"pass".equals(result) && !"refuse".equals(result)) return fail("500", "审批结果有误");
        if (blank(c.bodyString("auditMessage")) || blank(c.bodyString("imgUrl"))) return fail("500", "请填写审批意见并签名");
        r.addProperty("status", "1");
        r.addProperty("result", result);
        r.addProperty("imgUrl", c.bodyString("imgUrl"));
        JsonObject step = new JsonObject();
        step.addProperty("opinion", ("pass".equals(result) ? "同意：" : "拒绝：") + c.bodyString("auditMessage"));
        step.addProperty("userName", str(c.user, "yhxm"));
        step.addProperty("time", LocalDateTime.now().format(TIME));
        if (!r.has("approveProcess")) r.add("approveProcess", new JsonArray());
        r.getAsJsonArray("approveProcess").add(step);
        return ok(null);
    }

    // ---- helpers ------------------------------------------------------------------------------

    private List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : server.store.table(table)) if (eq(r, field, value)) rows.add(r);
        return rows;
    }

    private static boolean eq(JsonObject row, String field, String value) {
        return value != null && value.equals(str(row, field));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String format(double d) {
        return d % 1 == 0 ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r.deepCopy());
        return a;
    }
}
