/*
 * Holds one statistic entry: its number and name as strings, plus an optional route uri. The
 * two-argument constructor leaves routeUri null, so callers must check it before using it.
 */
package com.lorverel.module_workbench.bean;

public class StatisticalMenuInfo {
    /**
     * Kept as a String rather than a number, so no parsing or formatting happens in this class.
     */
    private String statNum;
    private String statName;
    private String routeUri;
    public StatisticalMenuInfo(String statNum,String statName) {
        this.statNum = statNum;
        this.statName = statName;
    }
    public StatisticalMenuInfo(String statNum,String statName,String routeUri) {
        this.statNum = statNum;
        this.statName = statName;
        this.routeUri = routeUri;
    }

    public String getStatNum() {
        return statNum;
    }

    public void setStatNum(String statNum) {
        this.statNum = statNum;
    }

    public String getStatName() {
        return statName;
    }

    public void setStatName(String statName) {
        this.statName = statName;
    }

    public String getRouteUri() {
        return routeUri;
    }

    public void setRouteUri(String routeUri) {
        this.routeUri = routeUri;
    }
}
