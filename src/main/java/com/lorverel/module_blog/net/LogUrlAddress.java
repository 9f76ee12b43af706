/*
 * Holds the work-log endpoint URLs and builds the JSON bodies for log commit, list, comment and
 * statistics requests. Each presenter in this module creates its own instance, so the server root
 * from getBaseUri and the token in the X-Access-Token header are fixed when that presenter is
 * constructed. The get* methods fill a HashMap from their arguments and serialize it with
 * GsonTransition.setJson. The presenters then send the result as a POST body.
 */
package com.lorverel.module_blog.net;

import android.content.Context;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.lorverel.module_blog.bean.LogMatterInfo;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 实习日志网络请求地址
 */
public class LogUrlAddress {

    //优先使用本地保存的服务器地址，未保存时使用默认地址
    public String getBaseUri() {
        // Resolves the root the same way as DailyUrlAddress.getBaseUri. It uses the value saved
        // under "ip_address" when it differs from the default, and otherwise the default. Every
        // URL field below concatenates its path onto this result.
        Context mContext = BaseApplication.mContext;
        String uri = "https://203.0.113.10:3008/jeecg-boot/";
        Object saved = SPUtils.get(mContext, "ip_address", "https://203.0.113.10:3008/jeecg-boot/");
        // A null lookup result throws NullPointerException here, failing construction because the
        // fields call this method.
        Objects.requireNonNull(saved);
        if (!"https://203.0.113.10:3008/jeecg-boot/".equals(saved.toString())) {
            Object savedAgain = SPUtils.get(BaseApplication.mContext, "ip_address", "https://203.0.113.10:3008/jeecg-boot/");
            Objects.requireNonNull(savedAgain);
            uri = savedAgain.toString();
        }
        return uri;
    }

    //token
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));
    //上传图片
    public String Upload_IMG = getBaseUri() + "uploadController/upload";
    //提交日志
    public String Log_Commit = getBaseUri() + "zhsx/sxWorkLog/add";
    //日志统计信息数据
    public String Log_Statistics_Info = getBaseUri() + "zhsx/sxWorkLog/student/summary";
    //日志列表
    public String Log_List = getBaseUri() + "zhsx/sxWorkLog/list";
    //日志详情
    public String Log_Detail_Info = getBaseUri() + "zhsx/sxWorkLog/queryById";
    //日志评论
    public String Log_Comment = getBaseUri() + "zhsx/sxWorkLogComment/add";


    //统计列表
    public String Stat_Notice_List = getBaseUri() + "zhsx/sxWorkLog/student/summary";

    //学生实习信息
    public String Stu_Internship_Info = getBaseUri() + "zhsx/sxBatch/student/viewDetail";

    /**
     * Field initializers run in textual order before this body: the token first, then each URL
     * from its own getBaseUri call. Log_Statistics_Info and Stat_Notice_List are built from the
     * same path. As a result, the GET summary request and the POST statistics request reach one
     * endpoint.
     */
    public LogUrlAddress() {
    }

    //日志提交
    public String getLogCommit(int logType, int overt, String reportDate, String content,
                               LogMatterInfo extData) {
        // extData is put into the map as a whole LogMatterInfo object, so its serialized shape
        // comes from that class. logType and overt go in as numbers.
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("logType", logType);
        paramsJson.put("overt", overt);
        paramsJson.put("reportDate", reportDate);
        paramsJson.put("content", content);
        paramsJson.put("extData", extData);
        return GsonTransition.setJson(paramsJson);
    }

    //日志列表
    public String getLogList(String batchId, String logType, String studentName, boolean isStudent,
                             int pageNo, int pageSize) {
        // Here logType is a String, unlike the int taken by getLogCommit. isStudent, pageNo and
        // pageSize are boxed so they reach setJson as a boolean and numbers.
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("batchId", batchId);
        paramsJson.put("logType", logType);
        paramsJson.put("studentName", studentName);
        paramsJson.put("isStudent", isStudent);
        paramsJson.put("pageNo", pageNo);
        paramsJson.put("pageSize", pageSize);
        return GsonTransition.setJson(paramsJson);
    }

    //日志评论
    public String getLogComment(int reviewerType, String content, String signFile, String workLogId,
                                List<LogMatterInfo.ScoreBean> extData) {
        // content, signFile, workLogId and extData are always present. reviewerType is added only
        // when it is non-zero.
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("content", content);
        paramsJson.put("signFile", signFile);
        paramsJson.put("workLogId", workLogId);
        // With reviewerType 0 the body has four keys; with 2 it gains "reviewerType": 2. Zero
        // therefore means "omit", never "send zero".
        if (reviewerType != 0) {
            paramsJson.put("reviewerType", reviewerType);
        }
        paramsJson.put("extData", extData);
        return GsonTransition.setJson(paramsJson);
    }

    //日志统计
    public String getStatNoticeList(boolean isStudent, String batchId, String logType, String reportDate,
                                    String startDate, String endDate) {
        // All six arguments go into the body under their own names. reportDate and
        // startDate/endDate are sent side by side, with no check between them.
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("isStudent", isStudent);
        paramsJson.put("batchId", batchId);
        paramsJson.put("logType", logType);
        paramsJson.put("reportDate", reportDate);
        paramsJson.put("startDate", startDate);
        paramsJson.put("endDate", endDate);
        return GsonTransition.setJson(paramsJson);
    }
}
