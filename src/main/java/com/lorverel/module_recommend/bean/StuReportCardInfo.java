/*
 * Value holder for one report card: a year and team pair with its ListBean score rows, and each
 * row is built entirely through its constructor. Only the row list can change afterwards, through
 * setList.
 */
package com.lorverel.module_recommend.bean;

import java.util.List;

/**
 * One report card: the scores of one school year and term.
 */
public class StuReportCardInfo {
    private int year;
    private int team;
    private List<ListBean> list;

    public StuReportCardInfo(int year, int team, List<ListBean> list) {
        this.year = year;
        this.team = team;
        // The list is stored as given, not copied, so later changes the caller makes to that list
        // show through getList.
        this.list = list;
    }

    public int getYear() {
        return year;
    }

    public int getTeam() {
        return team;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The score is kept as text, so callers show it or parse it themselves.
         */
        private String score;
        private int year;
        private String name;
        private int team;
        private String llScore;
        private String nomalScore;

        public ListBean(String score, int year, String name, int team, String llScore, String nomalScore) {
            this.score = score;
            this.year = year;
            this.name = name;
            this.team = team;
            this.llScore = llScore;
            this.nomalScore = nomalScore;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }
}
