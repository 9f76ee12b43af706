/*
 * Shows a paged list of enterprise inspection records from EnterpriseViewModel, filtered by a
 * company nature chosen on a wheel picker. Every request goes through initAsk: onFirstRefresh asks
 * for page 1 and the adapter's load-more callback asks for the next page. The flags isRefresh and
 * isLoadMore record which kind of request is in flight, so the mInspectListData observer knows
 * whether to replace the list or append to it. The list also reloads on a PracticeApvRefresh
 * event, on a 201 result from the detail screen, and on a tap on the empty view.
 */
package com.calvovan.lib_base_enterprise.fragment

import android.content.Intent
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
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.EnterpriseInspectAdapter
import com.calvovan.lib_base_enterprise.bean.Enterprise
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.databinding.EnterpriseFragInspectBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@BindEventBus
class InspectEntFragment : BaseMVVMFragment<EnterpriseViewModel, EnterpriseFragInspectBinding>() {

    /**
     * Created only in initRecycler, so initRecycler must run before anything that touches the
     * adapter.
     */
    private lateinit var mAdapter: EnterpriseInspectAdapter
    private var mEmptyView: View? = null
    /**
     * Only one of isRefresh and isLoadMore is set at a time; each new request checks both and is
     * skipped while either is true.
     */
    private var isRefresh = false //是否刷新
    private var isLoadMore = false //是否加载更多
    /**
     * Empty means the "全部" entry, which is sent to the server as an empty nature.
     */
    private var entNature = "" //公司性质
    /**
     * onFirstRefresh resets it to 1, and each load-more adds 1 before the request is sent.
     */
    private var pageNo = 1//页数
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Set only when the filter changes during a request, so the observer drops the stale response.
     */
    private var isNatureChanged = false //请求中切换了公司性质
    /**
     * Filter options for the picker; index 0 is the "全部" entry with an empty value.
     */
    private var mChatTypeList: MutableList<EnterpriseType> = mutableListOf()

    override fun initView() {

        // The check skips a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initEmptyView()
        initRecycler()
        initWheel()
        initEntType()
    }

    /**
     * Requests the company nature dictionary and rebuilds the picker options on every emission.
     */
    private fun initEntType(){
        vm.getEnterpriseType("sx_company_nature")
        vm.entType.observe(this) {
            hideWaitingDialog()
            mChatTypeList.clear()
            // The "全部" entry goes first, so picker index 0 clears the filter.
            mChatTypeList.add(EnterpriseType("", "全部"))
            it.result?.let { types ->
                var i = 0
                val size: Int = types.size
                // A do-while loop runs its body once before testing, so the size check keeps an
                // empty result from reading index 0. Three types give a list of four entries.
                if (size > 0) {
                    do {
                        val next = i + 1
                        mChatTypeList.add(
                            EnterpriseType(
                                it.result!![i].value,
                                it.result!![i].text
                            )
                        )
                        i = next
                    } while (next < size)
                }
            }
        }
    }

    override fun initData() {
        vm.mInspectListData.observe(this) {
            hideWaitingDialog()//隐藏加载layout
            // A response to a request sent before the company nature changed is dropped and
            // the first page is reloaded for the new nature.
            if (isNatureChanged) {
                // Both flags must be false first, or onFirstRefresh would skip the request.
                isNatureChanged = false
                isRefresh = false
                isLoadMore = false
                onFirstRefresh()
                return@observe
            }
            val page = it.result
            if (page != null) {
                // On a refresh the page replaces the data; an empty page shows mEmptyView.
                if (isRefresh) {
                    mAdapter.setNewData(page.mRecords)
                    isRefresh = false
                    if (page.mRecords.isEmpty()) {
                        mAdapter.emptyView = mEmptyView
                    }
                    mAdapter.notifyDataSetChanged()
                }

                // During a refresh this block only matters for an empty page, which ends paging.
                // Records are appended only on a load-more.
                if (page.mRecords.isNotEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(page.mRecords)
                        mAdapter.notifyDataSetChanged()
                        // A page with fewer than 11 records counts as the last one. 10 records
                        // call loadMoreEnd; 11 records call loadMoreComplete and keep paging open.
                        if (page.mRecords.size < 11) {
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
                // A null result clears a pending refresh to the empty view and stops a pending
                // load-more.
                if (isRefresh) {
                    mAdapter.setNewData(arrayListOf())
                    isRefresh = false
                    mAdapter.emptyView = mEmptyView
                    mAdapter.notifyDataSetChanged()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }
        }
    }

    /**
     * Uses the same cleanup as a null result, so a pending refresh ends on the empty view and a
     * pending load-more stops paging.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(arrayListOf())
            isRefresh = false
            mAdapter.emptyView = mEmptyView
            mAdapter.notifyDataSetChanged()
        }
        if (isLoadMore) {
            isLoadMore = false
            mAdapter.loadMoreEnd()
        }
    }

    override fun initListener() {
        // Sends the first page-1 request when listeners are set up.
        onFirstRefresh()
        mAdapter.setOnLoadMoreListener({

            // Load-more is ignored while any request is in flight, so pageNo advances at most once
            // per response.
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                pageNo++
                initAsk()
            }
        }, v.recycler)
        //审批筛选
        v.approveScreen.apply {
            text = "全部"
            MyDrawableUtils.setTextViewDrawable(
                activity,
                this,
                R.mipmap.lib_base_ic_spinner_gray,
                2,
                5
            )
        }
        v.approveScreen.setOnClickListener {
            if (mChatTypeList.isEmpty()) {
                mChatTypeList.clear()
                mChatTypeList.add(EnterpriseType("", "全部"))
            }
            // Opens the picker over mChatTypeList; the chosen index comes back through the
            // listener set in initWheel.
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mChatTypeList, null, null)
        }

        // Opens the detail screen with request code 200; a 201 result reloads the list in
        // onActivityResult.
        mAdapter.setOnItemClickListener { _, _, position ->

              ARouter.getInstance()
                  .build("/lib_base_enterprise/activity/InspectDetailActivity")
                  .withString("mEnterpriseId", mAdapter.getItem(position)?.mId.toString())
                  .navigation(activity, 200)

        }
    }

    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, index, _, _ ->
            entNature = mChatTypeList[index].entNatureNum
            v.approveScreen.text = mChatTypeList[index].entNatureName
            // While a request is in flight, onFirstRefresh below does nothing, so the flag makes
            // the observer reload once the old response arrives.
            if (isRefresh || isLoadMore) {
                isNatureChanged = true
            }
            onFirstRefresh()
        }
    }

    private fun initRecycler() {
        mAdapter = EnterpriseInspectAdapter(ArrayList())
        v.recycler.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity).setColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.bg_color_f1
                    )
                )
                    .setSize(15f).setOrientation(RecyclerView.VERTICAL)
                    .setStyle(2).build()
            )
        }
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it when a result is empty.
        mEmptyView = layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            v.recycler.parent as ViewGroup,
            false
        )
        // The minimum height is half the screen height, which keeps the empty message away from
        // the top edge.
        mEmptyView?.findViewById<LinearLayout>(R.id.empty_lay)?.minimumHeight =
            CommonUtils.getScreenHeight(activity) / 2
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)
            .apply {
                text = resources.getString(R.string.no_data_hint_refresh)
                setOnClickListener {
                    // The retry waits 500 ms, then shows the waiting dialog and asks for page 1
                    // again.
                    handler.postDelayed({
                        showWaitingDialog()
                        onFirstRefresh()
                    }, 500)
                }
            }
    }

    /**
     * Used only to post the delayed retry from the empty view; its handleMessage adds no
     * behaviour.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    private fun onFirstRefresh() {
        //添加是否正在刷新或者加载更多，避免多次请求
        if (!isRefresh && !isLoadMore) {
            // Sets the page back to 1 before the request, so later load-mores continue from page
            // 2.
            pageNo = 1
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk() {
        // Sends the current nature filter and page; queryType is fixed at 1.
        vm.getEnterpriseInspectList(
            Enterprise(entNature, pageNo, queryType = 1)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventMainThreadApl(event: PracticeApvRefresh?) {
        if (event != null) {
            if (event.isApvType){
                onFirstRefresh()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> {
                // 201 is also the result code InspectFragment sets after a successful submission.
                if (resultCode == 201) {
                    onFirstRefresh()
                }
            }
        }
    }


}
