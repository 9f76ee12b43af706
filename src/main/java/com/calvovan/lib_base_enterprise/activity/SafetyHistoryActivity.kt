/*
 * Shows one safety inspection record and lets the current user record an opinion and sign it.
 * initAsk requests the details by mInspectId. The mSafetyHistoryDetailsData observer turns the
 * reply into a flat list of typed InspectAdd rows for InspectAddAdapter: header fields, section
 * titles, text, attachments, signatures, and participant and approval entries. The same observer
 * also decides which action buttons show. Tapping a signature target checks storage permission and
 * opens the signature screen, and the returned path is written into the row or entry chosen by
 * mIndex and mIndexTwo. The confirm button uploads that signature with the opinion, and a "200"
 * reply posts PracticeApvRefresh and closes the screen.
 */
package com.calvovan.lib_base_enterprise.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_base_attr.event.PracticeApvRefresh
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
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
import com.calvovan.lib_base_enterprise.bean.EnterpriseSign
import com.calvovan.lib_base_enterprise.bean.EnterpriseType
import com.calvovan.lib_base_enterprise.bean.InspectAdd
import com.calvovan.lib_base_enterprise.bean.InspectApproveList
import com.calvovan.lib_base_enterprise.bean.InspectTextList
import com.calvovan.lib_base_enterprise.databinding.EnterpriseActivitySafetyHistoryBinding
import com.calvovan.lib_base_enterprise.viewmodel.EnterpriseViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class SafetyHistoryActivity : BaseMVVMActivity<EnterpriseViewModel, EnterpriseActivitySafetyHistoryBinding>(){

    /**
     * Inflated once in initEmptyView and set on the adapter only when a pending reload ends
     * without data; tapping its text retries initAsk.
     */
    private var mEmptyView: View? = null
    /**
     * True while a details request from initAsk is pending; it blocks a second request and tells
     * the details observer and hideWaiting whether a missing result should bring up mEmptyView.
     */
    private var isRefresh = false

    /**
     * Filled from the launching Intent by SafetyHistoryActivity$$ARouter$$Autowired; the value "0"
     * hides the action buttons and gives auditable approval entries cannot "0".
     */
    @JvmField
    var history: String? = ""
    /**
     * Passed to getEnterpriseSafetyHistoryDetails and sent with the signature; initAsk needs it to
     * be non-null.
     */
    @JvmField
    var mInspectId: String? = ""
    @JvmField
    var mApplyType: String? = null
    /**
     * mAuditId and applyId reach EnterpriseSign through string templates, so a null value is sent
     * as the text "null".
     */
    @JvmField
    var mAuditId: String? = null
    @JvmField
    var applyId: String? = null

    /**
     * Becomes true once any shown audit entry has mCanAudit, and nothing sets it back to false, so
     * it stays true on later reloads.
     */
    private var approveSign = false
    /**
     * Assigned only in initRecycler; initListener and the observers use it, so initView must run
     * first or the lateinit access throws.
     */
    private lateinit var mAdapter: InspectAddAdapter
    private var canSign = false
    /**
     * Last opinion entered in the popup, sent as the reason in EnterpriseSign; it stays empty if
     * no opinion was entered.
     */
    private var mReason: String = ""
    /**
     * Local path of the latest signature taken for an approval entry. The confirm button refuses
     * to submit while it is empty, and getOpinionClick uses it to decide whether to ask for a
     * signature.
     */
    private var entSign: String = ""
    /**
     * mIndex is the adapter row and mIndexTwo the entry in that row's approveList that the next
     * signature result goes to; mIndexTwo of -1 means the row itself takes the path as its
     * content.
     */
    private var mIndex = 0
    private var mIndexTwo = -1
    /**
     * Nature codes and names from getEnterpriseType, used to turn mEntNature into the name shown
     * in the details header.
     */
    private val mChatTypeList: MutableList<EnterpriseType> = mutableListOf()

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initEntType()
        initToolbar()
        initEmptyView()
        initRecycler()
    }

    /**
     * Requests the "sx_company_nature" list and refills mChatTypeList on each non-null result. The
     * details observer reads the list when details arrive, so if the types come later the nature
     * row stays empty until the next reload.
     */
    private fun initEntType() {
        vm.getEnterpriseType("sx_company_nature")
        vm.entType.observe(this, { t ->
            if (t.result != null) {
                hideWaitingDialog()
                hideWaitingDialog()
                // Clearing first keeps repeated emissions from duplicating entries.
                mChatTypeList.clear()
                t.result?.forEach {
                    mChatTypeList.add(EnterpriseType(it.value, it.text))
                }
            }
        })
    }

    override fun initListener() {
        v.btCommit.run {
            text = "确定"
            background =
                MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_blue), 22f, false, 0f, 0)
            setOnClickListener {
                // Only a signature taken for an approval entry (mIndexTwo >= 0) sets entSign; a
                // row-level signature from sign_img goes into the row content and does not set it.
                if (entSign.isEmpty()) {
                    Utils.getUtils().showToast("请签名")
                    return@setOnClickListener
                }
                // The request carries a fixed text part plus one file part named "file" holding
                // the image at entSign; the loop runs once because files holds only that path.
                val body: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "zhsx_inspect")
                val files: MutableList<File> = ArrayList()
                files.add(File(entSign))
                val pathList = ArrayList<MultipartBody.Part>()
                for (i in files.indices) {
                    val file = files[i]
                    val requestFile: RequestBody =
                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val uploadImage: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    pathList.add(uploadImage)
                }

                // Uploads the signature with the opinion in mReason; the ids come from the
                // launching Intent.
                vm.getEnterpriseSign(
                    body,
                    pathList,
                    EnterpriseSign(mInspectId.toString(), 2, mReason, "", "$mAuditId", "$applyId")
                )
            }
        }

        // Tapping sign_img targets the row itself: mIndexTwo is reset to -1, so onActivityResult
        // writes the signature path into that row's content.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mIndex = position
            mIndexTwo = -1
            when (view.id) {
                R.id.sign_img -> {
                    checkWritePermissionsSignature(activity)
                }
            }
        }

        // Each row tap replaces the adapter's FlowListener with one that captures this position,
        // so later opinion and signature callbacks look up pos in the approveList of the most
        // recently tapped row.
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                mIndex = position
                mAdapter.setFlowListener(object : InspectAddAdapter.FlowListener {

                    override fun getOpinionClick(adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int) {
                        mIndexTwo = pos
                        val item = mAdapter.getItem(position)
                        val list = item?.approveList?.get(pos)
                        // Only entries with dataStatus "1" accept an opinion; any other status
                        // ignores the tap.
                        when (list?.dataStatus) {
                            "1" -> {
                                // The popup opens with the entry's current reason. On finish, the
                                // text goes into mReason for the upload and into the entry so the
                                // row shows it.
                                val popup = CustomEditTextBottomPopup(activity)
                                popup.setComment(list.reason)
                                XPopup.Builder(activity).autoOpenSoftInput(true)
                                    .asCustom(popup).show()
                                popup.setOnFinishClickListener { text, content ->
                                    mReason = content
                                    list.reason = content
                                    // If no signature has been taken yet, finishing the opinion
                                    // goes straight on to the signature flow, after looking the
                                    // entry up again by position and pos.
                                    if (entSign.isEmpty()) {
                                        val currentItem = mAdapter.getItem(position)
                                        val currentEntry: InspectApproveList? = currentItem?.approveList?.get(pos)
                                        when (currentEntry?.dataStatus) {
                                            "1" -> {
                                                checkWritePermissionsSignature(activity)
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                    // The whole list is redrawn to show the new reason, then
                                    // scrolled to the last row, where the approval section sits
                                    // when present.
                                    mAdapter.notifyDataSetChanged()
                                    if (mAdapter.data.size > 0)
                                        v.recycler.scrollToPosition(mAdapter.data.size - 1)
                                }
                            }
                            else ->{
                            }
                        }
                    }

                    override fun getSignatureClick(adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int) {
                        mIndexTwo = pos
                        val item = mAdapter.getItem(position)
                        val list = item?.approveList?.get(pos)
                        // Status "1" means the entry still needs signing, so the signature flow
                        // opens; any other status previews the existing signature if there is one.
                        when (list?.dataStatus) {
                            "1" -> {
                                checkWritePermissionsSignature(activity)
                            }
                            else -> {
                                if (list!!.signFile != null) {
                                    var url: String?
                                    url = if (list.signFile!!.contains("http")) {
                                        list.signFile
                                    } else {
                                        UrlUtil.getUrls() + list.signFile
                                    }
                                    val localMedias: MutableList<LocalMedia> = ArrayList()
                                    val localMedia = LocalMedia().apply {
                                        path = url
                                        compressPath = url
                                        androidQToPath = url
                                    }
                                    localMedias.add(localMedia)
                                    // Opens the external preview on the single image at index 0.
                                    PictureSelector.create(this@SafetyHistoryActivity)
                                        .themeStyle(R.style.pic_bg_style)
                                        .isNotPreviewDownload(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(0, localMedias)
                                }
                            }
                        }
                    }
                })
            }
        })

    }

    override fun initData() {
        // Both result observers handle a reply the same way: status "200" posts
        // PracticeApvRefresh(true) to subscribers and closes this screen, and every reply shows
        // its message as a toast.
        vm.mEnterpriseApproveData.observe(this, {
            when (it.status) {
                "200" -> {
                    EventBus.getDefault().post(PracticeApvRefresh(true))
                    finish()
                }
            }
            Utils.getUtils().showToast(it.message)
        })

        vm.mStaffSignData.observe(this, {
            when (it.status) {
                "200" -> {
                    EventBus.getDefault().post(PracticeApvRefresh(true))
                    finish()
                }
            }
            Utils.getUtils().showToast(it.message)
        })

        // Details are requested only after the observers above are attached; initAsk's guard stops
        // an empty-view tap from sending a duplicate request.
        initAsk()

        vm.mSafetyHistoryDetailsData.observe(this, {
            // The flag is read and then cleared on every emission, so only a reply to a pending
            // request can bring up the empty view when the result is null.
            val wasRefresh = isRefresh
            isRefresh = false
            if (it.result != null) {
                // A result that lacks either detail returns without changing the list, and because
                // the flag is already cleared, no empty view appears either.
                val mDetail = it.result?.mDetail ?: return@observe
                val mEntDetail = it.result?.mEntDetail ?: return@observe
                // Rows are added in display order; the first InspectAdd argument is a row type,
                // and 3 is used for every section title.
                val list = mutableListOf<InspectAdd>()

                val listTwo: MutableList<InspectTextList> = mutableListOf()
                listTwo.add(InspectTextList("走访单位", mEntDetail.mName, null, null, 2, null, false, 0, 1))
                listTwo.add(InspectTextList("统一社会信用代码", mEntDetail.mUscc ?: "", null, null, 2, null, false, 0, 1))
                listTwo.add(InspectTextList("地址", mEntDetail.mAddr ?: "", null, null, 2, null, false, 0, 1))

                // 按性质编号查找第一个匹配的性质名称
                var entType = ""
                // If no code matches, or the type list has not arrived yet, the nature stays an
                // empty string.
                for (type in mChatTypeList) {
                    if (mEntDetail.mEntNature == type.entNatureNum) {
                        entType = type.entNatureName
                        break
                    }
                }
                listTwo.add(InspectTextList("性质", entType, null, null, 0, null, false, 0, 1))
                listTwo.add(InspectTextList("联系电话", mEntDetail.mTel ?: "", null, null, 2, null, false, 0, 1))
                listTwo.add(InspectTextList("任务来源", mDetail.mTaskSource, null, null, 2, null, false, 0, 1))
                listTwo.add(InspectTextList("检查时间", mDetail.mCheckDate, null, null, 2, null, false, 0, 1))

                list.add(InspectAdd(2, null, null, null, null, null, false, listTwo))

                list.add(InspectAdd(3, "安全工作检查情况"))
                list.add(
                    InspectAdd(
                        8,
                        content = mDetail.mCheckSituation,
                        isFocus = "1"
                    )
                )

                list.add(InspectAdd(3, "本次安全工作重要事件"))
                list.add(
                    InspectAdd(
                        8, content = mDetail.mCheckEvents,
                        isFocus = "1"
                    )
                )

                list.add(InspectAdd(3, "不稳定因素排查处理情况"))
                list.add(
                    InspectAdd(
                        8, content = mDetail.mUnstableHandleSituation,
                        isFocus = "1"
                    )
                )

                val mArrayList = ArrayList<String>()
                val mAttachments = mDetail.mAttachments
                // Attachments arrive as one comma-separated string: "a.jpg,b.jpg" gives two
                // images, while null or empty skips the attachment section.
                if (!mAttachments.isNullOrEmpty()) mArrayList.addAll(mAttachments.split(","))
                if (mArrayList.isNotEmpty()) {
                    list.add(InspectAdd(3, "附件"))
                    list.add(InspectAdd(9, imageList = mArrayList))
                }

                list.add(InspectAdd(3, "走访单位负责人签字"))
                // The enterprise signature is always prefixed with buildBaseUrl, without the
                // "http" check used for entry signatures.
                list.add(
                    InspectAdd(
                        5, content = Utils.getUtils().buildBaseUrl + mDetail.mEnterpriseSign,
                        isFocus = "1"
                    )
                )

                val participationList = ArrayList<InspectApproveList>()
                // Each existing participant signature becomes an entry. A time of 10 or more
                // characters keeps only its first 10. The participant's mDataStatus is kept only
                // when there is no sign file; otherwise the status is empty.
                it.result?.mSignFileList?.forEach { staff ->
                    participationList.add(
                        InspectApproveList(
                            staff.mUserNo,
                            null,
                            staff.mSignFile,
                            null,
                            staff.mRealname,
                            null,
                            null,
                            if (!staff.mCreateTime.isNullOrEmpty() && staff.mCreateTime.length >= 10) staff.mCreateTime.substring(
                                0,
                                10
                            ) else staff.mCreateTime,
                            if(staff.mSignFile.isNullOrEmpty()) staff.mDataStatus else "",
                            null,
                            null,
                            true
                        )
                    )
                }

                // When the user may sign, an unsigned entry for them is appended with today's date
                // and dataStatus "1", so getSignatureClick opens the signature flow for it.
                if (it.result?.mCanSign!!) {
                    val mUserNo = SPUtils[activity, "username", ""] as String
                    val mUserName = SPUtils[activity, "user_name", ""] as String
                    val mCreateTime = DateUtil.currentDate("yyyy-MM-dd")
                    participationList.add(
                        InspectApproveList(
                            mUserNo,
                            null,
                            null,
                            null,
                            mUserName,
                            null,
                            null,
                            mCreateTime,
                            "1",
                            "1",
                            "0",
                            true
                        )
                    )
                }
                // The participant section appears only if there is at least one signature or the
                // user may sign.
                if (participationList.isNotEmpty()) {
                    list.add(InspectAdd(3, "参与人签字"))
                    list.add(InspectAdd(type = 7, contentId = "participationList", approveList = participationList))
                }

                val listApprove: MutableList<InspectApproveList> = mutableListOf()
                val mAuditList = it.result?.mAuditList
                // Audit entries with an empty status are skipped, and status "2" is shown as "3".
                // cannot is "0" for entries the user cannot audit; for auditable ones it is "0"
                // when history is "0" and "1" otherwise.
                if (mAuditList.isNullOrEmpty().not()) {
                    mAuditList?.forEach { info ->
                        if (info.mAuditStatus.isNullOrEmpty())
                            return@forEach
                        else {
                            if (approveSign.not()) {
                                approveSign = info.mCanAudit
                            }
                            listApprove.add(
                                InspectApproveList(
                                    if (info.mCanAudit) SPUtils[activity, "username", ""] as String else "",
                                    reason = info.reason,
                                    signFile = info.mSignFile,
                                    realname = info.mUsername,
                                    dataStatus = if (info.mAuditStatus == "2") "3" else info.mAuditStatus,
                                    createTime = if (!info.mAuditTime.isNullOrEmpty() && info.mAuditTime.length >= 10) info.mAuditTime.substring(
                                        0,
                                        10
                                    ) else info.mAuditTime,
                                    cannot = if (info.mCanAudit) if (history.equals("0")) "0" else "1" else "0"
                                )
                            )
                        }
                    }
                }

                canSign = it.result!!.mCanSign
                // Buttons follow this reply's mCanSign and the accumulated approveSign.
                initButton(canSign, approveSign)
                if (listApprove.isNotEmpty()) {
                    list.add(InspectAdd(3, "审批流程"))
                    list.add(InspectAdd(type = 7, contentId = "approveList", approveList = listApprove))
                }

                // setNewData replaces the whole list, so a reload does not append to the old rows.
                mAdapter.setNewData(list)
                mAdapter.notifyDataSetChanged()
            } else if (wasRefresh) {
                mAdapter.setNewData(mutableListOf())
                mAdapter.setEmptyView(mEmptyView!!)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * History "0" hides the group before any other check. The checks then run in order, so audit
     * wins. With both flags true, the group and the refuse button show. With only mCanSign, the
     * refuse button is hidden. With neither flag, the group is hidden.
     */
    private fun initButton(mCanSign: Boolean, mCanAudit: Boolean) {
        if (history.equals("0")) {
            v.group.visibility = View.GONE
            return
        }
        if (mCanSign) { // 签字
            v.group.visibility = View.VISIBLE
            v.btRefuse.visibility = View.GONE
        }
        if (mCanAudit) {
            v.group.visibility = View.VISIBLE
            v.btRefuse.visibility = View.VISIBLE
        }

        if (mCanAudit.not() && mCanSign.not()) {
            v.group.visibility = View.GONE
        }
    }

    /**
     * If a details request is still marked pending, this treats it as finished without data: it
     * clears the flag, empties the list and shows the empty view so the user can retry.
     */
    override fun hideWaiting() {
        if (isRefresh){
            isRefresh = false
            mAdapter.setNewData(mutableListOf())
            mAdapter.setEmptyView(mEmptyView!!)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initRecycler() {
        // Starts empty; the details observer fills it with setNewData.
        mAdapter = InspectAddAdapter(mutableListOf(), activity)
        v.recycler.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1)).setSize(15f)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2).build())
        }
    }

    private fun initEmptyView() {
        val parent = v.recycler.parent as ViewGroup
        // Inflated against the recycler's parent for its layout params but not attached; the
        // adapter shows it through setEmptyView.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, parent, false)
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).run {
            setText(R.string.no_data_hint_refresh)
            setOnClickListener {
                initAsk()
            }
        }
    }

    /**
     * Sends at most one details request at a time; the flag is cleared when the details observer
     * or hideWaiting handles the outcome. mInspectId must be non-null here.
     */
    private fun initAsk() {
        if (isRefresh.not()) {
            isRefresh = true
            vm.getEnterpriseSafetyHistoryDetails(mInspectId!!)
        }
    }

    private fun initToolbar() {
        val chatInclude = v.chatInclude
        chatInclude.toolbar.setNavigationOnClickListener { finish() }
        chatInclude.toolbarTitle.setText("安全检查详情")
    }

    /**
     * The code 2 matches the requestPermissions call below; once it is granted, EasyPermissions
     * runs openSignatureAfterGrant, which calls this method again.
     */
    @AfterPermissionGranted(2)
    private fun openSignatureAfterGrant() {
        checkWritePermissionsSignature(activity)
    }

    /**
     * With storage permission, the signature screen opens for a result under request code 100,
     * which onActivityResult checks. Otherwise permission is requested under code 2, so
     * openSignatureAfterGrant retries after a grant.
     */
    fun checkWritePermissionsSignature(activity: Activity) {
        val perms =
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            ARouter.getInstance()
                .build("/signlibrary/SignatureActivity")
                .navigation(activity, 100)
        } else {
            EasyPermissions.requestPermissions(
                activity,
                activity.getString(R.string.permission_sign), 2, *perms)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted(2) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply from the signature screen (code 100) that carries data is
        // handled; the path comes from the "save_signature_path" extra.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                // With an entry selected, the path goes into entSign, enabling the confirm button,
                // and into the entry's signFile; otherwise it becomes the row's content.
                if (mIndexTwo >= 0) {
                    val item = mAdapter.getItem(mIndex)
                    val list = item?.approveList?.get(mIndexTwo)
                    entSign = data.getStringExtra("save_signature_path").toString()
                    list?.signFile = data.getStringExtra("save_signature_path")
                        .toString()
                } else {
                    val item = mAdapter.getItem(mIndex)
                    item?.content = data.getStringExtra("save_signature_path").toString()
                }
                // Only row mIndex is redrawn, since both branches change only that row.
                mAdapter.notifyItemChanged(mIndex)
            }
        }
    }
}
