// Stand-in for CalendarView 3.x (com.haibin, not served), written from the app's calls: a month grid of days that reports the day picked.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar selected = java.util.Calendar.getInstance();
    private final LinearLayout grid;
    private OnCalendarSelectListener listener;
    private boolean weekOnly;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        render();
    }

    /** Shows the month (or week) before and selects its first day. */
    public void scrollToPre(boolean smoothScroll) {
        move(-1);
    }

    /** Shows the month (or week) after and selects its first day. */
    public void scrollToNext(boolean smoothScroll) {
        move(1);
    }

    private void move(int step) {
        if (weekOnly) {
            selected.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
        } else {
            selected.set(java.util.Calendar.DAY_OF_MONTH, 1);
            selected.add(java.util.Calendar.MONTH, step);
        }
        select(false);
    }

    private void select(boolean isClick) {
        render();
        if (listener != null) {
            listener.onCalendarSelect(new Calendar(selected.get(java.util.Calendar.YEAR),
                    selected.get(java.util.Calendar.MONTH) + 1, selected.get(java.util.Calendar.DAY_OF_MONTH)), isClick);
        }
    }

    private void render() {
        grid.removeAllViews();
        java.util.Calendar day = (java.util.Calendar) selected.clone();
        int month = day.get(java.util.Calendar.MONTH);
        if (weekOnly) {
            day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        } else {
            day.set(java.util.Calendar.DAY_OF_MONTH, 1);
            day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        }
        do {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                final java.util.Calendar cell = (java.util.Calendar) day.clone();
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 12, 0, 12);
                tv.setText(String.valueOf(cell.get(java.util.Calendar.DAY_OF_MONTH)));
                boolean isSelected = cell.get(java.util.Calendar.DAY_OF_YEAR) == selected.get(java.util.Calendar.DAY_OF_YEAR)
                        && cell.get(java.util.Calendar.YEAR) == selected.get(java.util.Calendar.YEAR);
                tv.setTextColor(isSelected ? Color.WHITE : cell.get(java.util.Calendar.MONTH) == month || weekOnly ? Color.DKGRAY : Color.LTGRAY);
                if (isSelected) tv.setBackgroundColor(Color.rgb(0, 162, 255));
                tv.setOnClickListener(v -> {
                    selected.setTimeInMillis(cell.getTimeInMillis());
                    select(true);
                });
                row.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(row);
        } while (!weekOnly && day.get(java.util.Calendar.MONTH) == month);
    }
}
