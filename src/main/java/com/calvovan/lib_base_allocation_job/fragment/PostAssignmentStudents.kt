/*
 * Lets a user pick students and submit them together with the current entity ids as one job
 * allocation request, after filtering the students by batch, department, profession, class and
 * name. initData asks the view model for matching conditions and batches, and the first batch
 * triggers the first student load. Student selection is kept in mMap by student number across
 * reloads, and setTvNum turns it into the comma-ended mStuNo string that the confirm button
 * submits. Every picker choice goes through the one mPickerView, whose callback branches on mType,
 * so each opener must set mType before showing it. isRefresh lets only one student request run at
 * a time.
 */
package com.calvovan.lib_base_allocation_job.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.wellebex.lib_base_mvvm.entity.MatchingCondBean
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.popup.EasyPopup
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.adapter.TraineeAdapter
import com.calvovan.lib_base_allocation_job.bean.AllocationJob
import com.calvovan.lib_base_allocation_job.bean.BatchBean
import com.calvovan.lib_base_allocation_job.bean.MySchoolBean
import com.calvovan.lib_base_allocation_job.bean.StudentBean
import com.calvovan.lib_base_allocation_job.bean.TraineeMultiItem
import com.calvovan.lib_base_allocation_job.databinding.AllocationInternshipStudentsBinding
import com.calvovan.lib_base_allocation_job.viewmodel.AllocationViewModel

/**
 * 岗位分配-分配学生
 */
class PostAssignmentStudents : BaseMVVMFragment<AllocationViewModel, AllocationInternshipStudentsBinding>() {

    /**
     * Read from the "param1" argument in onCreate and passed as the page value to
     * getAllocationStudent, so it must not be null when initAsk runs.
     */
    private var param1: Int? = 1
    private var param2: String? = null
    /**
     * entId and enterpriseId come from the "param3" and "param4" arguments and go unchanged into
     * the AllocationJob request.
     */
    private var entId: String? = ""
    private var enterpriseId: String? = ""

    // 姓名
    private  var studentName: String = ""
    // 批次 id
    private  var batchId: String = ""
    /**
     * Label of the chosen batch, shown on the filter button and in the popup's batch field.
     */
    private  var batchName: String = ""
    // 系
    private  var deptId: String = ""
    // 专业
    private  var perfessionId: String = ""
    // 班级
    private  var classId: String = ""
    // 学年
    private  var xn: String = ""
    // 学期
    private  var xq: String = ""
    // 购买保险
    private  var payInsurance: String = ""
    // 界面类型判断
    private  var mType: String = ""

    /**
     * Its data always starts with the header row built in initRecycler, and the student observer
     * copies data[0] into every new list, so that row survives each reload.
     */
    private lateinit var mAdapter: TraineeAdapter
    private var mEmptyView: View? = null

    // 弹窗
    private var mEasyPopup: EasyPopup? = null
    /**
     * Shared by the batch, department, profession, class and matching choices; the callback in
     * initWheel reads mType to decide which of them a pick belongs to.
     */
    private var mPickerView: OptionsPickerView<Any>? = null

    // 批次
    private var batchNameText: TextView? = null
    // 系
    private var systemNameText: TextView? = null
    // 专业
    private var majorNameText: TextView? = null
    // 班级
    private var gradeNameText: TextView? = null

    // 学生数据
    private var stuNo = ""
    /**
     * False after a batch change in the picker or on reset, until save clears mMap and sets it
     * back to true.
     */
    private var isBatch = true
    private val mTopList = mutableListOf<TraineeMultiItem>()
    private val mBatchList = mutableListOf<MySchoolBean>()
    /**
     * Matching conditions converted to MySchoolBean; the first one is the default for every new
     * student row.
     */
    private val mMatchList = mutableListOf<MySchoolBean>()
    /**
     * mDeptList holds the departments of the current batch, and each department's children fill
     * mProfessionList, whose children fill mClassList. A batch change empties all three.
     */
    private val mDeptList = mutableListOf<MySchoolBean>()
    private val mProfessionList = mutableListOf<MySchoolBean>()
    private val mClassList = mutableListOf<MySchoolBean>()
    /**
     * Selection state keyed by student number. It survives list reloads, where it checks the
     * listed students, and is cleared only when a different batch is saved in the filter popup.
     */
    private val mMap = mutableMapOf<String, Boolean>()
    // 已选学生学号，以逗号结尾
    private var mStuNo = ""
    /**
     * Number of students in the latest load; it is the denominator in the confirm button text.
     */
    private var mStuAllNum: Int = 0
    /**
     * Adapter position of the row whose matching condition the picker is about to change.
     */
    private var mStuIndex: Int = 0

    /** 判断是否为正在刷新数据 */
    private var isRefresh: Boolean = false

    /**
     * Initialisation order matters: the empty view and adapter are created before anything reads
     * mAdapter, and the picker is built before the popup whose fields open it.
     */
    override fun initView() {
        // 首页批次tab
        batchId = ""

        // 初始化 EmptyView
        initEmptyView()
        // 初始化RecyclerView
        initRecycler()

        // 系、专业、班级
        initWheel()
        // 学生条件筛选弹窗
        initPopup()

        // 底部筛选dialog
        initDialog()

        // 显示 人数
        setTvNum()
    }

    override fun initListener() {
        // A pull to refresh goes through onFirstRefresh, so it is ignored while a student request
        // is still running.
        val swipe = v.swipe
        swipe.setOnRefreshListener {
            // 下拉刷新的代码
            onFirstRefresh()
        }

        val completedPersonnelAllConfirm = v.completedPersonnelAllConfirm
        completedPersonnelAllConfirm.background = MyDrawableUtils.setDrawable(requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.color_theme_blue),21f,false,0f,0)
        // Submits every student marked true in mMap, not only the listed ones, because mStuNo is
        // rebuilt from mMap in setTvNum.
        completedPersonnelAllConfirm.setOnClickListener {
            if (TextUtils.isEmpty(mStuNo)){
                Utils.getUtils().showToast("请选择学生")
                return@setOnClickListener
            }
            // Example: with mStuNo "A1,B2," and rows A1 set to m2 and B2 left at m1, the loop
            // gives "m2,m1", and "A1,B2" is submitted as the student list.
            var stuMatId = ""
            // stuMatId lists the matching value of each submitted student in mStuNo's order,
            // comma-joined without a trailing comma. A student chosen in an earlier load and not
            // listed now takes the first condition, as a new row does.
            mStuNo.substring(0,mStuNo.length-1).split(",").forEach { no ->
                val matValue = mAdapter.data.firstOrNull { it.type == 1 && it.studentNum == no }?.matValue
                    ?: mMatchList.firstOrNull()?.mId ?: ""
                stuMatId += (if (TextUtils.isEmpty(stuMatId)) "" else ",") + matValue
            }

            // The AllocationJob constructor receives batchId, then enterpriseId, then entId, then
            // the student list without its trailing comma, then the matching list. The result
            // arrives in the mAllocationJobData observer.
            vm.getAllocationJob(AllocationJob(
                batchId,
                enterpriseId.toString(),
                entId.toString(),
                mStuNo.substring(0,mStuNo.length-1),
                stuMatId
            ))
        }

        val approveStudentCheck = v.approveStudentCheck
        // The header checkbox copies its new checked state to every student row (type 1) and to
        // mMap, leaving entries for students that are not listed untouched.
        approveStudentCheck.setOnClickListener {
            mAdapter.data.forEach {
                if (it.type == 1){
                    it?.select = approveStudentCheck.isChecked
                    mMap[it?.studentNum.toString()] = it.select
                }
            }
            setTvNum()
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.approve_student_check, R.id.approve_student_image_name, R.id.approve_student_name,
                R.id.approve_student_info, R.id.constraintLayout -> {
                    // 学生
                    val data = mAdapter.getItem(position)
                    // Toggles the row and records it in mMap, so the choice is still there when
                    // the list reloads.
                    data!!.select = !data.select
                    mMap[data.studentNum.toString()] = data.select
                    // The header checkbox is checked only when no student row is left unselected.
                    var isSelect = true
                    mAdapter.data.forEach {
                        if (it.type == 1 && !it.select) {
                            isSelect = false
                            return@forEach
                        }
                    }
                    approveStudentCheck.isChecked = isSelect
                    setTvNum()
                    mAdapter.notifyItemChanged(position)
                }

                // 匹配条件
                R.id.approve_stu_mat -> {
                    // mType and mStuIndex are set before the picker opens so the picker callback
                    // can write the chosen condition into this row.
                    mType = "matching"
                    mStuIndex = position
                    if (mMatchList.isEmpty() ) return@setOnItemChildClickListener
                    mPickerView?.setPicker(mMatchList)
                    mPickerView?.show()
                }
            }
        }

    }

    /**
     * Each request is sent before its observer is attached; the LiveData still hands its value to
     * the observer once it is attached.
     */
    override fun initData() {
        vm.getMatchingCon()
        vm.mMatchData.observe(this, Observer {
            // An empty or null result keeps the earlier matching list and the current row values.
            if (it.result.isNullOrEmpty()) return@Observer

            mMatchList.clear()
            val data = it.result as MutableList<MatchingCondBean>
            for (i in 0..data.size - 1) {
                mMatchList.add(MySchoolBean(itemText = data[i].itemText, itemValue = data[i].itemValue.toString()))
            }
            // 设置默认匹配值
            val datas = mAdapter.data

            if (datas != null){
                if(data.size > 0 ){
                    val defVal = data[0].itemValue
                    val defText = data[0].itemText
                    datas.forEach {
                        it?.matValue = defVal
                        it?.matText = defText
                    }
                }
                mAdapter.notifyDataSetChanged()
            }



        })
        vm.mAllocationJobData.observe(this, Observer {
            // Only status "200" counts as success: the host activity gets result code 201 and
            // closes. On any other status only the message is shown.
            if ("200" == it.status) {
                activity?.setResult(201, Intent())
                activity?.finish()
                Utils.getUtils().showToast(it.message)
            } else {
                Utils.getUtils().showToast(it.message)
            }
        })

        // Fills the department list and opens the picker straight away. The department field sets
        // mType to "deptId" before asking for this data, so the pick lands in the department
        // branch.
        vm.mSchoolBeanData.observe(this, Observer {
            if (it.result.isNullOrEmpty()) {
                return@Observer
            }
            mDeptList.clear()
            mDeptList.addAll(it.result as MutableList<MySchoolBean>)
            mPickerView?.setPicker(mDeptList)
            mPickerView?.show()
        })

        // 批次列表查询学生
        vm.mAllocationStudentData.observe(this, Observer {
            // The refresh flag is cleared here, not where the request is sent, so onFirstRefresh
            // ignores further calls until a student response arrives.
            if (isRefresh) {
                isRefresh = false
                v.swipe.isRefreshing = false
            }

            mStuAllNum = 0
            // No students: only the header row stays, the bottom bar is hidden and the empty
            // footer is shown. mMap is not touched, so earlier choices still count in the button
            // text.
            if (it.result.isNullOrEmpty()
            ) {
                v.btmTabRel.visibility = View.GONE
                mStuAllNum = 0
                val mAdapterData = mAdapter.data

                val mBeforeList = mutableListOf<TraineeMultiItem>()
                // 添加前面标题栏
                mBeforeList.add(mAdapterData[0])
                mAdapter.setNewData(mBeforeList)
                mAdapter.setFooterView(mEmptyView)
                mAdapter.notifyDataSetChanged()
                // 设置 人数
                setTvNum()
                return@Observer
            }

            var matId = ""
            var matLabel = ""
            // New rows start with the first matching condition, or empty values when conditions
            // have not loaded yet.
            if (mMatchList.size > 0){
                matId = mMatchList[0].mId
                matLabel = mMatchList[0].mLabel
            }

            v.btmTabRel.visibility = View.VISIBLE
            val mAdapterData = mAdapter.data
            val mBeforeList = mutableListOf<TraineeMultiItem>()

            mBeforeList.add(mAdapterData[0])
            var isSelect = true
            (it.result as List<StudentBean>).forEach {item->
                val isSel = mMap[item.mStudentNo] == true
                if(!isSel){
                    isSelect = false
                }
                mBeforeList.add(
                    TraineeMultiItem(
                        1, item.mStudentName, mStudentNum = item.mStudentNo,
                        mProfessionalName = item.mPerfessionName, mDepartmentName = item.mDeptName,
                        mClassNum = item.mClassName,
                        isSelect = isSel, matValue = matId, matText = matLabel
                    )
                )
                mStuAllNum ++
            }
            // 判断是否全选了
            v.approveStudentCheck.isChecked = isSelect
            mAdapter.setNewData(mBeforeList)
            mAdapter.removeAllFooterView()
            mAdapter.notifyDataSetChanged()

            // 设置 人数
            setTvNum()
        })

        // 批次
        vm.getAllocationBatch()
        // The first batch becomes the default filter and its name goes on the filter button and in
        // the popup, then the first student load starts. Batches after it only go into mBatchList.
        vm.mBatchData.observe(this, Observer {
            if (it.result.isNullOrEmpty()
            ) {
                return@Observer
            }
            mBatchList.clear()
            val data = it.result as MutableList<BatchBean>
            for (i in 0..data.size - 1) {
                if (i == 0) {
                    batchId = data[i].mId.toString()
                    batchName = data[i].mBatchName
                    v.approveScreen.setText(data[i].mBatchName)
                    batchNameText?.setText(batchName)
                }
                mBatchList.add(MySchoolBean(itemValue = data[i].mId.toString(), itemText = data[i].mBatchName))
            }
            onFirstRefresh()
        })
    }

    /**
     * 筛选 dialog
     */
    private fun initDialog() {
        // Tapping the filter text opens the popup anchored to viewBottom.
        val textView = v.approveScreen
        MyDrawableUtils.setTextViewDrawable(requireActivity(),
            textView, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
        textView.hint = "筛选"
        textView.setOnClickListener {
            showFunctionPopup(v.viewBottom)
        }
    }


    private fun showFunctionPopup(view: View) {
        mEasyPopup?.showAtAnchorView(view, 1, 0)
    }
    /**
     * 批次
     */
    private fun initPopup() {
        // The popup's views are kept in fields (batchNameText and the others) so the picker
        // callback and the batch observer can update them after the popup is built.
        mEasyPopup = EasyPopup.create()
            .setContentView(requireActivity(), R.layout.popup_layout_student_item)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setOnViewListener { contentView ->
                val tv = contentView.findViewById<TextView>(R.id.tv_title)
                tv.background = MyDrawableUtils.setDrawable(requireActivity(),  ContextCompat.getColor(requireActivity(), R.color.bg_color_f1),
                    10f,10f,0f,0f,
                    false,0f,0)
                // 学生姓名
                val mTvEditText = contentView.findViewById<EditText>(R.id.student_name)
                // 批次，点击查看详情
                val tvStudentBatch = contentView.findViewById<TextView>(R.id.student_batch_name)
                // 加载箭头图标
                MyDrawableUtils.setTextViewDrawable(requireActivity(),
                    tvStudentBatch, R.mipmap.lib_base_ic_spinner_gray, 2, 5)

                // Shows the current batch name when the batch field is still blank.
                if (TextUtils.isEmpty(tvStudentBatch.text)) {
                    tvStudentBatch.text = batchName
                }
                tvStudentBatch.setOnClickListener {
                    mType = "batchId"
                    if (mBatchList.isEmpty()
                    ) {
                        return@setOnClickListener
                    }
                    mPickerView?.setPicker(mBatchList)
                    mPickerView?.show()
                }
                batchNameText = tvStudentBatch
                // 系，点击查看详情
                val studentSystemName = contentView.findViewById<TextView>(R.id.student_system_name)
                // 加载箭头图标
                MyDrawableUtils.setTextViewDrawable(requireActivity(),
                    studentSystemName, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                // With no departments for the batch yet, the click sends a request instead of
                // opening the picker; the mSchoolBeanData observer opens it once the list arrives.
                studentSystemName.setOnClickListener {
                    mType = "deptId"
                    if (mDeptList.isEmpty()
                    ) {
                        vm.getAllocationBatch(batchId)
                        return@setOnClickListener
                    }
                    mPickerView?.setPicker(mDeptList)
                    mPickerView?.show()
                }
                systemNameText = studentSystemName
                // 专业，点击查看详情
                val studentMajorName = contentView.findViewById<TextView>(R.id.student_major_name)
                // 加载箭头图标
                MyDrawableUtils.setTextViewDrawable(requireActivity(),
                    studentMajorName, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                // The profession and class pickers open with whatever list the last department or
                // profession pick left, which is empty until such a pick is made.
                studentMajorName.setOnClickListener {
                    mType = "perfessionId"
                    mPickerView?.setPicker(mProfessionList)
                    mPickerView?.show()
                }
                majorNameText = studentMajorName

                // 班级，点击查看详情
                val studentGradeName = contentView.findViewById<TextView>(R.id.student_grade_name)
                // 加载箭头图标
                MyDrawableUtils.setTextViewDrawable(requireActivity(),
                    studentGradeName, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                studentGradeName.setOnClickListener {
                    mType = "classId"
                    mPickerView?.setPicker(mClassList)
                    mPickerView?.show()
                }
                gradeNameText = studentGradeName

                val ivFunctionClose = contentView.findViewById<ImageView>(R.id.tv_delete)
                ivFunctionClose.setOnClickListener {
                    mEasyPopup?.dismiss()
                }
                val reset = contentView.findViewById<TextView>(R.id.student_reset)
                reset.background = MyDrawableUtils.setDrawable(
                    requireActivity(),
                    ContextCompat.getColor(requireActivity(), R.color.color_fff),
                    22f,
                    true,
                    1f,
                    ContextCompat.getColor(requireActivity(), R.color.color_theme_blue)
                )

                // Reset clears the name and every filter, returns to the first batch and reloads
                // at once, even if the popup was not saved.
                reset.setOnClickListener {
                    if (mBatchList.isEmpty()) return@setOnClickListener
                    studentName = ""
                    // Reset returns to the first batch. A change is kept in isBatch until save
                    // clears the chosen students, and drops the other batch's lists.
                    if (batchId != mBatchList[0].mId) {
                        isBatch = false
                        mDeptList.clear()
                        mProfessionList.clear()
                        mClassList.clear()
                    }
                    batchId = mBatchList[0].mId
                    deptId = ""
                    perfessionId = ""
                    classId = ""
                    xn = ""
                    xq = ""
                    payInsurance = ""
                    batchNameText?.setText(mBatchList[0].mLabel)
                    systemNameText?.setText("")
                    majorNameText?.setText("")
                    gradeNameText?.setText("")
                    mTvEditText.setText("")
                    v.approveScreen.setText(mBatchList[0].mLabel)
                    onFirstRefresh()
                }

                val save = contentView.findViewById<TextView>(R.id.student_affirm)
                save.background = MyDrawableUtils.setDrawable(
                    requireActivity(),
                    ContextCompat.getColor(requireActivity(), R.color.color_theme_blue),
                    22f,
                    false,
                    0f,
                    0
                )
                // Save reads the typed name into the filter; the batch, department, profession and
                // class were already stored by the picker callback.
                save.setOnClickListener {
                    studentName = mTvEditText.text.toString()
                    mEasyPopup?.dismiss()
                    // 批次不一致，清空已选学生
                    if (!isBatch) {
                        mMap.clear()
                        isBatch = true
                    }
                    onFirstRefresh()
                }
            }
            .setFocusAndOutsideEnable(true)
            .setOnDismissListener {
                v.approveScreen.isSelected = false
            }
            .setBackgroundDimEnable(true)
            .apply()
    }

    /**
     * Builds the bottom picker shared by all choices; options1 is the index in whichever list was
     * last passed to setPicker.
     */
    private fun initWheel() {
        //配置自定义控件滚轮的属性等，类似dialog
        mPickerView = OptionsPickerBuilder(activity) { options1, option2, options3, view ->
            when (mType) {
                "batchId" -> {
                    // 批次: a change is kept in isBatch until save clears the chosen students,
                    // and drops the other batch's lists and filters.
                    if (batchId != mBatchList[options1].mId) {
                        isBatch = false
                        mDeptList.clear()
                        mProfessionList.clear()
                        mClassList.clear()
                        deptId = ""
                        perfessionId = ""
                        classId = ""
                        systemNameText?.setText("")
                        majorNameText?.setText("")
                        gradeNameText?.setText("")
                    }
                    batchId = mBatchList[options1].mId
                    batchName = mBatchList[options1].mLabel
                    batchNameText?.setText(batchName)
                    v.approveScreen.setText(batchName)
                }
                "deptId" -> {
                    // 系
                    systemNameText?.setText(mDeptList[options1].mLabel)
                    // Picking the same department keeps the loaded professions and the chosen
                    // class; a different one swaps in its children as professions and clears the
                    // class level.
                    if (deptId == mDeptList[options1].mId) {
                        return@OptionsPickerBuilder
                    }
                    deptId = mDeptList[options1].mId

                    mProfessionList.clear()
                    val childrens = mDeptList[options1].mChildrens
                    if (childrens != null) {
                        mProfessionList.addAll(childrens)
                    }
                    mClassList.clear()
                    majorNameText?.setText("")
                    gradeNameText?.setText("")
                    perfessionId = ""
                    classId = ""
                    return@OptionsPickerBuilder
                }
                "perfessionId" -> {
                    // 专业
                    majorNameText?.setText(mProfessionList[options1].mLabel)
                    // A new profession supplies its children as classes and clears the chosen
                    // class.
                    if (perfessionId == mProfessionList[options1].mId) {
                        return@OptionsPickerBuilder
                    }
                    perfessionId = mProfessionList[options1].mId
                    mClassList.clear()
                    val childrens = mProfessionList[options1].mChildrens
                    if (childrens != null) {
                        mClassList.addAll(childrens)
                    }
                    gradeNameText?.setText("")
                    classId = ""
                    return@OptionsPickerBuilder
                }
                "classId" -> {
                    // 班级
                    gradeNameText?.setText(mClassList[options1].mLabel)
                    if (classId == mClassList[options1].mId) {
                        return@OptionsPickerBuilder
                    }
                    classId = mClassList[options1].mId
                }

                "matching"->{
                    // 匹配条件
                    val mAdapterDatas = mAdapter.data

                    // Only the row at mStuIndex changes; mMatchList must be loaded, which the
                    // opener checks before showing the picker.
                    mAdapterDatas[mStuIndex]?.matValue = mMatchList[options1].mId
                    mAdapterDatas[mStuIndex]?.matText = mMatchList[options1].mLabel

                    mAdapter.notifyDataSetChanged()
                }
            }
        }.setLayoutRes(R.layout.lib_base_layout_pickerview_custom_options) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                //确定按钮
                tvFinish.setOnClickListener {
                    // returnData hands the current wheel position to the select callback above
                    // before the dialog closes.
                    mPickerView?.returnData()
                    mPickerView?.dismiss()
                }
                //取消按钮
                tvCancel.setOnClickListener { mPickerView?.dismiss() }
            }
            // 设置外部遮罩
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        // Shows the picker as a full-width dialog at the bottom of the screen, with the library's
        // slide animation.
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
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM)
                val lp = dialogWindow.attributes
                activity?.windowManager
                lp?.width = resources.displayMetrics.widthPixels
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow.attributes = lp
                //修改动画样式
                dialogWindow.setWindowAnimations(
                    com.bigkoo.pickerview.R.style.picker_view_slide_anim)
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        val swipe = v.swipe
        //设置刷新色
        swipe.setColorSchemeResources(R.color.color_theme_blue)
        // The header row (type 3) is the only starting item and stays at index 0 of the adapter
        // data.
        mTopList.clear()
        mTopList.add(
            TraineeMultiItem(
                3, "安排学生",
                isSelect = false)
        )
        mAdapter = TraineeAdapter(mTopList)
        val recyclerView = v.recycler
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = mAdapter
        // 添加分割线
        recyclerView.addItemDecoration(
            RecyclerViewDivider.Builder(requireActivity())
                .setColor(ContextCompat.getColor(requireActivity(), R.color.bg_color_f1))
                .setSize(15f)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2)
                .build()
        )
    }

    /**
     * Footer for an empty result; it is attached in the student observer and removed again when
     * students arrive.
     */
    private fun initEmptyView() {
        mEmptyView = layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            v.recycler.parent as ViewGroup,
            false
        )
        var layoutParams = mEmptyView!!.layoutParams
        // The height is set in pixels.
        layoutParams.height = 1200
        mEmptyView!!.layoutParams = layoutParams
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).apply {
            setText(R.string.no_data_hint_refresh)
            // Tapping the empty hint sends the student request again.
            setOnClickListener { onFirstRefresh() }
        }
    }

    /**
     * 初始/刷新
     */
    private fun onFirstRefresh() {
        // While a request is running, further calls are dropped; isRefresh is cleared only by the
        // mAllocationStudentData observer.
        if (!isRefresh) {
            v.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    /**
     * Sends the current filters in this fixed order; the name, xn, xq and payInsurance values are
     * empty when unset, and the last three arguments are constants.
     */
    private fun initAsk() {
        // 姓名 批次id deptId perfessionId classId
        vm.getAllocationStudent(
            studentName,
            batchId,
            deptId,
            perfessionId,
            classId,
            xn,
            xq,
            payInsurance,
            "0",
            "",
            param1!!,
            "3"
        )
    }

    /**
     * Example: mMap {A1=true, B2=false, C3=true} with 5 students listed gives mStuNo "A1,C3," and
     * the text "确定 (2/5)". Students picked in earlier loads are counted too, so the first number
     * can be larger than the second.
     */
    private fun setTvNum() {
        mStuNo = ""
        var numSelect = 0
        mMap.forEach {
            if (it.value) {
                mStuNo += it.key + ","
                numSelect++
            }
        }
        v.completedPersonnelAllConfirm.setText("确定 ($numSelect/$mStuAllNum)")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A request code of 200 with result code 201 reloads the students.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }


    /**
     * param3 becomes entId and param4 becomes enterpriseId in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: Int, param2: String, param3: String,param4: String) =
            PostAssignmentStudents().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                    putString("param2", param2)
                    putString("param3", param3)
                    putString("param4", param4)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when the key is missing, so only a fragment with no arguments keeps
            // the default of 1.
            param1 = it.getInt("param1")
            param2 = it.getString("param2")
            entId = it.getString("param3")
            enterpriseId = it.getString("param4")
        }
    }
}
