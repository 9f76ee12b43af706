/*
 * Builds the bottom tabs from a comma-separated code list, adding every tab's fragment at once and
 * switching between them by hiding and showing. initView fills mFragments and mTabs in step, so
 * one index names a tab in both; showTab, the click listeners and onMessageNumber rely on that.
 * initData asks the view model for the latest release and offers a download when its versionCode
 * is higher. onResume opens a pending shared file, and EventBus delivers message counts from
 * registration in initView until onDestroy.
 */
package com.lorverel.lib_base_main.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.example.lib_base_attr.bean.MenuTitleInfo
import com.example.lib_base_attr.dialog.RemindDialog
import com.example.lib_base_attr.utils.DialogAttrUtils
import com.lorverel.lib_base_main.R
import com.lorverel.lib_base_main.databinding.MainActivityNetBinding
import com.lorverel.lib_base_main.viewmodel.MainViewModel
import com.lorverel.tim.manager.TimManager
import com.lorverel.tim.page.ChatFragment
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.ConstantARouter
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.UpData
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.WorkbenchParamAndroidBean
import com.wellebex.lib_base_tools.cirle_button.WorkbenchButtonListener
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The main screen: the tabs of Utils.getBuildMyTab() (0 messages, 1 workbench, 2 chat, 3 mine),
 * the message count on the messages tab, the children of a workbench entry, the app's update, and
 * a file that another app handed to the splash screen.
 */
class MainNetActivity : BaseMVVMActivity<MainViewModel, MainActivityNetBinding>(), WorkbenchButtonListener {
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Kept in step with mFragments: index i here is the tab view of fragment i.
     */
    private val mTabs = mutableListOf<View>()
    /**
     * Index of the messages tab, or -1 when the build has no tab "0"; -1 turns off push routing
     * and the badge.
     */
    private var mMessageTab = -1
    /**
     * -1 until the first showTab, so that call hides nothing.
     */
    private var mCurrent = -1

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        // e.g. "0, 1, 3" yields messages, workbench and mine in that order; trim lets spaces
        // around commas pass, and unknown codes such as "5" are skipped.
        for (tab in Utils.getBuildMyTab().split(",")) {
            // A route that yields no Fragment also skips the tab through continue, so no view is
            // added without its fragment.
            val fragment: Fragment = when (tab.trim()) {
                "0" -> route(ConstantARouter.PATH_MAIN_MASSAGE_NET)
                "1" -> route(ConstantARouter.PATH_MAIN_WORKBENCH_NET)
                "2" -> ChatFragment()
                "3" -> route(ConstantARouter.PATH_MAIN_MINE_NET)
                else -> null
            } ?: continue
            val item = LayoutInflater.from(this).inflate(R.layout.main_tab_item, v.mainTabs, false)
            // Only codes 0 to 3 reach here, so else stands for "3", 我的 (mine).
            item.findViewById<TextView>(R.id.main_tab_title)!!.text = when (tab.trim()) {
                "0" -> "消息"
                "1" -> "工作台"
                "2" -> "交流"
                else -> "我的"
            }
            // Set before the add, so mFragments.size is the index this tab is about to take.
            if (tab.trim() == "0") mMessageTab = mFragments.size
            val index = mFragments.size
            // index is a fresh val for each tab, so each listener keeps its own position rather
            // than the final size.
            item.setOnClickListener { showTab(index) }
            v.mainTabs.addView(item)
            mTabs.add(item)
            mFragments.add(fragment)
        }
        // Every tab's fragment is there from the start, hidden until its tab is shown, so each hears the app's events.
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments already in main_frame, such as ones the FragmentManager restored after the
        // activity was recreated, are removed so they don't pile up under the new set.
        supportFragmentManager.fragments.filter { it.id == R.id.main_frame }.forEach { transaction.remove(it) }
        mFragments.forEach { transaction.add(R.id.main_frame, it).hide(it) }
        // commitNow adds them at once, so the showTab that follows can show and hide them straight
        // away.
        transaction.commitNow()
        // A push opens the app on its messages.
        showTab(if (intent.getStringExtra("push_message") != null && mMessageTab >= 0) mMessageTab else 0)
        // Registered after the tabs exist, because the sticky subscriber can be called at once and
        // reads mTabs.
        EventBusUtils.register(this)
    }

    /**
     * A null from navigation becomes a null Fragment, which makes initView skip that tab.
     */
    private fun route(path: String) = ARouter.getInstance().build(path).navigation() as Fragment?

    private fun showTab(index: Int) {
        // The current tab, or an index past the list (e.g. 0 when no tab was built), does nothing.
        if (index == mCurrent || index >= mFragments.size) return
        val transaction = supportFragmentManager.beginTransaction()
        // The previous fragment is hidden in the same commit, so only the chosen one is visible.
        if (mCurrent >= 0) transaction.hide(mFragments[mCurrent])
        transaction.show(mFragments[index]).commitNow()
        // Recolours every title, so only the chosen tab is theme blue and the rest use text_font.
        mTabs.forEachIndexed { i, tab ->
            tab.findViewById<TextView>(R.id.main_tab_title)!!.setTextColor(
                ContextCompat.getColor(this, if (i == index) R.color.color_theme_blue else R.color.text_font))
        }
        mCurrent = index
    }

    override fun initData() {
        TimManager.getInstance().parseOfflineMessage(this)
        // Nothing shows unless status is "200", a result exists and its versionCode is above the
        // installed one; e.g. installed 12 with latest 13 prompts, latest 12 does not.
        vm.mUpDataData.observe(this) {
            val latest = it.result
            val installed = packageManager.getPackageInfo(packageName, 0).versionCode
            if (it.status == "200" && latest != null && latest.versionCode > installed) {
                DialogAttrUtils.remindDialog(this, "发现新版本 ${latest.versionName}", latest.content, "更新", "取消", false,
                    object : RemindDialog.Builder.ChoiceClickListener {
                        override fun onClickListener() {
                            // The download URL opens in whatever app handles ACTION_VIEW for it.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latest.downloadUrl)))
                        }

                        override fun onCancelListener() {}
                    })
            }
        }
        // Sends the package name and installed versionCode; the answer arrives through mUpDataData
        // observed above.
        vm.getUpData(UpData(packageName, packageManager.getPackageInfo(packageName, 0).versionCode))
    }

    override fun initListener() {}

    override fun onResume() {
        super.onResume()
        // setIsSendNotification is false from onResume and true again from onStop, so the flag
        // tracks whether this screen is visible.
        TimManager.getInstance().setIsSendNotification(false)
        // Checked on every resume, not only at start.
        openSharedFile()
    }

    override fun onStop() {
        super.onStop()
        TimManager.getInstance().setIsSendNotification(true)
    }

    /** A file another app handed to the splash screen opens in the app that views its type. */
    private fun openSharedFile() {
        // The empty default means no file is pending.
        val path = SPUtils.get(this, "open_file_path", "") as String
        if (TextUtils.isEmpty(path)) return
        // Removed before opening, so a missing file or a failed open is not retried on the next
        // resume.
        SPUtils.remove(this, "open_file_path")
        val file = File(path)
        if (!file.exists()) return
        // getUriForFile throws unless a provider with the authority <package>.fileprovider is
        // declared for this file's location.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val type = contentResolver.getType(uri) ?: "*/*"
        // The read grant lets the chosen app open the content URI.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), file.name))
    }

    /** The message count of the messages tab. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageNumber(event: Event<*>) {
        // Sticky events of other types are ignored, as is any count when the build has no messages
        // tab.
        if (event.type != "home_message_num_refresh" || mMessageTab < 0) return
        val badge = mTabs[mMessageTab].findViewById<TextView>(R.id.main_tab_badge)!!
        // A null count counts as 0; e.g. 5 shows "5", 120 shows "99+" and 0 hides the badge.
        val number = event.number ?: 0
        badge.visibility = if (number > 0) View.VISIBLE else View.GONE
        badge.text = if (number > 99) "99+" else number.toString()
    }

    /** The children of a workbench entry: choosing one opens the route its Android part names. */
    override fun setMoreButtonListener(children: List<WorkbenchNetBean>) {
        // Menu ids are the children's ids as text, so the pick is matched back by string
        // comparison.
        val menus = children.map { MenuTitleInfo(it.id.toString(), it.name, false) }
        DialogAttrUtils.diaMenuSelect(this, "请选择", menus, "") { menuId, _ ->
            val child = children.first { it.id.toString() == menuId }
            // A child with no android JSON gets no route and nothing opens.
            val android = if (child.android.isNullOrEmpty()) null
            else Gson().fromJson(child.android, WorkbenchParamAndroidBean::class.java)
            // Which field names the route depends on the build: shipARouterNet when
            // Utils.getBuildIsNet() is true, else shipARouterJava.
            val field = if (Utils.getBuildIsNet()) android?.shipARouterNet else android?.shipARouterJava
            // A null field, or a null from getARouterValue, skips navigation.
            val route = if (field == null) null else Utils.getUtils().getARouterValue(field)
            // The chosen child's name goes to the target under the key "name".
            if (route != null) ARouter.getInstance().build(route.toString()).withString("name", child.name).navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy, matching the register at the end of initView.
        EventBusUtils.unregister(this)
    }
}
