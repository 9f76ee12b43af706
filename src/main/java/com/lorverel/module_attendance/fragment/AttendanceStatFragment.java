/*
 * Shows attendance statistics for one batch on one calendar day. initView creates the presenters,
 * fills the month header and selectDate from today's date, sets up the list, and then asks for the
 * batch list. getBatch fills the picker entries, takes the first batch as the default and sends
 * the stats request; getStatData then fills the adapter or shows the empty view. Later, a calendar
 * tap changes selectDate and a picker choice changes batchId, and each re-sends the request.
 * batchId and selectDate are shared state, read by every stats request and by the row click that
 * opens the clock screen.
 */
package com.lorverel.module_attendance.fragment;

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
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.UIUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;
import com.lorverel.module_attendance.activity.AttendanceClockActivity;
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
 * Name:AttendanceStatFragment
 * Describe: 考勤统计
 **/
public class AttendanceStatFragment extends BaseFragmentJV implements
        AttendanceBatchCall,
        AttendanceStatCall{
    /**
     * ButterKnife fills these views from the layout when the fragment binds them. ndv is the
     * empty-state view: noneDataView shows it and getStatData hides it.
     */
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
    private AttendanceStatPresent present;
    private AttendanceBatchPresent batchPresent;
    private OptionsPickerView pvCustomOptions;
    private LinearLayoutManager layoutManager;
    private AttendanceStatAdapter adapter;
    /**
     * Set by initCalendar to today's date as "year-MM-dd" and replaced on each calendar selection.
     * It is sent with every stats request and passed to the clock screen.
     */
    private String selectDate = null;
    /**
     * Stays null until a batch response or a picker choice sets it. The calendar listener checks
     * it before sending a request.
     */
    private String batchId = null;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Picker entries (batch id and batch name) built from the batch response. The list is cleared
     * on every batch response or failure, so while it is empty the batch button does nothing.
     */
    private List<CardBean> cardList = new ArrayList<>();
    @Override
    protected int getContentViewLayout() {
        return R.layout.atten_frag_stat;
    }

    @Override
    protected void initView() {
        // Both presenters report back to this fragment: batchPresent through getBatch and
        // getBatchFail, present through getStatData and getStaDataFail.
        batchPresent = new AttendanceBatchPresent(this);
        present = new AttendanceStatPresent(this);
        // initCalendar runs before getBatch so that selectDate is already set when the batch
        // response sends the first stats request.
        initCalendar();
        initLayoutView();
        batchPresent.getBatch();
    }

    private void getReqInfo(){
        // Runs only once getBatch or the picker has set batchId. selectDate is always
        // "year-MM-dd".
        present.getAttStat(batchId,selectDate);
    }

    private void initCalendar(){

        // Pads the month to two digits: 3 becomes "03" and 11 stays "11".
        String monthStr;
        if(calendarView.getCurMonth() < 10){
            monthStr = "0"+calendarView.getCurMonth();
        }else {
            monthStr = String.valueOf(calendarView.getCurMonth());
        }

        // The header shows the year, 年, the padded month, then 月.
        String curMonth = calendarView.getCurYear() + "年" + monthStr + "月";
        tabTime.setText(curMonth);

        String dayStr;
        if(calendarView.getCurDay() < 10){
            dayStr = "0"+calendarView.getCurDay();
        }else {
            dayStr = String.valueOf(calendarView.getCurDay());
        }
        // With month 3 and day 7, the part after the year is "-03-07".
        selectDate = calendarView.getCurYear()+"-"+monthStr+"-"+dayStr;
        Log.i("hhhh","pppppppppppppp  selectDate    "+selectDate);
        // Every selection re-queries the stats with the current batchId, once a batch is known.
        // Out-of-range picks are ignored, so the previous selectDate stays.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) { }
            //单击事件变化
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Uses the same padding as initCalendar, but for the tapped day instead of today.
                String monthStr;
                if(calendar.getMonth() < 10){
                    monthStr = "0"+calendar.getMonth();
                }else {
                    monthStr = String.valueOf(calendar.getMonth());
                }
                String curMonth = calendar.getYear() + "年" + monthStr + "月";
                tabTime.setText(curMonth);
                String dayStr;
                if(calendar.getDay() < 10){
                    dayStr = "0"+calendar.getDay();
                }else {
                    dayStr = String.valueOf(calendar.getDay());
                }
                selectDate = calendar.getYear()+"-"+monthStr+"-"+dayStr;
                Log.i("hhhhh","ppppppppppp selectDateselectDate  selectDate   "+selectDate);
                // Before the batch list arrives, a tap only updates the header and selectDate. The
                // first stats request, sent from getBatch, then uses that date.
                if(batchId != null){
                    getReqInfo();
                }
            }
        });
    }

    private void initLayoutView(){

        // The adapter starts empty; getStatData fills it and getNoneData is called on empty or
        // failed results.
        adapter = new AttendanceStatAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // A row tap passes the current batchId and selectDate together with the row's sign key to
        // AttendanceClockActivity.
        adapter.setOnSetListener(new AttendanceStatAdapter.OnSetCheckListener() {
            @Override
            public void setOnClick(int position, String signKey) {
                Intent it = new Intent(getActivity(), AttendanceClockActivity.class);
                it.putExtra("batch_id",batchId);
                it.putExtra("query_date",selectDate);
                it.putExtra("sign_key",signKey);
                startActivity(it);
            }
        });
    }

    @OnClick({R2.id.att_batch_rel,R2.id.educational_calendar_lift,R2.id.educational_calendar_right})
    public void setOnClick(View view) {
        // The batch picker opens only after a batch response has filled cardList.
        if (view.getId() == R.id.att_batch_rel) {
            if(cardList != null && cardList.size() > 0){
                initCustomOptionPicker(attBatch,cardList);
            }
        } else if (view.getId() == R.id.educational_calendar_lift) {
            Log.i("hhhhh","XXXXXXXXXXXXXX");
            calendarView.scrollToPre(false);
        }else if (view.getId() == R.id.educational_calendar_right) {
            calendarView.scrollToNext(false);
        }
    }

    /**
     * A new picker is built from menu_List each time the batch row is tapped.
     */
    private void initCustomOptionPicker(TextView tv,List<CardBean> menu_List) {//条件选择器初始化
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // Only the first level is used, and options1 is the index into menu_List.
            String menuName = menu_List.get(options1).getPickerViewText();//返回的分别是三个级别的选中位置
                if(menuName!=null){
                    // The chosen batch replaces batchId, and the stats are requested again for the
                    // unchanged selectDate.
                    batchId = menu_List.get(options1).getId();
                    tv.setText(menuName);
                    getReqInfo();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))//取消按钮文字颜色
                .build();

        pvCustomOptions.setPicker(menu_List);
        pvCustomOptions.show();
    }

    /**
     * Shows the empty state. Its retry button re-requests the stats for the current batch and
     * date, or reloads the batch list if no batch is known yet.
     */
    private void noneDataView(){
        // ndv is null once the bindings are cleared, so nothing is shown then.
        if(ndv != null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintTitle = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintTitle);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(getActivity(),"");
                    // The retry runs 500 ms after the waiting dialog appears, on the handler's
                    // thread.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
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

    @Override
    public void getBatch(String result) {
        // Cleared first so that a repeated batch response does not append duplicate entries.
        cardList.clear();
        AttenBatchInfo attenBatchInfo = GsonUtil.GsonToBean(result, AttenBatchInfo.class);
        // Only a parsed, non-empty result list counts. A null body, a null list or an empty list
        // all go to the else branch.
        if(attenBatchInfo != null && attenBatchInfo.getResult() != null && attenBatchInfo.getResult().size()>0){
            for(int i=0;i<attenBatchInfo.getResult().size();i++){
                cardList.add(new CardBean(attenBatchInfo.getResult().get(i).getId(),
                        attenBatchInfo.getResult().get(i).getBatchName()));
            }
            // The first batch becomes the default label and batchId.
            attBatch.setText(attenBatchInfo.getResult().get(0).getBatchName());
            batchId = attenBatchInfo.getResult().get(0).getId();
            getReqInfo();
        }else {
            // With no batches, the dialog is closed but no stats request is sent and the empty
            // view is not shown.
            hideWaitingDialog();
        }
    }

    @Override
    public void getBatchFail(String error) {
        // On failure the picker list stays empty and no stats request is sent; the empty state
        // offers a retry.
        cardList.clear();
        hideWaitingDialog();
        // Calls the same empty-list handling as the stats failure path, which leaves the retry
        // button to reload the batches.
        adapter.getNoneData();
        noneDataView();
    }

    @Override
    public void getStatData(String result) {
        // The dialog is closed in both branches before the result is parsed.
        hideWaitingDialog();
        AttendanceStatInfo statInfo = GsonUtil.GsonToBean(result, AttendanceStatInfo.class);
        // A non-empty result hides the empty view and gives the rows to the adapter. A null or
        // empty result is handled like a failure.
        if(statInfo != null && statInfo.getResult() != null && statInfo.getResult().size()>0){
            if(ndv != null){
                ndv.setVisibility(View.GONE);
            }
            adapter.setData(statInfo.getResult());
        }else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getStaDataFail(String error) {
        // Stats failure: close the dialog, empty the list and show the retry view, which keeps the
        // current batchId and selectDate.
        hideWaitingDialog();
        adapter.getNoneData();
        noneDataView();
    }
}
