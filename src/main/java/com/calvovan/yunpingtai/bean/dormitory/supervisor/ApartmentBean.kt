package com.calvovan.yunpingtai.bean.dormitory.supervisor

import java.io.Serializable

/**
 * 楼栋及其住宿统计
 */
class ApartmentBean(val buildingId: String?, val name: String?, val mapList: List<ApartmentMapBean>?) : Serializable
