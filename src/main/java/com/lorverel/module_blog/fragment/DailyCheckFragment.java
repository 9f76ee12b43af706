/*
 * Shows either the read or the unread users of one log entry as a vertical list of names, with an
 * empty-state view when there are none. newInstance packs the page number and both lists into the
 * argument Bundle. initView then unpacks the list chosen by the page and maps each user to a
 * DailyCheckInfo with an empty first argument and the real name. It hands the result to a
 * DailyCheckAdapter. Each instance carries both lists but displays only one.
 */
package com.lorverel.module_blog.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.lorverel.module_blog.DailyCheckInfo;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.R2;
import com.lorverel.module_blog.adapter.DailyCheckAdapter;
import com.lorverel.module_blog.bean.DailyDetailInfo;
import com.lorverel.module_blog.net.LogUrlAddress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志详情中的已读（第1页）、未读（第2页）人员
 */
public class DailyCheckFragment extends BaseFragmentJV {
    private static final String ARGS_PAGE = "args_page";
    @BindView(R2.id.click_late_recycler)
    RecyclerView recycler;
    @BindView(R2.id.none_data)
    NoneDataView ndv;

    /**
     * Each list is copied into a new ArrayList so putSerializable gets a Serializable type
     * whatever List the caller passed. Null becomes an empty list, so initView never iterates
     * null.
     */
    public static DailyCheckFragment newInstance(int page, List<DailyDetailInfo.ResultBean.ReadUserListBean> readList,
                                                 List<DailyDetailInfo.ResultBean.UnReadUserListBean> unReadList) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        args.putSerializable("read_list", readList == null ? new ArrayList<>() : new ArrayList<>(readList));
        args.putSerializable("unread_list", unReadList == null ? new ArrayList<>() : new ArrayList<>(unReadList));
        DailyCheckFragment fragment = new DailyCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.blog_frag_daily_check;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        List<DailyCheckInfo> data = new ArrayList<>();
        if (getArguments() != null) {
            // Page 1 selects read users; any other value, including 0 if no page were stored,
            // selects unread users.
            if (getArguments().getInt(ARGS_PAGE) == 1) {
                Serializable read = getArguments().getSerializable("read_list");
                // The unchecked cast matches what newInstance stores under this key: an ArrayList
                // of this element type.
                for (DailyDetailInfo.ResultBean.ReadUserListBean bean : (List<DailyDetailInfo.ResultBean.ReadUserListBean>) read) {
                    data.add(new DailyCheckInfo("", bean.getRealName()));
                }
            } else {
                Serializable unread = getArguments().getSerializable("unread_list");
                for (DailyDetailInfo.ResultBean.UnReadUserListBean bean : (List<DailyDetailInfo.ResultBean.UnReadUserListBean>) unread) {
                    data.add(new DailyCheckInfo("", bean.getRealName()));
                }
            }
        }
        DailyCheckAdapter adapter = new DailyCheckAdapter(getActivity(), new LogUrlAddress().getBaseUri());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.setData(data);
        // An empty result shows the placeholder with a white background and the hint 暂无人员;
        // otherwise the placeholder is set GONE.
        if (data.isEmpty()) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_view_white);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂无人员");
        } else {
            ndv.setVisibility(View.GONE);
        }
    }
}
