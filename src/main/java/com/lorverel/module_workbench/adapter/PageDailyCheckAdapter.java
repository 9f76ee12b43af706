package com.lorverel.module_workbench.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorverel.module_workbench.bean.DailyDetailInfo;
import com.lorverel.module_workbench.fragment.DailyCheckFragment;

import java.util.ArrayList;
import java.util.List;

public class PageDailyCheckAdapter extends FragmentPagerAdapter {
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> list = new ArrayList<>();
    private List<DailyDetailInfo.ResultBean.ReadUserListBean> redList = new ArrayList<>();
    private List<DailyDetailInfo.ResultBean.UnReadUserListBean> unReadList = new ArrayList<>();

    public PageDailyCheckAdapter(FragmentManager fm, List<String> listTitle,
                                 List<DailyDetailInfo.ResultBean.ReadUserListBean> redList,
                                 List<DailyDetailInfo.ResultBean.UnReadUserListBean> unReadList) {
        super(fm);
        this.listTitle = listTitle;
        this.redList = redList;
        this.unReadList = unReadList;
    }

    public void setData(List<DailyDetailInfo.ResultBean.ReadUserListBean> redList,
                        List<DailyDetailInfo.ResultBean.UnReadUserListBean> unReadList) {
        this.redList = redList;
        this.unReadList = unReadList;
        Log.i("hhh", "pppppppp   " + this.unReadList.size());
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments receive a 1-based index, so page 0 passes 1 and page 1 passes 2, together with
        // both user lists.
        return DailyCheckFragment.newInstance(position + 1, redList, unReadList);
    }

    @Override
    public int getCount() {
        // The number of pages follows the title list, not the user lists.
        return listTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position % listTitle.size());
    }

    /**
     * Out-of-range indexes are ignored; a valid one edits the title list given to the constructor
     * in place.
     */
    public void setPageTitle(int index, String title) {// 修改标题
        if (index >= 0 && index < listTitle.size()) {
            listTitle.set(index, title);
            notifyDataSetChanged();
        }
    }

}
