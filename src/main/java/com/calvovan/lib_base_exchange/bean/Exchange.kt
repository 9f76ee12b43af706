/*
 * Paging parameters. count defaults to 11 and role to "js", so only page and type must be given.
 */
package com.calvovan.lib_base_exchange.bean

data class Exchange (
        /*
        当前页面数量
         */
        val count: Int = 11,
        /*
        当前页
         */
        val page: Int,
        /*
        角色
         */
        val role: String = "js",
        /*
        类型
         */
        val type: String
    )
