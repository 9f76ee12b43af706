/*
 * Shows submitted and unsubmitted log records for one period: a day, a week or a month, picked by
 * the "log_type" intent extra. initView runs four steps in order. initCalendar must run before
 * initTab, because it sets selectDate, LogType and WeekDateTitle, which the pager adapter is built
 * with. After that, each period change goes through the same path. A calendar selection, a day or
 * week arrow click, or a tab switch updates selectDate, WeekDateTitle or fragPage, rewrites the
 * date label, and posts a LogRecordSelectEvent on the default EventBus so subscribers can reload.
 * In month mode the arrows only scroll the calendar.
 */
package com.lorverel.module_blog.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.adapter.PageLoggingAdapter;
import com.lorverel.module_blog.event.LogRecordSelectEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LogSubRecordActivity extends BaseActivityJV {

    @BindView(R.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R.id.log_sub_date)
    TextView logDate;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLay;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.log_sub_tab)
    TabLayout tab;
    @BindView(R.id.log_sub_vp)
    ViewPager noteVp;
    private PageLoggingAdapter adapter;
    /**
     * Start of the shown week range, displayed before the separator in the label. Only week mode
     * assigns it, so it stays null in day and month modes and is sent as null in their events.
     */
    private String WeekDateTitle = null;//本周
    /**
     * 0 is day, 1 is week, 2 is month. Any other value matches no switch case, so LogType stays
     * null, the calendar mode is left as is, and the label shows the full date.
     */
    private int LookType = 0;//模式
    /**
     * Passed to the adapter as "1", "2" or "3" according to LookType.
     */
    private String LogType = null;//类型
    private int tabPos = 0;//选项卡
    private String[] tabMenus = {"按时提交", "未提交"};
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String tabTime = null;
    private String selectDate = null;//选择时间
    /**
     * One-based index of the selected tab (tabPos + 1), sent in every event. It starts at 1 to
     * match the first tab, which is selected on open.
     */
    private int fragPage = 1;//当前页面索引
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_log_sub_record;
    }

    @Override
    protected void initView() {
        // The extra must be read first, because initCalendar branches on LookType.
        initPassValue();
        initActionBar();
        initCalendar();
        initTab();
    }

    private void initPassValue() {
        if (getIntent() != null) {
            // A missing extra gives 0, which opens in day mode.
            LookType = getIntent().getIntExtra("log_type", 0);
        }
    }

    private void initCalendar() {
        String mm = null;
        String dd = null;
        // Zero-pads month and day so the result matches the padded form used by the helpers. For
        // example, month 3 and day 7 give "-03-07" after the year.
        if (calendarView.getCurMonth() < 10) {
            mm = "0" + calendarView.getCurMonth();
        } else {
            mm = String.valueOf(calendarView.getCurMonth());
        }
        if (calendarView.getCurDay() < 10) {
            dd = "0" + calendarView.getCurDay();
        } else {
            dd = String.valueOf(calendarView.getCurDay());
        }
        String time = calendarView.getCurYear() + "-" + mm + "-" + dd;
        selectDate = calendarView.getCurYear() + "-" + mm + "-" + dd;
        // Picks the calendar layout mode and label for the period. time first holds the full date
        // and is replaced for week and month.
        switch (LookType) {
            case 0:
                LogType = "1";
                calendarLay.setModeBothMonthWeekView();
                break;
            case 1:
                LogType = "2";
                calendarLay.setModeOnlyWeekView();
                WeekDateTitle = DateManagerUtils.getOnTheWeek(selectDate);
                // The week label reads WeekDateTitle, then the separator, then today, so the range
                // ends at the current day.
                time = WeekDateTitle + "至" + selectDate;
                break;
            case 2:
                LogType = "3";
                calendarLay.setModeOnlyMonthView();
                // Month mode shows only year and month, while selectDate still keeps the full day.
                time = calendarView.getCurYear() + "-" + mm;
                break;
        }
        logDate.setText(time);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Pads the same way as initCalendar, using the selected date instead of today.
                String mm = null;
                String dd = null;
                if (calendar.getMonth() < 10) {
                    mm = "0" + calendar.getMonth();
                } else {
                    mm = String.valueOf(calendar.getMonth());
                }
                if (calendar.getDay() < 10) {
                    dd = "0" + calendar.getDay();
                } else {
                    dd = String.valueOf(calendar.getDay());
                }
                String time = null;
                time = calendar.getYear() + "-" + mm + "-" + dd;
                selectDate = calendar.getYear() + "-" + mm + "-" + dd;
                // Case 0 rebuilds the same full date, so day mode shows exactly what selectDate
                // holds.
                switch (LookType) {
                    case 0:
                        time = calendar.getYear() + "-" + mm + "-" + dd;
                        break;
                    case 1:
                        // Week mode recomputes the range start from the newly selected day, so the
                        // label ends at that day.
                        WeekDateTitle = DateManagerUtils.getOnTheWeek(selectDate);
                        time = WeekDateTitle + "至" + selectDate;
                        break;
                    case 2:
                        time = calendar.getYear() + "-" + mm;
                        break;
                }
                logDate.setText(time);
                //发送通知
                EventBus.getDefault().post(new LogRecordSelectEvent(fragPage, selectDate, WeekDateTitle, selectDate));
                Log.i("hhhhh","kkkkkkkkk uuu  " + selectDate);
            }
        });
    }

    @OnClick({R.id.log_sub_date_left, R.id.log_sub_date_right})
    public void setOnClick(View view) {
        int id = view.getId();
        // Arrow buttons move the period. Day and week change selectDate directly here; month
        // defers to the calendar view.
        if (id == R.id.log_sub_date_left) {
            //上一个
            if (LookType == 0) {
                // Steps back one day through the helper. The label shows the bare date, matching
                // day-mode formatting.
                selectDate = DateManagerUtils.getOnTheDay(selectDate);
                logDate.setText(selectDate);
                EventBus.getDefault().post(new LogRecordSelectEvent(fragPage, selectDate, WeekDateTitle, selectDate));
                Log.i("hhhd", "ujndddddddddddddd  " + selectDate);
            } else if (LookType == 1) {
                // Moves a week back by making the old range start the new end, then deriving a new
                // start from it. For a range A to B, the result is getOnTheWeek(A) to A.
                selectDate = WeekDateTitle;
                WeekDateTitle = DateManagerUtils.getOnTheWeek(selectDate);
                logDate.setText(WeekDateTitle + "至" + selectDate);
                EventBus.getDefault().post(new LogRecordSelectEvent(fragPage, selectDate, WeekDateTitle, selectDate));
                Log.i("hhhd", "ujndddddddddddddd  " + selectDate);
            } else {
                // Month mode does not touch selectDate here; it only scrolls the calendar back one
                // page.
                calendarView.scrollToPre(false);
            }
        } else if (id == R.id.log_sub_date_right) {
            //下一个
            if (LookType == 0) {//1.天
                selectDate = DateManagerUtils.getTheNextDay(selectDate);
                logDate.setText(selectDate);
                EventBus.getDefault().post(new LogRecordSelectEvent(fragPage, selectDate, WeekDateTitle, selectDate));
                Log.i("hhhd", "ujnddddddddddddddnndddolnmmm下一天  " + selectDate);
            } else if (LookType == 1) {//2.周
                // Moves forward by making the old end the new start and deriving the new end. For
                // a range A to B, the result is B to getTheNextWeek(B).
                WeekDateTitle = selectDate;
                selectDate = DateManagerUtils.getTheNextWeek(WeekDateTitle);
                logDate.setText(WeekDateTitle + "至" + selectDate);
                EventBus.getDefault().post(new LogRecordSelectEvent(fragPage, selectDate, WeekDateTitle, selectDate));
                Log.i("hhhd", "ujndddddddddddddd  " + selectDate);
            } else {//3.月
                calendarView.scrollToNext(false);
            }
        }
    }

    private void initActionBar() {
        // Skipped if the bar was not bound.
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("统计");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // The back icon closes the screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * 初始化tab数据
     */
    private void initTab() {
        // Arrays.asList returns a fixed-size list backed by tabMenus, so titleList cannot be added
        // to or removed from after this point.
        titleList.clear();
        titleList = Arrays.asList(tabMenus);
        // The adapter gets only the starting date, type and week values. Later changes reach the
        // pages only through LogRecordSelectEvent.
        adapter = new PageLoggingAdapter(getSupportFragmentManager(),
                titleList, selectDate, LogType, WeekDateTitle, selectDate);
        noteVp.setAdapter(adapter);
        // Tab titles come from the adapter's titleList, one tab per entry.
        tab.setupWithViewPager(noteVp);
        // With limit 1 and two pages, the non-visible page is kept alive beside the current one.
        noteVp.setOffscreenPageLimit(1);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabx) {
                //发送选中状态
                tabPos = tabx.getPosition();
                // For example, the second tab has position 1 and sends fragPage 2.
                fragPage = tabPos + 1;
                EventBus.getDefault().post(new LogRecordSelectEvent(fragPage, selectDate, WeekDateTitle, selectDate));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab only records its position and posts no event.
                tabPos = tab.getPosition();
            }
        });
    }

}
