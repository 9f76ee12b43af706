/*
 * Five text fields of one student's monthly report entry, with getters only. Apart from
 * internship, the same names appear in ReportPersonnelInfo.ResultBean, which also carries ext_data
 * as raw text.
 */
package com.lorverel.module_monthly_statement;

/**
 * 学生月报表的填报内容（ext_data）
 */
public class ReportEditMatterInfo {
    private String ent_name;
    private String internship;
    private String phone;
    private String remark;
    private String ent_id;

    public String getEnt_name() {
        return ent_name;
    }

    public String getInternship() {
        return internship;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getEnt_id() {
        return ent_id;
    }
}
