// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The mini-programs' packages (UniAppCompareUtils, UniOpenUtils): uniApps holds the released version
 * of each mini-program (appId, version). uniApp/version/compare {version, appId} answers the release
 * with its package address (wgtUrl) when it is newer than the version asked about, else no result;
 * the package is a wgt (a zip whose manifest.json names its version), made from the row.
 */
final class UniAppApi {
    private final PlatformServer server;

    UniAppApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "uniApp/version/compare", this::compare);
        server.open("GET", "uniApp/wgt/{appId}", this::wgt);
    }

    private JsonObject compare(PlatformServer.Call c) {
        JsonObject app = server.store.find("uniApps", "appId", c.bodyString("appId"));
        if (app == null || !newer(str(app, "version"), String.valueOf(c.bodyString("version")))) {
            JsonObject reply = ok(JsonNull.INSTANCE);
            reply.addProperty("message", "已是最新版本");
            return reply;
        }
        JsonObject result = new JsonObject();
        result.addProperty("appId", str(app, "appId"));
        result.addProperty("version", str(app, "version"));
        result.addProperty("wgtUrl", server.baseUrl() + "uniApp/wgt/" + str(app, "appId"));
        return ok(result);
    }

    /** The released package of the mini-program: manifest.json {id, name, version: {name}}. */
    private JsonObject wgt(PlatformServer.Call c) throws IOException {
        JsonObject app = server.store.find("uniApps", "appId", c.param("appId"));
        if (app == null) throw new PlatformServer.Failure("404", "小程序不存在");
        JsonObject version = new JsonObject();
        version.addProperty("name", str(app, "version"));
        JsonObject manifest = new JsonObject();
        manifest.addProperty("id", str(app, "appId"));
        manifest.addProperty("name", str(app, "name"));
        manifest.add("version", version);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(manifest.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        c.file = bytes.toByteArray();
        return null;
    }

    /** Whether dotted version a is above b, part by part as numbers. */
    private static boolean newer(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
