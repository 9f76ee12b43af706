/*
 * Shows a paged list of safety history records in a pull-to-refresh RecyclerView, fetched through
 * the view model with the second fragment argument as the query key. A refresh resets to page 1
 * and replaces the list, while load-more raises the page number and appends. The flags isRefresh
 * and isLoadMore are shared by the listeners, the LiveData observer in initData and hideWaiting,
 * and a new request starts only when both are false. mAdapter is lateinit, so initRecycler must
 * run before initListener, initData results or hideWaiting touch it. Tapping a row opens a detail
 * screen through ARouter.
 */
package com.calvovan.lib_base_enterprise.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.EnterpriseSafetyHistoryAdapter
import com.calvovan.lib_base_enterprise.bean.SafetyBean
import com.calvovan.lib_base_enterprise.databinding.EnterpriseFragmentSafetyHistoeyBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SafetyHistoeyFragment :
    BaseMVVMFragment<EnterpriseViewModel, EnterpriseFragmentSafetyHistoeyBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var mAdapter: EnterpriseSafetyHistoryAdapter
    private var mEmptyView: View? = null
    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false
    /**
     * Page asked for next: onFirstRefresh sets it back to 1 and load-more raises it before each
     * request.
     */
    private var pageNo = 1
    override fun initView() {
        initEmptyView()
        initRecycler()
    }

    /**
     * Settles whichever mode is pending: a refresh ends with an empty list and the empty view, and
     * a load-more ends paging so no further pages are requested.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(ArrayList())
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

    override fun initData() {
        onFirstRefresh()
        // A pending refresh replaces the adapter data with the returned records and shows the
        // empty view when none came back.
        vm.mSafetyHistoryListData.observe(this, Observer {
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
                // Appended pages shorter than 11 records count as the last page: 10 records call
                // loadMoreEnd, while 11 or more call loadMoreComplete and keep paging open.
                if (it.result.mRecords.isNotEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(it.result.mRecords)
                        mAdapter.notifyDataSetChanged()
                        if (it.result.mRecords.size < 11) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }
                } else {
                    // An empty page ends paging, which also happens after a refresh that returned
                    // no records.
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            } else {
                // A null result is handled like an empty one: a pending refresh shows the empty
                // view and a pending load-more stops paging.
                if (isRefresh) {
                    mAdapter.setNewData(ArrayList())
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
        })
    }

    override fun initListener() {
        v.swipe.setOnRefreshListener {
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh()
            }
        }
        mAdapter.setOnLoadMoreListener({
            // Skipped while a refresh or another page is in flight, so pageNo only advances for
            // requests actually sent.
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                pageNo++
                initAsk()
            }
        }, v.recycler)
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The row's id goes as text under mInspectId, alongside fixed history and mAuditId
                // values.
                val item = mAdapter.getItem(position)
                ARouter.getInstance()
                    .build("/lib_base_enterprise/activity/SafetyHistoryActivity")
                    .withString("mInspectId", "${item?.mId}")
                    .withString("history", "0")
                    .withString("mAuditId", "")
                    .navigation()

            }
        })
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = EnterpriseSafetyHistoryAdapter(ArrayList())
        v.recycler.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(requireActivity())
                    .setColor(ContextCompat.getColor(requireActivity(), R.color.bg_color_f1))
                    .setSize(15f)
                    .setOrientation(DividerItemDecoration.VERTICAL)
                    .setStyle(2)
                    .build()
            )
        }
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent without attaching, so its layout params match
        // that container; the adapter shows it only when setEmptyView is called.
        mEmptyView = layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            v.recycler.parent as ViewGroup,
            false
        )
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)
            .run {
                setText(R.string.no_data_hint_refresh)
                // Tapping the empty-view text retries the first-page load.
                setOnClickListener {
                    onFirstRefresh()
                }
            }
    }

    /**
     * Does nothing while a request is pending or when param2 is null or empty, so without that
     * argument the list never loads.
     */
    private fun onFirstRefresh() {
        if (!isRefresh && !isLoadMore) {
            if (!param2.isNullOrEmpty()) {
                pageNo = 1
                v.swipe.isRefreshing = true
                isRefresh = true
                initAsk()
            }
        }
    }

    /**
     * Each request carries param2 and the current pageNo, so the page must be set before this
     * call.
     */
    private fun initAsk() {
        vm. getEnterpriseSafetyHistoryList(
            SafetyBean(
                param2.toString(),
                pageNo
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from the arguments bundle, which Android restores when the fragment is
        // recreated.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SafetyHistoeyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
