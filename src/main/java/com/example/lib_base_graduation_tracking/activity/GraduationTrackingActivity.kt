/*
 * Shows the graduating students of one allocation batch, with pull-to-refresh and a wheel picker
 * for switching batches. initData asks the view model for the batch list, preselects the first
 * batch and starts a student request; the student observer then fills the adapter. The isRefresh
 * flag keeps one student request pending at a time, and mAskedBatchId lets the observer drop a
 * reply for a batch that is no longer selected and ask again. Tapping a student opens a history
 * screen through ARouter, passing the student's number, class and name.
 */
package com.example.lib_base_graduation_tracking.activity

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_graduation_tracking.R
import com.example.lib_base_graduation_tracking.adapter.GraduationStudentAdapter
import com.example.lib_base_graduation_tracking.bean.BatchBean
import com.example.lib_base_graduation_tracking.databinding.GraduationActivityTrackingBinding
import com.example.lib_base_graduation_tracking.viewmodel.GraduationViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom

class GraduationTrackingActivity : BaseMVVMActivity<GraduationViewModel, GraduationActivityTrackingBinding>() {

    /**
     * True while a student request is pending. onFirstRefresh sets it; the student observer or
     * hideWaiting clears it. While it is true, new refreshes are ignored.
     */
    private var isRefresh = false
    private lateinit var mAdapter: GraduationStudentAdapter
    private var mEmptyView: View? = null
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Id of the selected batch. It is set from the first batch in the reply, then from each wheel
     * pick.
     */
    private var batchId = ""
    /**
     * The batch id of the request that is pending, so a reply for an earlier batch can be told apart.
     */
    private var mAskedBatchId = ""
    /**
     * Backs the wheel picker. The positions the picker reports index into this list.
     */
    private val mBatchList = mutableListOf<BatchBean>()


    /**
     * initRecycler creates the lateinit mAdapter, so it has to run before anything touches the
     * adapter.
     */
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        initToolbar()
        initEmptyView()
        initRecycler()
        initWheel()
    }

    override fun initData() {
        vm.getAllocationBatch()

        vm.mBatchData.observe(this, {
            it.result?.let { mBatchBeans ->
                if (mBatchBeans.size > 0) {
                    mBatchList.clear()
                    mBatchList.addAll(mBatchBeans)

                    batchId = "" + mBatchBeans[0].mId
                    Log.i("ccc", "pppppppppggg  " + batchId)
                    v.approveScreen.text = mBatchBeans[0].mBatchName
                    onFirstRefresh()
                }
            }
        })

        vm.mGraduationStudentData.observe(this, {
            // A reply for a batch that is no longer selected is dropped and the selected batch is asked for.
            if (isRefresh && mAskedBatchId != batchId) {
                initAsk()
                return@observe
            }
            if (it.result != null) {
                // Replies that arrive when no refresh is pending are ignored.
                if (isRefresh) {
                    mAdapter.setNewData(it.result)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    if (it.result!!.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                if (isRefresh) {
                    mAdapter.setNewData(ArrayList())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }


    /**
     * Ends a pending refresh by clearing the list and showing the empty view. Does nothing when no
     * request is pending.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(ArrayList())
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
        v.approveScreen.apply {
            // This initial label stays until the batch reply replaces it with the first batch's
            // name.
            setText("全部")
            MyDrawableUtils.setTextViewDrawable(activity, this, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
            setOnClickListener {
                // Until the batch reply arrives, mBatchList is empty, so the picker has nothing to
                // offer.
                mWheelSelectCustom?.setDataShowTimePickerView("", 1, mBatchList, null, null)
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                ARouter.getInstance().build("/lib_base_graduation_tracking/activity/GraduationHistoryActivity")
                    .withString("mStuNum", item.mUserNo)
                    .withString("classInfo", item.mClassInfo)
                    .withString("mStuName", item.mUserName)
                    .navigation()
            }
        }
    }


    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        // A pick sets batchId and the label, then refreshes. If a request is already pending, the
        // stale-reply check in the student observer asks for the new batch.
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, position, _, _ ->
            batchId = mBatchList[position].mId.toString() + ""
            v.approveScreen.text = mBatchList[position].mBatchName
            onFirstRefresh()
        }

    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = GraduationStudentAdapter(ArrayList())
        with(v.recycler) {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity)
                    .setColor(ContextCompat.getColor(activity!!, R.color.bg_color_f1))
                    .setSize(15F)
                    .setOrientation(RecyclerView.VERTICAL)
                    .setStyle(RecyclerViewDivider.STYLE_END)
                    .build()
            )
        }
    }

    private fun initEmptyView() {
        // The view is inflated against the recycler's parent without attaching it, so its layout
        // params suit that parent.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).apply {
            setText(R.string.no_data_hint_refresh)
            // Tapping the empty-view text retries the request for the current batch.
            setOnClickListener {
                onFirstRefresh()
            }
        }
    }


    /**
     * Shows the spinner, sets the flag and sends the request. Does nothing while a request is
     * pending.
     */
    private fun onFirstRefresh() {
        if (!isRefresh) {
            v.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk() {
        Log.i("ccc", "ppppppppp" + "  " + batchId)
        // The id is recorded before the request goes out, so the observer can compare the reply
        // against the current selection.
        mAskedBatchId = batchId
        vm.getGraduation(batchId)
    }

    private fun initToolbar() {
        v.chatInclude.toolbar.setNavigationOnClickListener { finish() }
        v.chatInclude.toolbarTitle.text = "毕业跟踪"

    }


}
