package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * The stamping requests waiting for the user.
 */
public class HjhqBanshiDatingRecord {
    private List<HjhqBanshiDatingItem> records;

    public List<HjhqBanshiDatingItem> getRecords() {
        return records;
    }
}
