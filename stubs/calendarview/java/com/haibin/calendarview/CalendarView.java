// Stand-in for CalendarView 3.x by huanghaibin (not served), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month view: a row of weekday names and a row of day cells per week, today selected at start.
 * Tapping a day selects it; moving to another month selects that month's first day (today in the
 * current month). Both tell the listener.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnCalendarSelectListener {
        /**
         * Never called here, as this stub sets no range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Calendar selected;
    private OnCalendarSelectListener listener;
    private boolean weekOnly;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selected = new Calendar(getCurYear(), getCurMonth(), getCurDay());
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        build();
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

    /** Shows only the week of the selected day, or the whole month. */
    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        build();
    }

    /**
     * smoothScroll is ignored; the month changes at once.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    private void moveMonth(int by) {
        shown.add(java.util.Calendar.MONTH, by);
        int y = shown.get(java.util.Calendar.YEAR), m = shown.get(java.util.Calendar.MONTH) + 1;
        select(new Calendar(y, m, y == getCurYear() && m == getCurMonth() ? getCurDay() : 1), false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        build();
        if (listener != null) listener.onCalendarSelect(day, isClick);
    }

    /** Lays out the shown month: weekday names, then one row per week. */
    private void build() {
        removeAllViews();
        LinearLayout row = row();
        LinearLayout selectedRow = null;
        for (String w : WEEK) row.addView(cell(w, Color.GRAY));
        int y = shown.get(java.util.Calendar.YEAR), m = shown.get(java.util.Calendar.MONTH) + 1;
        // Weeks always start on Sunday here: a month whose first day is a Wednesday gets three
        // empty leading cells.
        int lead = shown.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        row = row();
        for (int i = 0; i < lead; i++) row.addView(cell("", Color.BLACK));
        for (int d = 1; d <= days; d++) {
            if (row.getChildCount() == 7) row = row();
            boolean isSelected = selected.getYear() == y && selected.getMonth() == m && selected.getDay() == d;
            TextView cell = cell(String.valueOf(d), isSelected ? Color.WHITE : Color.BLACK);
            if (isSelected) cell.setBackgroundColor(Color.rgb(61, 139, 247));
            if (isSelected) selectedRow = row;
            final Calendar day = new Calendar(y, m, d);
            cell.setOnClickListener(v -> select(day, true));
            row.addView(cell);
        }
        while (row.getChildCount() < 7) row.addView(cell("", Color.BLACK));
        for (int i = 1; weekOnly && selectedRow != null && i < getChildCount(); i++) {
            if (getChildAt(i) != selectedRow) getChildAt(i).setVisibility(GONE);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int color) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 12, 0, 12);
        t.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return t;
    }
}
