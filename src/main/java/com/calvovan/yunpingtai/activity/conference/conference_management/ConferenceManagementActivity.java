/*
 * Hosts two list fragments, one per status, in a swipeable pager linked to a tab strip, under a
 * toolbar that closes the screen.
 */
package com.calvovan.yunpingtai.activity.conference.conference_management;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvovan.lib_common.base.BaseActivity;
import com.calvovan.yunpingtai.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_tools.BaseViewPagerAdapter;
import com.wellebex.lib_base_tools.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 会议管理：待办与已办两个标签页；"index" 为打开时的标签（消息页：0 待办，1 已办）
 */
@Route(path = "/app/conference/ConferenceManagementActivity")
public class ConferenceManagementActivity extends BaseActivity {
    /**
     * Titles follow the fragment order in initData: page 0 holds the status "0" list and page 1
     * the status "1" list, so the two arrays must stay in step.
     */
    private final String[] mTitle = {"待办", "已办"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_management;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setPaddingTop(mContext, toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("会议管理");
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ConferenceManagementFragment.newInstance("0"));
        fragments.add(ConferenceManagementFragment.newInstance("1"));
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(mTitle)));
        // With no "index" extra the pager opens page 0, the status "0" list; ViewPager clamps a
        // value outside 0..1 to the nearest page.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager);
    }
}
