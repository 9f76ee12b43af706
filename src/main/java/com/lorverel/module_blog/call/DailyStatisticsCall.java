/*
 * Callback pair: getStatInfo receives the result string, and getStatInfoFail receives the failure
 * message.
 */
package com.lorverel.module_blog.call;

public interface DailyStatisticsCall {

    void getStatInfo(String result);

    void getStatInfoFail(String failMsg);

}
