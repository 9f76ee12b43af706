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
 * Graduation tracking (lib_base_graduation_tracking): a student's records after graduation
 * (graduates: work unit, station, work time, pay, new phone, remark, and the honours as the JSON
 * text certificateOfHonor [{title, path: "a,b"}]). The students come from zhsx/teacher/student and
 * the batches from zhsx/sxBatch, the photos from uploadController/upload.
 */
final class GraduationApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] FIELDS = {"remark", "station", "stuName", "stuNum", "workUnit", "workTime", "pay", "newPhone"};

    private final PlatformServer server;

    GraduationApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "zhsx/graduate/list", this::list);
        server.route("POST", "zhsx/graduate/add", this::add);
    }

    /** {count, page, stuNum}: that page of the student's records, newest first. */
    private JsonObject list(PlatformServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : server.store.table("graduates")) if (String.valueOf(str(g, "stuNum")).equals(c.bodyString("stuNum"))) rows.add(g);
        rows.sort(Comparator.comparing((JsonObject g) -> String.valueOf(str(g, "createdTime"))).thenComparing(g -> g.get("id").getAsInt()).reversed());
        int count = c.body.has("count") ? c.body.get("count").getAsInt() : 11;
        int page = c.body.has("page") ? Math.max(1, c.body.get("page").getAsInt()) : 1;
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * count; i < rows.size() && i < page * count; i++) result.add(rows.get(i));
        return ok(result);
    }

    /** {id, ryzs [{title, path}], remark, station, stuName, stuNum, workUnit, workTime, pay, newPhone}: a new record without id, else that record changed. */
    private JsonObject add(PlatformServer.Call c) {
        String id = c.bodyString("id");
        String now = LocalDateTime.now().format(TIME);
        List<JsonObject> table = server.store.table("graduates");
        JsonObject row = null;
        if (id != null && !id.isEmpty()) {
            for (JsonObject g : table) if (id.equals(str(g, "id"))) row = g;
            if (row == null) throw new PlatformServer.Failure("500", "记录不存在");
            row.addProperty("updatedTime", now);
            row.addProperty("updatedBy", str(c.user, "username"));
        } else {
            int next = 1;
            for (JsonObject g : table) next = Math.max(next, g.get("id").getAsInt() + 1);
            row = new JsonObject();
            row.addProperty("id", next);
            row.addProperty("createdTime", now);
            row.addProperty("createdBy", str(c.user, "username"));
            table.add(row);
        }
        for (String f : FIELDS) row.addProperty(f, c.bodyString(f));
        JsonElement honours = c.body.has("ryzs") ? c.body.get("ryzs") : new JsonArray();
        row.addProperty("certificateOfHonor", honours.toString());
        JsonObject answer = ok(new JsonObject());
        answer.addProperty("message", "保存成功");
        return answer;
    }
}
