// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** In-memory tables (name -> rows) loaded from the seed file; endpoints read and change the rows. */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    static Store load(Path seed) throws IOException {
        Store store = new Store();
        JsonObject root = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            List<JsonObject> rows = store.table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
        return store;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** First row of the table whose field has this value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) return row;
        }
        return null;
    }

    /** A field as text, or null when missing or null. */
    static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
