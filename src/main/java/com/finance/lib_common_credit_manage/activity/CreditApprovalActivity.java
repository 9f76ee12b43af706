/*
 * Shows credit applications in two tabs, pending and reviewed, each a CreditApprovalFragment in a
 * ViewPager linked to a TabLayout. From initView until onDestroy the activity is registered on the
 * default EventBus. A CreditRecordEvent on that bus rewrites one tab's title to include a record
 * count, so the tab labels show totals sent by whatever posts the event.
 */
package com.finance.lib_common_credit_manage.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.eventbean.CreditRecordEvent;
import com.finance.lib_common_credit_manage.fragment.CreditApprovalFragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学分审批：待审核与已审核两个标签页
 */
@Route(path = "/lib_common_credit_manage/CreditApprovalActivity")
public class CreditApprovalActivity extends BaseActivityJV {
    /**
     * The array length sets the page count, and an index into it is the page position used by both
     * the adapter and the events.
     */
    private final String[] tabs = {"待审核", "已审核"};
    private TabLayout tabLayout;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_approval;
    }

    @Override
    protected void initView() {
        TranslucentActionBar actionBar = findViewById(R.id.action_bar);
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("学分审批");
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        actionBar.setOnClickLeftIcon(this);
        actionBar.setOnLeftIconListener(this::finish);
        ViewPager pager = findViewById(R.id.cre_apv_pager);
        // With this behaviour only the visible page reaches RESUMED, and the other page stays
        // STARTED.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Page 0 is created with (1, 0) and page 1 with (2, 1): the first argument is the
                // position plus one and the second is the raw position.
                return CreditApprovalFragment.newInstance(position + 1, position);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        tabLayout = findViewById(R.id.cre_apv_tab);
        tabLayout.setupWithViewPager(pager);
        // Registration comes after tabLayout is assigned, so an event that arrives right away
        // finds the tab layout ready.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onRecordEvent(CreditRecordEvent event) {
        // The event's tab position picks both the tab and its base title. For example, tabPos 0
        // with total 5 gives "待审核(5)".
        TabLayout.Tab tab = tabLayout.getTabAt(event.getTabPos());
        if (tab != null) tab.setText(tabs[event.getTabPos()] + "(" + event.getTotal() + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity and drops the bus's
        // reference to it.
        EventBus.getDefault().unregister(this);
    }
}
