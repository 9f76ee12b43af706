// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The message tab's calls (MassageRepository, the digest's request functions): what the signed-in
 * user has to handle or has handled, by source. A row belongs to the user named by its userId
 * (approvals: auditorId) and is to handle (status "0") or handled ("1"); the status parameter
 * picks one of the two. Page calls answer {records, total, size, current, pages}, newest first.
 */
final class MassageApi {
    private final PlatformServer server;

    MassageApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        // internship approvals: auditStatus 1 to approve, 0 approved; sxType 1 顶岗, 2 跟岗, 3 其他;
        // those of batches that have ended only with queryHistory
        server.route("POST", "zhsx/approval/list", this::approvals);
        // staff attendance: the applications the user approves, and the user's own still in process
        page("zhbg/staffAttendance/approval/list", "staffAttendances", "approverId", "createTime");
        server.route("GET", "zhbg/staffAttendance/myList", c -> ok(page(c,
                filter(c, "staffAttendances", "applicantId", r -> "0".equals(str(r, "status"))), "createTime")));
        // daily affairs: body {status, pageNo}
        server.route("POST", "zhxy/informWait/list", c -> ok(page(c,
                filter(c, "informWaits", "userId", r -> eq(r, "status", c.bodyString("status"))), "addDate")));
        // flow centre: status unReadNotice, done or upcoming
        server.route("GET", "zhbg/flow/myTask", c -> ok(array(sorted(
                filter(c, "flowTasks", "userId", r -> eq(r, "state", c.param("status"))), "beginTime"))));
        list("zhbg/meeting/list", "meetings", "documentSendTime");
        list("zhbg/document/receive/list", "receivedDocuments", "documentSendTime");
        list("zhbg/document/send/list", "sentDocuments", "documentSendTime");
        page("zhbg/paperless/read/list", "paperlessReads", "userId", "time");
        page("zhbg/paperless/backlog/list", "paperlessBacklogs", "userId", "time");
        server.route("GET", "zhxy/conduct/student/report/list", c -> conductReports(c, "studentConductReports"));
        server.route("GET", "zhxy/conduct/class/report/list", c -> conductReports(c, "classConductReports"));
        list("zhxy/courseChange/approval/list", "courseChanges", "createTime");
        list("zhbg/receipt/list", "receipts", "create_time");
        page("zhbg/document/approval/list", "documentApprovals", "userId", "createTime");
        list("zhbg/meeting/approval/list", "meetingApprovals", "create_time");
        server.route("GET", "zhbg/serviceHall/received", c -> serviceHall(c, "received"));
        server.route("GET", "zhbg/serviceHall/sent", c -> serviceHall(c, "sent"));
        server.route("GET", "zhbg/serviceHall/v2/received", c -> serviceHallServices(c, "received"));
        server.route("GET", "zhbg/serviceHall/v2/submitted", c -> serviceHallServices(c, "submitted"));
        server.route("GET", "zhbg/seal/approval/list", c -> ok(object("records",
                array(sorted(mine(c, "sealRequests"), "recipientTime")))));
        page("zhxy/refund/approval/list", "refundApprovals", "userId", "create_time");
        page("zhxy/information/approval/list", "informationApprovals", "userId", "releaseTime");
        list("zhxy/carGate/approval/list", "carGateApprovals", "time");
        page("zhxy/training/term/approval/list", "trainingTermRecords", "userId", "tjTime");
        page("zhxy/training/record/approval/list", "trainingRecords", "userId", "createtime");
        server.route("GET", "zhxy/teachingJournal/examine/list", c -> ok(object("teachingDayList",
                array(sorted(mine(c, "teachingJournals"), "createtime")))));
        page("zhxy/student/stay/approval/list", "studentStays", "userId", "createTime");
        page("zhxy/student/exam/approval/list", "studentExams", "userId", "createTime");
        page("zhxy/student/credit/approval/list", "studentCredits", "userId", "apply_time");
        page("zhxy/student/leave/approval/list", "studentLeaves", "userId", "createTime");
        server.route("GET", "zhxy/student/leave/backCancel/list", c -> ok(object("list",
                array(sorted(mine(c, "studentLeaveBacks"), "startTime")))));
        server.route("GET", "zhxy/assets/approval/list", c -> applyList(c, "assetApprovals"));
        server.route("GET", "zhxy/assets/apply/myList", c -> applyList(c, "assetApplies"));
        server.route("GET", "zhxy/equipmentAssets/approval/list", c -> applyList(c, "equipmentAssetApprovals"));
        server.route("GET", "zhxy/equipmentAssets/apply/myList", c -> applyList(c, "equipmentAssetApplies"));
        server.route("GET", "zhxy/score/approval/types", c -> ok(array(server.store.table("scoreApprovalTypes"))));
        server.route("GET", "zhxy/score/approval/list", c -> ok(page(c,
                filter(c, "scoreApprovals", "userId", r -> eq(r, "status", c.param("status")) && eq(r, "type", c.param("type"))),
                "createTime")));
        server.route("GET", "zhxy/courseSwitching/manage/list", c -> ok(page(c, inPeriod(c,
                filter(c, "courseSwitchings", "userId", r -> eq(r, "status", c.param("status")))), "createtime")));
        server.route("GET", "zhxy/courseSwitching/approval/list", c -> ok(page(c, inPeriod(c,
                filter(c, "courseSwitchingApprovals", "userId", r -> eq(r, "status", c.param("status"))
                        && eq(r, "mt", c.param("mt")) && eq(r, "isCheck", c.param("isCheck")))), "createtime")));
        page("zhxy/courseSwitching/myRecord", "courseSwitchingRecords", "userId", "createTime");
        page("zhxy/moral/approval/list", "moralApprovals", "userId", "sbdysj");
        page("zhxy/dormitory/approval/list", "dormApprovals", "userId", "createDate");
        server.route("GET", "zhxy/dormitory/rating/approval/list", c -> ok(array(
                filter(c, "dormRatings", "userId", r -> eq(r, "status", c.param("status")) && eq(r, "date", c.param("date"))))));
        server.route("GET", "zhxy/student/apply/approval/list", c -> reported(c, "studentApplies", "data", "creation_time"));
        server.route("GET", "zhxy/conduct/class/approval/list", c -> reported(c, "classConductApprovals", "list", "time"));
        server.route("GET", "zhxy/conduct/student/approval/list", c -> reported(c, "studentConductApprovals", "list", "time"));
        // notices: the columns, a column's newest notices by day, and marking one read
        server.route("GET", "zhxy/notice/column/list", c -> ok(array(server.store.table("noticeColumns"))));
        server.route("GET", "zhxy/notice/column/daily", this::columnNotices);
        server.route("POST", "zhxy/notice/read", this::markRead);
    }

    // ---- shapes -------------------------------------------------------------------------------

    /** A page call on table: the user's rows (by owner field) with the status asked for. */
    private void page(String path, String table, String owner, String timeField) {
        server.route("GET", path, c -> ok(page(c, filter(c, table, owner, r -> eq(r, "status", c.param("status"))), timeField)));
    }

    /** A list call on table: the user's rows with the status asked for, newest first. */
    private void list(String path, String table, String timeField) {
        server.route("GET", path, c -> ok(array(sorted(mine(c, table), timeField))));
    }

    /** {records, total, size, current, pages} of the rows, newest first, by pageNo and pageSize. */
    private static JsonObject page(PlatformServer.Call c, List<JsonObject> rows, String timeField) {
        int pageNo = number(c, "pageNo", 1);
        int pageSize = number(c, "pageSize", 10);
        List<JsonObject> all = sorted(rows, timeField);
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonObject page = object("records", array(all.subList(from, to)));
        page.addProperty("total", all.size());
        page.addProperty("size", pageSize);
        page.addProperty("current", pageNo);
        page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        return page;
    }

    private JsonObject approvals(PlatformServer.Call c) {
        String auditStatus = c.bodyString("auditStatus");
        String sxType = c.bodyString("sxType");
        String auditType = c.bodyString("auditType");
        boolean history = "true".equals(c.bodyString("queryHistory"));
        List<JsonObject> rows = filter(c, "approvals", "auditorId", r -> eq(r, "auditStatus", auditStatus)
                && (sxType == null || "0".equals(sxType) || eq(r, "sxType", sxType))
                && (auditType == null || auditType.isEmpty() || eq(r, "applyType", auditType))
                && (history || running(str(r, "batchId"))));
        return ok(page(c, rows, "auditCreateTime"));
    }

    /** Whether the batch has not ended yet (a row of no batch counts as running). */
    private boolean running(String batchId) {
        JsonObject batch = batchId == null ? null : server.store.find("batches", "id", batchId);
        return batch == null || str(batch, "endDate") == null || str(batch, "endDate").compareTo(LocalDate.now().toString()) >= 0;
    }

    /** Conduct reports: whether the user is a head teacher, how many are unread, and the reports. */
    private JsonObject conductReports(PlatformServer.Call c, String table) {
        List<JsonObject> rows = sorted(mine(c, table), "creation_time");
        JsonObject result = object("list", array(rows));
        result.addProperty("bzr", String.valueOf(str(c.user, "roleNames")).contains("班主任"));
        result.addProperty("weiyue", filter(c, table, "userId", r -> "0".equals(str(r, "status"))).size());
        return ok(result);
    }

    /** The service hall items of one direction, and how many of them are still in process. */
    private JsonObject serviceHall(PlatformServer.Call c, String direction) {
        List<JsonObject> rows = filter(c, "serviceHallItems", "userId", r -> eq(r, "direction", direction)
                && eq(r, "status", c.param("status")));
        JsonObject result = object("list", array(sorted(rows, "recentTime")));
        result.addProperty("totalInProcessNum", filter(c, "serviceHallItems", "userId",
                r -> eq(r, "direction", direction) && "0".equals(str(r, "status"))).size());
        return ok(result);
    }

    /** One entry per service of the user's items of one direction, daiban counting those in process. */
    private JsonObject serviceHallServices(PlatformServer.Call c, String direction) {
        Map<String, JsonObject> services = new LinkedHashMap<>();
        for (JsonObject r : sorted(filter(c, "serviceHallItems", "userId", r -> eq(r, "direction", direction)), "recentTime")) {
            JsonObject s = services.computeIfAbsent(str(r, "serviceId"), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("serviceName", str(r, "serviceName"));
                o.addProperty("time", str(r, "recentTime"));
                o.addProperty("daiban", 0);
                return o;
            });
            if ("0".equals(str(r, "status"))) s.addProperty("daiban", s.get("daiban").getAsInt() + 1);
        }
        return ok(array(new ArrayList<>(services.values())));
    }

    private JsonObject applyList(PlatformServer.Call c, String table) {
        return ok(object("applyList", array(sorted(mine(c, table), "createTime"))));
    }

    /** The rows reported for the user to handle (field) and how many there are (shangbaoNum). */
    private JsonObject reported(PlatformServer.Call c, String table, String field, String timeField) {
        List<JsonObject> rows = sorted(mine(c, table), timeField);
        JsonObject result = object(field, array(rows));
        result.addProperty("shangbaoNum", rows.size());
        return ok(result);
    }

    /** The column's newest notices (pageNo, pageSize), grouped by the day they were published. */
    private JsonObject columnNotices(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject n : server.store.table("notices")) {
            if (eq(n, "columnId", c.param("columnId"))) notices.add(n);
        }
        JsonArray records = page(c, notices, "publishTime").getAsJsonArray("records");
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonElement e : records) {
            JsonObject n = e.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("themeId", str(n, "themeId"));
            shown.addProperty("theme", str(n, "theme"));
            shown.addProperty("publishTime", str(n, "publishTime"));
            shown.addProperty("isRead", readBy(n).contains(userid) ? "1" : "0");
            String day = String.valueOf(str(n, "publishTime")).split(" ")[0];
            days.computeIfAbsent(day, d -> new JsonArray()).add(shown);
        }
        JsonArray result = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject o = new JsonObject();
            o.addProperty("date", day);
            o.add("columnPubInformationModelList", list);
            result.add(o);
        });
        return ok(result);
    }

    /** Marks the notice (id, in the body or the query) read for the user. */
    private JsonObject markRead(PlatformServer.Call c) {
        String id = c.bodyString("id") != null ? c.bodyString("id") : c.param("id");
        JsonObject notice = server.store.find("notices", "themeId", id);
        if (notice == null) throw new PlatformServer.Failure("500", "通知不存在");
        String userid = str(c.user, "userid");
        if (!readBy(notice).contains(userid)) {
            if (!notice.has("readBy") || !notice.get("readBy").isJsonArray()) notice.add("readBy", new JsonArray());
            notice.getAsJsonArray("readBy").add(userid);
        }
        JsonObject reply = ok(null);
        reply.addProperty("message", "已读");
        return reply;
    }

    // ---- rows ---------------------------------------------------------------------------------

    /** The user's rows of the table (userId) with the status asked for. */
    private List<JsonObject> mine(PlatformServer.Call c, String table) {
        return filter(c, table, "userId", r -> eq(r, "status", c.param("status")));
    }

    /** The rows whose owner field is the user and that pass the test. */
    private List<JsonObject> filter(PlatformServer.Call c, String table, String owner, Predicate<JsonObject> test) {
        String userid = str(c.user, "userid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.store.table(table)) {
            if (userid.equals(str(r, owner)) && test.test(r)) out.add(r);
        }
        return out;
    }

    /** The rows made between startTime and endTime (days, both included) when they are given. */
    private static List<JsonObject> inPeriod(PlatformServer.Call c, List<JsonObject> rows) {
        String start = c.param("startTime");
        String end = c.param("endTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            String day = String.valueOf(str(r, "createtime")).split(" ")[0];
            if ((start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) out.add(r);
        }
        return out;
    }

    private static List<String> readBy(JsonObject notice) {
        List<String> ids = new ArrayList<>();
        if (notice.has("readBy") && notice.get("readBy").isJsonArray()) {
            for (JsonElement e : notice.getAsJsonArray("readBy")) ids.add(e.getAsString());
        }
        return ids;
    }

    /** A value missing from the call matches every row. */
    private static boolean eq(JsonObject row, String field, String value) {
        return value == null || value.equals(str(row, field));
    }

    private static int number(PlatformServer.Call c, String name, int fallback) {
        String v = c.param(name) != null ? c.param(name) : c.bodyString(name);
        try {
            return v == null ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String timeField) {
        List<JsonObject> out = new ArrayList<>(rows);
        Function<JsonObject, String> time = r -> String.valueOf(str(r, timeField));
        out.sort(Comparator.comparing(time).reversed());
        return out;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject object(String field, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(field, value);
        return o;
    }
}
