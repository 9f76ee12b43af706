/*
 * Parsed from a scanned code; type separates the kinds, and ServerApi.Conference.getMeetingSign
 * posts the whole object as the sign-in body.
 */
package com.calvovan.yunpingtai.bean;

/**
 * 扫码内容（JSON）：会议室签到码，或资产领用单
 */
public class ScanResultBean {
    private String type;
    private String receiveNum;
    private String meetingGuid;
    private String signInCode;

    public String getType() {
        return type;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public String getMeetingGuid() {
        return meetingGuid;
    }

    public String getSignInCode() {
        return signInCode;
    }
}
