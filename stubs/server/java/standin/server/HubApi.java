// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * The internship workbench hub (WorkbenchPresent) and its notices (InternshipNoticePresent).
 * The hub's cells are the counts of the statistics tabs they open (StatisticsApi).
 * A notice (internshipNotices) is for one audience (ideType) and lists who read it in readBy.
 */
final class HubApi {
    private final PlatformServer server;
    private final StatisticsApi statistics;

    HubApi(PlatformServer server) {
        this.server = server;
        this.statistics = new StatisticsApi(server);
    }

    void register() {
        server.route("GET", "zhsx/teacher/workbench", this::workbench);
        server.route("GET", "zhsx/sxNotice/list", this::notices);
    }

    /**
     * {top_panel: {total_count, gg_count, dg_count, enterprise_count, ...}}: each cell counts what
     * the statistics tab it opens (PracticePersonnelStatisticsActivity) lists, asked as that tab
     * first asks (all of the user's batches, all statuses).
     */
    private JsonObject workbench(PlatformServer.Call c) {
        JsonObject panel = new JsonObject();
        panel.addProperty("total_count", count(statistics::students, c, "batchType", ""));
        panel.addProperty("gg_count", count(statistics::students, c, "batchType", "2"));
        panel.addProperty("dg_count", count(statistics::students, c, "batchType", "1"));
        panel.addProperty("enterprise_count", count(statistics::employers, c, "distStu", "1"));
        panel.addProperty("ower_apply_count", count(statistics::applies, c, "applyType", "3", "auditStatus", "0"));
        panel.addProperty("follow_teacher_count", count(statistics::followTeachers, c));
        panel.addProperty("rs_apply_count", count(statistics::applies, c, "applyType", "5", "auditStatus", "0"));
        panel.addProperty("coop_ent_count", count(statistics::coopEnterprises, c, "enterType", "0"));
        panel.addProperty("apply_ent_count", count(statistics::coopEnterprises, c, "enterType", "1"));
        panel.addProperty("manamger_count", count(statistics::classTeachers, c, "planAuditStatus", "3"));
        panel.addProperty("leave_apply_count", count(statistics::applies, c, "applyType", "4", "auditStatus", "0"));
        JsonObject result = new JsonObject();
        result.add("top_panel", panel);
        return ok(result);
    }

    /** The number of rows a statistics tab lists for the user with these query values (its page's total). */
    private static int count(Function<PlatformServer.Call, JsonObject> tab, PlatformServer.Call c, String... query) {
        PlatformServer.Call asked = new PlatformServer.Call();
        asked.user = c.user;
        for (int i = 0; i + 1 < query.length; i += 2) asked.params.put(query[i], query[i + 1]);
        JsonElement rows = tab.apply(asked).get("result");
        return rows.isJsonArray() ? rows.getAsJsonArray().size() : rows.getAsJsonObject().get("total").getAsInt();
    }

    /** {pageNo, pageSize, ideType}: that page of the audience's notices, newest first, with readStatus "0" (unread) or "1". */
    private JsonObject notices(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : server.store.table("internshipNotices")) {
            if (c.param("ideType") == null || c.param("ideType").equals(str(n, "ideType"))) rows.add(n);
        }
        rows.sort(Comparator.comparing((JsonObject n) -> str(n, "createTime")).reversed());
        int pageNo = number(c.param("pageNo"), 1);
        int pageSize = number(c.param("pageSize"), 10);
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < Math.min(rows.size(), pageNo * pageSize); i++) {
            JsonObject shown = rows.get(i).deepCopy();
            shown.remove("readBy");
            boolean read = rows.get(i).has("readBy") && rows.get(i).getAsJsonArray("readBy").contains(new JsonPrimitive(userid));
            shown.addProperty("readStatus", read ? "1" : "0");
            result.add(shown);
        }
        return ok(result);
    }

    private static int number(String value, int def) {
        try {
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
