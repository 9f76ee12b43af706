/*
 * Callback pair: setComment receives the result string, and setCommentFail receives the failure
 * message.
 */
package com.lorverel.module_blog.call;

public interface DailyCommentCall {

    void setComment(String result);

    void setCommentFail(String failMsg);

}
