package com.wellebex.lib_base_tools.bean;

/**
 * Asks the server for the workbench menu of one place of the app (type, e.g. "home").
 */
public class WorkbenchNet {
    private final String type;

    public WorkbenchNet(String type) {
        this.type = type;
    }
}
