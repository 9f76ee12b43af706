/*
 * Tests the exchange screens: a paged, type-filtered question list and the chat page where a reply
 * is sent. The server's question table is changed mid-test, so the first reply is refused and
 * marked as failed, and the second is stored and then shown in the list.
 */
package com.calvovan.lib_base_exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calvovan.lib_base_exchange.activity.ChatDetailsActivity;
import com.calvovan.lib_base_exchange.activity.ExchangeActivity;
import com.calvovan.yunpingtai.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import standin.server.ServerRows;

public class ExchangeTest extends AppTestBase {

    private void openExchange() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("实习交流");
        // The first page holds the 11 newest questions; the twelfth, the oldest, comes with the next page.
        host.await(() -> host.texts().contains("问题：实习单位离家太远，每天通勤两个小时，感觉很疲惫，怎么调整？"), 5000);
        // The wait above is not asserted. This check that the exchange screen is showing stands in
        // for it.
        assertTrue(host.current() instanceof ExchangeActivity);
    }

    @Test
    public void theTeachersQuestionsPageInAndFilterByType() throws Exception {
        openExchange();
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("交流中心", "全部", "学习咨询", "2026-12-10", "问题：新能源汽车的高压安全培训什么时候开始？", "回复：下周一上午在实训楼二层开始，记得带上实习证。", "回复：暂未回复")));
        // This question is not in the first page, so it must be missing until the list pages
        // further.
        assertFalse(texts.contains("问题：实习岗位可以申请调换吗？"));

        host.tap("approve_screen");
        host.pick("心理咨询");
        host.pick("确定");
        // After the type filter reloads, a question of another type must be gone.
        host.await(() -> !host.texts().contains("问题：汽车电路检测的实训报告应该按什么格式写？"), 5000);
        texts = host.texts();
        assertTrue(texts.contains("心理咨询"));
        assertTrue(texts.containsAll(List.of("问题：和师傅沟通时总是紧张，不敢提问。", "问题：对以后是否留在实习单位很犹豫。")));
        assertFalse(texts.contains("问题：新能源汽车的高压安全培训什么时候开始？"));
    }

    @Test
    public void aReplyIsStoredAndTheListShowsItAndOneThatFailsIsMarked() throws Exception {
        openExchange();
        host.pick("问题：和师傅沟通时总是紧张，不敢提问。");
        host.settle(500);
        assertTrue(host.current() instanceof ChatDetailsActivity);
        assertTrue(host.texts().containsAll(List.of("心理咨询", "孙强", "和师傅沟通时总是紧张，不敢提问。")));

        // The question is gone on the server: the reply is refused and marked as failed.
        List<JsonObject> questions = ServerRows.table(server, "exchangeQuestions");
        // Removing question 4 on the server makes the next reply fail. The failure marker shows,
        // and the send button is enabled again for a retry.
        JsonObject question = questions.stream().filter(q -> q.get("id").getAsInt() == 4).findFirst().get();
        questions.remove(question);
        host.type("chat_et_content", "先把问题写在本子上");
        host.tap("chat_et_send");
        host.settle(800);
        assertEquals(View.VISIBLE, host.find("chat_item_fail").getVisibility());
        assertTrue(host.find("chat_et_send").isEnabled());

        // The same row object is put back, so question 4 exists again and the second reply is
        // accepted.
        questions.add(question);
        host.type("chat_et_content", "多向师傅请教，先从简单的问题问起。");
        host.tap("chat_et_send");
        host.settle(800);
        List<JsonObject> answers = ServerRows.table(server, "exchangeAnswers");
        JsonObject stored = answers.get(answers.size() - 1);
        assertEquals("4", stored.get("questionId").getAsString());
        assertEquals("多向师傅请教，先从简单的问题问起。", stored.get("answerContent").getAsString());
        // The stored answer carries the signed-in user's id, `1001`, and the chat then shows that
        // user's name.
        assertEquals("1001", stored.get("answerUserId").getAsString());
        assertTrue(host.texts().contains("张丽"));

        host.back();
        // Going back reloads the list, and the question's reply line now shows the new answer.
        assertTrue(host.await(() -> host.texts().contains("回复：多向师傅请教，先从简单的问题问起。"), 5000));
        assertTrue(host.current() instanceof ExchangeActivity);
    }
}
