/*
 * Builds the request URLs and JSON bodies for the student-management screens. Each URL field is
 * the base from getBaseUri plus a path. These fields, and token, are computed once when an
 * instance is created, so a base address saved later only takes effect in new instances. Each get
 * method puts its arguments into a map under the server's key names and turns the map into a JSON
 * string with GsonTransition.
 */
package com.calvovan.lib_base_practice_personnel_statistics.net;

import android.content.Context;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Description：学管理-地址类
 */

public class OnSiteTeacherAddress {
    //产销-学管通用
    //上传头像
    public String Upload_IMG = getBaseUri() + "uploadController/upload";
    //token
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext,"token",""));
    //实习批次-实习批次
    public String Employ_Batch = getBaseUri() + "zhsx/sxBatch";
    //考试/学分-学期
    public String Credit_Semester = getBaseUri() + "exam/examPlanTeacher/getExamYearList";
    //实习单位-列表
    public String Internship_Units = getBaseUri() + "zhsx/index/ent/list";
    //现场老师-列表
    public String ON_Site_Teacher = getBaseUri() + "zhsx/index/followTeacher/manageInfo/list";
    //班主任-列表
    public String Class_Teacher = getBaseUri() + "zhsx/index/classTeacher/manageInfo/list";
    //合作企业-列表
    public String Coop_Ent = getBaseUri() + "zhsx/enterprise/distStuInfo/list";
    //现场老师-学生列表
    public String Site_Teacher_Student = getBaseUri() + "zhsx/index/followTeacher/manageStuList";
    //班主任-学生列表
    public String Class_Teacher_Student = getBaseUri() + "zhsx/index/classTeacher/manageStulist";
    //岗位招聘-岗位分类-列表
    public String Business_Jobs = getBaseUri() + "zhsx/sxEnterpriseJobs/distStuStat";
    //学生请假/自主申请/离职返校
    public String Student_Statistics = getBaseUri() + "zhsx/sxStudentApply/list2";
    //岗位招聘-学生实习信息-列表
    public String Student_Internship_Info = getBaseUri() + "zhsx/index/student/list";

    //base_url，已保存的地址优先，否则用默认地址
    public String getBaseUri(){
        // Returns the default address unless a different one is stored under "ip_address"; in that
        // case it returns the stored value.
        Context mContext = BaseApplication.mContext;
        String baseUri = "https://203.0.113.10:3008/jeecg-boot/";
        Object saved = SPUtils.get(mContext,"ip_address", "https://203.0.113.10:3008/jeecg-boot/");
        // A null stored value would fail at toString; requireNonNull makes it throw here instead.
        Objects.requireNonNull(saved);
        // Compares the stored value with the default; only when they differ is it read again and
        // used as the base.
        if (!"https://203.0.113.10:3008/jeecg-boot/".equals(saved.toString())) {
            Object current = SPUtils.get(BaseApplication.mContext,"ip_address", "https://203.0.113.10:3008/jeecg-boot/");
            Objects.requireNonNull(current);
            baseUri = current.toString();
        }
        return baseUri;
    }

    /**
     * 实习单位/合作企业 { "pageNo", "pageSize", "distStu" }
     */
    public String getInternshipUnit(int pageNo, int pageSize, String distStu) {
        Map<String, Object> map = new HashMap<>();
        // pageNo and pageSize go into the map as numbers, and distStu goes in as the given string.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("distStu", distStu);
        return GsonTransition.setJson(map);
    }

    /**
     * 现场老师 {"batchId"}
     */
    public String getSiteTeacher(String batchId) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchId", batchId);
        return GsonTransition.setJson(map);
    }

    //班主任
    public String getClassTeacher(String batchId, String planAuditStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchId", batchId);
        map.put("planAuditStatus", planAuditStatus);
        return GsonTransition.setJson(map);
    }

    /**
     * 学生请假/自主申请/离职返校
     */
    public String getStudentStat(String applyType, String auditStatus, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // For page 2 with size 10, the body holds pageNo 2 and pageSize 10 next to the apply type
        // and audit status strings.
        map.put("applyType", applyType);
        map.put("auditStatus", auditStatus);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // sxType is always sent, as an empty string.
        map.put("sxType", "");
        return GsonTransition.setJson(map);
    }

    /**
     * 学生实习信息
     */
    public String getStudentInternship(String batchType, String batchId, String deptId, String zyId, String classId, String studengNoOrName, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // All eight arguments are sent under keys spelled exactly like the parameter names, so a
        // renamed key changes what the server receives.
        map.put("batchType", batchType);
        map.put("batchId", batchId);
        map.put("deptId", deptId);
        map.put("zyId", zyId);
        map.put("classId", classId);
        map.put("studengNoOrName", studengNoOrName);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return GsonTransition.setJson(map);
    }
}
