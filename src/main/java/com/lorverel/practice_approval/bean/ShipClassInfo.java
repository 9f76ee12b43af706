/*
 * Holds a parsed status string and a list of groups, where each group holds ClassesBean items from
 * the shared base library. Nothing here flattens the two levels, so callers receive the classes
 * group by group.
 */
package com.lorverel.practice_approval.bean;

import com.example.lib_base_attr.bean.ClassesBean;
import java.util.List;

/**
 * Classes grouped as the class choice shows them.
 */
public class ShipClassInfo {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ClassesBean> classes;

        public List<ClassesBean> getClasses() {
            return classes;
        }
    }
}
