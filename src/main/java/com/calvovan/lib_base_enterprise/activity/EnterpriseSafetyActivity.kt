/*
 * Shows a paged, pull-to-refresh list of enterprise safety records that can be filtered by a
 * company nature picked from a wheel selector. The activity asks EnterpriseViewModel for the
 * nature types and for each page, then fills the adapter from the LiveData it observes. The flags
 * isRefresh and isLoadMore are set only when both are false, so at most one list request is
 * pending at a time. A refresh resets pageNo to 1 and replaces the rows, while load-more
 * increments pageNo and appends. A filter change made during a pending request is kept in
 * isFilterChanged and replayed once the response or hideWaiting settles.
 */
package com.calvovan.lib_base_enterprise.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.EnterpriseSafetyAdapter
import com.calvovan.lib_base_enterprise.bean.Enterprise
import com.calvovan.lib_base_enterprise.bean.EnterpriseForm
import com.calvovan.lib_base_enterprise.bean.EnterpriseSafetyListBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.databinding.EnterpriseActivitySafetyBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel

class EnterpriseSafetyActivity : BaseMVVMActivity<EnterpriseViewModel, EnterpriseActivitySafetyBinding>() {
    /**
     * Assigned in initRecycler; the list observer and initListener both dereference it, so it must
     * exist before either runs.
     */
    private lateinit var mAdapter: EnterpriseSafetyAdapter
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Nature code sent with every list request; starts empty, matching the first picker entry.
     */
    private var entNature = ""
    /**
     * Set when the nature filter changes and cleared when a refresh starts, so a change made while
     * a request is pending is refreshed once that request settles.
     */
    private var isFilterChanged = false
    /**
     * One-based page number, reset to 1 by onFirstRefresh and incremented before each load-more
     * request.
     */
    private var pageNo = 1
    private var mEmptyView: View? = null
    /**
     * Picker options whose positions match the wheel's option1 index; once filled, index 0 is
     * always the entry with an empty nature code.
     */
    private val mChatTypeList: MutableList<EnterpriseType> = ArrayList()
    private var mWheelSelectCustom: WheelSelectCustom? = null
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v!!.chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initEntType()
        initToolbar()
        initEmptyView()
        initRecycler()
        initWheel()
    }

    private fun initEntType() {
        vm!!.getEnterpriseType("sx_company_nature")
        vm!!.entType.observe(this, Observer { enterpriseTypeBeanBaseResponse: BaseResponse<List<EnterpriseForm>> ->
            if (enterpriseTypeBeanBaseResponse.result != null) {
                hideWaitingDialog()
                hideWaitingDialog()
                // Clearing first keeps a re-delivered response from duplicating entries.
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
                val size = enterpriseTypeBeanBaseResponse.result.size
                for (i in 0 until size) {
                    mChatTypeList.add(EnterpriseType(enterpriseTypeBeanBaseResponse.result[i].value, enterpriseTypeBeanBaseResponse.result[i].text))
                }
            } else {
                // Even without a result the picker still gets its single catch-all entry.
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
            }
        })
    }

    override fun initData() {
        // Starts page 1 at once; its response is handled by the observer registered next.
        onFirstRefresh()
        vm!!.mSafetyListData.observe(this, Observer { enterpriseListResponse: BaseResponse<EnterpriseSafetyListBean>? ->
            if (enterpriseListResponse!!.result != null) {
                // A refresh replaces all rows and shows the empty view when the first page has no
                // records.
                if (isRefresh) {
                    mAdapter.setNewData(enterpriseListResponse.result.mRecords)
                    isRefresh = false
                    v!!.swipe.isRefreshing = false
                    if (enterpriseListResponse.result.mRecords.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                // This also runs after a refresh, so an empty first page reaches the else branch
                // and stops load-more.
                if (!enterpriseListResponse.result.mRecords.isEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(enterpriseListResponse.result.mRecords)
                        mAdapter.notifyDataSetChanged()
                        // A page with fewer than 11 records is treated as the last, e.g. 8 records
                        // ends paging while 11 allows another load.
                        if (enterpriseListResponse.result.mRecords.size < 11) {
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
                // A null result resets whichever request was pending, so the flags never stay set
                // and block later requests.
                if (isRefresh) {
                    mAdapter.setNewData(ArrayList())
                    isRefresh = false
                    v!!.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }
            // Both flags were cleared above, so the deferred refresh for a filter change can start
            // now.
            if (isFilterChanged) {
                onFirstRefresh()
            }
        })
    }

    /**
     * Resets the same state as a null list result, then replays any pending filter change.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(ArrayList())
            isRefresh = false
            v!!.swipe.isRefreshing = false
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

    override fun initListener() {
        // Ignored while a request is pending; the spinner stays tied to the request already
        // running.
        v!!.swipe.setOnRefreshListener {
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh()
            }
        }
        mAdapter.setOnLoadMoreListener({
            // After page 1 this requests page 2; the guard stops two overlapping page requests.
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                pageNo += 1
                initAsk()
            }
        }, v!!.recycler)

        val approveScreen = v!!.approveScreen
        approveScreen.text = "全部"
        MyDrawableUtils.setTextViewDrawable(activity, approveScreen, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
        approveScreen.setOnClickListener {
            // Covers a tap made before the type response arrives, so the picker still has an
            // entry.
            if (mChatTypeList.isEmpty()) {
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
            }
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mChatTypeList, null, null)
        }
        // Opens the detail screen for the tapped record's id with request code 200.
        mAdapter.setOnItemClickListener { basequickadapter, view, i ->
            val bean = mAdapter.getItem(i)
            ARouter.getInstance().build("/lib_base_enterprise/activity/SafetyDetailActivity")
                    .withString("mEnterpriseId", bean?.mId.toString()).navigation(activity, 200)
        }
        val btCommit = v!!.btCommit
        btCommit.text = "新增"
        btCommit.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_blue), 22f, false, 0f, 0)
        btCommit.setOnClickListener {
            // An empty id opens the same detail screen for a new record.
            ARouter.getInstance().build("/lib_base_enterprise/activity/SafetyDetailActivity")
                    .withString("mEnterpriseId", "").navigation(activity, 200)
        }
    }

    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        mWheelSelectCustom!!.setWheelSelectCustomListenner { time: String?, option1: Int, option2: Int, option3: Int ->
            entNature = mChatTypeList[option1].entNatureNum
            v!!.approveScreen.text = mChatTypeList[option1].entNatureName
            // If a request is pending, onFirstRefresh below does nothing and this flag makes the
            // observer or hideWaiting refresh later; otherwise it is cleared immediately.
            isFilterChanged = true
            onFirstRefresh()
        }
    }

    private fun initRecycler() {
        v!!.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = EnterpriseSafetyAdapter(ArrayList())
        v!!.recycler.layoutManager = LinearLayoutManager(this)
        v!!.recycler.adapter = mAdapter
        v!!.recycler.addItemDecoration(RecyclerViewDivider.Builder(this)
                .setColor(ContextCompat.getColor(this, R.color.bg_color_f1))
                .setSize(15f)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2)
                .build())
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it only for empty results.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v!!.recycler.parent as ViewGroup, false)
        val emptyViewTv = mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)
        emptyViewTv.setText(R.string.no_data_hint_refresh)
        // Tapping the empty hint retries the first page.
        emptyViewTv.setOnClickListener { onFirstRefresh() }
    }

    private fun onFirstRefresh() {
        if (!isRefresh && !isLoadMore) {
            // Clearing here means only changes made after this refresh starts trigger another one.
            isFilterChanged = false
            pageNo = 1
            v!!.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk() {
        // Sends the current nature filter and page; queryType is fixed at 2 for every request from
        // this screen.
        vm!!.getEnterpriseSafetyList(Enterprise(entNature, pageNo, queryType = 2))
    }

    private fun initToolbar() {
        val toolbar = v!!.chatInclude
        toolbar.toolbar.setNavigationOnClickListener { finish() }
        toolbar.toolbarTitle.text = "安全检查"
    }
}
