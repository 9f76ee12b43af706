/*
 * Runs the login screen. It uses stored preferences to decide whether to skip straight to the main
 * screen, and it shapes the layout from per-school settings. Credentials go through one of three
 * routes (RSA-encrypted, plain or MD5 to the Java backend, or the other backend), or through
 * WeChat authorization. Each request goes through vm, and the matching LiveData observer
 * registered in initData writes the session into SPUtils and calls startMain. startMain shows the
 * push-consent dialog while the stored "Agree" value is 0, and otherwise calls getStartApp, which
 * opens the main activity and finishes this one. The server address lives in the "ip_address"
 * preference; a scanned code or the hidden address dialog sets it through changeBaseUrl, while a
 * changelog line is stored as is.
 */
package com.wellebex.lib_common_login.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.dialog.RemindDialog
import com.example.lib_base_attr.utils.DialogAttrUtils
import com.example.lib_base_attr.utils.ToastUtil
import com.google.gson.Gson
import com.lorverel.base_scan.ScanManager
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.AppManager
import com.wellebex.lib_base_tools.MyDeviceTool
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import com.wellebex.lib_base_tools.tools.MD5Utils
import com.wellebex.lib_base_tools.tools.RSATool
import com.wellebex.lib_common_login.R
import com.wellebex.lib_common_login.WXLoginManager
import com.wellebex.lib_common_login.bean.AutoUser
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.bean.UserNet
import com.wellebex.lib_common_login.bean.UserNetBean
import com.wellebex.lib_common_login.databinding.LoginActivityLoginBinding
import com.wellebex.lib_common_login.view.CustomLoginAddressBottomPopup
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.tencent.mm.opensdk.openapi.IWXAPI

import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

/**
 * Session values are written to SPUtils under string-literal keys repeated at each call, so
 * renaming a key means changing every place it appears.
 */
class LoginActivity : BaseMVVMActivity<LoginModel, LoginActivityLoginBinding>() {
    /**
     * Filled only by mTextWatcher, so they hold the field contents as of the last text change; the
     * login handlers and startChangePasswordUniApp read these rather than the views.
     */
    private var userName: String? = null
    private var passWord: String? = null
    /**
     * Device identity sent with every Java-backend login; set in initView, and the login button
     * refuses to send while any of the three is empty.
     */
    private var phoneEquipmentId = ""
    private var equipmentName = ""
    private var equipmentType = ""

    /**
     * When true, initView drops the stored is_login and token instead of skipping to the main
     * screen.
     */
    @JvmField
    var isLogout: Boolean? = false

    /**
     * Address text handed to autoLogin; when non-empty it is applied through changeUrl without a
     * toast.
     */
    @JvmField
    var appUrl: String? = ""

    /**
     * Together with loginUUid, triggers vm.userAutoLogin in autoLogin only when both are
     * non-empty.
     */
    @JvmField
    var loginUserId: String? = ""

    @JvmField
    var loginUUid: String? = ""

    //微信登录
    private var mAPI: IWXAPI? = null

    //微信绑定登录相关
    private var dianjiNums = 0//title点击次数
    /**
     * Countdown in seconds used by clickTimerOut; each tick removes one, and at zero the title
     * click count is cleared.
     */
    private var keepTime = 20//点击时长
    /**
     * Delay timer from the push-consent dialog, kept in a field so onDestroy can cancel it before
     * it fires.
     */
    private var mTimer: Timer? = null
    private var startTiming = false

    //输入变化时同步用户名、密码并刷新登录按钮状态
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Both fields are read on every change, so one watcher serves both inputs; the user name
        // is trimmed but the password keeps its spaces.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            userName = v.loginUserName.text.toString().trim()
            passWord = v.loginUserPassword.text.toString()
            // Enabled only while both are non-empty; for example, "abc" with an empty password
            // leaves the button disabled.
            v.loginButton.isEnabled = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        // Any stored consent other than 0 (agreed or refused) clears the push alias, with 1 passed
        // as the request sequence.
        if (!TextUtils.equals(SPUtils.get(this, "Agree", 0).toString(), "0")) {
            //0不同意；1同意；2拒绝
            JPushInterface.deleteAlias(activity, 1)
        }
        // A logout request wipes the session; otherwise a stored is_login jumps straight to
        // startMain(true), which can forward a push message. The rest of initView still runs
        // afterwards, since finish only takes effect later.
        if (isLogout == true) {
            SPUtils.remove(activity, "is_login")
            SPUtils.remove(activity, "token")
        } else {
            val isLogin = SPUtils[activity, "is_login", false] as Boolean
            if (isLogin) {
                startMain(true)
            }
        }
        // The title follows the nav-title setting: app_nav_name when it is true, app_name
        // otherwise.
        val appName = if (AllSchoolSetUtils.getNavPageTitle()) {
            Utils.getUtils().getBuildConfigValue("app_nav_name") as String
        } else {
            Utils.getUtils().getBuildConfigValue("app_name") as String
        }
        v.loginAppName.text = appName
        // With the alternate login background only the large WeChat entry is shown; the password
        // form and button are hidden, and the title-tap sequence in initListener can bring them
        // back.
        if (AllSchoolSetUtils.getLoginBg()) {
            v.imageView2.visibility = View.GONE
            v.loginButton.visibility = View.GONE
            v.loginEditBg.visibility = View.GONE
            v.loginWxJianju.visibility = View.VISIBLE
            v.loginWxLay.visibility = View.VISIBLE
            v.loginBg.setBackgroundResource(R.mipmap.ic_login_bg_zhangzi)
        } else {
            v.imageView2.visibility = View.VISIBLE
            v.loginButton.visibility = View.VISIBLE
            v.loginEditBg.visibility = View.VISIBLE
            v.loginWxJianju.visibility = View.GONE
            v.loginWxLay.visibility = View.GONE
            v.loginBg.setBackgroundResource(R.mipmap.ic_login_bg)
        }
        v.loginEditBg.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_fff), 17.0f, false, 0.0f, 0)
        v.loginButton.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_blue), 22.0f, false, 0.0f, 0)
        MyDrawableUtils.setTextViewDrawable(activity, v.loginUserName, R.mipmap.ic_login_name, 0, 14)
        MyDrawableUtils.setTextViewDrawable(activity, v.loginUserPassword, R.mipmap.ic_login_password, 0, 14)
        // The scan entry and the small WeChat icon exist only in the new app; both stay hidden
        // under the alternate background, where the large WeChat entry is used instead.
        if (Utils.getUtils().isNewApp) {
            //微信登录是否展示
            if (AllSchoolSetUtils.getLoginBg()) {
                v.ivScanRel.visibility = View.GONE
                v.loginWxColumn.visibility = View.GONE
            } else {
                v.ivScanRel.visibility = View.VISIBLE
                if (AllSchoolSetUtils.getLoginShowWXSmallIcon()) {
                    v.loginWxColumn.visibility = View.VISIBLE
                } else {
                    v.loginWxColumn.visibility = View.GONE
                }
            }
        }
        // Debug builds send the fixed id below instead of the Android ID.
        phoneEquipmentId = if (Utils.getBuildIsDebug()) {
            "86ea9c772144fbb2"
        } else {
            MyDeviceTool.getAndroidId(this)
        }
        equipmentType = MyDeviceTool.getSystemModel()
        equipmentName = MyDeviceTool.getSystemManufacturer()
        // Version info is fetched only for the Java backend with a non-empty upload app id; its
        // result feeds the mUpDataFirData observer, which may replace the server address.
        if (AllSchoolSetUtils.getIsNetOrJava() && AllSchoolSetUtils.getUpLoadAppId().length > 0) {
            vm.getVersionInformation(AllSchoolSetUtils.getUpLoadAppId())
        }
        // The WeChat API object is created and registered only here, so mAPI stays null unless
        // isNewApp is true.
        if (Utils.getUtils().isNewApp) {
            mAPI = WXLoginManager.getInstance().createAPI(activity)
            WXLoginManager.getInstance().register(mAPI, activity)
        }
    }

    override fun initData() {
        //RSA密钥获取
        vm.rsaKeyData.observe(this, Observer { rsaKeyBaseResponse ->
            if (rsaKeyBaseResponse.getStatus() == "200" && rsaKeyBaseResponse.getSuccess() == true) {
                // On success the message carries the public key: user name and password are both
                // encrypted with it and the key itself is sent along, so the result arrives in
                // requestParamLiveData just like the plain login.
                vm.getLogin(User(RSATool.rsaEncrypt(rsaKeyBaseResponse.getMessage(), userName), RSATool.rsaEncrypt(rsaKeyBaseResponse.getMessage(), passWord), phoneEquipmentId, equipmentType, equipmentName, rsaKeyBaseResponse.getMessage()))
            } else {
                // On failure the message is shown as the error text.
                ToastUtil.showShort(rsaKeyBaseResponse.getMessage())
            }
        })
        vm.wxLoginData.observe(this) { userBeanBaseResponse ->
            Log.i("hhhhh", "yyyyyy    " + userBeanBaseResponse.status)
            // Result of checkBindingLogin with the WeChat code. Status 200 and 401 are both
            // treated as answered, and a null result means the WeChat account has no bound user,
            // so the bind screen opens instead.
            if (userBeanBaseResponse.status == "200" || userBeanBaseResponse.status == "401") {
                val rsBaseResponse = userBeanBaseResponse.result
                if (rsBaseResponse != null) {
                    val user = rsBaseResponse.result
                    // Stores the same session keys as the password login, taken from the nested
                    // result object.
                    SPUtils.put(activity, "token", rsBaseResponse.token)
                    SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
                    SPUtils.put(activity, "is_login", true)
                    SPUtils.put(activity, "avatar", user.cardId.toString())
                    SPUtils.put(activity, "user_id", user.userid)
                    SPUtils.put(activity, "personnel_id", user.rsid.toString())
                    SPUtils.put(activity, "user_name", user.yhxm.toString())
                    SPUtils.put(activity, "is_generation", rsBaseResponse.isGeneration.toString())
                    SPUtils.put(activity, "role_Ids", user.roleids.toString())
                    SPUtils.put(activity, "role_Names", user.roleNames.toString())
                    SPUtils.put(activity, "zzGuid", user.zzGuid.toString())
                    SPUtils.put(activity, "IDENTITY_TYPE", user.identity.toString())
                    SPUtils.put(activity, "username", user.username)
                    // The stored WeChat code is cleared once it has been used.
                    WXLoginManager.getInstance().setWXCode("")
                    startMain()
                } else {
                    ARouter.getInstance().build("/lib_common_login/login/WXLoginActivity").navigation()
                    ToastUtil.showShort("微信账号未绑定用户，请先绑定！")
                }
            } else {
                // Other statuses only show the message, and show nothing when it is empty.
                if (!TextUtils.isEmpty(userBeanBaseResponse.message)) {
                    ToastUtil.showShort(userBeanBaseResponse.message)
                }
            }
        }
        //登录资料获取
        vm.requestParamLiveData.observe(this, Observer { userBeanBaseResponse ->
            val user = userBeanBaseResponse.result
            // Only status 200 is handled; any other response leaves the screen as it is, with no
            // message.
            if (userBeanBaseResponse.status == "200") {
                // Token and credentials are stored first, so they exist even on the
                // default-password branch; the password is kept only when remember is checked,
                // otherwise an empty string replaces it.
                SPUtils.put(activity, "token", userBeanBaseResponse.token)
                SPUtils.put(activity, "username", userName)
                SPUtils.put(activity, "passWord", if (v.loginCheckBox.isChecked) passWord else "")
                SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
                //默认密码需先修改密码
                if (AllSchoolSetUtils.getTaiYuanJiShiFun() && TextUtils.equals(userBeanBaseResponse.data, "need")) {
                    DialogAttrUtils.remindConfirmOnly(this, "温馨提示", "您的密码为默认密码，请先修改密码！", "确定") { startChangePasswordUniApp(user) }
                    return@Observer
                }
                SPUtils.put(activity, "avatar", user.cardId.toString())
                SPUtils.put(activity, "user_id", user.userid)
                SPUtils.put(activity, "personnel_id", user.rsid.toString())
                SPUtils.put(activity, "user_name", user.yhxm.toString())
                SPUtils.put(activity, "is_generation", userBeanBaseResponse.isGeneration.toString())
                SPUtils.put(activity, "role_Ids", user.roleids.toString())
                SPUtils.put(activity, "role_Names", user.roleNames.toString())
                SPUtils.put(activity, "zzGuid", user.zzGuid.toString())
                SPUtils.put(activity, "IDENTITY_TYPE", user.identity.toString())
                // is_login is written last among the session keys, just before startMain.
                SPUtils.put(activity, "is_login", true)
                startMain()
            }
        })
        // Result of getNetLogin; there is no status check here, so it always stores the session
        // and calls startMain.
        vm.mLoginNetData.observe(this) { userNetBean: UserNetBean ->
            SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
            SPUtils.put(activity, "is_login", true)
            SPUtils.put(activity, "user_id", userNetBean.getMUserName())
            SPUtils.put(activity, "user_name", userNetBean.getMUserTrueName())
            SPUtils.put(activity, "DepartmentID", userNetBean.getMDepartmentId())
            SPUtils.put(activity, "username", userName)
            SPUtils.put(activity, "passWord", if (v.loginCheckBox.isChecked) passWord else "")
            // is_generation is written only when the response has one; otherwise an earlier value
            // stays in place.
            if (!TextUtils.isEmpty(userNetBean.isGeneration())) {
                SPUtils.put(activity, "is_generation", userNetBean.isGeneration())
            }
            startMain()
        }
        //从更新日志中读取服务地址
        vm.mUpDataFirData.observe(this) { upDataFirBean: UpDataFirBean ->
            val mChangelog = upDataFirBean.getMChangelog()
            // Every changelog line containing "http" and "jeecg-boot" is taken as an address and
            // stored whole as ip_address, without changeBaseUrl. FIR_address remembers the last
            // line applied, so an address set by hand is replaced only when the changelog line
            // changes; with several matching lines, the last one wins.
            if (!mChangelog.isNullOrEmpty()) {
                val changelog = mChangelog.split("\n")
                if (!changelog.isNullOrEmpty()) {
                    for (s in changelog) {
                        if ((s.contains("http") || s.contains("https"))) {
                            if (s.contains("jeecg-boot")) {
                                if (SPUtils[activity, "FIR_address", ""] != s) {
                                    SPUtils.put(activity, "ip_address", s)
                                    SPUtils.put(activity, "FIR_address", s)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Attached before the remembered credentials are written below, so setText fills userName
        // and passWord and enables the button.
        v.loginUserName.addTextChangedListener(mTextWatcher)
        v.loginUserPassword.addTextChangedListener(mTextWatcher)
        //扫一扫事件处理
        v.ivScanRel.setOnClickListener {
            ScanManager.getInstance().setGoneView(v.ivScan)
            ScanManager.getInstance().startScan { scanResult ->
                try {
                    // A scan result that throws while being applied, for example inside changeUrl,
                    // only shows the invalid-code toast.
                    val url = scanResult.content
                    changeUrl(url, true)
                } catch (e: Exception) {
                    Utils.getUtils().showToast("二维码有误")
                }
            }
        }
        // Remembered credentials refill the fields; the stored password is empty if remember was
        // off at login.
        val isRemember = SPUtils[activity, "remember", false] as Boolean
        if (isRemember) {
            val user_name = SPUtils[activity, "username", ""] as String
            v.loginUserName.setText(user_name)
            val pwd = SPUtils[activity, "passWord", ""] as String
            v.loginUserPassword.setText(pwd)
        }
        v.loginWxColumn.setOnClickListener {
            Log.i("hhhhh", "微信登录    $mAPI")
            // Both WeChat entries run the same flow: the authorization code returned to the
            // callback goes to checkBindingLogin, whose result arrives in wxLoginData.
            WXLoginManager.getInstance().requestWXLogin(mAPI) { code ->
                Log.i("hhhhh", "微信登录回调")
                vm.checkBindingLogin(code)
            }
        }
        v.loginWxLay.setOnClickListener {
            Log.i("hhhhh", "备用入口微信登录    $mAPI")
            WXLoginManager.getInstance().requestWXLogin(mAPI) { code ->
                Log.i("hhhhh", "备用入口微信登录回调")
                vm.checkBindingLogin(code)
            }
        }
        v.loginButton.setOnClickListener {
            // The Java backend needs all three device values; with the RSA option the key is
            // fetched first, and the login continues in the rsaKeyData observer.
            if (AllSchoolSetUtils.getIsNetOrJava()) {
                if (phoneEquipmentId.isEmpty() || equipmentType.isEmpty() || equipmentName.isEmpty()) {
                    Utils.getUtils().showToast("请绑定设备")
                    return@setOnClickListener
                }
                //RSA加密登录
                if (AllSchoolSetUtils.getTaiYuanJiShiFun()) {
                    vm.getRSAPublicKey()
                } else {
                    // When getMD5Password() is true the password is sent as typed, otherwise as
                    // its MD5 hash; userName and passWord must already have been set by the
                    // watcher.
                    vm.getLogin(User(userName!!, if (AllSchoolSetUtils.getMD5Password()) passWord!! else MD5Utils.md5(passWord), phoneEquipmentId, equipmentType, equipmentName))
                }
            } else {
                // The other backend goes through getNetLogin with the same password rule, and its
                // result arrives in mLoginNetData.
                vm.getNetLogin(UserNet("173", userName!!, if (AllSchoolSetUtils.getMD5Password()) passWord!! else MD5Utils.md5(passWord)))
            }
        }
        v.layoutLoginLogo.setOnClickListener {
            // The address dialog opens on exactly the sixth logo tap; mClickNum goes back to 0
            // only when the dialog is dismissed.
            if (++mClickNum == 6) {
                val ip_address = Utils.getUtils().getBuildBaseUrl()
                val tishi: String
                // The hint shows the built-in base URL when one exists, otherwise an example
                // address.
                if (TextUtils.isEmpty(ip_address)) {
                    tishi = "链接地址示例:http://192.168.5.29:8088/jeecg-boot/"
                } else {
                    tishi = "当前链接:$ip_address"
                }
                val centerPopupView = CustomLoginAddressBottomPopup(activity, tishi)
                val builder = XPopup.Builder(activity)
                        .autoOpenSoftInput(true)
                        .dismissOnTouchOutside(false)
                val bottomPopup = builder.asCustom(centerPopupView)
                bottomPopup.show()
                centerPopupView.setOnFinishClickListener(object : CustomLoginAddressBottomPopup.OnFinishClickListener {
                    override fun onFinishClick(et_comment: EditText, content: String) {
                        if (!TextUtils.isEmpty(content)) {
                            // A bare scheme is rejected; anything else, even without a scheme, is
                            // normalised by changeBaseUrl before the dialog closes.
                            if ("http://" == content || "https://" == content) {
                                Utils.getUtils().showToast("请输入正确的登录链接")
                                return
                            }
                            changeBaseUrl(content)
                            bottomPopup.dismiss()
                        } else {
                            Utils.getUtils().showToast("请输入地址")
                        }
                    }

                    override fun onDismiss() {
                        mClickNum = 0
                    }
                })
            }
        }
        v.loginAppName.setOnClickListener {
            // The 21st tap resets the count and restores the password form, hiding the large
            // WeChat entry; the small icon follows the school setting.
            dianjiNums++
            if (dianjiNums > 20) {
                dianjiNums = 0
                v.loginButton.visibility = View.VISIBLE
                v.loginEditBg.visibility = View.VISIBLE
                v.loginWxJianju.visibility = View.GONE
                v.loginWxLay.visibility = View.GONE
                if (AllSchoolSetUtils.getLoginShowWXSmallIcon()) {
                    v.loginWxColumn.visibility = View.VISIBLE
                } else {
                    v.loginWxColumn.visibility = View.GONE
                }
            }
        }
        // autoLogin runs only in the new app, after all the listeners above are attached.
        if (Utils.getUtils().isNewApp) {
            autoLogin()
        }
    }

    /**
     * Logo tap counter for the address dialog; reset to 0 when the dialog is dismissed.
     */
    internal var mClickNum = 0

    //点击计时器
    private fun clickTimerOut() {
        // Ticks first after 100 ms and then every second on the UI thread; with keepTime at 20,
        // the count is cleared on the twentieth tick, about 19.1 s after the call.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    keepTime--
                    if (keepTime <= 0) {
                        startTiming = false
                        dianjiNums = 0
                        timer.cancel()
                    }
                }
            }
        }, 100L, 1000L)
    }


    //登录页面自动用户登陆
    private fun autoLogin() {
        // A non-empty appUrl closes every other activity and applies the address without a toast,
        // before the auto-login request is sent.
        if (!TextUtils.isEmpty(appUrl)) {
            AppManager.getAppManager().finishOtherActivity(LoginActivity::class.java)
            Log.i("hhhhh", "autoLogin-changeUrl")
            changeUrl(appUrl!!, false)
        }
        if (!TextUtils.isEmpty(loginUserId) && !TextUtils.isEmpty(loginUUid)) {
            Log.i("hhhhh", "autoLogin-userAutoLogin")
            vm.userAutoLogin(AutoUser(loginUserId!!, loginUUid!!))
        }
    }


    //获取学校名称，未设置时使用应用名称
    private fun getAppName(): String {
        // The school name stored by changeUrl takes priority, and app_name is the fallback when it
        // is empty.
        var appName = SPUtils[activity, "app_school_name", ""] as String
        if (TextUtils.isEmpty(appName)) {
            appName = Utils.getUtils().getBuildConfigValue("app_name") as String
        }
        return appName
    }

    //更新url地址
    private fun changeUrl(url: String, isShowToast: Boolean) {
        // Codes start with "hxkr:" followed by fields joined by "&": address, school code, school
        // name, with missing fields becoming empty. For example, "hxkr:host:8080&S01&Demo" gives
        // address "host:8080", code "S01" and name "Demo". Every "hxkr:" in the text is removed,
        // not only the prefix.
        if (url.startsWith("hxkr:")) {
            val result = url.replace("hxkr:", "").split("&").toTypedArray()
            val ip = result[0]
            val code = if (result.size > 1) result[1] else ""
            val name = if (result.size > 2) result[2] else ""
            Log.i("hhhhh-IP", ip)
            Log.i("hhhhh-code", code)
            Log.i("hhhhh-name", name)
            changeBaseUrl(ip)
            SPUtils.put(activity, "app_school_code", code)
            SPUtils.put(activity, "app_school_name", name)
            val appName = if (AllSchoolSetUtils.getNavPageTitle()) {
                Utils.getUtils().getBuildConfigValue("app_nav_name") as String
            } else {
                Utils.getUtils().getBuildConfigValue("app_name") as String
            }
            v.loginAppName.text = appName
            // A scan shows the school code as confirmation; autoLogin passes false and stays
            // silent.
            if (isShowToast) Utils.getUtils().showToast(code)
            //微信登录是否展示
            if (AllSchoolSetUtils.getLoginShowWXSmallIcon()) {
                v.loginWxColumn.visibility = View.VISIBLE
            } else {
                v.loginWxColumn.visibility = View.GONE
            }
        } else {
            // Any other content is not applied; a scan only shows it as text.
            if (isShowToast) Utils.getUtils().showToast(url)
        }
    }


    internal fun changeBaseUrl(url: String) {
        var baseUrl = if ((url.startsWith("http://") || url.startsWith("https://"))) url else "http://$url"
        if (baseUrl.endsWith("/jeecg-boot")) {
            baseUrl = baseUrl.replace("/jeecg-boot", "/jeecg-boot/")
        }
        if ((!baseUrl.endsWith("/jeecg-boot/"))) {
            if (AllSchoolSetUtils.getIsNetOrJava()) {
                baseUrl = "$baseUrl/jeecg-boot/"
            } else if (!baseUrl.endsWith("/")) {
                baseUrl = "$baseUrl/"
            }
        }
        if (baseUrl.endsWith("//jeecg-boot/")) {
            baseUrl = baseUrl.replace("//jeecg-boot/", "/jeecg-boot/")
        }
        // Only the preference is written here; nothing on this screen reloads with the new
        // address.
        SPUtils.put(activity, "ip_address", baseUrl)
    }

    /**
     * isInit is true only when initView skips login from a stored session; it lets getStartApp
     * forward a push message.
     */
    private fun startMain(isInit: Boolean = false) {
        if (TextUtils.equals(SPUtils.get(this, "Agree", 0).toString(), "0")) {
            //0不同意；1同意
            openHintDialog(isInit)
        } else {
            getStartApp(isInit)
        }
    }

    //是否提前初始化极光推送
    fun openHintDialog(isInit: Boolean = false) {
        // Agreeing starts push, stores 1 and opens the main screen after 1.5 s on the UI thread;
        // refusing stores 2 and opens it at once. Either stored value stops startMain from showing
        // this dialog again.
        DialogAttrUtils.remindDialog(this, "温馨提示", "极光推送将获取用户IMEI和MAC地址，用以在平台绑定和识别用户身份，给用户推送教务审批信息和校园消息，是否允许？",
                "同意", "拒绝", false, object : RemindDialog.Builder.ChoiceClickListener {
            override fun onClickListener() { //初始化
                JPushInterface.init(applicationContext)
                SPUtils.put(activity, "Agree", 1)
                mTimer = Timer()
                val timerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        runOnUiThread { getStartApp(isInit) }
                    }
                }
                // If the activity is destroyed before the delay ends, onDestroy cancels this timer
                // and no navigation happens.
                mTimer!!.schedule(timerTask, 1500)
            }

            override fun onCancelListener() { //拒绝后直接进首页
                SPUtils.put(activity, "Agree", 2)
                getStartApp(isInit)
            }
        })
    }

    internal fun getStartApp(isInit: Boolean = false) { //获取推送点击的消息体
        // The push message is forwarded only on the stored-session path; a fresh login opens the
        // main screen without it, and finish removes this screen from the back stack.
        val pushMsg = intent.getStringExtra("push_message")
        if (isInit && pushMsg != null) {
            ARouter.getInstance().build("/lib_base_main/MainNetActivity").withString("push_message", pushMsg).navigation()
        } else {
            ARouter.getInstance().build("/lib_base_main/MainNetActivity").navigation()
        }
        finish()
    }

    @Throws(JSONException::class)
    private fun startZJKUniApp() {
        // The school type comes from the build FLAVOR value and is sent both in the page query and
        // in the JSON.
        val schoolType = Utils.getUtils().getBuildConfigValue("FLAVOR") as String
        val zjkUrl = "pages/zjk/zjk-index?schoolType=$schoolType"
        val obj = JSONObject()
        //接口地址
        obj.put("IP", UrlUtil.getUrls())
        // Session values are read from the preferences written by the login observers, so this
        // relies on a completed login.
        obj.put("token", SPUtils[activity, "token", ""])
        obj.put("personnelId", SPUtils[activity, "user_id", ""])
        obj.put("name", SPUtils[activity, "user_name", ""])
        obj.put("account", SPUtils[activity, "username", ""])
        obj.put("schoolType", schoolType)
        CognitionPracticeActivity.startUniApp(this, zjkUrl, "__UNI__ZJK_APP_ID", "", obj)
    }

    /**
     * 首次登录密码为默认密码时，跳转至修改密码页面
     */
    private fun startChangePasswordUniApp(user: UserBean) {
        // Called before is_login and the other session keys are stored: the token is already
        // saved, and user data comes from the response object. The typed user name is sent as both
        // account and xuehao.
        val obj = JSONObject()
        obj.put("IP", UrlUtil.getUrls())
        obj.put("token", SPUtils[activity, "token", ""])
        obj.put("action", "redirect")
        obj.put("personnelId", user.userid)
        obj.put("name", user.yhxm)
        obj.put("isGeneration", user.isGeneration)
        obj.put("account", userName)
        obj.put("xuehao", userName)
        CognitionPracticeActivity.startUniApp(activity, "password/passwordtyjx?type=1", "__UNI__PASSWORD_APP_ID", "", obj)
    }

    override fun onDestroy() {
        // Cancels a pending push-consent delay so getStartApp cannot run on a destroyed activity.
        super.onDestroy()
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }
}
