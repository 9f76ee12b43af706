package com.calvovan.lib_base_enterprise.bean

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class InspectHistoryList(
    val tel: String?, // 电话
    val entDesc: String?, // 简介
    val avgSalary: String?, // 工资
    val entStuffNum: String? // 从事人数
)
