package com.wellebex.lib_base_tools.bean;

/**
 * One kind of grade approval.
 */
public class ScoreApprovalListBean {
    private String name;

    public String getName() {
        return name;
    }
}
