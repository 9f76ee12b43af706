/*
 * Builds a tabbed pager of log lists. setLogTypes chooses the tab titles and, when one type is
 * picked, its type code. initView hands both to a PageLogAdapter and attaches it to the TabLayout.
 * The type code reaches the adapter only through its constructor in initView, so setLogTypes takes
 * full effect when it runs first. titleList is refilled in place, so an existing adapter keeps the
 * same list object.
 */
package com.lorverel.module_blog.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseFragmentJV;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.R2;
import com.lorverel.module_blog.adapter.PageLogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 看日志：日报、周报、月报、实习考核各一页；由菜单指定类型时只显示该类日志
 */
public class LogShowFragment extends BaseFragmentJV {
    @BindView(R2.id.log_tab)
    TabLayout tab;
    @BindView(R2.id.log_vp)
    ViewPager noteVp;

    private String[] tabMenus = {"日报", "周报", "月报", "实习考核"};
    private String[] funTypes = {"daily", "weekly", "monthly", "check"};
    private List<String> titleList = new ArrayList<>();
    private String LogType = null;
    private PageLogAdapter adapter;

    /**
     * funType：daily 日报、weekly 周报、monthly 月报；为空时显示全部类型
     */
    public void setLogTypes(String funType) {
        titleList.clear();
        LogType = null;
        for (int i = 0; i < funTypes.length; i++) {
            if (funTypes[i].equals(funType)) {
                LogType = String.valueOf(i + 1);
                titleList.add(tabMenus[i]);
            }
        }
        if (LogType == null) {
            for (String menu : tabMenus) {
                titleList.add(menu);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.blog_frag_log_show;
    }

    @Override
    protected void initView() {
        adapter = new PageLogAdapter(getChildFragmentManager(), titleList, LogType);
        noteVp.setAdapter(adapter);
        tab.setupWithViewPager(noteVp);
        // Several tabs share the width in fixed mode; a single tab uses scrollable mode.
        tab.setTabMode(titleList.size() > 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        // Keeps one page on each side of the current one alive.
        noteVp.setOffscreenPageLimit(1);
    }
}
