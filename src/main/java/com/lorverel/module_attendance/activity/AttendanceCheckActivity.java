/*
 * Hosts three attendance tabs, each showing its own fragment inside the atten_main_frame
 * container. initView sets up the action bar first and then the tab strip. initTab pairs each
 * title with the selected and unselected icon at the same index, then passes that list, this
 * activity, the container id and the fragments to CommonTabLayout, which swaps the fragments as
 * tabs change.
 */
package com.lorverel.module_attendance.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;
import com.lorverel.module_attendance.fragment.AttendanceSetFragment;
import com.lorverel.module_attendance.fragment.AttendanceStatFragment;
import com.lorverel.module_attendance.fragment.AttendanceTimeFragment;
import com.wellebex.lib_base_tools.bean.TabEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttendanceCheckActivity extends BaseActivityJV {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.atten_main_tab)
    CommonTabLayout tab;//标签
    @BindView(R2.id.atten_main_frame)
    FrameLayout noteVp;//页面切换区域

    private int tabPos=0;
    /**
     * Matched by index with mIconSelectIds, tabMenus and the fragment list: position i combines
     * tabMenus[i], both icons at i and the i-th fragment added in initTab.
     */
    private int[] mIconUnSelectIds = {
            R.mipmap.tab_att_set_false, R.mipmap.tab_att_time_false,
            R.mipmap.tab_att_stat_false};

    private int[] mIconSelectIds = {
            R.mipmap.tab_att_set_true, R.mipmap.tab_att_time_true,
            R.mipmap.tab_att_stat_true};
    private String[] tabMenus = {"统一设置考勤", "设置考勤时间", "统计"};

    private List<String> titleList = new ArrayList<>();

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_attendance_check;
    }

    @Override
    protected void initView() {
        initActionBar();
        initTab();
    }

    private void initTab() {
        // A one-element array, so the anonymous listener can store the selected position even
        // though the captured variable is final; the strip starts on tab 0.
        final int[] mTab = {0};
        titleList.clear();
        mTabEntities.clear();
        //菜单
        titleList = Arrays.asList(tabMenus);//Arrays.asList将数组转集合
        // The order here must match the title order, because CommonTabLayout shows fragment i for
        // tab i.
        fragments.add(new AttendanceSetFragment());
        fragments.add(new AttendanceTimeFragment());
        fragments.add(new AttendanceStatFragment());
        for (int i = 0; i < titleList.size(); i++) {
            // The loop runs over the titles, so an icon array shorter than tabMenus would throw
            // ArrayIndexOutOfBoundsException.
            mTabEntities.add(new TabEntity(titleList.get(i), mIconSelectIds[i], mIconUnSelectIds[i]));
        }

        tab.setTabData(mTabEntities, this, R.id.atten_main_frame, fragments);
        tab.setCurrentTab(mTab[0]);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                    mTab[0] =position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }
    private void initActionBar() {
        // Skipped entirely when the action bar is not bound; the left icon's listener finishes the
        // activity.
        if (actionBar != null) {
            actionBar.setContext(this);//设置Context
            actionBar.setStatusBar(true);//显示状态栏
            actionBar.setTitle("统一设置考勤");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);//显示分割线
            actionBar.setStatusLeftIcon(true);//显示图标
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    AttendanceCheckActivity.this.finish();
                }
            });
        }
    }
}
