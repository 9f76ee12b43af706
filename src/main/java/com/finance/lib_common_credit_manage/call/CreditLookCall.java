/*
 * Receives class-credit and student-credit outcomes; the More pair lets a later page be handled
 * apart from the first.
 */
package com.finance.lib_common_credit_manage.call;

/**
 * 学分查看回调
 */
public interface CreditLookCall {
    void getClassCredit(String body);

    void getClassCreditFail(String body);

    void getClassCreditMore(String body);

    void getClassCreditMoreFail(String body);

    void getStudentCredit(String body);

    void getStudentCreditFail(String body);
}
