/*
 * Declares the view and presenter pair that loads students' dormitory check records, filtered by a
 * string of student codes.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean;

import java.util.List;

/**
 * 班主任查看学生查寝考勤
 */
public interface CheckList {
    interface view extends BaseView {
        void setTeacherCheckList(List<TeacherCheckListBean> list);
    }

    interface presenter {
        void getTeacherCheckList(String studentCodes);
    }
}
