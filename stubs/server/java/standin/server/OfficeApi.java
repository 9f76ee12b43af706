// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.fail;
import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The app module's office screens: notices and to-do (HomeNoticePublicDetailPresenter,
 * HomeWaitPresenter), conduct approval (ApproveFragment: conductApprovals rows, status "1" to do, "2" done),
 * meetings to approve (ConferenceDetailPresenter: meetings rows, status "0" to approve, their flow steps),
 * and what the scanner reads (ServerApi: meeting sign-in codes, a computer's login request, a student's ID card).
 * Notices (notices: themeId, columnId, theme, body, publisherId, publishTime, accessory, readBy) go
 * to every user; one the user has not read is to do, one read is done. An attachment is served
 * under sys/common/static/.
 */
final class OfficeApi {
    private final PlatformServer server;

    OfficeApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhxy/notice/detail", this::noticeDetail);
        server.route("GET", "zhxy/notice/wait/list", c -> notices(c, n -> readBy(n).contains(str(c.user, "userid")) != "1".equals(c.param("type"))));
        server.route("GET", "zhxy/notice/mine/list", c -> notices(c, n -> str(c.user, "userid").equals(str(n, "publisherId"))));
        server.open("GET", "sys/common/static/{folder}/{name}", this::attachment);
        server.route("GET", "zhxy/conduct/approve/list", this::conductApprovals);
        server.route("POST", "zhbg/meeting/sign", c -> meetingSign(c, m -> eq(m, "signCode", c.bodyString("qrCode"))));
        server.route("POST", "zhbg/meeting/room/sign", c -> meetingSign(c, m -> eq(m, "id", c.bodyString("meetingGuid"))
                && eq(m, "signCode", c.bodyString("signInCode"))));
        server.route("POST", "sys/scanLogin/confirm", this::pcLogin);
        server.route("GET", "zhbg/meeting/detail", this::meetingDetail);
        server.route("POST", "zhbg/meeting/approval", this::meetingApproval);
        server.route("GET", "zhxy/dormitory/student/info", c -> {
            JsonObject s = server.store.find("studentInfos", "idCard", c.param("studentIdCard"));
            return s == null ? fail("500", "未找到该学生") : ok(s);
        });
    }

    /** {zhuti, createperson, createtime, body, accessoryurl, readList, unReadList} of a notice. */
    private JsonObject noticeDetail(PlatformServer.Call c) {
        JsonObject n = server.store.find("notices", "themeId", c.param("id"));
        if (n == null) return fail("500", "通知不存在");
        JsonObject result = new JsonObject();
        result.addProperty("zhuti", str(n, "theme"));
        result.addProperty("createperson", name(str(n, "publisherId")));
        result.addProperty("createtime", str(n, "publishTime"));
        result.addProperty("body", str(n, "body"));
        result.addProperty("accessoryurl", str(n, "accessory") == null ? null : server.baseUrl() + "sys/common/static/" + str(n, "accessory"));
        JsonArray read = new JsonArray(), unread = new JsonArray();
        for (JsonObject u : server.store.table("users")) {
            (readBy(n).contains(str(u, "userid")) ? read : unread).add(str(u, "yhxm"));
        }
        result.add("readList", read);
        result.add("unReadList", unread);
        return ok(result);
    }

    /** The notices that pass the test, of one column (columnId "0": all), newest first, by pageNo and pageSize. */
    private JsonObject notices(PlatformServer.Call c, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : server.store.table("notices")) {
            String column = c.param("columnId");
            if (!test.test(n) || !(column == null || "0".equals(column) || column.equals(str(n, "columnId")))) continue;
            JsonObject row = n.deepCopy();
            row.remove("readBy");
            JsonObject col = server.store.find("noticeColumns", "id", str(n, "columnId"));
            row.addProperty("columnName", col == null ? null : str(col, "name"));
            row.addProperty("publisher", name(str(n, "publisherId")));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "publishTime"))).reversed());
        int pageNo = Integer.parseInt(c.param("pageNo")), pageSize = Integer.parseInt(c.param("pageSize"));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize), to = Math.min(rows.size(), from + pageSize);
        JsonArray records = new JsonArray();
        rows.subList(from, to).forEach(records::add);
        JsonObject result = new JsonObject();
        result.add("records", records);
        result.addProperty("total", rows.size());
        return ok(result);
    }

    /** The conduct reports the user approves (conductApprovals), type "1" to do, "2" done, newest first. */
    private JsonObject conductApprovals(PlatformServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : server.store.table("conductApprovals")) {
            if (str(c.user, "userid").equals(str(r, "userId")) && String.valueOf(c.param("type")).equals(str(r, "status"))) rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "time"))).reversed());
        JsonArray records = new JsonArray();
        rows.forEach(records::add);
        JsonObject result = new JsonObject();
        result.add("records", records);
        return ok(result);
    }

    /** Signs the user in to the meeting the code names (meetings.signCode); once per user. */
    private JsonObject meetingSign(PlatformServer.Call c, Predicate<JsonObject> test) {
        JsonObject meeting = null;
        for (JsonObject m : server.store.table("meetings")) if (test.test(m)) meeting = m;
        if (meeting == null) return fail("500", "签到码无效");
        String userid = str(c.user, "userid");
        for (JsonObject s : server.store.table("meetingSigns")) {
            if (eq(s, "meetingId", str(meeting, "id")) && eq(s, "userId", userid)) return fail("500", "您已签到");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("meetingId", str(meeting, "id"));
        sign.addProperty("userId", userid);
        sign.addProperty("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        server.store.table("meetingSigns").add(sign);
        JsonObject reply = ok(null);
        reply.addProperty("message", "签到成功：" + str(meeting, "documentTitle"));
        return reply;
    }

    /** A meeting's sections: baseInfo (its facts), passInfo (the approval steps), signature (while to approve), file. */
    private JsonObject meetingDetail(PlatformServer.Call c) {
        JsonObject m = server.store.find("meetings", "id", c.param("id"));
        if (m == null) return fail("500", "会议不存在");
        JsonArray sections = new JsonArray();
        JsonArray info = new JsonArray();
        String[][] facts = {{"会议名称", "documentTitle"}, {"会议时间", "documentSendTime"}, {"会议地点", "place"}, {"主持人", "host"}, {"会议内容", "content"}};
        for (String[] f : facts) info.add(item(f[0], str(m, f[1])));
        sections.add(section("baseInfo", "基本信息", "info", info));
        sections.add(section("passInfo", "审批流程", "flowInfo", m.has("flow") ? m.get("flow") : new JsonArray()));
        if (eq(m, "status", "0")) sections.add(section("signature", "审批签字", "info", new JsonArray()));
        JsonArray files = new JsonArray();
        if (m.has("files")) for (JsonElement f : m.getAsJsonArray("files")) files.add(item("附件", f.getAsString()));
        sections.add(section("file", "会议附件", "info", files));
        return ok(sections);
    }

    /** {id, signature, flag "1" pass / "2" reject}: the user's decision on a meeting to approve. */
    private JsonObject meetingApproval(PlatformServer.Call c) {
        JsonObject m = server.store.find("meetings", "id", c.bodyString("id"));
        if (m == null || !eq(m, "status", "0") || !eq(m, "userId", str(c.user, "userid"))) return fail("500", "该会议无需审批");
        String flag = c.bodyString("flag");
        if (!"1".equals(flag) && !"2".equals(flag)) return fail("500", "审批结果有误");
        if (c.bodyString("signature") == null || c.bodyString("signature").isEmpty()) return fail("500", "请先签字");
        JsonObject step = new JsonObject();
        step.addProperty("nodeName", "审批");
        step.addProperty("userName", str(c.user, "yhxm"));
        step.addProperty("result", "1".equals(flag) ? "通过" : "不通过");
        step.addProperty("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        step.addProperty("signature", c.bodyString("signature"));
        if (!m.has("flow")) m.add("flow", new JsonArray());
        m.getAsJsonArray("flow").add(step);
        m.addProperty("status", "1");
        m.addProperty("approvalResult", flag);
        JsonObject reply = ok(null);
        reply.addProperty("message", "审批成功");
        return reply;
    }

    private static JsonObject section(String type, String title, String field, JsonElement content) {
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        s.addProperty("title", title);
        s.add(field, content);
        return s;
    }

    private static JsonObject item(String name, String value) {
        JsonObject i = new JsonObject();
        i.addProperty("name", name);
        i.addProperty("value", value);
        return i;
    }

    /** {id}: the user confirms the computer's login request (pcLogins, status waiting -> confirmed). */
    private JsonObject pcLogin(PlatformServer.Call c) {
        JsonObject login = server.store.find("pcLogins", "id", c.bodyString("id"));
        if (login == null || !eq(login, "status", "waiting")) return fail("500", "二维码已失效");
        login.addProperty("status", "confirmed");
        login.addProperty("userId", str(c.user, "userid"));
        JsonObject reply = ok(null);
        reply.addProperty("message", "登录成功");
        return reply;
    }

    /** The attachment's text as the file's bytes; no such attachment answers HTTP 404. */
    private JsonObject attachment(PlatformServer.Call c) {
        String path = c.param("folder") + "/" + c.param("name");
        JsonObject file = server.store.find("attachments", "path", path);
        if (file != null) c.file = str(file, "text").getBytes(StandardCharsets.UTF_8);
        return null;
    }

    private String name(String userid) {
        JsonObject u = server.store.find("users", "userid", userid);
        return u == null ? null : str(u, "yhxm");
    }

    private static boolean eq(JsonObject row, String field, String value) {
        return value != null && value.equals(str(row, field));
    }

    private static List<String> readBy(JsonObject n) {
        List<String> ids = new ArrayList<>();
        if (n.has("readBy") && n.get("readBy").isJsonArray()) {
            for (JsonElement e : n.getAsJsonArray("readBy")) ids.add(e.getAsString());
        }
        return ids;
    }
}
