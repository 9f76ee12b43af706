/*
 * Builds the endpoint addresses and JSON request bodies for the leave module's network calls. Each
 * endpoint field joins the server root from getBaseUri with a path, and the saved token is also
 * read, when an instance is constructed. A change to the stored address or token therefore reaches
 * only instances created after it. Each get method puts its arguments into a HashMap under the
 * keys the server expects and turns the map into a JSON string with GsonTransition.setJson.
 * Presenters post that string to one of the endpoints.
 */
package com.example.lib_common_leave.okhttp;

import android.content.Context;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UrlAddress {
    //服务器
    public String BASE_URL = "http://192.168.5.11:8090";
    /**
     * Read from preferences once, with an empty default, when the instance is created; presenters
     * send it as the X-Access-Token header.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    /**
     * Returns the value stored under "ip_address", with the built-in root passed as the default.
     * The built-in root is returned unchanged only when the stored value equals it.
     */
    public String getBaseUri() {
        Context context = BaseApplication.mContext;
        String baseUri = "https://203.0.113.10:3008/jeecg-boot/";
        Object ip = SPUtils.get(context, "ip_address", baseUri);
        // Fails with NullPointerException rather than building addresses that start with "null".
        Objects.requireNonNull(ip);
        if (!baseUri.equals(ip.toString())) {
            // A second read with the same key and default supplies the root that is returned.
            Object storedIp = SPUtils.get(BaseApplication.mContext, "ip_address", baseUri);
            Objects.requireNonNull(storedIp);
            baseUri = storedIp.toString();
        }
        return baseUri;
    }
    /**
     * Paths are appended with no separator, so the root must end with a slash, as the built-in one
     * does. A root ending in "jeecg-boot/" gives "jeecg-boot/uploadController/upload".
     */
    public String Upload_IMG = getBaseUri() + "uploadController/upload";

    //教职工登录
    public String Manager_Operator = getBaseUri() + "zhxy/student/login";

    //休假系统

    //教师请假
    public String LEAVE_PRO = getBaseUri() + "studentLeaveController/listStudentLeaveData";
    /**
     * LEAVE_PRO above and INS_LEAVE_PRO below use the same path.
     */
    public String LEAVE_LIST = getBaseUri() + "studentLeaveController/listTask";
    public String INS_LEAVE_LIST = getBaseUri() + "studentLeaveController/listLeaveBackList";
    public String INS_LEAVE_BACK_LIST = getBaseUri() + "studentLeaveController/listLeavePassList";
    /**
     * Ins_LEAVE_DETAIL below uses this same path.
     */
    public String LEAVE_DETAIL = getBaseUri() + "studentLeaveController/taskDetail";
    public String LEAVE_YULAN = getBaseUri() + "ssgl/ssglHealthIndicatorsValue/healthAuditComplete";
    public String LEAVE_APPROVAL_BATCH = getBaseUri() + "studentLeaveController/batchStudentToBeComplete";
    public String LEAVE_APPROVAL = getBaseUri() + "studentLeaveController/studentToBeComplete";
    public String LEAVE_CANCEL = getBaseUri() + "studentCancelLeaveController/teacherAdd";
    //学管请假
    public String INS_MANAGER_STUDENT = getBaseUri() + "sys/student/getStudentListByRsGuid";
    public String INS_LEAVE_NotCountTime = getBaseUri() + "studentLeaveController/getLeaveTimeLong";
    public String INS_LEAVE_PRO = getBaseUri() + "studentLeaveController/listStudentLeaveData";
    public String INS_LEAVE_PAGE_DATA = getBaseUri() + "studentLeaveController/getInfo";
    public String LIUCHENG_YULAN = getBaseUri() + "liuchengResult/liuchengResult/getResult";
    public String INS_LEAVE_APPLY = getBaseUri() + "studentLeaveController/add";
    public String INS_LEAVE_Cel_LIST = getBaseUri() + "studentCancelLeaveController/listCancelLeave";
    public String Ins_LEAVE_DETAIL = getBaseUri() + "studentLeaveController/taskDetail";
    public String INS_LEAVE_REV = getBaseUri() + "studentCancelLeaveController/revokeLeave";
    public String INS_LEAVE_CANCEL = getBaseUri() + "studentCancelLeaveController/add";
    public String INS_LEAVE_Qr_Code_Info = getBaseUri() + "studentLeaveController/api/qrCodeHtml";

    //教职工登录
    public String getManagerOperator(String uno, String password) {
        // Login body with the keys username and password.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("username", uno);
        map.put("password", password);
        return GsonTransition.setJson(map);
    }

    //教师请假请求参数id
    public String getLeaveList(boolean isMyDo, String keyword, String pageNo, String pageSize) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", isMyDo);
        map.put("condition", keyword);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return GsonTransition.setJson(map);
    }

    //学管请假列表请求参数id
    public String getInsLeaveList(String keyword, String pageNo, String pageSize, String begin, String end) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("condition", keyword);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("startTime", begin);
        map.put("endTime", end);
        return GsonTransition.setJson(map);
    }

    //教职工请假详情
    public String getLveDetail(boolean isMyDo, String proc, String keyword) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("flag", isMyDo);
        map.put("processId", proc);
        map.put("guid", keyword);
        return GsonTransition.setJson(map);
    }

    //学管请假预览
    public String getLveYulan(String sid) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("taskInstId", sid);
        return GsonTransition.setJson(map);
    }

    //审批
    public String getApproval(boolean isMyDo, boolean ifAgree, String sid, String proceId, String getsid, String autograph, String message, String userId, String name) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", isMyDo);
        map.put("flag", ifAgree);
        map.put("taskInstId", sid);
        map.put("processInstId", proceId);
        map.put("guid", getsid);
        map.put("imgUrl", autograph);
        map.put("auditMessage", message);
        map.put("userId", userId);
        map.put("userName", name);
        return GsonTransition.setJson(map);
    }

    /**
     * Uses the same keys as getInsLveCancel, plus studentNum, jstj and duration.
     */
    public String getLveCancel(String LveID, String autograph, String time_beg, String time_end, String minic, String backTime, String imgUrl, String name, String num, String name2, String num2, String jstj, String shichang) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("studentLeaveGuid", LveID);
        map.put("studentImgUrl", autograph);
        map.put("cancelStartTime", time_beg);
        map.put("cancelEndTime", time_end);
        map.put("cancelDuration", minic);
        map.put("backTime", backTime);
        map.put("cancelImgUrl", imgUrl);

        map.put("studentName", name);//学生名称
        map.put("headmasterAuditNum", num);//审核id批准人或者其他学管
        map.put("headmasterAuditName", name2);//审核名称批准人或者其他学管

        map.put("studentNum", num2);//学生id
        map.put("jstj", jstj);
        map.put("duration", shichang);
        return GsonTransition.setJson(map);
    }


    //学管请假销假列表请求参数id
    public String getInsLeaveCelList(String revoke, String status, List<String> customerType, String begin, String end, String pageNo, String pageSize) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("revoke", revoke);
        map.put("status", status);
        // The whole list goes under leaveTypeId, so it becomes a JSON array of ids.
        map.put("leaveTypeId", customerType);
        map.put("startTime", begin);
        map.put("endTime", end);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return GsonTransition.setJson(map);
    }

    //学管请假详情
    public String getInsLveDetail(boolean isMyDo, String proc, String keyword) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("flag", isMyDo);
        map.put("processId", proc);
        map.put("guid", keyword);
        return GsonTransition.setJson(map);
    }

    //学管请假撤销
    public String getInsLveRev(String r, String sid) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The revoke flag is sent as the string passed in, not as a boolean.
        map.put("revoke", r);
        map.put("guid", sid);
        return GsonTransition.setJson(map);
    }

    //学管请假销假申请
    public String getInsLveCancel(String LveID, String autograph, String time_beg, String time_end, String minic, String backTime, String imgUrl, String name, String num, String name2) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("studentLeaveGuid", LveID);
        map.put("studentImgUrl", autograph);
        map.put("cancelStartTime", time_beg);
        map.put("cancelEndTime", time_end);
        map.put("cancelDuration", minic);
        map.put("backTime", backTime);
        map.put("cancelImgUrl", imgUrl);

        map.put("studentName", name);//学生名称

        map.put("headmasterAuditNum", num);//审核id批准人或者其他学管
        map.put("headmasterAuditName", name2);//审核名称批准人或者其他学管
        return GsonTransition.setJson(map);
    }

    //学管请假二维码信息
    public String getInsLveQrCodeInfo(boolean revoke, String proc, String keyword) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The boolean argument is sent under "flag", not "revoke".
        map.put("flag", revoke);
        map.put("processId", proc);
        map.put("guid", keyword);
        return GsonTransition.setJson(map);
    }

}
