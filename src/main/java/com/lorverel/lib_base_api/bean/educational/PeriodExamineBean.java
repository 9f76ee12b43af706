package com.lorverel.lib_base_api.bean.educational;

import java.util.List;

/**
 * The teaching journals waiting for review.
 */
public class PeriodExamineBean {
    private List<TeachingDayListBean> teachingDayList;

    public List<TeachingDayListBean> getTeachingDayList() {
        return teachingDayList;
    }

    /**
     * One journal: the teacher and when it was made.
     */
    public static class TeachingDayListBean {
        private String yhxm;
        private String createtime;

        public String getYhxm() {
            return yhxm;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
