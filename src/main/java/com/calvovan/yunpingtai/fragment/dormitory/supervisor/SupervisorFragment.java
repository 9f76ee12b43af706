/*
 * Shows one building's accommodation figures for a recorded time: a title with the building name
 * and time, and a three-column grid of counts. The building and the time travel in the fragment
 * arguments, which initView reads back.
 */
package com.calvovan.yunpingtai.fragment.dormitory.supervisor;

import android.os.Bundle;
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

    /** The system recreates the fragment with this one, and the arguments keep the building. */
    public SupervisorFragment() {
    }

    /**
     * The building is stored as a Serializable in the arguments rather than in fields, so a
     * recreated instance built with the empty constructor finds it again.
     */
    public SupervisorFragment(ApartmentBean bean, String recordTime) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("recordTime", recordTime);
        setArguments(args);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_supervisor;
    }

    @Override
    protected void initView(View view) {
        // requireArguments throws IllegalStateException when no arguments were set.
        ApartmentBean mBean = (ApartmentBean) requireArguments().getSerializable("bean");
        String mRecordTime = requireArguments().getString("recordTime");
        ((TextView) view.findViewById(R.id.supervisor_title)).setText(mBean.getName() + "  " + mRecordTime);
        RecyclerView recycler = view.findViewById(R.id.supervisor_recycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(new ApartmentContentAdapter(mBean.getMapList()));
    }

    @Override
    protected void initData() {
    }
}
