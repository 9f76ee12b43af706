/*
 * Gives a ViewPager fixed fragments with matching titles; both lists are held by reference from
 * the constructor. Titles can be renamed afterwards with setPageTitle.
 */
package com.lorverel.module_workbench.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagePracticeAdapter extends FragmentPagerAdapter {
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragList = new ArrayList<>();
    private String LogType = null;

    public PagePracticeAdapter(FragmentManager fm, List<String> listTitle, List<Fragment> fragList) {
        super(fm);
        this.listTitle = listTitle;
        this.fragList = fragList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so fragList needs at least as many entries or
        // getItem fails for the extra positions.
        return listTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position % listTitle.size());
    }

    public void setPageTitle(int index, String title) {// 修改标题
        // An index outside the title list is ignored and no refresh happens.
        if (index >= 0 && index < listTitle.size()) {
            listTitle.set(index, title);
            notifyDataSetChanged();
        }
    }

}
