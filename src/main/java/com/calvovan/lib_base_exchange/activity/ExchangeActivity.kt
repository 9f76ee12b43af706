/*
 * Shows a paged list of exchange items with pull-to-refresh, load-more and a type filter chosen
 * from a wheel picker. initData asks the view model for the type list and the first page, then
 * observes both results. The isRefresh and isLoadMore flags mark which request is in flight, so
 * each result either replaces the list or is appended to it. Refresh, load-more and filter changes
 * all check both flags so only one request runs at a time, and a filter picked mid-request is
 * replayed by runPendingRefresh once the flags clear. Tapping an item opens the detail screen, and
 * a 201 reply reloads page 1.
 */
package com.calvovan.lib_base_exchange.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_exchange.R
import com.calvovan.lib_base_exchange.adapter.ExchangeAdapter
import com.calvovan.lib_base_exchange.bean.ChatTypeResult
import com.calvovan.lib_base_exchange.bean.Exchange
import com.calvovan.lib_base_exchange.bean.ExchangeBean
import com.calvovan.lib_base_exchange.databinding.ChatActivityExchangeBinding
import com.calvovan.lib_base_exchange.viewmodel.ChatViewModel

class ExchangeActivity : BaseMVVMActivity<ChatViewModel, ChatActivityExchangeBinding>() {
    private lateinit var mAdapter: ExchangeAdapter
    /**
     * True while a page-1 request is in flight; set in onFirstRefresh and cleared by the list
     * observer or hideWaiting.
     */
    private var isRefresh = false
    private var isLoadMore = false
    private var mEmptyView: View? = null
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Page number sent with each request; reset to 1 on refresh and incremented before each
     * load-more.
     */
    private var page: Int = 1
    /**
     * Filter sent with each request, taken from the picked entry's mValue.
     */
    private var mChatType: String = ""
    /**
     * initData puts the placeholder entry first, so wheel positions index straight into this list.
     */
    private var mChatTypeList:MutableList<ChatTypeResult> = ArrayList()
    /**
     * Set when a filter is picked while a request is in flight, so the reload runs after it
     * finishes.
     */
    private var mPendingRefresh = false

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initEmptyView()
        initRecycler()
        initWheel()

    }

    override fun initData() {
        vm.getChatType()
        // Each emission rebuilds the list: the placeholder first, then the server types when
        // present.
        vm.mChatTypeData.observe(this,{
            if (it.result!=null){
                mChatTypeList.clear()
                mChatTypeList.add(ChatTypeResult("","全部",""))
                mChatTypeList.addAll(it.result!!)
            }else{
                mChatTypeList.clear()
                mChatTypeList.add(ChatTypeResult("","全部",""))
            }
        })

        onFirstRefresh()
        vm.mExchangeData.observe(this, {
            if (it.result != null) {
                // A refresh replaces the data, stops the spinner and shows the empty view when the
                // page has no items.
                if (isRefresh) {
                    mAdapter.setNewData(it.result!!)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    if (it.result!!.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                if (!it.result!!.isEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(it.result!!)
                        mAdapter.notifyDataSetChanged()
                        // Fewer than 11 items marks the last page: 10 items ends paging, while 11
                        // keeps load-more enabled.
                        if (it.result!!.size < 11){
                            mAdapter.loadMoreEnd()
                        }else{
                            mAdapter.loadMoreComplete()
                        }
                    }
                } else {
                    // An empty page ends paging even if it answered a refresh.
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            } else {
                // A null result ends whichever mode was active and leaves an empty list.
                if (isRefresh) {
                    mAdapter.setNewData(ArrayList<ExchangeBean>())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }
            // Runs only after the flags above are cleared, so a deferred filter change can start.
            runPendingRefresh()
        })
    }
    /**
     * 结束刷新与加载更多状态
     */
    override fun hideWaiting() {
        // Clears the active mode the same way as a null result, so the flags cannot stay set and
        // block every later refresh, load-more or filter change.
        if (isRefresh) {
            mAdapter.setNewData(ArrayList<ExchangeBean>())
            isRefresh = false
            v.swipe.isRefreshing = false
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.notifyDataSetChanged()
        }
        if (isLoadMore) {
            isLoadMore = false
            mAdapter.loadMoreEnd()
        }
        runPendingRefresh()
    }
    override fun initListener() {
        v.swipe.setOnRefreshListener {
            // Ignored while any request is in flight.
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh()
            }
        }
        mAdapter.setOnLoadMoreListener({
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                // Incremented before the request, so the first load-more asks for page 2.
                page++
                initAsk()
            }
        }, v.recycler)
        val approveScreen = v.approveScreen
        approveScreen.text = "全部"
        MyDrawableUtils.setTextViewDrawable(activity, approveScreen, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
        approveScreen.setOnClickListener(View.OnClickListener {
            // Covers a tap before the type list arrives, so the wheel always has at least one
            // entry.
            if (mChatTypeList.isEmpty()){
                mChatTypeList.add(ChatTypeResult("","全部",""))
            }
            mWheelSelectCustom?.setDataShowTimePickerView("",1,mChatTypeList,null,null)
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mBean = mAdapter.getItem(position)
            // Request code 200 is matched in onActivityResult.
            ARouter.getInstance().build("/lib_base_exchange/activity/ChatDetailsActivity")
                .withParcelable("mBean", mBean)
                .navigation(activity, 200)
        }
    }

    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity,0)
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, position, _, _ ->
            mChatType = mChatTypeList[position].mValue
            v.approveScreen.text = mChatTypeList[position].mText
            // A reload now would be dropped by onFirstRefresh's guard, so it is deferred instead.
            if (isRefresh || isLoadMore) {
                mPendingRefresh = true
            } else {
                onFirstRefresh()
            }
        }
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = ExchangeAdapter(ArrayList())
        v.recycler.layoutManager = LinearLayoutManager(this)//线性 布局
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(RecyclerViewDivider.Builder(this)
                        .setColor(ContextCompat.getColor(this, R.color.bg_color_f1)).setSize(15f)
                        .setOrientation(RecyclerView.VERTICAL)
                        .setStyle(2)
                        .build())
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val empty_view_tv = mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)
        empty_view_tv.setText(R.string.no_data_hint_refresh)
        empty_view_tv.setOnClickListener { onFirstRefresh() }
    }

    private fun onFirstRefresh() {
        // Sets the spinner and flag before the request, so the observer treats the reply as a
        // refresh.
        if (!isRefresh && !isLoadMore) {
            page = 1
            v.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk() {
        // The reply arrives through mExchangeData, which initData observes.
        vm.getExchangeList(Exchange(page = page, type = mChatType))
    }

    private fun runPendingRefresh() {
        // Clears the pending flag first, so the reload runs only once.
        if (mPendingRefresh && !isRefresh && !isLoadMore) {
            mPendingRefresh = false
            onFirstRefresh()
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initToolbar() {
        val binding = v.chatInclude
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbarTitle.text = "交流中心"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 201 from the detail screen means the list should reload from page 1.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }

}
