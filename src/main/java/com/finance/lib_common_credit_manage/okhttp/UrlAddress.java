/*
 * Builds the credit endpoint URLs by appending paths to getBaseUri() when an instance is created,
 * and turns request parameters into JSON strings through GsonTransition.setJson. Presenters build
 * each POST body with these helpers and send GET parameters directly.
 */
package com.finance.lib_common_credit_manage.okhttp;

import com.example.lib_base_attr.okutil.GsonTransition;

import java.util.HashMap;
import java.util.Map;

/**
 * 学分管理接口地址
 */
public class UrlAddress extends com.example.lib_base_attr.okhttp.UrlAddress {
    //教师查看自己学年
    public String Credit_Semester = getBaseUri() + "exam/examPlanTeacher/getExamYearList";
    //教师查看学分考核作业情况
    public String Credit_Statistics = getBaseUri() + "credit/teacher/tjfx";
    //班级学生学分
    public String Credit_Class = getBaseUri() + "credit/teacher/classStudent";
    //学生学分详情
    public String Credit_Student = getBaseUri() + "credit/teacher/studentCredit";
    //学分申请待审核数
    public String Credit_Apply_Basic = getBaseUri() + "credit/teacher/apply/count";
    //学分申请列表
    public String Credit_Apply_List = getBaseUri() + "credit/teacher/apply/list";
    //学分申请详情
    public String Credit_Apply_Detail = getBaseUri() + "credit/teacher/apply/detail";
    //学分申请审批
    public String Credit_Apply_Audit = getBaseUri() + "credit/teacher/apply/audit";

    //学分统计
    public String getCreditSta(String xn, String xq) {
        // Both values go in as Strings; HashMap keeps no key order, so the JSON key order is not
        // fixed.
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("xn", xn);
        paramsJson.put("xq", xq);
        return GsonTransition.setJson(paramsJson);
    }

    //班级学生学分
    public String getCreditClass(String classId, String xn, String xq, int pageNo, int pageSize) {
        // An Object map lets pageNo and pageSize go in as Integer values beside the String ids,
        // e.g. page 2 of 20 rows gives pageNo 2 and pageSize 20.
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("classId", classId);
        paramsJson.put("xn", xn);
        paramsJson.put("xq", xq);
        paramsJson.put("pageNo", pageNo);
        paramsJson.put("pageSize", pageSize);
        return GsonTransition.setJson(paramsJson);
    }

    //学分申请列表
    public String getApplyList(int type, String condition, int pageNo, int pageSize) {
        // Same pattern as getCreditClass: type and paging as Integers, condition as given.
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("type", type);
        paramsJson.put("condition", condition);
        paramsJson.put("pageNo", pageNo);
        paramsJson.put("pageSize", pageSize);
        return GsonTransition.setJson(paramsJson);
    }

    //学分申请审批
    public String getApplyAudit(String id, String result, String auditMessage, String imgUrl) {
        // All four audit values are Strings, including result and imgUrl.
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("id", id);
        paramsJson.put("result", result);
        paramsJson.put("auditMessage", auditMessage);
        paramsJson.put("imgUrl", imgUrl);
        return GsonTransition.setJson(paramsJson);
    }
}
