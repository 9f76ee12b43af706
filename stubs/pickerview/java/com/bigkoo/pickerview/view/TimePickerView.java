// Stand-in for Android-PickerView 4.x (not served), written from the app's calls: a date wheel in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final OnTimeSelectListener listener;
    private final Dialog dialog;
    private final DatePicker wheel;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, int layoutRes, CustomListener customListener, boolean outSideCancelable) {
        this.listener = listener;
        wheel = (DatePicker) LayoutInflater.from(context).inflate(R.layout.pickerview_date_wheel, null);
        Calendar c = date == null ? Calendar.getInstance() : date;
        wheel.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        FrameLayout root = new FrameLayout(context);
        View content = wheel;
        if (layoutRes != 0) {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, root, false);
            ViewGroup place = layout.findViewById(R.id.timepicker);
            (place != null ? place : layout).addView(wheel);
            if (customListener != null) customListener.customLayout(layout);
            content = layout;
        }
        root.addView(content);
        // This stub always uses a Dialog, whereas the library lays the picker over the activity's
        // own window unless it is set as a dialog.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    /** Reports the date the wheel shows to the listener, as the confirm button does. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        // The date is reported at midnight, whereas the library's wheel can also report hours,
        // minutes and seconds.
        c.set(wheel.getYear(), wheel.getMonth(), wheel.getDayOfMonth(), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (listener != null) listener.onTimeSelect(c.getTime(), wheel);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
