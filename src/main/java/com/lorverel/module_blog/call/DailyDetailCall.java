/*
 * Callback pair: getDailyDetail receives the result string, and getDailyDetailFail receives the
 * failure message.
 */
package com.lorverel.module_blog.call;

public interface DailyDetailCall {

    void getDailyDetail(String result);

    void getDailyDetailFail(String failMsg);

}
