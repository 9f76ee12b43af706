/*
 * Drives a survey from the list to submission as the signed-in teacher: it opens the list from the
 * workbench, answers each topic in turn, submits, then reopens the submitted survey from the
 * history. After each page turn it reads the answers stored on the server through answer, so the
 * checks are on what was saved and not only on what the screen shows. The steps have to run in
 * this order, because each later check depends on answers stored by the earlier steps.
 */
package com.lorverel.lib_base_network_evaluation_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvovan.yunpingtai.AppTestBase;
import com.google.gson.JsonObject;
import com.lorverel.lib_base_network_evaluation_java.activity.NetworkEvaluationActivity;
import com.lorverel.lib_base_network_evaluation_java.activity.NetworkEvaluationHistoryActivity;
import com.lorverel.lib_base_network_evaluation_java.activity.TopicActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.ServerRows;

public class SurveyTest extends AppTestBase {

    @Test
    public void aSurveyIsAnsweredTopicByTopicSubmittedAndReadInTheHistory() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("学习评价");
        // The list is loaded from the server after the screen opens, so this waits up to 5000 ms
        // for the survey title to appear.
        host.await(() -> host.texts().contains("顶岗实习指导教师工作情况调查"), 5000);
        assertTrue(host.current() instanceof NetworkEvaluationActivity);
        // The enterprise survey is not for a teacher; the submitted one is in the history.
        assertFalse(host.texts().contains("实习企业满意度调查"));
        assertFalse(host.texts().contains("实习安全教育效果调查"));

        host.pick("顶岗实习指导教师工作情况调查");
        host.settle(800);
        assertTrue(host.current() instanceof TopicActivity);
        assertTrue(host.texts().contains("1、本学期您走访实习企业的次数(单选)"));
        // Turning the page with nothing picked shows a toast and stores nothing, so the topic has
        // no answer row yet.
        host.pick("下一题");
        assertEquals("请作答", ShadowToast.getTextOfLatestToast());
        assertNull(answer("101"));

        // A single choice keeps the last option picked.
        host.pick("A:1次");
        host.pick("B:2至3次");
        host.pick("下一题");
        // The settle gives the save that the page turn starts time to reach the server before the
        // table is read.
        host.settle(500);
        // Two options were tapped on a single-choice topic, and only the second one's id is
        // stored.
        assertEquals("1002", answer("101"));
        assertTrue(host.texts().contains("2、您通过哪些方式指导学生(多选)"));
        host.pick("A:到企业现场");
        host.pick("C:平台留言");
        host.pick("下一题");
        host.settle(500);
        // For a multiple-choice topic, the ids of the picked options are stored in one string,
        // joined by a comma.
        assertEquals("1004,1006", answer("102"));

        // Back to the first topic: a changed answer is stored again.
        host.pick("上一题");
        host.pick("上一题");
        assertTrue(host.texts().contains("1、本学期您走访实习企业的次数(单选)"));
        host.pick("C:4次及以上");
        host.pick("下一题");
        host.settle(500);
        assertEquals("1003", answer("101"));
        // The second topic keeps its stored answer, so this page turn passes it without a new
        // pick.
        host.pick("下一题");
        host.settle(500);
        assertTrue(host.texts().containsAll(List.of("3、您对学校实习管理平台是否满意(单选)", "完成")));
        host.pick("A:满意");
        // The finish button is only checked on the last topic; the dialog confirmed next sends the
        // submission.
        host.pick("完成");
        host.settle(500);
        assertEquals("1008", answer("103"));
        host.pick("确定");
        host.settle(800);
        // The submission row must name the survey and the signed-in user.
        assertTrue(ServerRows.table(server, "surveySubmits").stream()
                .anyMatch(s -> s.get("queId").getAsString().equals("Q01") && s.get("userId").getAsString().equals("1001")));
        assertTrue(host.current() instanceof NetworkEvaluationActivity);
        // Once submitted, the survey leaves the open list; await returns whether the condition
        // came true within the time.
        assertTrue(host.await(() -> !host.texts().contains("顶岗实习指导教师工作情况调查"), 5000));

        host.pick("历史记录");
        host.await(() -> host.texts().contains("顶岗实习指导教师工作情况调查"), 5000);
        assertTrue(host.current() instanceof NetworkEvaluationHistoryActivity);
        assertTrue(host.texts().contains("实习安全教育效果调查"));
        host.pick("顶岗实习指导教师工作情况调查");
        host.settle(800);
        assertTrue(host.current() instanceof TopicActivity);
        // Read only: a tap changes nothing, and next only turns the page.
        host.pick("A:1次");
        host.pick("下一题");
        host.settle(500);
        assertTrue(host.texts().contains("2、您通过哪些方式指导学生(多选)"));
        assertEquals("1003", answer("101"));
    }

    /** The teacher's stored answer to the topic, or null. */
    private String answer(String topicId) {
        for (JsonObject a : ServerRows.table(server, "surveyAnswers")) {
            if (a.get("topicId").getAsString().equals(topicId) && a.get("userId").getAsString().equals("1001")) {
                return a.get("stuAnswer").getAsString();
            }
        }
        return null;
    }
}
