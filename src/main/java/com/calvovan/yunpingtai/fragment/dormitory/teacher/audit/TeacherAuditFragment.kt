/*
 * Lists approval, application or to-do records for a dormitory teacher, page by page, filtered by
 * an optional start–end date range, and lets the user approve or reject an item with a remark and
 * a signature image. Every list request goes through mPresenter.getTeacherAudit and comes back in
 * setTeacherAudit, where the flags isRefresh, isLoadMore and isRefreshPending decide whether the
 * page replaces or extends the adapter data. Approving runs in stages: a child click records the
 * item and decision, a popup collects the remark, and a signature path arrives in
 * onActivityResult. That path is uploaded by UploadImagesPresenter, and setUploadImages then
 * submits the decision through ApprovedCommitTaskPresenter. A successful submit posts sticky
 * events, and receiveStickyEvent turns one of them into a reload of this list.
 */
package com.calvovan.yunpingtai.fragment.dormitory.teacher.audit

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import com.calvovan.lib_common.base.BaseMvpFragment
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details.ApprovedCommitTask
import com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details.ApprovedCommitTaskPresenter
import com.calvovan.yunpingtai.adapter.dormitory.teacher.TeacherAuditAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyRecord
import com.calvovan.yunpingtai.upload_images.UploadImages
import com.calvovan.yunpingtai.upload_images.UploadImagesPresenter
import com.calvovan.yunpingtai.utils.CommonUtils

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import pub.devrel.easypermissions.EasyPermissions

/**
 * 宿舍老师班主任 审批/申请/待办  Fragment
 */
@BindEventBus
class TeacherAuditFragment : BaseMvpFragment<TeacherAudit.presenter>(), TeacherAudit.view,
    ApprovedCommitTask.view,
    UploadImages.view, EasyPermissions.PermissionCallbacks {
    /**
     * Empty ArrayList created in initRecycler and handed to the adapter as its initial data; later
     * pages go through setNewData and addData on the adapter.
     */
    private var mList: List<TeacherOneselfApplyRecord>? = null

    /**
     * Compared with "待办" to set the adapter's show flag and to choose which sticky event code (9
     * or 10) triggers a reload.
     */
    private var param1: String? = null
    /**
     * Sent as the list-type argument of every getTeacherAudit request and compared with "wait" to
     * set the isWait extra for the details screen.
     */
    private var param2: String? = null

    /**
     * True from the moment a next-page request is sent until setTeacherAudit handles its response;
     * while set, refreshes are deferred rather than run alongside it.
     */
    private var isLoadMore = false
    private var isRefreshPending = false  //加载更多期间请求的刷新
    /**
     * Set while a page-1 request is in flight, so that setTeacherAudit replaces the data instead
     * of appending it.
     */
    private var isRefresh = false  //是否第一次加载

    private var mAdapter: TeacherAuditAdapter? = null
    private var mEmptyView: View? = null

    /**
     * An empty string means no bound; a picker selection triggers a reload only once both bounds
     * are non-empty.
     */
    private var startTime = ""   //开始时间
    private var endTime = ""      //结束时间

    /**
     * 1-based page number; reset to 1 on every refresh and incremented just before each load-more
     * request.
     */
    private var page = 1
    private var mStartTime: TimePickerView? = null
    /**
     * Kept as a Date so the end picker can reject an earlier end; cleared when a start selection
     * is rejected.
     */
    private var mStartDate: Date? = null

    private var mEndTime: TimePickerView? = null
    private var mEndDate: Date? = null
    private var mPosition = -1
    /**
     * Either "pass" or "refuse", set by the child click; setUploadImages submits only for these
     * two values.
     */
    private var mApproveType: String? = null
    /**
     * Remark typed in the bottom popup, sent with the decision once the signature upload returns.
     */
    private var mContent = ""
    /**
     * Record whose buttons were tapped; its ids and type are read only after the signature upload,
     * so a later child click replaces the target.
     */
    private var mItem: TeacherOneselfApplyRecord? = null

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TeacherAuditFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TeacherAuditFragment().apply {
                // The keys "param1" and "param2" must match those read back in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both params stay null; param2.toString() then sends "null" as the list
        // type.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun showToast(msg:String) {
        Utils.getUtils().showToast(msg)
    }

    /**
     * Fires after a decision is submitted; it posts four sticky events with codes 9 to 12, and
     * this fragment reloads on 9 or 10 depending on param1.
     */
    override fun setApproval(simpleResponse: SimpleResponse) {
        EventBusUtils.sendStickyEvent(Event<Int>(9))
        EventBusUtils.sendStickyEvent(Event<Int>(10))
        EventBusUtils.sendStickyEvent(Event<Int>(11))
        EventBusUtils.sendStickyEvent(Event<Int>(12))
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun initPresenter(): TeacherAuditPresenter {
        return TeacherAuditPresenter(this)
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_teacher_audit

    /**
     * Order matters here: initEmptyView and initRecycler need the inflated view, and initListener,
     * run from initData, dereferences mAdapter with !!, so initRecycler must run first.
     */
    override fun initView(mView: View) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe).setColorSchemeColors(Color.parseColor("#375de0"))

        // One Calendar for "now", used as the initial wheel position of both pickers.
        val selectedDate = Calendar.getInstance()
        //设置空视图
        initEmptyView()

        //设置列表
        initRecycler()

        //初始化开始时间选择器
        initStartTime(selectedDate)

        //初始化结束时间选择器
        initEndTime(selectedDate)
    }

    override fun initData() {
        //第一次默认加载
        onFirstRefresh()

        initListener()
    }

    /**
     * 初始化结束时间选择器
     */
    private fun initEndTime(selectedDate: Calendar) {
        // When a start date exists, an end date earlier than it is rejected. For example, start
        // 2024-03-10 with end 2024-03-05 clears the end, while an end of 2024-03-12 is stored,
        // formatted and shown, and the list reloads if startTime is set.
        mEndTime = TimePickerBuilder(mContext, OnTimeSelectListener { date: Date, v: View? ->
            mStartDate?.let {
                // An end date earlier than the start is rejected, and the end date and its label
                // are cleared.
                if (date.before(mStartDate)) {
                    mEndDate = null
                    endTime = ""
                    requireView().findViewById<TextView>(R.id.teacher_audit_end_time).text = null
                    Utils.getUtils().showToast("结束时间不能小于开始时间")
                } else {
                    mEndDate = date
                    // Formatted with Constants.YEAR_MONTH_DAYS; this string is sent to the
                    // presenter, and mEndDate is kept for comparisons.
                    endTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                    requireView().findViewById<TextView>(R.id.teacher_audit_end_time).text = endTime
                    //加载数据
                    if (startTime.isNotEmpty()) {
                        onFirstRefresh()
                    }
                }
            } ?: kotlin.run {
                // With no start date chosen, any end date is accepted; no reload happens until a
                // start is picked as well.
                mEndDate = date
                endTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                requireView().findViewById<TextView>(R.id.teacher_audit_end_time).text = endTime
                //加载数据
                if (startTime.isNotEmpty()) {
                    onFirstRefresh()
                }
            }
        }).setDividerColor(-0x1f1f20).setTextColorCenter(-0xc8a220).setTextColorOut(-0x666667)
            .setContentTextSize(19).setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time) { v: View ->
                val tvCancel = v.findViewById<TextView>(R.id.options_picker_cancel)
                tvCancel.setOnClickListener { mEndTime?.dismiss() }
                v.findViewById<View>(R.id.options_picker_confirm)
                    .setOnClickListener {
                        // returnData delivers the wheel value to the OnTimeSelectListener above,
                        // so validation and reload run before the dialog closes.
                        mEndTime?.returnData()
                        mEndTime?.dismiss()
                    }
            }.setOutSideCancelable(true).isCenterLabel(false).setLineSpacingMultiplier(1.2f).isCyclic(
                true
            ).build()
    }

    /**
     * 初始化开始时间选择器
     */
    private fun initStartTime(selectedDate: Calendar) {
        // Mirrors the end picker: with an end date set, a later start is rejected and cleared;
        // otherwise the start is stored and the list reloads once endTime is non-empty.
        mStartTime = TimePickerBuilder(mContext, OnTimeSelectListener { date: Date, v: View? ->
            mEndDate?.let {
                // A start date later than the end is rejected, and the start date and its label
                // are cleared.
                if (date.after(mEndDate)) {
                    mStartDate = null
                    startTime = ""
                    requireView().findViewById<TextView>(R.id.teacher_audit_start_time).text = null
                    Utils.getUtils().showToast("开始时间不能大于结束时间")
                } else {
                    mStartDate = date
                    startTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                    requireView().findViewById<TextView>(R.id.teacher_audit_start_time).text =
                        startTime
                    //加载数据
                    if (endTime.isNotEmpty())
                        onFirstRefresh()
                }
            } ?: kotlin.run {
                // With no end date chosen, any start date is accepted.
                mStartDate = date
                startTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                requireView().findViewById<TextView>(R.id.teacher_audit_start_time).text =
                    startTime
                //加载数据
                if (endTime.isNotEmpty())
                    onFirstRefresh()
            }
        }).setDividerColor(-0x1f1f20).setTextColorCenter(-0xc8a220).setTextColorOut(-0x666667)
            .setContentTextSize(19).setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time) { v: View ->
                val tvCancel = v.findViewById<TextView>(R.id.options_picker_cancel)
                tvCancel.setOnClickListener {
                    mStartTime?.dismiss()
                }
                v.findViewById<View>(R.id.options_picker_confirm)
                    .setOnClickListener {
                        mStartTime?.returnData()
                        mStartTime?.dismiss()
                    }
            }.setOutSideCancelable(true).isCenterLabel(false).setLineSpacingMultiplier(1.2f).isCyclic(
                true
            ).build()
    }

    /**
     * Wires the date labels, swipe refresh, paging, row clicks and approve/reject buttons; it must
     * run after initRecycler has created mAdapter.
     */
    private fun initListener() {
        requireView().findViewById<TextView>(R.id.teacher_audit_start_time)
            .setOnClickListener { mStartTime?.show() }
        requireView().findViewById<TextView>(R.id.teacher_audit_end_time)
            .setOnClickListener { mEndTime?.show() }
        requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe)
            .setOnRefreshListener {
                // Runs a refresh only when nothing is loading. During a load-more it just stops
                // the spinner; during a refresh it leaves the spinner running until
                // setTeacherAudit clears it.
                if (!isRefresh && !isLoadMore)
                    onFirstRefresh()
                else if (!isRefresh)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe).isRefreshing = false
            }
        mAdapter!!.setOnLoadMoreListener(
            {
                // Skipped while any request is in flight, so the page counter moves at most once
                // per response; for example, page 1 becomes page 2 and requests the next page with
                // the current date bounds.
                if (!isRefresh && !isLoadMore) {
                    isLoadMore = true
                    ++page
                    mPresenter.getTeacherAudit(
                        page,
                        param2.toString(),
                        startTime,
                        endTime
                    )

                }
            }, requireView().findViewById(R.id.teacher_audit_recycler)
        )
        requireView().findViewById<RecyclerView>(R.id.teacher_audit_recycler)
            .addOnItemTouchListener(object : OnItemClickListener() {
                // Opens the details screen through ARouter, passing the tapped record and whether
                // this list is the "wait" type.
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val mOneselfApplyRecord = mAdapter?.getItem(position)
                    mPosition = position

                    ARouter.getInstance().build("/app/dormitory/teacher/TeacherApplyDetailsActivity")
                        .withSerializable("mOneselfApplyRecord", mOneselfApplyRecord)
                        .withBoolean("isWait", param2.equals("wait"))
                        .navigation()
                }
            })
        // Both buttons store the position, the item and the decision, then open the same remark
        // popup; the popup's finish callback stores the remark and calls
        // CommonUtils.checkWritePermissionsSignature.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mPosition = position
            mItem = adapter.getItem(position) as TeacherOneselfApplyRecord

            when (view.id) {
                R.id.teacher_audit_be_approved -> {
                    //班主任同意
                    mApproveType = "pass"
                    val popupView = CustomEditTextBottomPopup(mContext)
                    XPopup.Builder(mContext).autoOpenSoftInput(true)
                        .asCustom(popupView)
                        .show()
                    popupView.setOnFinishClickListener { _: EditText?, content: String? ->
                        this.mContent = content!!
                        CommonUtils.checkWritePermissionsSignature(activity)
                    }
                }
                R.id.teacher_audit_reject -> {
                    //班主任拒绝
                    mApproveType = "refuse"
                    val popupView = CustomEditTextBottomPopup(mContext)
                    XPopup.Builder(mContext).autoOpenSoftInput(true)
                        .asCustom(popupView)
                        .show()
                    popupView.setOnFinishClickListener { _: EditText?, content: String? ->
                        this.mContent = content!!
                        CommonUtils.checkWritePermissionsSignature(activity)
                    }
                }
            }
        }

    }

    /**
     * The adapter is bound to mList so the RecyclerView starts empty until the first response
     * arrives.
     */
    private fun initRecycler() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe).setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_375DE0))
        mList = ArrayList()
        mAdapter = TeacherAuditAdapter(R.layout.layout_adapter_dormitory_teacher_audit_item, mList)
        requireView().findViewById<RecyclerView>(R.id.teacher_audit_recycler).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.teacher_audit_recycler).adapter = mAdapter
        // True only when param1 is exactly "待办"; a null param1 gives false.
        mAdapter?.show = param1.equals("待办")
    }

    private fun initEmptyView() {
        // Inflated against the RecyclerView's parent for layout params but not attached; it is
        // attached only via setEmptyView when a refresh returns no records.
        mEmptyView = layoutInflater
            .inflate(
                R.layout.lib_base_layout_empty_view,
                requireView().findViewById<RecyclerView>(R.id.teacher_audit_recycler).parent as ViewGroup, false
            )
        mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)?.text = getString(R.string.no_data_hint_refresh)
        // Tapping the empty-state text retries the first page.
        mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)?.setOnClickListener{ onFirstRefresh() }
    }

    /**
     * 第一次进入默认解析
     */
    private fun onFirstRefresh() {
        // A refresh during a load-more would make both responses hit setTeacherAudit with
        // conflicting flags, so it is recorded and replayed once the load-more response has been
        // handled.
        if (isLoadMore) {
            isRefreshPending = true
            return
        }
        // Page 1 with the current date bounds; the spinner and isRefresh stay set until
        // setTeacherAudit runs.
        page = 1
        requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe).isRefreshing = true
        isRefresh = true
        mPresenter.getTeacherAudit(page, param2.toString(), startTime, endTime)
    }

    /**
     * Handles both refresh and load-more responses. A refresh replaces the adapter data, and a
     * non-empty load-more appends to it; an empty result ends paging in either case. A deferred
     * refresh is then replayed.
     */
    override fun setTeacherAudit(t: TeacherOneselfApplyBean?) {
        //刷新加载
        if (isRefresh) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe).isRefreshing = false
            isRefresh = false
            // setNewData replaces the whole list, so a refresh after paging drops earlier pages.
            mAdapter?.setNewData(t?.records)

            if (t?.records.isNullOrEmpty()) {    //暂无数据
                mAdapter?.setEmptyView(mEmptyView)
            }
        }

        // A non-empty page appends only when it answers a load-more; after a refresh the records
        // are already set, so this branch then does nothing.
        if ((t?.records?.size ?: 0) > 0) {
            if (isLoadMore) {
                isLoadMore = false
                mAdapter?.addData(t!!.records)
                mAdapter?.notifyDataSetChanged()

                // A page of 10 or fewer records ends paging with loadMoreEnd, while 11 or more
                // calls loadMoreComplete so that scrolling can request the next page.
                if (t!!.records.size < 11) {
                    mAdapter?.loadMoreEnd()
                } else {
                    mAdapter?.loadMoreComplete()
                }
            }

        } else {  //没有更多数据
            // An empty or null result also clears isLoadMore, so a deferred refresh can run right
            // below.
            isLoadMore = false
            mAdapter!!.loadMoreEnd()
        }

        // Replays the refresh asked for during the load-more, now that isLoadMore is false.
        if (isRefreshPending && !isLoadMore) {
            isRefreshPending = false
            onFirstRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {  //返回正确结果
            // Only a successful result with request code 100 and a non-empty "save_signature_path"
            // extra continues the approval.
            if (requestCode == 100) {  //正确的请求Code
                if (data != null) {  //解析路径获得图片 并上传
                    val path = data.getStringExtra("save_signature_path")
                    if (!TextUtils.isEmpty(path)) {
                        val files: MutableList<File> = ArrayList()
                        files.add(File(path))
                        // Uploads the single signature file under the "signature" category, and
                        // the response arrives in setUploadImages.
                        UploadImagesPresenter(this).getUploadImages(files, "signature", false)
                    }
                }
            }
        }
    }

    override fun setUploadImages(list: List<String>?) {
        // Uses the first returned URL; an empty or null list gives an empty string, and nothing is
        // submitted.
        val url: String = if (CommonUtils.isListNotNull(list))
            list?.get(0) ?: ""
        else ""
        if (!TextUtils.isEmpty(url)) {    //上传签名成功
            if (mApproveType.equals("pass")) {
                // Submits the stored remark and decision for mItem along with the signature URL; a
                // success arrives in setApproval.
                ApprovedCommitTaskPresenter(this).getApproval(
                    mContent,
                    mApproveType,
                    mItem?.taskInstId,
                    mItem?.id,
                    mItem?.processId,
                    mItem?.type,
                    url
                )
            } else if (mApproveType.equals("refuse")) {
                ApprovedCommitTaskPresenter(this).getApproval(
                    mContent,
                    mApproveType,
                    mItem?.taskInstId,
                    mItem?.id,
                    mItem?.processId,
                    mItem?.type,
                    url,
                )
            }
        }
    }

    /**
     * To-do lists ("待办") reload on event 9 and all others on event 10; other codes are ignored.
     */
    override fun receiveStickyEvent(event: Event<*>) {
        super.receiveStickyEvent(event)
        if (param1.equals("待办")) {
            if (event.code == 9) {
                onFirstRefresh()
                // Removes the sticky event after handling it so it is not delivered again.
                EventBusUtils.removeStickyEvent(event)
            }
        } else {
            if (event.code == 10) {
                onFirstRefresh()
                EventBusUtils.removeStickyEvent(event)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission result to EasyPermissions, which calls the two callbacks below;
        // both do nothing here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) = Unit
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) = Unit
}
