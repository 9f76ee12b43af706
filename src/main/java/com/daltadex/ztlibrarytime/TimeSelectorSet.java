/*
 * Shows a day picker in an AlertDialog, with an optional half-day wheel beneath it. Callers
 * configure the single shared instance through chained setters and then call show(). show() builds
 * new views on each call from the stored settings. The confirm button reads the wheels and passes
 * the formatted day, the half day and the day's start in milliseconds to the callback.
 */
package com.daltadex.ztlibrarytime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.daltadex.ztlibrarytime.listener.TimeSelectCallBackSet;

import java.util.Calendar;
import java.util.Locale;

/**
 * The day selector of the ztlibrarytime module, whose source is not in the tree (only its R),
 * written from the app's calls: a day selector in a dialog: wheels of the day, and with type[0] set the half day (上午/下午). The
 * confirm button hands the choice to the callback.
 */
public class TimeSelectorSet {
    private static final String[] HALF_DAYS = {"上午", "下午"};
    /**
     * There is one static instance, and every setter writes to it. A setting made by one caller
     * stays in place for the next caller until it is overwritten.
     */
    private static final TimeSelectorSet INSTANCE = new TimeSelectorSet();

    /**
     * show() uses this as the context for every view and for the dialog, so it must be set before
     * show().
     */
    private Activity activity;
    private String title;
    private String cancelTitle = "取消";
    private String confirmTitle = "确定";
    /**
     * A value of 0 leaves the dialog's default button colour, because show() applies these colours
     * only when they are not 0.
     */
    private int cancelTextColor;
    private int confirmTextColor;
    private boolean cycle;
    /**
     * Only index 0 is read: true adds the half-day wheel. The default leaves the wheel out.
     */
    private boolean[] type = {true, false, false};
    private TimeSelectCallBackSet callBack;

    public static TimeSelectorSet getInstance() {
        return INSTANCE;
    }

    public TimeSelectorSet setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public TimeSelectorSet setTitle(String title) {
        this.title = title;
        return this;
    }

    public TimeSelectorSet setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
        return this;
    }

    public TimeSelectorSet setConfirmTitle(String confirmTitle) {
        this.confirmTitle = confirmTitle;
        return this;
    }

    public TimeSelectorSet setCancelTextColor(int color) {
        this.cancelTextColor = color;
        return this;
    }

    public TimeSelectorSet setConfirmTextColor(int color) {
        this.confirmTextColor = color;
        return this;
    }

    /** Whether the half-day wheel wraps around. */
    public TimeSelectorSet setCycle(boolean cycle) {
        this.cycle = cycle;
        return this;
    }

    /** The background blur of the wheel dialog (none here). */
    public TimeSelectorSet setBlur(boolean blur) {
        // The argument is not kept. The call only returns this, so chains that include it still
        // compile and run.
        return this;
    }

    /** The seconds step of the time wheels (no seconds wheel here). */
    public TimeSelectorSet setFiveSecondInterval(boolean fiveSecondInterval) {
        return this;
    }

    public TimeSelectorSet setType(boolean[] type) {
        // The array is kept by reference, not copied. Later changes to the caller's array affect
        // the next show().
        this.type = type;
        return this;
    }

    public TimeSelectorSet setTimeSelectCallBackSet(TimeSelectCallBackSet callBack) {
        this.callBack = callBack;
        return this;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // wheels, as the selector turns them
        DatePicker day = new DatePicker(activity, null, 0, android.R.style.Widget_DatePicker);
        day.setCalendarViewShown(false);
        root.addView(day);
        // The half-day wheel is always built but only added to the layout when type[0] is true.
        // The confirm handler uses getParent() to tell which case applies.
        NumberPicker halfDay = new NumberPicker(activity);
        halfDay.setMinValue(0);
        halfDay.setMaxValue(HALF_DAYS.length - 1);
        halfDay.setDisplayedValues(HALF_DAYS);
        halfDay.setWrapSelectorWheel(cycle);
        // A null or empty type array behaves like false and leaves the wheel out.
        if (type != null && type.length > 0 && type[0]) {
            root.addView(halfDay);
        }
        // The callback is captured now. A later setTimeSelectCallBackSet on the shared instance
        // therefore does not redirect this dialog's answer.
        TimeSelectCallBackSet answer = callBack;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(root)
                .setNegativeButton(cancelTitle, null)
                .setPositiveButton(confirmTitle, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // clear() zeroes the hour, minute and other time fields. getTimeInMillis()
                    // then gives midnight of the picked day in the default time zone.
                    picked.clear();
                    picked.set(day.getYear(), day.getMonth(), day.getDayOfMonth());
                    // DatePicker months start at 0, so 1 is added for the text. A getMonth() of 2
                    // is written as "03".
                    String value = String.format(Locale.CHINA, "%04d-%02d-%02d", day.getYear(), day.getMonth() + 1, day.getDayOfMonth());
                    // If the wheel was not added, the half day is an empty string. Otherwise the
                    // wheel value 0 or 1 selects "上午" or "下午".
                    String half = halfDay.getParent() != null ? HALF_DAYS[halfDay.getValue()] : "";
                    if (answer != null) {
                        answer.onChoose(value, half, picked.getTimeInMillis());
                    }
                })
                .create();
        dialog.show();
        // AlertDialog creates its buttons during show(), so the colours can only be set after
        // show().
        if (confirmTextColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(confirmTextColor);
        if (cancelTextColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
    }
}
