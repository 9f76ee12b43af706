/*
 * Describes one workbench group: a title string and the menu entries that WorkTableAdapter shows
 * in that group's nested grid. The adapter reads benchTab for only one tab type, but passes
 * menuList to the nested menu adapter on every bind. Each nested BenchMenuInfo pairs an int image
 * value with display texts and a route uri and route type.
 */
package com.lorverel.module_workbench.bean;

import java.util.List;

public class PracticeBenchInfo {

    private String benchTab;
    private List<BenchMenuInfo> menuList;

    public PracticeBenchInfo(String benchTab, List<BenchMenuInfo> menuList) {
        this.benchTab = benchTab;
        // The list is stored as given, not copied, so changes the caller makes afterwards appear
        // the next time the row binds.
        this.menuList = menuList;
    }

    public String getBenchTab() {
        return benchTab;
    }

    public void setBenchTab(String benchTab) {
        this.benchTab = benchTab;
    }

    public List<BenchMenuInfo> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<BenchMenuInfo> menuList) {
        this.menuList = menuList;
    }

    public static class BenchMenuInfo {
        /**
         * Held as an int, unlike the other four fields, which are all Strings.
         */
        private int tabImg;
        private String statName;
        private String statTitle;
        private String routeUri;
        private String routeType;
        public BenchMenuInfo(int tabImg, String statName,
                             String statTitle, String routeUri,String routeType) {
            this.tabImg = tabImg;
            this.statName = statName;
            this.statTitle = statTitle;
            this.routeUri = routeUri;
            this.routeType = routeType;
        }

        public int getTabImg() {
            return tabImg;
        }

        public void setTabImg(int tabImg) {
            this.tabImg = tabImg;
        }

        public String getStatName() {
            return statName;
        }

        public void setStatName(String statName) {
            this.statName = statName;
        }

        public String getStatTitle() {
            return statTitle;
        }

        public void setStatTitle(String statTitle) {
            this.statTitle = statTitle;
        }

        public String getRouteUri() {
            return routeUri;
        }

        public void setRouteUri(String routeUri) {
            this.routeUri = routeUri;
        }

        public String getRouteType() {
            return routeType;
        }

        public void setRouteType(String routeType) {
            this.routeType = routeType;
        }
    }
}
