/*
 * Contract for the teacher's dormitory application screen: the view gets the form options once and
 * is told when a submission succeeds, and the presenter has one method per application kind, each
 * taking the form fields plus picture files and their category.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.yunpingtai.bean.StudentCheckInfo;
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyAllBean;

import java.io.File;
import java.util.List;

/**
 * 老师/班主任宿舍申请：调宿、外宿、退宿、留宿
 */
public interface TeacherApply {
    interface view extends BaseView {
        void setTeacherApply(TeacherApplyAllBean bean);

        /**
         * The shown presenter calls this only after a "200" reply to a submission; failures reach
         * the view as a toast instead.
         */
        void setTeacherApplySubmit();
    }

    interface presenter {
        void getTeacherApply();

        /**
         * Per-student sleep-out: class and room fields place the student, date and address
         * describe the stay, and files are the attached pictures with imgType as their category.
         */
        void TeacherApplySleepOut(String grade, String dept, String major, String classId, String building, String floor, String room,
                                  String studentId, String cause, String date, String address, List<File> files, String imgType);

        /**
         * Class variant of sleep-out: it takes the same fields minus room and student.
         */
        void TeacherApplySleepOutClass(String grade, String dept, String major, String classId, String cause, String date, String address,
                                       List<File> files, String imgType);

        void TeacherApplyCheckoutDormitory(String grade, String dept, String major, String classId, String building, String floor, String room,
                                           String studentId, String cause, String startTime, String phone, List<File> files, String imgType);

        /**
         * The stay application carries no class or room fields; the student's and the guardian's
         * names and phones are passed directly instead.
         */
        void TeacherApplyStudentStay(String isReplace, String studentId, String studentName, String studentPhone, String legalName,
                                     String legalPhone, String cause, String startTime, String endTime, List<File> files, String imgType);

        void TeacherApplyCheckoutDormitoryClass(String grade, String dept, String major, String classId, String cause, String startTime,
                                                List<File> files, String imgType);

        /**
         * studentRaisesInfo may be null; the presenter then sends no raisesStudentId, and every
         * other field is passed the same way as in the per-student methods.
         */
        void getTeacherApplyStudentDormitory(StudentCheckInfo.DataBean studentRaisesInfo, String grade, String dept, String major, String classId,
                                             String building, String floor, String room, String studentId, String cause, String theWay,
                                             String type, List<File> files, String imgType);
    }
}
