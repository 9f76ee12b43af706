package com.lorverel.lib_common_massage_net.bean

/**
 * The home page's message summary.
 */
class HomeComMessageInfo
