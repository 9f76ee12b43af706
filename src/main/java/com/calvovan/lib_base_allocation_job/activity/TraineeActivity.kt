/*
 * Lets the user choose students from a batch and assign them to an enterprise, with a filter popup
 * and cascading pickers to narrow the list. Data flows from the view model's LiveData into the
 * adapter: batches load first, the first batch becomes the default filter, and each refresh
 * requests students with the current filter fields. Ticked students live in mMap, keyed by student
 * number. That map survives list reloads and is turned into the comma-separated mStuNo sent on
 * confirm. The popup and the single options picker share mType so a pick reaches the right list,
 * and the department, major and class lists cascade from each parent's children. A successful
 * assignment returns result 201 and closes the screen.
 */
package com.calvovan.lib_base_allocation_job.activity

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.popup.EasyPopup
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.adapter.TraineeAdapter
import com.calvovan.lib_base_allocation_job.bean.AllocationJob
import com.calvovan.lib_base_allocation_job.bean.MySchoolBean
import com.calvovan.lib_base_allocation_job.bean.TraineeMultiItem
import com.calvovan.lib_base_allocation_job.databinding.AllocationActivityTraineeBinding
import com.calvovan.lib_base_allocation_job.viewmodel.AllocationViewModel

class TraineeActivity : BaseMVVMActivity<AllocationViewModel, AllocationActivityTraineeBinding>() {

    /**
     * Set by the generated injector from the Intent and may become null when an extra is missing;
     * both ids reach AllocationJob through toString.
     */
    @JvmField var entId: String? = ""
    @JvmField var enterpriseId: String? = ""

    /**
     * One picker serves batch, department, major and class. Each tap handler sets mType and the
     * list together, so the index the listener receives matches the list in mType.
     */
    private var mPickerView: OptionsPickerView<Any>? = null
    private var mEasyPopup: EasyPopup? = null
    /**
     * Set in initRecycler, so initListener and the observers in initData can only use it after
     * initView has run.
     */
    private lateinit var mAdapter: TraineeAdapter
    /**
     * Set by onFirstRefresh and cleared only when mAllocationStudentData delivers. Until then
     * further refresh triggers are ignored, so requests never overlap.
     */
    private var isRefresh = false
    private var mEmptyView: View? = null
    /**
     * Filter values sent by initAsk, where an empty string means no filter on that field. xn, xq
     * and payInsurance are only ever cleared by reset and are never set from the popup.
     */
    private var studentName = ""
    private var batchId = ""
    private var batchName = ""
    private var deptId = ""
    private var perfessionId = ""
    private var classId = ""
    private var xn = ""
    private var xq = ""
    private var payInsurance = ""
    /**
     * Names the list the picker is showing: "batchId", "deptId", "perfessionId" or "classId".
     */
    private var mType = ""
    /**
     * Only read while building the list, where its comma-split entries also count as ticked.
     */
    private var stuNo = ""

    /**
     * 所选批次是否与当前批次相同
     */
    private var isBatch = true
    /**
     * Holds the header row (type 3), which stays at index 0 of every list the adapter gets.
     */
    private val mTopList = mutableListOf<TraineeMultiItem>()
    /**
     * Batches are kept as MySchoolBean so the picker can show them the same way as the school
     * lists. The list is filled only from mBatchData.
     */
    private val mBatchList = mutableListOf<MySchoolBean>()
    /**
     * Cascade: departments are fetched for the batch, majors are the chosen department's children
     * and classes are the chosen major's children. Clearing a parent always clears the lists below
     * it.
     */
    private val mDeptList = mutableListOf<MySchoolBean>()
    private val mProfessionList = mutableListOf<MySchoolBean>()
    private val mClassList = mutableListOf<MySchoolBean>()
    /**
     * Ticked student numbers joined with a trailing comma. setTvNum rebuilds it from mMap after
     * every change.
     */
    private var mStuNo = ""

    private fun initDialog() {
        getV().approveScreen.apply {
            MyDrawableUtils.setTextViewDrawable(getActivity(), this, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
            hint = "筛选"
            // The filter label opens the popup anchored to viewBottom.
            setOnClickListener {
                showFunctionPopup(getV().viewBottom)
            }
        }
    }

    /**
     * Builds the filter popup once. Its views are looked up in setOnViewListener, and the four
     * picker labels are stored in fields so that picker results and reset can write to them later.
     */
    private fun initPopup() {
        mEasyPopup = EasyPopup.create()
                .setContentView(getActivity(), R.layout.popup_layout_student_item)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOnViewListener {
                    it.findViewById<TextView>(R.id.tv_title)
                            .background = MyDrawableUtils.setDrawable(
                            getActivity(),
                            ContextCompat.getColor(getActivity(), R.color.bg_color_f1),
                            10f,
                            10f,
                            0f,
                            0f,
                            false,
                            0f,
                            0
                    )
                    val studentNamePop = it.findViewById<EditText>(R.id.student_name)
                    val studentBatchName = it.findViewById<TextView>(R.id.student_batch_name)
                    MyDrawableUtils.setTextViewDrawable(getActivity(), studentBatchName, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                    // Seeded with batchName only while blank. If batches have not loaded yet, the
                    // label stays empty until a batch pick or a reset fills it.
                    if (TextUtils.isEmpty(studentBatchName.text)){
                        studentBatchName.text = batchName
                    }
                    studentBatchName.setOnClickListener {
                        mType = "batchId"
                        // Batches come only from mBatchData, so an empty list shows a toast
                        // instead of refetching.
                        if (mBatchList.isEmpty()) {
                            Utils.getUtils().showToast("暂无数据")
                        } else {
                            mPickerView?.setPicker(mBatchList)
                            mPickerView?.show()
                        }
                    }
                    batchNameText = studentBatchName
                    val studentSystemName = it.findViewById<TextView>(R.id.student_system_name)
                    MyDrawableUtils.setTextViewDrawable(getActivity(), studentSystemName, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                    studentSystemName.setOnClickListener {
                        mType = "deptId"
                        // Departments are loaded lazily for the current batchId. The
                        // mSchoolBeanData observer then fills mDeptList and opens the picker, and
                        // mType is already "deptId" so the pick is routed to departments.
                        if (mDeptList.isEmpty()) {
                            vm.getAllocationBatch(batchId)
                        } else {
                            mPickerView?.setPicker(mDeptList)
                            mPickerView?.show()
                        }
                    }
                    systemNameText = studentSystemName
                    val studentMajorName = it.findViewById<TextView>(R.id.student_major_name)
                    MyDrawableUtils.setTextViewDrawable(getActivity(), studentMajorName, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                    studentMajorName.setOnClickListener {
                        mType = "perfessionId"
                        // Majors exist only after a department pick has copied that department's
                        // children, so a tap here before that only shows the toast.
                        if (mProfessionList.isEmpty()) {
                            Utils.getUtils().showToast("暂无数据")
                        } else {
                            mPickerView?.setPicker(mProfessionList)
                            mPickerView?.show()
                        }
                    }
                    majorNameText = studentMajorName
                    val studentGradeName = it.findViewById<TextView>(R.id.student_grade_name)
                    MyDrawableUtils.setTextViewDrawable(getActivity(), studentGradeName, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                    studentGradeName.setOnClickListener {
                        mType = "classId"
                        // Classes exist only after a major pick has copied that major's children.
                        if (mClassList.isEmpty()) {
                            Utils.getUtils().showToast("暂无数据")
                        } else {
                            mPickerView?.setPicker(mClassList)
                            mPickerView?.show()
                        }
                    }
                    gradeNameText = studentGradeName
                    it.findViewById<ImageView>(R.id.tv_delete).setOnClickListener {
                        mEasyPopup?.dismiss()
                    }
                    it.findViewById<TextView>(R.id.student_reset)
                            .apply {
                                background = MyDrawableUtils.setDrawable(getActivity(), ContextCompat.getColor(getActivity(), R.color.color_fff), 22f, true, 1f, ContextCompat.getColor(getActivity(), R.color.color_theme_blue))
                                setOnClickListener {
                                    studentName = ""
                                    // Compared before batchId is overwritten, so confirm clears
                                    // mMap only if a reset or pick really changed the batch. The
                                    // batch is kept while mBatchList is empty.
                                    if (batchId != (mBatchList.firstOrNull()?.mId ?: batchId)) {
                                        isBatch = false
                                        mDeptList.clear()
                                        mProfessionList.clear()
                                        mClassList.clear()
                                    }
                                    batchId = mBatchList.firstOrNull()?.mId ?: batchId
                                    // Every filter below the batch is cleared, but mMap and the
                                    // ticked count stay as they are until confirm runs.
                                    deptId = ""
                                    perfessionId = ""
                                    classId = ""
                                    xn = ""
                                    xq = ""
                                    payInsurance = ""
                                    // Falls back to the current label when no batches exist,
                                    // matching the batchId fallback above.
                                    batchNameText?.text = mBatchList.firstOrNull()?.mLabel ?: batchNameText?.text
                                    systemNameText?.text = ""
                                    majorNameText?.text = ""
                                    gradeNameText?.text = ""
                                    studentNamePop.setText("")
                                }
                            }
                    it.findViewById<TextView>(R.id.student_affirm)
                            .apply {
                                background = MyDrawableUtils.setDrawable(getActivity(), ContextCompat.getColor(getActivity(), R.color.color_theme_blue), 22f, false, 0f, 0)
                                setOnClickListener {
                                    // The typed name is read only on confirm; reset and dismiss
                                    // leave studentName as it was.
                                    studentName = studentNamePop.text.toString()
                                    mEasyPopup?.dismiss()
                                    // After a batch change, ticks from the old batch are dropped.
                                    // setTvNum then empties mStuNo and shows 已选0人 before the
                                    // reload.
                                    if (!isBatch) {
                                        mMap.clear()
                                        isBatch = true
                                        setTvNum()
                                    }
                                    // If a request is still pending, onFirstRefresh does nothing,
                                    // so these filters wait until the next refresh.
                                    onFirstRefresh()
                                }
                            }
                }
                .setFocusAndOutsideEnable(true)
                .setOnDismissListener { getV().approveScreen.isSelected = false }
                .setBackgroundDimEnable(true)
                .apply()
    }

    /**
     * These stay null until the popup's view is built. Every use goes through ?., so a pick or
     * reset before then just skips the label.
     */
    private var batchNameText: TextView? = null
    private var systemNameText: TextView? = null
    private var majorNameText: TextView? = null
    private var gradeNameText: TextView? = null

    /**
     * 筛选学生Popup
     */
    private fun showFunctionPopup(anchor: View) {
        mEasyPopup?.showAtAnchorView(anchor, 1, 0)
    }

    /**
     * Maps student number to ticked state across reloads and filter changes, so ticks persist for
     * students not currently listed. Unticked entries stay in the map with false and setTvNum
     * skips them.
     */
    private val mMap = hashMapOf<String, Boolean>()


    override fun initListener() {
        getV().swipe.setOnRefreshListener { onFirstRefresh() }
        getV().completedPersonnelAllConfirm.apply {
            background = MyDrawableUtils.setDrawable(getActivity(), ContextCompat.getColor(getActivity(), R.color.color_theme_blue), 21f, false, 0f, 0)
            setOnClickListener {
                // mStuNo is empty exactly when no entry in mMap is true.
                if (TextUtils.isEmpty(mStuNo)) {
                    Utils.getUtils().showToast("请选择学生")
                } else {
                    // substring drops the trailing comma that setTvNum appends, so "A1,B2,"
                    // becomes "A1,B2". It runs only when mStuNo is non-empty, so the end index is
                    // never negative.
                    vm.getAllocationJob(AllocationJob(batchId, enterpriseId.toString(), entId.toString(), mStuNo.substring(0, mStuNo.length - 1), ""))
                }
            }
        }
        getV().approveStudentCheck.apply {
            setOnClickListener {
                // Select-all copies the checkbox state to every student row (type 1), skips the
                // header, and records each row in mMap. Entries for students not in the list keep
                // their state.
                mAdapter.data.run {
                    forEach {
                        if (it.type == 1) {
                            it.select = isChecked
                            mMap[it.studentNum.toString()] = it.select
                        }
                    }
                }
                setTvNum()
                mAdapter.notifyDataSetChanged()
            }
        }
        mAdapter.apply {
            setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    // The checkbox, avatar, name, info and row body all toggle the same student.
                    R.id.approve_student_check, R.id.approve_student_image_name, R.id.approve_student_name, R.id.approve_student_info, R.id.constraintLayout -> {
                        getItem(i)?.apply {
                            select = !select
                        }
                        // Recorded in mMap so the choice survives the next list rebuild.
                        mMap[getItem(i).studentNum.toString()] = getItem(i).select
                        // Select-all stays checked only if no student row is unticked. With no
                        // student rows at all it ends up checked.
                        var isAllChecked = true
                        mAdapter.data.forEach {
                            if (it.type == 1 && !it.select) {
                                isAllChecked = false
                            }
                        }
                        getV().approveStudentCheck.isChecked = isAllChecked
                        setTvNum()
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds mStuNo and the count from mMap. For example, {A1=true, B2=false, C3=true} gives
     * "A1,C3," and 已选2人, with the order following HashMap iteration.
     */
    private fun setTvNum() {
        mStuNo = ""
        var i = 0
        mMap.forEach {
            if (it.value) {
                mStuNo += "${it.key},"
                i++
            }
        }
        getV().completedPersonnelAllCheckNum.text = "已选${i}人"
    }

    /**
     * initRecycler must run before initListener uses mAdapter. initWheel creates mPickerView,
     * which the popup's tap handlers reach through ?.. The final setTvNum starts the counter at
     * 已选0人.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(getActivity(), getV().chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initEmptyView()
        initRecycler()
        initWheel()
        initPopup()
        initDialog()
        setTvNum()
    }

    override fun initData() {
        vm.mAllocationJobData.observe(this) {
            // Only status "200" counts as success: it returns result code 201 to the caller and
            // closes the screen. Any other status leaves the screen open with no message.
            if (it.status == "200") {
                setResult(201, Intent())
                finish()
                Utils.getUtils().showToast(it.message)
            }
        }
        vm.mSchoolBeanData.observe(this) {
            if (!it.result.isNullOrEmpty()) {
                // Replaces the department list and opens the picker straight away. The pick is
                // routed by mType as it was last set.
                mDeptList.clear()
                mDeptList.addAll(it.result as MutableList<MySchoolBean>)
                mPickerView?.setPicker(mDeptList)
                mPickerView?.show()
            } else {
                Utils.getUtils().showToast("暂无数据")
            }
        }
        vm.mAllocationStudentData.observe(this) { it ->
            if (isRefresh) {
                isRefresh = false
                getV().swipe.isRefreshing = false
            }
            if (!it.result.isNullOrEmpty()) {
                // The list is rebuilt from scratch: the header at index 0 is kept and each
                // returned student becomes a type 1 row.
                val mTempList = mAdapter.data.run {
                    val mTempList = mutableListOf<TraineeMultiItem>()
                    mTempList.add(get(0))
                    val stuNoSplit = stuNo.split(",")
                    var isAllChecked = true
                    it.result.forEach {
                        // The initial checked state comes from mMap or the comma-separated stuNo.
                        val isCheck = mMap[it.mStudentNo.toString()] == true || stuNoSplit.contains(it.mStudentNo)
                        if (!isCheck) {
                            isAllChecked = false
                        }
                        mTempList.add(TraineeMultiItem(
                                1,
                                it.mStudentName,
                                null,
                                it.mStudentNo,
                                isCheck,
                                null,
                                null,
                                it.mDeptName,
                                it.mPerfessionName,
                                it.mClassName,
                                null,
                                null))
                    }
                    // Select-all is checked only if every returned student is ticked.
                    getV().approveStudentCheck.isChecked = isAllChecked
                    mTempList
                }
                mAdapter.setNewData(mTempList)
                mAdapter.removeAllFooterView()
                mAdapter.notifyDataSetChanged()
            } else {
                //无数据
                Utils.getUtils().showToast("暂无数据")
                // Keeps only the header and shows the empty view as a footer; tapping that view
                // triggers another refresh.
                val mTempList = mutableListOf<TraineeMultiItem>()
                mTempList.add(mAdapter.data[0])
                mAdapter.setNewData(mTempList)
                mAdapter.setFooterView(mEmptyView)
                mAdapter.notifyDataSetChanged()
            }
        }
        // Requested before the observer is attached. LiveData still hands its latest value to an
        // observer added afterwards.
        vm.getAllocationBatch()
        vm.mBatchData.observe(this) {
            if (!it.result.isNullOrEmpty()) {
                mBatchList.clear()
                // The first batch becomes the default filter and button label. Every batch is
                // copied into mBatchList with mId as id and mBatchName as label.
                for (i in 0..it.result.lastIndex) {
                    if (i == 0) {
                        batchId = it.result[i].mId.toString()
                        batchName = it.result[i].mBatchName
                        getV().approveScreen.text = it.result[i].mBatchName
                    }
                    mBatchList.add(MySchoolBean(null, it.result[i].mId.toString(), it.result[i].mBatchName, 0))
                }
                // Students are loaded only after batches arrive, so the first request already
                // carries a batchId.
                onFirstRefresh()
            }
        }
    }

    private fun initWheel() {
        // Runs when tvFinish calls returnData. options1 indexes the list last passed to setPicker,
        // and only the first column is used.
        val options = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, _ ->
            when (mType) {
                "perfessionId" -> {
                    majorNameText?.text = mProfessionList[options1].mLabel
                    // Re-picking the same major keeps the class choice. A different major replaces
                    // mClassList with its children and clears the class.
                    if (perfessionId != mProfessionList[options1].mId) {
                        perfessionId = mProfessionList[options1].mId
                        mClassList.clear()
                        mProfessionList[options1].mChildrens?.run {
                            mClassList.addAll(this)
                        }
                        gradeNameText?.text = ""
                        classId = ""
                    }
                }
                "deptId" -> {
                    systemNameText?.text = mDeptList[options1].mLabel
                    // A different department replaces the majors with its children and clears the
                    // class list and both lower choices. The same department keeps them.
                    if (deptId != mDeptList[options1].mId) {
                        deptId = mDeptList[options1].mId
                        mProfessionList.clear()
                        mDeptList[options1].mChildrens?.run {
                            mProfessionList.addAll(this)
                        }
                        mClassList.clear()
                        majorNameText?.text = ""
                        gradeNameText?.text = ""
                        perfessionId = ""
                        classId = ""
                    }
                }
                "batchId" -> {
                    // Compared before batchId is overwritten. A change is kept in isBatch until
                    // confirm clears the chosen students, and drops the other batch's lists and
                    // filters, so the next department tap refetches for the new batch.
                    if (batchId != mBatchList[options1].mId) {
                        isBatch = false
                        mDeptList.clear()
                        mProfessionList.clear()
                        mClassList.clear()
                        deptId = ""
                        perfessionId = ""
                        classId = ""
                        systemNameText?.text = ""
                        majorNameText?.text = ""
                        gradeNameText?.text = ""
                    }
                    // Applied even when unchanged, so both the popup label and the filter button
                    // show the picked name.
                    batchId = mBatchList[options1].mId
                    batchName = mBatchList[options1].mLabel
                    batchNameText?.text = batchName
                    getV().approveScreen.text = batchName
                }
                "classId" -> {
                    gradeNameText?.text = mClassList[options1].mLabel
                    if (classId != mClassList[options1].mId) {
                        classId = mClassList[options1].mId
                    }
                }
            }
        })
                .setLayoutRes(R.layout.lib_base_layout_pickerview_custom_options, {
                    val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                    // Finish pushes the current selection to the listener before closing; cancel
                    // closes without it.
                    tvFinish.setOnClickListener {
                        mPickerView?.returnData()
                        mPickerView?.dismiss()
                    }
                    val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    tvCancel.setOnClickListener {
                        mPickerView?.dismiss()
                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build<Any>()

        mPickerView = options

        var params: WindowManager.LayoutParams? = null

        // In dialog mode the picker is pinned to the bottom at full screen width and given a slide
        // animation.
        val dialog: Dialog? = options.dialog
        if (dialog != null) {
            val containerParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            )
            containerParams.leftMargin = 0
            containerParams.rightMargin = 0
            val optionsContainerLayout = options.dialogContainerLayout
            optionsContainerLayout?.layoutParams = containerParams
            val dialogWindow = dialog.window
            dialogWindow?.setGravity(Gravity.BOTTOM)
            params = dialogWindow?.attributes
            params?.width = resources.displayMetrics.widthPixels
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = params
            //修改动画样式
            dialogWindow?.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
        }
    }

    private fun initRecycler() {
        getV().swipe.setColorSchemeResources(R.color.color_theme_blue) //设置刷新颜色
        // The header is added first so every later rebuild can copy it from index 0.
        mTopList.clear()
        mTopList.add(0, TraineeMultiItem(3, "安排学生", select = false))
        mAdapter = TraineeAdapter(mTopList)
        getV().recycler.apply {
            layoutManager = LinearLayoutManager(getActivity())
            adapter = mAdapter
            addItemDecoration(RecyclerViewDivider.Builder(getActivity())
                    .setColor(ContextCompat.getColor(getActivity(), R.color.bg_color_f1))
                    .setSize(15f)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setStyle(2)
                    .build())
        }
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for its layout params but not attached there; it
        // appears only as the adapter footer.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, getV().recycler.parent as ViewGroup, false)
        val emptyTextView = mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)
        emptyTextView.setText(R.string.no_data_hint_refresh)
        emptyTextView.setOnClickListener {
            onFirstRefresh()

        }
    }

    /**
     * Every reload goes through here: pull-to-refresh, confirm, empty-view tap, batch load and
     * activity result. It is ignored while a request is pending.
     */
    private fun onFirstRefresh() {
        if (!isRefresh) {
            getV().swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk() {
        // Sends the current filters; the trailing arguments are the same for every request from
        // this screen.
        vm.getAllocationStudent(studentName, batchId, deptId, perfessionId, classId, xn, xq, payInsurance,
                "0", "", 1, "3")
    }

    private fun initToolbar() {
        getV().chatInclude.apply {

            toolbar.setNavigationOnClickListener {
                finish()
            }

            toolbarTitle.text = "安排学生"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads when a screen started with request code 200 returns 201, the same code this
        // screen sets on success.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }
}
