// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;

/**
 * uploadController/upload: the pictures and signatures the screens send (form field "leave" or
 * "type" names the folder, one or more file parts). Each file is kept in the uploads table and
 * its path under that folder is returned, in the order sent: result ["folder/name.png", ...] (empty
 * when no file is sent, as the enterprise forms do without attachments). The server serves each
 * file at that path under /jeecg-boot/, where the screens load it from.
 */
final class UploadApi {
    private final PlatformServer server;

    UploadApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "uploadController/upload", this::upload);
    }

    private JsonObject upload(PlatformServer.Call c) {
        String folder = c.param("leave") != null ? c.param("leave") : c.param("type") != null ? c.param("type") : "temp";
        JsonArray paths = new JsonArray();
        for (Map.Entry<String, byte[]> file : c.files) {
            String path = folder + "/" + UUID.randomUUID().toString().replace("-", "").substring(0, 8) + "_" + file.getKey();
            JsonObject row = new JsonObject();
            row.addProperty("path", path);
            row.addProperty("size", file.getValue().length);
            row.addProperty("userid", Store.str(c.user, "userid"));
            server.store.table("uploads").add(row);
            server.files.put(path, file.getValue());
            paths.add(path);
        }
        return ok(paths);
    }
}
