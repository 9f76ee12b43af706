/*
 * Implemented by EvaluationMsqActivity, which passes itself to EvaHistoryPresent; each method
 * takes the reply as one string.
 */
package com.finance.lib_base_evalution.call;

/**
 * 问卷与历史评教回调
 */
public interface EvaHistoryCall {
    void getTeacher(String body);

    void getTeacherFail(String body);

    void getEvaHistory(String body);

    void getEvaTeacherDetail(String body);

    void getEvaTeacherDetailFail(String body);

    void getEvaHistoryDetail(String body);
}
