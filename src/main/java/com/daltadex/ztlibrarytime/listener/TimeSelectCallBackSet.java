package com.daltadex.ztlibrarytime.listener;

/**
 * Answer of the day selector: the day ("yyyy-MM-dd"), the half day ("上午"/"下午", empty when
 * that column is off) and the day's time in milliseconds.
 */
public interface TimeSelectCallBackSet {
    void onChoose(String value, String type, long time);
}
