// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Internship logs (module_blog presenters). A log (workLogs) of a student (batchStudents, guided
 * by teacherId) has logType 1 daily, 2 weekly, 3 monthly, 4 assessment; reportDate is the day,
 * the week's last day or the month (yyyy-MM) it reports on; extData is an object sent to the app as
 * a JSON string; readers holds the user ids that opened it; comments its reviews. A log is on time
 * when created before its type's deadline (logRules: days after reportDate's end, and a time).
 */
final class BlogApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] TYPE_NAME = {"", "日报", "周报", "月报", "实习考核"};

    private final PlatformServer server;

    BlogApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhsx/sxWorkLog/student/summary", this::summary);
        server.route("POST", "zhsx/sxWorkLog/student/summary", this::submitters);
        server.route("POST", "zhsx/sxWorkLog/list", this::list);
        server.route("GET", "zhsx/sxWorkLog/queryById", this::detail);
        server.route("POST", "zhsx/sxWorkLogComment/add", this::comment);
        server.route("GET", "zhsx/sxBatch/student/viewDetail", this::internship);
    }

    /** Each kind's deadline text and the counts of the user's students' logs on time and late. */
    private JsonObject summary(PlatformServer.Call c) {
        int[] onTime = new int[5], late = new int[5];
        for (JsonObject log : logsOf(c.user, null)) {
            int type = log.get("logType").getAsInt();
            if (onTime(log)) onTime[type]++;
            else late[type]++;
        }
        JsonObject r = new JsonObject();
        String[] keys = {"", "daily", "week", "month"};
        for (int t = 1; t <= 3; t++) {
            r.addProperty(keys[t] + "Time", str(rule(t), "text"));
            r.addProperty(keys[t] + "CountOnTime", onTime[t]);
            r.addProperty(keys[t] + "CountUnTime", late[t]);
        }
        return ok(r);
    }

    /**
     * {batchId, logType, reportDate | startDate+endDate}: the user's students who handed in a log of
     * that type for the day (1), a week ending in the range (2) or the month of reportDate (3) on
     * time, and the others.
     */
    private JsonObject submitters(PlatformServer.Call c) {
        int type = Integer.parseInt(c.bodyString("logType"));
        String day = c.bodyString("reportDate"), start = c.bodyString("startDate"), end = c.bodyString("endDate");
        JsonArray commit = new JsonArray(), unCommit = new JsonArray();
        for (JsonObject s : students(c.user, blank(c.bodyString("batchId")))) {
            JsonObject found = null;
            for (JsonObject log : server.store.table("workLogs")) {
                if (!str(s, "studentNo").equals(str(log, "userNo")) || log.get("logType").getAsInt() != type) continue;
                String rd = str(log, "reportDate");
                boolean inPeriod = switch (type) {
                    case 2 -> start != null && end != null && rd.compareTo(start) >= 0 && rd.compareTo(end) <= 0;
                    case 3 -> day != null && day.length() >= 7 && rd.startsWith(day.substring(0, 7));
                    default -> rd.equals(day);
                };
                if (inPeriod && onTime(log)) found = log;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userNo", str(s, "studentNo"));
            row.addProperty("userName", str(s, "studentName"));
            row.addProperty("class_info", classInfo(s));
            if (found != null) {
                row.addProperty("createTime", str(found, "createTime"));
                commit.add(row);
            } else {
                unCommit.add(row);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("commitUserCount", commit.size());
        r.add("commitUserList", commit);
        r.addProperty("unCommitUserCount", unCommit.size());
        r.add("unCommitUserList", unCommit);
        return ok(r);
    }

    /** {batchId, logType, studentName, pageNo, pageSize}: a page of the user's students' logs, newest first. */
    private JsonObject list(PlatformServer.Call c) {
        String type = blank(c.bodyString("logType"));
        String name = blank(c.bodyString("studentName"));
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : logsOf(c.user, blank(c.bodyString("batchId")))) {
            JsonObject s = student(str(log, "batchId"), str(log, "userNo"));
            if ((type == null || type.equals(str(log, "logType"))) && (name == null || str(s, "studentName").contains(name))) logs.add(log);
        }
        logs.sort(Comparator.comparing((JsonObject l) -> str(l, "createTime")).reversed());
        int pageNo = Math.max(1, intOf(c.body.get("pageNo"), 1)), size = Math.max(1, intOf(c.body.get("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(logs.size(), pageNo * size); i++) {
            JsonObject log = logs.get(i);
            JsonObject s = student(str(log, "batchId"), str(log, "userNo"));
            int readers = log.has("readers") ? log.getAsJsonArray("readers").size() : 0;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(log, "id"));
            row.addProperty("batchId", str(log, "batchId"));
            row.addProperty("userNo", str(log, "userNo"));
            row.addProperty("realName", str(s, "studentName"));
            row.addProperty("logType", log.get("logType").getAsInt());
            row.addProperty("title", str(s, "studentName") + "提交的" + TYPE_NAME[log.get("logType").getAsInt()]);
            row.addProperty("content", str(log, "content"));
            row.addProperty("extData", log.get("extData").toString());
            row.addProperty("reportDate", str(log, "reportDate"));
            row.addProperty("createTime", str(log, "createTime"));
            row.addProperty("readCount", readers);
            row.addProperty("unReadCount", Math.max(0, teachers(str(log, "batchId")).size() - readers));
            row.addProperty("classTeacher", str(c.user, "yhxm").equals(str(s, "headTeacherName")));
            records.add(row);
        }
        JsonObject r = new JsonObject();
        r.add("records", records);
        r.addProperty("total", logs.size());
        r.addProperty("size", size);
        r.addProperty("current", pageNo);
        r.addProperty("pages", (logs.size() + size - 1) / size);
        return ok(r);
    }

    /** ?id&batchId: the log with its comments and who of the batch's teachers read it; the user reads it now. */
    private JsonObject detail(PlatformServer.Call c) {
        JsonObject log = find(c.param("id"));
        String userid = str(c.user, "userid");
        if (!log.has("readers")) log.add("readers", new JsonArray());
        JsonArray readers = log.getAsJsonArray("readers");
        if (!readers.contains(new JsonPrimitive(userid))) readers.add(userid);
        JsonArray read = new JsonArray(), unRead = new JsonArray();
        for (JsonObject t : teachers(str(log, "batchId"))) {
            JsonObject u = new JsonObject();
            u.addProperty("userNo", str(t, "rsid"));
            u.addProperty("realName", str(t, "yhxm"));
            (readers.contains(new JsonPrimitive(str(t, "userid"))) ? read : unRead).add(u);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", str(log, "id"));
        r.addProperty("batchId", str(log, "batchId"));
        r.addProperty("userNo", str(log, "userNo"));
        r.addProperty("logType", log.get("logType").getAsInt());
        r.addProperty("content", str(log, "content"));
        r.addProperty("extData", log.get("extData").toString());
        r.addProperty("reportDate", str(log, "reportDate"));
        r.addProperty("createTime", str(log, "createTime"));
        r.add("commentList", log.has("comments") ? log.get("comments").deepCopy() : new JsonArray());
        r.add("readUserList", read);
        r.add("unReadUserList", unRead);
        return ok(r);
    }

    /** {content, signFile, workLogId, reviewerType, extData: scores}: the user's review is added to the log; scores replace the log's. */
    private JsonObject comment(PlatformServer.Call c) {
        JsonObject log = find(c.bodyString("workLogId"));
        String content = blank(c.bodyString("content"));
        if (content == null) throw new PlatformServer.Failure("500", "请填写评论");
        if (blank(c.bodyString("signFile")) == null) throw new PlatformServer.Failure("500", "请签字");
        JsonObject cm = new JsonObject();
        cm.addProperty("reviewerNo", str(c.user, "rsid"));
        cm.addProperty("reviewerName", str(c.user, "yhxm"));
        cm.addProperty("reviewerType", c.body.has("reviewerType") ? c.bodyString("reviewerType") : "1");
        cm.addProperty("signFile", c.bodyString("signFile"));
        cm.addProperty("content", content);
        cm.addProperty("createTime", LocalDateTime.now().format(TIME));
        if (!log.has("comments")) log.add("comments", new JsonArray());
        log.getAsJsonArray("comments").add(cm);
        JsonElement scores = c.body.get("extData");
        if (scores != null && scores.isJsonArray() && scores.getAsJsonArray().size() > 0) {
            log.getAsJsonObject("extData").add("score", scores.deepCopy());
        }
        JsonObject reply = ok(null);
        reply.addProperty("message", "评阅成功");
        return reply;
    }

    /** ?stuno: the student's internship: enterprise, job, batch dates and the week of the internship (from 0). */
    private JsonObject internship(PlatformServer.Call c) {
        String no = c.param("stuno");
        JsonObject s = null;
        for (JsonObject row : server.store.table("batchStudents")) if (no != null && no.equals(str(row, "studentNo"))) s = row;
        if (s == null) throw new PlatformServer.Failure("500", "学生不存在");
        JsonObject batch = server.store.find("batches", "id", str(s, "batchId"));
        JsonObject place = server.store.find("internshipPlaces", "studentNo", no);
        JsonObject r = new JsonObject();
        r.addProperty("student_name", str(s, "studentName"));
        r.addProperty("class_info", classInfo(s));
        r.addProperty("start_date", str(batch, "startDate"));
        r.addProperty("end_date", str(batch, "endDate"));
        long days = ChronoUnit.DAYS.between(LocalDate.parse(str(batch, "startDate")), LocalDate.now());
        r.addProperty("sx_week", (int) Math.max(0, days / 7));
        if (place != null) {
            r.addProperty("ent_name", str(place, "entName"));
            r.addProperty("address", str(place, "address"));
            r.addProperty("phone", str(place, "phone"));
            r.addProperty("ent_job_name", str(place, "jobName"));
        }
        return ok(r);
    }

    // ---- rows ---------------------------------------------------------------------------------

    /** The students the user guides, of one batch or all. */
    private List<JsonObject> students(JsonObject user, String batchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : server.store.table("batchStudents")) {
            if (str(user, "userid").equals(str(s, "teacherId")) && (batchId == null || batchId.equals(str(s, "batchId")))) out.add(s);
        }
        return out;
    }

    private List<JsonObject> logsOf(JsonObject user, String batchId) {
        List<String> nos = new ArrayList<>();
        for (JsonObject s : students(user, batchId)) nos.add(str(s, "batchId") + "/" + str(s, "studentNo"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : server.store.table("workLogs")) if (nos.contains(str(log, "batchId") + "/" + str(log, "userNo"))) out.add(log);
        return out;
    }

    private JsonObject student(String batchId, String studentNo) {
        for (JsonObject s : server.store.table("batchStudents")) {
            if (str(s, "batchId").equals(batchId) && str(s, "studentNo").equals(studentNo)) return s;
        }
        throw new PlatformServer.Failure("500", "学生不存在");
    }

    /** The users teaching in the batch. */
    private List<JsonObject> teachers(String batchId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject batch = server.store.find("batches", "id", batchId);
        if (batch == null) return out;
        for (JsonElement id : batch.getAsJsonArray("teacherIds")) {
            JsonObject u = server.store.find("users", "userid", id.getAsString());
            if (u != null) out.add(u);
        }
        return out;
    }

    private JsonObject find(String id) {
        JsonObject log = server.store.find("workLogs", "id", id);
        if (log == null) throw new PlatformServer.Failure("500", "日志不存在");
        return log;
    }

    private JsonObject rule(int logType) {
        JsonObject r = server.store.find("logRules", "logType", String.valueOf(logType));
        return r == null ? new JsonObject() : r;
    }

    /** Created no later than the deadline: the time on the day graceDays after the end of the reported period. */
    private boolean onTime(JsonObject log) {
        JsonObject rule = rule(log.get("logType").getAsInt());
        if (!rule.has("time")) return true;
        String rd = str(log, "reportDate");
        LocalDate end = rd.length() == 7 ? YearMonth.parse(rd).atEndOfMonth() : LocalDate.parse(rd);
        String deadline = end.plusDays(rule.get("graceDays").getAsInt()) + " " + str(rule, "time") + ":00";
        return str(log, "createTime").compareTo(deadline) <= 0;
    }

    private static String classInfo(JsonObject s) {
        return str(s, "deptName") + str(s, "perfessionName") + str(s, "className");
    }

    private static int intOf(JsonElement e, int def) {
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static String blank(String s) {
        return s == null || s.isBlank() || "null".equals(s) ? null : s;
    }
}
