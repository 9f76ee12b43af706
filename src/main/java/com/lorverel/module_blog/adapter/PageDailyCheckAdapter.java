package com.lorverel.module_blog.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorverel.module_blog.bean.DailyDetailInfo;
import com.lorverel.module_blog.fragment.DailyCheckFragment;

import java.util.ArrayList;
import java.util.List;

/*
 *   Description: 日志查看页面的viewpager适配器
 */
public class PageDailyCheckAdapter extends FragmentPagerAdapter {
    private List<String> listTitle=new ArrayList<>();
    private List<Fragment> list=new ArrayList<>();
    private List<DailyDetailInfo.ResultBean.ReadUserListBean> redList=new ArrayList<>();
    private List<DailyDetailInfo.ResultBean.UnReadUserListBean> unReadList=new ArrayList<>();

    public PageDailyCheckAdapter(FragmentManager fm, List<String> listTitle, List<DailyDetailInfo.ResultBean.ReadUserListBean> redData, List<DailyDetailInfo.ResultBean.UnReadUserListBean> unReadData) {
        super(fm);
        // Holds the caller's title list, so setPageTitle writes into it.
        this.listTitle = listTitle;
        this.redList=redData;
        this.unReadList=unReadData;
    }

    public void setData(List<DailyDetailInfo.ResultBean.ReadUserListBean> redData,List<DailyDetailInfo.ResultBean.UnReadUserListBean> unReadData){
        this.redList=redData;
        this.unReadList=unReadData;
        Log.i("hhh","pppppppp   "+unReadList.size());
        notifyDataSetChanged();
    }

    //注意这里调用的是fragments的newInstance方法，而不是实例化fragments
    @Override
    public Fragment getItem(int position) {
        // Page numbers are 1-based. Fragments already added are reused by FragmentPagerAdapter, so
        // lists from setData reach only pages created afterwards.
        return DailyCheckFragment.newInstance(position + 1,redList,unReadList);
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    //返回页面标题
    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the index. With no titles, getCount is 0 and this is not called.
        return listTitle.get(position % listTitle.size());
    }

    public void setPageTitle(int index, String title) {
        // An index outside the title list is ignored and no refresh happens.
        if(index >= 0 && index < listTitle.size()) {
            listTitle.set(index, title);
            notifyDataSetChanged();
        }
    }
}
