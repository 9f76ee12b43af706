/*
 * Builds and submits an enterprise inspection application as one RecyclerView form. Its rows are
 * InspectAdd items, told apart by an integer type: date, a block of text fields, headers,
 * attachments, signature, and either participants (when param1 is "0") or an approval entry. When
 * param2 holds an enterprise id, the fetched details fill in and lock the company fields. The
 * nature label is resolved by whichever of the details and the nature dictionary arrives second.
 * On commit, the form is checked and the signature screen opened; the drawn signature is uploaded,
 * and the mSignData observer reads the form again and sends the multipart submission. Participants
 * come back through a uni-app callback or a sticky event, and both write into the row at mIndex.
 */
package com.calvovan.lib_base_enterprise.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_base_attr.event.PracticeApvRefresh
import com.example.lib_base_attr.okutil.GsonUtil
import com.example.lib_base_attr.utils.UnifiedCodeValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wellebex.lib_base_mvvm.GsonMvvmUtil
import com.wellebex.lib_base_mvvm.entity.InsUserInfo
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.PersonnelBean
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.wheel.WheelSelectDate
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.InspectAddAdapter
import com.calvovan.lib_base_enterprise.bean.EnterpriseDetailsBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.bean.InspectAdd
import com.calvovan.lib_base_enterprise.bean.InspectAddBean
import com.calvovan.lib_base_enterprise.bean.InspectApproveList
import com.calvovan.lib_base_enterprise.bean.InspectContent
import com.calvovan.lib_base_enterprise.bean.InspectStaffList
import com.calvovan.lib_base_enterprise.bean.InspectTextList
import com.calvovan.lib_base_enterprise.databinding.EnterpriseFragmentInspectBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import io.dcloud.feature.sdk.DCUniMPSDK
import java.io.File
import java.text.MessageFormat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 企业考察申请
 */
@BindEventBus
class InspectFragment : BaseMVVMFragment<EnterpriseViewModel, EnterpriseFragmentInspectBinding>() {

    lateinit var mAdapter: InspectAddAdapter
    /**
     * Position of the row last tapped. The date picker, the signature result and participant
     * selection all write into this row.
     */
    private var mIndex = 0
    private lateinit var mWheelSelectDate: WheelSelectDate
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Key passed to the date picker, so only dates picked for the inspection time are written
     * back.
     */
    private val START_TIME = "start_time"
    /**
     * True when the signature screen was opened from the commit button, so its result is uploaded.
     * False when it was opened from a row, so its path is stored in the form.
     */
    var isSign = false
    /**
     * Index into the tapped row's approveList for an approval signature; -1 sends the signature to
     * the row's own content.
     */
    var mIndexTwo = -1
    private var mAttachments = ""
    private var mEntSign = ""
    /**
     * Filled from the "考察时间" row both at commit and again in the mSignData observer.
     */
    private var mInspectDate = ""
    /**
     * Comma-joined participant values; mJoinTeacherName holds the matching names in the same
     * order.
     */
    private var mJoinTeacher = ""
    private var mJoinTeacherName = ""
    private var name = ""         //招聘单位
    private var uscc = ""         //统一社会信用代码
    private var addr = ""         //地址
    private var entNature = ""     //企业性质
    private var entStuffNum = ""     //企业总人数
    private var fixedAssets = ""     //固定资产
    private var tel = ""          //联系电话
    private var gwnr = ""         //工作岗位
    private var ssqk = ""         //提供食宿情况
    private var sxqbx = ""        //实习期保险
    private var avgSalary = ""       //企业平均工资
    private var internshipSubsidy = ""  //试用期限及生活补助
    /**
     * These fields and the ones above are copied from the text row by exact title before
     * InspectContent is built.
     */
    private var predictionSalary = ""
    private var byhtbx = ""
    private var zyrs = ""
    private var entDesc = ""

    /**
     * Kept so the nature dictionary, if it arrives after the details, can still set the nature
     * label.
     */
    private var companyDetailsInfo: EnterpriseDetailsBean? = null
    /**
     * Filled from the nature dictionary and given to the "性质" row as its options in initRecycler.
     */
    private val mChatTypeList: MutableList<EnterpriseType> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance puts both values in the arguments; param1 "0" selects application mode and
        // param2 is the enterprise id.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun initView() {
        // initRecycler reads param1, which onCreate has already set, to choose between the
        // participant rows and the approval row.
        initEntType()
        initRecycler()
        initWheel()
        // The callback is registered only when uni-app selection is on; onDestroy clears it under
        // the same check.
        if (AllSchoolSetUtils.getUniSelectPeople()) {
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack({ unimpId, eventName, data, callback ->
                //回调的数据
                if (eventName != null && "selectJavaPeoples" == eventName) {
                    getSelectPersons(data)
                }
                Log.i("hhhhhh  ", "选择参与人员回调 " + GsonMvvmUtil.gsonToString(eventName) + "   " + GsonMvvmUtil.gsonToString(data))
                callback.invoke("选择人员回调")
            })
        }

    }

    /**
     * Loads the nature dictionary. Unlike the list screen, no "全部" entry is added here.
     */
    private fun initEntType() {
        vm.getEnterpriseType("sx_company_nature")
        vm.entType.observe(this, {
            if (it.result != null) {
                hideWaitingDialog()
                hideWaitingDialog()
                mChatTypeList.clear()
                val size = it.result!!.size
                if (size > 0) {
                    for (i in 0 until size) {
                        mChatTypeList.add(EnterpriseType(it.result!![i].value, it.result!![i].text))
                    }
                }
            }
            // Runs only if the enterprise details arrived first. The stored nature code is matched
            // against the dictionary, so a code equal to some entNatureNum shows that entry's
            // entNatureName.
            if (companyDetailsInfo != null){
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].type == 2){
                        if (!mAdapter.data[i].textList.isNullOrEmpty()){
                            for (list in mAdapter.data[i].textList!!) {
                                if (list.title == "性质"){
                                    // contentId, the value that is submitted, is set even when no
                                    // dictionary entry matches; the label is set only on a match.
                                    list.contentId = companyDetailsInfo!!.mEntNature
                                    for (type in mChatTypeList) {
                                        if (companyDetailsInfo!!.mEntNature == type.entNatureNum){
                                            list.content = type.entNatureName
                                            break
                                        }
                                    }
                                    // With isEdit set to 1 and no input type, the row shows the
                                    // fetched value and cannot be edited.
                                    list.isEdit = 1
                                    list.inputType = InputType.TYPE_NULL
                                }
                            }
                            mAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        })
    }

    private fun initWheel() {
        //时间选择器
        mWheelSelectDate = WheelSelectDate(requireActivity(), null, 0, "yyyy-MM-dd")
        // Writes the picked date into the row at mIndex, which the child-click handler set to the
        // date row.
        mWheelSelectDate.setWheelSelectCustomListenner2 { key, dateTime, date ->
            if (key == START_TIME){
                mAdapter.getItem(mIndex)?.content = dateTime
                mAdapter.notifyItemChanged(mIndex)
            }
        }
    }

    override fun initData() {
        //提交考察结果
        vm.mInspectAddData.observe(this, {
            // status is compared as the string "200". Success returns result 201 and posts the
            // refresh event before the activity closes.
            if (it.status == "200") {
                requireActivity().setResult(201, Intent())
                EventBus.getDefault().post(PracticeApvRefresh(true))
                requireActivity().finish()
            }
            // The server message is shown on success and on failure alike.
            Utils.getUtils().showToast(it.message)
        })

        // param2 can arrive as the text "null", which is treated the same as empty, and no details
        // request is sent.
        if (!param2.isNullOrEmpty() && param2 != "null"){
            param2?.let { vm.getEnterpriseDetails(it) }
        }
        vm.mEnterpriseDetailsData.observe(this, {
            if (it.result != null){
                companyDetailsInfo = it.result!!
                // Fills the company fields of the first type-2 row that has text rows, matched by
                // exact title, then stops.
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].type == 2) {
                        if (!mAdapter.data[i].textList.isNullOrEmpty()){
                            for (list in mAdapter.data[i].textList!!) {
                                when(list.title){
                                    "招聘单位" -> {
                                        list.content = it.result!!.mName
                                        list.isEdit = 1
                                        list.inputType = InputType.TYPE_NULL
                                    }
                                    "地址" -> {
                                        list.content = it.result!!.mAddr
                                        list.isEdit = 1
                                        list.inputType = InputType.TYPE_NULL
                                    }
                                    "联系电话" -> {
                                        list.content = it.result!!.mTel
                                        list.isEdit = 1
                                        list.inputType = InputType.TYPE_NULL
                                    }
                                    "统一社会信用代码" -> {
                                        list.content = it.result!!.mUscc
                                        list.isEdit = 1
                                        list.inputType = InputType.TYPE_NULL
                                    }
                                    "性质" -> {
                                        list.contentId = it.result!!.mEntNature
                                        for (type in mChatTypeList) {
                                            // The label resolves only if the dictionary has
                                            // already loaded; if not, the entType observer fills
                                            // it in later through companyDetailsInfo.
                                            if (it.result!!.mEntNature == type.entNatureNum){
                                                list.content = type.entNatureName
                                                break
                                            }
                                        }
                                        list.isEdit = 1
                                        list.inputType = InputType.TYPE_NULL
                                    }
                                    "企业总人数" -> {
                                        list.content = it.result!!.mEmployeesNum
                                        list.inputType = InputType.TYPE_CLASS_NUMBER
                                        list.isEdit = 1
                                    }
                                    "固定资产" -> {
                                        list.content = it.result!!.mFixedAssets
                                        list.inputType = InputType.TYPE_NULL
                                        list.isEdit = 1
                                    }
                                }
                            }
                            mAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        })
        vm.mSignData.observe(this, {
            // Submits only in application mode and only when the result is non-empty. Its first
            // element becomes the last argument of InspectAddBean.
            if (!it.result.isNullOrEmpty() && param1 == "0") {
                val mPathList: MutableList<String> = ArrayList()
                // Reset before the form is read again, so values from an earlier attempt do not
                // build up.
                mJoinTeacher = ""
                mJoinTeacherName = ""
                var mMainSign = ""
                for (add in mAdapter.data) {
                    when (add.title) {
                        "考察时间" -> {
                            // A missing inspection date aborts the submission here as well as at
                            // commit.
                            if (add.content.isNullOrEmpty()){
                                Utils.getUtils().showToast("请选择考察时间")
                                return@observe
                            }
                            mInspectDate = add.content.toString()
                        }
                        "走访单位负责人签字" -> {
                            // The signer title appears on both a header row (type 3) and the
                            // signature row (type 5), so the type check picks the image path.
                            if (add.type == 5){
                                mMainSign = add.content ?: ""
                            }
                        }
                    }
                    if (!add.textList.isNullOrEmpty()) {
                        // Text rows are read again without the required-field checks that the
                        // commit button runs.
                        Log.i("pppppppp  ", "eeeeeeeeeeeeeeeeeeeeeee ")
                        for (list in add.textList!!) {
                            when (list.title) {
                                "招聘单位" -> name = list.content.toString()
                                "统一社会信用代码" -> uscc = list.content.toString()
                                "地址" -> addr = list.content.toString()
                                "性质" -> entNature = list.contentId.toString()
                                "联系电话" -> tel = list.content.toString()
                                "固定资产" -> fixedAssets = list.content.toString()
                                "工作岗位和内容" -> gwnr = list.content.toString()
                                "提供食宿情况" -> ssqk = list.content.toString()
                                "实习期保险" -> sxqbx = list.content.toString()
                                "企业平均工资(元/月)" -> avgSalary = list.content.toString()
                                "试用期限及生活补助" -> internshipSubsidy = list.content.toString()
                                "试用期后工资预计" -> predictionSalary = list.content.toString()
                                "学生毕业后签订合同、缴纳保险情况" -> byhtbx = list.content.toString()
                                "招聘专业及男女人数" -> zyrs = list.content.toString()
                                "用工单位描述" -> entDesc = list.content.toString()
                                "企业总人数" -> entStuffNum = list.content.toString()
                            }
                        }
                    }
                    // Every attachment path from any row is gathered and then sent as one part
                    // named "file".
                    if (!add.imageList.isNullOrEmpty()) {
                        mPathList.addAll(add.imageList!!)
                    }
                    if (!add.staffList.isNullOrEmpty()) {
                        // Participant values are joined with commas and the trailing comma is
                        // removed. If the saved username is not among them, it is appended. Values
                        // "a","b" with user "c" give "a,b,c".
                        var isUserId = false
                        for (staff in add.staffList!!) {
                            if (!isUserId){
                                isUserId = staff.content == SPUtils.get(requireActivity(), "username", "")
                            }
                            mJoinTeacher += staff.content + ","
                            mJoinTeacherName += staff.title + ","
                        }
                        if (mJoinTeacher.isNotEmpty()) mJoinTeacher = mJoinTeacher.substring(0, mJoinTeacher.length - 1)
                        if (mJoinTeacherName.isNotEmpty()) mJoinTeacherName = mJoinTeacherName.substring(0, mJoinTeacherName.length - 1)
                        if (!isUserId) {
                            mJoinTeacher += "," + SPUtils.get(requireActivity(), "username", "")
                            mJoinTeacherName += "," + SPUtils.get(requireActivity(), "user_name", "")
                        }
                    }
                }
                // The same text part is passed as the tag for both the signature upload and the
                // attachment upload.
                val tag = "zhsx_inspect".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val fileList: MutableList<File> = ArrayList()

                if (mPathList.isNotEmpty()) {
                    for (path in mPathList) {
                        fileList.add(File(path))
                    }
                }
                val partList: MutableList<MultipartBody.Part> = ArrayList()
                for (file in fileList) {
                    val fbody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    partList.add(MultipartBody.Part.createFormData("file", file.name, fbody))
                }

                //签名
                val mEntSignList: MutableList<File> = ArrayList()
                // The signer's image, if drawn, becomes one part named "file".
                if (mMainSign.isNotEmpty()){
                    mEntSignList.add(File(mMainSign))
                }
                val signList: MutableList<MultipartBody.Part> = ArrayList()
                if (mEntSignList.isNotEmpty()) {
                    for (file in mEntSignList) {
                        val fbody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        signList.add(MultipartBody.Part.createFormData("file", file.name, fbody))
                    }
                }

                // param2.equals("") is true only for an empty enterprise id.
                vm.getEnterpriseInspectAdd(tag, signList, tag, partList, InspectAddBean(mAttachments,
                    param2.toString(), mEntSign, InspectContent(name, uscc, addr, entNature, entStuffNum, fixedAssets, tel, gwnr, ssqk, sxqbx, avgSalary, internshipSubsidy, predictionSalary, byhtbx, zyrs, entDesc),
                    mInspectDate, mJoinTeacher, mJoinTeacherName, param2.equals(""), if (!it.result.isNullOrEmpty()) it.result!![0] else ""
                ))
            }
        })
    }

    override fun initListener() {
        // The commit button is styled here, and in application mode it checks the form before the
        // signature screen opens.
        getV().btCommit.text = "确定"
        getV().btCommit.background = MyDrawableUtils.setDrawable(requireActivity(), ContextCompat.getColor(requireActivity(),
                R.color.color_theme_blue), 22f, false, 0f, 0)
        getV().btCommit.setOnClickListener {
            // Outside application mode the commit button does nothing.
            if (param1 == "0") {
                val mPathList: MutableList<String> = ArrayList()
                mJoinTeacher = ""
                mJoinTeacherName = ""
                var mMainSign = ""
                for (add in mAdapter.data) {
                    when (add.title) {
                        "考察时间" -> {
                            if (add.content.isNullOrEmpty()){
                                Utils.getUtils().showToast("请选择考察时间")
                                return@setOnClickListener
                            }
                            mInspectDate = add.content.toString()
                        }
                        "走访单位负责人签字" -> {
                            if (add.type == 5){
                                mMainSign = add.content.toString()
                            }
                        }
                    }
                    if (!add.textList.isNullOrEmpty()) {
                        for (list in add.textList!!) {
                            // Required fields are found with contains on the title; a blank or
                            // whitespace-only value shows a prompt and stops the commit.
                            if (list.title!!.contains("招聘单位")){
                                if (list.content?.trim().isNullOrEmpty()){
                                    Utils.getUtils().showToast("请输入招聘单位")
                                    return@setOnClickListener
                                }
                            }
                            if (list.title!!.contains("统一社会信用代码")){
                                if (list.content?.trim().isNullOrEmpty()){
                                    Utils.getUtils().showToast("请输入统一社会信用代码")
                                    return@setOnClickListener
                                }
                            }
                            // A credit code that fails CodeValidate stops the commit with no
                            // prompt from this code.
                            if (list.title!!.contains("统一社会信用代码") && !UnifiedCodeValidator.CodeValidate(activity, list.content))
                            {
                                return@setOnClickListener
                            }
                            if (list.title!!.contains("地址")){
                                if (list.content?.trim().isNullOrEmpty()){
                                    Utils.getUtils().showToast("请输入地址")
                                    return@setOnClickListener
                                }
                            }
                            if (list.title!!.contains("联系电话")){
                                if (list.content?.trim().isNullOrEmpty()){
                                    Utils.getUtils().showToast("请输入联系电话")
                                    return@setOnClickListener
                                }
                            }
                            // Copies each field by exact title. A title missing from this when
                            // list is left out of InspectContent.
                            when (list.title) {
                                "招聘单位" -> name = list.content.toString()
                                "统一社会信用代码" -> uscc = list.content.toString()
                                "地址" -> addr = list.content.toString()
                                "性质" -> entNature = list.contentId.toString()
                                "联系电话" -> tel = list.content.toString()
                                "固定资产" -> fixedAssets = list.content.toString()
                                "工作岗位和内容" -> gwnr = list.content.toString()
                                "提供食宿情况" -> ssqk = list.content.toString()
                                "实习期保险" -> sxqbx = list.content.toString()
                                "企业平均工资(元/月)" -> avgSalary = list.content.toString()
                                "试用期限及生活补助" -> internshipSubsidy = list.content.toString()
                                "试用期后工资预计" -> predictionSalary = list.content.toString()
                                "学生毕业后签订合同、缴纳保险情况" -> byhtbx = list.content.toString()
                                "招聘专业及男女人数" -> zyrs = list.content.toString()
                                "用工单位描述" -> entDesc = list.content.toString()
                                "企业总人数" -> entStuffNum = list.content.toString()
                            }
                        }
                    }
                    if (!add.imageList.isNullOrEmpty()) {
                        mPathList.addAll(add.imageList!!)
                    }
                    if (!add.staffList.isNullOrEmpty()) {
                        var isUserId = false
                        for (staff in add.staffList!!) {
                            if (!isUserId){
                                isUserId = staff.content == SPUtils.get(requireActivity(), "username", "")
                            }
                            mJoinTeacher += staff.content + ","
                            mJoinTeacherName += staff.title + ","
                        }
                        if (mJoinTeacher.isNotEmpty()) mJoinTeacher = mJoinTeacher.substring(0, mJoinTeacher.length - 1)
                        if (mJoinTeacherName.isNotEmpty()) mJoinTeacherName = mJoinTeacherName.substring(0, mJoinTeacherName.length - 1)
                        if (!isUserId) {
                            mJoinTeacher += "," + SPUtils.get(requireActivity(), "username", "")
                            mJoinTeacherName += "," + SPUtils.get(requireActivity(), "user_name", "")
                        }
                    }
                }
                // With isSign set to true, the signature result is uploaded rather than stored in
                // a row.
                isSign = true
                checkWritePermissionsSignature(requireActivity())
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mIndex = position
            // Child clicks are row-level, so the signature index is reset and a result goes to the
            // row's content.
            mIndexTwo = -1
            val item: InspectAdd? = mAdapter.getItem(position)
            when (view.id) {
                R.id.period_content -> {
                    if (item?.title == "考察时间") {
                        // Only the inspection time row opens the date picker, keyed with
                        // START_TIME.
                        mWheelSelectDate.showTimePickerView(START_TIME, null)
                    }
                }
                R.id.sign_img -> {
                    // From the signature row, the drawn signature's path is stored in the row at
                    // mIndex.
                    isSign = false
                    checkWritePermissionsSignature(requireActivity())
                }
                R.id.tv_add -> {
                    // The uni-app picker receives the current participants of this row; the native
                    // PersonnelActivity receives their ids as a comma list.
                    if (AllSchoolSetUtils.getUniSelectPeople()) {
                        getStarUniapp()
                    } else {
                        val list = mAdapter.data[position].staffList
                        var id = ""
                        for (inspectStaffList in list!!) {
                            // Joins the ids and removes the trailing comma, so ids 3 and 7 give
                            // "3,7".
                            id = MessageFormat.format("{0}{1}", id, inspectStaffList.id.toString() + ",")
                        }
                        if (id.length > 0) {
                            id = id.substring(0, id.length - 1)
                        }
                        ARouter.getInstance().build("/app/dispatch/PersonnelActivity")
                                .withString("type", "nb")
                                .withString("showtype", "否")
                                .withString("selectUserIds", id)
                                .navigation()
                    }
                }
            }
        }
        // Each tap records the position and installs a FlowListener bound to it, replacing the one
        // from the previous tap.
        getV().recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mIndex = position
                mAdapter.setFlowListener(object : InspectAddAdapter.FlowListener{
                    override fun getOpinionClick(adapter: BaseQuickAdapter<*, *>?, view: View?, psit: Int) {
                        val bean: InspectApproveList? = mAdapter.getItem(position)?.approveList?.get(psit)
                        // Only an approval entry with dataStatus "1" opens the comment popup; the
                        // edited text is written back to its reason.
                        if (bean?.dataStatus == "1" ) {
                            val customEditTextBottomPopup = CustomEditTextBottomPopup(requireActivity())
                            customEditTextBottomPopup.setComment(bean?.reason)
                            XPopup.Builder(requireActivity()).autoOpenSoftInput(true).asCustom(customEditTextBottomPopup).show()
                            customEditTextBottomPopup.setOnFinishClickListener { _, comment ->
                                bean?.reason = comment
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun getSignatureClick(adapter: BaseQuickAdapter<*, *>?, view: View?, psit: Int) {
                        // Points the signature result at this approval entry's signFile rather
                        // than at the row content.
                        mIndexTwo = psit
                        val bean: InspectApproveList? = mAdapter.getItem(position)?.approveList?.get(psit)
                        if (bean?.dataStatus == "1" ) {
                            isSign = false
                        }
                        checkWritePermissionsSignature(requireActivity())

                    }
                })
            }
        })
    }

    /**
     * Titles are keys: prefill, validation and submission all find rows by these exact strings, so
     * a renamed title here breaks those lookups.
     */
    private fun initRecycler() {
        val list: MutableList<InspectAdd> = ArrayList()
        list.add(InspectAdd(1, "考察时间", null, null, "请选择考察时间", null, true, null, null, null, null))
        val textList: MutableList<InspectTextList> = ArrayList()
        textList.add(InspectTextList("招聘单位", null, null, "请输入", 2, null, true, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("统一社会信用代码", null, null, "请输入", 2, null, true, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("地址", null, null, "请输入", 2, null, true, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("性质", null, null, "请选择", 0, null, false, InputType.TYPE_NULL, 0, mChatTypeList, null))
        textList.add(InspectTextList("企业总人数", null, null, "请输入", 2, null, false, InputType.TYPE_CLASS_NUMBER, 0, null, null))
        textList.add(InspectTextList("固定资产", null, null, "请输入", 2, null, false, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("联系电话", null, null, "请输入", 2, null, true, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("工作岗位和内容", null, null, "请输入", 2, null, false, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("提供食宿情况", null, null, "请输入", 2, null, false, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("实习期保险", null, null, "请输入", 2, null, false, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("企业平均工资(元/月)", null, null, "请输入", 3, null, false, InputType.TYPE_CLASS_TEXT, 1, null, null))
        textList.add(InspectTextList("试用期限及生活补助", null, null, "请输入", 3, null, false, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("试用期后工资预计", null, null, "请输入", 3, null, false, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("学生毕业后签订合同、缴纳保险情况", null, null, "请输入", 3, null, false, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("招聘专业及男女人数", null, null, "请输入", 3, null, false, InputType.TYPE_NULL, 0, null, null))
        textList.add(InspectTextList("用工单位描述", null, null, "请输入", 3, null, false, InputType.TYPE_NULL, 0, null, null))
        list.add(InspectAdd(2, null, null, null, null, null, false, textList, null, null, null))
        list.add(InspectAdd(3, "附件", null, null, null, null, false, null, null, null, null))
        list.add(InspectAdd(4, null, null, null, null, null, false, null, mutableListOf(), null, null))
        list.add(InspectAdd(3, "走访单位负责人签字", null, null, null, null, false, null, null, null, null))
        list.add(InspectAdd(5, "走访单位负责人签字", null, null, null, null, false, null, null, null, null))
        // Application mode ends with an empty participant list (type 6). Otherwise it ends with
        // one approval entry (type 7) for the current user, dated today with dataStatus "1".
        if (param1 == "0"){
            list.add(InspectAdd(3, "添加参与人员", null, null, null, null, false, null, null, null, null))
            list.add(InspectAdd(6, null, null, null, null, null, false, null, null, mutableListOf(), null))
        }else{
            list.add(InspectAdd(3, "参与人员签字", null, null, null, null, false, null, null, null, null))
            val approveList: MutableList<InspectApproveList> = ArrayList()
            val name = SPUtils.get(requireActivity(),"user_id", "") as String
            val userName = SPUtils.get(requireActivity(),"user_name", "") as String
            val date: String = DateUtil.currentDate("yyyy-MM-dd")
            approveList.add(InspectApproveList(name, null, null, null, userName, null, null, date, "1", null, null, false))
            list.add(InspectAdd(7, null, null, null, null, null, false, null, null, null, approveList))
        }

        mAdapter = InspectAddAdapter(list, requireActivity())
        getV().recycler.layoutManager = LinearLayoutManager(requireActivity())
        getV().recycler.adapter = mAdapter
        getV().recycler.addItemDecoration(RecyclerViewDivider.Builder(requireActivity()).setColor(ContextCompat.getColor(requireActivity(), R.color.bg_color_f1)).setSize(15f).setOrientation(RecyclerView.VERTICAL).setStyle(2).build())

    }

    //启动uniapp
    private fun getStarUniapp() {
        // Passes the current participants of row mIndex as JSON, so the selector opens with them
        // already chosen.
        val nativeInfo = JSONObject()
        try {
            nativeInfo.put("selectPeoples", GsonUtil.gsonToString(mAdapter.data[mIndex].staffList))
            nativeInfo.put("native_type", "selectJavaPeoples")
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        // Session values read from SPUtils are passed to the uni-app at launch.
        val mStartUniAppData = JSONObject()
        try {
            mStartUniAppData.put("token", SPUtils.get(activity, "token", ""))
            mStartUniAppData.put("IP", UrlUtil.getUrls())
            mStartUniAppData.put("action", "redirect")
            mStartUniAppData.put("personnelId", SPUtils.get(activity, "user_id", ""))//personnelId	人员信息id	string	是
            mStartUniAppData.put("name", SPUtils.get(activity, "user_name", ""))//name	老师姓名	string	是
            mStartUniAppData.put("account", SPUtils.get(activity, "username", ""))//account	教工号	string	是
            mStartUniAppData.put("xuehao", SPUtils.get(activity, "username", ""))
            mStartUniAppData.put("isGeneration", SPUtils.get(activity, "is_generation", ""))
            mStartUniAppData.put("nativeInfo", nativeInfo)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        // Opens the staff list page with the token, server address and action also added to the
        // query string.
        DCUniMPSDK.getInstance().openUniMP(activity, "__UNI__XXXXXXX", null,
                "pages/" + "StaffList/StaffList" + (if ("StaffList/StaffList".contains("?")) "&" else "?") + "token=" + SPUtils.get(activity, "token", "") + "&IP=" + UrlUtil.getUrls() + "&action=redirect"
                        + "", mStartUniAppData)
    }
    /**
     * A sticky event with code 0 carries the selection from PersonnelActivity. Every user marked
     * isSelect in every group replaces the participants of row mIndex.
     */
    override fun receiveStickyEvent(event: Event<*>?) {
        super.receiveStickyEvent(event)
        if (event != null && event.code == 0) {
            val mData: List<PersonnelBean> = event.data as List<PersonnelBean>
            val inspectStaffLists = mAdapter.data[mIndex].staffList ?: ArrayList()
            inspectStaffLists.clear()
            for (bean in mData) {
                for (chooseUser in bean.choolseUsersModels) {
                    if (chooseUser.isSelect) {
                        val username = chooseUser.userNo
                        val name = chooseUser.userName
                        val id = chooseUser.userId
                        inspectStaffLists.add(InspectStaffList(name, username, id))
                    }
                }
            }
            mAdapter.notifyItemChanged(mIndex)
            // The event is removed so it is not delivered again to a later subscriber.
            EventBusUtils.removeStickyEvent(event)
        }
    }
    /**
     * Only a fastjson JSONArray is parsed. It goes through Gson into InsUserInfo, and the users
     * replace the participants of row mIndex.
     */
    private fun getSelectPersons(us_data: Any) {
        if (us_data is JSONArray) {
            val inspectStaffLists = mAdapter.data[mIndex].staffList ?: ArrayList()
            inspectStaffLists.clear()
            val userInfoList: List<InsUserInfo> = Gson().fromJson(us_data.toString(), object : TypeToken<List<InsUserInfo?>?>() {}.type)

            for (newUserInfo in userInfoList) {
                val username = newUserInfo.gonghao
                val name = newUserInfo.name
                val id = newUserInfo.id.toString()
                val guid = newUserInfo.guid
                inspectStaffLists.add(InspectStaffList(name, username, id, guid))
            }
        }
        // The row is redrawn even when the data was not a JSONArray and nothing changed.
        mAdapter.notifyItemChanged(mIndex)
    }

    override fun onDestroy() {
        if (AllSchoolSetUtils.getUniSelectPeople()) {
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack(null)
        }
        super.onDestroy()
    }

    /**
     * Code 2 matches the requestPermissions call below, so EasyPermissions calls this again once
     * both storage permissions are granted.
     */
    @AfterPermissionGranted(2)
    private fun openSignatureAfterGrant() {
        checkWritePermissionsSignature(activity)
    }

    fun checkWritePermissionsSignature(activity: Activity) {
        val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        // With both permissions held, the signature screen opens with request code 100; otherwise
        // a permission request is made.
        if (EasyPermissions.hasPermissions(activity, *permissions)) {
            ARouter.getInstance().build("/signlibrary/SignatureActivity").navigation(activity, 100)
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.permission_sign), 2, *permissions)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only an OK result for request 100 that carries data.
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            if (data != null){
                // From commit, the saved signature file is uploaded as one "file" part through
                // getUploadImages.
                if (isSign){
                    val tag = "zhsx_inspect".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val fileList: MutableList<File> = ArrayList()
                    fileList.add(File(data.getStringExtra("save_signature_path").toString()))
                    val partList: MutableList<MultipartBody.Part> = ArrayList()
                    for (file in fileList) {
                        val fbody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        partList.add(MultipartBody.Part.createFormData("file", file.name, fbody))
                    }
                    vm.getUploadImages(tag, partList)
                }else{
                    // Otherwise the path goes to the chosen approval entry's signFile, or to the
                    // content of the row at mIndex when mIndexTwo is -1.
                    if (mIndexTwo >= 0){
                        mAdapter.getItem(mIndex)?.approveList?.get(mIndexTwo)?.signFile = data.getStringExtra("save_signature_path").toString()
                    }else{
                        mAdapter.getItem(mIndex)?.content = data.getStringExtra("save_signature_path").toString()
                    }
                    mAdapter.notifyItemChanged(mIndex)
                }
            }
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment InspectFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): InspectFragment {
            // Both values go into the arguments, where onCreate reads them back.
            val fragment = InspectFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
