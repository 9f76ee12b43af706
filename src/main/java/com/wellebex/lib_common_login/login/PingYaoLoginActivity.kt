/*
 * Runs a login screen: it restores saved credentials, enables the login button only when both
 * fields hold text, sends a login request through the view model and, on a "200" status, writes
 * the token and user fields to SPUtils. Both routes to the main screen go through startMain, which
 * shows a push-consent dialog while the stored "Agree" value is 0 and otherwise calls getStartApp
 * directly. initView collects the device identifiers that the login click requires, and jumps to
 * startMain(true) when "is_login" is already saved. Tapping the logo six times opens a popup whose
 * input changeBaseUrl normalises and saves as "ip_address".
 */
package com.wellebex.lib_common_login.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.dialog.RemindDialog
import com.example.lib_base_attr.utils.DialogAttrUtils
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDeviceTool
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.tools.MD5Utils
import com.wellebex.lib_common_login.R
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.databinding.LoginActivityPingyaoBinding
import com.wellebex.lib_common_login.view.CustomLoginAddressBottomPopup
import java.util.Timer
import java.util.TimerTask

class PingYaoLoginActivity : BaseMVVMActivity<LoginModel, LoginActivityPingyaoBinding>() {
    /**
     * Counts logo taps; the popup opens only on exactly the sixth tap, because later taps raise
     * the count to 7, 8 and so on, and it never equals 6 again.
     */
    var mClickNum = 0
    override fun initView() {
        //沉浸式状态栏
        StatusBarUtil.setTransparentForWindow(this)

        // Any stored "Agree" other than 0 means the consent dialog was answered (openHintDialog
        // stores 1 for accept and 2 for refuse), and only then is the JPush alias cleared with
        // sequence 1.
        if (!TextUtils.equals(SPUtils.get(this, "Agree", 0).toString(), "0")) {
            JPushInterface.deleteAlias(activity, 1)
        }
        // A saved login goes on with isInit true, so getStartApp may forward a "push_message"
        // extra; the rest of initView still runs afterwards.
        if (SPUtils.get(activity, "is_login", false) as Boolean)
            startMain(true)



        v.tvAppName.text = Utils.getUtils().getBuildConfigValue("app_name") as String
        //设置按钮背景色
        v.loginButton.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.color_theme_green),
            22f,
            false,
            0f,
            0
        )

        // Debug builds use a fixed identifier instead of the Android ID; the login click sends
        // nothing unless this value and the two model strings are non-empty.
        phoneEquipmentId =
            if (Utils.getBuildIsDebug()) "86ea9c772144fbb2" else MyDeviceTool.getAndroidId(this@PingYaoLoginActivity)
        equipmentType = MyDeviceTool.getSystemModel()
        equipmentName = MyDeviceTool.getSystemManufacturer()
    }

    override fun initData() {
        vm.requestParamLiveData.observe(this) {
            // Only status "200" is handled here; any other response leaves the screen unchanged.
            if (it.status == "200") {
                val data = it.result as UserBean
                SPUtils.put(activity, "token", it.token)
                SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
                SPUtils.put(activity, "is_login", true)
                SPUtils.put(activity, "avatar", data.cardId.toString())
                SPUtils.put(activity, "user_id", data.userid)
                SPUtils.put(activity, "personnel_id", data.rsid.toString())
                SPUtils.put(activity, "user_name", data.yhxm.toString())
                SPUtils.put(activity, "is_generation", it.isGeneration.toString())
                SPUtils.put(activity, "role_Ids", data.roleids.toString())
                SPUtils.put(activity, "role_Names", data.roleNames.toString())
                SPUtils.put(activity, "zzGuid", data.zzGuid.toString())
                SPUtils.put(activity, "IDENTITY_TYPE", data.identity.toString())
                SPUtils.put(activity, "username", userName)
                // The password is stored only when the remember box is checked, and "remember" is
                // saved from the same box, so the autofill in initListener restores both fields
                // only after a checked login.
                SPUtils.put(activity, "passWord", if (v.loginCheckBox.isChecked) passWord else "")
                startMain()
            }
        }

    }

    override fun initListener() {
        v.loginUserName.addTextChangedListener(mTextWatcher)
        v.loginUserPassword.addTextChangedListener(mTextWatcher)

        v.loginPasswordEye.setOnClickListener {
            // isHidePassword starts true, so the first tap shows plain text with the open-eye
            // icon; the flag is flipped only after the views change.
            if (isHidePassword) {
                v.loginUserPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                v.loginPasswordEye.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                v.loginUserPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                v.loginPasswordEye.setImageResource(R.mipmap.ic_login_eye_close)
            }
            isHidePassword = !isHidePassword
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            v.loginUserPassword.setSelection(v.loginUserPassword.text.toString().length)
        }
        //自动填充上次输入的用户名和密码
        if (SPUtils.get(activity, "remember", false) as Boolean) {
            // Setting the text fires mTextWatcher, which copies both values into userName and
            // passWord and enables the button, so a remembered login can be sent without typing.
            v.loginUserName.setText(SPUtils.get(activity, "username", "") as String)
            v.loginUserPassword.setText(SPUtils.get(activity, "passWord", "") as String)
        }
        //登录点击事件
        v.loginButton.setOnClickListener {
            if (phoneEquipmentId.isNotEmpty() && equipmentType.isNotEmpty() && equipmentName.isNotEmpty()) {
                // userName and passWord are asserted non-null because mTextWatcher sets them and
                // enables the button only when both are non-empty; when
                // AllSchoolSetUtils.getMD5Password() is true the password goes as typed, otherwise
                // as its MD5 hash.
                vm.getLogin(
                    User(
                        userName!!,
                        if (AllSchoolSetUtils.getMD5Password()) passWord!! else MD5Utils.md5(
                            passWord
                        ),
                        phoneEquipmentId,
                        equipmentType,
                        equipmentName
                    )
                )
            } else {
                Utils.getUtils().showToast("请绑定设备")
            }
        }

        v.ivLoginLogo.setOnClickListener {
            mClickNum++
            if (mClickNum == 6) {
                // An empty base URL makes the popup show a sample address; otherwise it shows the
                // current one after a prefix.
                var content = Utils.getUtils().getBuildBaseUrl()
                //点六次出现信息框
                content = if (TextUtils.isEmpty(content)) "链接地址示例:http://192.168.5.29:8088/jeecg-boot/"
                else "当前链接:${content}"

                val popup = CustomLoginAddressBottomPopup(activity, content)
                val view = XPopup.Builder(activity)
                    .autoOpenSoftInput(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup).show()
                // The entered text goes to changeBaseUrl, and then the popup handle returned by
                // show() is dismissed.
                popup.setOnFinishClickListener {
                    //修改链接
                    changeBaseUrl(it)
                    //关闭窗口
                    view.dismiss()
                }
            }

        }

    }


    private var userName: String? = null
    private var passWord: String? = null

    /**
     * 设备ID 用来校验-设备绑定
     */
    private var phoneEquipmentId = ""
    private var equipmentName = ""
    private var equipmentType = ""
    private var isHidePassword = true

    /**
     * 监听登录输入框
     * 有字符点亮登录按钮
     */
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // The one watcher is attached to both inputs, so every change in either field re-reads
        // both; only the user name is trimmed.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            userName = v.loginUserName.text.toString().trim()
            passWord = v.loginUserPassword.text.toString()
            //当用户输入完整账密，点亮登录
            v.loginButton.isEnabled =
                !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    var appUrl = ""
    var loginUserId = ""
    var loginUUid = ""

    /**
     * 修改链接
     */
    internal fun changeBaseUrl(content: String) {
        var url = content
        if (!url.startsWith("http://") && !url.startsWith("https://")) url =
            "http://$url"
        // A trailing "/jeecg-boot" without a slash gets one, so the check below leaves it
        // unchanged.
        if (url.endsWith("/jeecg-boot")) {
            url = url.replace("/jeecg-boot", "/jeecg-boot/")
        }
        if (!url.endsWith("/jeecg-boot/")) {
            url = if (AllSchoolSetUtils.getIsNetOrJava()) {
                "$url/jeecg-boot/"
            } else {
                if (!url.endsWith("/")) {
                    "$url/"
                } else {
                    url
                }
            }

        }
        if (url.endsWith("//jeecg-boot/")) {
            url = url.replace("//jeecg-boot/", "/jeecg-boot/")
        }
        SPUtils.put(activity, "ip_address", url)
    }


    /**
     * 进入MainNetActivity
     */
    private fun startMain(isInit: Boolean = false) {
        // A missing "Agree" key reads as the default 0, so a user who was never asked sees the
        // dialog.
        if (TextUtils.equals(SPUtils.get(this, "Agree", 0).toString(), "0")) {

            openHintDialog(isInit)

        } else {
            getStartApp(isInit)
        }
    }

    private var mTimer: Timer? = null

    fun openHintDialog(isInit: Boolean = false) {
        DialogAttrUtils.remindDialog(
            this@PingYaoLoginActivity,
            "温馨提示",
            "极光推送将获取用户IMEI和MAC地址，用于给用户推送教务审批信息和校园消息，是否允许？",
            "同意",
            "拒绝",
            false
            , object : RemindDialog.Builder.ChoiceClickListener {
                override fun onClickListener() {
                    // On accept, JPush is initialised and "Agree" is set to 1; after 1500 ms a
                    // timer task initialises it again with the activity and navigates. mTimer is
                    // kept so that onDestroy can cancel it.
                    JPushInterface.init(applicationContext)
                    SPUtils.put(activity, "Agree", 1)
                    mTimer = Timer()
                    val task: TimerTask = object : TimerTask() {
                        override fun run() {
                            JPushInterface.init(this@PingYaoLoginActivity)
                            getStartApp(isInit)
                        }
                    }
                    mTimer!!.schedule(task, 1500L)
                }

                override fun onCancelListener() {
                    // A refusal stores 2, which the check in initView also counts as answered, so
                    // the dialog is not shown again.
                    SPUtils.put(activity, "Agree", 2)
                    getStartApp(isInit)
                }

            }

        )
    }

    internal fun getStartApp(isInit: Boolean = false) {
        val push_message = intent.getStringExtra("push_message")
        // The push message is forwarded only when isInit is true, which is the saved-login path
        // from initView; a fresh login from initData navigates without it.
        if (isInit && push_message != null) {
            ARouter.getInstance().build("/lib_base_main/MainNetActivity")
                .withString("push_message", push_message).navigation()
        } else {
            ARouter.getInstance().build("/lib_base_main/MainNetActivity").navigation()
        }
        // Finishing removes the login screen from the back stack after navigation.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the pending consent task if the activity is destroyed before the 1500
        // ms delay ends.
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null // help gc
        }
    }
}
