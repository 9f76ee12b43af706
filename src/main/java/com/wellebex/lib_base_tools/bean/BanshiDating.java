package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * The service hall items received or sent by the user, and how many of them are in process.
 */
public class BanshiDating {
    private List<BanshiDatingRecordsBean> list;
    private int totalInProcessNum;

    public List<BanshiDatingRecordsBean> getList() {
        return list;
    }

    public int getTotalInProcessNum() {
        return totalInProcessNum;
    }
}
