package com.lorverel.lib_common_massage_net.data

import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils

/**
 * The signed-in teacher's office identity as the login saved it.
 */
object LocalOfficeNetUtils {

    class LocalOffice(val teacherName: String, val schoolCode: String)

    /** The teacher's name and school code, or null when nobody is signed in. */
    @JvmStatic
    fun getLocalOffice(): LocalOffice? {
        val teacherName = SPUtils.get(BaseApplication.mContext, "user_name", "").toString()
        if (teacherName.isEmpty()) return null
        val schoolCode = SPUtils.get(BaseApplication.mContext, "app_school_code", "").toString()
        return LocalOffice(teacherName, schoolCode)
    }
}
