package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.TextView;

import com.example.lib_base_attr.DateTimeCall;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date picker between two dates. The chosen day (yyyy-MM-dd) is written into the given text and
 * handed to the listener.
 */
public class ChooseDateUtil {
    private final Activity activity;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private OnDateSelectListener onDateSelectListener;
    private DateTimeCall dateTimeCall;

    public interface OnDateSelectListener {
        void getDateSelect(String selectDate);
    }

    public ChooseDateUtil(Activity activity) {
        this.activity = activity;
    }

    public ChooseDateUtil(Activity activity, DateTimeCall dateTimeCall) {
        this.activity = activity;
        this.dateTimeCall = dateTimeCall;
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.onDateSelectListener = listener;
    }

    public Date StringToDate(String date) throws ParseException {
        return format.parse(date);
    }

    /** Opens the picker on the day the text shows (else today), limited to start..end. */
    public void getTimePicker(Date start, Date end, TextView textView) {
        Calendar shown = Calendar.getInstance();
        try {
            shown.setTime(StringToDate(textView.getText().toString()));
        } catch (ParseException ignored) {
            // the text holds no date: start on today
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            String selectDate = format.format(picked.getTime());
            textView.setText(selectDate);
            if (onDateSelectListener != null) {
                onDateSelectListener.getDateSelect(selectDate);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTime());
        dialog.getDatePicker().setMaxDate(end.getTime());
        dialog.show();
    }

    /** Picks a day between start and end, then the hour and minute; writes "yyyy-MM-dd HH:mm" into the text and hands it to the DateTimeCall. */
    public void initCustomTimePickerHH(Date start, Date end, TextView textView) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) ->
                new TimePickerDialog(activity, (timeView, hour, minute) -> {
                    String time = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute);
                    textView.setText(time);
                    if (dateTimeCall != null) {
                        dateTimeCall.getTimeBack(time);
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTime());
        dialog.getDatePicker().setMaxDate(end.getTime());
        dialog.show();
    }
}
