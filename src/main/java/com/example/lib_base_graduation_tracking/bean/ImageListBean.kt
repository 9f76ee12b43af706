package com.example.lib_base_graduation_tracking.bean

import java.util.ArrayList

/**
 * 图片集合bean
 */
class ImageListBean : ArrayList<ImageBean>()
