/*
 * Declares seven callbacks that each take one String; an implementing class must supply all seven,
 * and the caller picks which one fires.
 */
package com.example.lib_common_leave.call;

public interface InsLeaveProCall {

    public void getLeavePro(String s);

    public void getLiuchengYulan(String s);

    public void getPageData(String s);

    public void getLeaveProFail(String s);

    public void getLiuchenglanFail(String s);

    public void getLeaveNotCountTime(String s);

    public void getLeaveNotCountTimeFail(String s);

}
