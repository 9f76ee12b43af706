// Stand-in for CalendarView 3.x (com.haibin, not served), written from the app's calls: a month grid of days that reports the day picked.
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
