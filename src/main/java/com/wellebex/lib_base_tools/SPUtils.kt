package com.wellebex.lib_base_tools

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings in one SharedPreferences file (or in a named one, such as a user's own). A
 * value is stored and read back under the type of the value (or default) that is passed.
 */
object SPUtils {
    const val FILE_NAME = "share_data"

    private fun sp(context: Context?, fileName: String = FILE_NAME): SharedPreferences =
        context!!.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) = put(context, FILE_NAME, key, value)

    @JvmStatic
    fun put(context: Context?, fileName: String, key: String, value: Any?) {
        val editor = sp(context, fileName).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    @JvmStatic
    operator fun get(context: Context?, key: String, default: Any?): Any? = get(context, FILE_NAME, key, default)

    @JvmStatic
    fun get(context: Context?, fileName: String, key: String, default: Any?): Any? {
        val sp = sp(context, fileName)
        return when (default) {
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Long -> sp.getLong(key, default)
            else -> sp.getString(key, default?.toString())
        }
    }

    @JvmStatic
    fun remove(context: Context?, key: String) {
        sp(context).edit().remove(key).apply()
    }
}
