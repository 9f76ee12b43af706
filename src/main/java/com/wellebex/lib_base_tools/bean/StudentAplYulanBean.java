package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * Conduct reports to read: whether the user is a head teacher, how many are unread, and the latest.
 */
public class StudentAplYulanBean {
    private Boolean bzr;
    private Integer weiyue;
    private List<ListBean> list;

    public Boolean getBzr() {
        return bzr;
    }

    public Integer getWeiyue() {
        return weiyue;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One report: when it was made.
     */
    public static class ListBean {
        private String creation_time;

        public String getCreation_time() {
            return creation_time;
        }
    }
}
