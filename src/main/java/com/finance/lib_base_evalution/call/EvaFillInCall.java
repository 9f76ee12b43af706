/*
 * Callbacks for EvaFillInPresent, with a success and a failure method for each of its six
 * requests. Success methods get the raw JSON body, and failure methods get the server message or
 * the exception text.
 */
package com.finance.lib_base_evalution.call;

/**
 * 问卷填写回调
 */
public interface EvaFillInCall {
    void getEvaOption(String body);

    void getEvaOptionFail(String body);

    void getTeacher(String body);

    void getTeacherFail(String body);

    void getTeacherGrade(String body);

    void getTeacherGradeFail(String body);

    void getTeacherDetail(String body);

    void getTeacherDetailFail(String body);

    void getSaveEvaInfo(String body);

    void getSaveEvaInfoFail(String body);

    void getSubEvaInfo(String body);

    void getSubEvaInfoFail(String body);
}
