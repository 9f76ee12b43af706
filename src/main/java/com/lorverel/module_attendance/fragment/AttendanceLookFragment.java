/*
 * Shows attendance statistics for one batch, one enterprise and one date, loading them through a
 * chain of presenter callbacks. On start it fetches batches; getBatch picks the first batch and
 * asks for its enterprises, getEntData picks the first enterprise and calls getReqInfo, and
 * getSetInfo fills the list or the empty view from that reply. The two selectors, the date picker,
 * the empty view's reload button and a PunchingRefreshEvent change batchId, entId or setDate and
 * request the statistics again. The showBatchDialog and showEntDialog flags make a list reply open
 * a picker instead of auto-selecting and continuing the chain.
 */
package com.lorverel.module_attendance.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.example.lib_base_attr.utils.ChooseDateUtil;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.activity.AttendanceSetActivity;
import com.lorverel.module_attendance.adapter.AttendanceSetAdapter;
import com.lorverel.module_attendance.bean.AttenBatchInfo;
import com.lorverel.module_attendance.bean.AttenEntInfo;
import com.lorverel.module_attendance.bean.AttendanceSetSignInfo;
import com.lorverel.module_attendance.call.AttendanceBatchCall;
import com.lorverel.module_attendance.call.AttendanceEntCall;
import com.lorverel.module_attendance.call.AttendanceSetCall;
import com.lorverel.module_attendance.event.PunchingRefreshEvent;
import com.lorverel.module_attendance.present.AttendanceBatchPresent;
import com.lorverel.module_attendance.present.AttendanceEntPresent;
import com.lorverel.module_attendance.present.AttendanceSetPresent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 页面功能:考管员查看考勤统计
 *
 */
public class AttendanceLookFragment extends BaseFragmentJV implements AttendanceSetCall, AttendanceBatchCall, AttendanceEntCall {

    /**
     * Empty-state view, shown by noneDataView and hidden only when a statistics reply carries
     * summary rows.
     */
    @BindView(R.id.none_data)
    NoneDataView ndv;
    //类型选择
    @BindView(R.id.att_batch)
    TextView attBatch;
    @BindView(R.id.att_ent)
    TextView attEnt;
    @BindView(R.id.att_date)
    TextView attDate;

    /**
     * Header and list start hidden in initView and become visible only once a reply has summary
     * rows.
     */
    @BindView(R.id.tab_lab_view)
    LinearLayout labView;
    @BindView(R.id.tab_name)
    TextView tanName;

    //考勤
    @BindView(R.id.atten_recycler)
    RecyclerView recycler;
    private AttendanceSetAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Rebuilt each time a picker opens; only the latest instance is kept.
     */
    private OptionsPickerView pvCustomOptions;

    private AttendanceSetPresent present;
    private AttendanceBatchPresent batchPresent;
    private AttendanceEntPresent entPresent;

    /**
     * Shared source for both pickers: it is cleared and refilled with batch or enterprise entries
     * right before a picker opens, so it holds whichever list was shown last.
     */
    private List<CardBean> cardList = new ArrayList<>();
    /**
     * Replaced by the parsed list on a non-empty reply and left empty otherwise; while empty, a
     * tap on the batch selector fetches again instead of opening the picker.
     */
    private List<AttenBatchInfo.ResultBean> bactList = new ArrayList<>();
    /**
     * Follows the same rule as the batch list, for the enterprises of the current batch.
     */
    private List<AttenEntInfo.ResultBean> entList = new ArrayList<>();
    //学生id
    private String stuCount = null;
    //当前显示批次
    private String batchId = null;
    //当前显示企业
    private String entId = null;
    //当前的考勤时间
    private String setDate = null;

    /**
     * Date picker helper; its select listener, set in initView, stores the chosen date, updates
     * the title and reloads.
     */
    private ChooseDateUtil chooseDateUtil;

    /**
     * Created with no Looper argument, so posted work runs on the thread that builds the fragment;
     * it is used only for the delayed reload in noneDataView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    //统计
    private String tabTitle = "考勤统计";
    /**
     * Set when a selector is tapped while its list is empty; the next getBatch or getEntData reply
     * then opens the picker instead of auto-selecting and continuing the chain, and that callback
     * resets the flag.
     */
    private boolean showBatchDialog = false;
    private boolean showEntDialog = false;
    /**
     * Holds "1" for the batch selector or "2" for the enterprise selector; passed to the picker so
     * its select handler knows which id to update.
     */
    private String customType = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.atten_frag_attendance_look;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        chooseDateUtil = new ChooseDateUtil(getActivity());
        batchPresent = new AttendanceBatchPresent(this);
        entPresent = new AttendanceEntPresent(this);
        present = new AttendanceSetPresent(this);
        labView.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);

        // Reads the stored username, with an empty string if absent; it is sent with every
        // enterprise request.
        stuCount = SPUtils.get(getActivity(), "username", "").toString();
        Log.i("hhhh", "uuuuuuuuuu   " + stuCount);

        // The date and adapter must be ready before the batch request, because its reply chain
        // ends in getReqInfo, which uses setDate, and in getSetInfo, which fills the adapter.
        initTime();
        initLayoutView();
        // The dialog stays up through the batch and enterprise steps and is hidden only in
        // getSetInfo or getSetInfoFail.
        showWaitingDialog(getActivity(), "");
        batchPresent.getBatch();
        chooseDateUtil.setOnDateSelectListener(new ChooseDateUtil.OnDateSelectListener() {
            @Override
            public void getDateSelect(String time) {
                setDate = time;
                tabTitle = setDate + "考勤统计";
                tanName.setText(tabTitle);
                getReqInfo();
            }
        });
    }

    //初始化当日日期
    private void initTime() {
        // Builds today's date as yyyy-MM-dd with two-digit month and day: Calendar.MONTH is
        // zero-based, so index 2 becomes "3" and then "03", and day 5 becomes "05".
        Calendar cal = Calendar.getInstance();
        String month = String.valueOf(cal.get(Calendar.MONTH) + 1);
        if (!TextUtils.isEmpty(month) && month.length() == 1) {
            month = "0" + month;
        }

        String day;
        if (cal.get(Calendar.DAY_OF_MONTH) < 10) {
            day = "0" + cal.get(Calendar.DAY_OF_MONTH);
        } else {
            day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        }
        setDate = cal.get(Calendar.YEAR) + "-" + month + "-" + day;
        attDate.setText(setDate);

        tabTitle = setDate + "考勤统计";
        tanName.setText(tabTitle);
    }

    /**
     * Requests statistics for the current selection; batchId and entId may still be null if
     * nothing has been chosen. The reply arrives in getSetInfo or getSetInfoFail.
     */
    private void getReqInfo() {
        present.getAttStatHome(batchId, entId, setDate);
    }

    private void initLayoutView() {
        adapter = new AttendanceSetAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // A row tap opens the detail screen with the current batch, enterprise and date plus the
        // row's sign key, so those fields must match the data on screen.
        adapter.setOnSetListener(new AttendanceSetAdapter.OnSetCheckListener() {
            @Override
            public void setOnClick(int pos, String signKey) {
                Intent intent = new Intent(getActivity(), AttendanceSetActivity.class);
                intent.putExtra("batch_id", batchId);
                intent.putExtra("ent_id", entId);
                intent.putExtra("set_date", setDate);
                intent.putExtra("sign_key", signKey);
                startActivity(intent);
            }
        });

    }

    /**
     * Each selector opens its picker from the cached list when that list has entries; otherwise it
     * sets the matching flag and refetches, and the reply callback opens the picker. Enterprises
     * are fetched for the current batchId.
     */
    @OnClick({R.id.att_batch_rel, R.id.att_ent_rel, R.id.att_date_rel})
    public void OnClick(View view) {
        if (view.getId() == R.id.att_batch_rel) {
            customType = "1";
            if (bactList != null && bactList.size() > 0) {
                cardList.clear();
                for (int i = 0; i < bactList.size(); i++) {
                    cardList.add(new CardBean(bactList.get(i).getId(), bactList.get(i).getBatchName()));
                }
                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(attBatch, cardList, customType);
                }
            } else {
                showBatchDialog = true;
                batchPresent.getBatch();
            }
        } else if (view.getId() == R.id.att_ent_rel) {
            customType = "2";
            if (entList != null && entList.size() > 0) {
                cardList.clear();
                for (int i = 0; i < entList.size(); i++) {
                    cardList.add(new CardBean(String.valueOf(entList.get(i).getEntId()), entList.get(i).getEntName()));
                }
                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(attEnt, cardList, customType);
                }
            } else {
                showEntDialog = true;
                entPresent.getEnterPrise(stuCount, batchId);
            }
        } else if (view.getId() == R.id.att_date_rel) {//考勤日期
            try {
                // The picker range is bounded by the two fixed strings; if StringToDate throws
                // ParseException, the trace is printed and no picker opens.
                chooseDateUtil.getTimePicker(chooseDateUtil.StringToDate("2000-01-01"), chooseDateUtil.StringToDate("2100-01-01"), attDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    //自定义条件选择
    private void initCustomOptionPicker(TextView tv, List<CardBean> menu_List, String cus_type) {//条件选择器初始化
        // Builds and shows a single-column picker over menu_List. Choosing a batch stores its id,
        // clears the enterprise, fetches that batch's enterprises and at once reloads statistics
        // with entId null; because showEntDialog is false then, the enterprise reply picks its
        // first entry and reloads again. Choosing an enterprise stores its id and reloads. The
        // chosen text is written into tv.
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = menu_List.get(options1).getPickerViewText();
                if (tx != null) {
                    switch (cus_type) {
                        case "1":
                            batchId = menu_List.get(options1).getId();
                            entId = null;
                            attEnt.setText("");
                            entPresent.getEnterPrise(stuCount, batchId);
                            getReqInfo();
                            break;
                        case "2":
                            entId = menu_List.get(options1).getId();
                            getReqInfo();
                            break;
                    }
                    tv.setText(tx);
                }
            }
        }).setSubmitColor(UIUtils.getColor(R.color.text_font_blue)).setCancelColor(UIUtils.getColor(R.color.text_font_blue)).build();
        pvCustomOptions.setPicker(menu_List);
        pvCustomOptions.show();
    }

    /**
     * Shows the empty view with a reload button. After a 200 ms delay the reload restarts from the
     * batch request when no batch is selected; otherwise it only requests statistics again.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String strHint = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(strHint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(getActivity(), "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.isEmpty(batchId)) {
                                batchPresent.getBatch();
                            } else {
                                getReqInfo();
                            }
                        }
                    }, 200);
                }
            });
        }
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread, whatever the method name
     * says. Only events whose isApvType is true trigger a reload.
     */
    @Subscribe
    public void onEventMainThreadPunch(PunchingRefreshEvent event) {
        if (event != null) {
            if (event.isApvType()) {
                getReqInfo();
            }
        }
    }

    /**
     * Pairs with the guarded registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the batch list from the reply. In normal mode the first batch becomes the selection
     * and its enterprises are requested; on an empty reply batchId keeps its previous value and
     * enterprises are still requested. In picker mode the picker opens and the chain stops here.
     */
    @Override
    public void getBatch(String result) {
        bactList.clear();
        AttenBatchInfo batchInfo = GsonUtil.GsonToBean(result, AttenBatchInfo.class);
        if (batchInfo != null && batchInfo.getResult() != null && batchInfo.getResult().size() > 0) {
            bactList = batchInfo.getResult();
            if (showBatchDialog) {
                cardList.clear();
                for (int i = 0; i < bactList.size(); i++) {
                    cardList.add(new CardBean(bactList.get(i).getId(), bactList.get(i).getBatchName()));
                }
                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(attBatch, cardList, customType);
                }
            } else {
                attBatch.setText(batchInfo.getResult().get(0).getBatchName());
                batchId = batchInfo.getResult().get(0).getId();
            }
        }
        if (!showBatchDialog) {
            entPresent.getEnterPrise(stuCount, batchId);
        }
        showBatchDialog = false;
    }

    /**
     * On failure the list is emptied and the chain continues with enterprises for the existing
     * batchId, whether or not a picker was awaited.
     */
    @Override
    public void getBatchFail(String result) {
        showBatchDialog = false;
        bactList.clear();
        showToast(result);
        entPresent.getEnterPrise(stuCount, batchId);
    }

    /**
     * Hides the waiting dialog and fills the adapter when signInSummary has rows; a null result, a
     * null summary or an empty summary all lead to the empty state. The header and list are not
     * hidden again in the empty case.
     */
    @Override
    public void getSetInfo(String result) {
        hideWaitingDialog();
        AttendanceSetSignInfo sign = GsonUtil.GsonToBean(result, AttendanceSetSignInfo.class);
        if (sign != null && sign.getResult() != null) {
            if (sign.getResult().getSignInSummary() != null && sign.getResult().getSignInSummary().size() > 0) {
                if (ndv != null) {
                    ndv.setVisibility(View.GONE);
                }
                labView.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                adapter.setSetStatData(sign.getResult().getSignInSummary());
            } else {
                adapter.setNoneData();
                noneDataView();
            }
        } else {
            adapter.setNoneData();
            noneDataView();
        }
    }

    /**
     * Any failure clears the adapter and shows the empty view so the user can retry.
     */
    @Override
    public void getSetInfoFail(String result) {
        hideWaitingDialog();
        adapter.setNoneData();
        noneDataView();
    }

    /**
     * Mirrors getBatch for enterprises: normal mode selects the first enterprise and requests
     * statistics, even when the reply is empty and entId keeps its old value; picker mode only
     * opens the picker.
     */
    @Override
    public void getEntData(String result) {
        entList.clear();
        AttenEntInfo entInfo = GsonUtil.GsonToBean(result, AttenEntInfo.class);
        if (entInfo != null && entInfo.getResult() != null && entInfo.getResult().size() > 0) {
            entList = entInfo.getResult();
            if (showEntDialog) {
                cardList.clear();
                for (int i = 0; i < entList.size(); i++) {
                    cardList.add(new CardBean(String.valueOf(entList.get(i).getEntId()), entList.get(i).getEntName()));
                }
                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(attEnt, cardList, customType);
                }
            } else {
                if (entInfo.getResult() != null && entInfo.getResult().size() > 0) {
                    entId = String.valueOf(entInfo.getResult().get(0).getEntId());
                    attEnt.setText(entInfo.getResult().get(0).getEntName());
                }
            }
        }
        if (!showEntDialog) {
            getReqInfo();
        }
        showEntDialog = false;
    }

    /**
     * Failure still requests statistics with the current entId, so the waiting dialog is closed by
     * the statistics reply.
     */
    @Override
    public void getEntDataFail(String result) {
        showEntDialog = false;
        entList.clear();
        showToast(result);
        getReqInfo();
    }
}
