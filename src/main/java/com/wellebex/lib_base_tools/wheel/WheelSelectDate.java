package com.wellebex.lib_base_tools.wheel;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date picker; the picked date goes to the listener with the key it was opened with, as text in
 * the given format and as a Date.
 */
public class WheelSelectDate {
    private final Context mContext;
    private final String mFormat;
    private WheelSelectDateListener listener;

    public interface WheelSelectDateListener {
        void select(String key, String dateTime, Date date);
    }

    public WheelSelectDate(Context context, Object startDate, int type, String format) {
        mContext = context;
        mFormat = format;
    }

    public void setWheelSelectCustomListenner2(WheelSelectDateListener listener) {
        this.listener = listener;
    }

    public void showTimePickerView(String key, Object selected) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(mContext, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            Date date = picked.getTime();
            if (listener != null) {
                listener.select(key, new SimpleDateFormat(mFormat, Locale.CHINA).format(date), date);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
