/*
 * Data holder for one training list entry: a title plus an ordered list of label/value rows, each
 * a MenuInfoBean.
 */
package com.lorverel.module_training;

import java.util.List;

public class TrainingMenuInfo {

    private String matTitle;
    private List<MenuInfoBean> menuInfoBeans;

    /**
     * Keeps the caller's list object itself, so later changes to that list show up here.
     */
    public TrainingMenuInfo(String matTitle, List<MenuInfoBean> menuInfoBeans) {
        this.matTitle = matTitle;
        this.menuInfoBeans = menuInfoBeans;
    }

    public String getMatTitle() {
        return matTitle;
    }

    public void setMatTitle(String matTitle) {
        this.matTitle = matTitle;
    }

    public List<MenuInfoBean> getMenuInfoBeans() {
        return menuInfoBeans;
    }

    public void setMenuInfoBeans(List<MenuInfoBean> menuInfoBeans) {
        this.menuInfoBeans = menuInfoBeans;
    }

    /**
     * One row of an entry; the record screen puts the label in menuTab and the value in menuName.
     */
    public static class MenuInfoBean {
        private String menuTab;
        private String menuName;
        /**
         * Not set by the constructor, so it stays null until setStaff is called.
         */
        private String staff;

        public MenuInfoBean(String menuTab, String menuName) {
            this.menuTab = menuTab;
            this.menuName = menuName;
        }

        public String getMenuTab() {
            return menuTab;
        }

        public void setMenuTab(String menuTab) {
            this.menuTab = menuTab;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getStaff() {
            return staff;
        }

        public void setStaff(String staff) {
            this.staff = staff;
        }
    }
}
