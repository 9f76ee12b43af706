/*
 * Shows the students of one batch for the job given by jobId, grouped as a four-level tree
 * (department, profession, class, student), with a filter popup and a bottom picker. initData
 * registers the view-model observers and asks for batches. The first batch becomes batchId and
 * triggers onFirstRefresh, which calls initAsk and vm.getJobStudent. That reply is turned into
 * JobStudentFirst/Two/Three/FourBean nodes for mAdapter. One OptionsPickerView serves all four
 * filter fields, with mType saying which list and id a selection updates; departments are fetched
 * per batch, and professions and classes come from the chosen parent's mChildrens.
 */
package com.calvovan.lib_base_allocation_job.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MySpannableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.popup.EasyPopup
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.adapter.JobStudentAdapter
import com.calvovan.lib_base_allocation_job.bean.BatchBean
import com.calvovan.lib_base_allocation_job.bean.JobStudentAllBean
import com.calvovan.lib_base_allocation_job.bean.JobStudentFirstBean
import com.calvovan.lib_base_allocation_job.bean.JobStudentFourBean
import com.calvovan.lib_base_allocation_job.bean.JobStudentThreeBean
import com.calvovan.lib_base_allocation_job.bean.JobStudentTwoBean
import com.calvovan.lib_base_allocation_job.bean.MySchoolBean
import com.calvovan.lib_base_allocation_job.bean.StudentBean
import com.calvovan.lib_base_allocation_job.databinding.AllocationActivityStudentScreenBinding
import com.calvovan.lib_base_allocation_job.viewmodel.AllocationViewModel
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity

import org.json.JSONObject

@Route(path = "/lib_base_allocation_job/activity/StudentScreenActivity")
class StudentScreenActivity :
    BaseMVVMActivity<AllocationViewModel, AllocationActivityStudentScreenBinding>() {
    /**
     * lateinit: assigned in initRecycler, so any access before initView has run throws.
     */
    private lateinit var mAdapter: JobStudentAdapter

    /**
     * Filled by the generated ARouter injector. It feeds the job-student query, the per-class
     * student query, the assignment screen (under the key "entId") and the mini-app path.
     */
    @JvmField
    var jobId = ""

    @JvmField
    var enterpriseId = ""

    //look_student 查看
    @JvmField
    var actionType = ""

    /**
     * Filter state. Reset sets all of these back to empty strings, and getJobStudent receives only
     * batchId, deptId, perfessionId and classId. studentName, xn, xq, payInsurance and distEntFlag
     * reach the server only through getAllocationStudent for a class row.
     */
    private var studentName = ""
    /**
     * Set from the first batch in the mBatchData observer, then by the batch picker or by reset;
     * stored as mId.toString().
     */
    private var batchId = ""
    private var batchName = ""
    private var deptId = ""
    private var perfessionId = ""
    private var classId = ""
    private var xn = ""
    private var xq = ""
    private var payInsurance = ""
    /**
     * Stays "1"; it is only passed to getAllocationStudent.
     */
    private var distEntFlag="1"

    /**
     * Point into the popup content and are assigned in initPopup's setOnViewListener. They stay
     * null until that content is built, which is why the batch observer and the picker reach them
     * through ?.
     */
    private var batchNameText: TextView? = null   //批次
    private var systemNameText: TextView? = null  //系部
    private var majorNameText: TextView? = null  //专业
    private var gradeNameText: TextView? = null  //班级

    /**
     * Holds "batchId", "deptId", "perfessionId" or "classId", set by the field last tapped in the
     * popup; initWheel's callback switches on it to know which list the picked index belongs to.
     */
    private var mType = ""
    private var stuNo = ""
    /**
     * True when the last batch choice (picker or reset) equalled the previous batchId; when false,
     * affirm clears mMap.
     */
    private var isBatch = true

    /**
     * A single picker shared by all four filter lists; setPicker swaps its data before each
     * show().
     */
    private var mPickerView: OptionsPickerView<Any>? = null
    /**
     * mBatchList is rebuilt from mBatchData. mDeptList is filled by mSchoolBeanData for the
     * current batch, and the profession and class lists are copied from the selected parent's
     * mChildrens.
     */
    private val mBatchList: MutableList<MySchoolBean> = ArrayList()
    private val mDeptList: MutableList<MySchoolBean> = ArrayList()
    private val mProfessionList: MutableList<MySchoolBean> = ArrayList()
    private val mClassList: MutableList<MySchoolBean> = ArrayList()

    /**
     * Remember which class row requested its students, so the mAllocationStudentData observer can
     * attach the reply. Only one row is tracked, so a second tap before the reply arrives
     * redirects it to the newer row.
     */
    private var positionClass = 0
    private var adapterclass: BaseQuickAdapter<*, *>? = null
    private val mMap: MutableMap<String, Boolean> = HashMap()
    private var mStuNo = ""

    /**
     * Always false here; it is passed unchanged to getJobStudent.
     */
    private var isNeedStuList: Boolean = false

    private var mEmptyView: View? = null

    /**
     * initRecycler creates mAdapter, so it must run before anything uses the adapter. initPopup
     * must run before initDialog's button is tapped, or showFunctionPopup's ?. call quietly shows
     * nothing.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initEmptyView()
        initRecycler()
        initWheel()
        initPopup()
        initDialog()
        // In view-only mode ("look_student") or when uniInternRowStu is set, no new assignment can
        // be started from here.
        if ("look_student" == actionType || AllSchoolSetUtils.uniInternRowStu) {
            v.btCommit.visibility = View.GONE
        }
    }

    override fun initListener() {
        // Pull-to-refresh goes through onFirstRefresh, which ignores the gesture while a
        // job-student request is still pending.
        v.swipe.setOnRefreshListener { onFirstRefresh() }
        v.tvStatic.apply {
            // Stays hidden until a non-null job-student result fills in the batch totals.
            visibility = View.GONE
            background = MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(
                    activity,
                    R.color.color_DFEAFF
                ), 10f, false, 0f, Color.TRANSPARENT
            )
        }
        v.btCommit.apply {
            text = "新增分配"
            background = MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(
                    activity,
                    R.color.color_theme_blue
                ), 22f, false, 0f, Color.TRANSPARENT
            )
            // Opens the assignment screen with request code 200; onActivityResult reloads the list
            // when it returns 201.
            setOnClickListener {
                ARouter.getInstance().build("/lib_base_allocation_job/activity/PostAssignmentStudentsActivity")
                    .withString(
                        "entId",
                        jobId
                    )
                    .withString("enterpriseId", enterpriseId)
                    .navigation(activity, 200)
            }
        }
        // Handles taps on class rows (third level) of the tree.
        mAdapter.setClassStudentListener(object : JobStudentAdapter.ClassStudentListener {
            override fun getClassStudent(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Assumes the tapped item is a JobStudentThreeBean; any other item type makes this
                // cast throw.
                val bean = adapter?.getItem(position) as JobStudentThreeBean
                if (AllSchoolSetUtils.uniInternRowStu) {
                    // In this mode a class tap opens the mini-app allocation page instead of
                    // expanding the row.
                    getClassStu(bean.deptId, bean.perfessionId, bean.classId)
                } else {
                    // A class row with no students yet triggers a fetch. The adapter and position
                    // are saved first because the reply arrives later in the
                    // mAllocationStudentData observer, which adds the students and expands the
                    // row. Rows already holding students, such as those built from
                    // mJobStudentData, only toggle.
                    if (bean.subItems.isNullOrEmpty()) {
                        adapterclass = adapter
                        positionClass = position
                        vm.getAllocationStudent(
                            studentName,
                            batchId,
                            bean.deptId,
                            bean.perfessionId,
                            bean.classId,
                            xn,
                            xq,
                            payInsurance,
                            distEntFlag,
                            jobId,
                            1,
                            "3"
                        )
                    } else {
                        if (bean.isExpanded) {
                            adapter.collapse(position, false)
                        } else {
                            adapter.expand(position, false)
                        }
                    }
                }
            }
        }
        )
    }

    /**
     * Packs session values read through SPUtils (each defaulting to "") into a JSON object. It
     * opens the "pages/work/allot" page with the current batchId, the row's department, profession
     * and class ids, jobId and enterpriseId in the query string.
     */
    private fun getClassStu(dept_id: String, perfession_id: String, class_id: String) {
        val uniAppData = JSONObject()
        uniAppData.put("token", SPUtils[this, "token", ""])
        uniAppData.put("IP", UrlUtil.getUrls())
        uniAppData.put("action", "redirect")
        uniAppData.put("personnelId", SPUtils[this, "user_id", ""])
        uniAppData.put("name", SPUtils[this, "user_name", ""])
        uniAppData.put("account", SPUtils[this, "username", ""])
        uniAppData.put("zzGuid", SPUtils[this, "zzGuid", ""])
        uniAppData.put("isGeneration", SPUtils[this, "is_generation", ""])
        CognitionPracticeActivity.startUniApp(
            activity,
            "pages/work/allot?batchId=$batchId&deptId=$dept_id&perfessionId=$perfession_id&classId=$class_id&jobId=$jobId&enterpriseId=$enterpriseId",
            "__UNI__BC3F944", "",
            uniAppData
        )
    }

    /**
     * Styles the filter button with a spinner icon; tapping it opens the filter popup anchored at
     * viewBottom.
     */
    private fun initDialog() {
        v.approveScreen.apply {
            MyDrawableUtils.setTextViewDrawable(
                activity,
                this,
                R.mipmap.lib_base_ic_spinner_gray,
                2,
                5
            )
            hint = "筛选"
            setOnClickListener { showFunctionPopup(v.viewBottom) }
        }
    }

    private var mEasyPopup: EasyPopup? = null
    /**
     * setOnViewListener runs once the popup content exists. It wires every field and saves the
     * four text views into fields, so the batch observer and the picker callback can update them
     * later.
     */
    private fun initPopup() {
        mEasyPopup = EasyPopup.create()
            .setContentView(activity, R.layout.popup_layout_student_item)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setOnViewListener { view ->
                view.findViewById<TextView>(R.id.tv_title).background = MyDrawableUtils.setDrawable(
                    activity,
                    ContextCompat.getColor(
                        activity,
                        R.color.bg_color_f1
                    ), 10f, 10f, 0f, 0f, false, 0f,
                    Color.TRANSPARENT
                )
                val text = view.findViewById<EditText>(R.id.student_name)
                val batchView = view.findViewById<TextView>(R.id.student_batch_name)
                MyDrawableUtils.setTextViewDrawable(
                    activity,
                    batchView,
                    R.mipmap.lib_base_ic_spinner_gray,
                    2,
                    5
                )
                Log.i("kkkkkkkkkkkk   ", "ccccccccc  " + batchName)
                // Prefills the batch label only when it is blank. If batches have not arrived yet,
                // batchName is still "", and the mBatchData observer sets the label through
                // batchNameText once they load.
                if (TextUtils.isEmpty(batchView.text)) {
                    Log.i("kkkkkkkkkkkk   ", "vvvvvvvvv   " + batchName)
                    batchView.text = batchName
                }
                batchView.setOnClickListener {
                    mType = "batchId"
                    Log.i("kkkkkkkkkkkk   ", "wwwwwwww  " + batchName)

                    // The batch list comes only from mBatchData; without it there is nothing to
                    // pick, so only a "no data" toast is shown.
                    if (mBatchList.isNullOrEmpty()) {
                        Utils.getUtils().showToast("暂无数据")
                        return@setOnClickListener
                    }
                    mPickerView?.apply {
                        setPicker(mBatchList)
                        show()
                    }
                }
                batchNameText = batchView
                val systemView = view.findViewById<TextView>(R.id.student_system_name)
                MyDrawableUtils.setTextViewDrawable(
                    activity,
                    systemView,
                    R.mipmap.lib_base_ic_spinner_gray,
                    2,
                    5
                )
                systemView.setOnClickListener {
                    mType = "deptId"
                    // Departments are fetched lazily for the current batchId. The mSchoolBeanData
                    // observer fills mDeptList and opens the picker itself, which is why this
                    // branch does not call show().
                    if (mDeptList.isNullOrEmpty()) {
                        vm.getAllocationBatch(batchId)
                    } else {
                        mPickerView?.apply {
                            setPicker(mDeptList)
                            show()
                        }
                    }
                }
                systemNameText = systemView

                val majorView = view.findViewById<TextView>(R.id.student_major_name)
                MyDrawableUtils.setTextViewDrawable(
                    activity,
                    majorView,
                    R.mipmap.lib_base_ic_spinner_gray,
                    2,
                    5
                )
                // The profession list is only filled by choosing a department (and the class list
                // by choosing a profession). Opening this field first shows an empty picker.
                majorView.setOnClickListener {
                    mType = "perfessionId"
                    mPickerView?.apply {
                        setPicker(mProfessionList)
                        show()
                    }
                }
                majorNameText = majorView
                val gradeView = view.findViewById<TextView>(R.id.student_grade_name)
                MyDrawableUtils.setTextViewDrawable(
                    activity,
                    gradeView,
                    R.mipmap.lib_base_ic_spinner_gray,
                    2,
                    5
                )
                gradeView.setOnClickListener {
                    mType = "classId"
                    mPickerView?.apply {
                        setPicker(mClassList)
                        show()
                    }
                }
                gradeNameText = gradeView

                view.findViewById<ImageView>(R.id.tv_delete).setOnClickListener {
                    mEasyPopup?.dismiss()
                }

                val resetView = view.findViewById<TextView>(R.id.student_reset)
                resetView.background = MyDrawableUtils.setDrawable(
                    activity,
                    ContextCompat.getColor(
                        activity,
                        R.color.color_fff
                    ), 22f, true, 1f,
                    ContextCompat.getColor(
                        activity,
                        R.color.color_theme_blue
                    )
                )
                // Reset returns every filter to the first batch and reloads the list while the
                // popup stays open.
                resetView.setOnClickListener {
                    if (mBatchList.isNullOrEmpty()) {
                        Utils.getUtils().showToast("暂无数据")
                        return@setOnClickListener
                    }
                    studentName = ""
                    // isBatch is computed before batchId is overwritten, so it records whether
                    // reset actually changed the batch; the other batch's lists are dropped then.
                    isBatch = (batchId == mBatchList[0].mId)
                    if (!isBatch) {
                        mDeptList.clear()
                        mProfessionList.clear()
                        mClassList.clear()
                    }
                    // Example: with batchId B2 and batches [B1, B2], isBatch becomes false, the
                    // department, profession and class lists are emptied, and batchId becomes B1.
                    batchId = mBatchList[0].mId
                    deptId = ""
                    perfessionId = ""
                    classId = ""
                    xn = ""
                    xq = ""
                    payInsurance = ""

                    batchNameText?.text = mBatchList[0].mLabel
                    systemNameText?.text = ""
                    majorNameText?.text = ""
                    gradeNameText?.text = ""
                    // Clears the name box so a later affirm does not read the old name back into
                    // studentName.
                    text.setText("")
                    v.approveScreen.text = mBatchList[0].mLabel

                    onFirstRefresh()
                }
                val affirmView = view.findViewById<TextView>(R.id.student_affirm)
                affirmView.background = MyDrawableUtils.setDrawable(
                    activity,
                    ContextCompat.getColor(
                        activity,
                        R.color.color_theme_blue
                    ), 22f, false, 0f,
                    Color.TRANSPARENT
                )
                // Affirm takes the typed name, closes the popup and reloads. The picker has
                // already written the other filter fields as they were chosen.
                affirmView.setOnClickListener {
                    studentName = text.text.toString()
                    mEasyPopup?.dismiss()
                    // mMap is cleared only when the last batch choice changed the batch.
                    if (!isBatch) {
                        mMap.clear()
                    }
                    onFirstRefresh()
                }

            }
            .setFocusAndOutsideEnable(true)
            .setOnDismissListener { v.approveScreen.isSelected = false }
            .setBackgroundDimEnable(true)
            .apply()
    }

    private fun showFunctionPopup(view: View) {
        mEasyPopup?.showAtAnchorView(view, 1, 0)
    }

    override fun initData() {
        vm.apply {
            // Appends the fetched students as fourth-level nodes under the remembered class row. A
            // null or empty result leaves the row unchanged.
            mAllocationStudentData.observe(this@StudentScreenActivity) {
                if (!it.result.isNullOrEmpty()) {
                    val bean = adapterclass?.getItem(positionClass) as JobStudentThreeBean
                    for (student in it.result as List<StudentBean>) {
                        bean.addSubItem(
                            JobStudentFourBean(
                                student.mStudentName,
                                student.mStudentNo
                            )
                        )
                    }
                    // The row is redrawn first, then its expansion is toggled, so a just-filled
                    // row expands without animation.
                    adapterclass?.notifyItemChanged(positionClass)
                    if (bean.isExpanded) {
                        adapterclass?.collapse(positionClass, false)
                    } else {
                        adapterclass?.expand(positionClass, false)
                    }
                }
            }
            // A "200" status returns 201 to the caller and closes this screen; the server message
            // is shown as a toast after finish().
            mAllocationJobData.observe(this@StudentScreenActivity) {
                if (it.status == "200") {
                    setResult(201, Intent())
                    finish()
                    Utils.getUtils().showToast(it.message)
                }
            }
            // Replaces the department list for the current batch and opens the picker directly;
            // mType is already "deptId" from the tap that triggered the fetch.
            mSchoolBeanData.observe(this@StudentScreenActivity) {
                if (!it.result.isNullOrEmpty()) {
                    mDeptList.clear()
                    mDeptList.addAll(it.result as MutableList<MySchoolBean>)
                    mPickerView?.apply {
                        setPicker(mDeptList)
                        show()
                    }
                } else {
                    Utils.getUtils().showToast("暂无数据")
                }
            }
            mJobStudentData.observe(this@StudentScreenActivity) {
                // The refresh guard is released before the result is checked, so even a null reply
                // lets the next refresh start.
                if (isRefresh) {
                    isRefresh = false
                    v.swipe.isRefreshing = false
                }
                // A null result shows the empty view as a footer and clears the list. A non-null
                // result with an empty mOrgList clears it and shows the empty view.
                if (it.result != null) {
                    v.tvStatic.apply {
                        visibility = View.VISIBLE
                        // Shows the batch summary from mSummary: the total interns in the batch,
                        // the students assigned to this job, and the students still unassigned.
                        text = MySpannableUtils.setNumColor(
                            "该批次学生实习总数：${(it.result as JobStudentAllBean).mSummary.mStuTotal}人，当前岗位分配的学生数：${(it.result as JobStudentAllBean).mSummary.mCurtJobDistStuNum}人，未分配学生数：${(it.result as JobStudentAllBean).mSummary.mUnDistNum}人。",
                            ContextCompat.getColor(
                                context,
                                R.color.color_F67900
                            )
                        )
                    }
                    val list = (it.result as JobStudentAllBean).mOrgList
                    // A non-null result whose mOrgList is null changes only the summary line; the
                    // list keeps its previous rows.
                    if (list != null) {
                        // Each top-level org becomes its own one-element list holding a
                        // JobStudentFirstBean. Lower levels nest through addSubItem. Example: org
                        // D1 > P1 > C1 > student S1 gives a JobStudentThreeBean carrying ids D1,
                        // P1 and C1, with S1's name and number as a JobStudentFourBean under it.
                        val mData: MutableList<MutableList<MultiItemEntity>> = ArrayList()
                        for (item in (it.result as JobStudentAllBean).mOrgList) {
                            val orgList = ArrayList<MultiItemEntity>()
                            val firstBean =
                                JobStudentFirstBean(item.mLabel, item.mLevel, item.mNum)
                            if (!item.mChildrens.isNullOrEmpty()) {
                                for (itemSecond in item.mChildrens) {
                                    val twoBean = JobStudentTwoBean(
                                        itemSecond.mLabel,
                                        itemSecond.mLevel,
                                        itemSecond.mNum
                                    )
                                    if (!itemSecond.mChildrens.isNullOrEmpty()) {
                                        for (itemTh in itemSecond.mChildrens) {
                                            // The class node keeps its ancestors' ids (department
                                            // from item, profession from itemSecond), so a tap on
                                            // it can query that one class without walking up the
                                            // tree.
                                            val thiBean = JobStudentThreeBean(
                                                itemTh.mLabel,
                                                itemTh.mLevel,
                                                itemTh.mNum,
                                                item.mId,
                                                itemSecond.mId,
                                                itemTh.mId
                                            )
                                            if (!itemTh.mChildrens.isNullOrEmpty()) {
                                                for (itemFo in itemTh.mChildrens) {
                                                    val fourBean = JobStudentFourBean(
                                                        itemFo.mSName,
                                                        itemFo.mSNo
                                                    )
                                                    thiBean.addSubItem(fourBean)
                                                }
                                            }
                                            twoBean.addSubItem(thiBean)
                                        }
                                    }
                                    firstBean.addSubItem(twoBean)
                                }
                            }
                            orgList.add(firstBean)
                            mData.add(orgList)
                        }
                        mAdapter.apply {
                            setNewData(mData)
                            // The empty view is installed only when no org came back at all.
                            if (mData.size < 1) {
                                emptyView = mEmptyView
                            }
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    // A null result shows a "no data" toast, empties the list and adds the empty
                    // view as a footer; tapping its text retries through onFirstRefresh.
                    Utils.getUtils().showToast("暂无数据")
                    mAdapter.apply {
                        setNewData(ArrayList())
                        setFooterView(mEmptyView)
                        notifyDataSetChanged()
                    }
                }
            }
            // Requests the batch list; the reply is handled by the mBatchData observer registered
            // just below.
            getAllocationBatch()
            mBatchData.observe(this@StudentScreenActivity) {
                // The first batch becomes the current selection and updates both the filter button
                // and the popup label. Every batch is copied into mBatchList as MySchoolBean(name,
                // id as string), and then the list loads. An empty reply changes nothing and loads
                // no list.
                if (!it.result.isNullOrEmpty()) {
                    mBatchList.clear()
                    for ((i, item) in (it.result as MutableList<BatchBean>).withIndex()) {
                        if (i == 0) {
                            batchId = (it.result as MutableList<BatchBean>)[i].mId.toString()
                            batchName = (it.result as MutableList<BatchBean>)[i].mBatchName
                            v.approveScreen.text = (it.result as MutableList<BatchBean>)[i].mBatchName
                            Log.i("kkkkkkkkkkkk   ", batchName)
                            batchNameText?.text = batchName
                        }
                        mBatchList.add(MySchoolBean(
                            mLabel = (it.result as MutableList<BatchBean>)[i].mBatchName,
                            mId = (it.result as MutableList<BatchBean>)[i].mId.toString()
                            ))
                    }
                    onFirstRefresh()
                }
            }
        }
    }

    /**
     * Builds the shared picker. Its select callback reads only options1 because each list shown is
     * flat, and mType decides which list that index belongs to.
     */
    private fun initWheel() {
        mPickerView = OptionsPickerBuilder(this@StudentScreenActivity
        ) { options1, option2, options3, view ->
            //返回的分别是三个级别的选中位置
            when (mType) {
                "batchId" -> {
                    // Compare against the old batchId before it is overwritten below. A different
                    // batch invalidates the department tree, so its lists are cleared and the next
                    // department tap refetches it for the new batch.
                    isBatch = (batchId == mBatchList[options1].mId)
                    if (!isBatch) {
                        mDeptList.clear()
                        mProfessionList.clear()
                        mClassList.clear()
                        deptId = ""
                        perfessionId = ""
                        classId = ""
                        payInsurance = ""
                        systemNameText?.text = ""
                        majorNameText?.text = ""
                        gradeNameText?.text = ""
                    }
                    // Runs whether or not the batch changed, so picking the same batch again just
                    // rewrites the labels.
                    batchId = mBatchList[options1].mId
                    batchName = mBatchList[options1].mLabel
                    batchNameText?.text = batchName
                    v.approveScreen.text = batchName
                }
                "deptId" -> {
                    // The label is written before the equality check, so picking the same
                    // department again keeps its profession and class choices.
                    systemNameText?.text = mDeptList[options1].mLabel
                    if (deptId == mDeptList[options1].mId) {
                        return@OptionsPickerBuilder
                    }
                    // A new department replaces the profession list with its mChildrens (left
                    // empty when that is null), empties the class list, and clears the lower ids
                    // and labels.
                    deptId = mDeptList[options1].mId
                    mProfessionList.clear()
                    mDeptList[options1].mChildrens?.let { mProfessionList.addAll(it) }
                    mClassList.clear()
                    majorNameText?.text = ""
                    gradeNameText?.text = ""
                    perfessionId = ""
                    classId = ""
                }
                "perfessionId" -> {
                    majorNameText?.text = mProfessionList[options1].mLabel
                    if (perfessionId == mProfessionList[options1].mId) {
                        return@OptionsPickerBuilder
                    }
                    // A new profession refills the class list from its mChildrens and clears the
                    // class choice; the same profession again keeps it.
                    perfessionId = mProfessionList[options1].mId
                    mClassList.clear()
                    mProfessionList[options1].mChildrens?.let { mClassList.addAll(it) }
                    gradeNameText?.text = ""
                    classId = ""
                }
                "classId" -> {
                    gradeNameText?.text = mClassList[options1].mLabel
                    if (classId == mClassList[options1].mId) {
                        return@OptionsPickerBuilder
                    }
                    // classId is the deepest filter level, so nothing further down needs
                    // resetting.
                    classId = mClassList[options1].mId
                }
            }
        }
            .setLayoutRes(
                R.layout.lib_base_layout_pickerview_custom_options
            ) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                // With a custom layout the picker has no built-in buttons. "Finish" calls
                // returnData to fire the select callback and then dismisses, while "cancel" only
                // dismisses. Outside taps do not cancel.
                tvFinish.setOnClickListener {
                    mPickerView?.returnData()
                    mPickerView?.dismiss()
                }
                v.findViewById<TextView>(R.id.tv_cancel)
                    .setOnClickListener { mPickerView?.dismiss() }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build<Any>()

        // In dialog mode the picker is stretched to the full screen width, pinned to the bottom
        // and given the library's slide animation.
        val dialog = mPickerView?.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            params.leftMargin = 0
            params.rightMargin = 0
            mPickerView?.dialogContainerLayout?.layoutParams = params
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                val layoutParams = attributes
                layoutParams?.width = resources.displayMetrics.widthPixels
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = layoutParams
                setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)//修改动画样式
            }
        }
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        v.recycler.apply {
            // The adapter starts empty; rows arrive through setNewData in the mJobStudentData
            // observer.
            mAdapter = JobStudentAdapter(ArrayList())
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity)
                    .setColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.bg_color_f1
                        )
                    )
                    .setSize(15f)
                    .setOrientation(RecyclerView.VERTICAL)
                    .setStyle(2).build()
            )
        }
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for correct layout params but left unattached, so
        // the adapter can use it as an empty view or as a footer.
        mEmptyView =
            layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).apply {
            setText(R.string.no_data_hint_refresh)
            setOnClickListener { onFirstRefresh() }
        }
    }

    /**
     * Ensures only one getJobStudent request is in flight. It stays true until the mJobStudentData
     * observer runs, and any refresh asked for before then is dropped.
     */
    private var isRefresh = false
    private fun onFirstRefresh() {
        if (!isRefresh) {
            v.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk() {
        // Sends the job, the batch and the department, profession and class filters. An empty id
        // string goes to the view model as is.
        vm.getJobStudent(jobId, batchId, deptId, perfessionId, classId, isNeedStuList)
    }

    private fun initToolbar() {
        v.chatInclude.run {
            toolbar.setNavigationOnClickListener { finish() }
            toolbarTitle.text = "分配学生"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 matches the request code used by the "add assignment" button; only a 201 result
        // reloads the list.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }
}
