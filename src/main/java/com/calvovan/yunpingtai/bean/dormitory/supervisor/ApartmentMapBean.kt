package com.calvovan.yunpingtai.bean.dormitory.supervisor

import java.io.Serializable

/**
 * 统计项：名称与人数
 */
class ApartmentMapBean(val remark: String, val total: Int) : Serializable
