// Stand-in for CalendarView 3.x (com.haibin, not served), written from the app's calls: a month grid of days that reports the day picked.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Holds a CalendarView and sets whether it shows the month or only the selected day's week. */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private void setWeekOnly(boolean weekOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) ((CalendarView) getChildAt(i)).setWeekOnly(weekOnly);
        }
    }

    public void setModeBothMonthWeekView() {
        setWeekOnly(false);
    }

    public void setModeOnlyWeekView() {
        setWeekOnly(true);
    }

    public void setModeOnlyMonthView() {
        setWeekOnly(false);
    }
}
