/*
 * Shows a paged list of inspection history records with pull-to-refresh and load-more, and opens a
 * detail screen when a record is tapped. The flags isRefresh and isLoadMore mark which kind of
 * request is pending. onFirstRefresh and the load-more listener set one of them, adjust pageNo and
 * call initAsk, which asks the view model for that page. The observer on the view model's list
 * data reads the flags to decide whether to replace or append records, then clears them.
 * hideWaiting also clears them when waiting ends.
 */
package com.calvovan.lib_base_enterprise.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.EnterpriseInspectHistoryAdapter
import com.calvovan.lib_base_enterprise.databinding.EnterpriseFragmentInspectHistoryBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Description: 检查历史
 */

class InspectHistoryFragment : BaseMVVMFragment<EnterpriseViewModel, EnterpriseFragmentInspectHistoryBinding>() {

    /**
     * Created in initRecycler, and initListener reads it, so initRecycler must run before
     * initListener.
     */
    private lateinit var mAdapter: EnterpriseInspectHistoryAdapter
    // 分页页码
    private var pageNo = 1
    // 加载更多状态
    private var isLoadMore = false
    // 刷新状态
    private var isRefresh = false
    // 空布局
    private var mEmptyView: View? = null

    override fun initView() {
        initEmptyView()
        initRecycler()
    }

    override fun initData() {
        onFirstRefresh()

        // On a refresh, the returned page replaces the whole list. On a load more, it is appended.
        // Both paths then clear their flag so another request can start.
        vm.mInspectHistoryListData.observe(this, Observer {
            if (it.result != null) {
                if (this.isRefresh) {
                    this.mAdapter.setNewData(it.result!!.mRecords)
                    this.isRefresh = false
                    v.swipe.isRefreshing = false

                    // An empty first page shows the inflated empty view instead of a blank list.
                    if (it.result!!.mRecords.isEmpty())
                        this.mAdapter.emptyView = this.mEmptyView

                    this.mAdapter.notifyDataSetChanged()
                }
                // An empty page ends load-more whether or not a load more was pending, so a
                // refresh that returns nothing also marks the list as finished.
                if (!it.result!!.mRecords.isEmpty()) {
                    if (this.isLoadMore) {
                        this.isLoadMore = false
                        this.mAdapter.addData(it.result!!.mRecords)
                        this.mAdapter.notifyDataSetChanged()
                        // A page with fewer than 11 records is treated as the last one. For
                        // example, 10 records calls loadMoreEnd, while 11 calls loadMoreComplete
                        // so the load-more listener can fire again.
                        if (it.result!!.mRecords.size<11) {
                            this.mAdapter.loadMoreEnd()
                        } else {
                            this.mAdapter.loadMoreComplete()
                        }
                    }

                } else {
                    this.isLoadMore = false
                    this.mAdapter.loadMoreEnd()
                }
            } else {
                // With a null result, a pending refresh empties the list and shows the empty view,
                // and a pending load more is stopped.
                if (this.isRefresh) {
                    this.mAdapter.setNewData(ArrayList())
                    this.isRefresh = false
                    v.swipe.isRefreshing = false
                    this.mAdapter.emptyView = this.mEmptyView
                    this.mAdapter.notifyDataSetChanged()
                }
                if (this.isLoadMore) {
                    this.isLoadMore = false
                    this.mAdapter.loadMoreEnd()
                }
            }
        })

    }

    /**
     * When waiting ends, pending flags are cleared the same way as for a null result: a refresh
     * empties the list and shows the empty view, and load more ends.
     */
    override fun hideWaiting() {
        if (this.isRefresh) {
            this.mAdapter.setNewData(ArrayList())
            this.isRefresh = false
            v.swipe.isRefreshing = false
            this.mAdapter.emptyView = this.mEmptyView
            this.mAdapter.notifyDataSetChanged()
        }
        if (this.isLoadMore) {
            this.isLoadMore = false
            this.mAdapter.loadMoreEnd()
        }
    }

    override fun initListener() {
        //下拉刷新
        v.swipe.setOnRefreshListener {
            // Ignored while any request is pending, so a refresh and a load more never overlap.
            if (!this.isRefresh && !this.isLoadMore) {
                onFirstRefresh()
            }
        }
        //上拉加载更多
        mAdapter.setOnLoadMoreListener({
            if (!this.isRefresh && !this.isLoadMore) {
                this.isLoadMore = true
                // The page number advances before the request, so the records appended by the
                // observer belong to the new pageNo.
                pageNo++
                initAsk()
            }
        }, v.recycler)

        //跳转详情页
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                //跳转详情页
                val mInspectHistoryRecord = mAdapter.getItem(position)
                // Opens the detail activity by route. It passes the tapped record's id as a string
                // together with fixed history and audit extras.
                ARouter.getInstance().build("/lib_base_enterprise/activity/InspectHistoryActivity")
                        .withString("mInspectId",mInspectHistoryRecord?.id.toString())
                        .withString("history","0")
                        .withString("mAuditId","")
                        .navigation()
            }
        })
    }

    private fun initRecycler() {
        //初始化 刷新颜色
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = EnterpriseInspectHistoryAdapter(ArrayList())
        v.recycler
                .apply {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = mAdapter

                    //添加分割线
                    addItemDecoration(RecyclerViewDivider.Builder(activity)
                            .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                            .setSize(15f)
                            .setOrientation(RecyclerView.VERTICAL)
                            .setStyle(2)
                            .build())
                }


    }

    //创建空布局
    private fun initEmptyView() {
        // Inflated against the list's parent with attachToRoot false, so it gets the parent's
        // layout params without being added. The adapter shows it only once it is set as
        // emptyView.
        mEmptyView = layoutInflater.inflate(
                R.layout.lib_base_layout_empty_view,
                v.recycler.parent as ViewGroup,
                false
        )
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).apply {
            setText(R.string.no_data_hint_refresh)
            // Tapping the empty hint starts a fresh refresh from page 1.
            setOnClickListener {
                onFirstRefresh()
            }

        }
    }

    //下拉刷新
    private fun onFirstRefresh() {
        // Uses the same guard as the listeners. It resets to page 1 and shows the spinner before
        // requesting.
        if (!this.isRefresh && !this.isLoadMore) {
            pageNo = 1
            this.v.swipe.isRefreshing = true
            this.isRefresh = true
            initAsk()
        }
    }
    // 网络请求
    private fun initAsk() {
        // Sends param2, read from the arguments in onCreate, together with the current page
        // number.
        vm.getEnterpriseInspectHistoryList(param2.toString(),pageNo)
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                InspectHistoryFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }
    }
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Copies the two strings stored by newInstance into fields. Without arguments, both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
}
