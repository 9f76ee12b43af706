/*
 * Shows the to-do screen, reached by its ARouter path, as three tabs: pending, finished and
 * published by the user. Each tab is a HomeWaitFragment. The first two get a title and an empty
 * second argument, while the third uses the integer overload.
 */
package com.calvovan.yunpingtai.activity.notice;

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
 * 待办事项：待办、已办与我发布的三个标签页
 */
@Route(path = "/app/notice/HomeWaitActivity")
public class HomeWaitActivity extends BaseActivity {
    /**
     * The titles are in the same order as the fragments built in initData, because the pager pairs
     * them by index.
     */
    private final String[] mTitle = {"待办", "已办", "我发布的"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_wait;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setPaddingTop(mContext, toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((android.widget.TextView) findViewById(R.id.toolbar_title)).setText("待办事项");
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeWaitFragment.newInstance("待办", ""));
        fragments.add(HomeWaitFragment.newInstance("已办", ""));
        fragments.add(HomeWaitFragment.newInstance(1));
        ViewPager viewPager = findViewById(R.id.viewpager);
        // A limit of 2 with three pages keeps every page alive from any position, so switching
        // tabs does not rebuild a list.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(mTitle)));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager);
    }
}
