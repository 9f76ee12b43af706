/*
 * Callback pair: getStatUserData receives the result string, and the failure method also receives
 * a String.
 */
package com.lorverel.module_blog.call;

public interface DailyStaticNoticeCall {
    void getStatUserData(String result);
    void getStatUserDataFail(String result);
}
