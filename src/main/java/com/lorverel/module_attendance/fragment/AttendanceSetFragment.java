/*
 * Shows attendance statistics for one batch, one enterprise and one date, loading them as a chain
 * of requests. The batch request's callback picks the first batch and asks for that batch's
 * enterprises. That callback picks the first enterprise and then requests the sign-in summary,
 * which either fills the list or shows an empty view. Tapping the batch or enterprise row opens a
 * picker built from cached results, or first fetches them with a flag that tells the callback to
 * open the picker instead of continuing the chain. A new date, a picker choice, a retry tap or a
 * refresh event requests the summary again with the current batchId, entId and setDate.
 */
package com.lorverel.module_attendance.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.lib_base_attr.utils.EquipCommUtils;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;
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

public class AttendanceSetFragment extends BaseFragmentJV implements AttendanceSetCall,
        AttendanceBatchCall, AttendanceEntCall {

    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.att_batch)
    TextView attBatch;
    @BindView(R2.id.att_ent)
    TextView attEnt;
    @BindView(R2.id.att_date)
    TextView attDate;
    @BindView(R2.id.tab_lab_view)
    LinearLayout labView;
    @BindView(R2.id.tab_name)
    TextView tanName;
    @BindView(R2.id.atten_recycler)
    RecyclerView recycler;

    /**
     * Shared by both pickers; it is cleared and refilled from bactList or entList right before
     * each picker is shown.
     */
    private List<CardBean> cardList = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    private AttendanceSetPresent present;
    private AttendanceSetAdapter adapter;
    private AttendanceBatchPresent batchPresent;
    private List<AttenBatchInfo.ResultBean> bactList = new ArrayList<>();
    private ChooseDateUtil chooseDateUtil;
    private AttendanceEntPresent entPresent;
    private List<AttenEntInfo.ResultBean> entList = new ArrayList<>();
    /**
     * Value stored under "username", sent along with batchId when enterprises are requested.
     */
    private String stuCount = null;
    /**
     * batchId, entId and setDate are the filters sent with every summary request; the first two
     * stay null until a response or a picker choice sets them.
     */
    private String batchId = null;
    private String entId = null;
    private String setDate = null;
    private LinearLayoutManager layoutManager;//布局
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private String tabTitle = "考勤统计";
    /**
     * The two flags mark a fetch started from a row tap, so its callback opens the picker instead
     * of continuing the startup chain; each callback resets its flag.
     */
    private boolean showBatchDialog = false;
    private boolean showEntDialog = false;
    /**
     * "1" for the batch picker, "2" for the enterprise picker; initCustomOptionPicker switches on
     * it when an item is chosen.
     */
    private String customType = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.atten_frag_set;
    }

    @Override
    protected void initView() {
        // The check avoids registering twice if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        chooseDateUtil = new ChooseDateUtil(getActivity());
        batchPresent = new AttendanceBatchPresent(this);
        entPresent = new AttendanceEntPresent(this);
        present = new AttendanceSetPresent(this);
        // The header and list stay hidden until getSetInfo receives a non-empty summary.
        labView.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);

        stuCount = SPUtils.get(getActivity(), "username", "").toString();
        Log.i("hhhh", "uuuuuuuuuu   " + stuCount);

        //初始化
        initTime();
        //布局设置
        initLayoutView();
        //加载弹框
        showWaitingDialog(getActivity(), "");

        // Starts the chain: getBatch, then getEntData, then getSetInfo.
        batchPresent.getBatch();

        // Choosing a date retitles the table and requests the summary again with the other filters
        // unchanged.
        chooseDateUtil.setOnDateSelectListener(new ChooseDateUtil.OnDateSelectListener() {
            @Override
            public void getDateSelect(String selectDate) {
                setDate = selectDate;
                tabTitle = setDate + "考勤统计";
                tanName.setText(tabTitle);
                getReqInfo();
            }
        });
    }

    //时间初始化
    private void initTime() {
        //日历
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added, and a single digit is padded; for
        // example, index 2 becomes "3" and then "03".
        String month = String.valueOf((calendar.get(Calendar.MONTH)) + 1);
        if (!TextUtils.isEmpty(month) && month.length() == 1) {
            month = "0" + month;
        }

        // The day is padded the same way (7 becomes "07"), so setDate has the form year-MM-dd,
        // which is also the format used in the request.
        String day = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH)
                : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        setDate = calendar.get(Calendar.YEAR) + "-" + month + "-" + day;
        attDate.setText(setDate);
        tabTitle = setDate + "考勤统计";
        tanName.setText(tabTitle);
    }

    //请求统计信息
    private void getReqInfo() {
        // Any filter can still be null if its earlier step failed or returned nothing.
        present.getAttStatHome(batchId, entId, setDate);
    }

    //布局设置
    private void initLayoutView() {
        adapter = new AttendanceSetAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        // Tapping a row opens the detail screen with the current filters plus that row's signKey.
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

    @OnClick({R2.id.att_batch_rel, R2.id.att_ent_rel, R2.id.att_date_rel})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.att_batch_rel) {//批次
            customType = "1";
            // Cached batches go straight into the picker; with none cached, the list is fetched
            // and getBatch opens the picker because of the flag.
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
        } else if (id == R.id.att_ent_rel) {//企业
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
                // The enterprises are fetched for the current batchId; getEntData then opens the
                // picker because showEntDialog is set.
                entPresent.getEnterPrise(stuCount, batchId);
            }
        } else if (id == R.id.att_date_rel) {//日期
            try {
                // The picker is limited to fixed bounds parsed from strings; a ParseException is
                // only printed, and no picker opens.
                chooseDateUtil.getTimePicker(chooseDateUtil.StringToDate("2000-01-01"),
                        chooseDateUtil.StringToDate("2100-01-01"), attDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    //选择器
    private void initCustomOptionPicker(TextView tv, List<CardBean> menuList, String cusType) {
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first column is used, so options1 indexes menuList directly.
                String tx = menuList.get(options1).getPickerViewText();
                if (null != tx) {
                    switch (cusType) {
                        case "1"://批次
                            // A new batch reloads its enterprises, and getEntData then resets
                            // entId to the first one and requests again; the immediate request
                            // below still uses the previous entId.
                            batchId = menuList.get(options1).getId();
                            entPresent.getEnterPrise(stuCount, batchId);
                            getReqInfo();
                            break;
                        case "2"://企业
                            entId = menuList.get(options1).getId();
                            getReqInfo();
                            break;
                    }
                    tv.setText(tx);
                }
            }
        }).setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))
                .build();
        pvCustomOptions.setPicker(menuList);//添加数据源
        pvCustomOptions.show();
    }

    //无数据
    private void noneDataView() {
        if (ndv != null) {
            ViewGroup.LayoutParams layoutParams = ndv.getLayoutParams();
            // The empty view is sized to half the screen height.
            layoutParams.height = EquipCommUtils.getScreenHeight(getActivity()) / 2;
            ndv.setLayoutParams(layoutParams);
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String refreshHint = getResources().getString(R.string.no_data_hint_refresh);

            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(refreshHint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(getActivity(), "");
                    // After 200 ms, the whole chain restarts if no batch was ever set; otherwise
                    // only the summary is requested again.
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

    //--------------------------------------------回调-----------------------------------------------//
    //事件
    @Subscribe
    public void onEventMainThreadPunch(PunchingRefreshEvent event) {
        // Only events whose isApvType is true trigger a reload.
        if (event != null && event.isApvType()) {//是否需要刷新
            getReqInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getBatch(String json) {
        // The list is cleared first, so an empty or unparsable response leaves it empty while
        // batchId keeps its earlier value.
        bactList.clear();
        AttenBatchInfo info = GsonUtil.GsonToBean(json, AttenBatchInfo.class);
        if (info != null && info.getResult() != null && info.getResult().size() > 0) {
            bactList = info.getResult();
            // A fetch started from a tap shows the picker; the startup load selects the first
            // batch instead.
            if (showBatchDialog) {
                cardList.clear();
                for (int i = 0; i < bactList.size(); i++) {
                    cardList.add(new CardBean(bactList.get(i).getId(), bactList.get(i).getBatchName()));
                }

                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(attBatch, cardList, customType);
                }
            } else {
                attBatch.setText(info.getResult().get(0).getBatchName());
                batchId = info.getResult().get(0).getId();
            }
        }
        // Only the startup load moves on to enterprises; the flag is reset in every case.
        if (!showBatchDialog) {
            entPresent.getEnterPrise(stuCount, batchId);
        }
        showBatchDialog = false;
    }

    @Override
    public void getBatchFail(String msg) {
        showBatchDialog = false;
        bactList.clear();
        showToast(msg);
        // The chain continues on failure, using whatever batchId holds (null at startup).
        entPresent.getEnterPrise(stuCount, batchId);
    }

    @Override
    public void getSetInfo(String json) {
        // This is the end of the chain, so the waiting dialog is closed here in both outcomes.
        hideWaitingDialog();
        AttendanceSetSignInfo info = GsonUtil.GsonToBean(json, AttendanceSetSignInfo.class);
        if (info != null && info.getResult() != null) {
            // A null result or an empty summary takes the same path: the adapter is cleared and
            // the empty view is shown.
            if (info.getResult().getSignInSummary() != null && info.getResult().getSignInSummary().size() > 0) {
                if (ndv != null) ndv.setVisibility(View.GONE);
                labView.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                adapter.setSetStatData(info.getResult().getSignInSummary());
            } else {
                adapter.setNoneData();
                noneDataView();
            }
        } else {
            adapter.setNoneData();
            noneDataView();
        }
    }

    @Override
    public void getSetInfoFail(String msg) {
        hideWaitingDialog();
        adapter.setNoneData();
        noneDataView();
    }

    @Override
    public void getEntData(String json) {
        // Mirrors getBatch: a tap-started fetch opens the picker, the startup load selects the
        // first enterprise, and an empty response leaves entId unchanged.
        entList.clear();
        AttenEntInfo info = GsonUtil.GsonToBean(json, AttenEntInfo.class);
        if (info != null && info.getResult() != null && info.getResult().size() > 0) {
            entList = info.getResult();
            if (showEntDialog) {
                cardList.clear();
                for (int i = 0; i < entList.size(); i++) {
                    cardList.add(new CardBean(String.valueOf(entList.get(i).getEntId()), entList.get(i).getEntName()));
                }

                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(attEnt, cardList, customType);
                }
            } else {
                if (info.getResult() != null && info.getResult().size() > 0) {
                    entId = String.valueOf(info.getResult().get(0).getEntId());
                    attEnt.setText(info.getResult().get(0).getEntName());
                }
            }
        }
        // Only non-picker loads go on to request the summary.
        if (!showEntDialog) {
            getReqInfo();
        }
        showEntDialog = false;

    }

    @Override
    public void getEntDataFail(String msg) {
        showEntDialog = false;
        entList.clear();
        showToast(msg);
        // Even on failure the summary is still requested, with entId possibly null.
        getReqInfo();
    }
}
