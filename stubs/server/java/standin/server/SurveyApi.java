// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The questionnaire survey (EvaluationRepository). A published survey (surveys, state "1") is for
 * the roles in answerRole ("2" staff, "3" enterprise); its topics (surveyTopics, by queId, single or
 * multiple choice) have options (surveyOptions, by topicId). A user's answer to a topic
 * (surveyAnswers) holds the chosen option ids; a submitted survey (surveySubmits) moves to the
 * user's history.
 */
final class SurveyApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final PlatformServer server;

    SurveyApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "zhsx/questionnairesurvey/list", this::list);
        server.route("POST", "zhsx/questionnairesurvey/queryById", this::topics);
        server.route("POST", "zhsx/questionnairestuanswer/add", this::answer);
        server.route("POST", "zhsx/questionnairestuanswer/submitInfo", this::submit);
    }

    /** {page, count, history, role}: the role's published surveys, submitted ("2") or still open, newest first, one page. */
    private JsonObject list(PlatformServer.Call c) {
        boolean history = "2".equals(c.bodyString("history"));
        String role = c.bodyString("role");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : server.store.table("surveys")) {
            if ("1".equals(str(s, "state")) && Arrays.asList(String.valueOf(str(s, "answerRole")).split(",")).contains(role)
                    && submitted(str(s, "id"), c.user) == history) rows.add(s);
        }
        rows.sort(Comparator.comparing((JsonObject s) -> str(s, "publishTime")).reversed());
        int count = c.body.has("count") ? c.body.get("count").getAsInt() : 11;
        int page = c.body.has("page") ? c.body.get("page").getAsInt() : 1;
        JsonArray result = new JsonArray();
        rows.subList(Math.min(rows.size(), (page - 1) * count), Math.min(rows.size(), page * count)).forEach(s -> result.add(s.deepCopy()));
        return ok(result);
    }

    /** {queId}: the survey's topics in order, each with its options and the user's answer (or null). */
    private JsonObject topics(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject t : topicsOf(c.bodyString("queId"))) {
            JsonObject row = new JsonObject();
            row.add("questionnairetopic", t.deepCopy());
            JsonObject answer = answerOf(str(t, "id"), c.user);
            if (answer == null) {
                row.add("questionnairestuanswer", JsonNull.INSTANCE);
            } else {
                JsonObject shown = new JsonObject();
                shown.addProperty("id", str(t, "id"));
                shown.addProperty("stuAnswer", str(answer, "stuAnswer"));
                row.add("questionnairestuanswer", shown);
            }
            JsonArray options = new JsonArray();
            for (JsonObject o : server.store.table("surveyOptions")) {
                if (str(t, "id").equals(str(o, "topicId"))) {
                    JsonObject shown = o.deepCopy();
                    shown.remove("topicId");
                    options.add(shown);
                }
            }
            row.add("jxQuestionTestOptionModelList", options);
            result.add(row);
        }
        return ok(result);
    }

    /** {topicId, optionId}: stores the user's choice (option ids, comma separated) for the topic. */
    private JsonObject answer(PlatformServer.Call c) {
        JsonObject topic = server.store.find("surveyTopics", "id", c.bodyString("topicId"));
        if (topic == null) throw new PlatformServer.Failure("500", "题目不存在");
        if (submitted(str(topic, "queId"), c.user)) throw new PlatformServer.Failure("500", "问卷已提交");
        List<String> chosen = new ArrayList<>();
        for (String id : String.valueOf(c.bodyString("optionId")).split(",")) {
            if (id.isBlank()) continue;
            JsonObject option = server.store.find("surveyOptions", "id", id.trim());
            if (option == null || !str(topic, "id").equals(str(option, "topicId"))) throw new PlatformServer.Failure("500", "选项不存在");
            chosen.add(id.trim());
        }
        if (chosen.isEmpty()) throw new PlatformServer.Failure("500", "请作答");
        if ("单选".equals(str(topic, "type")) && chosen.size() > 1) throw new PlatformServer.Failure("500", "单选题只能选一项");
        JsonObject answer = answerOf(str(topic, "id"), c.user);
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("topicId", str(topic, "id"));
            answer.addProperty("userId", str(c.user, "userid"));
            server.store.table("surveyAnswers").add(answer);
        }
        answer.addProperty("stuAnswer", String.join(",", chosen));
        return ok(JsonNull.INSTANCE);
    }

    /** {questionId}: submits the survey once every topic is answered. */
    private JsonObject submit(PlatformServer.Call c) {
        String queId = c.bodyString("questionId");
        if (server.store.find("surveys", "id", queId) == null) throw new PlatformServer.Failure("500", "问卷不存在");
        if (submitted(queId, c.user)) throw new PlatformServer.Failure("500", "问卷已提交");
        for (JsonObject t : topicsOf(queId)) {
            if (answerOf(str(t, "id"), c.user) == null) throw new PlatformServer.Failure("500", "还有题目未作答");
        }
        JsonObject row = new JsonObject();
        row.addProperty("queId", queId);
        row.addProperty("userId", str(c.user, "userid"));
        row.addProperty("submitTime", LocalDateTime.now().format(TIME));
        server.store.table("surveySubmits").add(row);
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("message", "提交成功");
        return reply;
    }

    private List<JsonObject> topicsOf(String queId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : server.store.table("surveyTopics")) {
            if (String.valueOf(queId).equals(str(t, "queId"))) rows.add(t);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> Integer.parseInt(str(t, "sort"))));
        return rows;
    }

    private JsonObject answerOf(String topicId, JsonObject user) {
        for (JsonObject a : server.store.table("surveyAnswers")) {
            if (topicId.equals(str(a, "topicId")) && str(user, "userid").equals(str(a, "userId"))) return a;
        }
        return null;
    }

    private boolean submitted(String queId, JsonObject user) {
        for (JsonObject s : server.store.table("surveySubmits")) {
            if (String.valueOf(queId).equals(str(s, "queId")) && str(user, "userid").equals(str(s, "userId"))) return true;
        }
        return false;
    }
}
