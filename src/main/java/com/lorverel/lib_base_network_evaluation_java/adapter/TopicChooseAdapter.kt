/*
 * Binds one answer option as a row reading "label:name", drawn from the option's select flag: a
 * blue oval checkbox with blue text when selected, otherwise an unchecked icon with dark grey
 * text.
 */
package com.lorverel.lib_base_network_evaluation_java.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_base_network_evaluation_java.R
import com.lorverel.lib_base_network_evaluation_java.bean.JxQuestionTestOptionModel

/**
 * 功能描述：试题 选项
 *
 */
class TopicChooseAdapter(data: MutableList<JxQuestionTestOptionModel>) : BaseQuickAdapter<JxQuestionTestOptionModel, BaseViewHolder>(R.layout.evaluation_layout_adapter_choose_item, data){
    override fun convert(helper: BaseViewHolder, item: JxQuestionTestOptionModel?) {
        // mOptions "A" and mOptionName "Yes" give "A:Yes"; a null item gives "null:null".
        helper.setText(R.id.tv_content,"${item?.mOptions}:${item?.mOptionName}")
            .setBackgroundRes(R.id.checkbox,
                if (item != null && item.select) R.drawable.num_oval_blue
                else R.mipmap.lib_base_ic_checkbox_select_un
            )
            .setTextColor(R.id.tv_content,
                if (item!=null && item.select) ContextCompat.getColor(mContext,R.color.color_theme_blue)
                else ContextCompat.getColor(mContext,R.color.color_333333)
            )
        // The select flag is also copied into the TextView's selected state, and a null item
        // counts as unselected, as in the styling above.
        helper.getView<TextView>(R.id.tv_content).isSelected = item != null && item.select
    }
}
