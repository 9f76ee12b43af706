/*
 * Robolectric UI tests that sign in, open the workbench tab and one of its hub screens, then check
 * the hub's texts, statistic cells and tabs, and the screens that its controls lead to. The open
 * helper is the shared entry point: it picks the workbench and then a named menu item, and
 * requires a WorkTableActivity, so hub-only view ids can be looked up afterwards. tabs reads the
 * titles of the shn_hd_tab TabLayout from left to right. find walks a view tree to reach a WebView
 * that has no id lookup. One test instead starts WorkbenchActivity directly and waits for content
 * that loads in no fixed order.
 */
package com.lorverel.module_workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.AppTestBase;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_recommend.activity.RecommendListActivity;
import com.lorverel.module_workbench.activity.InternshipNoticeActivity;
import com.lorverel.module_workbench.activity.InternshipNoticeDetailActivity;
import com.lorverel.module_workbench.activity.WorkTableActivity;
import com.lorverel.module_workbench.activity.WorkbenchActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchHubTest extends AppTestBase {

    private void open(String name) throws Exception {
        signIn();
        host.pick("工作台");
        host.pick(name);
        host.settle(1000);
        // This check fails the test at once if the menu item led somewhere else, before any lookup
        // of hub ids such as stat_recycler or shn_hd_tab.
        assertTrue(host.current() instanceof WorkTableActivity);
    }

    private List<String> tabs() {
        TabLayout tab = host.current().findViewById(R.id.shn_hd_tab);
        List<String> out = new ArrayList<>();
        // A tab without a title gives a null text, and String.valueOf turns it into "null" rather
        // than throwing, so the list always holds one entry per tab with index 0 as the leftmost.
        for (int i = 0; i < tab.getTabCount(); i++) out.add(String.valueOf(tab.getTabAt(i).getText()));
        return out;
    }

    @Test
    public void theApprovalHubShowsTheCountsTheNoticeTheMenusAndTheTabsThatAreBuilt() throws Exception {
        open("实习审批");
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("实习审批", "公告", "欢迎使用", "跟岗审批", "顶岗审批", "其他审批")));
        // 10 students in the teacher's two batches: 3 跟岗, 7 顶岗.
        RecyclerView stats = host.current().findViewById(R.id.stat_recycler);
        // Cells are read by child position. getChildAt counts only attached views, so these
        // indexes match adapter positions only while the first cells are all laid out and none has
        // been recycled.
        assertEquals("10", ((android.widget.TextView) stats.getChildAt(0).findViewById(R.id.cfy_num)).getText().toString());
        assertEquals("3", ((android.widget.TextView) stats.getChildAt(2).findViewById(R.id.cfy_num)).getText().toString());
        assertEquals("7", ((android.widget.TextView) stats.getChildAt(3).findViewById(R.id.cfy_num)).getText().toString());
        // The tab order is compared exactly, so reordering or adding a tab fails here, even though
        // the menu texts above were checked only with containsAll.
        assertEquals(List.of("跟岗审批", "顶岗审批", "就业推荐", "其他审批"), tabs());
        assertTrue(showsPicture(host.find("lable_img")));
        host.pick("就业推荐");
        host.settle(1000);
        // Picking the 就业推荐 text must leave the hub for the recommendation list.
        assertTrue(host.current() instanceof RecommendListActivity);
    }

    @Test
    public void aCountCellShowsWhatTheTabItOpensLists() throws Exception {
        open("实习审批");
        RecyclerView stats = host.current().findViewById(R.id.stat_recycler);
        // 实习单位 3, 自主申请 2, 离职返校 1, 班主任 3, as their statistics tabs count them
        assertEquals("3", ((android.widget.TextView) stats.getChildAt(4).findViewById(R.id.cfy_num)).getText().toString());
        assertEquals("2", ((android.widget.TextView) stats.getChildAt(5).findViewById(R.id.cfy_num)).getText().toString());
        assertEquals("1", ((android.widget.TextView) stats.getChildAt(7).findViewById(R.id.cfy_num)).getText().toString());
        assertEquals("3", ((android.widget.TextView) stats.getChildAt(10).findViewById(R.id.cfy_num)).getText().toString());
        // row taps the cell at position 4, whose count of 3 was checked above. The screen it opens
        // must show the same total, which ties the cell's number to the list behind it.
        host.row("stat_recycler", 4);
        host.settle(1500);
        assertTrue(host.texts().containsAll(List.of("实习单位：3家", "自主申请记录：2条")));
    }

    @Test
    public void theStudentManagementHubFollowsTheTeachersRoles() throws Exception {
        open("学生实习管理");
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("学生实习管理", "学生保险", "毕业跟踪", "实习考勤")));
        // Menus outside the teacher's roles must be missing from the screen, not just present and
        // inactive.
        assertFalse(texts.contains("月报表上报"));
        assertFalse(texts.contains("考勤统计"));
        assertFalse(texts.contains("当前实习"));
        assertEquals("学生保险", tabs().get(0));
    }

    @Test
    public void theNoticesPageLoadMoreAndOpenTheirContent() throws Exception {
        open("实习审批");
        host.tap("notice_more");
        host.settle(1000);
        assertTrue(host.current() instanceof InternshipNoticeActivity);
        RecyclerView list = host.current().findViewById(R.id.notice_recycler);
        // The first load is expected to hold 10 notices. Scrolling to the last one (position 9)
        // should bring the rest, for 12 in all, so the longer settle leaves time for that page.
        assertEquals(10, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(9);
        host.settle(2500);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(host.texts().contains("关于做好2026届顶岗实习学生安全教育的通知"));

        host.pick("实习指导教师驻厂巡查工作安排");
        host.settle(500);
        assertTrue(host.current() instanceof InternshipNoticeDetailActivity);
        // The WebView is searched from the decor view. shadowOf exposes Robolectric's record of
        // the last loadDataWithBaseURL call, so the check reads the HTML handed to the view rather
        // than any rendered output.
        WebView web = find(host.current().getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("实习指导教师驻厂巡查工作安排"));
    }

    @Test
    public void theOlderHubShowsTheCounts() throws Exception {
        signIn();
        // The "name" extra selects which hub WorkbenchActivity builds, the same value the menu
        // passes in open.
        host.current().startActivity(new Intent(host.current(), WorkbenchActivity.class).putExtra("name", "实习审批"));
        host.settle(1000);
        assertTrue(host.current() instanceof WorkbenchActivity);
        // the counts and the approval tabs' lists (behind their waiting dialogs) arrive in any order
        assertTrue(host.await(() -> host.texts().containsAll(List.of("当前实习", "10", "跟岗审批", "就业推荐")), 5000));
    }

    /**
     * The search is depth-first and pre-order: v itself is returned if it matches. The first match
     * among the children wins, and null comes back when no view of that type is anywhere in the
     * tree.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
