/*
 * Login screen that binds a WeChat code to an account by username and password, and also lets the
 * user change the server base URL. A single text watcher caches both fields and enables the button
 * only when both are filled. The button sends a WXUser through the view model, and the observer in
 * initData stores the token and profile fields in SPUtils, clears the stored WeChat code and
 * restarts into the main screen. The base URL can be changed through a popup opened by tapping the
 * logo six times, or by scanning a code. Both paths normalise the address in changeBaseUrl and
 * save it under "ip_address".
 */
package com.wellebex.lib_common_login.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.utils.ToastUtil
import com.lorverel.base_scan.ScanManager
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.AppManager
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.tools.MD5Utils
import com.wellebex.lib_common_login.R
import com.wellebex.lib_common_login.WXLoginManager
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.bean.WXUser
import com.wellebex.lib_common_login.databinding.LoginActivityLoginBinding
import com.wellebex.lib_common_login.view.CustomLoginAddressBottomPopup
import android.widget.EditText

class WXLoginActivity : BaseMVVMActivity<LoginModel, LoginActivityLoginBinding>() {
    /**
     * userName and passWord are cached by the watcher and read later by the login click and the
     * success handler, not re-read from the fields.
     */
    private var userName: String? = null
    private var passWord: String? = null
    /**
     * Counts logo taps. The popup opens only on exactly the sixth tap; taps 7, 8 and so on do
     * nothing until onDismiss resets the count to 0.
     */
    var mClickNum = 0

    /**
     * 监听登录输入变化类
     * 用来控制登录按钮是否可用
     */
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Reads both fields whichever one changed, so the same watcher instance can serve both
        // EditTexts.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            userName = v.loginUserName.text.toString()
            passWord = v.loginUserPassword.text.toString()
            // For example, "a" and "" leaves the button disabled; "a" and "b" enables it.
            v.loginButton.isEnabled = (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord))
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this@WXLoginActivity)
        // When this setting is true, the scan entry and the image are hidden and the alternate
        // background is used. Otherwise the scan entry keeps its layout visibility. The WeChat
        // column is hidden in both branches.
        if (AllSchoolSetUtils.getLoginBg()) {
            v.ivScanRel.visibility = View.GONE
            v.imageView2.visibility = View.GONE
            v.loginWxColumn.visibility = View.GONE
            v.loginBg.setBackgroundResource(R.mipmap.ic_login_bg_zhangzi)
        } else {
            v.imageView2.visibility = View.VISIBLE
            v.loginWxColumn.visibility = View.GONE
            v.loginBg.setBackgroundResource(R.mipmap.ic_login_bg)
        }
        val appName: String
        // The title comes from one of two build-config keys chosen by a setting; changeUrl repeats
        // this choice after a scan.
        appName = if (AllSchoolSetUtils.getNavPageTitle()) {
            Utils.getUtils().getBuildConfigValue("app_nav_name") as String
        } else {
            Utils.getUtils().getBuildConfigValue("app_name") as String
        }
        v.loginAppName!!.text = appName
        v.loginEditBg!!.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.color_fff),
            17.0f,
            false,
            0.0f,
            0
        )
        v.loginButton!!.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.color_theme_blue),
            22.0f,
            false,
            0.0f,
            0
        )
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.loginUserName,
            R.mipmap.ic_login_name,
            0,
            14
        )

        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.loginUserPassword,
            R.mipmap.ic_login_password,
            0,
            14
        )
        // These labels override the layout text so the shared login layout reads as a WeChat
        // binding screen.
        v.loginTv!!.text = "微信绑定"
        v.loginButton!!.text = "绑定登录"
        v.layoutLoginLogo!!.setOnClickListener {
            mClickNum++
            if (mClickNum == 6) {
                val ip = Utils.getUtils().getBuildBaseUrl()
                // Shows the current base URL if one is set, otherwise an example format.
                val strContent = if (TextUtils.isEmpty(ip)) "链接地址示例:http://192.168.5.29:8088/jeecg-boot/" else "当前链接:$ip"
                val customLoginAddressBottomPopup =
                    CustomLoginAddressBottomPopup(activity, strContent)
                // The popup cannot be closed by touching outside, and the returned handle is kept
                // so a valid entry can dismiss it.
                val view = XPopup.Builder(activity).autoOpenSoftInput(true)
                    .dismissOnTouchOutside(false).asCustom(customLoginAddressBottomPopup).show()
                customLoginAddressBottomPopup.setOnFinishClickListener(object :
                    CustomLoginAddressBottomPopup.OnFinishClickListener {
                    override fun onFinishClick(et_comment: EditText, content: String) {
                        if (!TextUtils.isEmpty(content)) {
                            // A bare scheme is rejected because changeBaseUrl would keep it as a
                            // URL with no host.
                            if ("http://" == content || "https://" == content) {
                                Utils.getUtils().showToast("请输入正确的登录链接")
                                return
                            }
                            changeBaseUrl(content)
                            view.dismiss()
                        } else {
                            Utils.getUtils().showToast("请输入地址")
                        }
                    }

                    // Resetting here lets another six taps reopen the popup.
                    override fun onDismiss() {
                        mClickNum = 0;
                    }

                })
            }
        }
        // The scan result goes to changeUrl; any exception while handling it is reported as a bad
        // code instead of crashing.
        v.ivScanRel!!.setOnClickListener {
            //设置扫码时隐藏的控件
            ScanManager.getInstance().setGoneView(v.ivScan)
            //调用跳转扫码的方法
            ScanManager.getInstance().startScan { result ->
                try {
                    val urlStr = result.content
                    changeUrl(urlStr, true)
                } catch (e: Exception) {
                    Utils.getUtils().showToast("二维码有误")
                }
            }
        }
    }


    /**
     * Expects content of the form prefix + host&code&name. For example, "hxkr:host&A1&N" gives ip
     * "host", code "A1" and name "N". A missing code or name becomes "". Content without the
     * prefix is only shown as a toast.
     */
    private fun changeUrl(urlStr: String, isShowToast: Boolean) {
        if (urlStr.startsWith("hxkr:")) {
            val urlStr1 = urlStr.replace("hxkr:", "")
            val ss = urlStr1.split("&")
            val ip = ss[0]
            var code = ""
            if (ss.size > 1) {
                code = ss[1]
            }
            var name = ""
            if (ss.size > 2) {
                name = ss[2]
            }
            Log.i("hhhhh-IP", ip)
            Log.i("hhhhh-code", code)
            Log.i("hhhhh-name", name)
            // The scanned host is normalised like manual input before the school code and name are
            // stored.
            changeBaseUrl(ip)
            SPUtils.put(activity, "app_school_code", code)
            SPUtils.put(activity, "app_school_name", name)
            // The title is recomputed after the new values are stored.
            val appName =
                if (AllSchoolSetUtils.getNavPageTitle()) Utils.getUtils()
                    .getBuildConfigValue("app_nav_name") as String
                else Utils.getUtils().getBuildConfigValue("app_name") as String
            v.loginAppName!!.text = appName
            if (isShowToast) Utils.getUtils().showToast(code)
        } else if (isShowToast) Utils.getUtils().showToast(urlStr)
    }

    fun changeBaseUrl(content: String) {
        var content = content
        if (!(content.startsWith("http://") || content.startsWith("https://"))) {
            content = "http://$content"
        }
        // Adds the missing trailing slash so the check below sees the suffix and does not append a
        // second "/jeecg-boot/".
        if (content.endsWith("/jeecg-boot")) {
            content = content.replace("/jeecg-boot", "/jeecg-boot/")
        }
        if (!content.endsWith("/jeecg-boot/")) {
            if (AllSchoolSetUtils.getIsNetOrJava()) {
                content = content + "/jeecg-boot/"
            } else if (!content.endsWith("/")) {
                content = "$content/"
            }
        }
        if (content.endsWith("//jeecg-boot/")) {
            content = content.replace("//jeecg-boot/", "/jeecg-boot/")
        }
        SPUtils.put(activity, "ip_address", content)
    }

    override fun initData() {
        // Success is the string status "200". Any other status only shows the server message, and
        // only when it is non-empty.
        vm.wxLoginData.observe(this@WXLoginActivity) { loginResponse ->
            if (loginResponse.status == "200") {
                val user = loginResponse.result!!.result as UserBean
                SPUtils.put(activity, "token", loginResponse.result!!.token)
                // The remember flag saved here is what initListener reads on the next launch to
                // refill the fields.
                SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
                SPUtils.put(activity, "is_login", true)
                SPUtils.put(activity, "avatar", "${user.cardId}")
                SPUtils.put(activity, "user_id", user.userid)
                SPUtils.put(activity, "personnel_id", "${user.rsid}")
                SPUtils.put(activity, "user_name", "${user.yhxm}")
                SPUtils.put(activity, "is_generation", "${loginResponse.result!!.isGeneration}")
                SPUtils.put(activity, "role_Ids", "${user.roleids}")
                SPUtils.put(activity, "role_Names", "${user.roleNames}")
                SPUtils.put(activity, "zzGuid", "${user.zzGuid}")
                SPUtils.put(activity, "IDENTITY_TYPE", "${user.identity}")
                SPUtils.put(activity, "username", userName)
                // The password is kept only when the checkbox is ticked; otherwise it is
                // overwritten with "".
                SPUtils.put(activity, "passWord", if (v.loginCheckBox.isChecked) passWord else "")
                // Clears the WeChat code after a successful binding so it is not sent again.
                WXLoginManager.getInstance().setWXCode("")
                startMain()
            } else {
                if (!TextUtils.isEmpty(loginResponse.message)) ToastUtil.showShort(loginResponse.message)
            }
        }
    }

    override fun initListener() {
        v.loginUserName.addTextChangedListener(mTextWatcher)
        v.loginUserPassword.addTextChangedListener(mTextWatcher)
        // The watcher is attached before setText, so restoring saved values also updates the
        // button's enabled state.
        val ckRememberPwd = SPUtils.get(activity, "remember", false) as Boolean
        if (ckRememberPwd) {
            v.loginUserName.setText(SPUtils.get(activity, "username", "") as String)
            v.loginUserPassword.setText(SPUtils.get(activity, "passWord", "") as String)
        }
        v.loginButton.setOnClickListener {
            // The password is sent as typed when getMD5Password is true and MD5-hashed otherwise,
            // together with the WeChat code held by WXLoginManager.
            vm.userBindingLogin(WXUser(userName!!,if (AllSchoolSetUtils.getMD5Password()) passWord!! else MD5Utils.md5(passWord),WXLoginManager.getInstance().wxCode))
        }
    }

    private fun startMain() {
        // Finishing every activity first means the back key cannot return to this login screen
        // after routing to the main screen.
        AppManager.getAppManager().finishAllActivity()
        ARouter.getInstance().build("/lib_base_main/MainNetActivity").navigation()
    }
}
