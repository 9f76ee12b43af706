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
import java.util.List;
import java.util.UUID;

/**
 * Leave filed by a teacher on behalf of students (InsLeaveProPresent, InsLeaveApplyPresent,
 * InsLeaveListPresent, InsManagerStudentPresent). leaveTypes are the leave types; leaveStudents the students with their
 * phone, head teacher and guardian; leaveSettings the minutes a leave may last without counting a
 * day; leaveFlows the approval flow's nodes by lcid (a node with minDuration only applies to
 * leaves longer than that many days); insLeaves the filed leaves, one row a student (createBy =
 * the teacher, status "0" pending, "1" passed, "2" rejected, userId/userName = the next approver).
 */
final class LeaveApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final PlatformServer server;

    LeaveApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "studentLeaveController/getLeaveTimeLong", c -> ok(first("leaveSettings").get("notCountMinutes")));
        server.route("POST", "studentLeaveController/listStudentLeaveData", this::leaveData);
        server.route("GET", "studentLeaveController/getInfo", this::pageData);
        server.route("POST", "liuchengResult/liuchengResult/getResult", this::flow);
        server.route("POST", "studentLeaveController/add", this::add);
        server.route("POST", "studentLeaveController/listLeaveBackList", this::list);
        server.route("GET", "sys/student/getStudentListByRsGuid", this::students);
    }

    /** The students whose head teacher is the signed-in teacher (StudentMangerActivity). */
    private JsonObject students(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject s : server.store.table("leaveStudents")) {
            if (!str(c.user, "userid").equals(str(s, "headTeacherId"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("xuehao", str(s, "xuehao"));
            row.addProperty("name", str(s, "name"));
            row.addProperty("sex", str(s, "sex"));
            row.addProperty("bj_guid_dict_value", str(s, "className"));
            result.add(row);
        }
        return ok(result);
    }

    /** The leave types, and the first named student's phone and head teacher. */
    private JsonObject leaveData(PlatformServer.Call c) {
        JsonObject result = new JsonObject();
        JsonArray types = new JsonArray();
        for (JsonObject t : server.store.table("leaveTypes")) types.add(t.deepCopy());
        result.add("leaveTypeList", types);
        String stuNum = c.bodyString("stuNum");
        JsonObject student = stuNum == null ? null : server.store.find("leaveStudents", "xuehao", stuNum.split(",")[0]);
        if (student != null) {
            result.addProperty("studentPhone", str(student, "phone"));
            result.addProperty("teacherId", str(student, "headTeacherId"));
            result.addProperty("headTeacher", str(student, "headTeacher"));
            result.addProperty("teacherPhone", str(student, "teacherPhone"));
        }
        return ok(result);
    }

    /** A student's guardian and place, and the cause of the student's last leave. */
    private JsonObject pageData(PlatformServer.Call c) {
        JsonObject student = server.store.find("leaveStudents", "xuehao", c.param("studentId"));
        if (student == null) return fail("500", "未找到该学生");
        JsonObject result = new JsonObject();
        result.addProperty("studentGuardianName", str(student, "guardianName"));
        result.addProperty("studentGuardianPhone", str(student, "guardianPhone"));
        result.addProperty("studentPlace", str(student, "place"));
        for (JsonObject l : leaves(r -> c.param("studentId").equals(str(r, "studentNum")))) {
            result.addProperty("leaveCause", str(l, "leaveCause"));
            break;
        }
        return ok(result);
    }

    /** The flow's nodes that apply to the leave's duration, in order; data is the applicant's node (0). */
    private JsonObject flow(PlatformServer.Call c) {
        JsonElement field = c.body.get("field");
        double duration = 0;
        try {
            duration = Double.parseDouble(field.getAsJsonObject().get("leave_duration").getAsString());
        } catch (RuntimeException notANumber) {
            // an empty or missing duration counts as 0
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject n : server.store.table("leaveFlows")) {
            if (!str(n, "lcid").equals(c.bodyString("lcid"))) continue;
            if (n.has("minDuration") && duration <= n.get("minDuration").getAsDouble()) continue;
            nodes.add(n);
        }
        nodes.sort(Comparator.comparingInt(n -> n.get("sort").getAsInt()));
        JsonArray result = new JsonArray();
        for (JsonObject n : nodes) result.add(n.deepCopy());
        JsonObject reply = ok(result);
        reply.addProperty("data", 0);
        return reply;
    }

    /** Stores one leave a student; the student numbers and names come comma-joined. */
    private JsonObject add(PlatformServer.Call c) {
        String nums = c.bodyString("studentNum");
        if (nums == null || nums.isEmpty()) return fail("500", "请选择学生");
        if (c.bodyString("leaveTypeId") == null || c.bodyString("leaveStartTime") == null) return fail("500", "请假信息不完整");
        String[] numbers = nums.split(",");
        String names = c.bodyString("studentName");
        String[] studentNames = names == null ? new String[0] : names.split(",");
        String now = LocalDateTime.now().format(TIME);
        for (int i = 0; i < numbers.length; i++) {
            JsonObject row = c.body.deepCopy();
            row.addProperty("guid", UUID.randomUUID().toString().replace("-", ""));
            row.addProperty("studentNum", numbers[i]);
            row.addProperty("studentName", i < studentNames.length ? studentNames[i] : null);
            row.addProperty("createBy", str(c.user, "userid"));
            row.addProperty("createTime", now);
            row.addProperty("status", "0");
            server.store.table("insLeaves").add(row);
        }
        JsonObject reply = ok(null);
        reply.addProperty("message", "提交成功");
        return reply;
    }

    /** The teacher's filed leaves, newest first, whose student name holds the condition; paged. */
    private JsonObject list(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        String condition = c.bodyString("condition");
        List<JsonObject> rows = leaves(r -> userid.equals(str(r, "createBy"))
                && (condition == null || condition.isEmpty() || String.valueOf(str(r, "studentName")).contains(condition)));
        int pageNo = c.bodyString("pageNo") == null ? 1 : Integer.parseInt(c.bodyString("pageNo"));
        int pageSize = c.bodyString("pageSize") == null ? 10 : Integer.parseInt(c.bodyString("pageSize"));
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) records.add(rows.get(i).deepCopy());
        JsonObject result = new JsonObject();
        result.add("records", records);
        result.addProperty("total", rows.size());
        return ok(result);
    }

    private List<JsonObject> leaves(java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : server.store.table("insLeaves")) if (filter.test(r)) rows.add(r);
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
        return rows;
    }

    private JsonObject first(String table) {
        return server.store.table(table).get(0);
    }
}
