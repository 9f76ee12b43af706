package com.wellebex.lib_base_tools.bean;

/**
 * The question for the daily affairs: their state ("0" still to handle, "1" handled) and the page.
 */
public class InformWait {
    private String status;
    private int pageNo;

    public InformWait(String status, int pageNo) {
        this.status = status;
        this.pageNo = pageNo;
    }

    public String getStatus() {
        return status;
    }

    public int getPageNo() {
        return pageNo;
    }
}
