/*
 * Builds the evaluation endpoint URLs on the base URI from the parent UrlAddress, one public field
 * per request, and assembles the JSON body for the final submit. The URLs are computed when an
 * instance is created, so each instance keeps the base URI that was current at that moment.
 */
package com.finance.lib_base_evalution.okhttp;

import com.example.lib_base_attr.okutil.GsonTransition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络评教接口地址
 */
public class UrlAddress extends com.example.lib_base_attr.okhttp.UrlAddress {
    //评教问卷（type 为 2 时为已评教的历史）
    public String EVA_MSQ_LIST = getBaseUri() + "evaluate/appraiser/questionnaireList";
    //问卷的评教问题
    public String EVA_ACCESS_QUE = getBaseUri() + "evaluate/markingIndicators/list";
    //问卷的评教老师
    public String EVA_TEACHERS = getBaseUri() + "evaluate/appraiser/teacherList";
    //某个老师的评教情况
    public String EVA_TEACHER_GRADE = getBaseUri() + "evaluate/appraiser/teacherGrade";
    //某个老师的评教详情
    public String EVA_TEACHER_DETAIL = getBaseUri() + "evaluate/appraiser/teacherDetail";
    //保存一位老师的评教
    public String EVA_SAVE_SINGLE = getBaseUri() + "evaluate/appraiser/saveSingle";
    //提交评教
    public String EVA_SAVE_SUBMIT = getBaseUri() + "evaluate/appraiser/submit";

    /**
     * Puts the two questionnaire guids and the list of teacher guids under mkGuid, msGuid and
     * teacherGuids, then turns the map into a JSON string.
     */
    public String getSaveSubmit(String mkGuid, String msGuid, List<String> teacherGuids) {
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("mkGuid", mkGuid);
        paramsJson.put("msGuid", msGuid);
        paramsJson.put("teacherGuids", teacherGuids);
        return GsonTransition.setJson(paramsJson);
    }
}
