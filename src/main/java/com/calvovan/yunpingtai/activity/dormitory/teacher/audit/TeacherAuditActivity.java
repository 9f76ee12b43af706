/*
 * Hosts the dormitory approval screen with a pending tab and a finished tab. Each tab is a
 * TeacherAuditFragment built from a title and a type key. Activity results are passed on to
 * whichever tab is currently showing.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.audit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.fragment.dormitory.teacher.audit.TeacherAuditFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_tools.BaseViewPagerAdapter;
import com.wellebex.lib_base_tools.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 宿舍审批：待办与已办两页；签名页的结果交给当前页
 */
public class TeacherAuditActivity extends AppCompatActivity {
    /**
     * Parallel to mType by index: entry 0 pairs 待办 with "wait", and entry 1 pairs 已办 with "done".
     */
    private final String[] mTitle = {"待办", "已办"};
    private final String[] mType = {"wait", "done"};
    /**
     * Filled once in onCreate in tab order, so a pager index is also an index into this list.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private ViewPager mViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhungeerqi_activity_conduct_approve);
        Toolbar toolbar = findViewById(R.id.toolbar);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setPaddingTop(this, toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("宿舍审批");
        toolbar.setNavigationOnClickListener(v -> finish());
        for (int i = 0; i < mTitle.length; i++) {
            mFragments.add(TeacherAuditFragment.newInstance(mTitle[i], mType[i]));
        }
        mViewpager = findViewById(R.id.viewpager);
        mViewpager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitle)));
        ((SlidingTabLayout) findViewById(R.id.tabLayout)).setViewPager(mViewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment at the current pager index receives the result, so a result that
        // arrives after the user has switched tabs goes to the newly shown fragment.
        mFragments.get(mViewpager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }
}
