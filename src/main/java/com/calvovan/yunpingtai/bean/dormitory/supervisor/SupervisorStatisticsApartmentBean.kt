package com.calvovan.yunpingtai.bean.dormitory.supervisor

/**
 * 公寓住宿统计
 */
class SupervisorStatisticsApartmentBean(
    val totalMapList: List<ApartmentMapBean>?,
    val mapList: List<ApartmentMapBean>?,
    val buildingList: List<ApartmentBean>?
)
