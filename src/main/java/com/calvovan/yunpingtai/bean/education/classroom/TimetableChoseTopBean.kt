package com.calvovan.yunpingtai.bean.education.classroom

/**
 * 选择项
 */
class TimetableChoseTopBean
