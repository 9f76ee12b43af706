package com.lorverel.lib_common_mine_net.fragment

import android.app.Activity
import android.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorverel.lib_common_mine_net.bean.MineNetBean
import com.lorverel.lib_common_mine_net.utils.DataCleanManager
import com.wellebex.lib_base_tools.Utils

/**
 * 清除缓存提示框：确定后清除缓存，并把该行显示的缓存大小更新为清除后的大小
 */
class ClearCacheDialog(
    private val fragment: MineNetFragment,
    private val item: MineNetBean,
    private val adapter: BaseQuickAdapter<*, *>?,
    private val position: Int
) {

    fun Hint(activity: Activity?, title: String, msg: String) {
        if (activity == null || activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton("确定") { _, _ -> toDo() }
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }

    private fun toDo() {
        // The fragment may have been detached while the dialog was open.
        val context = fragment.context ?: return
        DataCleanManager.clearAllCache(context)
        item.version = try {
            DataCleanManager.getTotalCacheSize(context)
        } catch (e: Exception) {
            "0K"
        }
        // position is a data index, and adding the header count turns it into an adapter position.
        // For example, data index 2 with one header redraws adapter position 3.
        adapter?.notifyItemChanged(position + adapter.headerLayoutCount)
        Utils.getUtils().showToast("清除成功")
    }
}
