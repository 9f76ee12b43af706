/*
 * Shows a paged, pull-to-refresh list of inspected enterprises, filtered by enterprise nature, and
 * opens a detail screen to view an item or add one. initEntType fills the filter options from the
 * view model, the wheel picker writes the chosen code into entNature, and every page load goes
 * through initAsk with the current entNature and pageNo. The two flags isRefresh and isLoadMore
 * allow one list request at a time; the list observer and hideWaiting clear them, and
 * isFilterChanged replays a filter change that arrived while a request was pending. Returning from
 * the detail screen with result 201 reloads page 1.
 */
package com.calvovan.lib_base_enterprise.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.EnterpriseInspectAdapter
import com.calvovan.lib_base_enterprise.bean.Enterprise
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.databinding.EnterpriseActivityInspectBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel

/**
 * @description:考察企业
 */
class EnterpriseInspectActivity : BaseMVVMActivity<EnterpriseViewModel, EnterpriseActivityInspectBinding>() {
    /**
     * Created in initRecycler; the listeners and the list observer all use it, so initRecycler
     * must run before any of them.
     */
    private lateinit var mAdapter: EnterpriseInspectAdapter
    /**
     * Inflated once in initEmptyView and set as the adapter's empty view whenever a refresh ends
     * with no rows.
     */
    private var mEmptyView: View? = null
    private var mWheelSelectCustom: WheelSelectCustom? = null

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initEntType()
        initToolbar()
        initEmptyView()
        initRecycler()
        initWheel()
    }

    /**
     * Options for the nature picker; the picker's option1 index is read straight from this list,
     * so its order must match the order passed to the picker.
     */
    private var mChatTypeList = mutableListOf<EnterpriseType>()

    // 获取企业性质
    private fun initEntType() {
        // The request starts before observing, and each emission clears mChatTypeList and rebuilds
        // it, so repeated results never duplicate options.
        vm.getEnterpriseType("sx_company_nature")
        vm.entType.observe(this) {
            // "全部" (an empty code) comes first, then the returned entries.
            if (it.result != null && it.result.size > 0) {
                LogUtil.e(it.result.toString())
                val ss = Gson().toJson(it.result)
                Log.i("hhhh", "kkkkkkkkk  $ss")
                hideWaitingDialog()
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
                var index = 0
                while (index < it.result.size) {
                    mChatTypeList.add(EnterpriseType(it.result[index].value, it.result[index].text))
                    index++
                }
            } else {
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
            }
        }
    }

    override fun initData() {
        onFirstRefresh()
        // One observer serves both refresh and load-more responses; which branch runs depends on
        // the flag the caller set before initAsk.
        vm.mInspectListData.observe(this) {
            if (it.result != null) {
                if (isRefresh) {
                    mAdapter.setNewData(it.result.mRecords)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    if (it.result.mRecords.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                // Also reached after a refresh. An empty first page falls to the else branch and
                // ends load-more at once, while a non-empty one does nothing here because
                // isLoadMore is false.
                if (it.result.mRecords.isNotEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(it.result.mRecords)
                        mAdapter.notifyDataSetChanged()
                        // A page shorter than 11 rows stops further loading. For example, 8 rows
                        // calls loadMoreEnd, while 15 rows calls loadMoreComplete so the next
                        // scroll asks for pageNo + 1.
                        if (it.result.mRecords.size < 11) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }
                } else {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            } else {
                // A null result ends whichever request was pending, and a refresh shows the empty
                // view over an empty list.
                if (isRefresh) {
                    mAdapter.setNewData(mutableListOf())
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
            // Runs after the flags are cleared, so onFirstRefresh's guard passes and the pending
            // filter gets loaded.
            if (isFilterChanged) {
                onFirstRefresh()
            }
        }
    }

    /**
     * Repeats the null-result cleanup, including the filter replay, so this path also resets
     * isRefresh and isLoadMore.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(mutableListOf())
            isRefresh = false
            v.swipe.isRefreshing = false
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.notifyDataSetChanged()
        }
        if (isLoadMore) {
            isLoadMore = false
            mAdapter.loadMoreEnd()
        }
        if (isFilterChanged) {
            onFirstRefresh()
        }
    }

    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false
    override fun initListener() {
        // 下拉刷新
        v.swipe.setOnRefreshListener {
            // Ignored while any list request is pending.
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh()
            }
        }

        // 上拉加载
        mAdapter.setOnLoadMoreListener({
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                // Advanced before initAsk so the request carries the next page; onFirstRefresh
                // resets it to 1.
                pageNo++
                initAsk()
            }
        }, v.recycler)

        // 企业性质筛选
        val mTvTag = v.approveScreen
        mTvTag.text = "全部"
        MyDrawableUtils.setTextViewDrawable(activity, mTvTag, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
        mTvTag.setOnClickListener {
            // Before the nature list arrives, the picker still gets the single 全部 option.
            if (mChatTypeList.isEmpty()) {
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
            }
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mChatTypeList, null, null)
        }

        // 列表点击
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            // Opened with request code 200, and onActivityResult reloads page 1 when the detail
            // screen returns 201. A null item yields the id text "null" through the string
            // template.
            ARouter.getInstance()
                .build("/lib_base_enterprise/activity/InspectDetailActivity")
                .withString("mEnterpriseId", "${data?.mId}") // 企业ID
                .navigation(activity, 200)
        }

        // 新增
        val btCommit = v.btCommit
        btCommit.text = "新增"
        btCommit.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_blue), 22F, false, 0.0F, 0)
        // Uses the same route and request code as an item click, differing only in the empty
        // mEnterpriseId.
        btCommit.setOnClickListener {
            // 新增
            ARouter.getInstance()
                .build("/lib_base_enterprise/activity/InspectDetailActivity")
                .withString("mEnterpriseId", "") // 企业ID
                .navigation(activity, 200)
        }
    }

    /**
     * Nature code sent with every list request. It starts equal to the 全部 entry's code and changes
     * only through the picker.
     */
    private var entNature = ""
    // Set when the nature changes while a request is pending; that request's end reloads.
    private var isFilterChanged = false
    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        // option1 indexes mChatTypeList. isFilterChanged must be set before onFirstRefresh. If no
        // request is pending, onFirstRefresh clears it and loads at once. Otherwise it stays true,
        // and the observer or hideWaiting reloads with the new entNature when the pending request
        // ends.
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, option1, _, _ ->
                entNature = mChatTypeList[option1].entNatureNum
                v.approveScreen.text = mChatTypeList[option1].entNatureName
                isFilterChanged = true
                onFirstRefresh()
            }
    }

    // 初始化 list
    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = EnterpriseInspectAdapter(mutableListOf())
        v.recycler.layoutManager = LinearLayoutManager(this)
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(this)
                .setColor(ContextCompat.getColor(this, R.color.bg_color_f1))
                .setSize(15F)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2)
                .build()
        )
    }

    // 初始化 空布局
    private fun initEmptyView() {
        // Inflated against the recycler's parent so it gets layout params, but not attached; the
        // adapter attaches it.
        mEmptyView = this.layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            v.recycler.parent as ViewGroup, false
        )
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).run {
            setText(R.string.no_data_hint_refresh)
            // Tapping the empty hint reloads page 1, subject to the same in-flight guard.
            setOnClickListener {
                onFirstRefresh()
            }
        }
    }

    /**
     * 搜索、下拉刷新 共用 第一页 方法
     */
    private var pageNo = 1
    /**
     * Shared entry for the first load, pull-to-refresh, filter change, empty-view tap and detail
     * return. It does nothing while a refresh or load-more is pending, which is why the picker
     * sets isFilterChanged before calling it.
     */
    private fun onFirstRefresh() {
        if (!isRefresh && !isLoadMore) {
            isFilterChanged = false
            pageNo = 1
            v.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    /**
     * 搜索、下拉刷新 共用 网络
     */
    private fun initAsk() {
        // queryType is fixed at 1; only entNature and pageNo vary between calls.
        vm.getEnterpriseInspectList(Enterprise(entNature, pageNo, queryType = 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the list as it is.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }

    private fun initToolbar() {
        val toolbarInclude = v.chatInclude
        toolbarInclude.toolbar.setNavigationOnClickListener {
            this.finish()
        }
        toolbarInclude.toolbarTitle.text = "考察企业"
    }
}
