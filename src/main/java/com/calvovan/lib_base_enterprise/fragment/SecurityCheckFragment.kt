/*
 * Shows a paged list of enterprise safety inspection records with a filter on enterprise nature.
 * initView registers for EventBus, loads the nature options and builds the empty view, recycler
 * and wheel picker. initData and initListener start the first page load and wire up paging, the
 * filter and item taps. Every list request goes through initAsk with the shared entNature and
 * pageNo, and the isRefresh and isLoadMore flags decide how the mSafetyListData observer or
 * hideWaiting applies the answer. Picking a nature, tapping the empty view or receiving a matching
 * PracticeApvRefresh event all restart from page 1 through onFirstRefresh.
 */
package com.calvovan.lib_base_enterprise.fragment

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.event.PracticeApvRefresh
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.EnterpriseSafetyAdapter
import com.calvovan.lib_base_enterprise.bean.Enterprise
import com.calvovan.lib_base_enterprise.bean.EnterpriseForm
import com.calvovan.lib_base_enterprise.bean.EnterpriseSafetyListBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.databinding.EnterpriseFragSafetyBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Description 安全检查
 */
@BindEventBus
class SecurityCheckFragment : BaseMVVMFragment<EnterpriseViewModel, EnterpriseFragSafetyBinding>() {
    private lateinit var mAdapter: EnterpriseSafetyAdapter
    private var isLoadMore = false
    private var isRefresh = false
    private var mEmptyView: View? = null
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Page sent with the next list request; onFirstRefresh resets it to 1 and the load-more
     * listener raises it by one before asking.
     */
    private var pageNo = 1
    /**
     * Nature value of the selected filter entry; it starts empty and becomes empty again when the
     * '全部' entry at index 0 is picked.
     */
    private var entNature = ""
    // Set when the nature changes while a request is pending; that request's end reloads.
    private var isFilterChanged = false
    /**
     * Picker options. Index 0 is always the '全部' entry with an empty value, so wheel positions map
     * straight onto this list.
     */
    private var mChatTypeList: MutableList<EnterpriseType> = mutableListOf()
    /**
     * Only used to delay the empty-view retry; handleMessage adds nothing to the default handling.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // initRecycler creates mAdapter, which initData and initListener use, and initEmptyView
        // must run before any response calls setEmptyView with mEmptyView.
        initEntType()
        initEmptyView()
        initRecycler()
        initWheel()
    }

    private fun initEntType() {
        // The observer rebuilds mChatTypeList on every emission, putting the '全部' entry with an
        // empty value before the fetched items.
        vm.getEnterpriseType("sx_company_nature")
        vm.entType.observe(this) {
            hideWaitingDialog()
            mChatTypeList.clear()
            mChatTypeList.add(EnterpriseType("", "全部"))
            if (it.result != null) {
                for (i in it.result as List<EnterpriseForm>) {
                    mChatTypeList.add(EnterpriseType(i.value,i.text))
                }
            }
        }
    }

    override fun initData() {
        onFirstRefresh()
        // Handles every list response; the branch that runs depends on which flag the caller of
        // initAsk set.
        vm.mSafetyListData.observe(this) { it ->
            hideWaitingDialog()
            if (it.result != null) {
                // A refresh replaces the whole list, and an empty first page shows the empty view.
                if (isRefresh) {
                    mAdapter.setNewData((it.result as EnterpriseSafetyListBean).mRecords)
                    isRefresh = false
                    if ((it.result as EnterpriseSafetyListBean).mRecords.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                // Records are only appended on a load-more; after a refresh isLoadMore is already
                // false, so this block adds nothing.
                if ((it.result as EnterpriseSafetyListBean).mRecords.isNotEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData((it.result as EnterpriseSafetyListBean).mRecords)
                        mAdapter.notifyDataSetChanged()
                        // A short page ends paging. With 10 records loadMoreEnd stops the footer;
                        // with 11 or more, loadMoreComplete lets the next scroll fetch pageNo + 1.
                        if ((it.result as EnterpriseSafetyListBean).mRecords.size < 11) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }

                } else {
                    // An empty page also ends paging, whether it answered a refresh or a
                    // load-more.
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            } else {
                // A null result is treated like an empty answer: a refresh clears the list and
                // shows the empty view, and a load-more stops paging.
                if (isRefresh) {
                    mAdapter.setNewData(ArrayList())
                    isRefresh = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }
            // Replays a nature change made while this request was pending.
            if (isFilterChanged) {
                onFirstRefresh()
            }
        }
    }

    /**
     * Applies the same reset as a null list result to whichever request is pending, then reloads
     * if the nature changed meanwhile. Clearing the flags matters because onFirstRefresh and the
     * load-more listener ignore requests while either flag is set.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(ArrayList())
            isRefresh = false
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
        onFirstRefresh()
        mAdapter.setOnLoadMoreListener({
            // Skipped while any request is pending, so a second page request isn't sent alongside
            // one in flight.
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                pageNo++
                initAsk()
            }
        }, v.recycler)

        val mApvScreenTv: TextView = v.approveScreen
        // The label starts at '全部' to match the initial empty entNature.
        mApvScreenTv.text = "全部"
        MyDrawableUtils.setTextViewDrawable(
            activity,
            mApvScreenTv,
            R.mipmap.lib_base_ic_spinner_gray,
            2,
            5
        )
        mApvScreenTv.setOnClickListener {
            // If the nature list hasn't arrived yet, the picker gets only the '全部' entry.
            if (mChatTypeList.isEmpty()){
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
            }
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mChatTypeList, null, null)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            // Opens the detail screen for the tapped record with request code 200, so its result
            // is delivered to the hosting activity.
            ARouter.getInstance()
                .build("/lib_base_enterprise/activity/SafetyDetailActivity")
                .withString("mEnterpriseId",bean?.mId.toString())
                .navigation(activity, 200)
        }

    }

    private fun initWheel() {
        // activity!! throws if the fragment is not attached when initView runs.
        mWheelSelectCustom = WheelSelectCustom(activity!!)
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, position, _, _ ->
            entNature = mChatTypeList[position].entNatureNum
            v.approveScreen.text = mChatTypeList[position].entNatureName
            // Set before calling onFirstRefresh. If no request is pending, that call clears the
            // flag and reloads at once; otherwise the call is dropped and the flag makes the
            // pending request's end reload with the new entNature.
            isFilterChanged = true
            onFirstRefresh()
        }
    }

    private fun initRecycler() {
        mAdapter = EnterpriseSafetyAdapter(arrayListOf())
        val mainRecycler: RecyclerView = v.recycler
        mainRecycler.layoutManager = LinearLayoutManager(activity)
        mainRecycler.adapter = mAdapter
        mainRecycler.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(mainRecycler.context, R.color.bg_color_f1))
                .setSize(15f)
                .setOrientation(RecyclerView.VERTICAL) // 分割线方向
                .setStyle(2)
                .build()
        )
    }

    /**
     * 显示空数据
     */
    private fun initEmptyView() {
        // Inflated against the recycler's parent for its layout params but not attached; the
        // adapter shows it through setEmptyView.
        mEmptyView = layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            v.recycler.parent as ViewGroup,
            false
        )
        val emptyLay = mEmptyView?.findViewById<LinearLayout>(R.id.empty_lay)//获取外层layout
        emptyLay?.minimumHeight = CommonUtils.getScreenHeight(activity) / 2//设置layout高度为屏幕的1/2，使其能够在屏幕中间显示
        val mEmptyTv = mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)
        mEmptyTv.setText(R.string.no_data_hint_refresh)
        // The retry waits 500 ms, then shows the waiting dialog and reloads page 1; the reload is
        // still dropped if a request is pending.
        mEmptyTv.setOnClickListener {
            handler.postDelayed({
                showWaitingDialog()
                onFirstRefresh()
            }, 500)
        }
    }


    /**
     * Refresh and load-more are mutually exclusive. While either flag is set, another refresh
     * request is dropped rather than queued (a nature change reloads once it ends), and each flag
     * stays set until the list response or hideWaiting clears it.
     */
    private fun onFirstRefresh() {
        if (!isRefresh && !isLoadMore) {
            // Clearing the flag here marks the nature change as served, since this request already
            // uses the current entNature.
            isFilterChanged = false
            pageNo = 1
            isRefresh = true
            initAsk()
        }
    }

    /**
     * Callers set pageNo and the matching flag first, so the response is applied to the right
     * state.
     */
    private fun initAsk() {
        vm.getEnterpriseSafetyList(Enterprise(entNature, pageNo, queryType = 2))
    }

    /**
     * Undoes the registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        //反注册eventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * 需要刷新
     */
    @Subscribe
    fun onEventMainThreadApl(eventBean: PracticeApvRefresh?) {
        // Only non-null events whose isApvType() is true reload page 1; others are ignored.
        if (eventBean != null && eventBean.isApvType()) {
            onFirstRefresh()
        }
    }
}
