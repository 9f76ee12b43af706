/*
 * Shows a swipe-refreshable list of enterprises, each expandable into its jobs, filtered by an
 * enterprise-nature code picked from a wheel selector. The view model's entType feeds the picker's
 * options, and getEnterpriseInspectList(entNature) feeds mInspectListData, whose observer fills a
 * summary line and the adapter. Every reload goes through onFirstRefresh, which sends a request
 * only while isRefresh and isLoadMore are both false. isRefresh stays true until the observer or
 * hideWaiting clears it. A filter change made while a request is busy is kept in isFilterChanged
 * and replayed once that request ends.
 */
package com.calvovan.lib_base_allocation_job.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MySpannableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.adapter.EnterpriseAdapter
import com.calvovan.lib_base_allocation_job.bean.EnterpriseType
import com.calvovan.lib_base_allocation_job.bean.LevelFirstBean
import com.calvovan.lib_base_allocation_job.databinding.AllocationActivityEnterpriseBinding
import com.calvovan.lib_base_allocation_job.viewmodel.AllocationViewModel

/**
 * @page For 安排企业
 */
class AllocationEnterpriseActivity : BaseMVVMActivity<AllocationViewModel, AllocationActivityEnterpriseBinding>() {

    /**
     * True from the moment onFirstRefresh sends a request until the list observer or hideWaiting
     * handles its end; while true, further reloads are refused.
     */
    private var isRefresh = false
    private var isLoadMore = false
    private lateinit var mAdapter: EnterpriseAdapter
    private lateinit var mEmptyView: View

    /**
     * Nature code sent with each list request; the wheel listener replaces it, and initAsk reads
     * it when the request is sent.
     */
    private var entNature: String = ""
    // Set when the nature changes while a request is pending; that request's end reloads.
    private var isFilterChanged = false
    /**
     * Picker options, rebuilt on every entType emission; the wheel's position indexes straight
     * into this list, so it must match what the picker was shown.
     */
    private val mChatTypeList = mutableListOf<EnterpriseType>()
    private var mWheelSelectCustom: WheelSelectCustom? = null

    /**
     * Creates mAdapter and mEmptyView, which are lateinit and used by initData and initListener,
     * so those depend on this having run first.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initEmptyView()
        initRecycler()
        initWheel()
    }

    /**
     * The first request is sent before the observer is added; LiveData delivers the latest value
     * to an observer once it is active, so an early response is not lost.
     */
    override fun initData() {
        //首次进入页面加载数据
        this.onFirstRefresh()
        //获取列表数据信息
        vm.mInspectListData.observe(this, { response ->
            if (response.result == null) {
                // A null result is handled only for a refresh this screen started; the list is
                // cleared and the empty view is shown.
                if (isRefresh) {
                    mAdapter.setNewData(mutableListOf())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.emptyView = mEmptyView
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                if (isRefresh) {
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    v.tvStaImg.visibility = View.VISIBLE
                    v.tvStatic.let {
                        it.visibility = View.VISIBLE
                        // Summary text built from the four counts, e.g. "企业总数：3家，实习学生40人，…",
                        // passed to MySpannableUtils.setNumColor with the F67900 colour.
                        it.text = MySpannableUtils.setNumColor(
                            "企业总数：" + response.result!!.mEntNum + "家，实习学生" + response.result!!.mXsTotal + "人，" +
                                    "已分配" + response.result!!.mDistXsNum + "人，未分配" + response.result!!.mNoDistXsNum + "人。",
                            ContextCompat.getColor(it.context, R.color.color_F67900)
                        )
                    }
                    // Each enterprise becomes its own one-element list holding a LevelFirstBean
                    // whose sub-items are its jobs; two enterprises with 3 and 0 jobs give two
                    // entries with job counts 3 and 0.
                    val parentList = mutableListOf<List<MultiItemEntity>>()
                    response.result!!.mEntList.forEach {
                        val subItemList = mutableListOf<MultiItemEntity>()
                        //一级
                        val entity = LevelFirstBean(it.mDistStuNum, it.mJobList.size, it.mEntId, it.mEntName, it.dqqk)
                        //二级
                        it.mJobList.forEach { ent ->
                            entity.addSubItem(ent)
                        }
                        subItemList.add(entity)
                        parentList.add(subItemList)
                    }
                    mAdapter.setNewData(parentList)
                    // The empty view is attached only when the response holds no enterprises.
                    if (parentList.size < 1) {
                        mAdapter.emptyView = mEmptyView
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
            // isRefresh has been cleared above, so this queued reload now passes the guard and
            // uses the newest entNature.
            if (isFilterChanged) {
                onFirstRefresh()
            }
        })
    }

    /**
     * Same clean-up as a null result, so a request that ends here still clears isRefresh and the
     * spinner, and any queued filter change still reloads.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(mutableListOf())
            isRefresh = false
            v.swipe.isRefreshing = false
            mAdapter.emptyView = mEmptyView
            mAdapter.notifyDataSetChanged()
        }
        if (isFilterChanged) {
            onFirstRefresh()
        }
    }

    override fun initListener() {
        v.swipe.setOnRefreshListener {
            //刷新
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh()
            }
        }

        // The summary and its icon stay hidden until a refresh returns a non-null result.
        v.tvStaImg.visibility = View.GONE
        v.tvStatic.apply {
            visibility = View.GONE
            background = MyDrawableUtils.setDrawable(
                activity, ContextCompat.getColor(activity, R.color.color_DFEAFF), 10f, false, 0f, 0
            )
        }

        /***************选择企业性质*********************/
        vm.getEnterpriseType("sx_company_nature")
        //获取企业性质
        vm.entType.observe(this, {
            // Position 0 is always the "全部" entry, so server entries are shifted by one: wheel
            // position 1 maps to result[0].
            mChatTypeList.clear()
            mChatTypeList.add(EnterpriseType("", "全部"))
            if (null != it.result && it.result!!.isNotEmpty()) {
                for (i in it.result!!.indices) {
                    mChatTypeList.add(EnterpriseType(it.result!![i].value, it.result!![i].text))
                }
            }
        })
        // Starting label matches the first picker entry.
        v.approveScreen.text = "全部"
        v.approveScreen.apply {
            MyDrawableUtils.setTextViewDrawable(
                activity, this, R.mipmap.lib_base_ic_spinner_gray, 2, 5
            )
            // Until entType first emits, mChatTypeList is empty, so the picker gets no options.
            setOnClickListener {
                /* 弹出企业性质选择器 */
                mWheelSelectCustom?.setDataShowTimePickerView(
                    "", 1, mChatTypeList, null,
                    null
                )
            }
        }

        mAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)

        // Stores the chosen code and label, then flags the change before reloading; if a request
        // is still running, onFirstRefresh does nothing and the flag makes the running request's
        // end reload.
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, position, _, _ ->
            entNature = mChatTypeList[position].entNatureNum
            v.approveScreen.text = mChatTypeList[position].entNatureName
            isFilterChanged = true
            /* 首次刷新 */
            onFirstRefresh()
        }
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = EnterpriseAdapter(mutableListOf(), this)
        v.recycler.apply {
            layoutManager = LinearLayoutManager(this@AllocationEnterpriseActivity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(this@AllocationEnterpriseActivity)
                    .setColor(ContextCompat.getColor(this@AllocationEnterpriseActivity, R.color.bg_color_f1))
                    .setSize(15f)
                    .setOrientation(RecyclerView.VERTICAL)
                    .setStyle(2)
                    .build()
            )
        }
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for layout params, but not attached; the adapter
        // shows it.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        mEmptyView.findViewById<TextView>(R.id.empty_view_tv)?.let {
            it.setText(R.string.no_data_hint_refresh)
            // Tapping the empty-view text reloads, subject to the same busy guard.
            it.setOnClickListener { onFirstRefresh() }
        }
    }

    /* 首次刷新 */
    private fun onFirstRefresh() {
        if (!isRefresh && !isLoadMore) {
            // The request sent here already uses the current entNature, so any pending filter
            // change is satisfied.
            isFilterChanged = false
            v.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk() {
        vm.getEnterpriseInspectList(entNature)
    }

    private fun initToolbar() {
        v.chatInclude.apply {
            toolbar.setNavigationOnClickListener { finish() }
            toolbarTitle.text = "安排企业"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when both the request code and the result code match these exact values.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }

}
