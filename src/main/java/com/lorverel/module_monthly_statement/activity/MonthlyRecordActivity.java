/*
 * Hosts the monthly report screen as a two-page ViewPager driven by a TabLayout. The first page is
 * a ReportPersonnelFragment and the second a ReportRecordFragment. initView sets up the back-arrow
 * action bar and then hands titles and fragments to a PageReportAdapter, after which the tabs
 * follow the pager. The selected tab index is mirrored into tabPos.
 */
package com.lorverel.module_monthly_statement.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.adapter.PageReportAdapter;
import com.lorverel.module_monthly_statement.fragment.ReportPersonnelFragment;
import com.lorverel.module_monthly_statement.fragment.ReportRecordFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MonthlyRecordActivity extends BaseActivityJV {

    @BindView(3459)
    TranslucentActionBar actionBar;
    @BindView(4416)
    ViewPager noteVp;
    @BindView(4415)
    TabLayout tab;

    /**
     * Index of the selected tab, updated on both select and reselect. It starts at 0, the first
     * page.
     */
    private int tabPos = 0;

    /**
     * Titles pair with fragments by index, so this order must match the order in which initTab
     * adds the fragments.
     */
    private String[] tabMenus = {"提交上报","历史记录"};
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private String tabTime = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_monthly_record;
    }

    @Override
    protected void initView() {
        initActionBar();
        initTab();
    }

    private void initActionBar(){
        if(actionBar!=null){
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("月报表");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            
            // Tapping the left icon only closes this screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
            
        }

    }

    private void initTab(){
        titleList.clear();
        // Replaces the list with a fixed-size view over tabMenus, so titleList cannot grow or
        // shrink after this point.
        titleList = Arrays.asList(tabMenus);
        fragments.add(ReportPersonnelFragment.newInstance(1));
        fragments.add(ReportRecordFragment.newInstance(2));

        FragmentManager fragmentManager = getSupportFragmentManager();
        PageReportAdapter pagerAdapter = new PageReportAdapter(fragmentManager,titleList,fragments);
        noteVp.setAdapter(pagerAdapter);
        tab.setupWithViewPager(noteVp);
        // With two pages and a limit of one, the other page is kept alive, so switching tabs does
        // not recreate either fragment.
        noteVp.setOffscreenPageLimit(1);

        // The listener only records the index; setupWithViewPager already handles the page
        // switching.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
