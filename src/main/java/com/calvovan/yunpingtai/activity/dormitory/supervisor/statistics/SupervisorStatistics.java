/*
 * Contract for the dormitory statistics screen: the presenter takes a record date and a building
 * type, and the view receives one statistics bean.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorStatisticsApartmentBean;

/**
 * 宿管督导：公寓住宿统计
 */
public interface SupervisorStatistics {
    interface view extends BaseView {
        void setSupervisorStatisticsApartment(SupervisorStatisticsApartmentBean bean);
    }

    interface presenter {
        void getSupervisorStatisticsApartment(String recordTime, String buildingType);
    }
}
