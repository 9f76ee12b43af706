/*
 * Shows a list of enterprises, each expandable into its jobs, loaded through AllocationViewModel
 * and filtered by an enterprise nature picked from a wheel. Every load goes through
 * onFirstRefresh, which refuses to start a new request while isRefresh or isLoadMore is set. The
 * mInspectListData observer, or hideWaiting, ends a load by clearing isRefresh. Then, if
 * isFilterChanged was set in the meantime, it starts the next load with the current entNature. The
 * nature options come from a separate entType observer and feed the wheel picker.
 */
package com.calvovan.lib_base_allocation_job.fragment

import android.annotation.SuppressLint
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
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MySpannableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.adapter.EnterpriseAdapter
import com.calvovan.lib_base_allocation_job.bean.EnterpriseType
import com.calvovan.lib_base_allocation_job.bean.LevelFirstBean
import com.calvovan.lib_base_allocation_job.databinding.AllocationFragAssignJobBinding
import com.calvovan.lib_base_allocation_job.viewmodel.AllocationViewModel

class AssignJobsFragment : BaseMVVMFragment<AllocationViewModel, AllocationFragAssignJobBinding>() {
    /**
     * True from the start of a load until the observer or hideWaiting handles its end; both the
     * guard in onFirstRefresh and the result handling depend on it.
     */
    private var isRefresh = false
    private var isLoadMore = false
    private lateinit var mAdapter: EnterpriseAdapter
    private var mEmptyView: View? = null

    private var mWheelSelectCustom: WheelSelectCustom? = null

    /**
     * Nature value sent with every list request; it starts empty, and choosing the 全部 entry sets
     * it back to an empty value.
     */
    private var entNature = ""
    // Set when the nature changes while a request is pending; that request's end reloads.
    private var isFilterChanged = false

    /**
     * Rebuilt with 全部 at index 0 followed by the server's entries, so the wheel's options1 index
     * maps straight into this list.
     */
    private val mChatTypeList = mutableListOf<EnterpriseType>()
    override fun initView() {
        initEmptyView()
        initRecycler()
        initWheel()
    }

    override fun initData() {
        onFirstRefresh()
        // A result is applied to the list only while isRefresh is set; otherwise it only gives a
        // deferred filter reload the chance to run.
        vm.mInspectListData.observe(this) {
            hideWaitingDialog()
            // A null result empties the list and shows the empty view.
            if (it.result == null) {
                if (isRefresh) {
                    mAdapter.setNewData(mutableListOf())
                    isRefresh = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                if (isRefresh) {
                    isRefresh = false
                    v.tvStaticLay.visibility = View.VISIBLE
                    v.tvStatic.apply {
                        visibility = View.VISIBLE
                        text = MySpannableUtils.setNumColor(
                            "企业总数：${it.result.mEntNum}家，实习学生${it.result.mXsTotal}人，已分配${it.result.mDistXsNum}人，未分配${it.result.mNoDistXsNum}人。",
                            ContextCompat.getColor(this.context, R.color.color_F67900)
                        )
                    }
                    // Each enterprise becomes its own one-element list holding a LevelFirstBean
                    // whose sub items are its jobs; an enterprise with 3 jobs gives a bean with
                    // job count 3 and 3 sub items.
                    val list = mutableListOf<MutableList<MultiItemEntity>>()
                    for (ent in it.result.mEntList) {
                        val subItemList = mutableListOf<MultiItemEntity>()
                        val bean = LevelFirstBean(
                            ent.mDistStuNum,
                            ent.mJobList.size,
                            ent.mEntId,
                            ent.mEntName,
                            ent.dqqk
                        )
                        for (job in ent.mJobList) {
                            bean.addSubItem(job)
                        }
                        subItemList.add(bean)
                        list.add(subItemList)
                    }
                    mAdapter.setNewData(list)
                    if (list.size < 1) {
                        //设置空布局
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
            // isRefresh has already been cleared by this point, so the guard in onFirstRefresh
            // lets the deferred filter reload through.
            if (isFilterChanged) {
                onFirstRefresh()
            }
        }
    }

    /**
     * Mirrors the observer's null-result path: if a load is pending it empties the list, shows the
     * empty view and clears isRefresh, then runs any deferred filter reload.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(mutableListOf())
            isRefresh = false
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.notifyDataSetChanged()
        }
        if (isFilterChanged) {
            onFirstRefresh()
        }
    }

    override fun initListener() {
        // If a load started earlier is still pending, the guard makes this call return without
        // sending a second request.
        onFirstRefresh()
        v.tvStaticLay.apply {
            // The statistics bar stays hidden until a non-null result shows it.
            visibility = View.GONE
            background = MyDrawableUtils.setDrawable(
                this@AssignJobsFragment.activity,
                ContextCompat.getColor(this@AssignJobsFragment.activity, R.color.color_DFEAFF),
                10f,
                false,
                0f,
                0
            )
        }
        // Requests the nature options; the entType observer below turns them into mChatTypeList.
        vm.getEnterpriseType("sx_company_nature")
        vm.entType.observe(this) {
            mChatTypeList.clear()
            mChatTypeList.add(EnterpriseType("", "全部"))
            if (it.result != null && it.result.size > 0) {
                for (i in it.result.indices) {
                    mChatTypeList.add(EnterpriseType(it.result[i].value, it.result[i].text))
                }
            }
        }
        v.approveScreen.apply {
            text = "全部"
            MyDrawableUtils.setTextViewDrawable(
                this@AssignJobsFragment.activity,
                this,
                R.mipmap.lib_base_ic_spinner_gray,
                2,
                5
            )
            // Opens the wheel with whatever mChatTypeList holds at the moment of the click.
            setOnClickListener {
                mWheelSelectCustom?.setDataShowTimePickerView(
                    "",
                    1,
                    mChatTypeList,
                    null,
                    null
                )
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    /**
     * Turns a wheel choice into the filter: options1 indexes mChatTypeList, and that entry
     * supplies both the request value and the button label.
     */
    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, options1, _, _ ->
            entNature = mChatTypeList[options1].entNatureNum
            v.approveScreen.text = mChatTypeList[options1].entNatureName
            // A new filter triggers a reload. If a refresh is still pending, it reloads once that
            // one ends.
            isFilterChanged = true
            onFirstRefresh()
        }
    }

    private fun initRecycler() {
        mAdapter = EnterpriseAdapter(mutableListOf(), activity)
        v.recycler.layoutManager = LinearLayoutManager(this.activity)
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(this.activity)
                .setColor(ContextCompat.getColor(v.recycler.context, R.color.bg_color_f1))
                .setSize(15.0f)
                .setOrientation(RecyclerView.VERTICAL).setStyle(2).build()
        )
    }

    /**
     * 初始化为空布局
     */
    private fun initEmptyView() {
        // Inflated against the recycler's parent without attaching it; the adapter receives it
        // only when a load ends with no rows.
        mEmptyView =
            this.layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        // Minimum height is half the screen height, e.g. 960 on a screen 1920 pixels tall.
        mEmptyView?.findViewById<LinearLayout>(R.id.empty_lay)
            ?.apply { minimumHeight = CommonUtils.getScreenHeight(this@AssignJobsFragment.activity) / 2 }
        mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)?.apply {
            setText(R.string.no_data_hint_refresh)
            setOnClickListener {
                // Tapping the hint waits 500 ms, then shows the waiting dialog and reloads through
                // the guard.
                handler.postDelayed({
                    showWaitingDialog()
                    onFirstRefresh()
                }, 500)
            }
        }

    }

    /**
     * Serves only postDelayed calls; handleMessage adds nothing beyond the default.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

        }
    }

    /**
     * Single entry point for loads. isFilterChanged is cleared only here, so a filter change stays
     * pending until a load actually starts, not when the guard rejects a call.
     */
    private fun onFirstRefresh() {
        if (isRefresh || isLoadMore) {//加载时不能刷新
            return
        }
        isFilterChanged = false
        isRefresh = true
        initAsk()
    }

    private fun initAsk() {
        vm.getEnterpriseInspectList(entNature)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 together with result code 201 reloads the list; any other result
        // is ignored.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }

}
