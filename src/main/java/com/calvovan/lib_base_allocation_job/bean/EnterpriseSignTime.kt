package com.calvovan.lib_base_allocation_job.bean

/**
 * Parameters are not in time order and am_signback comes last, so pass them by name.
 */
data class EnterpriseSignTime(
    val am_signIn: String,//上午上班打卡时间
    val pm_signIn: String,//下午上班打卡时间
    val pm_signback: String,//下午下班打卡时间
    val night_signIn: String,//晚上上班打卡时间
    val night_signback: String,//晚上下班打卡时间
    val am_signback: String//上午下班打卡时间
)
