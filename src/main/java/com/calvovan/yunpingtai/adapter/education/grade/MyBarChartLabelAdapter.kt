/*
 * Draws a chart legend: each entry paints a swatch with its color and shows its name. The caller
 * passes the row layout, which must hold both views bound here.
 */
package com.calvovan.yunpingtai.adapter.education.grade

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.education.grade.MyPieChartLabelBean

/**
 * 图表色块说明：色块与名称
 */
class MyBarChartLabelAdapter(layoutResId: Int, data: List<MyPieChartLabelBean>?) :
    BaseQuickAdapter<MyPieChartLabelBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MyPieChartLabelBean?) {
        helper.getView<View>(R.id.bar_chart_label_color).setBackgroundColor(item!!.color)
        helper.setText(R.id.bar_chart_label_name, item.name)
    }
}
