// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Monthly statements (module_monthly_statement presenters). A teacher fills in, for the current
 * month, each of the students reported on (those guided; an administrator's: the batch's) a row (studentReports: ext_data, remark), then reports the month
 * (monthlyReports: a copy of the rows, the reporter). Reporting puts an approval (approvals,
 * applyType 14, applyId = the month) in the to-do of each internship administrator (role 1188)
 * other than the reporter; zhsx/approval/doAudit (RecommendApi) decides it, and the history shows it.
 */
final class MonthlyApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final PlatformServer server;

    MonthlyApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhsx/sxStudentReport/unReportStudentSummary", this::summary);
        server.route("GET", "zhsx/sxStudentReport/unReportStudent", this::students);
        server.route("POST", "zhsx/sxStudentReport/edit", this::edit);
        server.route("POST", "zhsx/sxStudentReport/report", this::report);
        server.route("GET", "zhsx/sxStudentReport/reportDate", this::months);
        server.route("GET", "zhsx/sxStudentReport/history", this::history);
    }

    /** ?batchId: the month to report and how many of the batch's students the user guides. */
    private JsonObject summary(PlatformServer.Call c) {
        JsonObject r = new JsonObject();
        r.addProperty("reportDate", YearMonth.now().toString());
        r.addProperty("studentCount", guided(c.user, batch(c.param("batchId"))).size());
        return ok(r);
    }

    /** ?batchId: the user's students with this month's rows (the enterprise and phone of their internship by default). */
    private JsonObject students(PlatformServer.Call c) {
        String batchId = batch(c.param("batchId"));
        String month = YearMonth.now().toString();
        JsonArray result = new JsonArray();
        for (JsonObject s : guided(c.user, batchId)) result.add(row(s, entry(batchId, str(s, "studentNo"), month)));
        return ok(result);
    }

    /** {batchId, studentNo, reportDate, extData, remark}: the student's row of that month is saved. */
    private JsonObject edit(PlatformServer.Call c) {
        String batchId = batch(c.bodyString("batchId"));
        String no = c.bodyString("studentNo");
        String month = c.bodyString("reportDate");
        if (month == null || !month.matches("\\d{4}-\\d{2}")) throw new PlatformServer.Failure("500", "报表月份有误");
        if (guided(c.user, batchId).stream().noneMatch(s -> str(s, "studentNo").equals(no))) {
            throw new PlatformServer.Failure("500", "无权填报该学生");
        }
        JsonObject e = entry(batchId, no, month);
        if (e == null) {
            e = new JsonObject();
            e.addProperty("batchId", batchId);
            e.addProperty("studentNo", no);
            e.addProperty("reportDate", month);
            server.store.table("studentReports").add(e);
        }
        JsonElement ext = c.body.get("extData");
        e.add("ext_data", ext == null || ext.isJsonNull() ? new JsonObject() : ext.deepCopy());
        e.addProperty("remark", c.bodyString("remark"));
        JsonObject reply = ok(null);
        reply.addProperty("message", "保存成功");
        return reply;
    }

    /** {batchId, reportDate}: the month's report is made from the user's students' rows and sent for approval. */
    private JsonObject report(PlatformServer.Call c) {
        String batchId = batch(c.bodyString("batchId"));
        String month = c.bodyString("reportDate");
        if (month == null || month.isBlank()) throw new PlatformServer.Failure("500", "报表月份有误");
        for (JsonObject m : server.store.table("monthlyReports")) {
            if (batchId.equals(str(m, "batchId")) && month.equals(str(m, "reportDate"))) throw new PlatformServer.Failure("500", "该月报表已上报");
        }
        String now = LocalDateTime.now().format(TIME);
        JsonArray rows = new JsonArray();
        for (JsonObject s : guided(c.user, batchId)) rows.add(row(s, entry(batchId, str(s, "studentNo"), month)));
        JsonObject m = new JsonObject();
        m.addProperty("id", "MR" + (server.store.table("monthlyReports").size() + 1));
        m.addProperty("batchId", batchId);
        m.addProperty("reportDate", month);
        m.addProperty("reporterId", str(c.user, "userid"));
        m.addProperty("createTime", now);
        m.add("students", rows);
        server.store.table("monthlyReports").add(m);
        JsonObject b = server.store.find("batches", "id", batchId);
        for (JsonObject u : server.store.table("users")) {
            if (!("," + str(u, "roleids") + ",").contains(",1188,") || str(u, "userid").equals(str(c.user, "userid"))) continue;
            JsonObject a = new JsonObject();
            a.addProperty("auditId", "A" + str(m, "id") + "-" + str(u, "userid"));
            a.addProperty("applyId", month);
            a.addProperty("applyType", "14");
            a.addProperty("applyTypeText", "月报");
            a.addProperty("applyTitle", str(c.user, "yhxm") + "提交的" + month + "月报表");
            a.addProperty("batchId", batchId);
            a.add("sxType", b.get("sxType"));
            a.addProperty("auditStatus", 1);
            a.addProperty("canAudit", "1");
            a.addProperty("auditorId", str(u, "userid"));
            a.addProperty("auditCreateTime", now);
            server.store.table("approvals").add(a);
        }
        JsonObject reply = ok(null);
        reply.addProperty("message", "上报成功");
        return reply;
    }

    /** ?batchId: the months reported for the batch, newest first. */
    private JsonObject months(PlatformServer.Call c) {
        String batchId = batch(c.param("batchId"));
        List<String> out = new ArrayList<>();
        for (JsonObject m : server.store.table("monthlyReports")) if (batchId.equals(str(m, "batchId"))) out.add(str(m, "reportDate"));
        out.sort(Comparator.reverseOrder());
        JsonArray result = new JsonArray();
        out.forEach(result::add);
        return ok(result);
    }

    /**
     * ?reportDate&batchId&auditId: the report's students and its timeline: the report itself, then
     * each approval, decided or waiting; the one being decided now (auditId) is left to the app.
     */
    private JsonObject history(PlatformServer.Call c) {
        String batchId = batch(c.param("batchId"));
        String month = c.param("reportDate");
        JsonObject m = null;
        for (JsonObject x : server.store.table("monthlyReports")) {
            if (batchId.equals(str(x, "batchId")) && str(x, "reportDate").equals(month)) m = x;
        }
        if (m == null) throw new PlatformServer.Failure("500", "报表不存在");
        JsonArray audits = new JsonArray();
        JsonObject reporter = server.store.find("users", "userid", str(m, "reporterId"));
        audits.add(step(reporter, 2, "已上报", str(m, "createTime"), "", ""));
        List<String> seen = new ArrayList<>();
        for (JsonObject a : server.store.table("approvals")) {
            if (!"14".equals(str(a, "applyType")) || !batchId.equals(str(a, "batchId")) || !month.equals(str(a, "applyId"))) continue;
            if (seen.contains(str(a, "auditId"))) continue;
            seen.add(str(a, "auditId"));
            JsonObject u = server.store.find("users", "userid", str(a, "auditorId"));
            if ("1".equals(str(a, "auditStatus"))) {
                if (!str(a, "auditId").equals(c.param("auditId"))) audits.add(step(u, 1, "待审核", str(a, "auditCreateTime"), "", ""));
            } else {
                boolean agree = a.get("agree").getAsBoolean();
                audits.add(step(u, agree ? 2 : 3, agree ? "已同意" : "已拒绝", str(a, "auditTime"), str(a, "reason"), str(a, "signFile")));
            }
        }
        JsonArray students = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("students")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject shown = new JsonObject();
            for (String k : new String[]{"name", "ext_data", "student_no", "class_info", "remark"}) shown.add(k, s.get(k));
            students.add(shown);
        }
        JsonObject r = new JsonObject();
        r.add("auditList", audits);
        r.add("studentList", students);
        return ok(r);
    }

    // ---- rows ---------------------------------------------------------------------------------

    private String batch(String batchId) {
        if (batchId == null || batchId.isBlank() || server.store.find("batches", "id", batchId) == null) {
            throw new PlatformServer.Failure("500", "请选择实习批次");
        }
        return batchId;
    }

    /** The batch's students the user reports on: all of them for an internship administrator (role 1188), else those the user guides. */
    private List<JsonObject> guided(JsonObject user, String batchId) {
        boolean admin = ("," + str(user, "roleids") + ",").contains(",1188,");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : server.store.table("batchStudents")) {
            if (batchId.equals(str(s, "batchId")) && (admin || str(user, "userid").equals(str(s, "teacherId")))) out.add(s);
        }
        return out;
    }

    private JsonObject entry(String batchId, String studentNo, String month) {
        for (JsonObject e : server.store.table("studentReports")) {
            if (batchId.equals(str(e, "batchId")) && studentNo.equals(str(e, "studentNo")) && month.equals(str(e, "reportDate"))) return e;
        }
        return null;
    }

    /** A student's row as the app reads it; ext_data goes as a JSON string. */
    private JsonObject row(JsonObject s, JsonObject entry) {
        JsonObject place = server.store.find("internshipPlaces", "studentNo", str(s, "studentNo"));
        JsonObject r = new JsonObject();
        r.addProperty("name", str(s, "studentName"));
        r.addProperty("student_no", str(s, "studentNo"));
        r.addProperty("class_info", str(s, "deptName") + str(s, "perfessionName") + str(s, "className"));
        r.addProperty("ent_name", place == null ? null : str(place, "entName"));
        r.addProperty("phone", place == null ? str(s, "phone") : str(place, "phone"));
        r.addProperty("ent_id", place == null ? null : str(place, "entId"));
        r.addProperty("ext_data", entry == null ? null : entry.get("ext_data").toString());
        r.addProperty("remark", entry == null ? null : str(entry, "remark"));
        return r;
    }

    private static JsonObject step(JsonObject user, int status, String text, String time, String reason, String sign) {
        JsonObject a = new JsonObject();
        a.addProperty("username", user == null ? null : str(user, "yhxm"));
        a.addProperty("roleName", user == null ? null : str(user, "roleNames").split(",")[0]);
        a.addProperty("auditStatus", status);
        a.addProperty("auditStatusText", text);
        a.addProperty("auditTime", time);
        a.addProperty("reason", reason);
        a.addProperty("signFile", sign);
        return a;
    }
}
