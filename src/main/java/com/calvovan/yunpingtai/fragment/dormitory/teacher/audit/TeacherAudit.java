/*
 * Contract between the application audit list screen and its presenter: the presenter fetches a
 * page and hands the result to setTeacherAudit.
 */
package com.calvovan.yunpingtai.fragment.dormitory.teacher.audit;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean;

/**
 * 宿舍申请审批列表
 */
public interface TeacherAudit {
    interface view extends BaseView {
        void setTeacherAudit(TeacherOneselfApplyBean bean);
    }

    interface presenter {
        void getTeacherAudit(int page, String type, String startTime, String endTime);
    }
}
