/*
 * Builds the server addresses and JSON request bodies that the monthly report presenters use. Each
 * instance reads the saved token and base address when its fields are initialized in declaration
 * order, so a later change to either reaches only instances created afterwards. Each of the three
 * body builders puts its arguments into a map and serializes it with GsonTransition. The
 * presenters then post the result to the matching address field.
 */
package com.lorverel.module_monthly_statement.net;

import android.content.Context;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.lorverel.module_monthly_statement.ReportEditMatterInfo;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 *
 * 月报
 *
 */
public class ReportUrlAddress {
    /**
     * Read once per instance and sent by the presenters as the X-Access-Token header.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    /**
     * Each address field calls getBaseUri during construction, so all of them share the base that
     * was saved at that moment.
     */
    public String Upload_IMG = getBaseUri() + "uploadController/upload";

    //获取当前批次号
    public String Report_Batch = getBaseUri() + "zhsx/sxBatch";

    //获取月报统计
    public String Report_Stat = getBaseUri() + "zhsx/sxStudentReport/unReportStudentSummary";
    //获取月报各项人员
    public String Report_Sub_Personnel = getBaseUri() + "zhsx/sxStudentReport/unReportStudent";
    //生成月报汇总表
    public String Report_Summary = getBaseUri() + "zhsx/sxStudentReport/report";
    //对月报编辑提交
    public String Report_Edit_Sub = getBaseUri() + "zhsx/sxStudentReport/edit";
    //提报记录列表
    public String Report_Record = getBaseUri() + "zhsx/sxStudentReport/reportDate";
    //提报记录历史
    public String Report_Record_Detail = getBaseUri() + "zhsx/sxStudentReport/history";
    //提交审批状态修改
    public String Report_Approval_Sub = getBaseUri() + "zhsx/approval/doAudit";

    //使用保存的服务器地址，未保存时使用默认地址
    public String getBaseUri() {
        // Reads the ip_address preference, falling back to the built-in default. If the stored
        // value differs from that default, it is read a second time and the second reading is
        // returned; otherwise the default is returned. A null from SPUtils throws
        // NullPointerException through requireNonNull. Paths are appended directly, so a saved
        // address must end with a slash.
        Context mContext = BaseApplication.mContext;
        String address = "https://203.0.113.10:3008/jeecg-boot/";
        Object saved = SPUtils.get(mContext, "ip_address", "https://203.0.113.10:3008/jeecg-boot/");
        Objects.requireNonNull(saved);
        if (!"https://203.0.113.10:3008/jeecg-boot/".equals(saved.toString())) {
            Object savedAgain = SPUtils.get(BaseApplication.mContext,
                    "ip_address", "https://203.0.113.10:3008/jeecg-boot/");
            Objects.requireNonNull(savedAgain);
            address = savedAgain.toString();

        }
        return address;
    }


    //生成月报汇总表参数
    public String getReport(String batchId, String reportDate) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("batchId", batchId);
        bodyMap.put("reportDate", reportDate);
        return GsonTransition.setJson(bodyMap);
    }

    //月报编辑参数
    public String getEditSub(String batchId, String studentNo, String reportDate, ReportEditMatterInfo reportEditMatterInfo, String remark) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("batchId", batchId);
        bodyMap.put("studentNo", studentNo);
        bodyMap.put("reportDate", reportDate);
        // The edit object goes in whole under extData and is serialized together with the rest of
        // the map.
        bodyMap.put("extData", reportEditMatterInfo);
        bodyMap.put("remark", remark);
        return GsonTransition.setJson(bodyMap);
    }

    public String getReportApprovalSub(String applyType, String auditId, String batchId,
                                       String signFile, String opinion, boolean agree, String applyId) {

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("applyType", applyType);
        bodyMap.put("auditId", auditId);
        bodyMap.put("batchId", batchId);
        bodyMap.put("signFile", signFile);
        // The opinion argument is sent under the key reason. agree is stored as a Boolean rather
        // than a string.
        bodyMap.put("reason", opinion);
        bodyMap.put("agree", agree);
        bodyMap.put("applyId", applyId);
        return GsonTransition.setJson(bodyMap);
    }

}
