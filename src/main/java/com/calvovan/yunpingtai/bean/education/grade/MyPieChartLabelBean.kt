package com.calvovan.yunpingtai.bean.education.grade

/**
 * 图表色块说明：颜色与名称
 */
class MyPieChartLabelBean(val color: Int, val name: String, val value: String, val percent: String)
