/*
 * Shows the personal-center screen: a header with the saved user name, an ID or app-name line and
 * an optional attendance button, then a menu list and a logout footer. initView builds the rows
 * and adapter first, because initFooter and initListener both use the lateinit mAdapter and fail
 * if it is still unassigned. Rows come from feature flags in AllSchoolSetUtils plus four fixed
 * entries. A row with a url is opened through ARouter. A row with an empty url is handled by its
 * name: the clear-cache dialog, or a uniapp page launched with session values read from SPUtils.
 */
package com.lorverel.lib_common_mine_net.fragment

import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorverel.lib_common_mine_net.R
import com.lorverel.lib_common_mine_net.adapter.MineListAdapter
import com.lorverel.lib_common_mine_net.bean.MineNetBean
import com.lorverel.lib_common_mine_net.databinding.MineFragmentNetBinding
import com.lorverel.lib_common_mine_net.utils.DataCleanManager
import com.lorverel.tim.manager.TimManager
import com.wellebex.lib_base_mvvm.fragment.BaseFragment
import com.wellebex.lib_base_tools.ActivityManagers
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

import org.json.JSONException
import org.json.JSONObject

class MineNetFragment : BaseFragment<MineFragmentNetBinding>() {
    lateinit var mAdapter: MineListAdapter
    /**
     * Holds one inner list with every row; the adapter is given this nested list rather than a
     * flat one.
     */
    private lateinit var mList: MutableList<MutableList<MineNetBean>>
    /**
     * mTitle, mUrl and mImage are parallel lists read at the same index i in initRecycler, so all
     * three must keep the same length and order.
     */
    private val mTitle = listOf("通知管理", "隐私政策", "清除缓存", "关于我们")
    /**
     * An empty entry sends a click to the name-based branch. "清除缓存" matches a case there. An empty
     * About Us url matches no case, so that row does nothing when the flag is off.
     */
    private val mUrl = listOf(
        "/app/activity/set/NotificationManagementActivity",
        "/activity/ServiceAgreementActivity",
        "",
        if (AllSchoolSetUtils.getAboutUsView()) "/lib_base_main/activity/AboutUsActivity" else ""
    )
    private val mImage = listOf(
        R.mipmap.ic_mine_notification_management,
        R.mipmap.ic_mine_service_agreement,
        R.mipmap.ic_mine_clear_cache_icon,
        R.mipmap.ic_mine_about_me
    )
    /**
     * Set to the position of the last clicked row.
     */
    var mIndex = 0

    override fun initView() {
        initMineView()
        StatusBarUtil.setPaddingTop(activity, getV().toolbar)

        initRecycler()
        initFooter()
    }

    /**
     * 个人中心View设置
     *
     */
    private fun initMineView() {
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            getV().mineBg.setBackgroundResource(R.mipmap.bg_mine_green)
        }
        // The button is hidden with GONE, so it takes no layout space when the flag is off.
        getV().mineUserSignIn.visibility = if (AllSchoolSetUtils.getMineSignIn()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initListener() {
        getV().mineUserSignIn.let {
            it.setOnClickListener {
                ARouter.getInstance().build("/lib_base_attendance_statistics/activity/AttendanceActivity").navigation()
            }
            // The label depends only on getAttendanceLocal(): 0 gives the first text, and any
            // other value gives the second.
            it.text = if (AllSchoolSetUtils.getAttendanceLocal() == 0) {
                "外出考勤"
            } else {
                "考勤签到"
            }
        }

        if (AllSchoolSetUtils.getStuFaceUri()) {
            CommonUtils.glideSelfCircleImage(activity, getV().mineCat)
        }
        getV().mineUserName.text = (SPUtils.get(activity, "user_name", "") as String)
        // New apps show the build-config app name. Otherwise the line reads "ID:" plus user_id
        // when getBuildIsNet() is true, or plus username when it is false.
        getV().mineUserMajor.text = if (Utils.getUtils().isNewApp()) {
            Utils.getUtils().getBuildConfigValue("app_name") as String
        } else {
            "ID:${if (Utils.getBuildIsNet()) {
                SPUtils.get(activity, "user_id", "") as String
            } else {
                SPUtils.get(activity, "username", "") as String
            }}"
        }
        mAdapter.setBottomListener(object : MineListAdapter.BottomListener {
            override fun getBottomClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                mIndex = position
                var item = adapter?.getItem(position) as MineNetBean
                // An empty or null url means the row is dispatched by its displayed name instead
                // of by a route.
                if (item.url.isNullOrEmpty()) {
                    when (item.name) {
                        "清除缓存" -> {
                            val dialog = ClearCacheDialog(this@MineNetFragment, item, adapter, position)
                            dialog.Hint(activity, "温馨提示", "确定清除缓存么？")
                        }
                        "修改密码" -> {
                            getStarUniapp(item)
                        }
                        "我的文件柜" -> {
                            getStarUniapp(item)
                        }
                    }
                } else {
                    // Takes the plain route unless all three hold: the name is present, it
                    // contains "隐私政策", and the web flag is on. For example, with the flag off, the
                    // privacy row still opens "/activity/ServiceAgreementActivity".
                    if (item.name.isNullOrEmpty() || !item.name.contains("隐私政策") || !AllSchoolSetUtils.getYinSiZhengCeWeb()) {
                        ARouter.getInstance().build(item.url).withString("name", item.name).navigation()
                    } else {
                        var url = "" + Utils.getUtils().getBuildConfigValue("privacy_policy")
                        // Falls back to a fixed address when the privacy_policy build-config value
                        // yields an empty string.
                        if (TextUtils.isEmpty(url)) {
                            url = "http://docs.example:7000/rskq-api/隐私政策.txt"
                        }
                        ARouter.getInstance().build("/yunpingtai/SplaceWebActivity")
                            .withString("url", url)
                            .withString("name", "隐私政策")
                            .navigation()
                    }
                }
            }
        })
    }

    private fun getStarUniapp(item: MineNetBean) {
        // Builds the startup payload for the uniapp page from the stored session. account and
        // xuehao both carry the saved username.
        var postData = JSONObject()
        try {
            postData.put("token", SPUtils.get(activity, "token", ""))
            postData.put("IP", UrlUtil.getUrls())
            postData.put("action", "redirect")
            postData.put("personnelId", SPUtils.get(activity, "user_id", ""))
            postData.put("name", SPUtils.get(activity, "user_name", ""))
            postData.put("account", SPUtils.get(activity, "username", ""))
            postData.put("xuehao", SPUtils.get(activity, "username", ""))
            postData.put("isGeneration", SPUtils.get(activity, "is_generation", ""))

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Skips the launch when the fragment has no attached activity.
        activity?.let {
            CognitionPracticeActivity.startUniApp(it, item.uniapp_page, item.uniapp_name, "", postData)
        }
    }

    /**
     * 底部退出登陆按钮
     */
    private fun initFooter() {
        val footLayout = layoutInflater.inflate(R.layout.mine_layout_button_item, null)
        // Sets the footer to full width and content height.
        footLayout.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        val exit = footLayout.findViewById(R.id.tv_exit_login) as TextView
        exit.text = "退出登录"
        // The pill background color follows the same flag that switches the header to the green
        // image in initMineView.
        exit.background = if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_green), 22f, false, 0f, 0)
        } else {
            MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_blue), 22f, false, 0f, 0)
        }
        exit.setOnClickListener {
            // Logs out of TIM and removes the stored login flag and token, then finishes every
            // activity. The login route therefore opens after the saved session has been cleared.
            TimManager.getInstance().timLogout()
            SPUtils.remove(activity, "is_login")
            SPUtils.remove(activity, "token")
            ActivityManagers.get().finishAllActivity()
            BaseApplication.exit()
            ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath()).navigation()
        }
        // Requires mAdapter, which initRecycler assigns, so initView calls that method first.
        mAdapter.addFooterView(footLayout)
    }

    private fun initRecycler() {
        //新建数据源，存放数据
        mList = ArrayList<MutableList<MineNetBean>>()
        // Optional flag-controlled rows are added first, so they appear above the four fixed
        // entries.
        val data: MutableList<MineNetBean> = mutableListOf()
        //适配数据
        if (AllSchoolSetUtils.getMineFileMenu()) {
            data.add(MineNetBean(R.mipmap.ic_mine_evection, "我的文件柜", 0, "", "", null, "uniapp", "__UNI__AD3089B", "pages/index/fileManager"))
        }
        if (AllSchoolSetUtils.getMineLeaveMenu()) {
            data.add(MineNetBean(R.mipmap.ic_mine_leave, "请假", 0, "", "/lib_base_personal_administration/activity/LeaveAddActivity"))
        }
        if (AllSchoolSetUtils.getMineInitProcessMenu()) {
            data.add(MineNetBean(R.mipmap.ic_mine_leave, "我发起的", 0, "", "/lib_base_file_read/activity/ReadWebActivity"))
        }
        if (AllSchoolSetUtils.getMineChangeMdMenu()) {
            // Only the route query target changes with the flag; the row is still launched by name
            // through getStarUniapp.
            val routerUrl = if (AllSchoolSetUtils.getTaiYuanJiShiFun()) {
                "password/passwordtyjx?type=1"
            } else {
                "password/password?type=1"
            }
            data.add(MineNetBean(R.mipmap.ic_mine_leave, "修改密码", 0, "", "", null, "uniapp", "__UNI__30736B1", "$routerUrl"))
        }

        for (i in mTitle.indices) {
            // The right-hand text is the current cache size for the clear-cache row, "V" plus the
            // version name for About Us, and empty for the rest.
            val versionName = when (mTitle[i]) {
                "清除缓存" -> {
                    var cache = "0K"
                    // If measuring the cache throws, the row shows "0K" instead of failing list
                    // setup.
                    try {
                        cache = DataCleanManager.getTotalCacheSize(activity)
                    } catch (e: Exception) {
                    }
                    cache
                }
                "关于我们" -> {
                    "V" + CommonUtils.getVersionName(activity)
                }
                else -> ""
            }
            // The index i is stored in each fixed row along with its image, title and url.
            data.add(MineNetBean(mImage[i], mTitle[i], i, versionName, mUrl[i]))
        }
        mList.add(data)
        //设置适配器
        mAdapter = MineListAdapter(mList)
        getV().recycler.layoutManager = LinearLayoutManager(activity)
        getV().recycler.adapter = mAdapter
        //设置分割线
        getV().recycler.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                .setSize(48f)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(RecyclerViewDivider.STYLE_BOTH)
                .build()
        )
    }

    /**
     * The job is created lazily on first access. Because onDestroy touches it, one is created
     * there and cancelled at once if nothing used it earlier.
     */
    internal val jop: CompletableJob by lazy {
        Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        jop.cancel()
    }
}
