/*
 * Shows the names from either the read or the unread user list in a vertical list, with an
 * empty-state view when there are none. newInstance packs the page number and both lists into the
 * arguments, and onViewCreated reads them back and picks one list by page. It maps each entry's
 * realName into a DailyCheckInfo with an empty first field and hands the result to a
 * DailyCheckAdapter. All view setup happens in onViewCreated; initView does nothing.
 */
package com.lorverel.module_workbench.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.adapter.DailyCheckAdapter;
import com.lorverel.module_workbench.bean.DailyCheckInfo;
import com.lorverel.module_workbench.bean.DailyDetailInfo;
import com.lorverel.module_workbench.databinding.BenchFragDailyCheckBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已读（page 1）或未读（page 2）人员
 */
public class DailyCheckFragment extends BaseFragmentJV {

    /**
     * Both lists are stored even though a page shows only one of them. Each list is cast to
     * Serializable, so it must be a serializable implementation such as ArrayList or the cast
     * throws ClassCastException. A null list passes the cast and later shows as an empty list.
     */
    public static DailyCheckFragment newInstance(int page, List<DailyDetailInfo.ResultBean.ReadUserListBean> readList,
                                                 List<DailyDetailInfo.ResultBean.UnReadUserListBean> unReadList) {
        DailyCheckFragment fragment = new DailyCheckFragment();
        Bundle args = new Bundle();
        args.putInt("args_page", page);
        args.putSerializable("read_list", (Serializable) readList);
        args.putSerializable("un_read_list", (Serializable) unReadList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout id handed to the base fragment.
     */
    @Override
    protected int getContentViewLayout() {
        return R.layout.bench_frag_daily_check;
    }

    @Override
    protected void initView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BenchFragDailyCheckBinding binding = BenchFragDailyCheckBinding.bind(view);
        RecyclerView recycler = binding.clickLateRecycler;
        NoneDataView noneData = binding.noneData;
        List<DailyCheckInfo> users = new ArrayList<>();
        // Page 1 shows readers; any other value, not only 2, shows the unread list. getArguments
        // is assumed to be set, as newInstance does.
        if (getArguments().getInt("args_page") == 1) {
            List<DailyDetailInfo.ResultBean.ReadUserListBean> list =
                    (List<DailyDetailInfo.ResultBean.ReadUserListBean>) getArguments().getSerializable("read_list");
            if (list != null) {
                for (DailyDetailInfo.ResultBean.ReadUserListBean bean : list) {
                    // Only realName is kept; userNo is dropped.
                    users.add(new DailyCheckInfo("", bean.getRealName()));
                }
            }
        } else {
            List<DailyDetailInfo.ResultBean.UnReadUserListBean> list =
                    (List<DailyDetailInfo.ResultBean.UnReadUserListBean>) getArguments().getSerializable("un_read_list");
            if (list != null) {
                for (DailyDetailInfo.ResultBean.UnReadUserListBean bean : list) {
                    users.add(new DailyCheckInfo("", bean.getRealName()));
                }
            }
        }
        DailyCheckAdapter adapter = new DailyCheckAdapter(getActivity(), "");
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        adapter.setData(users);
        // The empty-state view shows when the chosen list was null or had no entries, for example
        // an empty unread list on page 2.
        noneData.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
