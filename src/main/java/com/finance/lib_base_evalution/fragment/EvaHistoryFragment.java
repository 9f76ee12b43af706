/*
 * Shows one page of a teacher's evaluation detail as a vertical list, taking its request keys from
 * fragment arguments. newInstance packs the page number, two guids and the teacher id into a
 * Bundle, and initView reads them back, builds the adapter and asks the presenter for the detail.
 * The presenter answers through the EvaHistoryCall callbacks. getEvaTeacherDetail either hands the
 * parsed lists to the adapter or falls back to the empty-data view, and the failure callback does
 * the same after a toast.
 */
package com.finance.lib_base_evalution.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.R2;
import com.finance.lib_base_evalution.adapter.EvaQueHistoryAdapter;
import com.finance.lib_base_evalution.bean.EvaTeacherBean;
import com.finance.lib_base_evalution.bean.EvaTeacherDetailBean;
import com.finance.lib_base_evalution.call.EvaHistoryCall;
import com.finance.lib_base_evalution.present.EvaHistoryPresent;

import java.io.Serializable;
import java.util.List;

//面试评价
//模块化
//历史评价

public class EvaHistoryFragment extends BaseFragmentJV implements EvaHistoryCall {

    /**
     * Bundle key shared by newInstance, which writes the page, and initView, which reads it.
     */
    private static final String ARGS_PAGE = "args_page";
    private int fragPage;
    private EvaHistoryPresent present;
    private String mkGuid = null;
    private String msGuid = null;
    private String teacherId = null;
    private EvaQueHistoryAdapter adapter;
    private LinearLayoutManager layoutManager;

    @BindView(R2.id.none_data)
    NoneDataView ndv;

    @BindView(R2.id.eva_his_recycler)
    RecyclerView recycler;

    /**
     * The list is cast to Serializable, so the runtime list type must implement it (an ArrayList
     * does), or the cast throws ClassCastException before any argument is stored.
     */
    public static EvaHistoryFragment newInstance(int page, List<EvaTeacherBean.ResultBean> list, String tecId, String mk_id, String ms_id) {
        Bundle b = new Bundle();
        b.putInt(ARGS_PAGE, page);
        b.putSerializable("me_list", (Serializable) list);
        b.putString("mk_id", mk_id);
        b.putString("ms_id", ms_id);
        b.putString("tec_id", tecId);
        EvaHistoryFragment fragment = new EvaHistoryFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.frag_eva_history;
    }

    @Override
    protected void initView() {
        // The presenter gets this fragment as its callback, so the result methods below run on it;
        // it must exist before the request on the last line of this method.
        present = new EvaHistoryPresent(this);
        // Arguments come from newInstance; a fragment created without them would throw a
        // NullPointerException here.
        fragPage = getArguments().getInt(ARGS_PAGE);
        mkGuid = getArguments().getString("mk_id");
        msGuid = getArguments().getString("ms_id");
        teacherId = getArguments().getString("tec_id");

        // The adapter is attached before the request is sent, so getEvaTeacherDetail always has a
        // list to fill when the response comes back.
        adapter = new EvaQueHistoryAdapter(getActivity(), fragPage);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        present.getTeachersEvaDetail(mkGuid, msGuid,teacherId);

    }

    @Override
    public void getTeacher(String body) {

    }

    @Override
    public void getTeacherFail(String body) {

    }

    @Override
    public void getEvaHistory(String body) {

    }

    /**
     * Turns the placeholder into the "no data" state: visible, with background colour, empty icon
     * and hint text; skipped when the view is not bound.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }


    /**
     * Parses the response with Gson, and each null level (bean, result, appraiser list) or an
     * empty appraiser list ends in the empty-data view. Only a non-empty appraiser list hides the
     * placeholder and passes appraisers, marking indicators and the general evaluation to the
     * adapter together.
     */
    @Override
    public void getEvaTeacherDetail(String body) {
        EvaTeacherDetailBean bean = GsonUtil.GsonToBean(body, EvaTeacherDetailBean.class);
        if (bean != null) {
            if (bean.getResult() != null) {
                if (bean.getResult().getAppraiserDetailList() != null && bean.getResult().getAppraiserDetailList().size() > 0) {
                    if (ndv != null) {
                        ndv.setVisibility(View.GONE);
                    }
                    adapter.getDatas(bean.getResult().getAppraiserDetailList(), bean.getResult().getMarkingIndicatorsList(),bean.getResult().getGeneralEvaluation());
                } else {
                    noneDataView();
                }
            } else {
                noneDataView();
            }
        } else {
            noneDataView();
        }
    }

    /**
     * The failure body is shown as the toast text, and the list area switches to the empty-data
     * view.
     */
    @Override
    public void getEvaTeacherDetailFail(String body) {
        showToast(body);
        noneDataView();
    }

    @Override
    public void getEvaHistoryDetail(String body) {

    }
}
