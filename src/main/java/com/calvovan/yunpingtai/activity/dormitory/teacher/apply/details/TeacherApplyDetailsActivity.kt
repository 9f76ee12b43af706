/*
 * Shows one dormitory application and, while it is pending, lets the teacher approve or refuse it.
 * A button click records the decision, and a bottom popup collects the comment before
 * checkWritePermissionsSignature is called. The signature file path comes back through
 * onActivityResult and is uploaded. The first returned URL is then sent with the decision to
 * ApprovedCommitTaskPresenter. The decision and the comment are kept in two fields between these
 * asynchronous steps. A confirmed approval posts refresh events and closes the screen.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.TeacherAuditAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyRecord
import com.calvovan.yunpingtai.upload_images.UploadImages
import com.calvovan.yunpingtai.upload_images.UploadImagesPresenter
import com.calvovan.yunpingtai.utils.CommonUtils
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import java.io.File

/**
 * 宿舍申请详情：申请的各项；待办时可同意或拒绝（意见、签名），之后列表刷新
 */
class TeacherApplyDetailsActivity : BaseMVPActivity<ApprovedCommitTask.presenter>(), ApprovedCommitTask.view,
    UploadImages.view {
    /**
     * Read lazily from the launching intent and may be null; in that case the list below is empty,
     * so there is nothing to click and no decision can be made.
     */
    private val mOneselfApplyRecord by lazy { intent.getSerializableExtra("mOneselfApplyRecord") as TeacherOneselfApplyRecord? }
    /**
     * Passed to the adapter as its show flag; it defaults to false when the extra is absent.
     */
    private val isWait by lazy { intent.getBooleanExtra("isWait", false) }

    /**
     * Holds "pass" or "refuse" from the last button click until the signature upload returns.
     */
    private var mApproveType = ""
    private var mContent = ""

    override fun getLayoutId(): Int = R.layout.activity_teacher_apply_details

    override fun initPresenter(): ApprovedCommitTaskPresenter = ApprovedCommitTaskPresenter(this)

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, toolbar)
        findViewById<TextView>(R.id.toolbar_title).text = "申请详情"
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        // listOfNotNull turns a missing record into an empty list instead of a list that holds
        // null.
        val adapter = TeacherAuditAdapter(R.layout.layout_adapter_dormitory_teacher_audit_item, listOfNotNull(mOneselfApplyRecord))
        adapter.show = isWait
        val recycler = findViewById<RecyclerView>(R.id.teacher_apply_details_recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        // Any child click other than the approve button counts as a refusal.
        adapter.setOnItemChildClickListener { _, view, _ ->
            mApproveType = if (view.id == R.id.teacher_audit_be_approved) "pass" else "refuse"
            val popupView = CustomEditTextBottomPopup(this)
            XPopup.Builder(this).autoOpenSoftInput(true).asCustom(popupView).show()
            popupView.setOnFinishClickListener { _: EditText?, content: String? ->
                mContent = content ?: ""
                CommonUtils.checkWritePermissionsSignature(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra("save_signature_path")
        // The upload starts only for request code 100 with RESULT_OK and a non-empty
        // save_signature_path extra; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && !TextUtils.isEmpty(path)) {
            UploadImagesPresenter(this).getUploadImages(listOf(File(path!!)), "signature", false)
        }
    }

    override fun setUploadImages(urlList: List<String>?) {
        // A null or empty list gives an empty URL, and then no approval is submitted.
        val url = if (CommonUtils.isListNotNull(urlList)) urlList!![0] else ""
        if (!TextUtils.isEmpty(url)) {
            val record = mOneselfApplyRecord
            mPresenter.getApproval(mContent, mApproveType, record?.taskInstId, record?.id, record?.processId, record?.type, url)
        }
    }

    override fun setApproval(response: SimpleResponse) {
        // the lists of both tabs load again
        EventBusUtils.sendStickyEvent(Event<Int>(9))
        EventBusUtils.sendStickyEvent(Event<Int>(10))
        finish()
    }

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }
}
