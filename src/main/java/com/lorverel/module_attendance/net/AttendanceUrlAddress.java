/*
 * Builds the request addresses and JSON request bodies used by the attendance presenters. Each
 * address field joins the stored server base from getBaseUri with a fixed path, and the token
 * field reads the stored login token. Both happen in field initializers, so an instance fixes its
 * addresses and token when it is constructed. Each presenter creates its own instance, so it sends
 * whatever base and token were stored when that presenter was built.
 */
package com.lorverel.module_attendance.net;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.lorverel.module_attendance.bean.AttenStudentAddInfo;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AttendanceUrlAddress {
    /**
     * Returns the "ip_address" preference, with the built-in address as the default when nothing
     * is stored. requireNonNull throws if the lookup yields null, and both branches end up
     * returning the stored string.
     */
    public String getBaseUri() {
        String mBaseDevelopBus  = "https://203.0.113.10:3008/jeecg-boot/";
        Object uri= SPUtils.get(BaseApplication.mContext, "ip_address",mBaseDevelopBus);
        if(Objects.requireNonNull(uri).toString().equals(mBaseDevelopBus)){
            return mBaseDevelopBus ;
        }else{
            Object addPath= SPUtils.get(BaseApplication.mContext, "ip_address",mBaseDevelopBus);
            return Objects.requireNonNull(addPath).toString();
        }
    }


    /**
     * Puts the four arguments into a map under the keys sent to the proxy clock-in endpoint and
     * serializes it with GsonTransition. The student list is nested in the JSON as an array of
     * objects.
     */
    public String getStudentClock(String batchId,String entId,String signItemKey, List<AttenStudentAddInfo> studentNoList){
        Map<String,Object> sub = new HashMap<>();
        sub.put("batchId",batchId);
        sub.put("entId",entId);
        sub.put("signItemKey",signItemKey);
        sub.put("students",studentNoList);
        return GsonTransition.setJson(sub);
    }

    /**
     * Same pattern as getStudentClock for binding students to an enterprise; here the student
     * numbers go under "studentNoList" as plain strings.
     */
    public String getEntBindStu(String entId,String signItemKey, List<String> studentNoList){
        Map<String,Object> sub = new HashMap<>();
        sub.put("entId",entId);
        sub.put("signItemKey",signItemKey);
        sub.put("studentNoList",studentNoList);
        return GsonTransition.setJson(sub);
    }

    /**
     * Runs during construction, so getBaseUri is called once per address field when the object is
     * created.
     */
    public String Upload_IMG =getBaseUri()+"uploadController/upload";
    /**
     * Read once per instance; a token saved later reaches requests only through a newly
     * constructed AttendanceUrlAddress.
     */
    public String token= String.valueOf(SPUtils.get(BaseApplication.mContext,"token",""));

    public String Employ_Batch=getBaseUri()+"zhsx/sxBatch";
    public String Manager_Student=getBaseUri()+"zhsx/teacher/student";
    public String Attendance_Home_Info=getBaseUri()+"zhsx/teacher/signIn/panelBoard";
    public String Attendance_Stat=getBaseUri()+"zhsx/teacher/signIn/summary";
    public String Attendance_Stat_Record=getBaseUri()+"zhsx/teacher/signIn/list";
    public String Attendance_Enterprise=getBaseUri()+"zhsx/enterprise/baselist";
    public String Enrolled_Student=getBaseUri()+"zhsx/teacher/signIn/unSignInStudent";
    public String Enrolled_Student_Clock=getBaseUri()+"zhsx/teacher/signIn/batchProxyCall";
    public String Ent_Bind_Student=getBaseUri()+"zhsx/sxSignIn/bindStudent";
    public String Bind_stu=getBaseUri()+"zhsx/enterprise/findBindSignStus";
}
