/*
 * Sends each OkHttp logging line to Logcat, then to LogUtil.json if it looks like a JSON object or
 * array or contains "200", and otherwise to LogUtil.verbose.
 */
package com.wellebex.lib_base_net.retrofit

import android.util.Log
import com.wellebex.lib_base_tools.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // A line containing "200" that is not a JSON body gets one extra Logcat entry before the
        // general one below.
        if (message.contains("200")) {
            if (!message.startsWith("{") && !message.startsWith("[")) {
                Log.i("", "sss请求接口、时长：  $message")
            }
        }
        Log.i("", "接口地址、时长：  $message")
        if (message.startsWith("{") && message.endsWith("}")
            || message.startsWith("[") && message.endsWith("]")
            || message.contains("200")
        ) {
            LogUtil.json(message)
        } else {
            LogUtil.verbose(message)
        }
    }
}
