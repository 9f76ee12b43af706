/*
 * Callback pair: getCommitLog receives the result string, and getCommitLogFail receives the
 * failure message.
 */
package com.lorverel.module_blog.call;

public interface SubmitDailyCall {

    void getCommitLog(String result);

    void getCommitLogFail(String failMsg);

}
