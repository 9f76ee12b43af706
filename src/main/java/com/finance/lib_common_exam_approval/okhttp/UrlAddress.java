/*
 * Builds the two exam-approval endpoint URLs on the inherited base URI, and turns an approval's
 * seven values into the JSON text that the submission sends.
 */
package com.finance.lib_common_exam_approval.okhttp;

import com.example.lib_base_attr.okutil.GsonTransition;

import java.util.HashMap;
import java.util.Map;

/**
 * 教务审批接口地址
 */
public class UrlAddress extends com.example.lib_base_attr.okhttp.UrlAddress {
    //补考/缓考申请列表 status 0 待审批 1 已审批
    public String Exam_Apl_List = getBaseUri() + "zhxy/student/exam/approval/taskList";
    //审批提交
    public String Exam_Approval = getBaseUri() + "zhxy/student/exam/approval/audit";

    /**
     * Each value goes in under its own key; HashMap accepts null values, so how a null appears in
     * the JSON is left to GsonTransition.setJson.
     */
    public String getExamApproval(String guid, String auditMessage, String result, String taskInstId, String type, String imgUrl, String processId) {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("guid", guid);
        paramsJson.put("auditMessage", auditMessage);
        paramsJson.put("result", result);
        paramsJson.put("taskInstId", taskInstId);
        paramsJson.put("type", type);
        paramsJson.put("imgUrl", imgUrl);
        paramsJson.put("processId", processId);
        return GsonTransition.setJson(paramsJson);
    }
}
