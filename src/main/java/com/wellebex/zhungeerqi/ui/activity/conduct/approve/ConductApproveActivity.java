/*
 * Shows a two-tab approval screen. initView makes the status bar transparent and sets up the
 * toolbar, and initData reads the starting tab from the intent and builds one ApproveFragment per
 * title into a ViewPager linked to a sliding tab bar. mTitle and mType are parallel arrays, so
 * entry i of each configures page i.
 */
package com.wellebex.zhungeerqi.ui.activity.conduct.approve;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_tools.BaseViewPagerAdapter;
import com.wellebex.zhungeerqi.R;
import com.wellebex.zhungeerqi.R2;
import com.wellebex.zhungeerqi.ui.fragment.conduct.approve.ApproveFragment;
import com.wellebex.zhungeerqi.utils.StatusBarUtil;
import com.calvovan.lib_common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConductApproveActivity extends BaseActivity {
    @BindView(R2.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    ViewPager mViewpager;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * mTitle and mType must keep the same length, because the loop indexes mType by each position
     * in mTitle.
     */
    private String[] mTitle = {"待办", "已办"};
    private String[] mType = {"1", "2"};
    private int mIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.zhungeerqi_activity_conduct_approve;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setPaddingTop(mContext,mToolbar);//状态栏所留白的空间
        initToolbar();
    }

    @Override
    protected void initData() {
        // Defaults to the first tab; the value goes straight to setCurrentTab, so it needs to lie
        // in 0..1 for these two titles.
        mIndex = getIntent().getIntExtra("index",0);
        initFragment();
    }

    private void initFragment() {
        // Clears leftover child views that are still animating out before a new adapter is set.
        mViewpager.clearDisappearingChildren();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            fragmentList.add(ApproveFragment.newInstance(mTitle[i], mType[i]));
        }

        BaseViewPagerAdapter mPageAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(),
                fragmentList, Arrays.asList(mTitle));
        mViewpager.setAdapter(mPageAdapter);
        mTabLayout.setViewPager(mViewpager);
        mTabLayout.setCurrentTab(mIndex);
    }

    private void initToolbar() {
        mToolbarTitle.setText("德育考核");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation button closes this screen.
                finish();
            }
        });
    }

}
