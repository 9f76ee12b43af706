/*
 * Tests the personnel statistics screen and its tabs. The screen is opened from the workbench, or
 * through its ARouter path with `mIndex` naming the tab to show first. Tabs beside the current one
 * load too, so one visit shows several counts, and rows lead on to teacher, class and
 * enterprise-job screens. The last test hosts the search fragment and its pager form in a bare
 * `FragmentActivity`, without the statistics activity.
 */
package com.calvovan.lib_base_practice_personnel_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovan.lib_base_allocation_job.activity.StudentScreenActivity;
import com.calvovan.lib_base_practice_personnel_statistics.activity.CorporateJobsActivity;
import com.calvovan.lib_base_practice_personnel_statistics.activity.PracticePersonnelStatisticsActivity;
import com.calvovan.lib_base_practice_personnel_statistics.activity.StudentHeadTeacherActivity;
import com.calvovan.lib_base_practice_personnel_statistics.activity.StudentOnSiteTeacherActivity;
import com.calvovan.lib_base_practice_personnel_statistics.fragment.CompanyFragment;
import com.calvovan.lib_base_practice_personnel_statistics.fragment.PracticePersonnelStatisticsFragment;
import com.calvovan.yunpingtai.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class PersonnelStatisticsTest extends AppTestBase {

    /** Opens the statistics screen as a statistics cell does, with the cell's name. */
    private void openStatistics(String name) throws Exception {
        // `mIndex` carries the tab's title, and the activity selects that tab when it starts.
        ARouter.getInstance().build("/lib_base_practice_personnel_statistics/activity/PracticePersonnelStatisticsActivity")
                .withString("mIndex", name).navigation(host.current());
        host.settle(1500);
        assertTrue(host.current() instanceof PracticePersonnelStatisticsActivity);
    }

    @Test
    public void theWorkbenchEntryShowsTheTwelveTabsAndTheCurrentStudentsAndANamedTabOpensFirst() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("人员统计");
        host.settle(1500);
        assertTrue(host.current() instanceof PracticePersonnelStatisticsActivity);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("当前实习", "认知实习", "跟岗实习", "顶岗实习", "实习单位", "自主申请",
                "驻厂教师", "离职返校", "校企合作企业", "自主申请企业", "班主任", "请假")));
        // The current-internship tab counts 10 students, and each row shows the name, then three
        // spaces, then the number.
        assertTrue(texts.contains("查询结果：10人"));
        assertTrue(texts.containsAll(List.of("王小明   (编号：2023010101)", "林晓雨   (编号：2022010302)")));
        // the next tab (认知实习) is made beside it: the courses of the user's batches
        assertTrue(texts.contains("查询结果：课程3门"));

        openStatistics("驻厂教师");
        // Index 6 is the on-site teacher tab in the order listed above: current 0, cognition 1,
        // shadowing 2, placement 3, units 4, self-applied 5, on-site teachers 6.
        assertEquals(6, ((ViewPager) host.find("viewpager")).getCurrentItem());
        texts = host.texts();
        assertTrue(texts.contains("驻厂教师：2人"));
        // The teacher row shows 7 managed students. Their list below must include that teacher's
        // students and leave out a student of another teacher.
        assertTrue(texts.contains("管理学生数：7"));
        host.pick("张丽   (编号:1001)");
        host.settle(1000);
        assertTrue(host.current() instanceof StudentOnSiteTeacherActivity);
        String shown = String.join("|", host.texts());
        assertTrue(shown.contains("王小明") && shown.contains("郑宇") && shown.contains("陈浩"));
        assertFalse(shown.contains("周婷"));
    }

    @Test
    public void theCognitionTabFiltersItsCoursesByBatch() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("人员统计");
        host.settle(1500);
        host.pick("认知实习");
        host.tap("approve_screen");
        host.tap("student_batch_name");
        host.pick("2025届跟岗实习");
        host.pick("确定");
        // As on the job screen, the confirm label is picked twice: once for the batch choice and
        // once for the filter screen.
        host.pick("确定");
        host.settle(1000);
        List<String> texts = host.texts();
        // The chosen batch leaves 1 of the 3 courses.
        assertTrue(texts.containsAll(List.of("查询结果：课程1门", "机电设备认知")));
        assertFalse(texts.contains("汽车安全生产规范"));
    }

    @Test
    public void aCurrentStudentWithoutANameIsListedByItsNumber() throws Exception {
        // Removes the name of row `BS01` before sign-in. The row must still count toward the 10
        // and be shown by its number alone.
        server.store.find("batchStudents", "id", "BS01").remove("studentName");
        signIn();
        host.pick("工作台");
        host.pick("人员统计");
        host.settle(1500);
        assertTrue(host.current() instanceof PracticePersonnelStatisticsActivity);
        assertTrue(host.texts().contains("查询结果：10人"));
        assertTrue(String.join("|", host.texts()).contains("(编号：2023010101)"));
    }

    @Test
    public void theClassTeacherAndEmployerTabsOpenTheirTeachersStudentsAndTheEnterprisesJobs() throws Exception {
        signIn();
        openStatistics("班主任");
        List<String> texts = host.texts();
        assertTrue(texts.contains("班主任：3人"));
        // the tabs beside it: the self-applied enterprises and the leave applications
        assertTrue(texts.containsAll(List.of("自主申请企业：4家", "请假：1条")));
        host.pick("陈建华   (编号：CT01)");
        host.settle(1000);
        assertTrue(host.current() instanceof StudentHeadTeacherActivity);
        assertTrue(host.texts().contains("汽修高技231"));
        assertTrue(host.texts().contains("学生总人数：4人"));
        // `stu_class_about` opens the class's students, whose rows show each student's internship
        // status.
        host.tap("stu_class_about");
        String shown = String.join("|", host.texts());
        assertTrue(shown.contains("李娜") && shown.contains("实习状态：实习中") && shown.contains("实习状态：未分配岗位"));
        host.back();

        host.pick("实习单位");
        host.settle(1000);
        assertTrue(host.texts().contains("实习单位：3家"));
        host.pick("晋阳机械制造有限公司");
        host.settle(1000);
        assertTrue(host.current() instanceof CorporateJobsActivity);
        texts = host.texts();
        assertTrue(texts.containsAll(List.of("考察状态", "安全检查", "设备装调员")));
        // The job row shows its 2 students.
        assertTrue(texts.contains("2人"));
        // the job's two students are those of its tree
        host.pick("设备装调员");
        host.settle(1500);
        assertTrue(host.current() instanceof StudentScreenActivity);
        // Opening the job from the statistics gives the same job screen as the allocation flow,
        // with 5 students in the batch, 2 assigned and 2 unassigned.
        assertTrue(host.texts().contains("该批次学生实习总数：5人，当前岗位分配的学生数：2人，未分配学生数：2人。"));
        host.pick("机电工程系");
        host.pick("  机电一体化技术");
        host.pick("    机电中技232");
        host.settle(1000);
        assertTrue(host.texts().containsAll(List.of("赵磊", "郑宇")));
    }

    @Test
    public void theStudentSearchFragmentCountsTheStudentsOfItsInternshipTypeAndThePagerFormShowsItsPages() throws Exception {
        signIn();
        // A bare activity hosts the fragments directly, so they run without the statistics
        // activity around them.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PracticePersonnelStatisticsFragment search = PracticePersonnelStatisticsFragment.newInstance("跟岗实习人数", "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        // Waits for the count text to fill, since it is set only when the search returns.
        host.await(() -> search.getV().tvStatic.getText().length() > 0, 5000);
        assertEquals("查询结果：3人", search.getV().tvStatic.getText().toString());
        // The adapter's row count matches the "3人" in the count text.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) search.getV().recycler.getAdapter()).getData().size());

        PracticePersonnelStatisticsFragment pager = new PracticePersonnelStatisticsFragment();
        Bundle args = new Bundle();
        args.putString("currentPage", "attperpage");
        pager.setArguments(args);
        // `currentPage` is set in both the arguments and the public field before the fragment is
        // committed, so the pager form is chosen at creation.
        pager.currentPage = "attperpage";
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, pager).commitNow();
        ViewPager pages = pager.requireView().findViewById(R.id.vpPractice);
        // The pager form holds 3 pages, and the third page, at index 2, is the company list.
        assertEquals(3, pages.getAdapter().getCount());
        host.settle(300);
        Fragment company = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(2);
        assertTrue(company instanceof CompanyFragment);
    }
}
