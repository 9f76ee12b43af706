/*
 * Wraps a status, a message and one flat result. For the daily, weekly and monthly entries, the
 * result gives a time string and two counts: on time and not on time. The three periods share one
 * object rather than a list, so supporting another period means adding three more fields here.
 */
package com.lorverel.module_blog.bean;

/**
 * 日志统计：各类日志的提交时间与按时、未按时提交人数
 */
public class DailyStatisticsInfo {
    private String status;
    private String message;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String dailyTime;
        /**
         * The counts are primitive ints, so any count that is never filled reads as 0, not null.
         * An absent count and a real zero therefore look the same.
         */
        private int dailyCountOnTime;
        private int dailyCountUnTime;
        private String weekTime;
        private int weekCountOnTime;
        private int weekCountUnTime;
        private String monthTime;
        private int monthCountOnTime;
        private int monthCountUnTime;

        public String getDailyTime() {
            return dailyTime;
        }

        public int getDailyCountOnTime() {
            return dailyCountOnTime;
        }

        public int getDailyCountUnTime() {
            return dailyCountUnTime;
        }

        public String getWeekTime() {
            return weekTime;
        }

        public int getWeekCountOnTime() {
            return weekCountOnTime;
        }

        public int getWeekCountUnTime() {
            return weekCountUnTime;
        }

        public String getMonthTime() {
            return monthTime;
        }

        public int getMonthCountOnTime() {
            return monthCountOnTime;
        }

        public int getMonthCountUnTime() {
            return monthCountUnTime;
        }
    }
}
