/*
 * Backs a fragment pager whose pages come from a caller-supplied fragment list and whose tab
 * titles come from a title list; the titles can be changed in place after creation.
 */
package com.lorverel.practice_approval.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageAssignAdapter extends FragmentPagerAdapter {
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> list = new ArrayList<>();

    /**
     * Both lists are kept by reference. The page count follows the titles, so the fragment list
     * needs at least as many entries as there are titles.
     */
    public PageAssignAdapter(@NonNull FragmentManager fm, List<String> titleData, List<Fragment> fragmentList) {
        super(fm);
        this.list = fragmentList;
        this.listTitle = titleData;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position % listTitle.size());
    }

    /**
     * Out-of-range positions are ignored; for example, with three titles a call for position 3
     * changes nothing. A valid call rewrites the title and tells the pager to refresh.
     */
    public void setPageTitle(int position, String title){
        if (position>=0 && position<listTitle.size()){
            listTitle.set(position,title);
            notifyDataSetChanged();
        }
    }
}
