/*
 * Callback pair: getInternshipInfo receives the result string, and getInternshipInfoFail receives
 * the failure message.
 */
package com.lorverel.module_blog.call;

public interface InternshipInfoCall {

    void getInternshipInfo(String result);

    void getInternshipInfoFail(String failMsg);

}
