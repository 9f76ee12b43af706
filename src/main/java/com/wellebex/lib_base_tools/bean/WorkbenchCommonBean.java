package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * The user's common menu as the menu management keeps it: the entries as a JSON text of
 * WorkbenchContentBean (history) and the ids of the entries (list).
 */
public class WorkbenchCommonBean {
    private String history;
    private List<String> list;

    public String getHistory() {
        return history;
    }

    public List<String> getList() {
        return list;
    }
}
