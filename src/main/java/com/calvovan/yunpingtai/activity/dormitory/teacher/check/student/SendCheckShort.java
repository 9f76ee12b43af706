/*
 * Declares the contract for sending absence notices. Its view is not a BaseView, so it offers only
 * a toast and a reply callback.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student;

import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean;

import java.util.List;

/**
 * 把学生的缺勤信息发给家长
 */
public interface SendCheckShort {
    interface view {
        void setSendCheckShort(SimpleResponse response);

        void showToast(String msg);
    }

    interface presenter {
        void getSendCheckShort(List<TeacherCheckListBean> list);
    }
}
