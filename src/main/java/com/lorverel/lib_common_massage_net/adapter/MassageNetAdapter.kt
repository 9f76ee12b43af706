/*
 * Renders a message digest of mixed rows in one list, picking the layout from each bean's itemType
 * among eight registered types, 0 to 7. Each row fills its views from its bean. The message row
 * shows its count only on the 待办 tab. The menu row nests a grid of MassageButtonAdapter entries,
 * and its add button reaches the adapter's child-click listener.
 */
package com.lorverel.lib_common_massage_net.adapter

import android.app.Activity
import android.text.Html
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_massage_net.R
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.wellebex.lib_base_tools.Utils

/**
 * The rows of a message digest (see MassageNetMultiItemBean for the item types). param1 is the
 * digest's tab ("待办" or "已办").
 */
class MassageNetAdapter(
    list: MutableList<MassageNetMultiItemBean>,
    private val param1: String,
    private val activity: Activity,
) : BaseMultiItemQuickAdapter<MassageNetMultiItemBean, BaseViewHolder>(list) {

    /**
     * These type numbers must match the itemType values the beans carry; a type not added here has
     * no layout.
     */
    init {
        addItemType(0, R.layout.massage_item_top)
        addItemType(1, R.layout.massage_item_message)
        addItemType(2, R.layout.massage_item_notice_head)
        addItemType(3, R.layout.massage_item_column)
        addItemType(4, R.layout.massage_item_empty)
        addItemType(5, R.layout.massage_item_notice)
        addItemType(6, R.layout.massage_item_menu)
        addItemType(7, R.layout.massage_item_more)
    }

    override fun convert(helper: BaseViewHolder, item: MassageNetMultiItemBean) {
        when (item.itemType) {
            // the summary is HTML: the counts are coloured with font tags
            0 -> helper.setText(R.id.massage_top_title, Html.fromHtml(item.title ?: "", Html.FROM_HTML_MODE_LEGACY))
            1 -> {
                val row = item.list
                // a numeric image is a drawable id, anything else the name of a mipmap
                val image = row?.image
                // An image text that parses as an Int is used as the resource id as is. A null
                // image or any other text goes through Utils' lookup.
                val res = image?.toIntOrNull() ?: Utils.getUtils().getResource(image)
                helper.setBackgroundRes(R.id.massage_item_image, res)
                helper.setText(R.id.massage_item_type, row?.type ?: "")
                helper.setText(R.id.massage_item_title, row?.title ?: "")
                helper.setText(R.id.massage_item_time, row?.time ?: "")
                val num = row?.msgNum ?: 0
                // more than ten show as "10+"
                helper.setText(R.id.massage_item_num, if (num > 10) "10+" else num.toString())
                // The badge shows only when there is at least one message and the tab is 待办. A
                // zero or null count hides it, so "0" is never displayed.
                helper.setGone(R.id.massage_item_num, num > 0 && param1 == "待办")
            }
            2 -> helper.setText(R.id.massage_notice_head, mContext.getString(R.string.massage_notice_head))
            3 -> helper.setText(R.id.massage_column_name, item.title ?: "")
            4 -> helper.setText(R.id.massage_empty_text, item.title ?: "")
            5 -> {
                val notice = item.informContentBean
                helper.setText(R.id.massage_notice_title, notice?.theme ?: "")
                helper.setText(R.id.massage_notice_time, notice?.publishTime ?: "")
                // the dot marks a notice the user has not read
                helper.setVisible(R.id.massage_notice_dot, notice?.isRead == "0")
            }
            6 -> {
                val recycler: RecyclerView = helper.getView(R.id.massage_menu_recycler)
                // A new layout manager and button adapter are set on every bind, so a recycled
                // menu row shows only the current bean's entries. A null data list gives an empty
                // grid.
                recycler.layoutManager = GridLayoutManager(mContext, 4)
                recycler.adapter = MassageButtonAdapter(item.data ?: mutableListOf(), item.lists, item.map, activity)
                helper.addOnClickListener(R.id.image_add)
            }
            7 -> helper.setText(R.id.massage_more_text, mContext.getString(R.string.massage_more))
        }
    }
}
