package com.example.lib_base_graduation_tracking.bean

/**
 * 图片bean
 */
data class ImageBean(val title: String, val path: String)
