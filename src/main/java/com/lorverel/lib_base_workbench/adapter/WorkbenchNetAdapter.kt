package com.lorverel.lib_base_workbench.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorverel.lib_base_workbench.R
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

/**
 * 工作台适配器: one row per group (the common menu, then each module), its title above a grid of
 * its entries. A row without entries takes no room. Taps on an entry go to the WorkbenchListener
 * with the grid's adapter and the entry's position in it.
 */
class WorkbenchNetAdapter(data: MutableList<List<MultiItemEntity>>) :
    BaseQuickAdapter<List<MultiItemEntity>, BaseViewHolder>(R.layout.workbench_layout_adapter_group_item, data) {

    interface WorkbenchListener {
        fun setWorkbenchListener(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    }

    private var mWorkbenchListener: WorkbenchListener? = null
    private val mMainBeans = ArrayList<String>()
    private var mMap: Map<String, WorkbenchNetBean> = HashMap()

    fun setWorkbenchListener(listener: WorkbenchListener) {
        mWorkbenchListener = listener
    }

    /**
     * The modules of the menu (names in order) and their beans; a module row is titled with its
     * bean's name.
     */
    fun setMainBeans(list: List<String>, map: Map<String, WorkbenchNetBean>) {
        mMainBeans.clear()
        mMainBeans.addAll(list)
        mMap = HashMap(map)
    }

    override fun convert(helper: BaseViewHolder, item: List<MultiItemEntity>?) {
        val entries = item ?: ArrayList()
        val params = helper.itemView.layoutParams
        if (entries.isEmpty()) {
            helper.itemView.visibility = View.GONE
            params.height = 0
            helper.itemView.layoutParams = params
            return
        }
        helper.itemView.visibility = View.VISIBLE
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        helper.itemView.layoutParams = params

        val title = (entries[0] as? WorkbenchContentBean)?.title ?: ""
        val module = if (mMainBeans.contains(title)) mMap[title] else null
        helper.getView<TextView>(R.id.workbench_group_title).text =
            if (module?.name.isNullOrEmpty()) title else module?.name

        val recycler: RecyclerView = helper.getView(R.id.workbench_group_recycler)
        if (recycler.layoutManager == null) {
            recycler.layoutManager = GridLayoutManager(mContext, 4)
            recycler.isNestedScrollingEnabled = false
        }
        val buttonAdapter = WorkbenchButtonAdapter(entries.filterIsInstance<WorkbenchContentBean>().toMutableList())
        buttonAdapter.setOnItemClickListener { adapter, view, position ->
            mWorkbenchListener?.setWorkbenchListener(adapter, view, position)
        }
        recycler.adapter = buttonAdapter
    }
}
