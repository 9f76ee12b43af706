// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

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

/**
 * Enterprises (enterprises), their inspections (entInspections) and safety checks (entSafetyChecks)
 * with the dictionary the forms pick from (dictItems). The teachers who join a visit sign it
 * (signs: bizType 1 inspection / 2 safety check, bizId, userNo; the app knows a safety check by the
 * number of its "S" id); an inspection is approved by the
 * internship administrators through the approvals table (applyType 11, applyId = inspection id),
 * which zhsx/approval/doAudit settles. A joined teacher finds the inspection there too (sign: true)
 * until joinUserSign.
 */
final class EnterpriseApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String APPROVER_ROLE = "实习管理员";

    private final PlatformServer server;

    EnterpriseApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "zhsx/enterprise/list", this::enterpriseList);
        server.route("GET", "zhsx/enterprise", this::enterprise);
        server.route("POST", "zhsx/sxEntInspection/add", this::inspectionAdd);
        server.route("GET", "zhsx/sxEntInspection/list", this::inspectionList);
        server.route("GET", "zhsx/sxEntInspection/queryById", this::inspectionDetail);
        server.route("POST", "zhsx/sxEntSafetyCheck/add", this::safetyAdd);
        server.route("POST", "zhsx/sxEntSafetyCheck/list", this::safetyList);
        server.route("GET", "zhsx/sxEntSafetyCheck/queryById", this::safetyDetail);
        server.route("POST", "zhsx/enterprise/joinUserSign", this::joinUserSign);
    }

    /**
     * {entNature, pageNo, pageSize, queryType}: one page of the enterprises of that nature (all when
     * empty), with the date of the latest inspection (queryType 1) or safety check (2).
     */
    private JsonObject enterpriseList(PlatformServer.Call c) {
        String nature = blankToNull(c.bodyString("entNature"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : server.store.table("enterprises")) {
            if (nature == null || nature.equals(str(e, "entNature"))) rows.add(e);
        }
        int pageNo = intOf(c.bodyString("pageNo"), 1), pageSize = intOf(c.bodyString("pageSize"), 10);
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < rows.size() && i < pageNo * pageSize; i++) {
            JsonObject e = rows.get(i);
            JsonObject r = new JsonObject();
            r.addProperty("id", e.get("id").getAsInt());
            r.addProperty("name", str(e, "name"));
            r.addProperty("ent_nature", str(e, "entNature"));
            r.addProperty("ent_nature_text", natureText(str(e, "entNature")));
            r.addProperty("dqqk", str(e, "dqqk"));
            JsonObject inspection = latest("entInspections", str(e, "id"), "inspectDate");
            JsonObject check = latest("entSafetyChecks", str(e, "id"), "checkDate");
            r.addProperty("newly_inspect_date", inspection == null ? "" : str(inspection, "inspectDate"));
            r.addProperty("newly_check_date", check == null ? "" : str(check, "checkDate"));
            r.addProperty("check_situation", check == null ? "" : str(check, "checkSituation"));
            records.add(r);
        }
        return ok(page(records, rows.size(), pageNo, pageSize));
    }

    /** ?id: the enterprise. */
    private JsonObject enterprise(PlatformServer.Call c) {
        JsonObject e = server.store.find("enterprises", "id", c.param("id"));
        if (e == null) throw new PlatformServer.Failure("500", "未找到对应企业");
        return ok(e);
    }

    /**
     * InspectAddBean: stores the inspection (a new enterprise first, from its content, when newEnt)
     * and opens a sign entry for each joined teacher and an approval for each administrator.
     */
    private JsonObject inspectionAdd(PlatformServer.Call c) {
        JsonObject content = c.body.getAsJsonObject("inspectContent");
        String entId = entId(c, content == null ? new JsonObject() : content, "entId");
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId("entInspections", "I"));
        row.addProperty("entId", entId);
        row.addProperty("inspectDate", c.bodyString("inspectDate"));
        row.addProperty("inspectContent", PlatformServer.GSON.toJson(content));
        row.addProperty("attachments", nullToEmpty(c.bodyString("attachments")));
        row.addProperty("entSign", nullToEmpty(c.bodyString("entSign")));
        row.addProperty("launchJoinUserSign", nullToEmpty(c.bodyString("launchJoinUserSign")));
        addCommon(c, row);
        server.store.table("entInspections").add(row);
        String now = LocalDateTime.now().format(TIME);
        for (JsonObject u : server.store.table("users")) {
            boolean approver = String.valueOf(str(u, "roleNames")).contains(APPROVER_ROLE);
            if (!approver && openSign("1", str(row, "id"), str(u, "username")) == null) continue;
            JsonObject a = new JsonObject();
            a.addProperty("sign", !approver);
            a.addProperty("auditId", nextId("approvals", "EA"));
            a.addProperty("applyId", str(row, "id"));
            a.addProperty("applyType", "11");
            a.addProperty("applyTypeText", "考察企业");
            a.addProperty("applyTitle", str(c.user, "yhxm") + "提交的企业考察");
            a.addProperty("auditStatus", 1);
            a.addProperty("canAudit", "1");
            a.addProperty("auditorId", str(u, "userid"));
            a.addProperty("auditCreateTime", now);
            server.store.table("approvals").add(a);
        }
        return ok(null);
    }

    /** ?entId, pageNo, pageSize: the enterprise's inspections, newest first. */
    private JsonObject inspectionList(PlatformServer.Call c) {
        List<JsonObject> rows = of("entInspections", c.param("entId"), "inspectDate");
        int pageNo = intOf(c.param("pageNo"), 1), pageSize = intOf(c.param("pageSize"), 10);
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < rows.size() && i < pageNo * pageSize; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", str(rows.get(i), "id"));
            r.addProperty("inspect_date", str(rows.get(i), "inspectDate"));
            r.addProperty("inspect_content", str(rows.get(i), "inspectContent"));
            records.add(r);
        }
        return ok(page(records, rows.size(), pageNo, pageSize));
    }

    /** ?id, auditId: the inspection, its enterprise, the teachers' signs and the approvals. */
    private JsonObject inspectionDetail(PlatformServer.Call c) {
        JsonObject row = server.store.find("entInspections", "id", c.param("id"));
        if (row == null) throw new PlatformServer.Failure("500", "未找到对应数据");
        JsonObject result = detail(c, row, "1");
        JsonArray audits = new JsonArray();
        boolean canApprove = false;
        for (JsonObject a : server.store.table("approvals")) {
            if (!"11".equals(str(a, "applyType")) || !str(row, "id").equals(str(a, "applyId")) || "true".equals(str(a, "sign"))) continue;
            boolean open = "1".equals(str(a, "auditStatus"));
            boolean mine = open && str(c.user, "userid").equals(str(a, "auditorId"));
            canApprove |= mine;
            JsonObject u = server.store.find("users", "userid", str(a, "auditorId"));
            JsonObject shown = new JsonObject();
            shown.addProperty("id", str(a, "auditId"));
            shown.addProperty("auditStatus", open ? "1" : a.has("agree") && a.get("agree").getAsBoolean() ? "2" : "3");
            shown.addProperty("auditStatusText", open ? "待审核" : "已审核");
            shown.addProperty("auditTime", nullToEmpty(str(a, "auditTime")));
            shown.addProperty("canAudit", mine);
            shown.addProperty("roleName", APPROVER_ROLE);
            shown.addProperty("signFile", nullToEmpty(str(a, "signFile")));
            shown.addProperty("username", u == null ? "" : str(u, "yhxm"));
            shown.addProperty("reason", nullToEmpty(str(a, "reason")));
            audits.add(shown);
        }
        result.add("auditList", audits);
        result.addProperty("canApprove", canApprove);
        return ok(result);
    }

    /** Safety: stores the check (a new enterprise first when newEnt) and opens the teachers' signs. */
    private JsonObject safetyAdd(PlatformServer.Call c) {
        JsonObject info = c.body.has("entInfo") && c.body.get("entInfo").isJsonObject() ? c.body.getAsJsonObject("entInfo") : new JsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId("entSafetyChecks", "S"));
        row.addProperty("entId", entId(c, info, "enterpriseId"));
        for (String f : new String[]{"checkDate", "checkSituation", "checkEvents", "unstableHandleSituation", "taskSource", "attachments", "enterpriseSign", "launchJoinUserSign"}) {
            row.addProperty(f, nullToEmpty(c.bodyString(f)));
        }
        addCommon(c, row);
        server.store.table("entSafetyChecks").add(row);
        return ok(null);
    }

    /** {entId, pageNo, pageSize}: the enterprise's safety checks, newest first. */
    private JsonObject safetyList(PlatformServer.Call c) {
        List<JsonObject> rows = of("entSafetyChecks", c.bodyString("entId"), "checkDate");
        int pageNo = intOf(c.bodyString("pageNo"), 1), pageSize = intOf(c.bodyString("pageSize"), 10);
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < rows.size() && i < pageNo * pageSize; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Integer.parseInt(str(rows.get(i), "id").substring(1)));
            r.addProperty("check_date", str(rows.get(i), "checkDate"));
            r.addProperty("check_situation", str(rows.get(i), "checkSituation"));
            records.add(r);
        }
        return ok(page(records, rows.size(), pageNo, pageSize));
    }

    /** ?id (the number of its "S" id, as the list gives it): the safety check, its enterprise and the teachers' signs. */
    private JsonObject safetyDetail(PlatformServer.Call c) {
        JsonObject row = server.store.find("entSafetyChecks", "id", "S" + c.param("id"));
        if (row == null) throw new PlatformServer.Failure("500", "未找到对应数据");
        JsonObject result = detail(c, row, "2");
        result.add("auditList", new JsonArray());
        return ok(result);
    }

    /** {bizId, bizType, reason, signFile}: the user's sign on the inspection (1) or safety check (2). */
    private JsonObject joinUserSign(PlatformServer.Call c) {
        String bizId = "2".equals(c.bodyString("bizType")) ? "S" + c.bodyString("bizId") : c.bodyString("bizId");
        JsonObject sign = openSign(c.bodyString("bizType"), bizId, str(c.user, "username"));
        if (sign == null) throw new PlatformServer.Failure("500", "无需签字或已签字");
        sign.addProperty("signFile", nullToEmpty(c.bodyString("signFile")));
        sign.addProperty("reason", nullToEmpty(c.bodyString("reason")));
        sign.addProperty("createTime", LocalDateTime.now().format(TIME));
        sign.addProperty("dataStatus", "2");
        JsonObject inbox = server.store.find("approvals", "auditId", c.bodyString("auditId"));
        if (inbox != null && "true".equals(str(inbox, "sign")) && str(c.user, "userid").equals(str(inbox, "auditorId"))) inbox.addProperty("auditStatus", 0);
        JsonObject reply = ok(null);
        reply.addProperty("message", "签字成功");
        return reply;
    }

    // ---- rows ---------------------------------------------------------------------------------

    /** The record's detail and enterprise, the signs of its teachers, and whether the user may sign. */
    private JsonObject detail(PlatformServer.Call c, JsonObject row, String bizType) {
        JsonObject result = new JsonObject();
        result.add("detail", row.deepCopy());
        JsonObject ent = server.store.find("enterprises", "id", str(row, "entId"));
        result.add("entDetail", ent == null ? new JsonObject() : ent.deepCopy());
        JsonArray signs = new JsonArray();
        for (JsonObject s : server.store.table("signs")) {
            if (bizType.equals(str(s, "bizType")) && str(row, "id").equals(str(s, "bizId"))) signs.add(s.deepCopy());
        }
        result.add("signFileList", signs);
        result.addProperty("canSign", openSign(bizType, str(row, "id"), str(c.user, "username")) != null);
        return result;
    }

    private JsonObject openSign(String bizType, String bizId, String userNo) {
        for (JsonObject s : server.store.table("signs")) {
            if (String.valueOf(bizType).equals(str(s, "bizType")) && String.valueOf(bizId).equals(str(s, "bizId"))
                    && String.valueOf(userNo).equals(str(s, "userNo")) && "1".equals(str(s, "dataStatus"))) return s;
        }
        return null;
    }

    /** Who made the record and when; a sign entry waits for each joined teacher but the maker. */
    private void addCommon(PlatformServer.Call c, JsonObject row) {
        String now = LocalDateTime.now().format(TIME);
        row.addProperty("joinTeacher", nullToEmpty(c.bodyString("joinTeacher")));
        row.addProperty("joinTeacherName", nullToEmpty(c.bodyString("joinTeacherName")));
        row.addProperty("createBy", str(c.user, "username"));
        row.addProperty("createTime", now);
        row.addProperty("dataStatus", "1");
        String[] numbers = nullToEmpty(c.bodyString("joinTeacher")).split(",");
        for (String no : numbers) {
            if (no.isBlank() || no.equals(str(c.user, "username"))) continue;
            JsonObject u = server.store.find("users", "username", no);
            JsonObject s = new JsonObject();
            s.addProperty("bizType", str(row, "id").startsWith("S") ? "2" : "1");
            s.addProperty("bizId", str(row, "id"));
            s.addProperty("userNo", no);
            s.addProperty("realname", u == null ? no : str(u, "yhxm"));
            s.addProperty("signFile", "");
            s.addProperty("createTime", now);
            s.addProperty("dataStatus", "1");
            server.store.table("signs").add(s);
        }
    }

    /** The record's enterprise: the one named by idField, or a new one from the form when newEnt. */
    private String entId(PlatformServer.Call c, JsonObject content, String idField) {
        JsonElement newEnt = c.body.get("newEnt");
        if (newEnt == null || newEnt.isJsonNull() || !newEnt.getAsBoolean()) {
            JsonObject e = server.store.find("enterprises", "id", c.bodyString(idField));
            if (e == null) throw new PlatformServer.Failure("500", "未找到对应企业");
            return str(e, "id");
        }
        int id = 0;
        for (JsonObject e : server.store.table("enterprises")) id = Math.max(id, e.get("id").getAsInt());
        JsonObject e = new JsonObject();
        e.addProperty("id", id + 1);
        e.addProperty("name", str(content, "name"));
        e.addProperty("uscc", str(content, "uscc"));
        e.addProperty("addr", str(content, "addr"));
        e.addProperty("entNature", str(content, "entNature"));
        e.addProperty("tel", str(content, "tel"));
        e.addProperty("employeesNum", nullToEmpty(str(content, "entStuffNum")));
        e.addProperty("fixedAssets", nullToEmpty(str(content, "fixedAssets")));
        e.addProperty("dqqk", "");
        server.store.table("enterprises").add(e);
        return String.valueOf(id + 1);
    }

    private JsonObject latest(String table, String entId, String dateField) {
        List<JsonObject> rows = of(table, entId, dateField);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<JsonObject> of(String table, String entId, String dateField) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : server.store.table(table)) {
            if (String.valueOf(entId).equals(str(r, "entId"))) rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> nullToEmpty(str(r, dateField)) + nullToEmpty(str(r, "createTime"))).reversed());
        return rows;
    }

    private String natureText(String value) {
        for (JsonObject row : server.store.table("dictItems")) {
            if ("sx_company_nature".equals(str(row, "dictCode")) && String.valueOf(value).equals(str(row, "value"))) return str(row, "text");
        }
        return "";
    }

    private String nextId(String table, String prefix) {
        return prefix + (server.store.table(table).size() + 1001);
    }

    private static JsonObject page(JsonArray records, int total, int pageNo, int pageSize) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", total);
        page.addProperty("size", pageSize);
        page.addProperty("current", pageNo);
        page.addProperty("pages", (total + pageSize - 1) / pageSize);
        page.addProperty("searchCount", true);
        page.add("orders", new JsonArray());
        return page;
    }

    private static int intOf(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
