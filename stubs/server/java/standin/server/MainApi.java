// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** The main screen's calls (MainNetRepository): the app's newest release. */
final class MainApi {
    private final PlatformServer server;

    MainApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "sys/appVersion/check", this::latestVersion);
    }

    /** The release of the asking app with the highest version number, or null when there is none. */
    private JsonObject latestVersion(PlatformServer.Call call) {
        JsonObject latest = null;
        for (JsonObject row : server.store.table("app_versions")) {
            if (!String.valueOf(call.bodyString("appId")).equals(str(row, "appId"))) continue;
            if (latest == null || row.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = row;
        }
        return ok(latest == null ? JsonNull.INSTANCE : latest);
    }
}
