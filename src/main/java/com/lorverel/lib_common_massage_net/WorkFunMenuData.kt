/*
 * Converts the server's workbench menu entries into local WorkbenchContentBean objects, saves the
 * converted list as JSON in SPUtils, and reads that saved list back later. Both methods build the
 * same storage key from the stored user name and user id, so each user's list is kept apart.
 * getLocalMenuList returns an empty list until getCommonWorkBench has saved a list under the
 * current user's key.
 */
package com.lorverel.lib_common_massage_net

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.WorkbenchParamAndroidBean
import com.wellebex.lib_base_tools.json.GsonTransUtils

/**
 * 处理数据
 */
object WorkFunMenuData {

    /**
     *  对数据进行处理 返回一个常用功能List集合
     * @param menuList List<WorkbenchNetBean> 服务器返回的List集合
     * @return List<WorkbenchContentBean> 本地使用的List集合
     */
    @JvmStatic
    fun getCommonWorkBench(menuList: MutableList<WorkbenchNetBean>): MutableList<WorkbenchContentBean> {
        val list: MutableList<WorkbenchContentBean> = ArrayList()
        for (netBean in menuList) {
            var bean = WorkbenchParamAndroidBean() //android其它系统的动态数据
            // The android field is parsed only when it is non-empty and GsonTransUtils accepts it
            // as JSON. Otherwise the default bean is kept, so the application type, application
            // name, both route field names and fun_code take that bean's default values.
            if (!netBean.android.isNullOrEmpty() && GsonTransUtils.getJSONType(netBean.android)) {
                bean = Gson().fromJson(netBean.android, WorkbenchParamAndroidBean::class.java)
            }
            //赋值
            val mRedirect = netBean.redirect//是否是url
            val mId = netBean.id//功能id
            val mParentId = netBean.parentId
            val mMenuType = netBean.menuType//是否是目录
            val mUniImage = netBean.uniImage
            val mMenuUrl = netBean.menuUrl//网络图标
            // A non-empty module wins over the name as the display title; e.g. module "" with name
            // "A" gives "A".
            val titleName = if (netBean.module
                    .isNullOrEmpty()
            ) netBean.name else netBean.module //名称
            val mUniId = netBean.uniId
            val mUniUrl = netBean.uniUrl
            val mUniTable = netBean.uniTable
            val mApplicationType = bean.applicationType
            val mApplicationName = bean.applicationName
            val mUrlJava = bean.shipARouterJava //java版本的ARouter路由字段名
            val mUrlNet = bean.shipARouterNet //net版本的ARouter路由字段名
            val functionModule = bean.fun_code //fun_code
            // A null or empty children list becomes a new empty list, so the local bean never
            // holds null in this slot.
            val mChildList = if (netBean.children.isNullOrEmpty()) ArrayList() else
                netBean.children.toMutableList() //子列表 作为调用hashmap的key，获取显示内容的的数据对象
            //封装的对象
            val localBean = WorkbenchContentBean(
                null, titleName, "我的控制台",
                functionModule, mUrlJava, mUrlNet,
                mId, mUniUrl, mUniId, mUniTable, mMenuUrl, mUniImage,
                null, null, null, mChildList,
                mApplicationType,
                mApplicationName,
                mMenuType,
                mRedirect, mParentId
            )
            list.add(localBean)
        }
        //将处理过的数据重新转换json字符串保存，下次启动只需读取缓存，更新是全局更新内容
        val userName =
            SPUtils.get(BaseApplication.mContext, "user_name", "").toString()
        // The "as String" cast throws if the stored user_id is not a String, while the user name
        // is converted with toString.
        val userId = SPUtils.get(BaseApplication.mContext, "user_id", "") as String
        // The key is the user name and user id joined by "_", e.g. "li_42"; getLocalMenuList
        // rebuilds it the same way, so both places must change together.
        val content = "${userName}_$userId"
        val json = Gson().toJson(list)
        // Each call overwrites the whole saved list, and an empty input list is saved as "[]".
        SPUtils.put(BaseApplication.mContext, content, "my_workbench_list", json)
        return list
    }

    /**
     * 去获取本地保留的菜单列表
     */
    @JvmStatic
    fun getLocalMenuList(): List<WorkbenchContentBean> {
        var list: List<WorkbenchContentBean> = ArrayList()
        val userName = SPUtils.get(BaseApplication.mContext, "user_name", "").toString()
        val userId = SPUtils.get(BaseApplication.mContext, "user_id", "") as String
        val content = "${userName}_$userId"
        val json = SPUtils.get(
            BaseApplication.mContext,
            content, "my_workbench_list", ""
        ) as String
        // A missing or empty saved string leaves the empty list. A TypeToken carries the generic
        // element type so Gson can build WorkbenchContentBean elements.
        if (!TextUtils.isEmpty(json)) {
            val type = object : TypeToken<List<WorkbenchContentBean>>() {}.type
            list = Gson().fromJson(json, type)
        }
        return list
    }
}
