package com.wellebex.lib_base_mvvm

import com.google.gson.Gson

/**
 * JSON text of a value, for the log.
 */
object GsonMvvmUtil {
    @JvmStatic
    fun gsonToString(any: Any?): String = Gson().toJson(any)
}
