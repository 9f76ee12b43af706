package com.calvovan.lib_base_practice_personnel_statistics.bean

data class EnterpriseSignTime(
        val am_signIn:String,//上午上班
        val pm_signIn:String,//下午上班
        val pm_signback:String,//上午下班
        val night_signIn:String,//下午下班
        val night_signback:String,//夜班上班
        val am_signback:String//夜班下班
)
