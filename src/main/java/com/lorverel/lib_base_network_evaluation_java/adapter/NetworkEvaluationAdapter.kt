/*
 * Binds each EvaluationTitleBean to one title row: the TextView gets a right-side arrow icon, a
 * rounded white background and the bean's name as its text.
 */
package com.lorverel.lib_base_network_evaluation_java.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_base_network_evaluation_java.R
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleBean
import com.wellebex.lib_base_tools.MyDrawableUtils

/**
 * 功能描述：评价 标题列表
 *
 */
class NetworkEvaluationAdapter(data: MutableList<EvaluationTitleBean>) : BaseQuickAdapter<EvaluationTitleBean, BaseViewHolder>(R.layout.evaluation_layout_adapter_title_item, data){
    override fun convert(helper: BaseViewHolder, item: EvaluationTitleBean?) {
        val tv = helper.getView<TextView>(R.id.tv_title)
        //文字右侧icon
        MyDrawableUtils.setTextViewDrawable(mContext,tv,R.mipmap.lib_base_arrow_right,2,26)
        //设置圆角
        // The rounded white background is rebuilt on every bind, so recycled rows never keep
        // another row's styling.
        tv.background = MyDrawableUtils.setDrawable(mContext,ContextCompat.getColor(mContext,R.color.color_fff),10f,false,0f,0)
        // A null item leaves the title text empty, while the icon and background set above are
        // still applied.
        tv.text = item?.mName
    }
}
