/*
 * Exercises the internship log screens as a signed-in user: the tabs for each kind of log, the
 * statistics pies, a kind filter passed through the router, the day-by-day submission records, and
 * reviews that need a comment and a signature before they are sent. Some tests change rows of the
 * server's workLogs table before opening the screens, to check that the screens still list or
 * review them. A pager also lays out the pages next to the shown one, so page collects texts only
 * from the current log page, and pies walks the view tree to read the chart values.
 */
package com.lorverel.module_blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.yunpingtai.AppTestBase;
import com.google.gson.JsonParser;
import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.view.graph.MyPieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.lorverel.module_blog.activity.BLogActivity;
import com.lorverel.module_blog.activity.DailyDetailsActivity;
import com.lorverel.module_blog.activity.LogSubRecordActivity;
import com.lorverel.module_blog.fragment.LogFileFragment;
import com.lorverel.module_blog.fragment.LogSubRecordFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class InternshipLogTest extends AppTestBase {

    /**
     * Signs in, opens the log list from the workbench, waits 1500 ms for it to load, and checks
     * that it is the log screen.
     */
    private void openLogs() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("实习日志");
        host.settle(1500);
        assertTrue(host.current() instanceof BLogActivity);
    }

    @Test
    public void theLogTabListsEachKindAndTheStatisticsCountOnTimeAndLateLogs() throws Exception {
        openLogs();
        assertTrue(host.texts().containsAll(List.of("日报", "周报", "月报", "实习考核")));
        List<String> texts = page();
        assertTrue(texts.containsAll(List.of("赵磊提交的日报", "李娜提交的日报", "王小明提交的日报")));
        // The daily tab must not show weekly logs.
        assertFalse(texts.contains("王小明提交的周报"));

        host.pick("统计");
        host.settle(1000);
        texts = host.texts();
        assertTrue(texts.containsAll(List.of("日报", "周报", "月报")));
        assertTrue(texts.contains("每天18:00前"));
        // on time / late per kind, as the pies show them: daily 2/1, weekly 1/1, monthly 1/0
        assertEquals(List.of(List.of(2f, 1f), List.of(1f, 1f), List.of(1f, 0f)), pies(host.top()));
    }

    @Test
    public void aMenuKindShowsOnlyThatKindOfLogs() throws Exception {
        openLogs();
        // Opening the log screen through the router with a kind filter shows only that kind, and
        // the tab titles are not shown.
        ARouter.getInstance().build("/module_blog/BLogActivity").withString("funType", "weekly").navigation(host.current());
        host.settle(1500);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("王小明提交的周报", "孙强提交的周报")));
        assertFalse(texts.contains("王小明提交的日报"));
        assertFalse(texts.contains("日报"));
    }

    @Test
    public void aDayListsWhoHandedInOnTimeAndWhoDidNot() throws Exception {
        openLogs();
        host.pick("统计");
        host.settle(1000);
        host.pick("日报");
        host.settle(1000);
        assertTrue(host.current() instanceof LogSubRecordActivity);
        // This is the number of days from the fixed day back to today, so tapping the left arrow
        // that many times shows that day; if today were before it, the count would be negative and
        // the loop would not run.
        long back = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 10), LocalDate.now());
        for (long i = 0; i < back; i++) host.tap("log_sub_date_left");
        host.settle(1000);
        assertTrue(host.texts().contains("2026-12-10"));
        List<String> texts = page();
        assertTrue(texts.contains("王小明"));
        assertFalse(texts.contains("李娜"));

        // The not-submitted tab lists the other students and leaves out the one who handed in.
        host.pick("未提交");
        host.settle(1000);
        texts = page();
        assertTrue(texts.containsAll(List.of("李娜", "赵磊", "孙强", "郑宇", "陈浩", "林晓雨")));
        assertFalse(texts.contains("王小明"));
    }

    @Test
    public void aReviewNeedsACommentAndIsStoredWithItsSignature() throws Exception {
        openLogs();
        host.pick("王小明提交的日报");
        host.settle(1500);
        assertTrue(host.current() instanceof DailyDetailsActivity);
        List<String> texts = host.texts();
        assertTrue(texts.contains("王小明"));
        assertTrue(texts.contains("跟随师傅完成两台车辆的常规保养，更换机油和滤芯。"));
        assertTrue(texts.contains("华南汽车服务有限公司维修车间"));

        // Sending a review with no comment is refused with a toast.
        host.tap("log_detail_eva");
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());

        host.pick("填写评论");
        host.type("popup_comment_edit", "保养步骤记录清楚");
        host.tap("popup_comment_finish");
        // Signing opens the signature screen; after drawing and confirming, the app returns to the
        // detail screen.
        host.pick("签字");
        assertTrue(host.current() instanceof UserSignatureActivity);
        host.draw();
        host.pick("确定");
        assertTrue(host.current() instanceof DailyDetailsActivity);
        // With both a comment and a signature, sending closes the detail screen.
        host.tap("log_detail_eva");
        host.settle(1500);
        assertFalse(host.current() instanceof DailyDetailsActivity);

        host.pick("王小明提交的日报");
        host.settle(1500);
        // Opening the log again shows the saved comment.
        assertTrue(host.texts().contains("评论内容：保养步骤记录清楚"));
    }

    @Test
    public void theResidentTeacherReviewsAnAssessment() throws Exception {
        reviewAssessment();
    }

    @Test
    public void aLogWithoutContentIsListed() throws Exception {
        // The content field is removed from a stored log, and the list must still show that log
        // beside the others.
        server.store.find("workLogs", "id", "L102").remove("content");
        openLogs();
        assertTrue(page().containsAll(List.of("李娜提交的日报", "王小明提交的日报")));
    }

    @Test
    public void anAssessmentWithOneSavedScoreIsReviewed() throws Exception {
        // One saved score is added to the assessment's extData as a one-element array before the
        // same review is run.
        server.store.find("workLogs", "id", "L401").getAsJsonObject("extData")
                .add("score", JsonParser.parseString("[{\"name\":\"综合成绩\",\"score\":\"90\",\"scoreRange\":100}]"));
        reviewAssessment();
    }

    /** Opens 李娜's assessment, comments on it, signs and sends the review, and checks the stored comment. */
    private void reviewAssessment() throws Exception {
        openLogs();
        host.pick("实习考核");
        host.settle(1500);
        host.pick("李娜提交的实习考核");
        host.settle(1500);
        assertTrue(host.current() instanceof DailyDetailsActivity);
        host.pick("填写评论");
        host.type("popup_comment_edit", "考核材料齐全");
        host.tap("popup_comment_finish");
        host.pick("签字");
        host.draw();
        host.pick("确定");
        host.tap("log_detail_eva");
        host.settle(1500);
        // Reads the assessment's comments field on the server as JSON text and checks that the new
        // comment is in it.
        assertTrue(server.store.find("workLogs", "id", "L401").get("comments").toString().contains("考核材料齐全"));
    }

    /** The texts of the page of a pager now shown (the pages beside it are laid out too). */
    private List<String> page() {
        List<String> out = new ArrayList<>();
        // Casts the current screen to FragmentActivity, so this throws ClassCastException if
        // another kind of screen is on top.
        for (Fragment f : shownPages(((FragmentActivity) host.current()).getSupportFragmentManager())) out.addAll(host.texts(f.getView()));
        return out;
    }

    /**
     * Searches the fragment tree depth first, skipping any fragment that is not visible together
     * with its children. A log fragment is collected only if it is menu-visible, which tells the
     * pager's current page apart from the pages laid out beside it. Every visible fragment's
     * children are searched, whether or not the fragment itself was collected.
     */
    private static List<Fragment> shownPages(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (!f.isVisible()) continue;
            if ((f instanceof LogFileFragment || f instanceof LogSubRecordFragment) && f.isMenuVisible()) out.add(f);
            out.addAll(shownPages(f.getChildFragmentManager()));
        }
        return out;
    }

    /** The slice values of each pie on the screen, in screen order. */
    private static List<List<Float>> pies(View v) {
        List<List<Float>> out = new ArrayList<>();
        // Charts without data are skipped, and only the first data set of each chart is read.
        if (v instanceof MyPieChart && ((MyPieChart) v).getData() != null) {
            List<Float> values = new ArrayList<>();
            for (PieEntry e : ((MyPieChart) v).getData().getDataSets().get(0).getEntries()) values.add(e.getValue());
            out.add(values);
        }
        if (v instanceof ViewGroup) {
            // Children are searched in index order, so the result follows the layout order of the
            // tree.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(pies(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
