/*
 * Shows one enterprise inspection record as a list of typed InspectAdd rows, and lets the current
 * user sign as a participant, approve the record, or do both. Enterprise nature types are loaded
 * into mChatTypeList. initAsk then requests the details by mInspectId and mAuditId, and the
 * details observer rebuilds every row, stores the canSign/canApprove flags and sets the buttons. A
 * tap on a row records mIndex and installs a FlowListener. Its callbacks open an opinion popup,
 * the signature screen or an image preview, and the signature path comes back through
 * onActivityResult into the row and into entSign. Confirm and refuse upload that file: a signer
 * goes through the sign request, an approver through the approve request, and a user who is both
 * is signed first and then approved from the sign observer. Success posts PracticeApvRefresh and
 * closes the screen; a history of "0" keeps everything read-only.
 */
package com.calvovan.lib_base_enterprise.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_base_attr.event.PracticeApvRefresh
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.adapter.InspectAddAdapter
import com.calvovan.lib_base_enterprise.bean.EnterpriseApprove
import com.calvovan.lib_base_enterprise.bean.EnterpriseSign
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.bean.InspectAdd
import com.calvovan.lib_base_enterprise.bean.InspectApproveList
import com.calvovan.lib_base_enterprise.bean.InspectContent
import com.calvovan.lib_base_enterprise.bean.InspectHistoryBean
import com.calvovan.lib_base_enterprise.bean.InspectTextList
import com.calvovan.lib_base_enterprise.bean.EnterpriseForm
import com.calvovan.lib_base_enterprise.databinding.EnterpriseActivityInspectHistoryBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

//考察落实界面
class InspectHistoryActivity :
    BaseMVVMActivity<EnterpriseViewModel, EnterpriseActivityInspectHistoryBinding>() {
    /**
     * Filled from the "history" extra. The value "0" makes the screen read-only: initButton hides
     * the button group, both click handlers do nothing, and the details observer adds no blank
     * signature entry for the current user.
     */
    @JvmField
    var history: String? = ""

    /**
     * Sent with mAuditId in the details request, where initAsk forces it with !!, so it must be
     * non-null whenever mAuditId is set. It is also the first field of EnterpriseSign.
     */
    @JvmField
    var mInspectId: String? = ""

    /**
     * Approval requests fall back to "11" when this is null.
     */
    @JvmField
    var mApplyType: String? = null

    /**
     * When null, initAsk sends no details request. Because the request bodies use toString(), a
     * null value here is sent as the text "null".
     */
    @JvmField
    var mAuditId: String? = null

    /**
     * Goes into both EnterpriseSign and EnterpriseApprove through toString(), so null is sent as
     * "null".
     */
    @JvmField
    var applyId: String? = null

    //企业类型
    private var mChatTypeList: MutableList<EnterpriseType> = ArrayList<EnterpriseType>()

    /**
     * True while a details request is pending, so initAsk sends no second one. It is cleared when
     * details arrive, and by hideWaiting or an empty response, which also show the empty view.
     */
    private var isRefresh = false

    /**
     * Placeholder shown when a refresh ends without details. Tapping its text calls initAsk again.
     */
    private var mEmptyView: View? = null

    //当前位置
    var mIndex: Int = 0

    //当前位置2级
    var mIndexTwo: Int = -1

    /**
     * Holds the last details response's canSign flag. When true, confirm and refuse first send the
     * signature through getEnterpriseSign.
     */
    private var aplCanSign = false
    /**
     * Holds the last details response's canApprove flag. When it is true together with aplCanSign,
     * the approval is sent only after the sign request succeeds.
     */
    private var approveSign = false

    /**
     * Last opinion typed in the popup. It is sent as the reason in both sign and approve requests,
     * and stays empty if the popup was never finished.
     */
    var mReason: String = ""
    /**
     * mAdapter is lateinit and created only in initRecycler, so nothing that reads mAdapter may
     * run before this method has finished.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, getV().chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)

        initEntType()

        initToolbar()
        initEmptyView()
        initRecycler()
    }

    private fun initEntType() {
        getVm().getEnterpriseType("sx_company_nature")
        // mChatTypeList is what the "性质" row below is looked up in. If the details arrive before
        // this list is filled, they are requested again once it is.
        getVm().entType.observe(this, { response: BaseResponse<List<EnterpriseForm>> ->
            if (response.result != null) {
                hideWaitingDialog()
                hideWaitingDialog()
                // Clearing first makes a repeated response replace the list instead of appending
                // duplicates.
                mChatTypeList.clear()
                // Each EnterpriseForm becomes one EnterpriseType built from its value and text.
                // The details observer later matches these against the enterprise's nature code.
                for (i in 0..(response.result as List<*>).size - 1) {
                    mChatTypeList.add(
                        EnterpriseType(
                            (response.result as List<EnterpriseForm>)[i].value,
                            (response.result as List<EnterpriseForm>)[i].text
                        )
                    )
                }
                // initAsk still does nothing while an earlier details request is pending, because
                // of its isRefresh check.
                if (mAdapter.data.isNotEmpty()) initAsk()
            }
        })
    }

    override fun initListener() {
        v.btCommit.setText("确定")
        v.btCommit.setBackground(
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_theme_blue),
                22f,
                false,
                0f,
                0
            )
        )
        // The file part is built from entSign, which is set only when a signature is returned for
        // an entry inside a row. Without it, the user only gets the "please sign" toast.
        v.btCommit.setOnClickListener {
            if (history != "0") {
                if (entSign.isNullOrEmpty()) {
                    Utils.getUtils().showToast("请签名")
                } else {
                    // The single signature file becomes one multipart part named "file". fullName1
                    // is sent next to it in every request.
                    val mFiles = mutableListOf(File(entSign))
                    val fileParts = mFiles.map { file ->
                        val requestBody =
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("file", file.name, requestBody)
                    }

                    // A participant signer always goes through the sign request first, whether or
                    // not they can also approve.
                    if (aplCanSign) {
                        getVm().getEnterpriseSign(
                            fullName1,
                            fileParts.toMutableList(),
                            EnterpriseSign(mInspectId.toString(), 1, mReason, "", mAuditId.toString(), applyId.toString())
                        )
                    }

                    // An approver who cannot sign is approved directly with flag "true", and the
                    // approval observer closes the screen on success.
                    if (!aplCanSign && approveSign) {
                        val params = EnterpriseApprove(
                            mApplyType ?: "11", "true",
                            mAuditId.toString(), mReason, "", applyId.toString()
                        )

                        getVm().getEnterpriseApprove(
                            fullName1, fileParts.toMutableList(), params
                        )
                    } else if (aplCanSign && approveSign) {
                        // For a user who both signs and approves, the parts wait here. The
                        // mStaffSignData observer sends the approval once the sign request returns
                        // 200.
                        mAplApproveList = fileParts
                    }
                }
            }
        }
        // Hidden by default; initButton shows it to an approver who can't sign.
        v.btRefuse.setText("拒绝")
        v.btRefuse.visibility = View.GONE
        v.btRefuse.setBackground(
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_fff),
                22f,
                true,
                1f,
                R.color.color_theme_blue
            )
        )
        // This handler does what the confirm handler does, with the "false" approval flag.
        v.btRefuse.setOnClickListener {
            if (history != "0") {
                if (entSign.isNullOrEmpty()) {
                    Utils.getUtils().showToast("请签名")
                } else {
                    val mFiles = mutableListOf(File(entSign))
                    val fileParts = mFiles.map { file ->
                        val requestBody =
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("file", file.name, requestBody)
                    }

                    if (aplCanSign) {
                        getVm().getEnterpriseSign(
                            fullName1,
                            fileParts.toMutableList(),
                            EnterpriseSign(mInspectId.toString(), 1, mReason, "", mAuditId.toString(), applyId.toString())
                        )
                    }

                    if (!aplCanSign && approveSign) {
                        val params = EnterpriseApprove(
                            mApplyType ?: "11", "false",
                            mAuditId.toString(), mReason, "", applyId.toString()
                        )

                        getVm().getEnterpriseApprove(
                            fullName1, fileParts.toMutableList(), params
                        )
                    } else if (aplCanSign && approveSign) {
                        // The follow-up approval built in the mStaffSignData observer always uses
                        // "true", whichever of the two buttons stashed these parts.
                        mAplApproveList = fileParts
                    }
                }
            }
        }

        // Row sub-clicks reach the code below only through the FlowListener installed here. That
        // listener is set on a row tap and replaced on each tap.
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The popup callback and onActivityResult both use mIndex to find the row to
                // update.
                mIndex = position
                mAdapter.setFlowListener(object : InspectAddAdapter.FlowListener {
                    override fun getOpinionClick(adapter: BaseQuickAdapter<*, *>?, view: View?,
                        pos: Int
                    ) {
                        // mIndexTwo selects the entry in that row's approveList. Once it is 0 or
                        // more, onActivityResult stores a returned signature on that entry and in
                        // entSign instead of in the row content.
                        mIndexTwo = pos
                        val param = mAdapter.getItem(mIndex)
                            ?.approveList?.get(mIndexTwo)
                        // Only entries whose dataStatus is "1" or "2" open the opinion popup;
                        // other entries ignore the tap.
                        if (param?.dataStatus == "1" || param?.dataStatus == "2") {
                            val commentPopup = CustomEditTextBottomPopup(activity)
                            // The popup starts with the entry's current reason, so editing keeps
                            // the earlier text.
                            commentPopup.setComment(param?.reason)
                            XPopup.Builder(activity).autoOpenSoftInput(true)
                                .asCustom(commentPopup)
                                .show()
                            // On finish, the text is kept both in mReason, for the requests, and
                            // on the entry, for display. A user with no signature yet whose entry
                            // is status "1" goes straight on to the signature screen.
                            commentPopup.setOnFinishClickListener { _, content ->
                                mReason = content
                                param?.reason = content

                                //签名判断
                                if (entSign.isNullOrEmpty()) {
                                    val param = mAdapter.getItem(mIndex)
                                        ?.approveList?.get(mIndexTwo)
                                    if (param?.dataStatus == "1") {
                                        checkWritePermissionsSignature(activity)
                                    }
                                }

                                // Scrolls to the last row, for example position 5 of 6 rows, then
                                // redraws only the tapped row.
                                if (mAdapter.data.size > 0)
                                    mAdapter.data.size.minus(1)
                                        .let { v.recycler.scrollToPosition(it) }
                                mAdapter.notifyItemChanged(mIndex)
                            }
                        }
                    }

                    // Editable entries, with dataStatus "1" or "2", open the signature screen
                    // after the permission check. Other entries only preview an existing signature
                    // image.
                    override fun getSignatureClick(adapter: BaseQuickAdapter<*, *>?, view: View?,
                        pos: Int
                    ) {
                        mIndexTwo = pos
                        val param = mAdapter.getItem(mIndex)
                            ?.approveList?.get(mIndexTwo)


                        if (param?.dataStatus == "1" || param?.dataStatus == "2") {
                            checkWritePermissionsSignature(activity)
                        } else {
                            if (param!!.signFile != null) {
                                // A signFile that contains "http" is used as is. A relative one is
                                // prefixed with the UrlUtil base, so "a.png" becomes base +
                                // "a.png".
                                val signFileUrl = if (param?.signFile?.contains("http")!!) {
                                    param?.signFile
                                } else {
                                    UrlUtil.getUrls() + param?.signFile
                                }

                                // The preview takes a LocalMedia list, so the one URL is put into
                                // path, compressPath and androidQToPath.
                                val selectList: MutableList<LocalMedia> =
                                    mutableListOf()
                                val media = LocalMedia()
                                media.path = signFileUrl
                                media.compressPath = signFileUrl
                                media.androidQToPath = signFileUrl
                                selectList.add(media)

                                // Opens the preview at index 0, with downloading turned off.
                                PictureSelector.create(this@InspectHistoryActivity)
                                    .themeStyle(R.style.pic_bg_style)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, selectList)
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * Holds the signature parts between the sign request and the follow-up approval for a user who
     * both signs and approves. It stays empty otherwise.
     */
    var mAplApproveList: List<MultipartBody.Part> = mutableListOf()
    override fun initData() {
        // On status "200", a PracticeApvRefresh(true) is posted so other screens can reload, and
        // this screen closes. The server message is shown as a toast for every response,
        // successful or not.
        getVm().mEnterpriseApproveData.observe(this, { response: BaseResponse<Any> ->
            if (response.status == "200") {
                EventBus.getDefault()
                    .post(
                        PracticeApvRefresh(
                            true
                        )
                    )
                finish()
            }
            Utils.getUtils().showToast(response.message)
        })

        // On success, a user who can also approve is chained into the approval with the stashed
        // parts. A signer only is finished here. Any non-200 status just shows the message and
        // keeps the screen open.
        getVm().mStaffSignData.observe(this, { response: BaseResponse<Any> ->
            if (response.status == "200") {
                if (aplCanSign && approveSign) {
                    val params = EnterpriseApprove(
                        mApplyType ?: "11", "true",
                        mAuditId.toString(), mReason, "", applyId.toString()
                    )
                    getVm().getEnterpriseApprove(
                        fullName1, mAplApproveList.toMutableList(), params
                    )
                } else {
                    EventBus.getDefault()
                        .post(
                            PracticeApvRefresh(
                                true
                            )
                        )
                    finish()
                }
            }
            Utils.getUtils().showToast(response.message)
        })

        // Sends the first details request after the observers above are registered.
        initAsk()

        // Rows are built in display order: date (type 1), info table (type 2), attachments header
        // and images (types 3 and 9, only if there are attachments), enterprise signature (types 3
        // and 5), participant signatures (type 7), and the approval flow (type 7, only when
        // allowed).
        getVm().mInspectHistoryDetailsData
            .observe(this, { response: BaseResponse<InspectHistoryBean> ->
                if (response.result != null) {
                    // Clearing this lets the empty-view text or a reload of the nature types
                    // request the details again.
                    isRefresh = false
                    val mDetail = response.result!!.mDetail
                    val mEntDetail = response.result!!.mEntDetail

                    // mInspectContent is a JSON string inside the detail. Gson's
                    // JsonSyntaxException is a JsonParseException, so malformed text gives null
                    // here, and every row that reads from it shows null content.
                    val mInspectContent: InspectContent? = try {
                        Gson().fromJson(
                            mDetail.mInspectContent,
                            InspectContent::class.java
                        )
                    } catch (e: JsonParseException) {
                        null
                    }
                    val listInspectAdd: MutableList<InspectAdd> = mutableListOf()

                    //时间
                    listInspectAdd.add(
                        InspectAdd(
                            type = 1,
                            content = mDetail.mInspectDate
                        )
                    )
                    // The positional arguments follow InspectTextList's constructor order. Across
                    // these rows only the title, content, form and the boolean differ.
                    val inspectTextList: MutableList<InspectTextList> = mutableListOf()
                    inspectTextList.add(
                        InspectTextList(
                            "招聘单位", mInspectContent?.name,
                            null, null, 2, null, true, 0, 1
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            "统一社会信用代码", mInspectContent?.uscc,
                            null, null, 2, null, true, 0, 1
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            "地址", mInspectContent?.addr,
                            null, null, 2, null, true, 0, 1
                        )
                    )
                    // Gives an empty string when mChatTypeList is not loaded yet or has no entry
                    // with the enterprise's nature code.
                    inspectTextList.add(
                        InspectTextList(
                            "性质",
                            mChatTypeList.firstOrNull {
                                it.entNatureNum == mEntDetail.mEntNature
                            }?.entNatureName ?: "",
                            null, null, 0, null, false, 0, 1
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            "企业总人数", mInspectContent?.entStuffNum,
                            null, null, 2, null, false, 0, 1
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            "固定资产", mInspectContent?.fixedAssets,
                            null, null, 2, null, false, 0, 1
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            "联系电话", mInspectContent?.tel,
                            null, null, 2, null, true, 0, 1
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "工作岗位和内容",
                            content = mInspectContent?.gwnr,
                            form = 2
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "提供食宿情况",
                            content = mInspectContent?.ssqk,
                            form = 2
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "实习期保险",
                            content = mInspectContent?.sxqbx,
                            form = 2
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "企业平均工资(元/月)",
                            content = mInspectContent?.avgSalary,
                            form = 3
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "试用期限及生活补助",
                            content = mInspectContent?.internshipSubsidy,
                            form = 3
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "试用期后工资预计",
                            content = mInspectContent?.predictionSalary,
                            form = 3
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "学生毕业后签订合同、缴纳保险情况",
                            content = mInspectContent?.byhtbx,
                            form = 3
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "招聘专业及男女人数",
                            content = mInspectContent?.zyrs,
                            form = 3
                        )
                    )
                    inspectTextList.add(
                        InspectTextList(
                            title = "用工单位描述",
                            content = mInspectContent?.entDesc,
                            form = 3
                        )
                    )
                    listInspectAdd.add(
                        InspectAdd(
                            type = 2,
                            textList = inspectTextList
                        )
                    )

                    // The isNotEmpty check matters because splitting an empty string gives one
                    // empty element. For example, "a.jpg,b.jpg" gives two images, and "" gives no
                    // attachment rows at all.
                    val mAttachments: MutableList<String> = mutableListOf()
                    if (mDetail.mAttachments.isNotEmpty()) {
                        mAttachments.addAll(mDetail.mAttachments.split(","))
                    }
                    if (mAttachments.isNotEmpty()) {
                        listInspectAdd.add(
                            InspectAdd(
                                type = 3,
                                title = "附件"
                            )
                        )
                        //附件
                        listInspectAdd.add(
                            InspectAdd(
                                type = 9,
                                imageList = mAttachments
                            )
                        )
                    }

                    // The enterprise signature section is added on every response. Its content is
                    // the base URL plus mEntSign, even when mEntSign is empty.
                    listInspectAdd.add(
                        InspectAdd(
                            type = 3,
                            title = "走访单位负责人签字"
                        )
                    )

                    //走访单位负责人签字
                    listInspectAdd.add(
                        InspectAdd(
                            type = 5,
                            content = UrlUtil.getUrls() + mDetail.mEntSign,
                            isFocus = "1"
                        )
                    )

                    // 参与人签字
                    val participationList: MutableList<InspectApproveList> = mutableListOf()
                    // Each existing participant signature becomes one entry. A time longer than 10
                    // characters, such as "yyyy-MM-dd HH:mm:ss", is cut to its first 10; a shorter
                    // time is kept whole.
                    if (response.result!!.mSignFileList != null) {

                        if (response.result!!.mSignFileList?.isNotEmpty()!!) {
                            for (i in 0..response.result!!.mSignFileList!!.size - 1) {
                                val canEdit = true
                                participationList.add(
                                    InspectApproveList(
                                        response.result!!.mSignFileList!![i].mUserNo,
                                        response.result!!.mSignFileList!![i].mReason,
                                        response.result!!.mSignFileList!![i].mSignFile,
                                        null,
                                        response.result!!.mSignFileList!![i].mRealname,
                                        null,
                                        null,
                                        if (response.result!!.mSignFileList!![i].mCreateTime.isNotEmpty() && response.result!!.mSignFileList!![i].mCreateTime.length >= 10) {
                                            response.result!!.mSignFileList!![i].mCreateTime.substring(
                                                0, 10
                                            )
                                        } else {
                                            response.result!!.mSignFileList!![i].mCreateTime
                                        },
                                        "",
                                        null,
                                        "0",
                                        canEdit
                                    )
                                )
                            }
                        }
                    }

                    // A user who can sign, outside history mode, gets a blank entry dated today in
                    // yyyy-MM-dd form. Its username and real name are read from SPUtils and
                    // default to "".
                    if (response.result!!.canSign) {
                        if (history != "0") {
                            val username =
                                SPUtils[activity, "username", ""] as String
                            val realname =
                                SPUtils[activity, "user_name", ""] as String
                            val currentDate =
                                DateUtil.currentDate("yyyy-MM-dd")
                            participationList.add(
                                InspectApproveList(
                                    username,
                                    null,
                                    null,
                                    null,
                                    realname,
                                    null,
                                    null,
                                    currentDate,
                                    "1",
                                    "1",
                                    "0",
                                    true
                                )
                            )
                        }
                    }
                    // The participant section, with its header, is added only when there is at
                    // least one entry.
                    if (participationList.isNotEmpty()) {
                        listInspectAdd.add(
                            InspectAdd(
                                type = 3,
                                title = "参与人签字"
                            )
                        )
                        listInspectAdd.add(
                            InspectAdd(
                                type = 7,
                                content = "participationList",
                                approveList = participationList
                            )
                        )
                    }

                    // Audit entries with an empty status are skipped. Only entries the current
                    // user can audit get the stored username as userNo, and "cannot" is "1" only
                    // for those entries outside history mode.
                    var auditApproveList: MutableList<InspectApproveList> = mutableListOf()
                    for (i in 0..response.result!!.mAuditList.size - 1) {
                        if ((response.result!!.mAuditList[i].mAuditStatus).isNullOrEmpty()) {
                            continue
                        }
                        //是否是自己
                        val userNo = if (response.result!!.mAuditList[i].mCanAudit) {
                            SPUtils[activity, "username", ""] as String
                        } else {
                            ""
                        }
                        auditApproveList.add(
                            InspectApproveList(
                                userNo = userNo,
                                reason = response.result!!.mAuditList[i].reason,
                                realname = response.result!!.mAuditList[i].mUsername,
                                dataStatus = if (response.result!!.mAuditList[i].mAuditStatus!!.toInt() > 1) {
                                    (response.result!!.mAuditList[i].mAuditStatus!!.toInt() + 1).toString()
                                } else {
                                    // Statuses above 1 are shifted up by one; others are kept. So
                                    // "2" becomes "3", while "0" and "1" stay the same. A
                                    // non-numeric status would make toInt throw.
                                    response.result!!.mAuditList[i].mAuditStatus
                                }!!,
                                createTime = if (response.result!!.mAuditList[i].mAuditTime.isNotEmpty() && response.result!!.mAuditList[i].mAuditTime.length >= 10) {
                                    response.result!!.mAuditList[i].mAuditTime.substring(
                                        0, 10
                                    )
                                } else {
                                    response.result!!.mAuditList[i].mAuditTime
                                },
                                cannot = if (response.result!!.mAuditList[i].mCanAudit
                                    && history != "0"
                                ) {
                                    "1"
                                } else {
                                    "0"
                                }
                            )
                        )
                    }

                    // Saved here because the confirm and refuse handlers and the sign observer
                    // read these flags later.
                    aplCanSign = response.result!!.canSign
                    approveSign = response.result!!.canApprove
                    initButton(aplCanSign, approveSign)


                    // The approval-flow section is shown only to an approver whose stored
                    // user_name equals the realname of the last kept audit entry.
                    if (auditApproveList.isNotEmpty() && approveSign
                        && auditApproveList[auditApproveList.size - 1].realname == SPUtils[activity, "user_name", ""] as String
                    ) {
                        //审批流程
                        listInspectAdd.add(
                            InspectAdd(
                                type = 3,
                                title = "审批流程"
                            )
                        )
                        listInspectAdd.add(
                            InspectAdd(
                                type = 7,
                                content = "approveList",
                                approveList = auditApproveList
                            )
                        )
                    }

                    // Replaces every row at once, so any opinion or signature set on the old
                    // entries is lost on reload.
                    mAdapter.setNewData(listInspectAdd)
                } else {
                    // A response without a result shows the empty view only if a request was
                    // pending.
                    if (isRefresh) {
                        isRefresh = false
                        mAdapter.setNewData(ArrayList<InspectAdd>())
                        mAdapter.emptyView = mEmptyView
                    }
                }
            })
    }

    /**
     * Outcomes outside history mode: sign only shows the group without refuse; approve only shows
     * the group with refuse; both show the group without refuse; neither hides the group. History
     * "0" always hides it.
     */
    private fun initButton(aplCanSign: Boolean, mCanAudit: Boolean) {
        if (history != "0") {
            if (aplCanSign) {
                v.group.visibility = View.VISIBLE
                v.btRefuse.visibility = View.GONE
            }
            if (mCanAudit) {
                v.group.visibility = View.VISIBLE
                if (!aplCanSign) v.btRefuse.visibility = View.VISIBLE
            }
            if (!mCanAudit && !aplCanSign) {
                v.group.visibility = View.GONE
            }
        } else {
            v.group.visibility = View.GONE
        }
    }

    private lateinit var mAdapter: InspectAddAdapter
    /**
     * Does the same empty-state reset as a response without a result. Clearing isRefresh lets the
     * empty-view tap request again.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            isRefresh = false
            mAdapter.setNewData(ArrayList<InspectAdd>())
            mAdapter.emptyView = mEmptyView
        }
    }

    /**
     * Creates the lateinit mAdapter with an empty list and adds a 15f divider in bg_color_f1
     * between rows.
     */
    private fun initRecycler() {
        mAdapter = InspectAddAdapter(ArrayList(), activity)
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.bg_color_f1
                    )
                )
                .setSize(15f)
                .setOrientation(DividerItemDecoration.VERTICAL)
                .setStyle(2)
                .build()
        )
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for layout params, without attaching. The adapter
        // shows it only when it is set as emptyView.
        mEmptyView =
            layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val emptyViewTv = mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)
        emptyViewTv.setText(R.string.no_data_hint_refresh)
        emptyViewTv.setOnClickListener { initAsk() }
    }

    private fun initAsk() {
        Log.i("hhhh", "bbbbbbbb  " + mAuditId)
        // isRefresh is set before the mAuditId check, so with a null mAuditId no request goes out,
        // and it stays true until hideWaiting or a details response clears it.
        if (!isRefresh) {
            isRefresh = true
            mAuditId?.let { getVm().getEnterpriseInspectHistoryDetails(mInspectId!!, it) }
        }
    }

    private fun initToolbar() {
        v.chatInclude.toolbar.setNavigationOnClickListener { finish() }
        v.chatInclude.toolbarTitle.setText("考察企业详情")
    }


    /**
     * Local path of the signature image returned under "save_signature_path". It is set only when
     * an entry inside a row is being signed.
     */
    private var entSign = ""

    /**
     * After the user grants request code 2, EasyPermissions calls openSignatureAfterGrant, which
     * calls this method again, which then opens the signature screen.
     */
    @AfterPermissionGranted(2)
    private fun openSignatureAfterGrant() {
        checkWritePermissionsSignature(activity)
    }

    /**
     * With the storage permission, the signature screen opens with request code 100, which
     * onActivityResult handles. Without it, EasyPermissions asks under code 2, and a grant leads
     * back here through openSignatureAfterGrant.
     */
    fun checkWritePermissionsSignature(activity: Activity) {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            ARouter.getInstance()
                .build("/signlibrary/SignatureActivity")
                .navigation(activity, 100)
        } else {
            EasyPermissions.requestPermissions(
                activity,
                activity.getString(R.string.permission_sign),
                2,
                *perms
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result is what lets EasyPermissions run the @AfterPermissionGranted(2)
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 请求参数
     */
    val fullName1 = "zhsx_inspect".toRequestBody("multipart/form-data".toMediaTypeOrNull())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // mIndexTwo starts at -1 and is set only by the entry callbacks. Before any
                    // entry tap, the path therefore goes into the row's own content, such as a
                    // type-5 signature row. A missing extra is stored as "null" through
                    // toString().
                    data?.let { intent ->
                        if (mIndexTwo >= 0) {
                            mAdapter.getItem(mIndex)
                                ?.approveList?.get(mIndexTwo)?.signFile =
                                intent.getStringExtra("save_signature_path").toString()
                            entSign = intent.getStringExtra("save_signature_path").toString()
                        } else {
                            mAdapter.getItem(mIndex)?.content =
                                intent.getStringExtra("save_signature_path").toString()
                        }
                        // Only the row at mIndex is redrawn, to show the new signature.
                        mAdapter.notifyItemChanged(mIndex)
                    }
                }
            }
        }
    }
}
