/*
 * Lists practice students for a chosen title, with pull-to-refresh, paged loading and a filter
 * popup; when ARouter supplies a page key, it hosts a pager of child pages instead. In list mode,
 * initView builds the empty view, adapter, popup and picker. initData then sends the first request
 * and observes the view model, and initListener wires refresh and load-more. isRefresh and
 * isLoadMore act as a shared guard, so a new first page or next page starts only when neither is
 * set. The popup edits batch, department, profession and class ids through one options picker
 * whose meaning is switched by mType. initAsk sends those ids with pageNo, and department data is
 * fetched per batch only when first needed.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MySpannableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.popup.EasyPopup
import com.calvovan.lib_base_practice_personnel_statistics.R
import com.calvovan.lib_base_practice_personnel_statistics.adapter.AllListAdapter
import com.calvovan.lib_base_practice_personnel_statistics.bean.AllListData
import com.calvovan.lib_base_practice_personnel_statistics.bean.MySchoolBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.PracticeStudent
import com.calvovan.lib_base_practice_personnel_statistics.databinding.PersonnelFragmentPracticeStatisticsBinding
import com.calvovan.lib_base_practice_personnel_statistics.viewmodel.PersonnelViewModel
import kotlinx.android.synthetic.main.fragment_practice_personnel_statistics.view.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 实习人员统计
 * 实践人员统计
 * A simple [Fragment] subclass.
 * Use the [PracticePersonnelStatisticsFragment.newInstance] factory method to
 * create an instance of this fragment.
 * Made by newInstance it searches the students of its title; given a page key (currentPage,
 * injected by ARouter) it shows the pages StudentFragment, StudyFragment and CompanyFragment.
 */
class PracticePersonnelStatisticsFragment :
    BaseMVVMFragment<PersonnelViewModel, PersonnelFragmentPracticeStatisticsBinding>() {
    /**
     * Inflated by initEmptyView and set on the adapter whenever a refresh ends with no rows.
     */
    private lateinit var mEmptyView: View
    /**
     * param1 holds the title from newInstance, which onFirstRefresh matches to choose mBatchType.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set by onFirstRefresh and cleared when the result observer or hideWaiting handles the reply;
     * while it is true, no other refresh or load-more may start.
     */
    private var isRefresh: Boolean = false
    /**
     * Set by the load-more listener until its reply is handled; while it is true, it blocks new
     * refreshes as well as further pages.
     */
    private var isLoadMore: Boolean = false
    private lateinit var mAdapter: AllListAdapter
    /**
     * Built once by initPopup, whose view listener also assigns the four label fields below.
     */
    private var mEasyPopup: EasyPopup? = null
    /**
     * Label views inside the popup stay null until initPopup's view listener runs, so most
     * accesses go through ?. calls.
     */
    private var majorNameText: TextView? = null
    private var gradeNameText: TextView? = null
    private var systemNameText: TextView? = null
    private var batchNameText: TextView? = null

    /**
     * Filter ids sent by initAsk; each lower id is reset to empty whenever a parent choice changes
     * or the popup is reset, and mBatchId is first set by the mBatchData observer.
     */
    private var mBatchId: String = ""
    private var mBatchType: String = ""
    private var mClassId: String = ""
    private var mDeptId: String = ""
    /**
     * Updated from the popup's text field only when the user confirms.
     */
    private var mStudentNoOrName: String = ""
    private var mTeacherNoOrName: String = ""
    private var mZyId: String = ""

    /**
     * Starts as "全部" and becomes the first batch's name when batches load, or the picked batch's
     * name later.
     */
    private var batchName: String = "全部"
    /**
     * Tells the shared picker which list it is serving: "batchId", "deptId", "perfessionId" or
     * "classId". Each popup row sets it before showing the picker, and the picker callback
     * branches on it.
     */
    private var mType: String = ""

    /**
     * Recomputed on every batch pick and on reset by comparing the chosen id with the current
     * mBatchId.
     */
    private var isBatch: Boolean = true

    /**
     * One picker is reused for all four filters, and setPicker swaps its list before each show.
     */
    private var mPickerView: OptionsPickerView<Any>? = null

    /**
     * Cascade sources: batches come from mBatchData and departments from the cascade reply for a
     * batch. Each lower list is copied from the mChildrens of the item picked one level up; for
     * example, picking the department at index 2 copies mDeptList[2].mChildrens into
     * mProfessionList.
     */
    private val mBatchList: MutableList<MySchoolBean> = mutableListOf()
    private val mDeptList: MutableList<MySchoolBean> = mutableListOf()
    private val mProfessionList: MutableList<MySchoolBean> = mutableListOf()
    private val mClassList: MutableList<MySchoolBean> = mutableListOf()

    /**
     * newInstance stores both strings in the arguments Bundle under ARG_PARAM1 and ARG_PARAM2,
     * which onCreate reads back, so they are still there when the system recreates the fragment.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PracticePersonnelStatisticsFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PracticePersonnelStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Order matters: initEmptyView and initRecycler read v.recycler, and mAdapter must exist
     * before initData and initListener use it.
     */
    override fun initView() {

        initEmptyView()

        initRecycler()
        initPopup()

        initWheel()
    }

    /**
     * Sends the first page request, then observes the student page, the department cascade and the
     * batch list; the batch list is requested here, once and without a batch id.
     */
    override fun initData() {

        onFirstRefresh()

        vm.mPracticeStudentData.observe(this) {

            // A null result falls to the else branch below, which ends any pending refresh or
            // load-more as if the page were empty.
            val data = it.result
            if (data != null) {
                // Shows the reply's total, e.g. mTotal 37 gives "查询结果：37人", with the number styled
                // by setNumColor in the accent color.
                v.tvStatic.text = MySpannableUtils.setNumColor(
                    "查询结果：" + data.mTotal + "人",
                    ContextCompat.getColor(requireActivity(), R.color.color_F67900)
                )

                // The count bar, hidden by initListener, appears with the first non-null reply.
                v.groupStatistics.visibility = View.VISIBLE

                // Each record becomes a type-2 row, and an empty or null company, class or status
                // shows "暂无".
                val list: MutableList<AllListData> = mutableListOf()
                for (records in data.mRecords) {
                    list.add(
                        AllListData(
                            type = 2,
                            content = records.mName,
                            studentNum = records.mStudentNo,
                            internship = if (records.mEntName.isNullOrEmpty()) "暂无" else records.mEntName,
                            classInfo = if (records.mClassInfo.isNullOrEmpty()) "暂无" else records.mClassInfo,
                            internshipStatus = if (records.mSxTypeText.isNullOrEmpty()) "暂无" else records.mSxTypeText
                        )
                    )
                }

                // A refresh replaces all rows, and an empty page also shows mEmptyView.
                if (isRefresh) {
                    mAdapter.setNewData(list)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    if (data.mRecords.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    mAdapter.notifyDataSetChanged()
                }

                // This check runs after a refresh too: an empty first page reaches the else branch
                // and ends load-more, so no second page is requested.
                if (data.mRecords.isNotEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(list)
                        mAdapter.notifyDataSetChanged()
                        // Fewer than 11 records marks the last page: a page of 8 calls
                        // loadMoreEnd, while a page of 11 or more calls loadMoreComplete so the
                        // next scroll asks for pageNo + 1.
                        if (data.mRecords.size < 11) {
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
                // With no result data, a pending refresh ends with an empty list and the empty
                // view, and a pending load-more ends without adding rows.
                if (isRefresh) {
                    mAdapter.setNewData(mutableListOf())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }


        }

        // Answers vm.getAllocationBatch(mBatchId) sent from the department row; mType is already
        // "deptId" then, so the picker opened here is read as departments.
        vm.mSchoolBeanData.observe(this) {
            val data = it.result
            if (!data.isNullOrEmpty()) {
                mDeptList.clear()
                // The whole department tree replaces mDeptList, and lower levels are later taken
                // from the chosen department's mChildrens.
                mDeptList.addAll(it.result!!)
                mPickerView?.setPicker(mDeptList)
                mPickerView?.show()
            } else {
                Utils.getUtils().showToast("暂无数据")
            }
        }

        // Without a batch id, this loads the batch list whose first entry becomes the default
        // batch.
        vm.getAllocationBatch()

        vm.mBatchData.observe(this) {
            val data = it.result
            if (!data.isNullOrEmpty()) {
                // The list is rebuilt on each reply, and index 0 sets mBatchId, batchName and the
                // screen label. The first page request from onFirstRefresh is sent before this
                // runs, so it carries no batch id; later requests use the first batch until
                // another is picked.
                mBatchList.clear()
                it.result?.let { list ->
                    for (i in 0 until list.size) {
                        if (i == 0) {
                            mBatchId = list[i].mId.toString()
                            batchName = list[i].mBatchName
                            v.tvScreen.text = list[i].mBatchName
                        }
                        // Batches are turned into level-0 MySchoolBean items so the same picker
                        // can show them.
                        mBatchList.add(
                            MySchoolBean(
                                mId = list[i].mId.toString(),
                                mLabel = list[i].mBatchName,
                                mLevel = 0
                            )
                        )
                    }
                }
            }

        }
    }


    /**
     * Builds the shared bottom options picker; only options1 is used, since each list is shown as
     * a single column.
     */
    private fun initWheel() {
        mPickerView = OptionsPickerBuilder(requireActivity()) { options1, _, _, _ ->
            when (mType) {
                "perfessionId" -> {
                    // The profession list is empty until a department is chosen, so an
                    // out-of-range index is ignored.
                    if (options1 !in mProfessionList.indices) return@OptionsPickerBuilder
                    majorNameText?.text = mProfessionList[options1].mLabel
                    // Picking the same profession again keeps the current class choice.
                    if (mZyId == mProfessionList[options1].mId) return@OptionsPickerBuilder
                    // 当不是同一个时
                    mZyId = mProfessionList[options1].mId
                    // A new profession replaces the class list with its children and clears the
                    // chosen class.
                    mClassList.clear()
                    mProfessionList[options1].mChildrens?.let {
                        mClassList.addAll(it)
                    }
                    gradeNameText?.text = ""
                    mClassId = ""
                }
                "deptId" -> {
                    // A new department replaces the profession list, empties the class list and
                    // clears both lower ids and labels, so old child ids are not sent with a new
                    // parent.
                    systemNameText?.text = mDeptList[options1].mLabel
                    if (mDeptId == mDeptList[options1].mId) return@OptionsPickerBuilder
                    // 当不是同一个时
                    mDeptId = mDeptList[options1].mId
                    mProfessionList.clear()
                    mDeptList[options1].mChildrens?.let {
                        mProfessionList.addAll(it)
                    }

                    mClassList.clear()
                    majorNameText?.text = ""
                    gradeNameText?.text = ""
                    mZyId = ""
                    mClassId = ""
                }
                "batchId" -> {
                    // isBatch is true when the picked batch equals the current one, and only a
                    // different batch clears every level below it.
                    isBatch = mBatchId == mBatchList[options1].mId
                    if (!isBatch) {
                        // Emptying mDeptList makes the next department tap fetch the cascade again
                        // for the new batch.
                        mDeptList.clear()
                        mProfessionList.clear()
                        mClassList.clear()
                        mBatchId = ""
                        mZyId = ""
                        mClassId = ""
                        mDeptId = ""
                        systemNameText?.text = ""
                        majorNameText?.text = ""
                        gradeNameText?.text = ""
                    }
                    // The picked batch is stored after the clearing above, which had blanked
                    // mBatchId.
                    mBatchId = mBatchList[options1].mId
                    batchName = mBatchList[options1].mLabel

                    // Both the popup row and the screen label show the batch name.
                    batchNameText?.text = batchName
                    v.tvScreen.text = batchName
                }
                "classId" -> {
                    // The class list is empty until a profession with children is picked, so an
                    // out-of-range index is ignored.
                    if (options1 !in mClassList.indices) return@OptionsPickerBuilder
                    gradeNameText?.text = mClassList[options1].mLabel
                    // Picking the same class again leaves mClassId unchanged.
                    if (mClassId == mClassList[options1].mId) return@OptionsPickerBuilder
                    // 当不是同一个时
                    mClassId = mClassList[options1].mId
                }
            }
        }
            .setLayoutRes(R.layout.lib_base_layout_pickerview_custom_options) { v ->

                //自定义布局中的控件
                val tvFinish: TextView = v.findViewById(R.id.tv_finish)
                val tvCancel: TextView = v.findViewById(R.id.tv_cancel)

                // Finish calls returnData, which hands the current wheel position to the callback
                // above and then closes; Cancel only closes, so no filter changes.
                tvFinish.setOnClickListener {
                    mPickerView?.returnData()
                    mPickerView?.dismiss()
                }
                tvCancel.setOnClickListener {
                    mPickerView?.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        // When the picker is built as a dialog, it is pinned to the bottom with a slide animation
        // and stretched to the display width.
        val dialog: Dialog? = mPickerView?.dialog
        if (dialog != null) {
            val params: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            params.leftMargin = 0
            params.rightMargin = 0
            mPickerView?.dialogContainerLayout?.layoutParams = params
            val dialogWindow: Window? = dialog.window
            dialogWindow?.setGravity(Gravity.BOTTOM)
            dialogWindow?.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) // 添加动画
            val lp = dialogWindow?.attributes

            val wm: WindowManager =
                requireActivity().windowManager
            // The display size supplies the window width in pixels, e.g. 1080 on a 1080-pixel-wide
            // screen.
            val display: Display = wm.defaultDisplay // 获取屏幕宽、高用
            val size = Point()
            display.getSize(size)
            lp?.width = size.x
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = lp
        }
    }

    /**
     * Ends whichever request is still flagged: a pending refresh leaves an empty list with the
     * empty view, and a pending load-more is marked as ended. Once the observer has handled a
     * reply, both flags are false and this does nothing.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(mutableListOf())
            isRefresh = false
            v.swipe.isRefreshing = false
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.notifyDataSetChanged()
        }
        if (isLoadMore) {
            isLoadMore = false
            mAdapter.loadMoreEnd()
        }
    }

    override fun initListener() {
        // Pull-to-refresh starts page 1 only when idle; during a load-more the spinner is just
        // turned off, and during a refresh it keeps running.
        v.swipe.setOnRefreshListener {
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh()
            } else if (!isRefresh) {
                v.swipe.isRefreshing = false
            }
        }
        // 加载更多
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                pageNo++
                initAsk()
            }
        }, v.recycler)

        // The label starts at "全部" and is replaced by the batch name once batches load or one is
        // picked.
        val tvScreen = v.tvScreen
        tvScreen.text = "全部"
        MyDrawableUtils.setTextViewDrawable(
            requireActivity(),
            tvScreen,
            R.mipmap.lib_base_ic_spinner_gray,
            2,
            5
        )
        tvScreen.hint = "筛选"
        // Opens the filter popup anchored to viewBottom.
        tvScreen.setOnClickListener {
            showFunctionPopup(v.viewBottom)
        }

        v.groupStatistics.visibility = View.GONE


        v.tvStatic.background = MyDrawableUtils.setDrawable(
            requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.color_DFEAFF),
            10f,
            false,
            0f,
            0
        )

        v.recycler.addOnItemTouchListener(object :
            OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int
            ) {
                val item: AllListData = mAdapter.getItem(position)


            }
        })
    }


    /**
     * Builds the filter popup once; its view listener keeps the row TextViews in fields so the
     * picker callback can write labels into them later.
     */
    private fun initPopup() {
        mEasyPopup = EasyPopup.create()
            .setContentView(
                requireActivity(),
                R.layout.personnel_popup_layout_student_item
            )
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setOnViewListener { mEasyPopupView ->

                val title: TextView = mEasyPopupView.findViewById(R.id.tv_title)
                title.background = MyDrawableUtils.setDrawable(
                    requireActivity(),
                    ContextCompat.getColor(requireActivity(), R.color.bg_color_f1),
                    10f,
                    10f,
                    0f,
                    0f,
                    false,
                    0f,
                    0
                )

                val name: EditText = mEasyPopupView.findViewById(R.id.student_name)


                batchNameText = mEasyPopupView.findViewById(R.id.student_batch_name)
                MyDrawableUtils.setTextViewDrawable(
                    requireActivity(),
                    batchNameText!!,
                    R.mipmap.lib_base_ic_spinner_gray,
                    2,
                    5
                )

                // Fills in the current batchName only while the row is still empty.
                if (TextUtils.isEmpty(batchNameText?.text)) {
                    batchNameText?.text = batchName
                }
                batchNameText?.setOnClickListener {

                    mType = "batchId"
                    // Batches come only from the load in initData, so an empty list shows a toast
                    // instead of the picker.
                    if (mBatchList.isEmpty()) {
                        Utils.getUtils().showToast("暂无数据")
                        return@setOnClickListener
                    }

                    mPickerView?.setPicker(mBatchList)
                    mPickerView?.show()
                }

                systemNameText = mEasyPopupView.findViewById(R.id.student_system_name)
                MyDrawableUtils.setTextViewDrawable(
                    requireActivity(),
                    systemNameText!!,
                    R.mipmap.lib_base_ic_spinner_gray,
                    2,
                    5
                )
                systemNameText?.setOnClickListener {

                    // With no departments stored for the batch, this requests the cascade and the
                    // mSchoolBeanData observer opens the picker when it arrives; otherwise the
                    // stored list is shown at once.
                    mType = "deptId"
                    if (mDeptList.isEmpty()) {
                        vm.getAllocationBatch(mBatchId)
                    } else {
                        mPickerView?.setPicker(mDeptList)
                        mPickerView?.show()
                    }

                }

                majorNameText = mEasyPopupView.findViewById(R.id.student_major_name)
                MyDrawableUtils.setTextViewDrawable(
                    requireActivity(),
                    majorNameText!!,
                    R.mipmap.lib_base_ic_spinner_gray,
                    2,
                    5
                )
                majorNameText?.setOnClickListener {

                    // The picker may show an empty profession list until a department is picked.
                    mType = "perfessionId"
                    mPickerView?.setPicker(mProfessionList)
                    mPickerView?.show()
                }

                gradeNameText = mEasyPopupView.findViewById(R.id.student_grade_name)
                MyDrawableUtils.setTextViewDrawable(
                    requireActivity(),
                    gradeNameText!!,
                    R.mipmap.lib_base_ic_spinner_gray,
                    2,
                    5
                )
                gradeNameText?.setOnClickListener {

                    // The class list is filled only by a profession pick.
                    mType = "classId"
                    mPickerView?.setPicker(mClassList)
                    mPickerView?.show()
                }

                val delete: ImageView = mEasyPopupView.findViewById(R.id.tv_delete)
                delete.setOnClickListener {
                    mEasyPopup?.dismiss()
                }

                val reset: TextView = mEasyPopupView.findViewById(R.id.student_reset)
                reset.background = MyDrawableUtils.setDrawable(
                    requireActivity(),
                    ContextCompat.getColor(requireActivity(), R.color.color_fff),
                    22f,
                    true,
                    1f,
                    ContextCompat.getColor(requireActivity(), R.color.color_theme_blue)
                )

                // Reset only clears ids, labels and the text field; nothing is requested until
                // Confirm runs onFirstRefresh.
                reset.setOnClickListener {
                    mStudentNoOrName = ""
                    // Index 0 of mBatchList, when present, is read for both the id check and the
                    // label. isBatch is computed before mBatchId is
                    // cleared.
                    isBatch = mBatchId == mBatchList.getOrNull(0)?.mId
                    mBatchId = ""
                    mDeptId = ""
                    mZyId = ""
                    mClassId = ""
                    // Shows the first batch's label, or nothing when no batches are loaded.
                    batchNameText?.text = mBatchList.getOrNull(0)?.mLabel
                    systemNameText?.text = ""
                    majorNameText?.text = ""
                    gradeNameText?.text = ""
                    name.setText("")
                }

                val affirm: TextView = mEasyPopupView.findViewById(R.id.student_affirm)
                affirm.background = MyDrawableUtils.setDrawable(
                    requireActivity(),
                    ContextCompat.getColor(requireActivity(), R.color.color_theme_blue),
                    22f,
                    false,
                    0f,
                    0
                )
                // Confirm copies the typed text into mStudentNoOrName, closes the popup and
                // requests page 1 with all current filters.
                affirm.setOnClickListener {
                    mStudentNoOrName = name.text.toString()
                    mEasyPopup?.dismiss()
                    onFirstRefresh()
                }
            }
            .setFocusAndOutsideEnable(true)
            .setOnDismissListener {
                // However the popup is closed, the screen label is deselected.
                v.tvScreen.isSelected = false
            }
            .setBackgroundDimEnable(true)
            .apply()
    }


    private fun showFunctionPopup(view: View) {
        mEasyPopup?.showAtAnchorView(view, 1, 0)
    }


    /**
     * The adapter starts with an empty list, and the observer fills it through setNewData and
     * addData.
     */
    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = AllListAdapter(mutableListOf())
        v.recycler.layoutManager = LinearLayoutManager(requireActivity())
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(requireActivity())
                .setColor(ContextCompat.getColor(requireActivity(), R.color.bg_color_f1))
                .setSize(15f)
                .setOrientation(DividerItemDecoration.VERTICAL)
                .setStyle(3)
                .build()
        )
    }

    private fun initEmptyView() {
        // The recycler's parent is passed only for layout parameters and the view is not attached;
        // the adapter attaches it as its empty view.
        mEmptyView = layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            v.recycler.parent as ViewGroup,
            false
        )
        val emptyViewTv: TextView = mEmptyView.findViewById(R.id.empty_view_tv)
        emptyViewTv.setText(R.string.no_data_hint_refresh)
        // Tapping the empty view retries page 1.
        emptyViewTv.setOnClickListener { onFirstRefresh() }
    }


    private fun onFirstRefresh() {
        // Does nothing while a refresh or load-more is flagged, so repeated taps or pulls cannot
        // start overlapping first-page requests.
        if (!isRefresh && !isLoadMore) {
            // Resets pageNo to 1 and shows the spinner before setting the flag and sending the
            // request.
            pageNo = 1
            v.swipe.setRefreshing(true)
            isRefresh = true

            // param1 is the title passed to newInstance, and it picks mBatchType: none, "1" or
            // "2". For these three titles the chosen mBatchId is sent with every request.
            when (param1) {
                "当前实习人数" -> {
                    mBatchType = ""
                    initAsk()
                }
                "顶岗实习人数" -> {
                    mBatchType = "1"
                    initAsk()
                }
                "跟岗实习人数" -> {
                    mBatchType = "2"
                    initAsk()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Page index sent with each request: it starts at 1, load-more raises it, and a refresh resets
     * it.
     */
    private var pageNo: Int = 1

    private fun initAsk() {
        Log.i("hhhhhhhhh", " dddd dddd  ")
        // Sends the current filters and page; the reply arrives through mPracticeStudentData.
        vm.getPracticeStudent(
            PracticeStudent(
                mBatchId = mBatchId,
                mBatchType = mBatchType,
                mClassId = mClassId,
                mDeptId = mDeptId,
                mPageNo = pageNo,
                mStudentNoOrName = mStudentNoOrName,
                mTeacherNoOrName = mTeacherNoOrName,
                mZyId = mZyId
            )
        )
    }

    /**
     * ARouter injection runs before the currentPage check, so currentPage and companyName are set
     * when the layout is chosen. Without a page key the base class creates the view; with one, the
     * pager layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ARouter.getInstance().inject(this);
        if (currentPage == null) return super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_practice_personnel_statistics, container, false)

    }

    /**
     * Filled in onViewCreated with one fragment per page, in pager order.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Tab titles that getPageTitle returns by position.
     */
    var titles = arrayOf("学员","企业")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The student search needs the binding, which only the form without a page key has
        if (currentPage == null) return super.onViewCreated(view, savedInstanceState)
        // init to the first page and set the custom tab adapter
        val studentFragment= StudentFragment()
        // Given a non-null currentPage, StudyFragment adds the matching child page in fl_study
        // instead of showing its course list.
        studentFragment.currentPage = currentPage
        fragments.add(studentFragment)
        val studyFragment= StudyFragment()
        studyFragment.currentPage = currentPage
        fragments.add(studyFragment)
        val companyFragment= CompanyFragment()
        companyFragment.currentPage = currentPage
        fragments.add(companyFragment)


        val vpPractice = view.vpPractice
        // Keeps one page on each side of the current one alive.
        vpPractice.offscreenPageLimit = 1
        // childFragmentManager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        vpPractice.adapter = MyPagerAdapter(childFragmentManager)
        vpPractice.setCurrentItem(0, false)



    }

    /**
     * Serves pages straight from fragments, so getCount is the number of fragments added and
     * getItem returns the same instances each time.
     */
    internal inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    @JvmField
    @Autowired
    var companyName: String? = null

    @JvmField
    @Autowired
    var currentPage: String? = null

    /**
     * Reads the same keys newInstance wrote; a fragment made without arguments keeps param1 null,
     * which matches no title in onFirstRefresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
}
