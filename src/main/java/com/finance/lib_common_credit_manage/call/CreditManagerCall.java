/*
 * Receives the year-list and statistics outcomes as raw bodies or error messages.
 */
package com.finance.lib_common_credit_manage.call;

/**
 * 学分统计回调
 */
public interface CreditManagerCall {
    void getSemester(String body);

    void getSemesterFail(String body);

    void getStatisticsData(String body);

    void getStatisticsDataFail(String body);
}
