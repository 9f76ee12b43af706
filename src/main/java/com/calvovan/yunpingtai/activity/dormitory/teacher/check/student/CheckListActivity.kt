/*
 * Shows a teacher a list of student attendance records that CheckListPresenter loads and
 * CheckListAdapter renders, and sends notices for the selected students through
 * SendCheckShortPresenter. initView builds the empty view, toolbar and recycler, and initData then
 * issues the first request and attaches listeners, which read the mAdapter that initRecycler
 * created. Results come back through setTeacherCheckList and setSendCheckShort. After a successful
 * send the list is reloaded. The select and open flags on each TeacherCheckListBean are state
 * shared by the click handlers and the adapter, which is redrawn after every change.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.CheckListAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean
import com.calvovan.yunpingtai.bean.leave.LeaveTypeBean
import com.calvovan.yunpingtai.utils.CommonUtils
import com.calvovan.yunpingtai.utils.MyRecyclerCornerItemDecoration

import java.util.ArrayList

/**
 * 宿管管理-学生考勤-教师
 */
class CheckListActivity : BaseMVPActivity<CheckList.presenter>(), CheckList.view, SendCheckShort.view {

    /**
     * Passed unchanged to every list request; it stays empty unless it is assigned before
     * initRefresh runs.
     */
    var studentCodes = ""
    var mTitle = ""
    private var mList: MutableList<TeacherCheckListBean>? = null
    private var mAdapter: CheckListAdapter? = null
    private var mEmptyView: View? = null
    /**
     * Built only in initCustomOptionPicker; the finish and cancel handlers dereference it with !!,
     * so they need that build to have finished.
     */
    private var mPvCustomOptions: OptionsPickerView<Any>? = null

    override fun getLayoutId(): Int = R.layout.activity_check_list

    /**
     * The presenter gets this activity as its view, so loaded data arrives through
     * setTeacherCheckList.
     */
    override fun initPresenter(): CheckListPresenter? {
        return CheckListPresenter(this)
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        // Pads the Toolbar so its content sits below the now transparent status bar.
        StatusBarUtil.setPaddingTop(this, findViewById(R.id.check_list))
        initEmptyView()
        initToolbar()
        initRecycler()
    }

    override fun initData() {
        initRefresh()
        initListener()
    }

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    /**
     * 初始化空页面
     */
    private fun initEmptyView() {
        // Inflated against the recycler's parent with attachToRoot false, so layout params resolve
        // but the view stays detached until it is handed to the adapter.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, findViewById<View>(R.id.check_list_recycler).getParent() as ViewGroup, false)
        val emptyViewTv: TextView? = mEmptyView?.findViewById(R.id.empty_view_tv)
        emptyViewTv?.setText(getString(R.string.no_data_hint_refresh))
        // Tapping the empty hint sends the same request as the first load.
        emptyViewTv?.setOnClickListener(View.OnClickListener { initRefresh() })
    }

    /**
     * 初始化数据
     */
    private fun initRefresh() {
        // Uses !!, so this throws if initPresenter left mPresenter unset.
        mPresenter!!.getTeacherCheckList(studentCodes)
    }

    private fun initListener() {
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_top -> {
                    val teacherCheckListBeans = mAdapter!!.data
                    // 学生打开，并判断是否有数据，有数据，打开数据，没有数据,直接跳到下一个页面
                    if ((teacherCheckListBeans[position].dayData != null && teacherCheckListBeans[position].dayData.size > 0)
                            || (teacherCheckListBeans[position].weekData != null && teacherCheckListBeans[position].weekData.size > 0)
                            || (teacherCheckListBeans[position].monthData != null && teacherCheckListBeans[position].monthData.size > 0)
                    ) {
                        teacherCheckListBeans[position].setOpen(!teacherCheckListBeans[position].open)
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        // Rows with no data in any of the three lists open the detail page, which
                        // gets the student's name and id.
                        ARouter.getInstance().build("/app/dormitory/teacher/StudentDetailActivity")
                                .withString("name", teacherCheckListBeans[position].studentName)
                                .withString("studentCode", teacherCheckListBeans[position].studentId)
                                .navigation()
                    }
                }
                R.id.check_list_all -> {
                    // 设置当前项目是否选中
                    val teacherCheckListBeans = mAdapter!!.data
                    // Stays true only if every row passes the scan below.
                    var select = true
                    val row = teacherCheckListBeans[position]
                    row?.setSelect(!teacherCheckListBeans[position].select)
                    // Selecting a row also forces it open, so ticking its box never collapses it.
                    teacherCheckListBeans[position].open = true
                    // 全部选中时勾选全选框
                    var i = 0
                    // On an empty list lastIndex is -1 and the scan is skipped, leaving select
                    // true. With rows selected as true, false, true, the scan stops at index 1 and
                    // sets select to false.
                    val lastIndex = teacherCheckListBeans.size - 1
                    if (lastIndex >= 0) {
                        while (true) {
                            val next = i + 1
                            if (!teacherCheckListBeans[i].select) {
                                select = false
                                break
                            }
                            if (next > lastIndex) {
                                break
                            }
                            i = next
                        }
                    }
                    // The header box mirrors whether every row is selected.
                    findViewById<CheckBox>(R.id.check_list_all).isChecked = select
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
        /**
         * 全选
         */
        findViewById<CheckBox>(R.id.check_list_all).setOnClickListener {
            /**
             * 全部人员跟随全选框的选中状态
             */
            val teacherCheckListBeans = mAdapter!!.data
            // The header box has already toggled by the time the click runs, so its new state is
            // copied to every row, and each row is opened.
            var i = 0
            val lastIndex = teacherCheckListBeans.size - 1
            if (lastIndex >= 0) {
                while (true) {
                    val next = i + 1
                    teacherCheckListBeans[i].select = findViewById<CheckBox>(R.id.check_list_all).isChecked
                    teacherCheckListBeans[i].open = true
                    if (next > lastIndex) {
                        break
                    }
                    i = next
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
        (findViewById<View>(R.id.check_list_button) as Button).setText("发送缺勤信息给家长")
        // The select-all box and the send button both start hidden; their handlers stay attached.
        findViewById<CheckBox>(R.id.check_list_all).setVisibility(View.GONE)
        (findViewById<View>(R.id.check_list_button) as Button).setVisibility(View.GONE)
        (findViewById<View>(R.id.check_list_button) as Button).setOnClickListener {
            // Collects the selected rows in list order.
            val data = ArrayList<TeacherCheckListBean>()
            if (CommonUtils.isListNotNull(mAdapter?.data)) {
                val teacherCheckListBeans = mAdapter!!.data
                var i = 0
                val lastIndex = teacherCheckListBeans.size - 1
                if (lastIndex >= 0) {
                    while (true) {
                        val next = i + 1
                        if (teacherCheckListBeans[i].select) {
                            data.add(teacherCheckListBeans[i])
                        }
                        if (next > lastIndex) {
                            break
                        }
                        i = next
                    }
                }
            }
            // 判断是否存在监护人
            if (CommonUtils.isListNotNull(data)) {
                // Becomes true as soon as one selected row's guardianMsg differs from the literal
                // below. Messages of [that literal, "x"] give true, and then every selected row is
                // sent, including the first.
                var isNoGuardian = false
                for (dutyBean in data) {
                    if ("无监护人" != dutyBean.guardianMsg) {
                        isNoGuardian = true
                    }
                }
                // 存在监护人时发送
                if (isNoGuardian) {
                    // A new presenter is made on each tap, and its result returns through
                    // setSendCheckShort.
                    SendCheckShortPresenter(this).getSendCheckShort(data)
                } else {
                    Utils.getUtils().showToast("无监护人")
                }
            } else {
                // Reached when no row is selected.
                Utils.getUtils().showToast("未选择发送信息")
            }
        }
    }

    private fun initRecycler() {
        // The adapter starts with an empty backing list, so the screen renders before data
        // arrives.
        mList = ArrayList()
        mAdapter = CheckListAdapter(R.layout.layout_adapter_dormitory_teacher_check_list_item, mList)
        findViewById<RecyclerView>(R.id.check_list_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.check_list_recycler).adapter = mAdapter
    }

    /**
     * Sets the title, makes the navigation icon finish the activity, and uses mTitle as the search
     * hint after removing every "null" substring, so "Class null" becomes "Class ".
     */
    private fun initToolbar() {
        findViewById<TextView>(R.id.toolbar_title).text = "考勤"
        (findViewById<View>(R.id.check_list) as Toolbar).setNavigationOnClickListener { finish() }

        //设置搜索框提示文字
        mTitle = mTitle.replace("null".toRegex(), "")
        (findViewById<View>(R.id.check_list_search) as TextView).hint = mTitle
    }

    /**
     * t must be non-null because of the !! below. The empty view is attached only when the list is
     * empty.
     */
    override fun setTeacherCheckList(t: MutableList<TeacherCheckListBean>?) {
        mAdapter?.setNewData(t)
        // 判断是否是空的
        if (t!!.isEmpty()) {
            mAdapter?.setEmptyView(mEmptyView)
        }
        val mCornerDecoration = MyRecyclerCornerItemDecoration(findViewById(R.id.check_list_recycler))
        // Two of the four radii are set to 10dp converted to pixels, and the other two to 0.
        mCornerDecoration.setCornerRadius(0, 0, Utils.dipToPx(mContext, 10.0f), Utils.dipToPx(mContext, 10.0f))
        // The decoration is added only while the recycler has none, so repeated refreshes do not
        // stack decorations.
        if (findViewById<RecyclerView>(R.id.check_list_recycler).itemDecorationCount == 0) findViewById<RecyclerView>(R.id.check_list_recycler).addItemDecoration(mCornerDecoration)
        mAdapter?.notifyDataSetChanged()
    }

    override fun setSendCheckShort(t: SimpleResponse?) {
        // Reloads the list, then shows the server's message. A null response throws.
        initRefresh()
        Utils.getUtils().showToast(t!!.message)
    }

    private fun initCustomOptionPicker(leaveTypeBeanList: List<LeaveTypeBean>) {
        // The confirm callback reads the chosen leave type's text by the first index and then
        // reloads the list.
        mPvCustomOptions = OptionsPickerBuilder(this, { options1, option2, options3, v ->
            leaveTypeBeanList[options1].pickerViewText
            initRefresh()
        })
                .setLayoutRes(R.layout.lib_base_layout_pickerview_custom_options) { v ->
                    val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    tvFinish.setOnClickListener {
                        // returnData hands the current selection to the callback above before the
                        // picker is dismissed.
                        mPvCustomOptions!!.returnData()
                        mPvCustomOptions!!.dismiss()
                    }
                    tvCancel.setOnClickListener { mPvCustomOptions!!.dismiss() }
                }
                .isDialog(false)
                .setOutSideCancelable(false)
                .build<Any>()
        // Each LeaveTypeBean supplies the text shown for its picker entry.
        mPvCustomOptions?.setPicker(leaveTypeBeanList)
    }
}
