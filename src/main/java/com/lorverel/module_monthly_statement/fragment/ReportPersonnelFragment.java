/*
 * Shows one batch's report: a header line with the report date and student count, and a
 * swipe-to-refresh list of personnel records, each of which can open an edit screen. Startup asks
 * the presenter for batches, and getBatch turns the reply into picker options and picks a batch.
 * It then requests stats and records for batchId through getReqInfo, or opens the picker instead
 * if the user asked for it before batches were loaded. The presenter callbacks fill the header,
 * the list and the empty view, and a successful summary reloads the data and posts an upload
 * refresh event. The EventBus registration made in initView is undone in onDestroy.
 */
package com.lorverel.module_monthly_statement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.UIUtils;
import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.activity.ReportEditActivity;
import com.lorverel.module_monthly_statement.adapter.ReportPersonnelAdapter;
import com.lorverel.module_monthly_statement.bean.ReportBatchInfo;
import com.lorverel.module_monthly_statement.bean.ReportPersonnelInfo;
import com.lorverel.module_monthly_statement.bean.ReportStatisticsInfo;
import com.lorverel.module_monthly_statement.call.ReportRecordCall;
import com.lorverel.module_monthly_statement.event.ReportRefreshEvent;
import com.lorverel.module_monthly_statement.event.ReportUploadRefreshEvent;
import com.lorverel.module_monthly_statement.net.ReportUrlAddress;
import com.lorverel.module_monthly_statement.present.ReportRecordPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportPersonnelFragment extends BaseFragmentJV implements ReportRecordCall {
    /**
     * Key under which newInstance stores the page number, which initView reads back.
     */
    private static final String ARGS_PAGE = "args_page";
    private int fragPage;
    @BindView(R.id.rep_collect)
    TextView repCollect;
    @BindView(R.id.none_data)
    NoneDataView ndv;
    @BindView(R.id.rep_sub_smf)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rep_sub_recycler)
    RecyclerView recycler;
    private ReportPersonnelAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Base URI from ReportUrlAddress; it must be read before initLayoutView because the adapter is
     * built with it.
     */
    private String urlBase = null;
    private ReportUrlAddress baseAddre = new ReportUrlAddress();
    @BindView(R.id.rep_detail_eva)
    TextView detailEva;
    @BindView(R.id.pra_choose_item)
    TextView chooseItem;
    private ReportRecordPresent present;
    /**
     * Currently selected batch id, sent with every stats, record and summary request and with the
     * edit screen. It stays null until a batch reply selects one.
     */
    private String batchId = null;
    private String collectInfo = null;
    /**
     * Records from the last non-empty reply. The summary button only sends a request when this
     * list has entries, and an empty reply does not replace it.
     */
    private List<ReportPersonnelInfo.ResultBean> list = new ArrayList<>();
    /**
     * Used only for delayed runnables. The no-argument Handler runs them on the looper of the
     * thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Picker options, one CardBean per batch holding its id and name. The list is cleared at the
     * start of every batch reply and every batch failure.
     */
    private List<CardBean> cardList = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    /**
     * firstPop lets the first batch response pick a batch (later ones only while none is set).
     * showPop makes the next batch response open the picker instead of reloading records.
     */
    private boolean firstPop = true;
    private boolean showPop = false;
    /**
     * Report date taken from the last stats reply and sent along with the summary request.
     */
    private String reportDate = null;

    /**
     * The page number goes into the arguments Bundle, so the framework restores it when the
     * fragment is recreated.
     */
    public static ReportPersonnelFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        ReportPersonnelFragment fragment = new ReportPersonnelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.form_frag_report;
    }

    @Override
    protected void initView() {
        // initView can run again when the view is rebuilt, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        urlBase = baseAddre.getBaseUri();
        // The presenter has to exist before getReportBatch is called, and the adapter is created
        // right after it, before any callback can arrive.
        present = new ReportRecordPresent(this);
        if (getArguments() != null) {
            fragPage = getArguments().getInt(ARGS_PAGE);
        }
        initLayoutView();
        initDataMore();
        // Starts the load chain: either getBatch or getBatchFail then calls getReqInfo.
        present.getReportBatch();
    }

    /**
     * Sends two independent requests for the same batchId, and their replies land in getStatInfo
     * and getRecord. batchId can still be null here if the batch list failed to load.
     */
    private void getReqInfo() {
        present.getRecordStat(batchId);
        present.getRecordSubList(batchId);
    }

    private void initLayoutView() {
        adapter = new ReportPersonnelAdapter(getActivity(), urlBase);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnWidgetListener(new ReportPersonnelAdapter.OnWidgetListener() {
            @Override
            public void getOnEditClick(int pos, ReportPersonnelInfo.ResultBean bean) {
                Intent intent = new Intent(getActivity(), ReportEditActivity.class);
                intent.putExtra("batch_id", batchId);
                intent.putExtra("stu_info", bean);
                startActivity(intent);
            }
        });
    }

    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 200 ms this stops the spinner at once, then requests batches and the
                // current batch's data. When the batch reply arrives it calls getReqInfo again, so
                // stats and records are fetched now and once more after the batch list returns.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        present.getReportBatch();
                        getReqInfo();
                    }
                }, 200);
            }
        });
    }

    @OnClick({R.id.rep_detail_eva, R.id.rep_choose_rel})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.rep_choose_rel:
                // If batches are already loaded, the picker opens straight away. Otherwise showPop
                // is set and batches are fetched, so getBatch opens the picker once the options
                // exist.
                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(chooseItem, cardList);
                } else {
                    showPop = true;
                    present.getReportBatch();
                }
                break;
            case R.id.rep_detail_eva:
                // The summary is only sent when records are shown. The waiting dialog is closed in
                // getSummary or getSummaryFail.
                if (null != list && list.size() > 0) {
                    showWaitingDialog(getActivity(), "");
                    present.getReportSummary(batchId, reportDate);
                }
                break;
        }
    }

    /**
     * The picker is rebuilt each time it opens. Because setPicker receives a single list, only
     * options1 matters: it is the index into menu_List.
     */
    private void initCustomOptionPicker(TextView tv, final List<CardBean> menu_List) {
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pickerViewText = menu_List.get(options1).getPickerViewText();
                // A null label skips the selection, leaving batchId and the header unchanged.
                // Otherwise the new batch is stored before getReqInfo, so both requests use it.
                if (pickerViewText != null) {
                    batchId = menu_List.get(options1).getId();
                    tv.setText(pickerViewText);
                    showWaitingDialog(getActivity(), "");
                    getReqInfo();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))
                .build();

        pvCustomOptions.setPicker(menu_List);
        pvCustomOptions.show();
    }

    /**
     * Shows the empty placeholder. Its reload button retries stats and records for the same
     * batchId after 200 ms, but does not re-fetch the batch list.
     */
    private void noneDataView() {
        // ndv becomes null once the view bindings are cleared, so this call then does nothing.
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintTitle = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintTitle);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    /**
     * Can be called from callbacks that arrive after the bindings are cleared, when refresh is
     * null.
     */
    public void getOutRefresh() {
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dropping pending runnables first stops a delayed getReqInfo from running after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getOutRefresh();
    }

    @Subscribe
    public void onEventMainThreadOptRefresh(ReportRefreshEvent event) {
        if (null != event) {
            if (event.isApvType()) {
                getReqInfo();
            }
        }
    }

    @Override
    public void getBatch(String data) {
        // Clearing before parsing means an unparsable or empty reply leaves no picker options.
        cardList.clear();
        ReportBatchInfo info = GsonUtil.GsonToBean(data, ReportBatchInfo.class);
        if (info != null && info.getResult() != null && info.getResult().size() > 0) {
            for (int i = 0; i < info.getResult().size(); i++) {
                cardList.add(new CardBean(info.getResult().get(i).getId(), info.getResult().get(i).getBatchName()));
            }
            // The first reply, or any reply while no batch is set, selects the first batch. Later
            // replies keep the user's choice.
            if ((firstPop || batchId == null) && cardList != null && cardList.size() > 0) {
                batchId = cardList.get(0).getId();
                if (null != chooseItem) {
                    chooseItem.setText(cardList.get(0).getCardNo());
                }
            }
        }
        // When the picker was requested, this reply only opens it and does not reload records. For
        // example, tapping the chooser before batches load and then receiving three batches opens
        // a picker with three options.
        if (showPop) {
            if (cardList != null && cardList.size() > 0) {
                initCustomOptionPicker(chooseItem, cardList);
            }
        } else {
            getReqInfo();
        }
        // Both flags clear after any reply, so later refreshes neither reselect a chosen batch nor
        // pop up the picker.
        firstPop = false;
        showPop = false;
    }

    @Override
    public void getBatchFail(String msg) {
        cardList.clear();
        firstPop = false;
        showPop = false;
        showToast(msg);
        getReqInfo();
    }

    @Override
    public void getStatInfo(String data) {
        ReportStatisticsInfo info = GsonUtil.GsonToBean(data, ReportStatisticsInfo.class);
        if (info != null && info.getResult() != null) {
            // The report date is kept for the summary request. The header is HTML in which the
            // date and student count are each wrapped in a coloured font tag.
            reportDate = info.getResult().getReportDate();
            collectInfo = "<font color='#FFAC3E'>" + info.getResult().getReportDate() + "</font>报表，管理<font color='#FFAC3E'>" + info.getResult().getStudentCount() + "</font>名学生";
            // Removes the literal text "null" that string concatenation produces for a missing
            // date or count. For example, date null and count 12 gives an empty first span and 12
            // in the second.
            collectInfo = collectInfo.replaceAll("null", "");
            if (null != repCollect) {
                // Html.fromHtml turns the font tags into coloured spans.
                repCollect.setText(Html.fromHtml(collectInfo));
            }
        } else {
            // An empty or missing result shows an empty date and a count of 0. reportDate keeps
            // its previous value.
            collectInfo = "<font color='#FFAC3E'>" + "" + "</font>报表，管理<font color='#FFAC3E'>0</font>名学生";
            collectInfo = collectInfo.replaceAll("null", "");
            if (null != repCollect) {
                repCollect.setText(Html.fromHtml(collectInfo));
            }
        }
    }

    @Override
    public void getStatInfoFail(String msg) {
        // A failure shows the same empty-date, zero-count header as an empty result, and also
        // leaves reportDate untouched.
        collectInfo = "<font color='#FFAC3E'>" + "" + "</font>报表，管理<font color='#FFAC3E'>0</font>名学生";
        collectInfo = collectInfo.replaceAll("null", "");
        if (null != repCollect) {
            repCollect.setText(Html.fromHtml(collectInfo));
        }
    }

    @Override
    public void getRecord(String data) {
        // The dialog and the spinner are closed whatever the reply contains.
        hideWaitingDialog();
        getOutRefresh();
        ReportPersonnelInfo info = GsonUtil.GsonToBean(data, ReportPersonnelInfo.class);
        if (info != null) {
            // Only a non-empty result shows the list and the summary button. A null reply or an
            // empty result clears the adapter, hides the button and shows the placeholder.
            if (info.getResult() != null && info.getResult().size() > 0) {
                if (null != ndv) {
                    ndv.setVisibility(View.GONE);
                }
                detailEva.setVisibility(View.VISIBLE);
                list = info.getResult();
                adapter.setData(info.getResult());
            } else {
                adapter.getNoneData();
                detailEva.setVisibility(View.GONE);
                noneDataView();
            }
        } else {
            adapter.getNoneData();
            detailEva.setVisibility(View.GONE);
            noneDataView();
        }
    }

    @Override
    public void getRecordFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
        getOutRefresh();
        adapter.getNoneData();
        detailEva.setVisibility(View.GONE);
        noneDataView();
    }

    @Override
    public void getSummary(String data) {
        hideWaitingDialog();
        ResponseData bean = GsonUtil.GsonToBean(data, ResponseData.class);
        // The status is compared as the string "200". Any other status only closes the dialog.
        if (bean != null && bean.getStatus() != null && bean.getStatus().equals("200")) {
            showToast(bean.getMessage());
            getReqInfo();
            // This fragment subscribes only to ReportRefreshEvent, so posting this upload event
            // does not reload it a second time.
            EventBus.getDefault().post(new ReportUploadRefreshEvent(true));
        }
    }

    @Override
    public void getSummaryFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }
}
