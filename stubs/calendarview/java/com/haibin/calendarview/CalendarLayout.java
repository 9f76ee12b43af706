// Stand-in for CalendarView 3.x by huanghaibin (not served), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Holds the calendar view and the content below it; sets whether it shows the month or only the selected week. */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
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

    private void setWeekOnly(boolean weekOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) ((CalendarView) getChildAt(i)).setWeekOnly(weekOnly);
        }
    }
}
