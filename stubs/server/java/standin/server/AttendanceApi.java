// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Internship attendance (module_attendance presenters). An enterprise of a batch (signEnterprises)
 * lists its following teachers by username and its students; its sign items (signItems: am_signIn,
 * am_signback, pm_signIn, pm_signback) each have a time and the students bound to them. A sign-in
 * (signIns) is one student's record at one sign item on one day, signStatus 1 normal, 2 late,
 * 3 abnormal; a seed row gives its day as daysAgo, counted back from the day the server starts.
 * The statistics cover the enterprises of the batch that the user follows.
 */
final class AttendanceApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final List<String> KEYS = List.of("am_signIn", "am_signback", "pm_signIn", "pm_signback");

    private final PlatformServer server;

    AttendanceApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        for (JsonObject s : server.store.table("signIns")) {
            if (s.has("daysAgo")) s.addProperty("signDate", LocalDate.now().minusDays(s.get("daysAgo").getAsLong()).toString());
        }
        server.route("GET", "zhsx/enterprise/baselist", this::enterprises);
        server.route("GET", "zhsx/teacher/signIn/panelBoard", this::panelBoard);
        server.route("GET", "zhsx/teacher/signIn/summary", this::summary);
        server.route("GET", "zhsx/teacher/signIn/list", this::records);
        server.route("GET", "zhsx/enterprise/findBindSignStus", this::bindStudents);
        server.route("GET", "zhsx/teacher/student", this::entStudents);
        server.route("POST", "zhsx/sxSignIn/bindStudent", this::bind);
        server.route("GET", "zhsx/teacher/signIn/unSignInStudent", this::unsigned);
        server.route("POST", "zhsx/teacher/signIn/batchProxyCall", this::proxySignIn);
    }

    /** ?followTeacher&batchId: the batch's enterprises that teacher follows, [{entId, entName}]. */
    private JsonObject enterprises(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject e : followed(c.param("batchId"), c.param("followTeacher"))) {
            JsonObject row = new JsonObject();
            row.addProperty("entId", str(e, "entId"));
            row.addProperty("entName", str(e, "entName"));
            result.add(row);
        }
        return ok(result);
    }

    /** ?batchId&entId&queryDate: {signInSummary: counts per sign item of the enterprise that day}. */
    private JsonObject panelBoard(PlatformServer.Call c) {
        JsonArray summary = new JsonArray();
        JsonObject ent = enterprise(c.param("batchId"), c.param("entId"));
        if (ent != null) {
            for (JsonObject item : items(str(ent, "entId"))) {
                summary.add(counts(str(item, "signItemKey"), List.of(ent), c.param("batchId"), c.param("queryDate")));
            }
        }
        JsonObject result = new JsonObject();
        result.add("signInSummary", summary);
        return ok(result);
    }

    /** ?batchId&queryDate: counts per sign item over the enterprises the user follows in the batch. */
    private JsonObject summary(PlatformServer.Call c) {
        List<JsonObject> ents = followed(c.param("batchId"), str(c.user, "username"));
        JsonArray result = new JsonArray();
        for (String key : KEYS) {
            boolean used = false;
            for (JsonObject e : ents) used |= !rows("signItems", i -> eq(i, "entId", str(e, "entId")) && eq(i, "signItemKey", key)).isEmpty();
            if (used) result.add(counts(key, ents, c.param("batchId"), c.param("queryDate")));
        }
        return ok(result);
    }

    /**
     * ?batchId&queryDate&signInItemKey&signStatus: that day's sign-ins of that status at that item,
     * over the enterprises the user follows. Normal ones as [{student_name, sign_title, sign_addr,
     * sign_pic}], late and abnormal ones as the students' names.
     */
    private JsonObject records(PlatformServer.Call c) {
        String status = c.param("signStatus");
        JsonArray result = new JsonArray();
        for (JsonObject e : followed(c.param("batchId"), str(c.user, "username"))) {
            for (JsonObject s : signIns(str(e, "entId"), c.param("batchId"), c.param("signInItemKey"), c.param("queryDate"))) {
                if (!eq(s, "signStatus", status)) continue;
                String name = str(student(c.param("batchId"), str(s, "studentNo")), "studentName");
                if (!"1".equals(status)) {
                    result.add(name);
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("student_name", name);
                row.addProperty("sign_title", str(s, "signDate") + " " + str(s, "signTime"));
                row.add("sign_addr", s.get("signAddr") == null ? JsonNull.INSTANCE : s.get("signAddr"));
                row.add("sign_pic", s.get("signPic") == null ? JsonNull.INSTANCE : s.get("signPic"));
                result.add(row);
            }
        }
        return ok(result);
    }

    /** ?batchId&entId: the enterprise's sign items with their time and bound students. */
    private JsonObject bindStudents(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        JsonObject ent = enterprise(c.param("batchId"), c.param("entId"));
        if (ent != null) {
            for (JsonObject item : items(str(ent, "entId"))) {
                JsonArray bound = new JsonArray();
                for (JsonElement no : item.getAsJsonArray("studentNos")) {
                    JsonObject s = student(c.param("batchId"), no.getAsString());
                    if (s == null) continue;
                    JsonObject stu = new JsonObject();
                    stu.addProperty("studentName", str(s, "studentName"));
                    stu.addProperty("studentNo", str(s, "studentNo"));
                    stu.addProperty("class", str(s, "className"));
                    bound.add(stu);
                }
                JsonObject row = new JsonObject();
                row.addProperty("signTime", str(item, "signTime"));
                row.addProperty("signItemKey", str(item, "signItemKey"));
                row.add("bindStus", bound);
                result.add(row);
            }
        }
        return ok(result);
    }

    /** ?batchId&entId&planAuditStatus: the students placed at the enterprise, [{userNo, userName}]. */
    private JsonObject entStudents(PlatformServer.Call c) {
        JsonObject ent = enterprise(c.param("batchId"), c.param("entId"));
        JsonArray result = new JsonArray();
        for (JsonObject s : rows("batchStudents", s -> eq(s, "batchId", c.param("batchId")))) {
            if (ent != null && !ent.getAsJsonArray("studentNos").contains(new JsonPrimitive(str(s, "studentNo")))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("userNo", str(s, "studentNo"));
            row.addProperty("userName", str(s, "studentName"));
            row.addProperty("classInfo", str(s, "className"));
            result.add(row);
        }
        return ok(result);
    }

    /** {entId, signItemKey, studentNoList}: the students bound to that sign item become these. */
    private JsonObject bind(PlatformServer.Call c) {
        JsonObject item = first(rows("signItems", i -> eq(i, "entId", c.bodyString("entId")) && eq(i, "signItemKey", c.bodyString("signItemKey"))));
        if (item == null) throw new PlatformServer.Failure("500", "该企业没有此考勤项");
        JsonArray nos = c.body.has("studentNoList") ? c.body.getAsJsonArray("studentNoList") : new JsonArray();
        item.add("studentNos", nos.deepCopy());
        return done("绑定成功");
    }

    /** ?batchId&signInDate&signItemKey&entId: the students bound to the item with no sign-in that day. */
    private JsonObject unsigned(PlatformServer.Call c) {
        String batchId = c.param("batchId");
        JsonObject item = first(rows("signItems", i -> eq(i, "entId", c.param("entId")) && eq(i, "signItemKey", c.param("signItemKey"))));
        JsonArray result = new JsonArray();
        if (item != null) {
            List<JsonObject> done = signIns(c.param("entId"), batchId, c.param("signItemKey"), c.param("signInDate"));
            for (JsonElement no : item.getAsJsonArray("studentNos")) {
                JsonObject s = student(batchId, no.getAsString());
                if (s == null || done.stream().anyMatch(d -> eq(d, "studentNo", no.getAsString()))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("name", str(s, "studentName"));
                row.addProperty("student_no", str(s, "studentNo"));
                row.addProperty("dept_name", str(s, "deptName"));
                row.addProperty("perfession_name", str(s, "perfessionName"));
                row.addProperty("class_name", str(s, "className"));
                result.add(row);
            }
        }
        return ok(result);
    }

    /** {batchId, entId, signItemKey, students:[{typeId, studentNo, remark}]}: today's sign-ins, made by the teacher. */
    private JsonObject proxySignIn(PlatformServer.Call c) {
        String batchId = c.bodyString("batchId"), entId = c.bodyString("entId"), key = c.bodyString("signItemKey");
        if (enterprise(batchId, entId) == null) throw new PlatformServer.Failure("500", "企业不在该实习批次中");
        String today = LocalDate.now().toString();
        for (JsonElement el : c.body.getAsJsonArray("students")) {
            JsonObject stu = el.getAsJsonObject();
            String no = str(stu, "studentNo");
            server.store.table("signIns").removeIf(s -> eq(s, "studentNo", no) && eq(s, "entId", entId) && eq(s, "batchId", batchId)
                    && eq(s, "signItemKey", key) && eq(s, "signDate", today));
            JsonObject row = new JsonObject();
            row.addProperty("batchId", batchId);
            row.addProperty("entId", entId);
            row.addProperty("studentNo", no);
            row.addProperty("signItemKey", key);
            row.addProperty("signDate", today);
            row.addProperty("signTime", LocalTime.now().format(TIME));
            row.addProperty("signStatus", str(stu, "typeId"));
            row.addProperty("remark", str(stu, "remark"));
            row.addProperty("proxyBy", str(c.user, "userid"));
            server.store.table("signIns").add(row);
        }
        return done("代签成功");
    }

    /** {signItemKey, normal_sign_count, late_sign_count, unnormal_sign_count} over these enterprises. */
    private JsonObject counts(String key, List<JsonObject> ents, String batchId, String date) {
        int[] n = new int[4];
        for (JsonObject e : ents) {
            for (JsonObject s : signIns(str(e, "entId"), batchId, key, date)) {
                int status = s.get("signStatus").getAsInt();
                if (status >= 1 && status <= 3) n[status]++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("signItemKey", key);
        row.addProperty("normal_sign_count", n[1]);
        row.addProperty("late_sign_count", n[2]);
        row.addProperty("unnormal_sign_count", n[3]);
        return row;
    }

    private List<JsonObject> followed(String batchId, String username) {
        return rows("signEnterprises", e -> eq(e, "batchId", batchId)
                && e.getAsJsonArray("followTeachers").contains(new JsonPrimitive(String.valueOf(username))));
    }

    private JsonObject enterprise(String batchId, String entId) {
        return first(rows("signEnterprises", e -> eq(e, "batchId", batchId) && eq(e, "entId", entId)));
    }

    /** The enterprise's sign items, in the order of the day. */
    private List<JsonObject> items(String entId) {
        List<JsonObject> items = rows("signItems", i -> eq(i, "entId", entId));
        items.sort((a, b) -> KEYS.indexOf(str(a, "signItemKey")) - KEYS.indexOf(str(b, "signItemKey")));
        return items;
    }

    private List<JsonObject> signIns(String entId, String batchId, String key, String date) {
        return rows("signIns", s -> eq(s, "entId", entId) && eq(s, "batchId", batchId) && eq(s, "signItemKey", key) && eq(s, "signDate", date));
    }

    private JsonObject student(String batchId, String studentNo) {
        return first(rows("batchStudents", s -> eq(s, "batchId", batchId) && eq(s, "studentNo", studentNo)));
    }

    private List<JsonObject> rows(String table, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : server.store.table(table)) if (test.test(row)) out.add(row);
        return out;
    }

    /** A success with this message and no result, as the app shows the message. */
    private static JsonObject done(String message) {
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean eq(JsonObject row, String field, String value) {
        return value != null && value.equals(str(row, field));
    }
}
