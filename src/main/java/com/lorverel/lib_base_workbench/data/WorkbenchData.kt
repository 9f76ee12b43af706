package com.lorverel.lib_base_workbench.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.WorkbenchParamAndroidBean
import com.wellebex.lib_base_tools.json.GsonTransUtils

/**
 * 工作台数据处理: turns the server's menu into the rows of the workbench.
 */
object WorkbenchData {
    /**
     * Title of the common menu row.
     */
    const val COMMON_TITLE = "常用功能"

    /**
     * The workbench rows: slot 0 is always the common menu row (empty when there is none, so that
     * a later common menu can take its place), then one row per module in the order of netString,
     * holding the module's entries from map. A module without entries under it is itself the one
     * entry of its row; a name with no bean in map gives no row.
     *
     * @param netString List<String> 模块名称, 顺序即显示顺序
     * @param map Map<String, WorkbenchNetBean> 模块名称 -> 服务器返回的模块
     * @param commonList List<MultiItemEntity> 常用功能
     */
    @JvmStatic
    fun getWorkbench(
        netString: MutableList<String>,
        map: MutableMap<String, WorkbenchNetBean>,
        commonList: List<MultiItemEntity>
    ): MutableList<List<MultiItemEntity>> {
        val list: MutableList<List<MultiItemEntity>> = ArrayList()
        list.add(commonList)
        for (module in netString) {
            val netBean = map[module] ?: continue
            val children = netBean.children
            val row: List<MultiItemEntity> = if (children.isNullOrEmpty()) {
                listOf(getContentBean(netBean, module))
            } else {
                children.map { getContentBean(it, module) }
            }
            list.add(row)
        }
        return list
    }

    /**
     * 常用功能: the server's common menu as entries of the common row.
     */
    @JvmStatic
    fun getCommonWorkBench(menuList: List<WorkbenchNetBean>): List<MultiItemEntity> {
        return menuList.map { getContentBean(it, COMMON_TITLE) }
    }

    /**
     * One entry as the app uses it. The android field (a JSON text) names the routes, the
     * application and the function code; the function code is also the name of the entry's local
     * icon. A non-empty module takes priority over name as the shown name.
     */
    private fun getContentBean(netBean: WorkbenchNetBean, title: String): WorkbenchContentBean {
        var bean = WorkbenchParamAndroidBean() //android其它系统的动态数据
        if (!netBean.android.isNullOrEmpty() && GsonTransUtils.getJSONType(netBean.android)) {
            bean = Gson().fromJson(netBean.android, WorkbenchParamAndroidBean::class.java)
        }
        val name = if (netBean.module.isNullOrEmpty()) netBean.name else netBean.module //名称
        val children = if (netBean.children.isNullOrEmpty()) ArrayList() else
            netBean.children.toMutableList() //子列表
        return WorkbenchContentBean(
            bean.fun_code, name, title,
            bean.fun_code, bean.shipARouterJava, bean.shipARouterNet,
            netBean.id, netBean.uniUrl, netBean.uniId, netBean.uniTable, netBean.menuUrl, netBean.uniImage,
            null, null, null, children,
            bean.applicationType,
            bean.applicationName,
            netBean.menuType,
            netBean.redirect, netBean.parentId
        )
    }
}
