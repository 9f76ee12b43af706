/*
 * Binds each workbench entry to a button with its name and icon, and decides where a tap on that
 * button leads. convert chooses the icon from a local drawable, from a full URL, or from a path
 * joined to a base address. It then sets a click listener that checks each case in turn and stops
 * at the first match. The order is: an http or https redirect to the web reader, a name match that
 * also opens the web reader, a route constant found by reflection, an app page opened through
 * startUniApp, and finally a toast.
 */
package com.lorverel.lib_common_massage_net.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.youth.banner.util.BannerUtils
import org.json.JSONObject

/**
 * 首页适配器,根据用户应用显示不同的功能按钮
 */
class MassageButtonAdapter(
        data: List<WorkbenchContentBean>,
        list: List<String>?,
        map: Map<String, WorkbenchNetBean>?,
        activity: Activity
) :
        BaseQuickAdapter<WorkbenchContentBean, BaseViewHolder>(R.layout.lib_base_layout_adapter_button, data) {
    private val mMainBeans = ArrayList<String>()
    private var mMap: Map<String, WorkbenchNetBean> = HashMap()
    /**
     * Set in init and used as the launching activity when startUniApp is called with a payload.
     */
    private var mActivity: Activity

    override fun convert(helper: BaseViewHolder, item: WorkbenchContentBean?) {
        helper.setText(R.id.transaction_management_top_name, item?.name)
        //特定学校配置时调整图标尺寸
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            //修改宽高
            val img :ImageView = helper.getView(R.id.transaction_management_top_img)
            val layoutParams = img.getLayoutParams()
            layoutParams.width = BannerUtils.dp2px(25f).toInt() //px,注:是px！
            layoutParams.height = BannerUtils.dp2px(25f).toInt() //px,注:是px！
            img.setLayoutParams(layoutParams)
        }
        //没有网络图片地址时使用本地图片资源
        if (item?.urlImage.isNullOrEmpty()) {
            helper.setBackgroundRes(
                    R.id.transaction_management_top_img, Utils.getUtils().getResource(item?.image)
            )
        } else {
            var resultUrl: String? = null
            // Any address containing "http" is used as is, which also covers "https". Otherwise,
            // an entry titled "其它" is joined to the stored pc_ip_address, and any other entry is
            // joined to UrlUtil.getUrls(); e.g. "img/a.png" becomes "<base>/img/a.png".
            if ((item?.urlImage!!).contains("http") || (item?.urlImage!!).contains("https")) {
                resultUrl = item?.urlImage
            } else if (item?.title.equals("其它", false)) {
                resultUrl = SPUtils.get(mContext, "pc_ip_address", "").toString() + "/" + item?.urlImage
            } else {
                resultUrl = UrlUtil.getUrls() + "/" + item?.urlImage
            }
            ImgUtils.glideImageNo(
                    mContext,
                    helper.getView(R.id.transaction_management_top_img), resultUrl
            )
        }
        helper.itemView.setOnClickListener(View.OnClickListener {
            //判断是不是外网地址 如果是直接打开WebView显示
            val redirect = item?.redirect
            if (redirect != null && redirect.isNotEmpty()) {
                if (redirect.contains("http://") ) {
                    ARouter.getInstance()
                            .build("/lib_base_file_read/activity/ReadWebActivity")
                            .withString("url", item?.redirect)
                            .withString("name", item?.name)
                            .navigation()
                    return@OnClickListener
                } else if (redirect.contains("https://")) {
                    ARouter.getInstance()
                            .build("/lib_base_file_read/activity/ReadWebActivity")
                            .withString("url", item?.redirect)
                            .withString("name", item?.name)
                            .navigation()
                    return@OnClickListener
                }
            }
            // Entries whose name matches open the web reader with the item's url rather than its
            // redirect.
            if (item?.name!=null && item.name!!.contains("迎新报到")){
                ARouter.getInstance()
                        .build("/lib_base_file_read/activity/ReadWebActivity")
                        .withString("url", item.url)
                        .withString("name", item.name)
                        .navigation()
                return@OnClickListener
            }
            var routePath = ""
            // The route path is read from a public static field of ConstantARouter. The field's
            // name is urlNet or urlJava, chosen by Utils.getBuildIsNet(). A null or missing field
            // name, or any reflection failure, is caught and leaves routePath empty.
            try {
                val c = Class.forName("com.wellebex.lib_base_tools.ConstantARouter")
                val urlType: String? = if (Utils.getBuildIsNet()) item?.urlNet else item?.urlJava
                routePath = "${c.getField(urlType).get(c)}"
            } catch (e: Exception) {
            }
            // With no route, the entry opens a page through startUniApp with a payload if uniApp
            // is set. If only uniAppFieldName is set, it opens by that name alone. If neither is
            // set, a toast is shown.
            if (routePath.isEmpty()) {
                if (!item?.uniApp.isNullOrEmpty()) {//Uni-App开发的原生页面 并且有参数
                    // The payload holds the session values read from SPUtils, plus the base URL
                    // and a fixed "redirect" action.
                    val jsonObject = JSONObject()
                    jsonObject.put("token", SPUtils.get(mContext, "token", ""))
                    jsonObject.put("IP", UrlUtil.getUrls())
                    jsonObject.put("action", "redirect")
                    jsonObject.put("personnelId", SPUtils.get(mContext, "user_id", ""))
                    jsonObject.put("name", SPUtils.get(mContext, "user_name", ""))
                    jsonObject.put("account", SPUtils.get(mContext, "username", ""))
                    jsonObject.put("zzGuid", SPUtils.get(mContext, "zzGuid", ""))
                    jsonObject.put("isGeneration", SPUtils.get(mContext, "is_generation", ""))
                    var query = ""
                    // For this one field name, the application type and name go into both the
                    // payload and the query, and only when both are present. Every other entry
                    // adds the table name instead.
                    if (!item?.uniAppFieldName.isNullOrEmpty() && item?.uniAppFieldName.equals("__UNI__43A4005", false)) {
                        if (!item?.applicationType.isNullOrEmpty() && !item?.applicationName.isNullOrEmpty()) {
                            jsonObject.put("applicationType", item?.applicationType)
                            jsonObject.put("applicationName", item?.applicationName)
                            if (!item?.uniApp.isNullOrEmpty()) {
                                // The query starts with "&" if uniApp already contains "?", and
                                // with "?" otherwise; e.g. uniApp "pages/x" with table "t" ends up
                                // as "pages/x?tableName=t".
                                query =
                                    (if ((item?.uniApp!!).contains("?")) "&" else "?") + "applicationType=" + item.applicationType +
                                        "&applicationName=" + item.applicationName
                            }
                        }
                    } else {
                        if (!item?.uniTable.isNullOrEmpty()) {
                            jsonObject.put("tableName", item?.uniTable)
                            if (!item?.uniApp.isNullOrEmpty()) {
                                query =
                                    (if ((item?.uniApp!!).contains("?")) "&" else "?") + "tableName=" + item.uniTable
                            }
                        }
                    }
                    if (mActivity != null) {
                        CognitionPracticeActivity.startUniApp(
                            mActivity,
                            item?.uniApp + query,
                            item?.uniAppFieldName,
                            "",
                            jsonObject
                        )
                    }
                } else if (!item?.uniAppFieldName.isNullOrEmpty()) {//Uni-App开发的原生页面 且无参数
                    CognitionPracticeActivity.startUniApp(
                        mContext,
                        item?.uniAppFieldName
                    )
                } else {
                    Utils.getUtils().showToast("暂无")
                }
                return@OnClickListener
            }
            //如果是原生的去根据地址还是服务器切换打开方式
            if (AllSchoolSetUtils.getIsNetOrJava()) { //原生
                if (item?.urlImage.isNullOrEmpty()) {
                    ARouter.getInstance()
                            .build(routePath)
                            .withString("name", item?.name)
                            .withParcelable("mLocalBean", item)
                            .navigation()
                } else {
                    ARouter.getInstance()
                            .build(routePath)
                            .withString("name", item?.name)
                            .withString("url", item?.url)
                            .withParcelable("mLocalBean", item)
                            .navigation()
                }
            } else {
                ARouter.getInstance()
                        .build(routePath)
                        .withString("name", item?.name)
                        .withString("url", item?.url + "?userid=" + SPUtils.get(mContext, "user_id", ""))
                        .navigation()
            }
        })
    }

    /**
     * Null arguments keep the empty defaults. The list's elements are copied into mMainBeans,
     * while the map reference itself is stored.
     */
    init {
        if (list != null) {
            mMainBeans.addAll(list)
        }
        if (map != null) {
            mMap = map
        }
        mActivity = activity
    }
}
