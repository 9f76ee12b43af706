/*
 * Keeps one OkHttp client and one Retrofit instance, created when the object is first used, and
 * create makes every service interface from them. The client's first interceptor fills in the
 * token, and the second logs full bodies through HttpLogger. The call factory rewrites addresses,
 * and converters are tried in order, NullOnEmptyConverterFactory before Gson.
 */
package com.wellebex.lib_base_net.retrofit

import com.wellebex.lib_base_net.factory.NullOnEmptyConverterFactory
import com.wellebex.lib_base_net.interceptor.ReplaceUrlCallFactory
import com.wellebex.lib_base_tools.Utils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Makes the Retrofit services. Requests carry the token setting as X-Access-Token; those marked
 * "url_name:change" go to the server address setting instead of the build's BASE_URL.
 */
object RetrofitManager {
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            // A token the caller set wins; otherwise Utils.getToken is read on each request, so a
            // newly stored token applies without rebuilding the client.
            chain.proceed(if (request.header("X-Access-Token") != null) request
            else request.newBuilder().header("X-Access-Token", Utils.getToken()).build())
        }
        .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
        .build()

    /**
     * The build's BASE_URL is read once, when the object is first used.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(Utils.getUtils().getBuildConfigValue("BASE_URL") as String)
        .callFactory(object : ReplaceUrlCallFactory(client) {
            override fun getNewUrl(baseUrlName: String?, request: Request?): HttpUrl? {
                // Any other header value returns null, which keeps the original address.
                if (baseUrlName != "change") return null
                val base = Utils.getUtils().getBuildConfigValue("BASE_URL") as String
                // Plain text replacement: with build base A and setting B, A + user/list becomes B
                // + user/list; a URL that does not contain A stays unchanged.
                return request!!.url.toString().replace(base, Utils.getUtils().buildBaseUrl).toHttpUrl()
            }
        })
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @JvmStatic
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
