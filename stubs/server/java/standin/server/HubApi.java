// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The internship workbench hub (WorkbenchPresent) and its notices (InternshipNoticePresent).
 * The statistics count the students of the user's batches (batchStudents; sxClassify 1 顶岗,
 * 2 跟岗), their placements (allocPlans) in enterprises (allocEnterprises; entNature "1"
 * school-enterprise cooperation, "2" self-applied) and the leave requests (studentLeaves).
 * A notice (internshipNotices) is for one audience (ideType) and lists who read it in readBy.
 */
final class HubApi {
    private final PlatformServer server;

    HubApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhsx/teacher/workbench", this::workbench);
        server.route("GET", "zhsx/sxNotice/list", this::notices);
    }

    /** {top_panel: {total_count, gg_count, dg_count, enterprise_count, ...}} for the user's batches. */
    private JsonObject workbench(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        Set<String> batches = new HashSet<>();
        for (JsonObject b : server.store.table("batches")) {
            if (b.has("teacherIds") && b.getAsJsonArray("teacherIds").contains(new JsonPrimitive(userid))) {
                batches.add(str(b, "id"));
            }
        }
        int total = 0, gg = 0, dg = 0;
        Set<String> teachers = new HashSet<>(), managers = new HashSet<>(), students = new HashSet<>();
        for (JsonObject s : server.store.table("batchStudents")) {
            if (!batches.contains(str(s, "batchId"))) continue;
            total++;
            if ("2".equals(str(s, "sxClassify"))) gg++;
            if ("1".equals(str(s, "sxClassify"))) dg++;
            if (str(s, "teacherId") != null) teachers.add(str(s, "teacherId"));
            if (str(s, "headTeacherName") != null) managers.add(str(s, "headTeacherName"));
            students.add(str(s, "batchId") + "/" + str(s, "studentNo"));
        }
        Set<String> enterprises = new HashSet<>();
        int ownApply = 0;
        for (JsonObject p : server.store.table("allocPlans")) {
            if (!students.contains(str(p, "batchId") + "/" + str(p, "studentNo"))) continue;
            enterprises.add(str(p, "enterpriseId"));
            JsonObject ent = server.store.find("allocEnterprises", "id", str(p, "enterpriseId"));
            if (ent != null && "2".equals(str(ent, "entNature"))) ownApply++;
        }
        int coop = 0, applyEnt = 0;
        for (JsonObject e : server.store.table("allocEnterprises")) {
            if ("1".equals(str(e, "entNature"))) coop++;
            if ("2".equals(str(e, "entNature"))) applyEnt++;
        }
        int leave = 0;
        for (JsonObject l : server.store.table("studentLeaves")) {
            if (userid.equals(str(l, "userId"))) leave++;
        }
        JsonObject panel = new JsonObject();
        panel.addProperty("total_count", total);
        panel.addProperty("gg_count", gg);
        panel.addProperty("dg_count", dg);
        panel.addProperty("enterprise_count", enterprises.size());
        panel.addProperty("ower_apply_count", ownApply);
        panel.addProperty("follow_teacher_count", teachers.size());
        panel.addProperty("rs_apply_count", 0);
        panel.addProperty("coop_ent_count", coop);
        panel.addProperty("apply_ent_count", applyEnt);
        panel.addProperty("manamger_count", managers.size());
        panel.addProperty("leave_apply_count", leave);
        JsonObject result = new JsonObject();
        result.add("top_panel", panel);
        return ok(result);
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
