/*
 * Feeds a ViewPager with one LogSubRecordFragment per title. Each fragment is created with its
 * 1-based position plus the date, log type, start and end strings fixed at construction. No method
 * here changes those strings or the titles, so different values need a new adapter.
 */
package com.lorverel.module_blog.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorverel.module_blog.fragment.LogSubRecordFragment;

import java.util.ArrayList;
import java.util.List;

/*
 *   Description: 日志统计
 */
public class PageLoggingAdapter extends FragmentPagerAdapter {
    private List<String> listTitle=new ArrayList<>();
    private List<Fragment> list=new ArrayList<>();
    private String setDate=null;
    private String LogType = null;
    private String startDate=null;
    private String endDate=null;

    public PageLoggingAdapter(FragmentManager fm, List<String> listTitle, String setDate, String logType, String startDate, String endDate) {
        super(fm);
        this.listTitle = listTitle;
        this.setDate=setDate;
        LogType = logType;
        this.startDate=startDate;
        this.endDate=endDate;
    }

    //注意这里调用的是fragments的newInstance方法，而不是实例化fragments
    @Override
    public Fragment getItem(int position) {
        // Position 0 is passed as 1, and every page gets the same four strings, so pages differ
        // only by that index.
        return LogSubRecordFragment.newInstance(position + 1,setDate,LogType,startDate,endDate);
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    //返回页面标题
    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position % listTitle.size());
    }

}
