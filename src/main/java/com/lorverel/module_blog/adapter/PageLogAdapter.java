/*
 * Feeds a ViewPager with one LogFileFragment page per title, passing each page a 1-based index and
 * the shared log type string. The page count and tab labels come from the caller's title list,
 * which setPageTitle edits in place.
 */
package com.lorverel.module_blog.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorverel.module_blog.fragment.LogFileFragment;

import java.util.ArrayList;
import java.util.List;

/*
 *   Description: 日记ViewPager
 */
public class PageLogAdapter extends FragmentPagerAdapter {
    private List<String> listTitle=new ArrayList<>();
    private List<Fragment> list=new ArrayList<>();
    private String LogType =null;

    public PageLogAdapter(FragmentManager fm, List<String> listTitle, String LogType) {
        super(fm);
        this.listTitle = listTitle;
        this.LogType =LogType;
    }

    //注意这里调用的是fragments的newInstance方法，而不是实例化fragments
    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes index 1, so the first tab's fragment receives 1.
        return LogFileFragment.newInstance(position + 1, LogType);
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

    public void setPageTitle(int index, String title) {
        // Indexes outside the list are ignored. A valid change calls notifyDataSetChanged so that
        // attached views can read the new title.
        if(index >= 0 && index < listTitle.size()) {
            listTitle.set(index, title);
            notifyDataSetChanged();
        }
    }
}
