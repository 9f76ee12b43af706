/*
 * Shows the report records of one batch, with a batch picker and pull-to-refresh. initView
 * registers for EventBus, builds the presenter and the list, then asks for batches. getBatch fills
 * cardList and may pick a default batchId. It then either opens the picker, when a tap found no
 * batches loaded, or requests records for batchId. getRecord and getRecordFail fill the adapter or
 * show the empty view, and a row tap opens the detail screen with batchId. batchId, cardList and
 * showPop are shared by the click handler, the picker and the callbacks.
 */
package com.lorverel.module_monthly_statement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.UIUtils;
import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.R2;
import com.lorverel.module_monthly_statement.activity.MonthlyRecordDetailActivity;
import com.lorverel.module_monthly_statement.adapter.ReportRecordAdapter;
import com.lorverel.module_monthly_statement.bean.ReportBatchInfo;
import com.lorverel.module_monthly_statement.bean.ReportRecordInfo;
import com.lorverel.module_monthly_statement.call.ReportRecordCall;
import com.lorverel.module_monthly_statement.event.ReportUploadRefreshEvent;
import com.lorverel.module_monthly_statement.present.ReportRecordPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 记录
 */
public class ReportRecordFragment extends BaseFragmentJV implements ReportRecordCall {

    /**
     * Key for the page number in the arguments bundle; newInstance writes it and initView reads it
     * back into fragPage.
     */
    private static final String ARGS_PAGE = "args_page";
    private int fragPage;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    private ReportRecordAdapter adapter;
    /**
     * 切换批次
     */
    @BindView(R2.id.pra_choose_item)
    TextView chooseItem;
    @BindView(R2.id.record_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.record_recycler)
    RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    private ReportRecordPresent present;
    /**
     * True until the first batch response or failure arrives. That first response, or any response
     * while no batch is set, picks the first batch as the default, so later refreshes keep the
     * batch the user chose.
     */
    private boolean firstPop = true;
    /**
     * Set when the batch button is tapped while cardList is empty, so the next getBatch opens the
     * picker instead of requesting records; both batch callbacks clear it.
     */
    private boolean showPop = false;
    /**
     * Id of the selected batch, sent with every record request and passed to the detail screen; it
     * stays null until a batch response supplies one, and requests then go out with null.
     */
    private String batchId = null;
    private OptionsPickerView pvCustomOptions;
    /**
     * Batches from the latest batch response as id/name pairs; it is cleared at the start of each
     * batch callback, so an empty or failed response leaves it empty and the next tap fetches
     * batches again.
     */
    private List<CardBean> cardList = new ArrayList<>();

    /**
     * Stores the page in the arguments bundle, which the framework keeps when it recreates the
     * fragment, rather than in a constructor field.
     */
    public static ReportRecordFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        ReportRecordFragment fragment = new ReportRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.form_frag_report_record;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) { // 加上判断
            EventBus.getDefault().register(this);
        }
        present = new ReportRecordPresent(this);
        if (getArguments() != null) {
            fragPage = getArguments().getInt(ARGS_PAGE);
        }
        initLayoutView();
        initDataMore();
        // Only batches are requested here; getBatch or getBatchFail then issues the first record
        // request, so records load after a batch is known.
        present.getReportBatch();
    }

    /**
     * Runs the delayed refresh and retry runnables; onDestroy clears its queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private void getReqInfo() {
        present.getRecordList(batchId);
    }

    private void initLayoutView() {
        adapter = new ReportRecordAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // The adapter reports the tapped row's date, and the detail screen gets it together with
        // the currently selected batchId.
        adapter.setOnRepItemListener(new ReportRecordAdapter.OnRepItemListener() {
            @Override
            public void OnItemClick(int position, String date) {
                Intent intent = new Intent(getActivity(), MonthlyRecordDetailActivity.class);
                intent.putExtra("batch_id", batchId);
                intent.putExtra("record_date", date);
                startActivity(intent);
            }
        });
    }

    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 200 ms the spinner is stopped, then batches and records are requested.
                // Because showPop is false here, the batch response requests records once more
                // through getBatch.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        //请求数据
                        present.getReportBatch();
                        getReqInfo();
                    }
                }, 200);
            }
        });
    }

    /**
     * Opens the picker at once when batches are loaded; otherwise it flags showPop and fetches
     * batches, so the picker opens from getBatch.
     */
    @OnClick({R2.id.rep_choose_rel})
    public void setOnClick(View v) {
        if (v.getId() == R.id.rep_choose_rel) {
            if (cardList != null && cardList.size() > 0) {
                initCustomOptionPicker(chooseItem, cardList);
            } else {
                showPop = true;
                present.getReportBatch();
            }

        }
    }

    /**
     * Builds a new picker on each call. options1 indexes menuList; a pick with non-null text sets
     * batchId and the label, shows the waiting dialog and reloads records. getRecord or
     * getRecordFail hides the dialog.
     */
    private void initCustomOptionPicker(final TextView tv, final List<CardBean> menuList) {//条件选择器初始化
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String menuStar = menuList.get(options1).getPickerViewText();
                if (menuStar != null) {
                    batchId = menuList.get(options1).getId();
                    tv.setText(menuStar);
                    showWaitingDialog(getActivity(), "");
                    getReqInfo();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))//取消按钮文字颜色
                .build();
        pvCustomOptions.setPicker(menuList);//添加数据源;
        pvCustomOptions.show();//弹出pv
    }

    /**
     * 空数据视图
     */
    private void noneDataView() {
        // ndv can be null once the bindings are cleared. The retry button reloads records for the
        // current batchId after 200 ms, behind the waiting dialog.
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String noDateHint = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(noDateHint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(getActivity(), "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo();
                        }
                    }, 200);
                }
            });
        }
    }

    /*************************事件回调*************************/
    @Subscribe
    public void onEventMainThreadRefresh(ReportUploadRefreshEvent event) {
        // Only events whose isApvType is true reload the records, and they keep the current batch.
        if (event != null) {
            if (event.isApvType()) {
                getReqInfo();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending delayed runnables are removed first, so no request fires after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getOutRefresh();
    }

    public void getOutRefresh() {
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }
    }

    /*************************业务回调*************************/
    @Override
    public void getBatch(String response) {
        // Cleared first so the list holds exactly this response's batches.
        cardList.clear();
        ReportBatchInfo info = GsonUtil.GsonToBean(response, ReportBatchInfo.class);
        if (info != null) {
            if (info.getResult() != null && info.getResult().size() > 0) {
                for (int s = 0; s < info.getResult().size(); s++) {
                    CardBean cardBean = new CardBean(info.getResult().get(s).getId(), info.getResult().get(s).getBatchName());
                    cardList.add(cardBean); // 批次id和name
                }
                // Example: the first response with batches A and B selects A. After the user picks
                // B, a refresh response keeps B, because firstPop is false and batchId is not
                // null.
                if (firstPop || batchId == null) { // 首次进入默认选中第一个批次
                    if (cardList != null && cardList.size() > 0) {
                        batchId = cardList.get(0).getId();
                        chooseItem.setText(cardList.get(0).getCardNo());
                    }
                }
            }
        }
        // With showPop set, the picker opens and no records are requested. Otherwise records are
        // requested for batchId, even when the response had no batches, in which case the previous
        // batchId or null is used.
        if (showPop) {
            if (cardList != null && cardList.size() > 0) {
                initCustomOptionPicker(chooseItem, cardList);
            }
        } else {
            getReqInfo();
        }
        firstPop = false;
        showPop = false;
    }

    @Override
    public void getBatchFail(String msg) {
        // A failure resets the flags and still requests records with whatever batchId is already
        // set.
        cardList.clear();
        firstPop = false;
        showPop = false;
        showToast(msg);
        getReqInfo();
    }

    @Override
    public void getRecord(String response) {
        // The dialog and spinner end first, so they stop on every response, including empty or
        // unparsable ones.
        hideWaitingDialog();
        getOutRefresh();
        ReportRecordInfo info = GsonUtil.GsonToBean(response, ReportRecordInfo.class);
        // A null parse and an empty result both lead to the empty view.
        if (info != null && info.getResult() != null) {
            if (info.getResult() != null && info.getResult().size() > 0) {
                if (ndv != null) ndv.setVisibility(View.GONE);
                adapter.setData(info.getResult());
            } else {
                adapter.getNoneData();
                noneDataView();
            }
        } else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getRecordFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(msg);
        adapter.getNoneData();
        noneDataView();
    }

    /**
     * These statistics and summary callbacks belong to ReportRecordCall; this fragment never asks
     * for statistics or a summary, so they do nothing.
     */
    @Override
    public void getStatInfo(String response) {

    }

    @Override
    public void getStatInfoFail(String msg) {

    }

    @Override
    public void getSummary(String response) {

    }

    @Override
    public void getSummaryFail(String msg) {

    }
}
