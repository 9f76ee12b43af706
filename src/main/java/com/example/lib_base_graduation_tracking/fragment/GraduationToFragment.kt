/*
 * Lists the graduates of one allocation batch, which the user picks from a wheel, and opens a
 * student's history screen when a row is tapped. initData first asks the view model for batches.
 * The first batch becomes batchId and starts a student request, and the second observer puts that
 * result into the adapter. Picker choices, empty-view taps and the first batch load all go through
 * onFirstRefresh. There, isRefresh marks a pending request and needReload a queued one.
 * hideWaiting applies the same queue check and otherwise resets the list to the empty view.
 */
package com.example.lib_base_graduation_tracking.fragment

import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_graduation_tracking.R
import com.example.lib_base_graduation_tracking.adapter.GraduationStudentAdapter
import com.example.lib_base_graduation_tracking.bean.BatchBean
import com.example.lib_base_graduation_tracking.bean.GraduationStudent
import com.example.lib_base_graduation_tracking.databinding.GraduationFragGraduateToBinding
import com.example.lib_base_graduation_tracking.viewmodel.GraduationViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom

/**
 *Desc -- 按批次查看毕业生列表
 */
@BindEventBus
class GraduationToFragment :
    BaseMVVMFragment<GraduationViewModel, GraduationFragGraduateToBinding>() {

    private lateinit var mAdapter: GraduationStudentAdapter
    private var mEmptyView: View? = null
    /**
     * True from the moment onFirstRefresh sends a student request until an observer or hideWaiting
     * handles its end. Only while it is true do results reach the adapter.
     */
    private var isRefresh = false
    /**
     * Set when a student request is asked for while another is pending.
     */
    private var needReload = false
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Id of the selected batch, sent with each student request; empty until a nonempty batch list
     * arrives.
     */
    private var batchId: String = ""
    /**
     * Batches shown in the wheel; the position the wheel listener receives indexes this list.
     */
    private var mBatchList = mutableListOf<BatchBean>()
    override fun initView() {

        initEmptyView()
        // mAdapter is lateinit and set only here, so initListener and both observers need
        // initRecycler to have run first.
        initRecycler()
        initWheel()
    }

    override fun initData() {
        vm.getAllocationBatch()
        vm.mBatchData.observe(this) {
            hideWaitingDialog()
            val result = it.result
            if (result != null) {
                // A null or empty batch list leaves batchId unchanged and sends no student
                // request.
                if(result.isNotEmpty()){
                    mBatchList.clear()
                    mBatchList.addAll(result)
                    // The first batch is preselected. For example, batches [A, B] show A's name
                    // and load A's students.
                    batchId = result[0].mId.toString()
                    Log.i("ccc", "ppppppppttttp  $batchId")
                    v.approveScreen.text = result[0].mBatchName
                    onFirstRefresh()
                }

            }
        }
        vm.mGraduationStudentData.observe(this) {
            hideWaitingDialog()
            // A result that arrives while another request is queued is dropped. The queued request
            // is sent instead, and isRefresh stays true, so the next result still reaches the
            // adapter.
            if (isRefresh && needReload) {
                needReload = false
                initAsk()
                return@observe
            }
            if (it.result != null) {
                // Results that arrive while no request is pending are ignored.
                if (isRefresh) {
                    mAdapter.setNewData(it.result as MutableList<GraduationStudent>)
                    isRefresh = false
                    // Only an empty result attaches the empty view.
                    if ((it.result as MutableList<GraduationStudent>).isEmpty()) {
                        mAdapter.emptyView = mEmptyView
                    }
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                // A null result clears the list and shows the empty view.
                if (isRefresh) {
                    mAdapter.setNewData(ArrayList())
                    isRefresh = false
                    mAdapter.emptyView = mEmptyView
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Mirrors the null-result branch of the student observer, including sending a queued request
     * first.
     */
    override fun hideWaiting() {
        if (isRefresh && needReload) {
            needReload = false
            initAsk()
            return
        }
        if (isRefresh) {
            mAdapter.setNewData(ArrayList())
            isRefresh = false
            mAdapter.emptyView = mEmptyView
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        // Placeholder label until the batch list arrives and replaces it with the first batch
        // name.
        v.approveScreen.text = "全部"
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.approveScreen,
            R.mipmap.lib_base_ic_spinner_gray,
            2,
            5
        )
        v.approveScreen.setOnClickListener {
            // Opens the wheel over the current batch list; the choice comes back through the
            // listener set in initWheel.
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mBatchList, null, null)

        }
        // Passes the tapped student's number, class and name to the history screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position) != null) {
                ARouter.getInstance()
                    .build("/lib_base_graduation_tracking/activity/GraduationHistoryActivity")
                    .withString("mStuNum", mAdapter.getItem(position)!!.mUserNo)
                    .withString("classInfo", mAdapter.getItem(position)!!.mClassInfo)
                    .withString("mStuName", mAdapter.getItem(position)!!.mUserName)
                    .navigation()
            }
        }
    }

    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        if (mWheelSelectCustom != null) {
            mWheelSelectCustom!!.setWheelSelectCustomListenner { _, position, _, _ ->
                batchId = mBatchList[position].mId.toString()
                v.approveScreen.text = mBatchList[position].mBatchName
                onFirstRefresh()
            }
        }
    }

    private fun initRecycler() {
        mAdapter = GraduationStudentAdapter(ArrayList())
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                .setSize(15f)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(RecyclerViewDivider.STYLE_END)
                .build()
        )
    }

    private fun initEmptyView() {
        val parent = v.recycler.parent as ViewGroup
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, parent, false)
        val emptyLayout = mEmptyView?.findViewById<LinearLayout?>(R.id.empty_lay)
        // Keeps the empty view at least half the screen tall.
        emptyLayout?.minimumHeight = CommonUtils.getScreenHeight(activity) / 2
        val view = mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)
        view.setText(R.string.no_data_hint_refresh)
        view.setOnClickListener {
            // A tap on the empty hint waits 500 ms, then shows the waiting dialog and reloads the
            // current batch.
            handler.postDelayed({
                showWaitingDialog()
                onFirstRefresh()
            }, 500)
        }
    }

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    private fun onFirstRefresh() {
        // While a request is pending, the call is queued and sent when that request ends. The observers or hideWaiting clear the flag.
        if (!isRefresh) {
            isRefresh = true
            initAsk()
        } else {
            needReload = true
        }
    }

    private fun initAsk() {
        Log.i("ccc", "ppppppppp  $batchId")
        vm.getGraduation(batchId)
    }

}
