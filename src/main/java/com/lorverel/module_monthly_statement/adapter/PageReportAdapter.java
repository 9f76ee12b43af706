/*
 * Supplies a view pager with a fixed set of fragments and their tab titles, both lists taken by
 * reference from the caller. The page count follows the title list, and setPageTitle renames one
 * tab in place and refreshes the pager.
 */
package com.lorverel.module_monthly_statement.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageReportAdapter extends FragmentPagerAdapter {

    private List<Fragment> list = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();

    public PageReportAdapter(@NonNull FragmentManager fm, List<String> listTitle, List<Fragment> list) {
        super(fm);
        this.list = list;
        this.listTitle = listTitle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the fragment list must hold at least as many entries
        // or getItem fails for the extra positions.
        return listTitle.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position % listTitle.size());
    }

    public void setPageTitle(int pos, String title) {
        if(pos >= 0 && pos <listTitle.size()){
            listTitle.set(pos, title);
            notifyDataSetChanged();
        }
    }

}
