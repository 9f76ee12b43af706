package com.lorverel.lib_common_mine_net.bean

/**
 * 我的页面列表项
 */
data class MineNetBean(
    val icon: Int,//图标
    val name: String,//名称
    val position: Int,//在固定菜单中的序号
    var version: String,//右侧显示的内容（缓存大小、版本号）
    val url: String,//路由地址，为空时按名称处理点击
    val data: Any? = null,//附带数据
    val type: String = "",//类型，uniapp 为小程序页面
    val uniapp_name: String = "",//小程序 appId
    val uniapp_page: String = "",//小程序页面路径
)
