/*
 * Shows course statistics for the chosen batch, year, term and course name, with pull-to-refresh,
 * paged loading and a filter popup. When ARouter supplies a page key, it adds the matching child
 * page into fl_study instead. In list mode, initView builds the empty view, adapter, popup and
 * picker in that order. initData then sends the first page request plus the year, term and batch
 * requests and observes their replies, and initListener wires refresh and load-more. The popup
 * reuses the student filter layout with relabelled rows, and one options picker serves batch, year
 * and term according to mType. isRefresh and isLoadMore guard each request, so a new page is asked
 * for only when neither is set.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MySpannableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.popup.EasyPopup
import com.calvovan.lib_base_practice_personnel_statistics.R
import com.calvovan.lib_base_practice_personnel_statistics.adapter.EnterpriseAdapter
import com.calvovan.lib_base_practice_personnel_statistics.bean.BatchBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.LevelFirstBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.MySchoolBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudyBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudyResult
import com.calvovan.lib_base_practice_personnel_statistics.databinding.PersonnelFragmentStudyBinding
import com.calvovan.lib_base_practice_personnel_statistics.viewmodel.PersonnelViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [StudyFragment.newInstance] factory method to
 * create an instance of this fragment.
 * Made by newInstance it shows the course statistics of its binding; given a page key
 * (currentPage, injected by ARouter) it shows that child page in fl_study instead.
 */
class StudyFragment: BaseMVVMFragment<PersonnelViewModel,PersonnelFragmentStudyBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Expandable adapter whose items are lists of MultiItemEntity, each holding one course header
     * with its catalogue entries as sub-items.
     */
    private lateinit var mAdapter: EnterpriseAdapter
    /**
     * Inflated by initEmptyView and set on the adapter when a refresh yields no courses.
     */
    private var mEmptyView: View? = null
    private var mEasyPopup: EasyPopup? = null
    private var mPickerView: OptionsPickerView<Any>? = null
    /**
     * Popup row views assigned in initPopup's view listener; the picker callback writes the chosen
     * labels into them.
     */
    private var batchNameText: TextView? = null
    private var systemNameText: TextView? = null
    private var majorNameText: TextView? = null
    private var gradeNameText: TextView? = null
    /**
     * Set by onFirstRefresh and cleared when its reply is handled by the observer or hideWaiting.
     */
    private var isRefresh = false
    /**
     * Set by the load-more listener and cleared when that page's reply is handled; it also blocks
     * refreshes.
     */
    private var isLoadMore = false
    private var mBatchId = ""
    /**
     * Copied from the popup's name field on Confirm.
     */
    private var mCourseName = ""
    /**
     * Sent by initAsk: it is reset to 1 on refresh and raised by load-more.
     */
    private var page = 1
    /**
     * Year and term ids chosen in the picker; when null they are sent as empty strings.
     */
    private var mXn: String? = ""
    private var mXq: String? = ""
    /**
     * mBatchList is built from the batch reply, mYearList from the year reply or the cascade
     * reply, and mTermList from the term reply.
     */
    private var mBatchList = mutableListOf<MySchoolBean>()
    private var mYearList = mutableListOf<MySchoolBean>()
    private var mTermList = mutableListOf<MySchoolBean>()
    private var mClassList = mutableListOf<MySchoolBean>()
    /**
     * Starts as "全部" and becomes the first batch's name, then the picked batch's name.
     */
    private var batchName = "全部"
    /**
     * Set by each popup row before the picker opens, so the picker callback knows which list the
     * index refers to.
     */
    private var mType = ""
    private var isBatch = true

    /**
     * Order matters: initEmptyView and initRecycler need v.recycler, and mAdapter must exist
     * before initData and initListener use it.
     */
    override fun initView() {
        initEmptyView()
        initRecycler()
        initPopup()
        initWheel()
    }

    /**
     * The first page request goes out before the batch list arrives, so it carries no batch id.
     */
    override fun initData() {
        onFirstRefresh()
        vm.mStudyStudentData.observe(this){
            if (it?.result != null){
                v.tvStatic.visibility = View.VISIBLE
                // Each StudyResult becomes its own one-element list holding a LevelFirstBean, e.g.
                // 3 courses give three lists, each with one header whose sub-items are that
                // course's catalogue entries.
                val mData = arrayListOf<List<MultiItemEntity>>()
                (it.result as List<StudyResult>).forEach{ result ->
                    val list = arrayListOf<MultiItemEntity>()
                    val levelFirstBean = LevelFirstBean(result.mSumStudyNum.toString(),result.mId,result.mCourseName)
                    result.mCourseCatalogue.forEach { catalogue ->
                        levelFirstBean.addSubItem(catalogue)
                    }
                    list.add(levelFirstBean)
                    mData.add(list)
                }
                // A refresh replaces all rows, and an empty reply also shows mEmptyView.
                if (isRefresh){
                    mAdapter.setNewData(mData)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    if (mData.isEmpty()) mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                    // The count is the size of this reply, e.g. 5 courses shows "查询结果：课程5门".
                    v.tvStatic.text = MySpannableUtils.setNumColor("查询结果：课程${(it.result as List<StudyResult>).size}门", ContextCompat.getColor(activity!!, R.color.color_F67900))
                }
                // This check also runs after a refresh; an empty reply then ends load-more, so no
                // next page is asked for.
                if ((it.result as List<StudyResult>).isNotEmpty()) {
                    if (isLoadMore){
                        isLoadMore = false
                        mAdapter.addData(mData)
                        mAdapter.notifyDataSetChanged()
                        // Fewer than 11 courses marks the last page, while 11 or more lets the
                        // next scroll request page + 1.
                        if ((it.result as List<StudyResult>).size < 11){
                            mAdapter.loadMoreEnd()
                        }else{
                            mAdapter.loadMoreComplete()
                        }
                        // After a load-more, the count shows the number of courses in that page's
                        // reply.
                        v.tvStatic.text = MySpannableUtils.setNumColor("查询结果：课程${(it.result as List<StudyResult>).size}门", ContextCompat.getColor(activity!!, R.color.color_F67900))
                    }
                }else{
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }else{
                // A null result ends a pending refresh with an empty list and the empty view, and
                // ends a pending load-more without adding rows.
                if (isRefresh){
                    mAdapter.setNewData(arrayListOf())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }
                if (isLoadMore){
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }
        }
        // Year and term lists are loaded once here and only stored; their pickers open from the
        // popup rows.
        vm.getStudyStudentYear()
        vm.mStudyYearData.observe(this){
            if (!it?.result.isNullOrEmpty()){
                mYearList.clear()
                mYearList.addAll(it?.result as MutableList<MySchoolBean>)
            }
        }
        vm.getStudyStudentTerm()
        vm.mStudyTermData.observe(this){
            if (!it?.result.isNullOrEmpty()){
                mTermList.clear()
                mTermList.addAll(it?.result as MutableList<MySchoolBean>)
            }
        }
        // This replaces the year list and opens the picker with it directly, so mType must already
        // be "deptId" for the selection to be read from mYearList.
        vm.mSchoolBeanData.observe(this){
            if (!it?.result.isNullOrEmpty()){
                mYearList.clear()
                mYearList.addAll(it?.result as MutableList<MySchoolBean>)
                mPickerView?.setPicker(mYearList)
                mPickerView?.show()
            }else{
                Utils.getUtils().showToast("暂无数据")
            }
        }
        // Without a batch id, this loads the batch list whose first entry becomes the default.
        vm.getAllocationBatch()
        vm.mBatchData.observe(this){
            if (!it?.result.isNullOrEmpty()){
                mBatchList.clear()
                for (i in (it?.result as MutableList<BatchBean>).indices){
                    // Index 0 sets mBatchId, batchName and the screen label, so later requests use
                    // the first batch until another is picked.
                    if (i == 0){
                        mBatchId = it.result!![i].mId.toString()
                        batchName = it.result!![i].mBatchName
                        v.approveScreen.text = it.result!![i].mBatchName
                    }
                    // Each batch becomes a MySchoolBean with its id and name so the shared picker
                    // can show it.
                    mBatchList.add(MySchoolBean(null,it.result!![i].mId.toString(),it.result!![i].mBatchName,0))
                }
            }
        }
    }

    /**
     * Ends whichever request is still flagged; after the observer has handled a reply both flags
     * are false, so this then does nothing.
     */
    override fun hideWaiting() {
        if (isRefresh){
            mAdapter.setNewData(arrayListOf())
            isRefresh = false
            v.swipe.isRefreshing = false
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.notifyDataSetChanged()
        }
        if (isLoadMore){
            isLoadMore = false
            mAdapter.loadMoreEnd()
        }
    }

    override fun initListener() {
        // Pull-to-refresh starts page 1 only when idle; during a load-more the spinner is just
        // turned off.
        v.swipe.setOnRefreshListener {
            if (!isRefresh && !isLoadMore){
                onFirstRefresh()
            } else if (!isRefresh) {
                v.swipe.isRefreshing = false
            }
        }
        // Load-more raises page before asking, e.g. from 1 to 2, and onFirstRefresh sets it back
        // to 1.
        mAdapter.setOnLoadMoreListener({
            if (!isRefresh && !isLoadMore){
                isLoadMore = true
                page++
                initAsk()
            }
        },v.recycler)

        // The label starts at "全部" and opens the filter popup anchored to viewBottom when tapped.
        v.approveScreen.let { text ->
            text.text = "全部"
            MyDrawableUtils.setTextViewDrawable(activity!!,text,R.mipmap.lib_base_ic_spinner_gray,2,5)
            text.hint = "筛选"
            text.setOnClickListener {
                showFunctionPopup(v.viewBottom)
            }
        }
        // The count stays hidden until the first non-null reply.
        v.tvStatic.visibility = View.GONE
        v.tvStatic.background = MyDrawableUtils.setDrawable(activity!!, ContextCompat.getColor(activity!!, R.color.color_DFEAFF),10f,false,0f,0)

        v.recycler.addOnItemTouchListener(object : OnItemClickListener(){
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                mAdapter.getItem(position) as MutableList<MultiItemEntity>?
            }
        })
    }

    /**
     * Builds the popup once from the student filter layout and relabels its rows for course name,
     * batch, year and term.
     */
    private fun initPopup() {
        mEasyPopup = EasyPopup.create()
            .setContentView(activity!!, R.layout.personnel_popup_layout_student_item)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setOnViewListener { view ->
                view.findViewById<TextView>(R.id.tv_title).background = MyDrawableUtils.setDrawable(activity!!,ContextCompat.getColor(activity!!, R.color.bg_color_f1),10f,10f, 0f,0f,false,0f,0)
                val studentName = view.findViewById<EditText>(R.id.student_name)
                // The name row is retitled for course names, and its text becomes mCourseName on
                // Confirm.
                view.findViewById<TextView>(R.id.student_name_title).text = "课程名"
                val batchName = view.findViewById<TextView>(R.id.student_batch_name)
                MyDrawableUtils.setTextViewDrawable(activity!!,batchName,R.mipmap.lib_base_ic_spinner_gray,2,5)
                if (TextUtils.isEmpty(batchName.text)){
                    // this.batchName is the fragment's String field, not the local TextView of the
                    // same name, so the row starts with "全部" or the first batch's name.
                    batchName.text = this.batchName
                }
                batchName.setOnClickListener {
                    mType = "batchId"
                    // Batches come only from the load in initData, so an empty list shows a toast
                    // instead of the picker.
                    if (mBatchList.isEmpty()){
                        Utils.getUtils().showToast("暂无数据")
                        return@setOnClickListener
                    }
                    mPickerView?.setPicker(mBatchList)
                    mPickerView?.show()
                }
                batchNameText = batchName
                view.findViewById<TextView>(R.id.student_batch).text = "批次"
                val systemName = view.findViewById<TextView>(R.id.student_system_name)
                MyDrawableUtils.setTextViewDrawable(activity!!,systemName,R.mipmap.lib_base_ic_spinner_gray,2,5)
                systemName.setOnClickListener {
                    mType = "deptId"
                    // When no years are loaded yet, this requests data instead of opening an empty
                    // picker. mSchoolBeanData's observer fills mYearList and shows the picker when
                    // a non-empty result arrives, and otherwise toasts "暂无数据".
                    if (mYearList.isEmpty()){
                        vm.getAllocationBatch(mBatchId)
                    }else{
                        mPickerView?.setPicker(mYearList)
                        mPickerView?.show()
                    }
                }
                systemNameText = systemName
                view.findViewById<TextView>(R.id.student_system).text = "学年"
                val majorName = view.findViewById<TextView>(R.id.student_major_name)
                MyDrawableUtils.setTextViewDrawable(activity!!,majorName,R.mipmap.lib_base_ic_spinner_gray,2,5)
                // The third row is reused for terms, and picks from it land in mXq.
                majorName.setOnClickListener {
                    mType = "perfessionId"
                    mPickerView?.setPicker(mTermList)
                    mPickerView?.show()
                }
                majorNameText = majorName
                view.findViewById<TextView>(R.id.student_major).text = "学期"
                val gradeName = view.findViewById<TextView>(R.id.student_grade_name)
                MyDrawableUtils.setTextViewDrawable(activity!!,gradeName,R.mipmap.lib_base_ic_spinner_gray,2,5)
                gradeName.setOnClickListener {
                    mType = "classId"
                    mPickerView?.setPicker(mClassList)
                    mPickerView?.show()
                }
                // The class row, its title and line_1 are hidden, so only batch, year, term and
                // course name can be filtered.
                gradeName.visibility = View.GONE
                gradeNameText = gradeName
                view.findViewById<TextView>(R.id.student_grade).visibility = View.GONE
                view.findViewById<View>(R.id.line_1).visibility = View.GONE
                view.findViewById<ImageView>(R.id.tv_delete).setOnClickListener {
                    mEasyPopup?.dismiss()
                }
                view.findViewById<TextView>(R.id.student_reset).let { text ->
                    text.background = MyDrawableUtils.setDrawable(activity!!,
                        ContextCompat.getColor(activity!!, R.color.color_fff),22f,true,1f, ContextCompat.getColor(activity!!, R.color.color_theme_blue))
                    text.setOnClickListener {
                    }
                }
                view.findViewById<TextView>(R.id.student_affirm).let { text ->
                    text.background = MyDrawableUtils.setDrawable(activity!!,ContextCompat.getColor(activity!!, R.color.color_theme_blue),22f,false,0f,0)
                    // Confirm copies the course name, closes the popup and requests page 1 with
                    // the current batch, year and term.
                    text.setOnClickListener {
                        mCourseName = studentName.text.toString()
                        mEasyPopup?.dismiss()
                        onFirstRefresh()
                    }
                }
            }
            .setFocusAndOutsideEnable(true)
            .setOnDismissListener {
                // However the popup is closed, the screen label is deselected.
                v.approveScreen.isSelected = false
            }
            .setBackgroundDimEnable(true)
            .apply()
    }

    /**
     * Builds the shared bottom options picker; only options1 is used, as an index into the list
     * that mType names.
     */
    private fun initWheel() {
        val view = OptionsPickerBuilder(activity!!) { options1, options2, options3, selectedView ->
            when(mType){
                "batchId" ->{
                    // A batch pick replaces only the batch id and labels; the chosen year and term
                    // stay as they were.
                    isBatch = mBatchId == mBatchList[options1].mId
                    mBatchId = mBatchList[options1].mId
                    batchName = mBatchList[options1].mLabel
                    batchNameText?.text = batchName
                    v.approveScreen.text = batchName
                }
                "deptId" ->{
                    // Year picks are shown in the second row and stored in mXn.
                    systemNameText?.text = mYearList[options1].mLabel
                    if (mXn != mYearList[options1].mId){
                        mXn = mYearList[options1].mId
                    }
                }
                "perfessionId" ->{
                    // Term picks are shown in the third row and stored in mXq.
                    majorNameText?.text = mTermList[options1].mLabel
                    if (mXq != mTermList[options1].mId){
                        mXq = mTermList[options1].mId
                    }
                }
            }
        }
            .setLayoutRes(R.layout.lib_base_layout_pickerview_custom_options) { v ->
                v.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                    // Finish calls returnData, which hands the current wheel position to the
                    // callback above and then closes; Cancel only closes.
                    mPickerView?.returnData()
                    mPickerView?.dismiss()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    mPickerView?.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build<Any>()
        mPickerView = view
        val dialog = view?.dialog
        // As a dialog, the picker is pinned to the bottom with a slide animation and stretched to
        // the screen width.
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            mPickerView?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
                val lp = dialogWindow.attributes
                // widthPixels gives the full width, e.g. 1080 on a 1080-pixel-wide screen.
                lp.width = resources.displayMetrics.widthPixels
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialogWindow.attributes = lp
            }
        }
    }

    private fun showFunctionPopup(view: View) {
        mEasyPopup?.showAtAnchorView(view, 1, 0)
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        // The adapter starts with no rows, and the observer fills it through setNewData and
        // addData.
        mAdapter = EnterpriseAdapter(arrayListOf<MutableList<MultiItemEntity>>(),activity!!)
        v.recycler.apply {
            layoutManager = LinearLayoutManager(activity!!)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity!!)
                    .setColor(ContextCompat.getColor(activity!!, R.color.bg_color_f1))
                    .setSize(15.0f)
                    .setOrientation(RecyclerView.VERTICAL)
                    .setStyle(2)
                    .build()
            )
        }
    }

    private fun initEmptyView() {
        val parent = v.recycler.parent as ViewGroup
        // The recycler's parent is passed only for layout parameters and the view is not attached;
        // the adapter attaches it as its empty view.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view,parent,false)
        mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)?.let { textView ->
            textView.setText(R.string.no_data_hint_refresh)
            textView.setOnClickListener {
                // Tapping the empty view retries page 1.
                onFirstRefresh()
            }
        }
    }

    private fun onFirstRefresh(){
        // Whenever no request is flagged, this shows the spinner, goes back to page 1 and sends
        // the request; while one is flagged, it does nothing.
        if (!isRefresh && !isLoadMore){
            v.swipe.isRefreshing = true
            page = 1
            isRefresh = true
            initAsk()
        }
    }

    private fun initAsk(){
        // Sends the current filters and page, with null year or term ids sent as empty strings;
        // the reply arrives through mStudyStudentData.
        vm.getStudyStudent(
            StudyBean(
                mBatchId = mBatchId,
                mCourseName = mCourseName,
                mPage = page,
                mXn = mXn ?: "",
                mXq = mXq ?: "")
        )
    }

    /**
     * ARouter injection runs before the currentPage check, so the page key is known when the
     * layout is chosen. Without one the base class creates the view; with one, the layout holding
     * fl_study is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        ARouter.getInstance().inject(this);

        if (currentPage == null) return super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_study, container, false)
    }

    @JvmField
    @Autowired
    var companyName : String? = null

    @JvmField
    @Autowired
    var currentPage : String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The course statistics need the binding, which only the form without a page key has
        if (currentPage == null) return super.onViewCreated(view, savedInstanceState)
        // Each known page key adds its fragment into fl_study through childFragmentManager, and an
        // unknown key leaves fl_study empty.
        val fragmentManager = childFragmentManager
        when(currentPage) {
            "attperpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, StudyFragmentJobFragment())
                    .commit()
            }
            "attndpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, StudyAttenceFragment())
                    .commit()
            }
            "rectfypage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, ProblemRectificationFragment())
                    .commit()
            }
            "fabriccasepage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, FabricCaseFragment())
                    .commit()
            }
            "projectpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, ProjectFragment())
                    .commit()
            }
            "weekdaypage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, WeekDayFragment())
                    .commit()
            }
            "internshippage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, InternshipFragment())
                    .commit()
            }

            "finalreportpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, FinalReportFragment())
                    .commit()
            }

            "graduatereportpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, GraduatePaperFragment())
                    .commit()
            }

            else -> {

            }
        }
    }

    /**
     * Reads the keys newInstance wrote; a fragment created without arguments leaves both null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * newInstance stores both strings in the arguments Bundle, which onCreate reads back, so they
     * are still there when the system recreates the fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            StudyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
