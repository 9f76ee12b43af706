/*
 * Shows the students of a selected batch with a header summary line and a submit-summary button.
 * initView requests batches. getBatch selects the first batch, unless a tap asked for the picker,
 * and getReqInfo then requests both statistics and the student list for batchId. getStatInfo
 * stores reportDate and renders the header, and getRecord fills list and the adapter. The summary
 * button sends batchId with reportDate; on success both are reloaded and a
 * ReportUploadRefreshEvent, the event ReportRecordFragment subscribes to, is posted.
 */
package com.lorverel.module_monthly_statement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.lib_base_attr.utils.EquipCommUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.R2;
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

/**
 * 学生
 */
public class StudentsReportFragment extends BaseFragmentJV implements ReportRecordCall {

    private static final String ARGS_PAGE = "args_page";
    private int fragPage;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    private ReportPersonnelAdapter adapter;
    /**
     * 切换批次
     */
    @BindView(R2.id.pra_choose_item)
    TextView chooseItem;
    private OptionsPickerView pvCustomOptions;
    @BindView(R2.id.rep_sub_recycler)
    RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    /**
     * Base address from ReportUrlAddress; initView reads it before initLayoutView hands it to the
     * adapter.
     */
    private String urlBase = null;
    private ReportUrlAddress baseAddre = new ReportUrlAddress();
    @BindView(R2.id.rep_collect)
    TextView repCollect;
    @BindView(R2.id.rep_detail_eva)
    TextView repSub;
    /**
     * Selected batch id, null until a batch response supplies one; used by the stats, list and
     * summary requests and passed to the edit screen.
     */
    private String batchId = null;
    /**
     * 信息
     */
    private String collectInfo = null;
    /**
     * Students from the latest non-empty list response; the summary button only sends when it is
     * non-empty.
     */
    private List<ReportPersonnelInfo.ResultBean> list = new ArrayList<>();

    public static StudentsReportFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        StudentsReportFragment fragment = new StudentsReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.form_frag_stu_report;
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) { // 加上判断
            EventBus.getDefault().register(this);
        }
        urlBase = baseAddre.getBaseUri();
        present = new ReportRecordPresent(this);
        if (getArguments() != null) {
            fragPage = getArguments().getInt(ARGS_PAGE);
        }
        initLayoutView();
        initDataMore();
        // The dialog shown here is hidden by getRecord or getRecordFail, which follow the batch
        // response's request.
        showWaitingDialog(getActivity(), "");
        present.getReportBatch();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private ReportRecordPresent present;
    private List<CardBean> cardList = new ArrayList<>();
    /**
     * Set when the batch button is tapped with no batches loaded, so getBatch opens the picker
     * instead of selecting a default; both batch callbacks clear it.
     */
    private boolean showPop = false;

    /**
     * Each reload sends two requests: statistics, for the header and reportDate, and the student
     * list, for the rows. Only the list callbacks hide the waiting dialog.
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
        // The edit screen receives the current batchId and the tapped student's bean.
        adapter.setOnWidgetListener(new ReportPersonnelAdapter.OnWidgetListener() {
            @Override
            public void getOnEditClick(int position, ReportPersonnelInfo.ResultBean bean) {
                Intent intent = new Intent(getActivity(), ReportEditActivity.class);
                intent.putExtra("batch_id", batchId);
                intent.putExtra("stu_info", bean);
                startActivity(intent);
            }
        });
    }

    private void initDataMore() {
    }

    @OnClick({R2.id.rep_detail_eva, R2.id.rep_choose_rel})
    public void setOnClick(View v) {
        // The summary is sent only after a non-empty student list has loaded. reportDate comes
        // from the last getStatInfo and is still null if no statistics have arrived.
        if (v.getId() == R.id.rep_detail_eva) {
            if (list != null && list.size() > 0) {
                showWaitingDialog(getActivity(), "");
                present.getReportSummary(batchId, reportDate);
            }
        } else if (v.getId() == R.id.rep_choose_rel) {
            if (cardList != null && cardList.size() > 0) {
                initCustomOptionPicker(chooseItem, cardList);
            } else {
                showPop = true;
                present.getReportBatch();
            }

        }
    }

    /**
     * Builds a new picker on each call. A pick with non-null text sets batchId and the label, then
     * reloads statistics and the student list behind the waiting dialog.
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
        // The summary button is hidden whenever the empty view shows; getRecord shows it again
        // when students arrive.
        repSub.setVisibility(View.GONE);
        if (ndv != null) {
            ViewGroup.LayoutParams params = ndv.getLayoutParams();
            // The empty view takes half the screen height, e.g. a 1920 px screen gives 960 px.
            params.height = EquipCommUtils.getScreenHeight(getActivity()) / 2;
            ndv.setLayoutParams(params);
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
    @Override
    public void onDestroy() {
        // Pending retry runnables are removed so no request fires after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThreadOptRefresh(ReportRefreshEvent event) {
        if (event != null) {
            if (event.isApvType()) {
                getReqInfo();
            }
        }
    }

    /*****************************业务回调*********************************/
    @Override
    public void getBatch(String response) {
        // Cleared first so the list holds exactly this response's batches.
        cardList.clear();
        ReportBatchInfo info = GsonUtil.GsonToBean(response, ReportBatchInfo.class);
        if (info != null && info.getResult() != null && info.getResult().size() > 0) {
            for (int s = 0; s < info.getResult().size(); s++) {
                CardBean cardBean = new CardBean(info.getResult().get(s).getId(), info.getResult().get(s).getBatchName());
                cardList.add(cardBean); // 批次id和name
            }
            // A picker request opens the picker and loads nothing more. Any other response selects
            // the first batch, then reloads.
            if (showPop) {
                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(chooseItem, cardList);
                }
            } else { // 默认选中第一个批次
                if (cardList != null && cardList.size() > 0) {
                    batchId = cardList.get(0).getId();
                    chooseItem.setText(cardList.get(0).getCardNo());
                }
                getReqInfo();
            }
        } else {
            // With no batches or an unparsable response, data is still requested with the current
            // batchId.
            getReqInfo();
        }
        showPop = false;
    }

    @Override
    public void getBatchFail(String msg) {
        // A failure clears the batches and the flag, and still requests data with the current
        // batchId.
        cardList.clear();
        showPop = false;
        getReqInfo();
        showToast(msg);
    }

    @Override
    public void getStatInfo(String response) {
        ReportStatisticsInfo info = GsonUtil.GsonToBean(response, ReportStatisticsInfo.class);
        if (info != null && info.getResult() != null) {
            // Stored for the summary request sent by the button.
            reportDate = info.getResult().getReportDate(); // 日期
            collectInfo = "<font color='#FFAC3E'>" + info.getResult().getReportDate() +
                    "</font>报表，管理<font color='#FFAC3E'>" + info.getResult().getStudentCount() + "</font>名学生";
            // Every "null" substring is removed, e.g. a null date gives an empty coloured span
            // instead of the text null; the same happens to a null student count.
            collectInfo = collectInfo.replaceAll("null", "");
            // repCollect can be null once the bindings are cleared.
            if (repCollect != null) repCollect.setText(Html.fromHtml(collectInfo));
        }
    }

    @Override
    public void getStatInfoFail(String msg) {
        // Only a toast; the header keeps its previous text.
        showToast(msg);
    }

    /**
     * Report date from the latest statistics response, null until one succeeds.
     */
    private String reportDate = null;

    @Override
    public void getRecord(String response) {
        hideWaitingDialog();
        ReportPersonnelInfo info = GsonUtil.GsonToBean(response, ReportPersonnelInfo.class);
        if (info != null) {
            if (info.getResult() != null && info.getResult().size() > 0) {
                repSub.setVisibility(View.VISIBLE);
                if (ndv != null) ndv.setVisibility(View.GONE);
                // Replaced so the summary button checks the students now shown.
                list = info.getResult();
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
        showToast(msg);
        adapter.getNoneData();
        noneDataView();
    }

    @Override
    public void getSummary(String response) {
        hideWaitingDialog();
        ResponseData bean = GsonUtil.GsonToBean(response, ResponseData.class);
        // Only the status string "200" counts as success. Any other status just ends the dialog.
        if (bean != null && bean.getStatus() != null) {
            if (bean.getStatus().equals("200")) {
                showToast(bean.getMessage());
                getReqInfo();
                // The reload here covers this screen; the event lets ReportRecordFragment's
                // subscriber reload its records.
                EventBus.getDefault().post(new ReportUploadRefreshEvent(true));
            }
        }
    }

    @Override
    public void getSummaryFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

}
