/*
 * Shows a titled screen with two tabs over a ViewPager, each page an InternshipUnassignedFragment
 * created with a different integer argument. initView sets up the action bar, whose back icon
 * finishes the activity, and then the tabs. Titles and fragments are paired by list position
 * through PageAssignAdapter, and a tab listener records the selected position in tabPos.
 */
package com.lorverel.practice_approval.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.adapter.PageAssignAdapter;
import com.lorverel.practice_approval.fragment.InternshipUnassignedFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudentInternshipActivity extends BaseActivityJV {
    @BindView(R.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R.id.assign_tablayout)
    TabLayout tab;
    @BindView(R.id.assign_tab_vp)
    ViewPager vp;


    private String viewTitle = "实习名单";
    /**
     * Index 0 is the first tab's title and must line up with fragments index 0.
     */
    private String[] tabMenus = {"已参加实习","未参加实习"};
    private List<String> titList = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();
    private int tabPos = 0;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_student_internship;
    }

    @Override
    protected void initView() {
        initActionBar();
        initTab();
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar(){
        if (actionBar != null){
            actionBar.setContext(StudentInternshipActivity.this);
            actionBar.setStatusBar(true);
            //设置标题
            actionBar.setTitle(viewTitle);
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.bg_bar_color);
            //设置statusBar图标
            actionBar.setStatusLine(false);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(StudentInternshipActivity.this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * 初始化tab布局
     */
    private void initTab(){
        titList.clear();
        // The clear empties the old list, which is then replaced by a fixed-size view of tabMenus,
        // so titList cannot grow later.
        titList = Arrays.asList(tabMenus);
        // Order matters: the first tab gets argument 2 and the second gets 1, matching the titles
        // by index.
        fragments.add(InternshipUnassignedFragment.newInstance(2));
        fragments.add(InternshipUnassignedFragment.newInstance(1));

        FragmentManager fragmentManager = getSupportFragmentManager();
        PageAssignAdapter mGuidePagerAdapter = new PageAssignAdapter(fragmentManager, titList, fragments);
        vp.setAdapter(mGuidePagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and swiping in step.
        tab.setupWithViewPager(vp);
        // With only two pages, a limit of 1 keeps both fragments alive when switching.
        vp.setOffscreenPageLimit(1);

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                // Selecting and reselecting both record the position; nothing else reads tabPos.
                tabPos = tabs.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {
                tabPos = tabs.getPosition();
            }
        });
    }
}
