/*
 * Shows attendance statistics for one batch on one day. Rows open a detail screen for that batch,
 * day and sign key. initView sets selectDate from the calendar's current day and asks
 * AttendanceBatchPresent for the batch list. getBatch stores the batches in cardList, selects the
 * first one into batchId and then requests statistics through AttendanceStatPresent. The calendar
 * listener and the batch picker change selectDate or batchId and request again with both values.
 * getStatData fills the adapter, and any empty or failed result shows the retry view.
 */
package com.lorverel.module_attendance.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;
import com.lorverel.module_attendance.adapter.AttendanceStatAdapter;
import com.lorverel.module_attendance.bean.AttenBatchInfo;
import com.lorverel.module_attendance.bean.AttendanceStatInfo;
import com.lorverel.module_attendance.call.AttendanceBatchCall;
import com.lorverel.module_attendance.call.AttendanceStatCall;
import com.lorverel.module_attendance.present.AttendanceBatchPresent;
import com.lorverel.module_attendance.present.AttendanceStatPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * Both presenters get this activity as their callback, so every result comes back through
 * getBatch, getBatchFail, getStatData or getStaDataFail.
 */
public class AttendanceLookActivity extends BaseActivityJV implements AttendanceBatchCall, AttendanceStatCall{

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.att_batch)
    TextView attBatch;
    @BindView(R2.id.educational_calendar_time)
    TextView tabTime;
    @BindView(R2.id.calendarLayout)
    CalendarLayout calendarLay;
    @BindView(R2.id.calendarView)
    CalendarView calendarView;

    @BindView(R2.id.atten_sign_stat_recycler)
    RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    private AttendanceStatAdapter adapter;
    private AttendanceBatchPresent batchPresent;
    private AttendanceStatPresent present;


    /**
     * Held in "yyyy-MM-dd" form with zero-padded month and day. initCalendar sets it before any
     * request can run, so getReqInfo never sends it null.
     */
    private String selectDate =null;
    /**
     * Stays null until a non-empty getBatch result or a picker choice sets it. The calendar
     * listener and the retry view check it to decide whether statistics can be requested yet.
     */
    private String batchId =null;
    private OptionsPickerView pvCustomOptions;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Id/name pairs in the order of the last batch response. getBatch and getBatchFail both clear
     * it first, and the picker only opens while it has entries.
     */
    private List<CardBean> cardList = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_attendance_look;
    }

    /**
     * Order matters: the presenters must exist before getBatch can call back, and initCalendar
     * must set selectDate before getBatch's success calls getReqInfo. The adapter from
     * initLayoutView is needed by the empty and failure callbacks.
     */
    @Override
    protected void initView() {
        initActionBar();
        batchPresent = new AttendanceBatchPresent(this);
        present = new AttendanceStatPresent(this);

        initCalendar();
        initLayoutView();
        batchPresent.getBatch();
    }

    /**
     * The whole setup is skipped if the bar was not bound. The left icon only closes this
     * activity.
     */
    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("考勤统计");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * Sends the current batchId and selectDate. Runs only once getBatch or the picker has set
     * batchId.
     */
    private void getReqInfo(){

        present.getAttStat(batchId,selectDate);
    }

    /**
     * Fills the month header and the starting selectDate from the calendar's current date, padding
     * values under 10 with "0". For example, month 3 becomes "03" while day 12 stays "12". It
     * sends no request itself, because no batch is known yet.
     */
    private void initCalendar() {
        String curMonth = "";
        if(calendarView.getCurMonth() < 10){
            curMonth = "0"+calendarView.getCurMonth();
        }else{
            curMonth = String.valueOf(calendarView.getCurMonth());
        }

        String dateInfo = calendarView.getCurYear() + "年" + curMonth + "月";
        tabTime.setText(dateInfo);

        String curDay = "";
        if(calendarView.getCurDay() < 10){
            curDay = "0"+calendarView.getCurDay();
        }else{
            curDay = String.valueOf(calendarView.getCurDay());
        }

        selectDate = calendarView.getCurYear()+"-"+curMonth+"-"+curDay;
        Log.i("hhhh","pppppppppppppp  selectDate    " +selectDate);

        // Each selection updates the header, replaces selectDate and, once a batch is known, asks
        // for the statistics again with the current batchId.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                String curMon = "";
                if(calendar.getMonth() < 10){
                    curMon = "0"+calendar.getMonth();
                }else{
                    curMon = String.valueOf(calendar.getMonth());
                }

                String curInfo = calendar.getYear() + "年" + curMon + "月";
                tabTime.setText(curInfo);

                String selectDay = "";
                if(calendar.getDay() < 10){
                    selectDay = "0"+calendar.getDay();
                }else{
                    selectDay = String.valueOf(calendar.getDay());
                }

                selectDate = calendar.getYear()+"-"+curMon+"-"+selectDay;
                Log.i("hhhhh","ppppppppppp selectDateselectDate  selectDate   " +selectDate);



                // A date picked before the batch list arrives is only stored. getBatch later sends
                // it together with the first batch.
                if(batchId != null){
                    getReqInfo();
                }

            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

        });


    }

    /**
     * Builds a vertical list. A row tap reads batchId and selectDate at tap time, so the detail
     * screen gets the latest selection plus that row's sign key.
     */
    private void initLayoutView() {

        adapter = new AttendanceStatAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);//排序方式
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        adapter.setOnSetListener(new AttendanceStatAdapter.OnSetCheckListener() {
            @Override
            public void setOnClick(int pos,String signKey) {
                Intent intent = new Intent(AttendanceLookActivity.this, AttendanceClockActivity.class);
                intent.putExtra("batch_id",batchId);
                intent.putExtra("query_date",selectDate);
                intent.putExtra("sign_key",signKey);
                startActivity(intent);
            }
        });
    }

    /**
     * A batch tap opens the picker only once cardList has entries. The two arrows page the
     * calendar back or forward, and the false argument turns off smooth scrolling.
     */
    @OnClick({R2.id.att_batch_rel,R2.id.educational_calendar_lift,R2.id.educational_calendar_right})
    public void setOnClick(View v) {
        if (v.getId() == R.id.att_batch_rel) {
            if(cardList !=null && cardList.size()>0){
                initCustomOptionPicker(attBatch,cardList);
            }
        } else if (v.getId() == R.id.educational_calendar_lift) {
            Log.i("hhhhh","XXXXXXXXXXXXXX");
            calendarView.scrollToPre(false);

        } else if (v.getId() == R.id.educational_calendar_right) {
            calendarView.scrollToNext(false);
        }
    }

    /**
     * Only the first picker level is used: options1 indexes menu_List. A choice with a non-null
     * label replaces batchId, shows the label in tv and requests statistics again with the
     * unchanged selectDate.
     */
    private void initCustomOptionPicker(TextView tv,List<CardBean> menu_List ) {//条件选择器初始化

        pvCustomOptions = new OptionsPickerBuilder(AttendanceLookActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
//返回的分别是三个级别的选中位置

                String tx = menu_List.get(options1).getPickerViewText();
                // With a null label the current batch, its text and the shown data stay as they
                // were.
                if(tx !=null){
                    batchId = menu_List.get(options1).getId();
                    tv.setText(tx);
                    getReqInfo();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))
                .build();
        pvCustomOptions.setPicker(menu_List);//添加数据源
        pvCustomOptions.show();
    }
    /**
     * Shows the empty state. Retry waits 500 ms and then asks again with the current batch and
     * date, or reloads the batch list if no batch is known yet. The wait dialog is hidden by
     * getStatData, getStaDataFail, getBatchFail or an empty getBatch result.
     */
    private void noneDataView(){
        // Nothing happens if the view was not bound, so no retry button appears in that case.
        if(ndv!=null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);//背景色
            String str = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);//图标
            ndv.setHintTitle(str);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(AttendanceLookActivity.this, "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A retry with no batch yet reloads the batch list first. getBatch
                            // then picks a batch and requests the statistics by itself.
                            if(batchId == null){
                                batchPresent.getBatch();
                            }else {
                                getReqInfo();
                            }
                        }
                    }, 500);
                }
            });
        }
    }

    /**
     * The JSON is parsed with GsonUtil and cardList is rebuilt in response order. The first entry
     * becomes the shown and requested batch. An unparsable or empty result only hides the wait
     * dialog and shows no retry view.
     */
    @Override
    public void getBatch(String json) {
        cardList.clear();
        AttenBatchInfo info = GsonUtil.GsonToBean(json,AttenBatchInfo.class);
        if(info !=null && info.getResult() !=null && info.getResult().size()>0) {
            for (int k = 0;k<info.getResult().size();k++){
                cardList.add(new CardBean(info.getResult().get(k).getId(),info.getResult().get(k).getBatchName()));
            }
            attBatch.setText(info.getResult().get(0).getBatchName());
            batchId = info.getResult().get(0).getId();

            getReqInfo();
        }else {
            hideWaitingDialog();
        }
    }

    /**
     * Clearing cardList keeps the picker closed until a later getBatch succeeds. The list is
     * emptied and the retry view is shown.
     */
    @Override
    public void getBatchFail(String msg) {

        cardList.clear();
        hideWaitingDialog();
        adapter.getNoneData();
        noneDataView();
    }

    /**
     * The dialog is hidden before parsing so that it closes on every outcome. A non-empty result
     * hides the retry view and replaces the adapter's rows. Anything else empties the list and
     * shows the retry view.
     */
    @Override
    public void getStatData(String json) {
        hideWaitingDialog();
        AttendanceStatInfo info = GsonUtil.GsonToBean(json,AttendanceStatInfo.class);
        if(info !=null && info.getResult() !=null && info.getResult().size()>0) {
            if (ndv != null ) ndv.setVisibility(View.GONE);

            adapter.setData(info.getResult());
        }else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    /**
     * A failure is handled like an empty result: the list is cleared and the retry view appears.
     */
    @Override
    public void getStaDataFail(String msg) {
        hideWaitingDialog();
        adapter.getNoneData();
        noneDataView();
    }
}
