/*
 * Builds the rows of the report edit form from one personnel record. Values parsed from the
 * record's ext_data JSON are preferred, and the code falls back to the record's own fields or to a
 * fixed default.
 */
package com.lorverel.module_monthly_statement;

import android.text.TextUtils;

import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_monthly_statement.bean.ReportPersonnelInfo;

import java.util.ArrayList;
import java.util.List;

public class ReportEditUtils {

    /**
     * Always returns four rows in the order ent_name, internship, phone, remark, and with a null
     * record every content is an empty string. Example: ext_data with an empty ent_name and phone
     * "123" gives the record's getEnt_name() in the first row and "123" for phone.
     */
    public List<ReportEditBaseInfo> getTabMat(ReportPersonnelInfo.ResultBean sBean){
        List<ReportEditBaseInfo> baseInfo = new ArrayList<>();
        String matTemp="";
        String workTemp="";
        String phoneTemp="";
        String remarkTemp="";
        if(sBean!=null){
            String extJson = sBean.getExt_data();
            ReportEditMatterInfo matInfo = GsonUtil.GsonToBean(extJson,ReportEditMatterInfo.class);
            if(matInfo!=null){
                matTemp = matInfo.getEnt_name();
                workTemp = matInfo.getInternship();
                phoneTemp = matInfo.getPhone();
            }else {
                matTemp = "";
                workTemp = "";
                phoneTemp = "";
            }
            // Remark comes only from the record, never from ext_data, and has no fallback.
            remarkTemp = sBean.getRemark();
            if(TextUtils.isEmpty(matTemp)){
                matTemp = sBean.getEnt_name();
            }
            if(TextUtils.isEmpty(phoneTemp)){
                phoneTemp = sBean.getPhone();
            }
            // Internship has no record-level fallback, so an empty value becomes the fixed "在岗"
            // label.
            if(TextUtils.isEmpty(workTemp)){
                workTemp = "在岗";
            }
        }
        baseInfo.add(new ReportEditBaseInfo("ent_name","实习单位","请输入实习单位",matTemp,"3"));
        baseInfo.add(new ReportEditBaseInfo("internship","在岗情况","请输入在岗情况",workTemp,"3"));
        baseInfo.add(new ReportEditBaseInfo("phone","联系方式","请输入联系方式",phoneTemp,"1"));
        baseInfo.add(new ReportEditBaseInfo("remark","备注","请输入备注",remarkTemp,"3"));
        return baseInfo;
    }
}
