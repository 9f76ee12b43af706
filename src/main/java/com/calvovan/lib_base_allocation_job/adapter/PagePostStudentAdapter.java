/*
 * Supplies fragments and tab titles to a ViewPager from the two lists given to the constructor,
 * with the page count taken from the title list. setPageTitle edits a title in place and asks the
 * pager to refresh.
 */
package com.calvovan.lib_base_allocation_job.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagePostStudentAdapter extends FragmentPagerAdapter{
    private List<String> listTitle=new ArrayList<>();
    private List<Fragment> list=new ArrayList<>();
    public PagePostStudentAdapter(FragmentManager fragmentManager, List<String> listTitle, List<Fragment> list) {
        super(fragmentManager);
        this.list=list;
        this.listTitle=listTitle;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the fragment list must hold at least as many entries
        // or getItem fails.
        return listTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // For positions inside the count the modulo changes nothing; with 3 titles, position 4
        // would map to title 1.
        return listTitle.get(position % listTitle.size());
    }

    public void setPageTitle(int position, String title) {
        if (position >= 0 && position < listTitle.size()) {
            listTitle.set(position, title);
            notifyDataSetChanged();
        }
    }

}
