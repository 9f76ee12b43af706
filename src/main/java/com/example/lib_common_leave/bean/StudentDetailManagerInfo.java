/*
 * Holds one student read-only. Its xuehao, name, sex and bj_guid_dict_value keys match
 * InsManagerStudentInfo.ResultBean, so JSON written from that bean parses into this class, and
 * zz_guid_dict_value and zy_guid_dict_value stay null because the list bean lacks those keys.
 */
package com.example.lib_common_leave.bean;

/**
 * 学生详情：学号、姓名、专业部、专业、班级、性别
 */
public class StudentDetailManagerInfo {
    private String xuehao;
    private String name;
    private String zz_guid_dict_value;
    private String zy_guid_dict_value;
    private String bj_guid_dict_value;
    private String sex;

    public String getXuehao() {
        return xuehao;
    }

    public String getName() {
        return name;
    }

    public String getZz_guid_dict_value() {
        return zz_guid_dict_value;
    }

    public String getZy_guid_dict_value() {
        return zy_guid_dict_value;
    }

    public String getBj_guid_dict_value() {
        return bj_guid_dict_value;
    }

    public String getSex() {
        return sex;
    }
}
