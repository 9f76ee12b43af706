// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Staff clock-in (AttendanceRepository, BaseRepository). A rule (attendanceRules) has its place
 * (latitude, longitude, ranges in metres), its working hours (workStart, workEnd, HH:mm) and its
 * people (userIds). A clock-in (attendanceSigns) keeps the user, rule, date, time, place, photo and
 * its status (正常, 迟到 with lateMinute, 早退), judged against the rule's hours when stored.
 */
final class AttendanceStatisticsApi {
    private final PlatformServer server;

    AttendanceStatisticsApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhbg/attendance/address", this::address);
        server.route("GET", "zhbg/attendance/isCanClock", this::isCanClock);
        server.route("GET", "zhbg/attendance/hasNumber", this::hasNumber);
        server.route("GET", "zhbg/attendance/rules", c -> ok(ruleRows(rules(c, false))));
        server.route("GET", "zhbg/attendance/rules/mine", c -> ok(ruleRows(rules(c, true))));
        server.route("POST", "zhbg/attendance/determineTheEarly", this::determineTheEarly);
        server.route("POST", "zhbg/attendance/list", this::list);
        server.route("POST", "zhbg/attendance/add", c -> add(c, c.bodyString("photo")));
        server.route("POST", "zhbg/attendance/teacherAdd", c -> add(c, c.bodyString("signPhoto")));
        server.route("POST", "zhbg/attendance/details", this::details);
        server.route("POST", "zhbg/attendance/collect", this::collect);
        server.route("POST", "zhbg/attendance/allAttendance", this::allAttendance);
        server.route("POST", "zhbg/attendance/all", this::all);
        server.route("POST", "zhbg/attendance/timecard", this::timecard);
    }

    private List<JsonObject> rules(PlatformServer.Call c, boolean mine) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.store.table("attendanceRules")) {
            if (!mine || r.getAsJsonArray("userIds").contains(new JsonPrimitive(str(c.user, "userid")))) out.add(r);
        }
        return out;
    }

    private static JsonArray ruleRows(List<JsonObject> rules) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rules) {
            JsonObject o = new JsonObject();
            o.addProperty("mId", str(r, "id"));
            o.addProperty("mBatchName", str(r, "batchName"));
            out.add(o);
        }
        return out;
    }

    /** The place of the user's first rule, and the places of all the user's rules. */
    private JsonObject address(PlatformServer.Call c) {
        List<JsonObject> mine = rules(c, true);
        if (mine.isEmpty()) throw new PlatformServer.Failure("500", "未设置考勤规则");
        JsonObject o = new JsonObject();
        o.addProperty("mLatitude", str(mine.get(0), "latitude"));
        o.addProperty("mLongitude", str(mine.get(0), "longitude"));
        o.addProperty("mRange", str(mine.get(0), "ranges"));
        JsonArray places = new JsonArray();
        for (JsonObject r : mine) {
            JsonObject p = new JsonObject();
            p.addProperty("settingId", str(r, "id"));
            for (String f : new String[]{"latitude", "longitude", "ranges"}) p.addProperty(f, str(r, f));
            places.add(p);
        }
        o.add("latitudeList", places);
        return ok(o);
    }

    private JsonObject isCanClock(PlatformServer.Call c) {
        if (rules(c, true).isEmpty()) throw new PlatformServer.Failure("500", "未设置考勤规则");
        JsonObject o = new JsonObject();
        o.addProperty("canClock", true);
        return ok(o);
    }

    private JsonObject hasNumber(PlatformServer.Call c) {
        String today = LocalDateTime.now().toLocalDate().toString();
        List<JsonObject> mine = signs(s -> str(c.user, "username").equals(str(s, "username")));
        JsonObject o = new JsonObject();
        o.addProperty("mDayNumber", mine.stream().filter(s -> today.equals(str(s, "signDate"))).count());
        o.addProperty("mMonthNumber", mine.stream().filter(s -> str(s, "signDate").startsWith(today.substring(0, 7))).count());
        return ok(o);
    }

    /** 200 on time; 206 late before noon, 205 early after noon, 207 absent past the half day. */
    private JsonObject determineTheEarly(PlatformServer.Call c) {
        JsonObject rule = server.store.find("attendanceRules", "id", c.bodyString("settingId"));
        String status = rule == null ? "200" : judge(rule, LocalTime.now())[0];
        return switch (status) {
            case "迟到" -> throw new PlatformServer.Failure("206", "当前打卡属于迟到");
            case "早退" -> throw new PlatformServer.Failure("205", "当前打卡属于早退");
            default -> ok(null);
        };
    }

    /** {status, lateMinute} of a clock-in at the time under the rule. */
    private static String[] judge(JsonObject rule, LocalTime at) {
        LocalTime start = LocalTime.parse(str(rule, "workStart")), end = LocalTime.parse(str(rule, "workEnd"));
        if (at.isBefore(LocalTime.NOON) && at.isAfter(start)) {
            return new String[]{"迟到", String.valueOf(java.time.Duration.between(start, at).toMinutes())};
        }
        if (!at.isBefore(LocalTime.NOON) && at.isBefore(end)) return new String[]{"早退", "0"};
        return new String[]{"正常", "0"};
    }

    private List<JsonObject> signs(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : server.store.table("attendanceSigns")) if (keep.test(s)) out.add(s);
        out.sort((a, b) -> (str(a, "signDate") + str(a, "signTime")).compareTo(str(b, "signDate") + str(b, "signTime")));
        return out;
    }

    private static boolean within(JsonObject s, String start, String end) {
        String d = str(s, "signDate");
        return (start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end) <= 0);
    }

    /** The user's (or username's) clock-ins under the rule between startDate and endDate. */
    private JsonObject list(PlatformServer.Call c) {
        String user = c.bodyString("username") != null && !c.bodyString("username").isEmpty() ? c.bodyString("username") : str(c.user, "username");
        String rule = c.bodyString("clockRulesIds");
        JsonArray out = new JsonArray();
        for (JsonObject s : signs(s -> user.equals(str(s, "username")) && (rule == null || rule.isEmpty() || rule.equals(str(s, "settingId")))
                && within(s, c.bodyString("startDate"), c.bodyString("endDate")))) {
            out.add(s);
        }
        return ok(out);
    }

    /** Stores the user's clock-in now, under the named rule or else the user's first rule. */
    private JsonObject add(PlatformServer.Call c, String photo) {
        if (photo == null || photo.isEmpty()) throw new PlatformServer.Failure("500", "请上传打卡照片");
        String ruleId = c.bodyString("settingId");
        if (ruleId == null || ruleId.isEmpty()) {
            List<JsonObject> mine = rules(c, true);
            if (mine.isEmpty()) throw new PlatformServer.Failure("500", "未设置考勤规则");
            ruleId = str(mine.get(0), "id");
        }
        JsonObject rule = server.store.find("attendanceRules", "id", ruleId);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String[] judged = judge(rule, now.toLocalTime());
        JsonObject s = new JsonObject();
        s.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
        s.addProperty("username", str(c.user, "username"));
        s.addProperty("realname", str(c.user, "yhxm"));
        s.addProperty("settingId", ruleId);
        s.addProperty("ruleName", str(rule, "batchName"));
        s.addProperty("signDate", now.toLocalDate().toString());
        s.addProperty("signTime", now.toLocalTime().toString());
        s.addProperty("address", c.bodyString("address"));
        s.addProperty("latitudeAndLongitude", c.bodyString("latitudeAndLongitude"));
        s.addProperty("photo", photo);
        s.addProperty("status", judged[0]);
        s.addProperty("lateMinute", judged[1]);
        s.addProperty("remark", judged[0]);
        server.store.table("attendanceSigns").add(s);
        return ok(null);
    }

    private List<JsonObject> period(PlatformServer.Call c) {
        String userId = c.bodyString("userId"), type = c.bodyString("type");
        return signs(s -> within(s, c.bodyString("startDate"), c.bodyString("endDate"))
                && (userId == null || userId.isEmpty() || userId.equals(str(s, "username")))
                && (type == null || type.isEmpty() || type.equals(str(s, "status"))));
    }

    private JsonObject details(PlatformServer.Call c) {
        JsonArray out = new JsonArray();
        period(c).forEach(out::add);
        return ok(out);
    }

    private static JsonObject counts(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.addProperty("normal", rows.stream().filter(s -> "正常".equals(str(s, "status"))).count());
        o.addProperty("late", rows.stream().filter(s -> "迟到".equals(str(s, "status"))).count());
        o.addProperty("early", rows.stream().filter(s -> "早退".equals(str(s, "status"))).count());
        o.addProperty("outside", rows.stream().filter(s -> "外勤".equals(str(s, "status"))).count());
        return o;
    }

    private JsonObject collect(PlatformServer.Call c) {
        return ok(counts(period(c)));
    }

    private static Map<String, List<JsonObject>> byUser(List<JsonObject> rows) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject s : rows) out.computeIfAbsent(str(s, "username"), k -> new ArrayList<>()).add(s);
        return out;
    }

    private JsonObject allAttendance(PlatformServer.Call c) {
        JsonArray out = new JsonArray();
        byUser(period(c)).forEach((user, rows) -> {
            JsonObject o = new JsonObject();
            o.addProperty("username", user);
            o.addProperty("realname", str(rows.get(0), "realname"));
            o.addProperty("number", rows.size());
            out.add(o);
        });
        return ok(out);
    }

    private JsonObject all(PlatformServer.Call c) {
        String month = c.bodyString("month"), rule = c.bodyString("settingId");
        JsonArray out = new JsonArray();
        byUser(signs(s -> str(s, "signDate").startsWith(month) && (rule == null || rule.equals(str(s, "settingId"))))).forEach((user, rows) -> {
            JsonObject o = counts(rows);
            o.addProperty("username", user);
            o.addProperty("realname", str(rows.get(0), "realname"));
            out.add(o);
        });
        return ok(out);
    }

    private JsonObject timecard(PlatformServer.Call c) {
        String month = c.bodyString("month");
        List<JsonObject> rows = signs(s -> str(c.user, "username").equals(str(s, "username")) && str(s, "signDate").startsWith(month));
        JsonObject o = new JsonObject();
        o.addProperty("days", rows.stream().map(s -> str(s, "signDate")).distinct().count());
        o.addProperty("number", rows.size());
        JsonArray records = new JsonArray();
        rows.forEach(records::add);
        o.add("records", records);
        return ok(o);
    }
}
