/*
 * Gson fills the confirmation address and id from a scanned login code.
 */
package com.calvovan.yunpingtai.bean;

/**
 * 电脑端登录二维码：确认地址与登录编号
 */
public class ScanLogin {
    private String url;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
