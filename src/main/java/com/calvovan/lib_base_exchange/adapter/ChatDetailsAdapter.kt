/*
 * Binds chat message beans into a list that uses two layouts. The init block registers view type 1
 * as the received-text row and type 2 as the sent-text row, and this must happen before any row is
 * bound. convert fills the time, avatar-name, name and content views the same way for both types.
 * Only sent rows also switch a progress indicator and a failure indicator based on the message's
 * send status. Rows of any other view type are left unbound.
 */
package com.calvovan.lib_base_exchange.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyStringUtils
import com.calvovan.lib_base_exchange.R
import com.calvovan.lib_base_exchange.bean.ExchangeMassageBean
import com.calvovan.lib_base_exchange.bean.MsgSendStatus

class ChatDetailsAdapter(data: List<ExchangeMassageBean>) : BaseMultiItemQuickAdapter<ExchangeMassageBean, BaseViewHolder>(data) {
    init {
        //多条目布局
        addItemType(1, R.layout.chat_layout_adapter_chat_receive_text_item)
        addItemType(2, R.layout.chat_layout_adapter_chat_send_text_item)
    }
    override fun convert(helper: BaseViewHolder, item: ExchangeMassageBean?) {
        when (helper.itemViewType) {
            1->{
                // The time header stays visible only when the item is non-null and its isTime flag
                // is set; otherwise setGone removes it from the layout.
                helper.setText(R.id.tv_time, item?.time)
                    .setGone(R.id.tv_time, item != null&&item.isTime)
                    .setText(R.id.completed_personnel_staff_img_name, MyStringUtils.getName(item?.name))
                    .setText(R.id.tv_name, item?.name)
                    .setText(R.id.tv_content, item?.content)
            }
            2->{
                helper.setText(R.id.tv_time, item?.time)
                    .setGone(R.id.tv_time, item != null&&item.isTime)
                    .setText(R.id.completed_personnel_staff_img_name, MyStringUtils.getName(item?.name))
                    .setText(R.id.tv_name, item?.name)
                    .setText(R.id.tv_content, item?.content)
                // Rows are recycled, so each branch sets both indicators explicitly. Any other
                // value, including a null item or status, reaches else and hides both, the same as
                // SENT.
                when (item?.msgSendStatus) {
                    MsgSendStatus.SENDING -> {
                        helper.setVisible(R.id.chat_item_progress, true).setVisible(R.id.chat_item_fail, false)
                    }
                    MsgSendStatus.FAILED -> {
                        helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, true)
                    }
                    MsgSendStatus.SENT -> {
                        helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, false)
                    }
                    else -> {
                        helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, false)
                    }
                }
            }
        }
    }
}
