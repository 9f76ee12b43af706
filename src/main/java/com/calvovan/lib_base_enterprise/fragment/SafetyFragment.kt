/*
 * Builds a safety-inspection form for an enterprise as a RecyclerView of InspectAdd rows: a block
 * of text fields, free-text sections, attachments, signatures and participants. It also submits
 * the form. The param1 and param2 arguments choose the mode and the enterprise. In mode "0" the
 * commit button validates the rows and opens a signature screen, and the returned signature is
 * uploaded; the mSignData observer then reads the rows again and sends one multipart request
 * through the view model. Enterprise details and the nature list arrive through separate LiveData
 * observers, which fill the first text block in whichever order they come. mIndex and mIndexTwo
 * record which row and which approval entry a returning signature or participant selection belongs
 * to.
 */
package com.calvovan.lib_base_enterprise.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.GsonMvvmUtil
import com.wellebex.lib_base_mvvm.entity.InsUserInfo
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.PersonnelBean
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.InspectAddAdapter
import com.calvovan.lib_base_enterprise.bean.EnterpriseDetailsBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseForm
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.bean.InspectAdd
import com.calvovan.lib_base_enterprise.bean.InspectApproveList
import com.calvovan.lib_base_enterprise.bean.InspectContent
import com.calvovan.lib_base_enterprise.bean.InspectStaffList
import com.calvovan.lib_base_enterprise.bean.InspectTextList
import com.calvovan.lib_base_enterprise.bean.Safety
import com.calvovan.lib_base_enterprise.databinding.EnterpriseFragmentSafetyBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel
import io.dcloud.feature.sdk.DCUniMPSDK
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.text.MessageFormat

/**
 * Argument keys; the companion object declares the same names with the same values, so both
 * resolve to the same Bundle keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Pairs with the receiveStickyEvent override below, which takes participant lists delivered as
 * sticky events.
 */
@BindEventBus
class SafetyFragment : BaseMVVMFragment<EnterpriseViewModel, EnterpriseFragmentSafetyBinding>() {
    /**
     * Mode flag. "0" builds the participant-adding form and enables the commit logic; any other
     * value, including null, builds a single approval-signature row instead.
     */
    private var param1: String? = null
    /**
     * Enterprise id. Details are fetched only when it is neither empty nor the text "null", and it
     * is copied into mEnterpriseId when the form is collected.
     */
    private var param2: String? = null
    /**
     * Assigned in initRecycler; the observers set up in initEntType and initData read it only when
     * they fire.
     */
    lateinit var mAdapter: InspectAddAdapter
    /**
     * Adapter position of the row the user last touched; the sticky-event handler, the
     * mini-program callback and onActivityResult all write into this row.
     */
    var mIndex = 0
    /**
     * Details from the last mEnterpriseDetailsData result; kept so that the nature list observer
     * can resolve the nature name if the types arrive after the details.
     */
    private var companyDetailsInfo: EnterpriseDetailsBean? = null
    /**
     * Form values collected from the rows, once on commit and again in the mSignData observer
     * before submission.
     */
    private var mUnstableHandleSituation = ""
    private var mCheckEvents = ""
    private var mEnterpriseSign = ""
    private var mCheckSituation: String = ""
    private var mAttachments = ""
    /**
     * Comma-joined participant numbers. Example: staff "a","b" without the current user gives
     * "a,b" and then "a,b,c" once the stored username "c" is appended.
     */
    private var mJoinTeacher: String = ""
    /**
     * Comma-joined participant display names, built in the same order as mJoinTeacher so that
     * positions match.
     */
    private var mJoinTeacherName: String = ""
    /**
     * True when the signature screen was opened by the commit button, whose result is uploaded.
     * False when it was opened for a row, whose result is stored in that row.
     */
    var isSign = false
    /**
     * Index into the approveList of row mIndex. -1 sends the next signature to the row's own
     * content instead of to an approval entry.
     */
    var mIndexTwo = -1
    /**
     * Enterprise fields sent in InspectContent. Only uscc, addr, entNature and tel are read from
     * the form; the others are passed with their initial empty strings.
     */
    private var uscc: String = ""
    private var addr: String = ""
    private var entNature: String = ""
    private var entStuffNum: String = ""
    private var fixedAssets: String = ""
    private var tel: String = ""
    private var gwnr: String = ""
    private var ssqk: String = ""
    private var sxqbx: String = ""
    private var avgSalary: String = ""
    private var internshipSubsidy: String = ""
    private var predictionSalary: String = ""
    private var byhtbx: String = ""
    private var zyrs: String = ""
    private var entDesc: String = ""
    private var mCheckDate: String = ""
    private var mEnterpriseName: String = ""
    private var mEnterpriseId: String = ""
    private var mTaskSource: String = ""
    /**
     * Comment text and signature path for the approval entry. An empty value tells each prompt
     * that the other step is still missing, so the second one is opened automatically.
     */
    var mMessage = ""
    var mImage = ""

    override fun initView() {
        initEntType()
        initRecycler()
        // The same flag later decides whether tv_add opens the mini-program, and onDestroy checks
        // it to remove this callback again.
        if (AllSchoolSetUtils.getUniSelectPeople()) {
            DCUniMPSDK.getInstance()
                .setOnUniMPEventCallBack { _, event, data, callback ->
                    if (null != event && "selectJavaPeoples" == event) {
                        // Only the "selectJavaPeoples" event carries a participant selection; its
                        // data goes to row mIndex.
                        getSelectPersons(data)
                        Log.i(
                            "hhhhhh  ",
                            "选择参与人员回调 " + GsonMvvmUtil.gsonToString(event) + "   " + GsonMvvmUtil.gsonToString(
                                data
                            )
                        )
                    }
                    // Runs for every event, not only for the selection event, so the mini-program
                    // always gets a reply.
                    callback?.invoke("选择人员回调")
                }
        }
    }

    private fun initEntType() {
        // Requests the options for the nature field; the observer below fills mChatTypeList from
        // the result.
        vm.getEnterpriseType("sx_company_nature")
        vm.entType.observe(this) {
            // The result is cast to a list of EnterpriseForm each time it is read; an empty or
            // null result leaves the current options unchanged.
            if (null != it.result && (it.result as List<EnterpriseForm>).size > 0) {
                hideWaitingDialog()
                // Clearing and refilling keeps the same list object that initRecycler passed as
                // enterpriseType to the "性质" row, so that row sees the new options.
                mChatTypeList.clear()
                for (i in (it.result as List<EnterpriseForm>).indices) {
                    mChatTypeList.add(
                        EnterpriseType(
                            (it.result as List<EnterpriseForm>)[i].value,
                            (it.result as List<EnterpriseForm>)[i].text
                        )
                    )
                }
            }
            // The details may have arrived before the types; in that case the "性质" row gets its
            // display name here, once both are present.
            if (companyDetailsInfo != null) {
                mAdapter.data.indices.forEach { index ->
                    val firstItem = mAdapter.data[index]
                    if (firstItem.type == 2 && firstItem.textList?.isNotEmpty() == true) {
                        firstItem.textList?.forEach { d ->
                            if (d.title == "性质") {
                                d.contentId = companyDetailsInfo!!.mEntNature
                                // Finds the option whose entNatureNum equals the enterprise's
                                // mEntNature and shows its entNatureName; contentId keeps the raw
                                // value that is later submitted.
                                for (type in mChatTypeList) {
                                    if (companyDetailsInfo!!.mEntNature.equals(type.entNatureNum)) {
                                        d.content = type.entNatureName
                                        break
                                    }
                                }
                                d.isEdit = 1
                                d.inputType = 0
                            }
                        }
                        // Only rows of type 2 that have a non-empty text list are refreshed.
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Shared nature options. The same instance is passed to the "性质" row in initRecycler, so it is
     * only ever cleared and refilled, never replaced.
     */
    private val mChatTypeList = mutableListOf<EnterpriseType>()

    override fun initData() {
        //安全工作创建结果
        vm.mSafetyAddData.observe(this) {
            if (it.status == "200") {
                activity?.setResult(201, Intent())
                EventBus.getDefault().post(PracticeApvRefresh(true))
                activity?.finish()
            }
            // The server message is shown on success and on failure alike.
            Utils.getUtils().showToast(it.message)
        }
        // The text "null" is also treated as a missing enterprise id.
        if (!param2.isNullOrEmpty() && param2 != "null") {
            param2?.let {
                vm.getEnterpriseDetails(
                    it
                )
            }
        }
        // Copies the enterprise details into the matching text rows by their titles and sets
        // isEdit to 1 and inputType to 0 on each filled row.
        vm.mEnterpriseDetailsData.observe(this) {
            if (null != it && it.result != null) {
                companyDetailsInfo = it.result as EnterpriseDetailsBean
                mAdapter.data.indices.forEach { index ->
                    val firstItem = mAdapter.data[index]
                    if (firstItem.type == 2 && firstItem.textList?.isNotEmpty() == true) {
                        firstItem.textList?.forEach { d ->
                            when (d.title) {
                                "统一社会信用代码" -> {
                                    d.content = companyDetailsInfo!!.mUscc
                                    d.isEdit = 1
                                    d.inputType = 0
                                }

                                "地址" -> {
                                    d.content = companyDetailsInfo!!.mAddr
                                    d.isEdit = 1
                                    d.inputType = 0
                                }

                                "性质" -> {
                                    // The nature is resolved against mChatTypeList; if the types
                                    // have not arrived yet, the content stays unchanged and
                                    // initEntType's observer fills it in later.
                                    d.contentId = companyDetailsInfo!!.mEntNature
                                    for (type in mChatTypeList) {
                                        if (companyDetailsInfo!!.mEntNature.equals(type.entNatureNum)) {
                                            d.content = type.entNatureName
                                            break
                                        }
                                    }
                                    d.isEdit = 1
                                    d.inputType = 0
                                }

                                "联系电话" -> {
                                    d.content = companyDetailsInfo!!.mTel
                                    d.isEdit = 1
                                    d.inputType = 0
                                }

                                "走访单位" -> {
                                    d.content = companyDetailsInfo!!.mName
                                    d.isEdit = 1
                                    d.inputType = 0
                                }
                            }
                        }
                        LogUtil.e(index.toString())
                        mAdapter.notifyItemChanged(index)
                        // Stops after the first type-2 row; later rows of the same type are not
                        // filled.
                        return@observe
                    }
                }
            }
        }
        vm.mSignData.observe(this) {
            // Acts only in mode "0" and only when the result has at least one entry, whose first
            // element is sent below as launchJoinUserSign.
            if (!it.result.isNullOrEmpty() && param1 == "0") {
                val mImagePaths = mutableListOf<String>()
                var mSignImagePath = ""
                // Reset before joining, so that repeated results do not keep appending to the
                // previous lists.
                mJoinTeacher = ""
                mJoinTeacherName = ""
                // The rows are read again without the validation done on commit; any change made
                // after the commit tap is what gets submitted.
                mAdapter.data.forEach { d ->
                    when (d.title) {
                        "mUnstableHandleSituation" -> mUnstableHandleSituation = d.content.toString()
                        "mCheckEvents" -> mCheckEvents = d.content.toString()
                        "mEnterpriseSign" -> mSignImagePath = d.content.toString()
                        "mCheckSituation" -> mCheckSituation = d.content.toString()
                    }
                    d.textList?.forEach { dd ->
                        when (dd.title) {
                            "走访单位" -> {
                                // param2.toString() gives the text "null" when param2 is null.
                                mEnterpriseId = param2.toString()
                                mEnterpriseName = dd.content.toString()
                            }

                            "统一社会信用代码" -> {
                                uscc = dd.content.toString()
                            }

                            "地址" -> {
                                addr = dd.content.toString()
                            }

                            "性质" -> {
                                // The nature is submitted by its contentId, not by the displayed
                                // name.
                                entNature = dd.contentId.toString()
                            }

                            "联系电话" -> {
                                tel = dd.content.toString()
                            }

                            "任务来源" -> {
                                mTaskSource = dd.content.toString()
                            }

                            "检查时间" -> {
                                mCheckDate = dd.content.toString()
                            }
                        }
                    }
                    // Collects the image paths from every row into one list for the attachment
                    // parts.
                    if (!d.imageList.isNullOrEmpty()) {
                        mImagePaths.addAll(d.imageList!!)
                    }
                    // The participant block runs only for a row whose staffList is non-empty; with
                    // no staff, both join strings stay empty.
                    if (!d.staffList.isNullOrEmpty()) {
                        var isHas = false
                        d.staffList!!.forEach { s ->
                            if (!isHas) {
                                // Once a match is found it is not checked again; a staff entry's
                                // content holds the user number and is compared with the stored
                                // "username".
                                isHas = s.content == SPUtils.get(activity, "username", "")
                            }
                            mJoinTeacher += s.content + ","
                            mJoinTeacherName += s.title + ","
                        }
                        // Removes the trailing comma left by the loop, e.g. "a,b," becomes "a,b".
                        if (mJoinTeacher.isNotEmpty()) {
                            mJoinTeacher = mJoinTeacher.substring(0, mJoinTeacher.length - 1)
                        }
                        if (mJoinTeacherName.isNotEmpty()) {
                            mJoinTeacherName =
                                mJoinTeacherName.substring(0, mJoinTeacherName.length - 1)
                        }
                        // The current user is always added as a participant; the leading comma
                        // separates it from the staff already joined.
                        if (!isHas) {
                            mJoinTeacher += ","+SPUtils.get(activity, "username", "")
                            mJoinTeacherName += ","+SPUtils.get(activity, "user_name", "")
                        }
                    }
                }
                // The same "zhsx_safety" tag part is sent with both the signature files and the
                // attachment files.
                val safetyTag = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(), "zhsx_safety"
                )
                val files = mutableListOf<File>().apply {
                    if (mImagePaths.isNotEmpty()) {
                        mImagePaths.forEach {
                            add(File(it))
                        }
                    }
                }
                // Each image path becomes a part named "file"; paths are wrapped in File objects
                // as they are, without checking that they exist.
                val fileParts = files.map { file ->
                    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("file", file.name, requestBody)
                }
                val signFiles = mutableListOf<File>().apply {
                    if (mSignImagePath.isNotEmpty()) {
                        add(File(mSignImagePath))
                    }
                }
                // With no signature path, an empty list of parts is sent.
                val signFileParts = signFiles.takeIf { it.isNotEmpty() }?.map { file ->
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull()).let { requestBody ->
                        MultipartBody.Part.createFormData("file", file.name, requestBody)
                    }
                } ?: mutableListOf() // 若列表为空，返回空列表
                // Sends the signature parts, the attachment parts and a Safety record. The
                // eleventh argument is true only when param2 is exactly the empty string; a null
                // param2 gives false.
                vm.getEnterpriseSafetyAdd(
                    safetyTag,
                    signFileParts.toMutableList(),
                    safetyTag,
                    fileParts.toMutableList(),
                    Safety(
                        mAttachments,
                        mCheckDate,
                        mCheckEvents,
                        mCheckSituation,
                        mEnterpriseId,
                        this.mEnterpriseSign,
                        mJoinTeacher,
                        mJoinTeacherName,
                        mTaskSource,
                        mUnstableHandleSituation,
                        param2 == "",
                        mEntInfo = InspectContent(
                            name= mEnterpriseName,
                            uscc= uscc,
                            addr= addr,
                            entNature=entNature,
                            entStuffNum=entStuffNum,
                            fixedAssets=fixedAssets,
                            tel=tel,
                            gwnr=gwnr,
                            ssqk=ssqk,
                            sxqbx=sxqbx,
                            avgSalary=avgSalary,
                            internshipSubsidy=internshipSubsidy,
                            predictionSalary=predictionSalary,
                            byhtbx=byhtbx,
                            zyrs=zyrs,
                            entDesc=entDesc,
                        ),
                        launchJoinUserSign = it.result?.get(0) ?: ""
                    )
                )
            }
        }

    }

    override fun initListener() {
        // The commit button gets the theme-blue rounded background and its label here.
        getV().btCommit.apply {
            this.text = "确定"
            background = MyDrawableUtils.setDrawable(
                activity, ContextCompat.getColor(activity, R.color.color_theme_blue), 22f, false, 0f, 0
            )
            setOnClickListener {
                // Only mode "0" submits. In other modes the tap does nothing.
                if (param1 == "0") {
                    var mImagePath = ""
                    var mSignImagePath = ""
                    // Cleared first, so that tapping commit again rebuilds the participant strings
                    // instead of extending them.
                    mJoinTeacher = ""
                    mJoinTeacherName = ""
                    for (firstItem in mAdapter.data) {
                        // Type-8 rows are matched by their title keys; the check-situation text is
                        // required, while the other two are optional.
                        when (firstItem.title) {
                            "mUnstableHandleSituation" -> mUnstableHandleSituation =
                                firstItem.content.toString()

                            "mCheckEvents" -> mCheckEvents = firstItem.content.toString()
                            "mEnterpriseSign" -> mSignImagePath = firstItem.content.toString()
                            "mCheckSituation" -> {
                                // Each failing check shows a toast and ends the whole tap, so
                                // validation stops at the first problem in row order.
                                if (firstItem.content?.trim().isNullOrEmpty()) {
                                    Utils.getUtils().showToast("请填写安全工作检查情况")
                                    return@setOnClickListener
                                }
                                mCheckSituation = firstItem.content.toString()
                            }
                        }
                        // Required fields are checked in list order: unit name, credit code,
                        // address, phone and check time; the nature and task source are copied
                        // without checks.
                        if (firstItem.textList?.isNotEmpty() == true) {
                            for (d in firstItem.textList!!) {
                                when (d.title) {
                                    "走访单位" -> {
                                        if (d.content?.trim().isNullOrEmpty()) {
                                            Utils.getUtils().showToast("请填写单位名称")
                                            return@setOnClickListener
                                        }
                                        mEnterpriseId = param2.toString()
                                        mEnterpriseName = d.content.toString()
                                    }

                                    "统一社会信用代码" -> {
                                        if (d.content?.trim().isNullOrEmpty()) {
                                            Utils.getUtils().showToast("请填写统一社会信用代码")
                                            return@setOnClickListener
                                        }
                                        // A code that fails UnifiedCodeValidator ends the tap
                                        // without a toast from this method.
                                        if (!UnifiedCodeValidator.CodeValidate(
                                                activity,
                                                d.content.toString()
                                            )
                                        ) {
                                            return@setOnClickListener
                                        }
                                        uscc = d.content.toString()
                                    }

                                    "地址" -> {
                                        if (d.content?.trim().isNullOrEmpty()) {
                                            Utils.getUtils().showToast("请填写地址")
                                            return@setOnClickListener
                                        }
                                        addr = d.content.toString()
                                    }

                                    "性质" -> {
                                        entNature = d.contentId.toString()
                                    }

                                    "联系电话" -> {
                                        if (d.content?.trim().isNullOrEmpty()) {
                                            Utils.getUtils().showToast("请填写联系电话")
                                            return@setOnClickListener
                                        }
                                        tel = d.content.toString()
                                    }

                                    "任务来源" -> {
                                        mTaskSource = d.content.toString()
                                    }

                                    "检查时间" -> {
                                        // Unlike the other fields, the check time is not trimmed
                                        // before the emptiness test.
                                        if (d.content.isNullOrEmpty()) {
                                            Utils.getUtils().showToast("请设置检查时间")
                                            return@setOnClickListener
                                        }
                                        mCheckDate = d.content.toString()
                                    }
                                }
                            }
                        }
                        if (!firstItem.imageList.isNullOrEmpty()) {
                            mImagePath += firstItem.imageList?.joinToString(",", postfix = "")
                        }
                        // Same participant join as in the mSignData observer, here on the
                        // validated form.
                        if (!firstItem.staffList.isNullOrEmpty()) {
                            var isHas = false
                            firstItem.staffList!!.forEach { s ->
                                if (!isHas) {
                                    isHas = s.content == SPUtils.get(activity, "username", "")
                                }
                                mJoinTeacher += s.content + ","
                                mJoinTeacherName += s.title + ","
                            }
                            if (mJoinTeacher.isNotEmpty()) {
                                mJoinTeacher = mJoinTeacher.substring(0, mJoinTeacher.length - 1)
                            }
                            if (mJoinTeacherName.isNotEmpty()) {
                                mJoinTeacherName =
                                    mJoinTeacherName.substring(0, mJoinTeacherName.length - 1)
                            }
                            if (!isHas) {
                                mJoinTeacher += ","+SPUtils.get(activity, "username", "")
                                mJoinTeacherName += ","+SPUtils.get(activity, "user_name", "")
                            }
                        }
                    }
                    // Marks the coming signature as the submission signature. onActivityResult
                    // then uploads it instead of storing it in a row.
                    isSign = true
                    checkWritePermissionsSignature(activity)
                }
            }
        }
        // Child views of a row record that row in mIndex and reset mIndexTwo to -1, so that a
        // returning signature goes to the row itself.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mIndex = position
            mIndexTwo = -1
            when (view.id) {
                // The signature path that comes back is stored as this row's content, which the
                // mSignData observer later reads as the "mEnterpriseSign" file.
                R.id.sign_img -> {
                    isSign = false
                    checkWritePermissionsSignature(activity)
                }

                // Opens the mini-program picker when the uni selection flag is on; otherwise opens
                // PersonnelActivity with the ids already chosen.
                R.id.tv_add -> {
                    if (AllSchoolSetUtils.getUniSelectPeople()) {
                        getStarUniapp()
                    } else {
                        // Builds a comma list of the current staff ids, e.g. ids 5 and 7 give
                        // "5,7," and then "5,7" after the trim; this row must already have a
                        // staffList.
                        var userNos = ""
                        mAdapter.data[position].staffList!!.forEach {
                            userNos = MessageFormat.format("{0}{1}", userNos, it.id + ",")
                        }
                        if (userNos.isNotEmpty()) {
                            userNos = userNos.substring(0, userNos.length - 1)
                        }
                        ARouter.getInstance().build("/app/dispatch/PersonnelActivity")
                            .withString("type", "nb")
                            .withString("showtype", "否").withString("selectUserIds", userNos)
                            .navigation()
                    }
                }
            }
        }
        // A simple tap on a row records its position and installs a new FlowListener that captures
        // it, so approval callbacks always refer to the most recently tapped row.
        getV().recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                mIndex = position
                mAdapter.setFlowListener(object : InspectAddAdapter.FlowListener {
                    override fun getOpinionClick(adapter: BaseQuickAdapter<*, *>?, view: View?, positions: Int
                    ) {
                        mIndexTwo = positions
                        val mApprove = mAdapter.getItem(position)?.approveList?.get(positions)
                        // Only entries with dataStatus "1", like the one initRecycler creates,
                        // open the comment popup.
                        if (mApprove?.dataStatus == "1") {
                            val commentPopupView = CustomEditTextBottomPopup(activity)
                            commentPopupView.comment = mApprove?.reason
                            XPopup.Builder(activity).autoOpenSoftInput(true)
                                .asCustom(commentPopupView).show()
                            // Stores the comment in the entry; if no signature has been taken yet
                            // (mImage empty), the signature screen opens next.
                            commentPopupView.setOnFinishClickListener { _, content ->
                                mApprove?.reason = content
                                mMessage = content
                                if (mImage.isEmpty()) {
                                    val mApproveCheck =
                                        mAdapter.getItem(position)?.approveList?.get(positions)
                                    if (mApproveCheck?.dataStatus == "1") {
                                        isSign = false
                                        checkWritePermissionsSignature(activity)
                                    }
                                }
                                // mIndex was set to the same position by this tap, so the tapped
                                // row is redrawn.
                                mAdapter.notifyItemChanged(mIndex)
                            }

                        }

                    }

                    override fun getSignatureClick(adapter: BaseQuickAdapter<*, *>?, view: View?, positions: Int
                    ) {
                        mIndexTwo = positions
                        val mApprove = mAdapter.getItem(position)?.approveList?.get(positions)
                        // Opens the signature screen for the approval entry; onActivityResult
                        // stores the result and asks for a comment if mMessage is still empty.
                        if (mApprove?.dataStatus == "1") {
                            isSign = false
                            checkWritePermissionsSignature(activity)
                        }
                    }

                })
            }
        })
    }

    /**
     * Builds the fixed row list. The type numbers choose the adapter's layouts, and the titles of
     * type-8 and type-5 rows are the keys the collection code matches.
     */
    private fun initRecycler() {
        val mInspectAdds: MutableList<InspectAdd> = mutableListOf()
        val mTextLists: MutableList<InspectTextList> = mutableListOf()
        mTextLists.add(InspectTextList("走访单位", hint = "请输入", isEdit = 2, required = true, inputType = 0))
        mTextLists.add(InspectTextList("统一社会信用代码", "", hint = "请输入", isEdit = 2, required = true, inputType = 0))
        mTextLists.add(InspectTextList("地址", "", hint = "请输入", isEdit = 2, required = true, inputType = 0))
        // The options list is the shared mChatTypeList, filled later by initEntType's observer.
        mTextLists.add(
            InspectTextList(
                "性质",
                hint = "请选择",
                isEdit = 0,
                enterpriseType = mChatTypeList
            )
        )
        mTextLists.add(InspectTextList("联系电话", hint = "请输入", isEdit = 2, required = true, inputType = 0))
        mTextLists.add(InspectTextList("任务来源", hint = "请输入任务来源", isEdit = 2, inputType = 0))
        // The check time is picked in the "yyyy-MM-dd" format, not typed.
        mTextLists.add(
            InspectTextList(
                "检查时间", hint = "请选择检查时间", isEdit = 0, required = true, timeSelect = "yyyy-MM-dd"
            )
        )
        // The text block is the first row (position 0); the details observer looks for it by type
        // 2.
        mInspectAdds.add(InspectAdd(2, textList = mTextLists))
        mInspectAdds.add(InspectAdd(3, "安全工作检查情况", required = true))
        mInspectAdds.add(InspectAdd(8, "mCheckSituation", content = "请输入"))
        mInspectAdds.add(InspectAdd(3, "本次安全工作重要事件"))
        mInspectAdds.add(InspectAdd(8, "mCheckEvents", content = "请输入"))
        mInspectAdds.add(InspectAdd(3, "不稳定因素排查处理情况"))
        mInspectAdds.add(InspectAdd(8, "mUnstableHandleSituation", content = "请输入"))
        mInspectAdds.add(InspectAdd(3, "附件"))
        // The attachments row is created with mAttachments, which is still empty at this point.
        mInspectAdds.add(InspectAdd(4, mAttachments))
        mInspectAdds.add(InspectAdd(3, "走访单位负责人签字"))
        mInspectAdds.add(InspectAdd(5, "mEnterpriseSign"))
        // param1 must already be read from the arguments here, since it decides which closing rows
        // exist.
        when (param1) {
            "0" -> {
                mInspectAdds.add(InspectAdd(3, "添加参与人员"))
                mInspectAdds.add(InspectAdd(6))
            }

            else -> {
                mInspectAdds.add(InspectAdd(3, "参与人员签字"))
                // In non-create mode, one approval entry is added for the current user with
                // today's date and dataStatus "1", which the approval callbacks require.
                val mApproveLists: MutableList<InspectApproveList> = mutableListOf()
                val uersId = SPUtils.get(activity, "user_id", "") as String
                val userName = SPUtils.get(activity, "user_name", "") as String
                val time = DateUtil.currentDate("yyyy-MM-dd")
                mApproveLists.add(
                    InspectApproveList(
                        uersId,
                        realname = userName,
                        createTime = time,
                        dataStatus = "1"
                    )
                )
                mInspectAdds.add(InspectAdd(7, approveList = mApproveLists))
            }
        }
        // The adapter is created only here; everything that reads mAdapter depends on this call.
        mAdapter = InspectAddAdapter(mInspectAdds, activity)
        getV().recycler.layoutManager = LinearLayoutManager(activity)
        getV().recycler.adapter = mAdapter
        // Adds a 15-unit vertical divider in bg_color_f1 between rows.
        getV().recycler.addItemDecoration(
            RecyclerViewDivider.Builder(activity).setColor(
                ContextCompat.getColor(
                    activity, R.color.bg_color_f1
                )
            ).setSize(15f).setOrientation(RecyclerView.VERTICAL).setStyle(
                2
            ).build()
        )
    }

    override fun receiveStickyEvent(event: Event<*>?) {
        super.receiveStickyEvent(event)
        // Event code 0 carries a list of PersonnelBean groups; the selected users of all groups
        // replace the participants of row mIndex.
        if (event?.code == 0) {
            val mList = event.data as MutableList<PersonnelBean>
            val mStaffList: MutableList<InspectStaffList> =
                mAdapter.data[mIndex].staffList ?: mutableListOf()
            mStaffList.clear()
            for (i in mList.indices) {
                val data = mList[i].choolseUsersModels
                for (j in data.indices) {
                    if (data[j].isSelect) {
                        val userNo = data[j].userNo
                        val userName = data[j].userName
                        val userId = data[j].userId
                        // Maps userName to title, userNo to content and userId to id; the content
                        // is what the join code compares with the stored username.
                        mStaffList.add(
                            InspectStaffList(
                                userName, userNo, userId
                            )
                        )
                    }
                }
            }
            mAdapter.notifyItemChanged(mIndex)
            // The sticky event is removed once used, so that it is not delivered again to a later
            // subscriber.
            EventBusUtils.removeStickyEvent(event)
        }
    }

    /**
     * 选择成员回调
     * @param usData Any
     */
    private fun getSelectPersons(usData: Any) {
        // Only a JSONArray payload replaces the participants; any other data still triggers the
        // row refresh below.
        if (usData is JSONArray) {
            val mStaffList: MutableList<InspectStaffList> =
                mAdapter.data[mIndex].staffList ?: mutableListOf()
            mStaffList.clear()
            // Each InsUserInfo becomes a staff entry: name as title, gonghao as content, id as
            // text and guid as the fourth value.
            val datas: List<InsUserInfo> =
                Gson().fromJson(usData.toString(), object : TypeToken<List<InsUserInfo>>() {}.type)
            for (itemInfo in datas) {
                val staffId = itemInfo.gonghao
                val staffName = itemInfo.name
                val id = itemInfo.id.toString()
                val uuid = itemInfo.guid
                mStaffList.add(InspectStaffList(staffName, staffId, id, uuid))
            }
        }
        mAdapter.notifyItemChanged(mIndex)

    }

    private fun getStarUniapp() {
        val mData = JSONObject()
        val data = JSONObject()
        try {
            // Sends the row's current staffList as a JSON string, with native_type set to the
            // event name that the callback in initView waits for.
            data.put("selectPeoples", GsonUtil.gsonToString(mAdapter.data[mIndex].staffList))
            data.put("native_type", "selectJavaPeoples")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            // Session values are read from SPUtils under the same keys used elsewhere in this
            // class; "username" is sent both as account and as xuehao.
            mData.put("token", SPUtils.get(activity, "token", ""))
            mData.put("IP", UrlUtil.getUrls())
            mData.put("action", "redirect")
            mData.put("personnelId", SPUtils.get(activity, "user_id", ""))
            mData.put("name", SPUtils.get(activity, "user_name", ""))
            mData.put("account", SPUtils.get(activity, "username", ""))
            mData.put("xuehao", SPUtils.get(activity, "username", ""))
            mData.put("isGeneration", SPUtils.get(activity, "is_generation", ""))
            mData.put("nativeInfo", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // "StaffList/StaffList" contains no "?", so the page path becomes
        // "pages/StaffList/StaffList?token=…&IP=…&action=redirect".
        DCUniMPSDK.getInstance().openUniMP(
            activity,
            "__UNI__PLACEHOLDER",
            null,
            "pages/" + "StaffList/StaffList" + (if ("StaffList/StaffList".contains("?")) "&" else "?") + "token=" + SPUtils.get(
                activity, "token", ""
            ) + "&IP=" + UrlUtil.getUrls() + "&action=redirect" + "",
            mData
        )
    }

    /**
     * Request code 2 matches the one passed to requestPermissions, so EasyPermissions runs
     * onSignPermissionGranted, which calls this method again, once the permission is granted.
     */
    fun checkWritePermissionsSignature(activity: Activity) {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the permission granted, SignatureActivity opens with request code 100, which
        // onActivityResult matches.
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            ARouter.getInstance().build("/signlibrary/SignatureActivity")
                .navigation(activity, 100)
        } else {
            // Request code 2 ties this request to onSignPermissionGranted; the rationale text
            // comes from permission_sign.
            EasyPermissions.requestPermissions(
                activity,
                activity.getString(R.string.permission_sign),
                2,
                *perms
            )
        }
    }

    /**
     * Runs after the permission for request 2 is granted and reopens the signature flow through
     * the check above.
     */
    @AfterPermissionGranted(2)
    private fun onSignPermissionGranted() {
        checkWritePermissionsSignature(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 100 with data is handled; cancellation leaves all
        // state untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == 100) {
                // A commit-time signature is uploaded as one "zhsx_inspect" part taken from the
                // "save_signature_path" extra.
                if (isSign) {
                    val inspectTag = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(), "zhsx_inspect"
                    )
                    val files = mutableListOf<File>().apply {
                        add(File(data.getStringExtra("save_signature_path").toString()))
                    }
                    val fileParts = files.map { file ->
                        val requestBody =
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("file", file.name, requestBody)
                    }
                    vm.getUploadImages(inspectTag, fileParts)
                } else {
                    var mApproveCheck: InspectApproveList?
                    if (mIndexTwo >= 0) {
                        mApproveCheck = mAdapter.getItem(mIndex)?.approveList?.get(mIndexTwo)
                        mApproveCheck?.signFile =
                            data.getStringExtra("save_signature_path").toString()
                        mImage = data.getStringExtra("save_signature_path").toString()
                        if (mMessage.isEmpty()) {
                            if (mApproveCheck?.dataStatus == "1") {
                                val commentPopupView = CustomEditTextBottomPopup(activity)
                                commentPopupView.comment = mApproveCheck?.reason
                                XPopup.Builder(activity).autoOpenSoftInput(true)
                                    .asCustom(commentPopupView).show()
                                commentPopupView.setOnFinishClickListener { _, content ->
                                    mApproveCheck?.reason = content
                                    mMessage = content
                                    // After a comment is entered, the whole list is redrawn, not
                                    // just row mIndex.
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    } else {
                        // Without an approval index, the path becomes the content of row mIndex,
                        // which is the "mEnterpriseSign" row when opened from sign_img.
                        val item = mAdapter.getItem(mIndex)
                        item?.content =
                            data.getStringExtra("save_signature_path").toString()
                    }
                    mAdapter.notifyItemChanged(mIndex)
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here so that param1 and param2 are set before initRecycler and the
        // listeners use them.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the mini-program callback under the same flag that installed it in initView, so
        // it no longer points at this fragment.
        if (AllSchoolSetUtils.getUniSelectPeople()) {
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack(null)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores both strings under the argument keys; onCreate reads them back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SafetyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
