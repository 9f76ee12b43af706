/*
 * Shows a paged, pull-to-refresh list of evaluation titles and opens a topic screen when a row is
 * tapped. A swipe, a tap on the empty view and a return with result code 201 all go through
 * onRefresh, which resets to page 1. Load-more moves to the next page. Both paths call initAsk,
 * and its result reaches a single observer. That observer uses the isRefresh and isLoadMore flags
 * to decide whether to replace or append rows. The same flags keep a refresh and a load-more from
 * running at once.
 */
package com.lorverel.lib_base_network_evaluation_java.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorverel.lib_base_network_evaluation_java.R
import com.lorverel.lib_base_network_evaluation_java.adapter.NetworkEvaluationAdapter
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitle
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleBean
import com.lorverel.lib_base_network_evaluation_java.databinding.EvaluationFragmentNetworkBinding
import com.lorverel.lib_base_network_evaluation_java.viewmodel.EvaluationViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils

class NetworkEvaluationFragment :
    BaseMVVMFragment<EvaluationViewModel, EvaluationFragmentNetworkBinding>() {
    private lateinit var mAdapter: NetworkEvaluationAdapter
    private var mEmptyView: View? = null
    /**
     * Set by getType, sent as history in every request, and passed to the topic screen.
     */
    private var mType: String = ""
    /**
     * True while a first-page request is pending; cleared by the observer or hideWaiting.
     */
    private var isRefresh = false
    /**
     * True while a next-page request is pending; blocks both refresh and a second load-more until
     * cleared.
     */
    private var isLoadMore = false
    private val pageInfo = PageInfo()

    override fun initView() {
        initEmptyView()
        initRecycler()
    }

    override fun initData() {
        onRefresh()
        vm.mEvaluationTitleData.observe(this) {
            if (!it.result.isNullOrEmpty()) {
                if (isRefresh) {
                    mAdapter.setNewData(it.result)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    if (it.result!!.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                }
                if (it.result!!.isNotEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(it.result!!)
                        mAdapter.notifyDataSetChanged()
                        // A page with fewer than 11 rows counts as the last one: 7 rows ends
                        // load-more, while 11 keeps it enabled.
                        if (it.result!!.size < 11) mAdapter.loadMoreEnd()
                        else mAdapter.loadMoreComplete()
                    }
                } else {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            } else {
                // Null or empty result: a refresh clears the list and shows the empty view, and a
                // load-more ends paging.
                if (isRefresh) {
                    mAdapter.setNewData(arrayListOf())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                    mAdapter.setEmptyView(mEmptyView)
                }
            }
        }
    }

    /**
     * Settles whichever request is pending the same way an empty result does.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(arrayListOf())
            isRefresh = false
            v.swipe.isRefreshing = false
            mAdapter.setEmptyView(mEmptyView)
        }
        if (isLoadMore) {
            isLoadMore = false
            mAdapter.loadMoreEnd()
            mAdapter.setEmptyView(mEmptyView)
        }
    }

    override fun initListener() {
        v.swipe.setOnRefreshListener {
            onRefresh()
        }
        mAdapter.setOnLoadMoreListener({
            // Ignored while any request is pending, so the page grows by one only for an accepted
            // trigger.
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                pageInfo.nextPage()
                initAsk()
            }
        }, v.recycler)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: EvaluationTitleBean? = mAdapter.getItem(position)
            // Opens the topic screen with request code 200; onActivityResult reloads the list when
            // it comes back with 201.
            ARouter.getInstance().build("/lib_base_network_evaluation_java/activity/TopicActivity")
                .withString("history", mType)
                .withString("queId", item?.mId)
                .navigation(activity, 200)
        }
    }

    private fun initRecycler() {
        mAdapter = NetworkEvaluationAdapter(arrayListOf())
        v.swipe.setColorSchemeColors(ContextCompat.getColor(activity, R.color.color_theme_blue))
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(RecyclerViewDivider.Builder(activity)
            .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
            .setSize(15f)
            .setOrientation(RecyclerView.VERTICAL)
            .setStyle(RecyclerViewDivider.STYLE_END)
            .build())
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent without attaching, so its layout params suit that
        // container while the adapter decides when to show it.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val emptyViewTv = mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)
        emptyViewTv?.text = "暂无数据"
        emptyViewTv?.setOnClickListener {
            onRefresh()
        }
    }

    /**
     * Does nothing while a request is pending; otherwise shows the spinner and restarts at page 1.
     */
    private fun onRefresh() {
        if (!isRefresh && !isLoadMore) {
            v.swipe.isRefreshing = true
            isRefresh = true
            pageInfo.reset()
            initAsk()
        }
    }

    private fun initAsk() {
        // The cast assumes a String is stored under this preference key.
        val roleNames = SPUtils.get(activity, "role_Names", "") as String
        // Enterprise roles query with "3", everyone else with "2"
        val roles = if (roleNames.contains("企业")) "3" else "2"
        // Sends the current page; the reply arrives through mEvaluationTitleData to the observer
        // in initData.
        vm.getEvaluationTitle(EvaluationTitle(pageInfo.page, history = mType, role = roles))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == 201) {
            onRefresh()
        }
    }

    /**
     * Only stores the value, so a change made after loading takes effect on the next request.
     */
    fun getType(type: String) {
        mType = type
    }

    /**
     * Tracks the 1-based page sent with each request: reset returns it to 1 and nextPage adds one
     * per load-more.
     */
    class PageInfo {
        var page: Int = 1

        fun nextPage() {
            page += 1
        }

        fun reset() {
            page = 1
        }

        fun isFirstPage(): Boolean {
            return page == 1
        }
    }
}
