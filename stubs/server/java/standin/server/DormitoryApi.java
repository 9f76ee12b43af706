// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.fail;
import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The app module's dormitory screens. Buildings (dormBuildings: id, name, type "1" boys, "2" girls,
 * "3" mixed) hold rooms (dormRooms: id, buildingId, floor, name); students (dormStudents: studentId,
 * studentName, grade, classId, roomId, guardian) live in rooms; each night's check is a
 * dormAttendance row (studentId, date, result 在寝/晚归/请假/缺勤). The supervisor's statistics count
 * a day's checks by building (SupervisorStatisticsPresenter); the head teacher sees the checks of
 * the students of the classes they manage (schoolClasses.managerId) by day, week and month
 * (CheckListPresenter). Teachers apply for a student or class of those classes (TeacherApplyPresenter)
 * into dormApplications; the class's head teacher approves or rejects with a comment and a
 * signature (TeacherAuditPresenter, ApprovedCommitTaskPresenter).
 */
final class DormitoryApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final String[] RESULTS = {"在寝", "晚归", "请假", "缺勤"};
    private static final Map<String, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("pending", "学生调宿");
        KINDS.put("dormitory", "整宿调宿");
        KINDS.put("classing", "班级调宿");
        KINDS.put("sleepOut", "学生外宿");
        KINDS.put("sleepOutClass", "班级外宿");
        KINDS.put("checkout", "学生退宿");
        KINDS.put("checkoutClass", "班级退宿");
        KINDS.put("stay", "学生留宿");
    }

    private final PlatformServer server;

    DormitoryApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhxy/dormitory/supervisor/statistics", this::statistics);
        server.route("GET", "zhxy/dormitory/teacher/check/list", this::checkList);
        server.route("POST", "zhxy/dormitory/teacher/check/send", this::sendCheck);
        server.route("GET", "zhxy/dormitory/teacher/apply/info", this::applyInfo);
        server.route("POST", "zhxy/dormitory/teacher/apply/{kind}", this::apply);
        server.route("GET", "zhxy/dormitory/teacher/audit/list", this::auditList);
        server.route("POST", "zhxy/dormitory/teacher/audit/approval", this::approval);
    }

    /** {recordTime yyyy-M-d, buildingType}: each building's students and that day's checks by result, their sums, and each building's head count. */
    private JsonObject statistics(PlatformServer.Call c) {
        LocalDate day = LocalDate.parse(c.param("recordTime"), DAY);
        Map<String, Integer> totals = new LinkedHashMap<>();
        JsonArray buildings = new JsonArray(), heads = new JsonArray();
        for (JsonObject b : server.store.table("dormBuildings")) {
            if (!String.valueOf(c.param("buildingType")).equals(str(b, "type"))) continue;
            Map<String, Integer> counts = new LinkedHashMap<>();
            counts.put("应到人数", 0);
            for (String r : RESULTS) counts.put(r + "人数", 0);
            for (JsonObject s : server.store.table("dormStudents")) {
                JsonObject room = server.store.find("dormRooms", "id", str(s, "roomId"));
                if (room == null || !str(b, "id").equals(str(room, "buildingId"))) continue;
                counts.merge("应到人数", 1, Integer::sum);
                for (JsonObject a : server.store.table("dormAttendance")) {
                    if (eq(a, "studentId", str(s, "studentId")) && day.equals(LocalDate.parse(str(a, "date")))) counts.merge(str(a, "result") + "人数", 1, Integer::sum);
                }
            }
            counts.forEach((k, v) -> totals.merge(k, v, Integer::sum));
            JsonObject building = new JsonObject();
            building.addProperty("buildingId", str(b, "id"));
            building.addProperty("name", str(b, "name"));
            building.add("mapList", counts(counts));
            buildings.add(building);
            heads.add(count(str(b, "name"), counts.get("应到人数")));
        }
        JsonObject result = new JsonObject();
        result.add("totalMapList", counts(totals));
        result.add("mapList", heads);
        result.add("buildingList", buildings);
        return ok(result);
    }

    /** {studentCodes}: those students (none given: the students of the user's classes), their guardian and their checks of today, the last 7 days and this month, by result. */
    private JsonObject checkList(PlatformServer.Call c) {
        String codes = c.param("studentCodes");
        Set<String> classes = managedClasses(c);
        LocalDate today = LocalDate.now();
        JsonArray rows = new JsonArray();
        for (JsonObject s : server.store.table("dormStudents")) {
            boolean wanted = codes == null || codes.isEmpty() ? classes.contains(str(s, "classId")) : List.of(codes.split(",")).contains(str(s, "studentId"));
            if (!wanted) continue;
            Map<String, Integer> dayCounts = new LinkedHashMap<>(), week = new LinkedHashMap<>(), month = new LinkedHashMap<>();
            for (JsonObject a : server.store.table("dormAttendance")) {
                if (!eq(a, "studentId", str(s, "studentId"))) continue;
                LocalDate d = LocalDate.parse(str(a, "date"));
                if (d.equals(today)) dayCounts.merge(str(a, "result"), 1, Integer::sum);
                if (!d.isAfter(today) && d.isAfter(today.minusDays(7))) week.merge(str(a, "result"), 1, Integer::sum);
                if (!d.isAfter(today) && d.getMonth() == today.getMonth() && d.getYear() == today.getYear()) month.merge(str(a, "result"), 1, Integer::sum);
            }
            JsonObject row = new JsonObject();
            row.addProperty("studentId", str(s, "studentId"));
            row.addProperty("studentName", str(s, "studentName"));
            row.addProperty("guardianMsg", str(s, "guardian") == null ? "无监护人" : str(s, "guardian"));
            row.add("dayData", counts(dayCounts));
            row.add("weekData", counts(week));
            row.add("monthData", counts(month));
            rows.add(row);
        }
        return ok(rows);
    }

    /** {studentIds}: the absence notices sent to those students' guardians (dormCheckNotices). */
    private JsonObject sendCheck(PlatformServer.Call c) {
        int sent = 0;
        for (JsonElement id : c.body.getAsJsonArray("studentIds")) {
            JsonObject s = server.store.find("dormStudents", "studentId", id.getAsString());
            if (s == null || str(s, "guardian") == null) continue;
            JsonObject notice = new JsonObject();
            notice.addProperty("studentId", str(s, "studentId"));
            notice.addProperty("guardian", str(s, "guardian"));
            notice.addProperty("teacherId", str(c.user, "userid"));
            notice.addProperty("time", now());
            server.store.table("dormCheckNotices").add(notice);
            sent++;
        }
        JsonObject reply = ok(null);
        reply.addProperty("message", "已发送" + sent + "条");
        return reply;
    }

    /** The user's classes with their grades, departments and majors, the buildings, floors and rooms their students live in (buildings by class), and the students by class. */
    private JsonObject applyInfo(PlatformServer.Call c) {
        Set<String> classes = managedClasses(c);
        Map<String, JsonObject> grades = new LinkedHashMap<>(), depts = new LinkedHashMap<>(), majors = new LinkedHashMap<>(),
                buildings = new LinkedHashMap<>(), floors = new LinkedHashMap<>(), rooms = new LinkedHashMap<>(), groups = new LinkedHashMap<>();
        JsonArray classList = new JsonArray();
        for (JsonObject k : server.store.table("schoolClasses")) {
            if (!classes.contains(str(k, "classId"))) continue;
            depts.put(str(k, "deptId"), obj("id", str(k, "deptId"), "deptName", str(k, "deptName")));
            majors.put(str(k, "perfessionId"), obj("id", str(k, "perfessionId"), "pid", str(k, "deptId"), "majorName", str(k, "perfessionName")));
            classList.add(obj("id", str(k, "classId"), "pid", str(k, "perfessionId"), "className", str(k, "className")));
        }
        for (JsonObject s : server.store.table("dormStudents")) {
            JsonObject k = server.store.find("schoolClasses", "classId", str(s, "classId"));
            if (k == null || !classes.contains(str(k, "classId"))) continue;
            grades.put(str(s, "grade"), obj("id", str(s, "grade"), "gradeName", str(s, "grade") + "级"));
            JsonObject room = server.store.find("dormRooms", "id", str(s, "roomId"));
            JsonObject b = server.store.find("dormBuildings", "id", str(room, "buildingId"));
            String floorId = str(b, "id") + "-" + str(room, "floor");
            buildings.put(str(k, "classId") + str(b, "id"), obj("buildingId", str(b, "id"), "pid", str(k, "classId"), "buildingName", str(b, "name")));
            floors.put(floorId, obj("floorId", floorId, "pid", str(b, "id"), "floorName", str(room, "floor") + "层"));
            rooms.put(str(room, "id"), obj("roomId", str(room, "id"), "pid", floorId, "roomName", str(room, "name")));
            JsonObject group = groups.computeIfAbsent(str(k, "classId"), id -> {
                JsonObject g = obj("deptId", str(k, "deptId"), "majorId", str(k, "perfessionId"), "classId", id);
                g.add("data", new JsonArray());
                return g;
            });
            JsonObject student = obj("classId", str(k, "classId"), "studentId", str(s, "studentId"), "studentName", str(s, "studentName"),
                    "buildingId", str(b, "id"), "buildName", str(b, "name"), "floorId", floorId, "floor", str(room, "floor"));
            student.addProperty("roomId", str(room, "id"));
            student.addProperty("roomName", str(room, "name"));
            group.getAsJsonArray("data").add(student);
        }
        JsonObject result = new JsonObject();
        result.add("gradeList", array(grades));
        result.add("deptList", array(depts));
        result.add("majorList", array(majors));
        result.add("classList", classList);
        result.add("buildingList", array(buildings));
        result.add("floorList", array(floors));
        result.add("roomList", array(rooms));
        result.add("studentList", array(groups));
        return ok(result);
    }

    /**
     * An application of one kind (change: its type pending/dormitory/classing) for a student or a
     * class of the user's classes, with its form fields and pictures; it waits for the class's head teacher.
     */
    private JsonObject apply(PlatformServer.Call c) {
        String kind = "change".equals(c.param("kind")) ? c.param("type") : c.param("kind");
        if (kind == null || !KINDS.containsKey(kind)) return fail("500", "申请类型有误");
        JsonObject student = server.store.find("dormStudents", "studentId", c.param("studentId"));
        String classId = student != null ? str(student, "classId") : c.param("classId");
        JsonObject k = server.store.find("schoolClasses", "classId", classId);
        if (k == null || !managedClasses(c).contains(classId)) return fail("500", "请选择班级");
        JsonObject row = new JsonObject();
        row.addProperty("id", "DA" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        row.addProperty("kind", kind);
        row.addProperty("applicantId", str(c.user, "userid"));
        row.addProperty("approverId", str(k, "managerId"));
        row.addProperty("classId", classId);
        row.addProperty("status", "wait");
        row.addProperty("createDate", now());
        for (Map.Entry<String, String> p : c.params.entrySet()) {
            if (!p.getKey().equals("kind") && !p.getKey().equals("type")) row.addProperty(p.getKey(), p.getValue());
        }
        JsonArray images = new JsonArray();
        for (Map.Entry<String, byte[]> file : c.files) images.add("dormitory/" + UUID.randomUUID().toString().substring(0, 8) + "_" + file.getKey());
        row.add("images", images);
        server.store.table("dormApplications").add(row);
        JsonObject reply = ok(null);
        reply.addProperty("message", "提交成功");
        return reply;
    }

    /** {pageNo, pageSize, type wait/done, startTime, endTime}: the applications the user approves, waiting or decided, applied for between the dates, newest first. */
    private JsonObject auditList(PlatformServer.Call c) {
        boolean wait = "wait".equals(c.param("type"));
        String start = c.param("startTime"), end = c.param("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : server.store.table("dormApplications")) {
            if (!eq(a, "approverId", str(c.user, "userid")) || eq(a, "status", "wait") != wait) continue;
            String day = str(a, "createDate").substring(0, 10);
            if (start != null && !start.isEmpty() && day.compareTo(start) < 0) continue;
            if (end != null && !end.isEmpty() && day.compareTo(end) > 0) continue;
            rows.add(a);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "createDate")).reversed());
        int pageNo = Integer.parseInt(c.param("pageNo")), pageSize = Integer.parseInt(c.param("pageSize"));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize), to = Math.min(rows.size(), from + pageSize);
        JsonArray records = new JsonArray();
        for (JsonObject a : rows.subList(from, to)) records.add(record(a));
        JsonObject result = new JsonObject();
        result.add("records", records);
        result.addProperty("total", rows.size());
        return ok(result);
    }

    /** An application as the list shows it: its title, date, the facts it carries (returnData) and the ids an approval names. */
    private JsonObject record(JsonObject a) {
        JsonObject student = server.store.find("dormStudents", "studentId", str(a, "studentId"));
        JsonObject k = server.store.find("schoolClasses", "classId", str(a, "classId"));
        JsonObject room = server.store.find("dormRooms", "id", str(a, "roomId"));
        JsonArray data = new JsonArray();
        data.add(item("班级", str(k, "className"), null, -1));
        if (student != null) data.add(item("学生", str(student, "studentName"), null, -1));
        if (room != null) data.add(item("宿舍", str(server.store.find("dormBuildings", "id", str(room, "buildingId")), "name") + "-" + str(room, "name"), null, -1));
        String when = str(a, "date") != null ? str(a, "date") : str(a, "endTime") != null ? str(a, "startTime") + "~" + str(a, "endTime") : str(a, "startTime");
        if (when != null) data.add(item("时间", when, null, -1));
        if (str(a, "theWay") != null) data.add(item("方式", str(a, "theWay"), null, -1));
        if (str(a, "address") != null && !str(a, "address").isEmpty()) data.add(item("外宿地址", str(a, "address"), null, -1));
        data.add(item("原因", str(a, "cause"), null, -1));
        String status = str(a, "status");
        data.add(item("状态", "wait".equals(status) ? "待审批" : "pass".equals(status) ? "已通过" : "已拒绝", "status",
                "wait".equals(status) ? 0xFFF67900 : "pass".equals(status) ? 0xFF57C67E : 0xFFC23531));
        if (str(a, "opinion") != null) data.add(item("审批意见", str(a, "opinion"), null, -1));
        List<String> images = new ArrayList<>();
        for (JsonElement i : a.getAsJsonArray("images")) images.add(i.getAsString());
        if (!images.isEmpty()) data.add(item("图片", String.join(",", images), "image", -1));
        JsonObject applicant = server.store.find("users", "userid", str(a, "applicantId"));
        JsonObject r = new JsonObject();
        r.addProperty("title", str(applicant, "yhxm") + "提交的" + KINDS.get(str(a, "kind")));
        r.addProperty("createDate", str(a, "createDate"));
        r.add("returnData", data);
        r.addProperty("taskInstId", "T" + str(a, "id"));
        r.addProperty("id", str(a, "id"));
        r.addProperty("processId", "dormitory");
        r.addProperty("type", str(a, "kind"));
        return r;
    }

    /** {content, approveType pass/refuse, id, signUrl}: the head teacher's decision on a waiting application. */
    private JsonObject approval(PlatformServer.Call c) {
        JsonObject a = server.store.find("dormApplications", "id", c.bodyString("id"));
        if (a == null || !eq(a, "status", "wait") || !eq(a, "approverId", str(c.user, "userid"))) return fail("500", "该申请无需审批");
        String decision = c.bodyString("approveType");
        if (!"pass".equals(decision) && !"refuse".equals(decision)) return fail("500", "审批结果有误");
        if (c.bodyString("signUrl") == null || c.bodyString("signUrl").isEmpty()) return fail("500", "请先签字");
        a.addProperty("status", decision);
        a.addProperty("opinion", c.bodyString("content"));
        a.addProperty("signature", c.bodyString("signUrl"));
        a.addProperty("approveTime", now());
        JsonObject reply = ok(null);
        reply.addProperty("message", "审批成功");
        return reply;
    }

    private Set<String> managedClasses(PlatformServer.Call c) {
        Set<String> classes = new LinkedHashSet<>();
        for (JsonObject k : server.store.table("schoolClasses")) if (eq(k, "managerId", str(c.user, "userid"))) classes.add(str(k, "classId"));
        return classes;
    }

    /** {remark, total} rows of the counts that are not zero (a head count stays even at zero). */
    private static JsonArray counts(Map<String, Integer> counts) {
        JsonArray rows = new JsonArray();
        counts.forEach((k, v) -> {
            if (v > 0 || "应到人数".equals(k)) rows.add(count(k, v));
        });
        return rows;
    }

    private static JsonObject count(String remark, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("remark", remark);
        o.addProperty("total", total);
        return o;
    }

    private static JsonObject item(String name, String value, String type, int color) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        o.addProperty("isShow", true);
        o.addProperty("type", type);
        o.addProperty("color", color);
        return o;
    }

    private static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    private static JsonArray array(Map<String, JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.values().forEach(a::add);
        return a;
    }

    private static boolean eq(JsonObject row, String field, String value) {
        return value != null && value.equals(str(row, field));
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
