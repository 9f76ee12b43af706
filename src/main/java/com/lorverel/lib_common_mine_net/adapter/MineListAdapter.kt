/*
 * Shows grouped menu rows. The outer adapter binds one group list per card and builds a fresh
 * inner MineItemAdapter for that card on each bind. Every inner row click is passed to the single
 * listener stored by setBottomListener. Clicks that arrive before a listener is set are dropped,
 * and a null group shows as an empty card.
 */
package com.lorverel.lib_common_mine_net.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_mine_net.R
import com.lorverel.lib_common_mine_net.bean.MineNetBean

/**
 * 我的页面列表：每组一张卡片，卡片内逐行显示该组的菜单，点击某行回调 BottomListener
 */
class MineListAdapter(data: MutableList<MutableList<MineNetBean>>) :
    BaseQuickAdapter<MutableList<MineNetBean>, BaseViewHolder>(R.layout.mine_layout_adapter_group_item, data) {

    private var mBottomListener: BottomListener? = null

    interface BottomListener {
        fun getBottomClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    }

    fun setBottomListener(listener: BottomListener) {
        mBottomListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: MutableList<MineNetBean>?) {
        val recycler: RecyclerView = helper.getView(R.id.mine_group_recycler)
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.isNestedScrollingEnabled = false
        val itemAdapter = MineItemAdapter(item ?: mutableListOf())
        // The position given is the row's index inside its own group, and the adapter given is
        // that group's MineItemAdapter. A caller must look the row up through the adapter
        // argument, not through the outer list.
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            mBottomListener?.getBottomClick(adapter, view, position)
        }
        recycler.adapter = itemAdapter
    }

    /**
     * 组内的菜单行：图标、名称、右侧内容
     */
    class MineItemAdapter(data: MutableList<MineNetBean>) :
        BaseQuickAdapter<MineNetBean, BaseViewHolder>(R.layout.mine_layout_adapter_item, data) {
        override fun convert(helper: BaseViewHolder, item: MineNetBean?) {
            helper.setBackgroundRes(R.id.mine_item_icon, item?.icon ?: 0)
            helper.setText(R.id.mine_item_name, item?.name)
            helper.setText(R.id.mine_item_version, item?.version)
        }
    }
}
