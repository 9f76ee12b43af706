/*
 * Supplies fragments for a pager: the first page is a ClockNormalFragment and every later page a
 * ClockLaterFragment, each built from the same batch id, query date and sign key. Page count and
 * titles both come from the title list, which setPageTitle can edit to relabel a tab.
 */
package com.lorverel.module_attendance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorverel.module_attendance.fragment.ClockLaterFragment;
import com.lorverel.module_attendance.fragment.ClockNormalFragment;

import java.util.ArrayList;
import java.util.List;

/******
 * 普通打卡-智能考勤
 */
public class PageClickAdapter extends FragmentPagerAdapter {
    private List<Fragment> list=new ArrayList<>();
    private String batchId=null;
    private String queryDate=null;
    private String signKey=null;
    private String signStatus=null;
    private List<String> listTitle=new ArrayList<>();
    public PageClickAdapter(FragmentManager fm, List<String> listTitle,
                            String batchId, String queryDate, String signKey) {
        super(fm);
        this.listTitle = listTitle;
        this.batchId = batchId;
        this.queryDate = queryDate;
        this.signKey = signKey;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment=null;
        if (position==0){
            // Fragments get a one-based page number, so page 0 is passed 1 and page 1 is passed 2.
            fragment= ClockNormalFragment.newInstance(position+1,batchId,queryDate,signKey);
        }else {
            fragment= ClockLaterFragment.newInstance(position+1,batchId,queryDate,signKey);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the title list; with three titles, position 4 maps to
        // 4 % 3 = 1.
        return listTitle.get(position%listTitle.size());
    }

    public void setPageTitle(int pos, String title) {
        // Out-of-range positions are ignored, with no exception and no refresh.
        if (pos >= 0 && pos < listTitle.size()) {
            listTitle.set(pos, title);
            notifyDataSetChanged();
        }

    }

}
