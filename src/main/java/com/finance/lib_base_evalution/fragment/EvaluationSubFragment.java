/*
 * Shows a list of question items one at a time, with back and next buttons stepping through them.
 * initView reads the page, mk_id, tec_id and title list from the arguments, wires the adapter and
 * its option listener, then asks the presenter for the questions of mk_id. The reply arrives in
 * getEvaOption, which stores the list and shows the item at the current index pos. setOnClick
 * moves pos one step within the list and redraws, so the index is shared state between the click
 * handler and the response callback.
 */
package com.finance.lib_base_evalution.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.R2;
import com.finance.lib_base_evalution.adapter.EvaQueMatterAdapter;
import com.finance.lib_base_evalution.bean.EvaQueMatter;
import com.finance.lib_base_evalution.bean.EvaTeacherBean;
import com.finance.lib_base_evalution.call.EvaFillInCall;
import com.finance.lib_base_evalution.present.EvaFillInPresent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluationSubFragment extends BaseFragmentJV implements EvaFillInCall {

    /**
     * Bundle key used by both newInstance and initView for the page number.
     */
    private static final String ARGS_PAGE = "args_page";
    private int fragPage;
    private EvaFillInPresent present;
    @BindView(R2.id.none_data)
    NoneDataView ndv;

    @BindView(R2.id.eva_topic_recycler)
    RecyclerView recycler;
    private EvaQueMatterAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String mkGuid = null;
    private String teacherId = null;
    private List<EvaTeacherBean.ResultBean> listTitle = new ArrayList<>();
    /**
     * Index of the question currently shown; the click handler keeps it between 0 and list.size()
     * - 1, and getEvaOption reuses its current value when a list arrives.
     */
    private int pos = 0;

    private EvaQueMatter test = new EvaQueMatter();
    /**
     * Starts empty, so back and next clicks before the first response do nothing; only a non-empty
     * server result replaces it.
     */
    private List<EvaQueMatter.ResultBean> list = new ArrayList<>();

    /**
     * The title list is cast to Serializable, so its runtime type must implement it; all four
     * values are read back in initView under the same keys.
     */
    public static EvaluationSubFragment newInstance(int page, List<EvaTeacherBean.ResultBean> list, String tecId, String mk_id) {
        Bundle b = new Bundle();
        b.putInt(ARGS_PAGE, page);
        b.putSerializable("me_list", (Serializable) list);
        b.putString("mk_id", mk_id);
        b.putString("tec_id", tecId);
        EvaluationSubFragment fragment = new EvaluationSubFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.frag_eva_topic;
    }

    @Override
    protected void initView() {
        present = new EvaFillInPresent(this);
        fragPage = getArguments().getInt(ARGS_PAGE);
        mkGuid = getArguments().getString("mk_id");
        teacherId = getArguments().getString("tec_id");
        // Unchecked cast back to the list stored by newInstance; the list type is not verified at
        // runtime here.
        listTitle = (List<EvaTeacherBean.ResultBean>) getArguments().getSerializable("me_list");
        Log.i("hhhhh", "Pppppppppp   " + mkGuid);
        Log.i("oooooo", "Pppppppppp   " + GsonUtil.gsonToString(listTitle));
        // The adapter and layout manager are attached before the request, so getEvaOption can draw
        // into the list as soon as it answers.
        adapter = new EvaQueMatterAdapter(getActivity(), fragPage);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnWigetListener(new EvaQueMatterAdapter.OnWigetListener() {
            @Override
            public void onSelectOpt(int position, String id) {
                listTitle.get(fragPage - 1).setTest("ddddddd");
            }
        });

        // Requests the questions for the mk_id from the arguments; the result comes back through
        // getEvaOption or getEvaOptionFail.
        present.getAccessQue(mkGuid);
    }

    /**
     * Both navigation buttons route here, and the view id picks the direction.
     */
    @OnClick({R2.id.que_next, R2.id.que_on})
    public void setOnClick(View view) {
        int id = view.getId();
        Log.i("oooo", "SSSSSSSSSS 初始   " + pos);

        if (id == R.id.que_on) {
            if (list != null && list.size() > 0) {
                // Back only moves while pos is above 0; for example, with 3 items, pos 2 becomes 1
                // and pos 0 stays 0 with no redraw.
                if (pos > 0) {
                    --pos;
                    Log.i("oooo", "pppppp   " + pos);
                    adapter.getDatas(list, pos, "0");

                }
            }
        } else if (id == R.id.que_next) {
            if (list != null && list.size() > 0) {
                // Next only moves while pos is below the last index; with 3 items, pos 1 becomes 2
                // and pos 2 stays put.
                if (pos < list.size() - 1) {
                    ++pos;
                    Log.i("oooo", "VVVVVVVVVVVVVVVVV   " + pos);
                    adapter.getDatas(list, pos, "0");

                }
            }
        }

    }

    @Override
    public void getTeacherDetail(String body) {

    }

    @Override
    public void getTeacherDetailFail(String body) {

    }

    /**
     * Parses the question list, and a null bean, null result or empty result is ignored without
     * showing the empty view, leaving the previous list on screen.
     */
    @Override
    public void getEvaOption(String body) {
        EvaQueMatter bean = GsonUtil.GsonToBean(body, EvaQueMatter.class);
        if (bean != null) {
            if (bean.getResult() != null) {
                if (bean.getResult().size() > 0) {
                    list = bean.getResult();
                    adapter.getDatas(list, pos, "0");
                }
            }
        }
    }

    /**
     * Failure only shows the body as a toast; list and pos stay unchanged.
     */
    @Override
    public void getEvaOptionFail(String body) {
        showToast(body);
    }

    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }

    @Override
    public void getTeacherGrade(String body) {

    }

    @Override
    public void getTeacherGradeFail(String body) {

    }

    @Override
    public void getTeacher(String body) {

    }

    @Override
    public void getTeacherFail(String body) {

    }

    @Override
    public void getSubEvaInfo(String body) {

    }

    @Override
    public void getSubEvaInfoFail(String body) {

    }

    @Override
    public void getSaveEvaInfo(String body) {

    }

    @Override
    public void getSaveEvaInfoFail(String body) {

    }
}
