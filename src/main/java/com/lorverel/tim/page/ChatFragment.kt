/*
 * Hosts the chat tab: initView sets up the toolbar, its pop-up menu and embeds the conversation
 * list as a child fragment. initListener wires a re-login button, a login-state event and an IM
 * SDK connection listener that rewrites the toolbar title. onDestroyView unregisters those same
 * listener objects and clears pending handler work, so the fields must stay set between the two
 * calls. checkPage shows or hides the not-logged-in panel from TimManager's login flag and runs on
 * resume, when the fragment is shown again, and on each login-state event.
 */
package com.lorverel.tim.page

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.lorverel.tim.R
import com.lorverel.tim.databinding.FragmentChatBinding
import com.lorverel.tim.manager.TimManager
import com.lorverel.tim.utils.TUIUtils
import com.lorverel.tim.view.Menu
import com.wellebex.lib_base_mvvm.fragment.BaseFragment
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer

class ChatFragment:BaseFragment<FragmentChatBinding>() {

    /**
     * Stays null until initMenu runs from initToolbar; the safe calls mean a tap before that does
     * nothing.
     */
    private var mMenu: Menu? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment; it only
     * runs the delayed title reset and is emptied in onDestroyView so no runnable touches the view
     * afterwards.
     */
    private val mHandler = Handler()
    /**
     * Kept in a field because unregistering in onDestroyView needs the same instance that was
     * registered.
     */
    private var mLoginNotification: ITUINotification? = null
    private var mSdkListener: V2TIMSDKListener? = null

    override fun initView() {
        initToolbar()
        initFragment()

    }

    override fun initListener() {
        v.btReLogin.setOnClickListener {
            // The panel is hidden before login starts; the next checkPage shows it again if the
            // login flag is still false.
            v.llNotLogin.visibility = View.GONE
            TimManager.getInstance().timLogin(activity)
        }

        // The key, subKey and param are ignored, so any event under this key and subkey triggers a
        // fresh login check.
        mLoginNotification = ITUINotification { key, subKey, param -> checkPage() }
        TUICore.registerEvent(
            "eventLoginStateChanged",
            "eventSubKeyUserKickedOffline",
            mLoginNotification
        )

        //Check the connection status
        mSdkListener = object : V2TIMSDKListener() {
            override fun onConnecting() {
                v.chatToolbar.toolbarTitle.text = "连接中..."
            }

            override fun onConnectSuccess() {
                v.chatToolbar.toolbarTitle.text = "连接成功"
                // On success the title shows the success text for 500 ms, then returns to the
                // default title that initToolbar sets.
                mHandler.postDelayed( { v.chatToolbar.toolbarTitle.text = "群组" },500L )

            }

            override fun onConnectFailed(code: Int, error: String) {
                v.chatToolbar.toolbarTitle.text = "未连接"
            }

        }
        V2TIMManager.getInstance().addIMSDKListener(mSdkListener)
    }

    override fun onDestroyView() {
        TUICore.unRegisterEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", mLoginNotification)
        V2TIMManager.getInstance().removeIMSDKListener(mSdkListener)
        // A null token removes every pending callback and message, including the 500 ms title
        // reset.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        checkPage()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When fragments are switched with show and hide, onResume is not called again, so the
        // login state is checked here when the fragment becomes visible.
        if (!hidden) {
            checkPage()
        }
    }

    private fun initToolbar() {
        StatusBarUtil.setPaddingTop(activity, v.chatToolbar.toolbar)
        v.chatToolbar.apply {
            toolbarTitle.text = "群组"
            toolbarRightScan.visibility = View.GONE
            toolbarRightImg.visibility = View.VISIBLE
            toolbarRightImg.setBackgroundResource(R.mipmap.demo_title_bar_more_serious)
            toolbarRightImg.setOnClickListener {
                // Without a login the menu is not opened and a toast asks the user to log in
                // again.
                if (!TimManager.getInstance().isLogin){
                    Utils.getUtils().showToast("请重新登录")
                    return@setOnClickListener
                }
                mMenu?.apply {
                    if (isShowing) {
                        hide()
                    } else {
                        show()
                    }
                }
            }

        }
        initMenu()

    }

    /**
     * One listener serves every menu item and routes by comparing the tapped action's name with
     * the string resources. For example, tapping the create_group_chat item starts
     * StartGroupChatActivity with type 1. Every branch is checked in turn, and the menu is hidden
     * after any tap, even when no name matches.
     */
    private val actionClickListener =
        PopActionClickListener { _, data ->
            val action = data as PopMenuAction

            if (TextUtils.equals(action.actionName, resources.getString(R.string.start_conversation))) {
                TUIUtils.startActivity(
                    "StartC2CChatActivity",
                    null
                )
            }

            if (TextUtils.equals(action.actionName, resources.getString(R.string.create_private_group))) {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                TUIUtils.startActivity(
                    "StartGroupChatActivity",
                    bundle
                )
            }
            if (TextUtils.equals(action.actionName, resources.getString(R.string.create_group_chat))) {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                TUIUtils.startActivity(
                    "StartGroupChatActivity",
                    bundle
                )
            }
            if (TextUtils.equals(action.actionName, resources.getString(R.string.create_chat_room))) {
                val bundle = Bundle()
                bundle.putInt("type", 2)
                TUIUtils.startActivity(
                    "StartGroupChatActivity",
                    bundle
                )
            }
            if (TextUtils.equals(action.actionName, resources.getString(R.string.create_community))) {
                val bundle = Bundle()
                bundle.putInt("type", 3)
                TUIUtils.startActivity(
                    "StartGroupChatActivity",
                    bundle
                )
            }
            // This literal must match the name set in initMenu exactly; changing only one of the
            // two breaks the routing.
            if (TextUtils.equals(action.actionName, "会话管理")) {
                startActivity(Intent(activity, ContactActivity::class.java))
            }
            mMenu?.hide()
        }

    private fun initMenu() {
        // The menu is anchored to the toolbar's right image, the same view whose click toggles it.
        mMenu = Menu(
            activity,
            v.chatToolbar.toolbarRightImg
        )
        val list: MutableList<PopMenuAction> = ArrayList()
        // The variable is reassigned, but each add receives a new PopMenuAction instance, so the
        // items do not share state.
        var pop = PopMenuAction()
        pop.actionName = resources.getString(R.string.start_conversation)
        pop.actionClickListener = actionClickListener
        pop.iconResId = R.mipmap.create_c2c
        list.add(pop)

        pop = PopMenuAction()
        pop.actionName = resources.getString(R.string.create_group_chat)
        pop.iconResId = R.mipmap.group_icon
        pop.actionClickListener = actionClickListener
        list.add(pop)

        pop = PopMenuAction()
        pop.actionName = "会话管理"
        pop.iconResId = R.mipmap.group_icon
        pop.actionClickListener = actionClickListener
        list.add(pop)

        mMenu?.setMenuAction(list)
    }

    private fun initFragment() {
        val transaction = childFragmentManager.beginTransaction()
        val tuiConversationFragment = TUIConversationFragmentContainer()
        // Using replace rather than add means that recreating the view swaps in a new conversation
        // fragment instead of stacking a second one in the container.
        transaction.replace(R.id.fragment_container, tuiConversationFragment)
        transaction.commit()
    }


    private fun checkPage() {
        if (TimManager.getInstance().isLogin){
            v.llNotLogin.visibility = View.GONE
        }else{
            v.llNotLogin.visibility = View.VISIBLE
        }
    }
}
