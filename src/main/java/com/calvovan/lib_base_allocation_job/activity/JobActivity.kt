/*
 * Shows a swipe-refreshable list of job allocations for one enterprise, requested through
 * AllocationViewModel.getAllocationList with the injected entId. A single isRefresh flag gates
 * requests: onFirstRefresh sets it and shows the spinner, and the mAllocationData observer or
 * hideWaiting clears both, so refresh triggers arriving in between are dropped. The swipe gesture,
 * the enterprise-type wheel, the empty view's text and a request-200/result-201 return all lead to
 * onFirstRefresh.
 */
package com.calvovan.lib_base_allocation_job.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.adapter.JobAdapter
import com.calvovan.lib_base_allocation_job.bean.EnterpriseType
import com.calvovan.lib_base_allocation_job.databinding.AllocationActivityJobBinding
import com.calvovan.lib_base_allocation_job.viewmodel.AllocationViewModel

/**
 * 分配岗位
 */
class JobActivity : BaseMVVMActivity<AllocationViewModel, AllocationActivityJobBinding>() {
    @JvmField
    var entId: String? = ""//企业id

    @JvmField
    var signTime: String? = ""//签约时间
    /**
     * True from onFirstRefresh until a response, hideWaiting or a null entId ends the request;
     * while true, new refresh triggers are ignored.
     */
    private var isRefresh = false
    private var mWheelSelectCustom: WheelSelectCustom? = null
    private lateinit var mAdapter: JobAdapter
    private var mEmptyView: View? = null
    /**
     * Holds the entNatureNum of the last wheel choice, "" for 全部.
     */
    private var entNature = ""
    private var pageNo = 1
    /**
     * Filled on the first tap of the screen button; the wheel's options1 index reads from it.
     */
    private val mChatTypeList: MutableList<EnterpriseType> = mutableListOf()

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        // Inflated against the recycler's parent for layout params but not attached, so the
        // adapter can show it as its empty view.
        initEmptyView()
        initRecycler()
        initWheel()
    }

    override fun initData() {
        onFirstRefresh()
        // Responses only change the list while isRefresh is true; a null or empty result clears
        // the adapter and shows the empty view, a non-empty one only stops the spinner and
        // notifies.
        vm.mAllocationData.observe(this) {
            if (it.result.isNullOrEmpty()) {
                if (isRefresh) {
                    mAdapter.setNewData(mutableListOf())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                if (isRefresh) {
                    isRefresh = false
                    v.swipe.isRefreshing = false

                    if (it.result.isNullOrEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * If a refresh is still pending when the base class hides its waiting state, it is ended the
     * same way as an empty result.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(mutableListOf())
            isRefresh = false
            v.swipe.isRefreshing = false
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        v.swipe.setOnRefreshListener {
            if (!isRefresh) {
                onFirstRefresh()
            }
        }
        v.approveScreen.text = "全部"
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.approveScreen,
            R.mipmap.lib_base_ic_spinner_gray,
            2,
            5
        )

        v.approveScreen.setOnClickListener {
            // Built once, so repeated taps reuse the same four entries.
            if (mChatTypeList.isEmpty()) {
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
                mChatTypeList.add(EnterpriseType("0", "国有企业"))
                mChatTypeList.add(EnterpriseType("1", "集体所有制企业"))
                mChatTypeList.add(EnterpriseType("2", "私营企业"))
            }
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mChatTypeList, null, null)
        }
//设置item点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        // Choosing the fourth entry gives options1 = 3, so entNature becomes "2", the button shows
        // 私营企业 and a refresh starts.
        mWheelSelectCustom!!.setWheelSelectCustomListenner { text, options1, options2, options3 ->
            entNature = mChatTypeList[options1].entNatureNum
            v.approveScreen.text = mChatTypeList[options1].entNatureName
            onFirstRefresh()
        }
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(com.calvovan.lib_base_allocation_job.R.color.color_theme_blue)
        // Starts with an empty list; rows arrive only through adapter updates in the observer.
        mAdapter = JobAdapter(mutableListOf(), this)
        v.recycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity).setColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.bg_color_f1
                    )
                ).setSize(15f).setOrientation(RecyclerView.VERTICAL)
                    .setStyle(2).build()
            )
        }
    }

    private fun initEmptyView() {
        mEmptyView = layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view, v.recycler.parent
                    as ViewGroup, false
        )
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).apply {
            setText(R.string.no_data_hint_refresh)
            setOnClickListener {
                onFirstRefresh()
            }
        }
    }

    /**
     * Shared entry point for every reload; it is a no-op while a request is pending.
     */
    private fun onFirstRefresh() {
        if (!isRefresh) {
            v.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk() {
        val id = entId
        // Without this reset, isRefresh would stay true and every later refresh would be blocked.
        if (id == null) {
            isRefresh = false
            v.swipe.isRefreshing = false
            return
        }
        vm.getAllocationList(id)
    }

    private fun initToolbar() {
        v.chatInclude.apply {
            toolbar.setNavigationOnClickListener { finish() }
            toolbarTitle.text = "分配岗位"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 201 for request 200 reloads; other returns leave the list as it is.
        if (requestCode == 200 && resultCode == 201) {
            //刷新列表
            onFirstRefresh()
        }
    }
}
