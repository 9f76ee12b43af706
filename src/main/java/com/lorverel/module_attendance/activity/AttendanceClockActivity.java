/*
 * Shows three paged clock-in lists (normal, late, abnormal) for the batch, date and key passed in
 * the launching intent. initView registers the activity with the default EventBus, reads the
 * extras, sets up the action bar, then builds a PageClickAdapter from the titles and extras and
 * links the ViewPager to the TabLayout. Each ClickInfoLookEvent that arrives later can rename a
 * tab other than the first to include a count, and onDestroy unregisters the subscriber.
 */
package com.lorverel.module_attendance.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;
import com.lorverel.module_attendance.adapter.PageClickAdapter;
import com.lorverel.module_attendance.event.ClickInfoLookEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AttendanceClockActivity extends BaseActivityJV {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.att_click_tab)
    TabLayout tab;
    @BindView(R2.id.att_click_vp)
    ViewPager noteVp;

    /**
     * Each stays null when the intent lacks the matching extra, and the adapter receives the
     * values as they are.
     */
    private String batchId = null;
    private String queryDate = null;
    private String signKey = null;

    private int tabPos=0;
    private String[] tabMenus = {"正常", "迟到", "异常"};

    private List<String> titleList = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();
    private PageClickAdapter adapter;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_clock_info;
    }

    @Override
    protected void initView() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The extras must be read before initTab, which passes them to the adapter.
        initPassValue();
        initActionBar();
        initTab();
    }

    private void initPassValue() {
        if (getIntent()!=null){
            batchId = getIntent().getStringExtra("batch_id");
            queryDate = getIntent().getStringExtra("query_date");
            signKey = getIntent().getStringExtra("sign_key");
        }
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);//设置Context
            actionBar.setStatusBar(true);//显示状态栏
            actionBar.setTitle("打卡");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);//显示分割线
            actionBar.setStatusLeftIcon(true);//显示图标
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    AttendanceClockActivity.this.finish();
                }
            });
        }
    }

    private void initTab() {
        titleList.clear();
        //菜单
        titleList =Arrays.asList(tabMenus);
        FragmentManager childFragmentManager =getSupportFragmentManager();
        adapter = new PageClickAdapter(childFragmentManager, titleList,batchId,queryDate,signKey);
        noteVp.setAdapter(adapter);
        tab.setupWithViewPager(noteVp);
        // With three pages, a limit of 2 keeps every page alive whichever tab is showing.
        noteVp.setOffscreenPageLimit(2);

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEventMainThread(ClickInfoLookEvent event) {
        Log.i("hhhh", "ttttttttttttttttttttt  "+event.getPos()+"   "+event.getNum());
        // Position 0 is never renamed. For other positions the current title gets the count
        // appended only when it is positive: if the adapter reports 迟到 for position 1 and num is
        // 3, the title becomes 迟到 ( 3 ); with num 0 the unchanged title is set back.
        if (adapter != null && event != null) {
            if (event.getPos() != 0) {
                String title = String.valueOf(adapter.getPageTitle(event.getPos()));
                if (event.getNum() > 0) {
                    title = title + " ( " + event.getNum() + " )";
                    adapter.setPageTitle(event.getPos(), title);
                }
                adapter.setPageTitle(event.getPos(), title);
            }
        }
    }
}
