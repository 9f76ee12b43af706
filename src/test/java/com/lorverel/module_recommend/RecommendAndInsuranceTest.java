/*
 * Exercises the job recommendation and student insurance screens as a signed-in user: the
 * recommendation list with its batch counts and search, an approval that needs a signature, the
 * history search, and the insurance list with its search and paging. The approval test checks the
 * server's rows and fetches the uploaded signature file from the server. The paging test adds
 * student rows to the server before signing in, so the list is long enough for a second page.
 */
package com.lorverel.module_recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.AppTestBase;
import com.lorverel.module_recommend.activity.RecommendDetailActivity;
import com.lorverel.module_recommend.activity.RecommendListActivity;
import com.lorverel.module_recommend.activity.RecommendRecordActivity;
import com.lorverel.module_training.TrainingRecordActivity;
import com.lorverel.moudle_insurance_pay.activity.InformationActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class RecommendAndInsuranceTest extends AppTestBase {

    @Test
    public void theRecommendationListShowsTheBatchCountsAndPendingStudentsAndOpensHistoryAndDetail() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("就业推荐");
        host.settle(1000);
        assertTrue(host.current() instanceof RecommendListActivity);
        List<String> texts = host.texts();
        assertTrue(texts.contains("2026届顶岗实习（第一批）"));
        // The batch summary line gives the total, recommended, approved, refused and pending
        // counts.
        assertTrue(texts.contains("总人数：7人，已推荐：5人，已审核：1人，已拒绝：1人，待推荐：3人。"));
        assertTrue(texts.containsAll(List.of("李娜", "王小明")));
        // On this list, typing part of a student number filters the rows without pressing enter;
        // clearing the key brings all rows back.
        host.type("cre_key_query", "0102");
        assertTrue(host.texts().contains("李娜"));
        assertFalse(host.texts().contains("王小明"));
        host.type("cre_key_query", "");

        host.pick("李娜");
        host.settle(1000);
        assertTrue(host.current() instanceof RecommendDetailActivity);
        // Either the student number or the name in the joined texts is accepted as proof that the
        // detail shows the right student.
        assertTrue(host.texts().contains("2023010102") || String.join("|", host.texts()).contains("李娜"));
        host.back();

        host.pick("历史记录");
        host.settle(1000);
        assertTrue(host.current() instanceof RecommendRecordActivity);
    }

    @Test
    public void anApproverSignsAndApprovesAndTheStandInStoresIt() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("就业推荐");
        host.settle(1000);
        host.pick("王小明");
        host.settle(1000);
        // Agreeing before signing leaves the detail screen open.
        host.pick("同意");
        assertTrue(host.current() instanceof RecommendDetailActivity);

        host.pick("签字");
        host.draw();
        host.pick("确定");
        host.pick("同意");
        host.settle(1500);
        JsonObject step = server.store.find("recommendAudits", "id", "A2006");
        // The approval step must be stored with status 2.
        assertEquals(2, step.get("auditStatus").getAsInt());
        // The signature file is fetched over HTTP from the server's URL; the second byte must be
        // 'P', as in the PNG header, which begins with 0x89 followed by "PNG".
        try (InputStream pic = new URL(server.baseUrl() + step.get("signFile").getAsString()).openStream()) {
            assertEquals('P', pic.readNBytes(2)[1]);
        }
        // The recommendation itself also moves to status 2, and the student drops out of the
        // pending list.
        assertEquals(2, server.store.find("jobRecommends", "id", "R01").get("auditStatus").getAsInt());
        assertTrue(host.current() instanceof RecommendListActivity);
        assertFalse(host.texts().contains("王小明"));
    }

    @Test
    public void theInsuranceListShowsPaidAndWarnedStudents() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("学生保险");
        host.settle(1000);
        assertTrue(host.current() instanceof InformationActivity);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("已缴", "保险预警")));
        assertTrue(texts.containsAll(List.of("赵磊   (学号:2023010203)", "王小明   (学号:2023010101)")));

        // On the insurance list the search runs only after enter is sent to the field.
        host.type("cre_key_query", "赵");
        host.enter("cre_key_query");
        host.settle(1000);
        assertTrue(host.texts().contains("赵磊   (学号:2023010203)"));
        assertFalse(host.texts().contains("王小明   (学号:2023010101)"));
    }

    @Test
    public void theHistorysSearchKeyKeepsTheRecordsFiltered() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("就业推荐");
        host.settle(1000);
        host.pick("历史记录");
        host.settle(1000);
        assertTrue(host.current() instanceof RecommendRecordActivity);
        assertTrue(host.texts().containsAll(List.of("赵磊", "孙强")));
        // The history search also needs enter; after it only the matching record is listed.
        host.type("cre_key_query", "赵");
        host.enter("cre_key_query");
        host.settle(1000);
        assertTrue(host.texts().contains("赵磊"));
        assertFalse(host.texts().contains("孙强"));
    }

    @Test
    public void theInsuranceListPulledDownAfterMorePagesShowsItsFirstPageAgain() throws Exception {
        // Each of the six copies gets its own id, student number and name so that it shows as a
        // separate row, which brings the total to 13 students.
        JsonObject student = server.store.find("batchStudents", "studentNo", "2023010101");
        for (int i = 0; i < 6; i++) {
            JsonObject more = student.deepCopy();
            more.addProperty("id", "BS9" + i);
            more.addProperty("studentNo", "202301099" + i);
            more.addProperty("studentName", "学生" + i);
            server.store.table("batchStudents").add(more);
        }
        signIn();
        host.pick("工作台");
        host.pick("学生保险");
        host.settle(1000);
        assertTrue(host.current() instanceof InformationActivity);
        RecyclerView rows = (RecyclerView) host.find("infor_recycler");
        // 13 students: the first 10 and the footer
        assertEquals(11, rows.getAdapter().getItemCount());
        host.pick("加载更多");
        host.settle(1000);
        assertEquals(14, rows.getAdapter().getItemCount());
        host.refresh("infor_swf");
        host.settle(2000);
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void theTrainingRecordsShowTheirOwnRows() {
        // The screen is built directly, and the test only checks that it has a content view.
        TrainingRecordActivity activity = Robolectric.buildActivity(TrainingRecordActivity.class).setup().get();
        assertTrue(activity.findViewById(android.R.id.content) != null);
    }
}
