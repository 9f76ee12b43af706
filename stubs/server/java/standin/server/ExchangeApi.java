// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The Q&A exchange (ChatRepository). A student's question (exchangeQuestions) goes to a teacher
 * (teacherId) under a type (exchangeTypes); the replies (exchangeAnswers, by questionId) are listed
 * newest first, as the chat screen reads them from the end.
 */
final class ExchangeApi {
    private final PlatformServer server;

    ExchangeApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhsx/exchangeFieldQuestion/getExchageFieldType", c -> ok(array(server.store.table("exchangeTypes"))));
        server.route("POST", "zhsx/exchangeFieldQuestion/list", this::list);
        server.route("POST", "zhsx/exchangeFieldAnswer/add", this::answer);
    }

    /**
     * {count, page, role, type}: the questions put to the user ("js", a teacher) or asked by the user,
     * of that type (none: all), newest first, one page, each with its replies.
     */
    private JsonObject list(PlatformServer.Call c) {
        boolean teacher = "js".equals(c.bodyString("role"));
        String type = c.bodyString("type");
        String who = str(c.user, teacher ? "userid" : "username");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : server.store.table("exchangeQuestions")) {
            if (who.equals(str(q, teacher ? "teacherId" : "stuNum")) && (type == null || type.isEmpty() || type.equals(str(q, "typeid")))) rows.add(q);
        }
        rows.sort(Comparator.comparing((JsonObject q) -> str(q, "createdTime")).thenComparing(q -> q.get("id").getAsInt()).reversed());
        int count = c.body.has("count") ? c.body.get("count").getAsInt() : 11;
        int page = c.body.has("page") ? c.body.get("page").getAsInt() : 1;
        JsonArray result = new JsonArray();
        for (JsonObject q : rows.subList(Math.min(rows.size(), (page - 1) * count), Math.min(rows.size(), page * count))) {
            JsonObject question = q.deepCopy();
            question.remove("teacherId");
            JsonObject typeRow = server.store.find("exchangeTypes", "value", str(q, "typeid"));
            question.addProperty("typeName", typeRow == null ? null : str(typeRow, "text"));
            JsonObject row = new JsonObject();
            row.add("exchangeFieldQuestion", question);
            row.add("exchangeFieldAnswerList", answers(str(q, "id")));
            result.add(row);
        }
        return ok(result);
    }

    /** {content, questionId}: stores the user's reply to the question. */
    private JsonObject answer(PlatformServer.Call c) {
        String content = c.bodyString("content");
        JsonObject question = server.store.find("exchangeQuestions", "id", c.bodyString("questionId"));
        if (question == null) throw new PlatformServer.Failure("500", "问题不存在");
        if (content == null || content.isBlank()) throw new PlatformServer.Failure("500", "回复内容不能为空");
        List<JsonObject> all = server.store.table("exchangeAnswers");
        JsonObject a = new JsonObject();
        a.addProperty("id", all.stream().mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1);
        a.addProperty("questionId", str(question, "id"));
        a.addProperty("answerContent", content);
        a.addProperty("answerUserId", str(c.user, "userid"));
        a.addProperty("answerUserName", str(c.user, "yhxm"));
        a.addProperty("createdTime", LocalDate.now().toString());
        all.add(a);
        return ok(JsonNull.INSTANCE);
    }

    private JsonArray answers(String questionId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : server.store.table("exchangeAnswers")) {
            if (questionId.equals(str(a, "questionId"))) rows.add(a);
        }
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "createdTime")).thenComparing(a -> a.get("id").getAsInt()).reversed());
        return array(rows);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(r -> out.add(r.deepCopy()));
        return out;
    }
}
