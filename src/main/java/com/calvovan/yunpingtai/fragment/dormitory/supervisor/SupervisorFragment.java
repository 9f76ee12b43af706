package com.calvovan.yunpingtai.fragment.dormitory.supervisor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.lib_common.base.BaseFragment;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ApartmentContentAdapter;
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean;

/**
 * 一栋楼当日的住宿统计
 */
public class SupervisorFragment extends BaseFragment {
    private final ApartmentBean mBean;
    private final String mRecordTime;

    public SupervisorFragment(ApartmentBean bean, String recordTime) {
        mBean = bean;
        mRecordTime = recordTime;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_supervisor;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.supervisor_title)).setText(mBean.getName() + "  " + mRecordTime);
        RecyclerView recycler = view.findViewById(R.id.supervisor_recycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(new ApartmentContentAdapter(mBean.getMapList()));
    }

    @Override
    protected void initData() {
    }
}
