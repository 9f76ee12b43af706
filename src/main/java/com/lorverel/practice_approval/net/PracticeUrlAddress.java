/*
 * Holds the server endpoint URLs for the practice-approval screens and builds the JSON bodies that
 * the presenters post to them. Each URL field is built at construction by adding a path to
 * getBaseUri(), which reads the saved "ip_address" preference. The token field is read from the
 * "token" preference at the same moment, so an instance keeps the address and token it started
 * with, and only a new instance sees changed preferences. Presenters each create their own
 * instance, read its URL and token fields, and call the get... builders. Each builder fills a raw
 * HashMap and turns it into a string with GsonTransition.setJson.
 */
package com.lorverel.practice_approval.net;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.lorverel.practice_approval.bean.InternshipStudentAddInfo;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticeUrlAddress {
      public  String BASE_URL="http://192.168.5.27:8091/jeecg-boot/";

    /**
     * Field initialisers run in declaration order, but calling getBaseUri() here already works
     * because it is a method, and it only reads preferences.
     */
    public  String Upload_IMG=getBaseUri()+"uploadController/upload";  //图片

    /**
     * Read once when the instance is built, and the given default is used when no token is stored.
     * String.valueOf turns whatever the preference store returns into text, and presenters send it
     * as the X-Access-Token header.
     */
    public  String token= String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    // 未保存自定义地址时使用默认地址
    public String getBaseUri() {
        // The preference is read twice, but both branches have the same result: the stored
        // address, or the built-in default when the stored value equals it or nothing is stored.
        if ("https://203.0.113.10:3008/jeecg-boot/".equals(SPUtils.get(BaseApplication.mContext,"ip_address","https://203.0.113.10:3008/jeecg-boot/").toString())){
            return "https://203.0.113.10:3008/jeecg-boot/";
        }else{
            return SPUtils.get(BaseApplication.mContext,"ip_address","https://203.0.113.10:3008/jeecg-boot/").toString();
        }

    }
//    实习批次列表
public  String Internship_Batches=getBaseUri()+"zhsx/sxBatch/list";
//    审批统计
public  String Approve_Static=getBaseUri()+"audit/teacher";
//    审批记录列表
public  String Approve_List=getBaseUri()+"zhsx/approval/list";
//    审批记录详情
public  String APPLY_DETAIL=getBaseUri()+"zhsx/sxStudentApply";
//    审批记录列表 - 实习审批
public  String Approval_Sub=getBaseUri()+"zhsx/approval/doAudit";

//  实习计划 列表信息详情
public String Internship_Detail=getBaseUri()+"zhsx/sxPlan/detail";
//  实习计划 列表信息详情 - 删除班级
public String Internship_Class_Delete=getBaseUri()+"zhsx/sxPlanClass/delete";
//  实习计划 列表信息详情 - 提交审核
public String Internship_Class_Report=getBaseUri()+"zhsx/sxPlanClass/batchReport";
//  实习计划 列表信息详情 - 打回
public String Internship_Class_Reject=getBaseUri()+"zhsx/sxPlanClass/reject";
//  实习计划 列表信息详情 - 缓期实习
public String Internship_Class_Staging=getBaseUri()+"zhsx/sxPlan/pause";
//  实习计划 列表信息详情 - 缓期实习 --审批提交
public String Internship_Class_Approval=getBaseUri()+"zhsx/approval/doAudit";
//  实习计划 列表信息详情 - 缓期实习 --- 实习老师详情信息
public String Internship_Teacher=getBaseUri()+"zhsx/sxPlanClass/flowerTeacher/list";
//  实习计划 列表信息详情 - 编辑实习班级-添加临时学生
public String Internship_Student_Add=getBaseUri()+"zhsx/sxPlanStudent/transient/items";
//  实习计划 列表信息详情 - 编辑实习班级-编辑学生
public String Internship_Student_Edit=getBaseUri()+"zhsx/sxPlanStudent/items";
//  实习计划 列表信息详情 - 编辑实习班级-编辑学生 - 不参加原因
public String Internship_OPTOUT_Reason=getBaseUri()+"zhsx/common/dict/items";
//  实习计划 列表信息详情 - 添加/编辑实习班级
public String Internship_Edit_Class=getBaseUri()+"zhsx/sxPlanClass/add";
//  实习计划 列表信息详情 - 班级及老师列表
public String Management_Class=getBaseUri()+"zhsx/sxPlanClass/classesWithTeacher";
//  实习计划 列表信息详情 - 实习班级详情 - 实习老师修改
public String Internship_Change_Teacher=getBaseUri()+"zhsx/sxPlanClass/setFlowerTeacher";
//  实习计划 列表信息详情 - 编辑实习学生
public String Internship_Edit_Student=getBaseUri()+"zhsx/sxPlanStudent/batchEdit";

//  实习计划 学生审批 详情
public String Internship_Class_Info=getBaseUri()+"zhsx/sxBatch/classCheck/detail";
//  实习计划 学生审批 添加到不参加
public String Internship_Class_Remove=getBaseUri()+"zhsx/sxPlanClass/markNotJoin";
//  实习计划 学生审批 班级
public String Internship_Class_Add=getBaseUri()+"zhsx/sxPlanClass/add";
//  实习计划提报  - 提交审批
public String Internship_Class_Plan_Submit=getBaseUri()+"zhsx/approval/doAudit";

//   审批分类
public String Approval_Apply_Type=getBaseUri()+"zhsx/approval/classify";

//  综合实习学生名单列表
public String Internship_Student=getBaseUri()+"zhsx/sxPlanStudent/planStudentsList";

    /**
     * Builds the paged list query posted to Approve_List. ApproveListPresent.getRecord and
     * getRecordMore both use it with the same arguments, so the page to load is chosen only
     * through pageNo.
     */
    public String getApproveList(int auditStatus, int sxType, String auditType, int pageNo, int pageSize,Boolean queryHistory) {
        Map map = new HashMap();
        map.put("auditStatus", auditStatus);
        map.put("sxType", sxType);
        map.put("auditType", auditType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("queryHistory", queryHistory);
        return GsonTransition.setJson(map);
    }

    /**
     * Every argument goes out under its own name. ApproveDetailPresent.getApprovalSub passes its
     * parameters straight through to this builder.
     */
    public String getApprovalSub(String applyType, boolean agree, String auditId, String reason, String signFile, String applyId) {
        Map map = new HashMap();
        map.put("applyType", applyType);
        map.put("agree", agree);
        map.put("auditId", auditId);
        map.put("reason", reason);
        map.put("signFile", signFile);
        map.put("applyId", applyId);

        return GsonTransition.setJson(map);
    }

//    实习审批提交，申请类型固定为 13
    public String getClassApproval(boolean agree, String applyType, String auditId, String reason, String signFile) {
        Map map = new HashMap();
        map.put("agree", agree);
        // The applyType argument never reaches the body. The key always gets the Integer 13, so it
        // is serialised as a number, while the other builders send applyType as the string they
        // receive.
        map.put("applyType", 13);
        map.put("auditId", auditId);
        map.put("reason", reason);
        map.put("signFile", signFile);

        return GsonTransition.setJson(map);
    }

    public String getClassReject(String auditId, String reason, String signFile) {
        Map map = new HashMap();
        // The auditId argument is sent under the key classPlanId, so callers must pass the class
        // plan's id here.
        map.put("classPlanId", auditId);
        map.put("reason", reason);
        map.put("signFile", signFile);

        return GsonTransition.setJson(map);
    }

    /**
     * Batch, plan and department ids come from detailBean, so it must not be null. The class and
     * teacher fields come from the arguments, and the student list is nested in the body as it is
     * given.
     */
    public String getAddClass(String classId, String className, String managerId, String managerTeacher, String extra, String flowerTeacher, InternshipReportInfo.ResultBean detailBean, List<InternshipStudentAddInfo> list) {
        Map map = new HashMap();
        map.put("batchId", detailBean.getBatchId());
        map.put("planId", detailBean.getPlanId());
        map.put("deptId", detailBean.getDeptId());
        map.put("classId", classId);
        map.put("managerId", managerId);
        map.put("managerTeacher", managerTeacher);
        map.put("className", className);
        map.put("flowerTeacher", flowerTeacher);
        map.put("planStudents", list);

        return GsonTransition.setJson(map);
    }

    /**
     * Copies every field of an existing plan class, including its id, which the add-class body
     * does not carry. planClassesBean must not be null.
     */
    public String getEditClass(InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean planClassesBean, List<InternshipStudentAddInfo> list) {
        Map map = new HashMap();
        map.put("id", planClassesBean.getId());
        map.put("batchId", planClassesBean.getBatchId());
        map.put("planId", planClassesBean.getPlanId());
        map.put("deptId", planClassesBean.getDeptId());
        map.put("perfessionId", planClassesBean.getPerfessionId());
        map.put("perfessionName", planClassesBean.getPerfessionName());
        map.put("deptName", planClassesBean.getDeptName());
        map.put("classId", planClassesBean.getClassId());
        map.put("managerId", planClassesBean.getManagerId());
        map.put("managerTeacher", planClassesBean.getManagerTeacher());
        map.put("className", planClassesBean.getClassName());
        map.put("remark", planClassesBean.getRemark());
        map.put("flowerTeacher", planClassesBean.getFlowerTeacher());
        map.put("planStudents", list);

        return GsonTransition.setJson(map);
    }

    public String getClassInfo(String batchId, String id) {
        Map map = new HashMap();
        map.put("batchId", batchId);
        // The id argument is sent under the key taskId.
        map.put("taskId", id);
        return GsonTransition.setJson(map);
    }

    public String getClassAdd(String batchId, String classId) {
        Map map = new HashMap();
        map.put("batchId", batchId);
        map.put("classId", classId);
        return GsonTransition.setJson(map);
    }

    /**
     * Carries the same approval fields as getApprovalSub, plus batchId.
     */
    public String getClassPlanSub(String batchId, String applyType, String applyId, String signFile,String auditId,String reason, boolean agree) {
        Map map = new HashMap();
        map.put("batchId", batchId);
        map.put("applyType", applyType);
        map.put("applyId", applyId);
        map.put("signFile", signFile);
        map.put("auditId", auditId);
        map.put("reason", reason);
        map.put("agree", agree);
        return GsonTransition.setJson(map);
    }

    /**
     * The last argument goes out under the key studengNoOrName, spelled exactly so.
     * InternShipAssignPresent.getStudents passes its studentInfo argument here.
     */
    public String getInternshipStudent(String batchId,int type,String deptId,String zyId, String classId,String studengNoOrName) {
        Map map = new HashMap();
        map.put("batchId", batchId);
        map.put("type", type);
        map.put("deptId", deptId);
        map.put("zyId", zyId);
        map.put("classId", classId);
        map.put("studengNoOrName", studengNoOrName);

        return GsonTransition.setJson(map);
    }


}
