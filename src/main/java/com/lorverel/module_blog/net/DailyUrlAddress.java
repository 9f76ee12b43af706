/*
 * Holds the endpoint URLs and builds the JSON request bodies for the login, credit and
 * application-approval calls. Each URL field is the server root from getBaseUri joined to a fixed
 * path, and the token is read from saved preferences. All of these are computed once, while the
 * fields are initialized, so a saved address or token that changes later reaches only instances
 * created after the change. The get* methods put their arguments into a HashMap and turn it into a
 * JSON string with GsonTransition.setJson, ready to be sent as a request body.
 */
package com.lorverel.module_blog.net;

import android.content.Context;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 自定义二级模块实习日志网络请求地址
 */
public class DailyUrlAddress {
    public String BASE_URL = "http://192.168.5.27:8091/jeecg-boot/";

    //优先使用本地保存的服务器地址，未保存时使用默认地址
    public String getBaseUri() {
        // Returns the address saved under "ip_address", falling back to the built-in default. The
        // first read passes the default as its fallback. Only when the stored value differs from
        // the default is the key read again and that value used. Every endpoint field appends its
        // path directly to this result, so a saved root must end with a slash for the joined URLs
        // to be well formed.
        Context mContext = BaseApplication.mContext;
        String uri = "https://203.0.113.10:3008/jeecg-boot/";
        Object saved = SPUtils.get(mContext, "ip_address", "https://203.0.113.10:3008/jeecg-boot/");
        // If the lookup yields null, requireNonNull throws NullPointerException. Since this runs
        // during field initialization, the throw fails the constructor.
        Objects.requireNonNull(saved);
        if (!"https://203.0.113.10:3008/jeecg-boot/".equals(saved.toString())) {
            Object savedAgain = SPUtils.get(BaseApplication.mContext, "ip_address", "https://203.0.113.10:3008/jeecg-boot/");
            Objects.requireNonNull(savedAgain);
            uri = savedAgain.toString();
        }
        // Without a differing saved value, this is still the default set above.
        return uri;
    }

    //上传（图片或文件）
    public String Upload_IMG = getBaseUri() + "uploadController/upload";
    //登录
    public String Manager_Operator = getBaseUri() + "zhxy/student/login";
    //教师查看自己学年
    public String Credit_Semester = getBaseUri() + "exam/examPlanTeacher/getExamYearList";
    //教师查看学分考核作业情况
    public String Credit_Statistics = getBaseUri() + "credit/teacher/tjfx";
    //申请列表
    public String Exam_Apl_List = getBaseUri() + "zhxy/studentsystem/bestow/ssglbestow/listTask";
    //申请详情
    public String STAY_APPLY_DETAIL = getBaseUri() + "zhxy/studentsystem/bestow/ssglbestow/bestowDetail";
    //审批提交
    public String Approval_Sub = getBaseUri() + "zhxy/studentsystem/bestow/ssglbestow/auditBestow";


    //token
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    /**
     * The body is empty because all the work happens in the field initializers, which run in
     * declaration order before it. Each URL field makes its own getBaseUri call.
     */
    public DailyUrlAddress() {
    }

    //登录
    public String getManagerOperator(String username, String password) {
        // The key order in the resulting JSON follows HashMap iteration, not the order of the put
        // calls.
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("username", username);
        paramsJson.put("password", password);
        return GsonTransition.setJson(paramsJson);
    }

    //学分统计
    public String getCreditSta(String xn, String xq) {
        // xn and xq are sent as strings exactly as the caller passes them.
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("xn", xn);
        paramsJson.put("xq", xq);
        return GsonTransition.setJson(paramsJson);
    }

    //申请列表
    public String getExamAplList(String condition, boolean type, int pageNo, int pageSize) {
        // The map is typed Object so that type stays a boolean and pageNo and pageSize stay
        // integers when handed to setJson, instead of being turned into strings.
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("condition", condition);
        paramsJson.put("type", type);
        paramsJson.put("pageNo", pageNo);
        paramsJson.put("pageSize", pageSize);
        return GsonTransition.setJson(paramsJson);
    }

    //申请详情
    public String getApply_Detail(String processId, String guid) {
        // processId and guid identify the application whose detail is requested.
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("processId", processId);
        paramsJson.put("guid", guid);
        return GsonTransition.setJson(paramsJson);
    }

    //审批提交
    public String getApprovalSub(int type, String guid, String processInstId, String taskInstId,
                                 String auditMessage, String imgUrl) {
        // type is put as an int alongside the five string fields; imgUrl carries whatever string
        // the caller built.
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("type", type);
        paramsJson.put("guid", guid);
        paramsJson.put("processInstId", processInstId);
        paramsJson.put("taskInstId", taskInstId);
        paramsJson.put("auditMessage", auditMessage);
        paramsJson.put("imgUrl", imgUrl);
        return GsonTransition.setJson(paramsJson);
    }
}
