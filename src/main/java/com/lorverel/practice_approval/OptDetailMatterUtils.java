/*
 * Builds ordered lists of label/value rows that describe one application record for display, with
 * one builder per kind of request. Each method creates a new ArrayList and appends
 * OptApplyBaseTabInfo rows in a fixed order. Each row holds a Chinese label, a value taken either
 * from the OptApplyMatter or from the caller-supplied student and class names, and a third string
 * argument. The class holds no fields, so the methods share no state and can be called in any
 * order.
 */
package com.lorverel.practice_approval;

import com.lorverel.practice_approval.bean.OptApplyBaseTabInfo;
import com.lorverel.practice_approval.bean.OptApplyMatter;

import java.util.ArrayList;
import java.util.List;

public class OptDetailMatterUtils {

     /**
      * The append order is the row order the caller receives. The first two rows use stuName and
      * className and do not touch optMatter. If optMatter is null, a NullPointerException is
      * thrown at the batch-name row, after those two rows have been added.
      */
     public List<OptApplyBaseTabInfo> getInternshipMatter(OptApplyMatter optMatter, String stuName, String className){
         List<OptApplyBaseTabInfo> dataList = new ArrayList<>();
         dataList.add(new OptApplyBaseTabInfo("姓名", stuName, "1"));
         dataList.add(new OptApplyBaseTabInfo("班级", className,"1"));
         dataList.add(new OptApplyBaseTabInfo("实习批次", optMatter.getBatchName(), "1"));
         dataList.add(new OptApplyBaseTabInfo("实习单位", optMatter.getInternshipUnit(), "1"));
         dataList.add(new OptApplyBaseTabInfo("公司电话", optMatter.getUnitPhone(), "1"));
         dataList.add(new OptApplyBaseTabInfo("公司地址", optMatter.getUnitAddress(), "1"));
         // The label's inner spaces are part of the string passed to the row, so editing them
         // changes the label text exactly as written.
         dataList.add(new OptApplyBaseTabInfo("岗    位", optMatter.getStation(), "1"));
         dataList.add(new OptApplyBaseTabInfo("住宿安排", optMatter.getStayType(),"1"));
         dataList.add(new OptApplyBaseTabInfo("申请原因", optMatter.getReason(), "1"));
         return dataList;
     }

    /**
     * Returns the shortest student-facing set: the name, class, batch and reason rows from the
     * internship list, with no company or accommodation rows.
     */
    public List<OptApplyBaseTabInfo> getPracticeNot(OptApplyMatter optMatter, String stuName, String className){
         List<OptApplyBaseTabInfo> dataList = new ArrayList<>();
         dataList.add(new OptApplyBaseTabInfo("姓名", stuName, "1"));
         dataList.add(new OptApplyBaseTabInfo("班级", className,"1"));
         dataList.add(new OptApplyBaseTabInfo("实习批次", optMatter.getBatchName(), "1"));
         dataList.add(new OptApplyBaseTabInfo("申请原因", optMatter.getReason(), "1"));
         return dataList;
    }

    /**
     * This is the only builder without name and class rows. Its reason row is labelled as a
     * resignation reason and passes "3" instead of "1" as the third argument.
     */
    public List<OptApplyBaseTabInfo> getBackSchool(OptApplyMatter optMatter){
         List<OptApplyBaseTabInfo> dataList = new ArrayList<>();
         dataList.add(new OptApplyBaseTabInfo("实习批次", optMatter.getBatchName(), "1"));
         dataList.add(new OptApplyBaseTabInfo("离职原因", optMatter.getReason(), "3"));
         return dataList;
    }

    /**
     * Matches the internship rows except that the station row is dropped and a stay-address row
     * follows the accommodation type.
     */
    public List<OptApplyBaseTabInfo> getStayMatter(OptApplyMatter optMatter, String stuName, String className){
         List<OptApplyBaseTabInfo> dataList = new ArrayList<>();
        dataList.add(new OptApplyBaseTabInfo("姓名", stuName, "1"));
        dataList.add(new OptApplyBaseTabInfo("班级", className,"1"));
        dataList.add(new OptApplyBaseTabInfo("实习批次", optMatter.getBatchName(), "1"));
        dataList.add(new OptApplyBaseTabInfo("实习单位", optMatter.getInternshipUnit(), "1"));
        dataList.add(new OptApplyBaseTabInfo("公司电话", optMatter.getUnitPhone(), "1"));
        dataList.add(new OptApplyBaseTabInfo("公司地址", optMatter.getUnitAddress(), "1"));
        dataList.add(new OptApplyBaseTabInfo("住宿安排", optMatter.getStayType(),"1"));
        dataList.add(new OptApplyBaseTabInfo("住宿地址", optMatter.getStayAddress(),"1"));
        dataList.add(new OptApplyBaseTabInfo("申请原因", optMatter.getReason(), "1"));
         return dataList;
    }


    /**
     * Builds thirteen rows. Here the reason row is labelled as the leave reason and sits before
     * the mailing-address and destination rows rather than last.
     */
    public List<OptApplyBaseTabInfo> getLeaveMatter(OptApplyMatter optMatter, String stuName, String className){
        List<OptApplyBaseTabInfo> dataList = new ArrayList<>();
        dataList.add(new OptApplyBaseTabInfo("姓名", stuName, "1"));
        dataList.add(new OptApplyBaseTabInfo("班级", className, "1"));
        dataList.add(new OptApplyBaseTabInfo("请假类型", optMatter.getLeaveType(), "1"));
        dataList.add(new OptApplyBaseTabInfo("开始时间", optMatter.getStartTime(), "1"));
        dataList.add(new OptApplyBaseTabInfo("结束时间", optMatter.getEndTime(), "1"));
        dataList.add(new OptApplyBaseTabInfo("请假时长(天)", optMatter.getLeaveTime(), "1"));
        dataList.add(new OptApplyBaseTabInfo("班主任", optMatter.getClassTeacher(), "1"));
        dataList.add(new OptApplyBaseTabInfo("联系方式", optMatter.getContactPhone(), "1"));
        dataList.add(new OptApplyBaseTabInfo("监护人", optMatter.getLegal(), "1"));
        dataList.add(new OptApplyBaseTabInfo("监护人联系方式", optMatter.getLegalPhone(), "1"));
        dataList.add(new OptApplyBaseTabInfo("请假事由", optMatter.getReason(), "1"));
        dataList.add(new OptApplyBaseTabInfo("通讯地址", optMatter.getMaiAddress(), "1"));
        dataList.add(new OptApplyBaseTabInfo("请假去向", optMatter.getLeaveTo(), "1"));
        return dataList;
    }
}
