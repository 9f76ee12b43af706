/*
 * Opens uni mini programs through the DCUniMPSDK, passing login data read from SPUtils either as a
 * JSON object or as query parameters on a page path. The Activity overload of startUniApp first
 * sends the installed version to UniAppCompareUtils. When a newer package is reported, initUniapp
 * asks for storage permission below Android 11 and updateUniApp installs or updates the package.
 * Any failure or refusal falls back to startUniAppNext, which opens whatever is installed. Every
 * path ends in openUniMP, which checks the login flag, may apply a theme and stores the returned
 * handle in AppCost.uniMP and uniMPOp.
 */
package com.calvovan.lib_base_uniapp.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.example.lib_base_attr.dialog.RemindDialog
import com.example.lib_base_attr.okhttp.UrlAddress
import com.example.lib_base_attr.okutil.AppCost
import com.example.lib_base_attr.okutil.GsonTransition
import com.example.lib_base_attr.utils.DensityUtil
import com.example.lib_base_attr.utils.DialogAttrUtils
import com.google.android.material.snackbar.Snackbar
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_uniapp.UniAppCompareUtils
import com.calvovan.lib_base_uniapp.UniOpenUtils
import com.calvovan.lib_base_uniapp.entity.UniAppUpdateInfo
import com.calvovan.lib_base_uniapp.utils.UniAppThemeUtil
import com.tbruyelle.rxpermissions.RxPermissions
import com.ycbjie.webviewlib.utils.ToastUtils
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

object CognitionPracticeActivity {
    /**
     * 携带用户信息打开小程序
     */
    @JvmStatic
    fun startUniApp(mContext: Context, uniAppFieldName: String?) {
        try {
            // Each field is read with an empty-string default, so a missing value is sent as empty
            // rather than left out. Type "0" makes openUniMP ignore the empty path and open the
            // app's default page with this JSON.
            val jsonObject = JSONObject()
            jsonObject.put("token", SPUtils.get(mContext, "token", ""))
            jsonObject.put("IP", UrlUtil.getUrls())
            jsonObject.put("action", "redirect")
            jsonObject.put("personnelId", SPUtils.get(mContext, "user_id", ""))
            jsonObject.put("name", SPUtils.get(mContext, "user_name", ""))
            jsonObject.put("account", SPUtils.get(mContext, "username", ""))
            jsonObject.put("zzGuid", SPUtils.get(mContext, "zzGuid", ""))
            jsonObject.put("isGeneration", SPUtils.get(mContext, "is_generation", ""))
            jsonObject.put("schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR"))
            openUniMP(mContext, uniAppFieldName, "", jsonObject, "0")
        } catch (e: java.lang.Exception) {
            // openUniMP declares Exception, so a failure here is only printed and the mini program
            // simply does not open.
            e.printStackTrace()
        }
    }

    /**
     * 认知练习
     */
    @JvmStatic
    fun startUniAppCognitionPractice(mContext: Context, uniAppFieldName: String?) {
        try {
            // Type "1" passes only the path, so the token and server address travel as query
            // parameters instead of as a JSON object.
            openUniMP(
                mContext, uniAppFieldName,
                "pages/know-practice/know-practice?token=${SPUtils.get(mContext, "token", "")}&IP=${UrlUtil.getUrls()}&action=redirect",
                null,
                "1"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 作业协议列表
     */
    @JvmStatic
    fun startUniAppAgreement(mContext: Context, uniAppFieldName: String?) {
        try {
            // Same scheme as the cognition practice entry, pointed at the agreement list page.
            openUniMP(
                mContext, uniAppFieldName,
                "pages/work-agreement/work-agreement-list?token=${
                    SPUtils.get(
                        mContext,
                        "token",
                        ""
                    )
                }&IP=${UrlUtil.getUrls()}&action=redirect", null, "1"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 培训列表
     */
    @JvmStatic
    fun startUniAppTrain(mContext: Context, uniAppFieldName: String?) {
        try {
            openUniMP(
                mContext, uniAppFieldName,
                "pages/train/train-list?token=${
                    SPUtils.get(
                        mContext,
                        "token",
                        ""
                    )
                }&IP=${UrlUtil.getUrls()}&action=redirect", null, "1"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * START
     * uni 页面跳转也好，打开uni小程序也好
     * uniAppFieldName   uni小程序的包名
     */
    @JvmStatic
    fun startUniApp(
        mContext: Activity, uri: String?, uniAppFieldName: String?, mData: String?,
        mJson: JSONObject?
    ) {
        Log.i("hhhhh", "uni跳转  $uri")
        Log.i("hhhhh", "uni包名  $uniAppFieldName")
        // getAppVersionInfo gives null when nothing is installed for this app id. The version then
        // stays "1.0"; otherwise the installed "name" is sent as the current version.
        val info = DCUniMPSDK.getInstance().getAppVersionInfo(uniAppFieldName)
        val address = UrlAddress()
        var version = "1.0"
        if (info != null) {
            version = info.getString("name")
        }
        val params = mapOf(
            "version" to version,
            "appId" to uniAppFieldName
        )
        val json = GsonTransition.setJson(params)
        // The listener picks the next step: a reported update goes through initUniapp, and a
        // failed check opens the installed package directly.
        UniAppCompareUtils.get().getUniVersion(mContext, uniAppFieldName, address.baseUri,
                address.token, json,
                object : UniAppCompareUtils.OnCompareListener {
                    override fun onComDownload(data: String, info: UniAppUpdateInfo) {
                        // When the activity is finishing, nothing is opened at all, so no dialog
                        // or permission request is attached to a closing activity.
                        if (!mContext.isFinishing) {
                            initUniapp(mContext, uri, uniAppFieldName, mData, mJson, info)
                        }
                    }

                    override fun onComDownloadFail(data_fail: String) {
                        startUniAppNext(mContext, uri, uniAppFieldName, mData, mJson)
                    }
                })
    }

    /**
     * Handle of the most recently opened mini program, written by openUniMP and handed to
     * UniOpenUtils.updateWgt. Because this is a singleton object, it is shared by all callers.
     */
    private var uniMPOp: IUniMP? = null
    private fun initUniapp(
        mContext: Activity, uri: String?, uniAppFieldName: String?, mData: String?,
        mJson: JSONObject?,
        info: UniAppUpdateInfo
    ) {
        val uniInfo = DCUniMPSDK.getInstance().getAppVersionInfo(uniAppFieldName)
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. The post runs the permission logic as a later message on that thread.
        val handler = Handler()
        handler.post {
            try {
                Log.i("hhhhh", "kkkkkkkkkkkkk  ${Build.VERSION_CODES.R}")
                // From Android 11 (SDK 30), no storage permission is checked before updating.
                // Below it, WRITE_EXTERNAL_STORAGE must already be granted, or the user is first
                // asked through a dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    updateUniApp(mContext, uniInfo, uri, uniAppFieldName, mData, mJson, info)
                } else {
                    //安卓11以下
                    if (EasyPermissions.hasPermissions(
                            mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        updateUniApp(mContext, uniInfo, uri, uniAppFieldName, mData, mJson, info)
                    } else {
                        DialogAttrUtils.remindDialog(mContext, "温馨提示",
                            "小程序功能模块有更新，需要使用存储空间权限，下载最新版小程序包，是否允许？", "同意","拒绝",
                            false,
                            object : RemindDialog.Builder.ChoiceClickListener {
                                @SuppressLint("CheckResult")
                                override fun onClickListener() {
                                    // Both storage permissions are requested together. The
                                    // subscriber receives one boolean that is true only when all
                                    // of them were granted.
                                    RxPermissions(mContext).request(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ).subscribe { aBoolean ->
                                        if (aBoolean) {
                                            updateUniApp(mContext, uniInfo, uri, uniAppFieldName, mData, mJson, info)
                                        } else {
                                            ToastUtils.showToast("未授权存储权限！")
                                            // A refusal falls back to opening whatever is
                                            // installed, without any update.
                                            startUniAppNext(mContext, uri, uniAppFieldName, mData, mJson)
                                        }
                                    }
                                }

                                override fun onCancelListener() {
                                    //取消按钮
                                    startUniAppNext(mContext, uri, uniAppFieldName, mData, mJson)
                                }
                            })
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any exception while deciding also falls back to opening without an update.
                e.printStackTrace()
                startUniAppNext(mContext, uri, uniAppFieldName, mData, mJson)
            }
        }
    }

    private fun showSnackbar(view: View?) {
        if (view != null) {
            val snackbar = Snackbar.make(
                view,
                "存储权限使用说明：用于功能模块功能更新。",
                Snackbar.LENGTH_LONG
            )
                .setAction("ACTION", null)
            val viewS: View = snackbar.view
            // The cast requires the snackbar view to carry FrameLayout.LayoutParams; any other
            // layout params type makes it throw.
            val params = viewS.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            params.topMargin = DensityUtil.dp2px(view.context, 28F) //在top展示view
            viewS.layoutParams = params
            snackbar.show()
        }
    }

    private fun updateUniApp(
        mContext: Activity, uniInfo: JSONObject?, uri: String?, uniAppFieldName: String?,
        mData: String?,
        mJson: JSONObject?, info: UniAppUpdateInfo
    ) {
        // A non-null version name means a package is already installed. It is opened first, so
        // uniMPOp holds its handle when updateWgt receives it, and the renewal dialog is shown
        // over it. Without a version nothing can be opened yet, so the package is installed first.
        if (uniInfo?.getString("name") != null) {
            //更新
            startUniAppNext(mContext, uri, uniAppFieldName, mData, mJson)
            val initRenewalDialog = DialogAttrUtils.initRenewalDialog(mContext)
            initRenewalDialog.show()
            UniOpenUtils.updateWgt(
                mContext, uniAppFieldName, uri, mData, mJson, info, uniMPOp,
                initRenewalDialog, false
            )
        } else {
            //初次安装  开启小程序
            Log.i("hhhhh", "uni初次安装启动  ")
            val initRenewalDialog =
                DialogAttrUtils.initRenewalDialog(mContext)
            initRenewalDialog.show()
            UniOpenUtils.installWgt(
                mContext, uniAppFieldName, uri, mData, mJson, info,
                initRenewalDialog, false
            )
        }
    }
    //END

    /***
     * 然后走这个方法。
     * mData跳转页面的时候后面的参数  JSONObject mJson, 传值json
     * mData = ""  类型
     */
    @JvmStatic
    fun startUniAppNext(
        mContext: Context, uri: String?, uniAppFieldName: String?, mData: String?,
        mJson: JSONObject?
    ) {
        Log.i("hhhhh", "uni程序传值-json00： $uniAppFieldName  $mJson")
        try {
            // A null or empty uri opens the default page with type "0", and openUniMP then ignores
            // the uri argument.
            if (uri.isNullOrEmpty()) {
                //跳转默认页面
                val jsonObject = JSONObject()
                jsonObject.put("token", SPUtils.get(mContext, "token", ""))
                jsonObject.put("IP", UrlUtil.getUrls())
                //如果是"0"  跳转的是默认页面
                openUniMP(mContext, uniAppFieldName, uri, jsonObject, "0")
            } else {
                if (null == mJson) {
                    // The path is pages/<uri> unless uri already contains "pages" anywhere. Next
                    // comes ? or &, depending on whether uri has a query, then token, IP and
                    // action, with mData appended as is, so it must bring its own leading &.
                    // Example: uri "home/index?x=1" with mData "&a=2" gives
                    // pages/home/index?x=1&token=…&IP=…&action=redirect&a=2.
                    openUniMP(
                        mContext, uniAppFieldName,
                        (if (uri.contains("pages")) uri else "pages/$uri") +
                                (if (uri.contains("?")) "&" else "?") +
                                "token=" + SPUtils.get(mContext, "token", "") +
                                "&IP=" + UrlUtil.getUrls() + "&action=redirect" +
                                (if (mData.isNullOrEmpty()) "" else mData), mJson, "1"
                    )
                } else {
                    // The logged path masks the token with *** and always shows the pages/ prefix,
                    // whatever uri holds.
                    Log.i(
                        "hhhhh",
                        "uni程序路径00： " +
                                "pages/" + uri + (if (uri.contains("?")) "&" else "?") +
                                "token=" + "***" +
                                "&IP=" + UrlUtil.getUrls() + "&action=redirect" +
                                (if (mData.isNullOrEmpty()) "" else mData)
                    )
                    // The isJava flag is sent twice: inside the JSON as a string and as a query
                    // parameter. Type "2" then passes both the path and the JSON.
                    mJson.put(
                        "isJava",
                        AllSchoolSetUtils.getMoralEducationApplet()
                            .toString()
                    )
                    DCUniMPSDK.getInstance().getAppBasePath(mContext)
                    //传值对象  跳转回调
                    openUniMP(
                        mContext, uniAppFieldName,
                        (if (uri.contains("pages")) uri else "pages/$uri") +
                                (if (uri.contains("?")) "&" else "?") +
                                "token=" + SPUtils.get(mContext, "token", "") +
                                "&IP=" + UrlUtil.getUrls() + "&action=redirect" +
                                (if (mData.isNullOrEmpty()) "" else mData) +
                                "&isJava=" + AllSchoolSetUtils.getMoralEducationApplet(), mJson, "2"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @Throws(Exception::class)
    fun openUniMP(
        context: Context,
        uniAppFieldName: String?,
        uri: String?,
        json: JSONObject?, type: String
    ) {
        //该小程序无需判断是否登录
        if (!TextUtils.equals(uniAppFieldName, "__UNI__30736B1")) {
            // Every other app id needs the stored is_login flag. When it is false, the call
            // returns without opening, and uniMPOp and AppCost.uniMP keep their previous handles.
            val isLogin = SPUtils.get(context, "is_login", false) as Boolean
            if (!isLogin) {
                Log.i("openUniMP", "已退出登录或未登录")
                return
            }
        }
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            // The !! throws when this school flag is set and the app id is null.
            UniAppThemeUtil.changeUniAppTheme(uniAppFieldName!!, "#064850")
        }
        // Type "1" opens the path alone and "2" opens the path plus JSON. Any other value,
        // including "0", opens with the JSON and no path, so uri is dropped.
        val uniMP: IUniMP = if (TextUtils.equals(type, "1")) {
            DCUniMPSDK.getInstance()
                .openUniMP(context, uniAppFieldName, MySplashView::class.java, uri)
        } else if (TextUtils.equals(type, "2")) {
            DCUniMPSDK.getInstance()
                .openUniMP(context, uniAppFieldName, MySplashView::class.java, uri, json)
        } else {
            DCUniMPSDK.getInstance()
                .openUniMP(context, uniAppFieldName, json)
        }
        // The handle goes to AppCost.uniMP as well as uniMPOp, which updateUniApp later passes to
        // updateWgt.
        AppCost.uniMP = uniMP
        uniMPOp = uniMP
    }
}
