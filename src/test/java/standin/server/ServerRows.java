package standin.server;

import com.google.gson.JsonObject;

import java.util.List;

/** Lets a test read and set the stand-in's stored rows. */
public final class ServerRows {
    public static List<JsonObject> table(PlatformServer server, String name) {
        return server.store.table(name);
    }
}
