/*
 * Holds the request addresses, the token and the JSON body builders used by the recommendation
 * presenters. Each address field built from getBaseUri() takes a path and prefixes the base
 * address current at construction. getBaseUri() prefers a base saved under "ip_address" in SPUtils
 * over the built-in default. Each presenter creates its own instance and reads these fields and
 * the JSON strings from the getEmploy* and getApprovalSub builders.
 */
package com.lorverel.module_recommend.net;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class RecommendUrlAddress {
    /**
     * 所有接口链接
     */
    public String BASE_URL = "http://192.168.5.27:8091/jeecg-boot/";

    //图片上传
    public String Upload_IMG = getBaseUri() + "uploadController/upload";

    /**
     * Read once when the object is constructed, so a token saved later is only picked up by a new
     * RecommendUrlAddress; when nothing is stored SPUtils returns the fallback given here.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    //查询当前登录人的实习批次
    public String Employ_Batch = getBaseUri() +"zhsx/sxBatch";

    //优先使用保存的地址，否则使用默认地址
    public String getBaseUri(){
        String baseUri = "https://203.0.113.10:3008/jeecg-boot/";
        Object ipBase = SPUtils.get(BaseApplication.mContext,"ip_address","https://203.0.113.10:3008/jeecg-boot/");
        // The stored value replaces the built-in base only when it differs from it; with nothing
        // stored, SPUtils hands back the fallback, the comparison is equal, and the default base
        // is returned.
        if(!"https://203.0.113.10:3008/jeecg-boot/".equals(ipBase.toString())){
            Object ipSave = SPUtils.get(BaseApplication.mContext,"ip_address","https://203.0.113.10:3008/jeecg-boot/");
            baseUri = ipSave.toString();
        }
        return baseUri;
    }

    /**
     * Evaluated at construction like the fields above, so every URL in one instance shares the
     * base address read at that moment.
     */
    public String Employ_Stat = getBaseUri() + "zhsx/teacher/job/recommend/summary";//统计
    /**
     * List and detail share one path; the presenters send the list as a POST with a JSON body and
     * the detail as a GET with query parameters.
     */
    public String Employ_List = getBaseUri() + "zhsx/teacher/job/recommend";//列表
    public String Employ_Detail = getBaseUri() + "zhsx/teacher/job/recommend";//详情

    //审批提交  POST
    public String Approval_Sub = getBaseUri() + "zhsx/approval/doAudit";

    //统计分析
    public String getEmployStat(String batchId,String deptId,String perfessionId,String classId,String realName,String username,String auditStatus){

        // Seven filter values go in under fixed keys; their order in the JSON follows HashMap
        // iteration, not this insertion order.
        Map<String,String> map = new HashMap<>();
        map.put("batchId",batchId);
        map.put("deptId",deptId);
        map.put("perfessionId",perfessionId);
        map.put("classId",classId);
        map.put("realName",realName);
        map.put("username",username);
        map.put("auditStatus",auditStatus);

        return GsonTransition.setJson(map);
    }

    //工种列表
    public String getEmployList(String batchId,String classId,String deptId,String auditStatus){

        Map<String,String> map = new HashMap<>();
        map.put("batchId",batchId);
        map.put("classId",classId);
        map.put("deptId",deptId);
        map.put("auditStatus",auditStatus);

        return GsonTransition.setJson(map);
    }

    //审批提交     POST
    public String getApprovalSub(String studentNo,String batchId,String signFile,String reason,boolean agree,String applyId,String auditId){

        // An Object-valued map lets agree go in as a boolean rather than a string; applyType is
        // the same for every submission.
        Map<String,Object> map = new HashMap<>();
        map.put("applyType","15");
        map.put("studentNo",studentNo);
        map.put("batchId",batchId);
        map.put("signFile",signFile);
        map.put("reason",reason);
        map.put("agree",agree);
        map.put("applyId",applyId);
        map.put("auditId",auditId);

        return GsonTransition.setJson(map);
    }
}
