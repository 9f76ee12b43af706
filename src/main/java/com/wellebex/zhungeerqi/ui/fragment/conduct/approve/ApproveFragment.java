/*
 * Lists records of one type fetched from the server. newInstance puts title and type in the
 * arguments; initView reads the type and sets up the list with an empty adapter and a no-data
 * view, and initData then loads the records by GET and swaps them in on success. initView has to
 * run first, as the request reads mType and fills mAdapter.
 */
package com.wellebex.zhungeerqi.ui.fragment.conduct.approve;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.lib_common.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.wellebex.zhungeerqi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 德育考核审批列表：type "1" 待办，"2" 已办
 */
public class ApproveFragment extends BaseFragment {
    private String mType;
    private BaseQuickAdapter<ApproveBean.RecordsBean, BaseViewHolder> mAdapter;

    public static ApproveFragment newInstance(String title, String type) {
        ApproveFragment fragment = new ApproveFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.zhungeerqi_fragment_conduct_approve;
    }

    @Override
    protected void initView(View view) {
        // Only a fragment made by newInstance has arguments; otherwise getArguments is null and
        // this throws.
        mType = getArguments().getString("type");
        mAdapter = new BaseQuickAdapter<ApproveBean.RecordsBean, BaseViewHolder>(R.layout.zhungeerqi_adapter_conduct_approve_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ApproveBean.RecordsBean item) {
                // With xsName A, bjName B, item C and score 5, a row reads A（B） over C  5分, then
                // the time.
                helper.setText(R.id.conduct_item_title, item.xsName + "（" + item.bjName + "）")
                        .setText(R.id.conduct_item_content, item.item + "  " + item.score + "分")
                        .setText(R.id.conduct_item_time, item.time);
            }
        };
        RecyclerView recycler = view.findViewById(R.id.conduct_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
        // Inflated against the recycler so its layout params fit, but not attached: the adapter
        // shows it while the list is empty.
        View empty = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, recycler, false);
        ((TextView) empty.findViewById(R.id.empty_view_tv)).setText("暂无数据");
        mAdapter.setEmptyView(empty);
    }

    @Override
    protected void initData() {
        UrlAddress url = new UrlAddress();
        // Tagging with this fragment lets the request be cancelled by that tag; the token goes in
        // the X-Access-Token header.
        OkGo.<String>get(url.getBaseUri() + "zhxy/conduct/approve/list")
                .tag(this)
                .headers("X-Access-Token", url.token)
                .params("type", mType)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApproveBean bean = GsonUtil.GsonToBean(response.body(), ApproveBean.class);
                        // A reply that fails to parse or lacks result or records changes nothing,
                        // so the no-data view stays.
                        if (bean != null && bean.result != null && bean.result.records != null) {
                            // setNewData replaces the whole list rather than appending.
                            mAdapter.setNewData(bean.result.records);
                        }
                    }
                });
    }

    /** 德育考核上报记录 */
    static class ApproveBean {
        ResultBean result;

        static class ResultBean {
            List<RecordsBean> records;
        }

        static class RecordsBean {
            String xsName;
            String bjName;
            String item;
            String score;
            String time;
        }
    }
}
