package com.wellebex.lib_base_net.interceptor

import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A call factory that lets a request be sent to another address: a request that carries the
 * header "url_name" loses that header and goes to the address getNewUrl gives for its value (or
 * stays where it was, when that is null).
 */
abstract class ReplaceUrlCallFactory(private val client: OkHttpClient) : Call.Factory {

    override fun newCall(request: Request): Call {
        val name = request.header("url_name") ?: return client.newCall(request)
        val builder = request.newBuilder().removeHeader("url_name")
        getNewUrl(name, request)?.let { builder.url(it) }
        return client.newCall(builder.build())
    }

    protected abstract fun getNewUrl(baseUrlName: String?, request: Request?): HttpUrl?
}
