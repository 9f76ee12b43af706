/*
 * Shows a screen with a back-arrow action bar and two tabs listing students, reported and not yet
 * reported. initView first injects the two ids from the intent, then builds the action bar and the
 * tabs. Both tabs are PostAssignmentStudents fragments built with the same ids, differing only in
 * the first int flag. The adapter pairs each title with the fragment at the same index, and the
 * chosen tab index is kept in tabPos.
 */
package com.calvovan.lib_base_allocation_job.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.calvovan.lib_base_allocation_job.R;
import com.calvovan.lib_base_allocation_job.R2;
import com.calvovan.lib_base_allocation_job.adapter.PagePostStudentAdapter;
import com.calvovan.lib_base_allocation_job.fragment.PostAssignmentStudents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PostAssignmentStudentsActivity extends BaseActivityJV {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.assign_tablayout)
    TabLayout tab;
    @BindView(R2.id.assign_tab_vp)
    ViewPager vp;
    @Autowired
    String entId = "";
    @Autowired
    String enterpriseId = "";
    @Override

    protected int getContentViewLayout() {
        return R.layout.activity_post_assignment_students;
    }

    private String viewTitle = "安排学生";
    private String[] tabMenus = new String[]{"已上报学生", "未上报学生"};
    private List<String> titList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int tabPos = 0;

    @Override
    protected void initView() {
        // Must run before initTab, or the fragments would be built with the "" defaults instead of
        // the intent's ids.
        ARouter.getInstance().inject(this);
        initActionBar();
        initTab();
    }


    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle(viewTitle);
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.bg_bar_color);
            actionBar.setStatusLine(false);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    // The left icon closes the screen.
                    finish();
                }
            });
        }
    }


    private void initTab() {
        titList.clear();
        // The clear above acts on the old list; asList gives a fixed-size view of tabMenus, so any
        // later add or clear on titList would throw.
        titList = Arrays.asList(tabMenus);

        // Flag 1 goes with index 0 ("reported") and flag 0 with index 1 ("not reported"), so the
        // add order must follow tabMenus.
        fragments.add(PostAssignmentStudents.newInstance(1,"",entId,enterpriseId));
        fragments.add(PostAssignmentStudents.newInstance(0,"",entId,enterpriseId));

        FragmentManager fm = getSupportFragmentManager();
        PagePostStudentAdapter adapter = new PagePostStudentAdapter(fm, titList, fragments);
        vp.setAdapter(adapter);

        // Tab labels come from the adapter's titles, so titList and fragments must be the same
        // length.
        tab.setupWithViewPager(vp);// 此方法就是让tablayout和ViewPager联动

       // With a limit of 1 and only two pages, the page off screen is kept alive, so neither
       // fragment is torn down when switching tabs.
       vp.setOffscreenPageLimit(1);

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swiping the ViewPager also selects a tab through setupWithViewPager, so tabPos
                // follows swipes as well as taps.
                tabPos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabPos = tab.getPosition();
            }
        });


    }
}
