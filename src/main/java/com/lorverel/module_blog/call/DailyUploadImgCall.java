/*
 * Callback pair: getUploadImg receives the result string, and getUploadImgFail receives the
 * failure message.
 */
package com.lorverel.module_blog.call;

public interface DailyUploadImgCall {

    void getUploadImg(String result);

    void getUploadImgFail(String failMsg);

}
