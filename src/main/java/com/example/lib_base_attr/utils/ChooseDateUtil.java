package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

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

    public interface OnDateSelectListener {
        void getDateSelect(String selectDate);
    }

    public ChooseDateUtil(Activity activity) {
        this.activity = activity;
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
}
