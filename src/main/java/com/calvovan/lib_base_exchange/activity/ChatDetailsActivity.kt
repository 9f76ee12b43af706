/*
 * Shows the chat thread for one question (an ExchangeBean) and lets the user send replies to it.
 * ARouter fills mBean, and initView then sets up the toolbar, the message list and the keyboard
 * margin handling. mAdapter is lateinit and is assigned only in initRecycler, so the send click
 * and the send observer both depend on initView having run. A send click appends a SENDING message
 * and asks ChatViewModel to post it, and the observer in initData then marks the last list item
 * SENT or FAILED. isRefresh records a successful send, so leaving the screen returns result code
 * 201.
 */
package com.calvovan.lib_base_exchange.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_exchange.R
import com.calvovan.lib_base_exchange.adapter.ChatDetailsAdapter
import com.calvovan.lib_base_exchange.bean.ChatSend
import com.calvovan.lib_base_exchange.bean.ExchangeBean
import com.calvovan.lib_base_exchange.bean.ExchangeMassageBean
import com.calvovan.lib_base_exchange.bean.MsgSendStatus
import com.calvovan.lib_base_exchange.databinding.ChatActivityDetailsBinding
import com.calvovan.lib_base_exchange.viewmodel.ChatViewModel

class ChatDetailsActivity : BaseMVVMActivity<ChatViewModel, ChatActivityDetailsBinding>() {
    /**
     * Holds the time of the most recently added message, and it decides whether the next message
     * gets isTime (a new time group). It starts from the question's creation time.
     */
    private var time: String = ""
    private lateinit var mAdapter: ChatDetailsAdapter
    /**
     * Becomes true after any successful send and is never reset. Both exit paths check it.
     */
    private var isRefresh = false

    /**
     * Set by the ARouter injector from the "mBean" extra. If it is null, each ?.…toString() chain
     * below yields the text "null".
     */
    @Autowired
    @JvmField
    var mBean: ExchangeBean? = null

    override fun initView() {
        //沉浸式
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        //初始化toolbar
        initToolbar()
        //初始化列表
        initRecycler()
        //初始化键盘事件
        initEdit()
    }

    private fun initEdit() {
        v.chatEtContent.requestFocus()
        // 获取根视图
        val rootView = window.decorView
        //监听键盘事件
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            //获取window可见区域状态
            val rect = Rect()
            // The visible frame excludes the area covered by the soft keyboard, so rect.bottom
            // rises when the keyboard opens.
            rootView.getWindowVisibleDisplayFrame(rect)
            // 屏幕高度
            val screenHeight = getScreenHeight()
            // 计算键盘高度（加 5dp 间距）
            val keypadHeight = screenHeight + Utils.dipToPx(activity, 5f) - rect.bottom

            // 获取 ConstraintLayout 并设置 margin
            val params = v.chatEtContent.layoutParams as ConstraintLayout.LayoutParams
            // Lays out again only when the keyboard moved, else every layout would ask for the next.
            if (params.bottomMargin == keypadHeight) return@addOnGlobalLayoutListener

            // 设置顶部、底部、左边、右边的 margin
            params.setMargins(
                Utils.dipToPx(activity, 5f),  // 左边的 margin
                Utils.dipToPx(activity, 5f),  // 顶部的 margin
                Utils.dipToPx(activity, 5f),  // 右边的 margin
                keypadHeight        // 底部的 margin
            )
            // 请求重新布局
            v.chatEtContent.requestLayout()
        }
    }

    /**
     * Serves as the baseline that rect.bottom is measured against in initEdit.
     */
    private fun getScreenHeight(): Int {
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * Each response is applied to the item at the last index. The send button stays disabled until
     * a response arrives, so that item is the one just sent. The status is compared as the string
     * "200".
     */
    override fun initData() {
        vm.mChatSendData.observe(this) {
            if (it.status == "200") {
                v.chatEtSend.isEnabled = true
                // 网络请求成功，将消息状态设为发送成功
                val item = mAdapter.getItem(mAdapter.data.size - 1)
                item?.msgSendStatus = MsgSendStatus.SENT
                mAdapter.notifyItemChanged(mAdapter.data.size - 1)
                isRefresh = true
            } else {
                mAdapter.getItem(mAdapter.data.size - 1)?.msgSendStatus = MsgSendStatus.FAILED
                mAdapter.notifyItemChanged(mAdapter.data.size - 1)
                Utils.getUtils().showToast(it.message)
                v.chatEtSend.isEnabled = true
            }
        }
    }

    override fun initListener() {
        //设置输入框的背景
        v.chatEtContent.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.color_fff),
            5f, false, 0f, 0
        )
        //设置发送按钮的背景和样式
        v.chatEtSend.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.color_theme_blue),
            5f, false, 0f, 0
        )
        //设置发送按钮文案
        v.chatEtSend.text = "发送"
        //设置发送的点击事件
        v.chatEtSend.setOnClickListener {
            // Whitespace-only input is ignored. The trim predicate removes every character with a
            // code at or below space.
            if (v.chatEtContent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                v.chatEtSend.isEnabled = false
                //刷新页面展示数据
                val time = DateUtil.currentDate("yyyy-MM-dd")
                // isTime is true only when today's "yyyy-MM-dd" string differs from the previous
                // message time, so a second send on the same day shows no time header.
                val timeDifferent = this.time != time
                this.time = time
                mAdapter.addData(
                    ExchangeMassageBean(
                        send = true,
                        name = SPUtils.get(activity, "user_name", "") as String,
                        content = v.chatEtContent.text.toString(),
                        time = this.time,
                        userId = SPUtils.get(activity, "user_id", "") as String,
                        isTime = timeDifferent,
                        type = 2,
                        msgSendStatus = MsgSendStatus.SENDING
                    )
                )
                v.recycler.scrollToPosition(mAdapter.itemCount - 1)
                //发送请求
                vm.getChatSend(ChatSend(v.chatEtContent.text.toString(), mBean?.mExchangeFieldQuestion?.mId.toString()))
                v.chatEtContent.setText("")
            }
        }
    }

    /**
     * Builds the list with the question first as a received message (type 1), followed by the
     * answers. Pull-to-refresh is disabled and only its colours are set.
     */
    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        v.swipe.isEnabled = false
        val messages = mutableListOf<ExchangeMassageBean>()
        time = mBean?.mExchangeFieldQuestion?.mCreatedTime.toString()
        messages.add(
            ExchangeMassageBean(
                send = false,
                name = mBean?.mExchangeFieldQuestion?.mStuName.toString(),
                content = mBean?.mExchangeFieldQuestion?.mContent.toString(),
                time = mBean?.mExchangeFieldQuestion?.mCreatedTime.toString(),
                userId = mBean?.mExchangeFieldQuestion?.mStuNum.toString(),
                isTime = true,
                type = 1,
                msgSendStatus = MsgSendStatus.SENT
            )
        )
        val size = mBean?.mExchangeFieldAnswerList?.size
        if (size != null && size > 0) {
            //根据数组内数据的时间将数据分成几组
            for (i in size - 1 downTo 0) {
                // Compares each answer's time with the previous message, then advances time to it,
                // so a run of answers with equal times shares one header.
                val timeDifferent = time != mBean?.mExchangeFieldAnswerList?.get(i)?.mCreatedTime
                time = mBean?.mExchangeFieldAnswerList?.get(i)?.mCreatedTime.toString()
                // An answer counts as mine only when its user id equals the stored "user_id". A
                // null id gives false, so the answer shows as received (type 1).
                val isMine =
                    (mBean?.mExchangeFieldAnswerList?.get(i)?.mAnswerUserId?.equals(SPUtils.get(
                        activity,
                        "user_id",
                        ""
                    )) == true)
                val name = mBean?.mExchangeFieldAnswerList?.get(i)?.mAnswerUserName.toString()
                val content = mBean?.mExchangeFieldAnswerList?.get(i)?.mAnswerContent.toString()
                val time = mBean?.mExchangeFieldAnswerList?.get(i)?.mCreatedTime.toString()
                val stuNum = mBean?.mExchangeFieldAnswerList?.get(i)?.mAnswerUserId.toString()
                messages.add(
                    ExchangeMassageBean(
                        send = isMine,
                        name = name,
                        content = content,
                        time = time,
                        userId = stuNum,
                        isTime = timeDifferent,
                        type = if (isMine) 2 else 1,
                        msgSendStatus = MsgSendStatus.SENT
                    )
                )
            }
        }
        mAdapter = ChatDetailsAdapter(messages)
        v.recycler.layoutManager = LinearLayoutManager(this)
        v.recycler.adapter = mAdapter
        // 监听RecyclerView的布局变化
        v.recycler.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            // 当布局发生变化时判断键盘状态（通过高度变化判断）
            if (bottom < oldBottom) {
                // 键盘弹出，滚动到底部
                v.recycler.post {
                    // Posted so the scroll runs after the layout pass. It fires whenever the
                    // list's bottom moves up, such as when initEdit enlarges the input margin.
                    if (mAdapter.itemCount > 0) {
                        v.recycler.smoothScrollToPosition(mAdapter.itemCount - 1)
                    }
                }
            }
        }
        // Touching the list hides the keyboard and clears focus. Returning false leaves the event
        // to the RecyclerView, so scrolling still works.
        v.recycler.setOnTouchListener { _, _ ->
            // 获取键盘管理器
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏键盘
            inputMethodManager.hideSoftInputFromWindow(
                v.chatEtContent.windowToken,
                0
            )
            v.chatEtContent.clearFocus()
            false
        }
        // 初始加载滚动到底部
        if (mAdapter.itemCount > 0) {
            v.recycler.smoothScrollToPosition(mAdapter.itemCount - 1)
        }
    }

    private fun initToolbar() {
        v.chatInclude.toolbar.setNavigationOnClickListener {
            // Without a successful send, the activity finishes with the default result.
            if (isRefresh) {
                setResult(201, Intent())
            }
            // 获取键盘管理器
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏键盘
            inputMethodManager.hideSoftInputFromWindow(
                v.chatEtContent.windowToken,
                0
            )
            finish()
        }
        v.chatInclude.toolbarTitle.text = mBean?.mExchangeFieldQuestion?.mTypeName
    }

    /**
     * super is not called. The activity finishes directly with the same result rule as the
     * toolbar, but it skips the keyboard hiding.
     */
    override fun onBackPressed() {
        if (isRefresh) {
            setResult(201, Intent())
        }
        finish()
    }
}
