/*
 * Rewrites request URLs when the runtime base URL differs from the build-time BASE_URL and the
 * base URL name is "change". Both addresses have "jeecg-boot" replaced by "bsdt-api", and that
 * prefix in the request URL is swapped for the new one. Otherwise null is returned.
 */
package com.wellebex.lib_base_net.retrofit

import android.util.Log
import com.wellebex.lib_base_net.interceptor.ReplaceUrlCallFactory
import com.wellebex.lib_base_tools.Utils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class BsdtApiCallFactory (client: OkHttpClient):ReplaceUrlCallFactory(client){
    override fun getNewUrl(baseUrlName: String?, request: Request?): HttpUrl? {
        if (Utils.getUtils().buildBaseUrl != Utils.getUtils().getBuildConfigValue("BASE_URL") as String && baseUrlName == "change") {
            // The not-null assertion throws if this branch is reached with a null request.
            val oldUrl = request!!.url.toString()
            Log.i("RetrofitManager ", "请求地址 oldUrl $oldUrl")

            //重新拼接新的 URL

            val oldUrl2 = (Utils.getUtils().getBuildConfigValue("BASE_URL") as String).replace("jeecg-boot", "bsdt-api")
            val newUrl2 = Utils.getUtils().buildBaseUrl.replace("jeecg-boot", "bsdt-api")

            //将老地址中的主机IP等数据替换为新的BaseUrl
            val newUrl = oldUrl.replace(oldUrl2, newUrl2)

            Log.i("RetrofitManager ", "最终地址 newUrl $newUrl")

            // toHttpUrl throws IllegalArgumentException if the rebuilt string is not a valid HTTP
            // URL.
            return newUrl.toHttpUrl()
        }
        return null
    }
}
