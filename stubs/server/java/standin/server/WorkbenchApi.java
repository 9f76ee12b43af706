// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The workbench's calls (ApiWorkbenchService): the menu of a place of the app, the user's common
 * menu, the record of an opened entry and the PC site's address. Menu rows (appMenus) form a tree
 * by parentId; a row with roles is seen only by users holding one of them. The common menu is the
 * entries the user opened most (menuClicks).
 */
final class WorkbenchApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How many entries the common menu holds. */
    private static final int COMMON_SIZE = 8;
    /** Row fields that only the server uses. */
    private static final List<String> INTERNAL = List.of("type", "sort", "roles");

    private final PlatformServer server;

    WorkbenchApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "sys/permission/getAppMenu", this::appMenu);
        server.route("GET", "sys/permission/getCommonMenu", this::commonMenu);
        server.route("POST", "sys/permission/menuClickRecord", this::clickRecord);
        server.route("GET", "sys/getPcUrl", this::pcUrl);
    }

    /** WorkbenchNet{type}: the top menus of that place the user may see, each with its entries. */
    private JsonObject appMenu(PlatformServer.Call c) {
        String type = c.bodyString("type");
        JsonArray result = new JsonArray();
        for (JsonObject row : sorted(children(null))) {
            if (type != null && !type.equals(str(row, "type"))) continue;
            JsonObject menu = shown(row, c.user);
            if (menu == null) continue;
            // A folder whose entries are all hidden from the user is not shown either.
            if ("0".equals(str(row, "menuType")) && menu.getAsJsonArray("children").isEmpty()) continue;
            result.add(menu);
        }
        return ok(result);
    }

    /** The entries the user opened most, most often first (then most recently), that they may still see. */
    private JsonObject commonMenu(PlatformServer.Call c) {
        String userid = str(c.user, "userid");
        List<JsonObject> clicks = new ArrayList<>();
        for (JsonObject row : server.store.table("menuClicks")) {
            if (userid.equals(str(row, "userId"))) clicks.add(row);
        }
        clicks.sort(Comparator.comparingInt((JsonObject r) -> r.get("clickNum").getAsInt()).reversed()
                .thenComparing((JsonObject r) -> String.valueOf(str(r, "lastTime")), Comparator.reverseOrder()));
        JsonArray result = new JsonArray();
        for (JsonObject click : clicks) {
            if (result.size() >= COMMON_SIZE) break;
            JsonObject row = server.store.find("appMenus", "id", str(click, "menuId"));
            JsonObject menu = row == null ? null : shown(row, c.user);
            if (menu != null) result.add(menu);
        }
        return ok(result);
    }

    /** MenuClickRecord{id}: counts one more opening of the entry by the user. */
    private JsonObject clickRecord(PlatformServer.Call c) {
        String id = c.bodyString("id");
        JsonObject menu = server.store.find("appMenus", "id", id);
        if (menu == null || shown(menu, c.user) == null) throw new PlatformServer.Failure("500", "菜单不存在");
        String userid = str(c.user, "userid");
        JsonObject record = null;
        for (JsonObject row : server.store.table("menuClicks")) {
            if (userid.equals(str(row, "userId")) && id.equals(str(row, "menuId"))) record = row;
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", userid);
            record.addProperty("menuId", id);
            record.addProperty("clickNum", 0);
            server.store.table("menuClicks").add(record);
        }
        record.addProperty("clickNum", record.get("clickNum").getAsInt() + 1);
        record.addProperty("lastTime", LocalDateTime.now().format(TIME));
        return ok(record.deepCopy());
    }

    /** The PC site's address from the settings; a path is taken on this server. */
    private JsonObject pcUrl(PlatformServer.Call c) {
        JsonObject setting = server.store.find("settings", "name", "pcUrl");
        String value = setting == null ? null : str(setting, "value");
        if (value != null && value.startsWith("/")) value = "http://127.0.0.1:" + server.port() + value;
        return ok(value == null ? null : new JsonPrimitive(value));
    }

    // ---- the tree ---------------------------------------------------------------------------------

    /** The row as the app gets it, with the entries under it the user may see; null when hidden. */
    private JsonObject shown(JsonObject row, JsonObject user) {
        if (!allowed(row, user)) return null;
        JsonObject menu = row.deepCopy();
        INTERNAL.forEach(menu::remove);
        JsonArray children = new JsonArray();
        for (JsonObject child : sorted(children(str(row, "id")))) {
            JsonObject shownChild = shown(child, user);
            if (shownChild != null) children.add(shownChild);
        }
        menu.add("children", children);
        return menu;
    }

    private List<JsonObject> children(String parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : server.store.table("appMenus")) {
            String parent = str(row, "parentId");
            boolean top = parent == null || parent.isEmpty();
            if (parentId == null ? top : parentId.equals(parent)) rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt(r -> r.has("sort") ? r.get("sort").getAsInt() : 0));
        return rows;
    }

    /** A row without roles is for everyone; else the user must hold one of them (roleids). */
    private static boolean allowed(JsonObject row, JsonObject user) {
        JsonElement roles = row.get("roles");
        if (roles == null || !roles.isJsonArray() || roles.getAsJsonArray().isEmpty()) return true;
        List<String> held = Arrays.asList(String.valueOf(str(user, "roleids")).split(","));
        for (JsonElement role : roles.getAsJsonArray()) {
            if (held.contains(role.getAsString())) return true;
        }
        return false;
    }
}
