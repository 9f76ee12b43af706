/*
 * Carries one student in the dormitory check list, together with three sets of statistics and list
 * state that the screen changes through setters. The state fields have initializers and the class
 * has an implicit no-arg constructor, which Gson uses, so when the reply omits them open and
 * select start at false and positon at 0. A JSON null still overwrites them, and the Boolean
 * getters then return null.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher;

import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMapBean;

import java.util.List;

/**
 * 学生查寝：学生、监护人及日、周、月统计；open/select/positon 为列表中的展开、勾选与所选统计段
 */
public class TeacherCheckListBean {
    private String studentName;
    private String studentId;
    private String guardianMsg;
    private List<ApartmentMapBean> dayData;
    private List<ApartmentMapBean> weekData;
    private List<ApartmentMapBean> monthData;
    private Boolean open = false;
    private Boolean select = false;
    private int positon = 0;

    public String getStudentName() {
        return studentName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getGuardianMsg() {
        return guardianMsg;
    }

    public List<ApartmentMapBean> getDayData() {
        return dayData;
    }

    public List<ApartmentMapBean> getWeekData() {
        return weekData;
    }

    public List<ApartmentMapBean> getMonthData() {
        return monthData;
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }
}
