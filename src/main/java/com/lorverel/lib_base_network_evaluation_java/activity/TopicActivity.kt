/*
 * Runs a questionnaire one topic at a time. initAsk loads every topic for queId, and the content
 * observer copies them into mList and mSavedAnswers, then resets the adapter to two rows: a
 * question row and a navigation row. The navigation buttons move the question row's num index
 * back, or save the current answer and move forward. A save request goes out only when the trimmed
 * answer or id differs from mSavedAnswers, and its success updates both lists and advances. On the
 * last topic, and only when history is empty, a dialog offers to submit the whole questionnaire;
 * success returns result 201 and closes the screen.
 */
package com.lorverel.lib_base_network_evaluation_java.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorverel.lib_base_network_evaluation_java.R
import com.lorverel.lib_base_network_evaluation_java.adapter.TopicAdapter
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContent
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContentAdd
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContentBean
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleAdd
import com.lorverel.lib_base_network_evaluation_java.bean.Questionnairestuanswer
import com.lorverel.lib_base_network_evaluation_java.bean.TopicMultiItemBean
import com.lorverel.lib_base_network_evaluation_java.databinding.EvaluationActivityTopicBinding
import com.lorverel.lib_base_network_evaluation_java.viewmodel.EvaluationViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.dialog.HintDialogUtil

class TopicActivity : BaseMVVMActivity<EvaluationViewModel, EvaluationActivityTopicBinding>() {
    /**
     * Set by the ARouter injector from the "queId" extra. Requests send it through toString, so a
     * null id is sent as the text "null".
     */
    @JvmField
    var queId: String? = null

    //历史记录的判断标识
    @JvmField
    var history: String? = null
    /**
     * mList and mSavedAnswers run in parallel: mSavedAnswers[i] is the answer last known to be
     * saved for mList[i].
     */
    private val mList = mutableListOf<EvaluationContentBean>()
    private val mSavedAnswers = mutableListOf<Questionnairestuanswer>()
    /**
     * Always holds exactly two rows once data loads: position 0 is the question row and position 1
     * is the navigation row.
     */
    private lateinit var mAdapter: TopicAdapter
    private var mEmptyView: View? = null
    /**
     * True from initAsk until the content observer or hideWaiting handles the reply. While true,
     * initAsk sends no second request.
     */
    private var isRefresh = false

    override fun initView() {
        StatusBarUtil.setPaddingTop(getActivity(), getV().chatInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initEmptyView()
        initRecycler()
    }

    override fun initData() {
        getVm().mTitleAddData.observe(this) {
            if (it?.status == "200") {
                // Returns result code 201 with an empty intent before closing, so the caller can
                // tell a submitted questionnaire apart.
                setResult(201, Intent())
                finish()
                Utils.getUtils().showToast(it.message)
            }
        }
        getVm().mContentAddData.observe(this) {
            if (it?.status == "200") {
                // Rows are read by position, relying on the two-row layout built by the content
                // observer.
                val question = mAdapter.getItem(0)
                val navBar = mAdapter.getItem(1)
                // Writes the shown topic back and records its answer as saved, so pressing next
                // again without changes skips the request.
                mList[question?.num ?: 0] = question?.mIssueList!!
                mSavedAnswers[question.num] = question.mIssueList!!.mQuestionnairestuanswer
                // With 3 topics at num 1, num becomes 2, which equals size - 1, so the button
                // reads "完成". At num 2 the submit dialog opens instead.
                if (question.num < mList.size - 1) {
                    question.num = question.num + 1
                    if (question.num == mList.size - 1) {
                        navBar?.nextStep = "完成"
                    } else {
                        navBar?.nextStep = "下一题"
                    }
                    if (question.num > 0) {
                        // show stays "1" only on the first topic; any later topic sets it to "0".
                        navBar?.show = "0"
                    }
                    question.title = mList[question.num].mQuestionnairetopic.mName
                    question.choose = mList[question.num].mQuestionnairetopic.mType
                    question.num = question.num
                    question.mIssueList = mList[question.num]
                    mAdapter.notifyDataSetChanged()
                } else {
                    initDialog()
                }
            }
        }
        //询问
        initAsk()
        getVm().mEvaluationContentData.observe(this) {
            // The first reply after initAsk clears the pending flag. If that reply has no topics,
            // the empty view is shown.
            if (isRefresh) {
                isRefresh = false
                if (it.result.isEmpty()) {
                    mAdapter.setEmptyView(mEmptyView)
                }
            }
            // An empty or null result leaves the current rows untouched. Otherwise both parallel
            // lists are rebuilt and the screen restarts at topic 0.
            if (!it.result.isNullOrEmpty()) {
                mList.clear()
                mList.addAll(it.result)
                mSavedAnswers.clear()
                for (content in it.result) {
                    mSavedAnswers.add(content.mQuestionnairestuanswer)
                }
                val multiData = mutableListOf<TopicMultiItemBean>()
                // The question row starts at num 0 and carries history, which also controls
                // whether the submit dialog can appear.
                multiData.add(
                    TopicMultiItemBean(
                        type = TopicMultiItemBean.TYPE_2,
                        title = it.result[0].mQuestionnairetopic.mName,
                        choose = it.result[0].mQuestionnairetopic.mType,
                        mIssueList = it.result[0],
                        num = 0,
                        history = history
                    )
                )
                // The navigation row starts with show "1" because topic 0 is shown first.
                multiData.add(
                    TopicMultiItemBean(
                        type = TopicMultiItemBean.TYPE_1,
                        nextStep = "下一题",
                        lastStep = "上一题",
                        show = "1"
                    )
                )
                mAdapter.setNewData(multiData)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initDialog() {
        // When history is set, reaching the end opens nothing and the screen stays on the last
        // topic. Confirming sends the questionnaire id, and the mTitleAddData observer finishes on
        // status 200.
        if (history.isNullOrEmpty()) {
            object : HintDialogUtil() {
                override fun toDo() {
                    getVm().getEvaluationTitleAdd(EvaluationTitleAdd(queId.toString()))
                }

                override fun toCancle() {

                }
            }.Hint(getActivity(), "温馨提示", "是否提交问卷调查")
        }
    }

    override fun hideWaiting() {
        // Runs only while a load is still flagged as pending. It clears the rows, shows the empty
        // view and resets the flag so the empty view's tap can request again.
        if (isRefresh) {
            mAdapter.setNewData(mutableListOf())
            isRefresh = false
            mAdapter.setEmptyView(mEmptyView)
        }
    }

    override fun initListener() {
        // ll_agree steps back one topic. ll_refuse validates the current answer, then either
        // advances locally or sends it to be saved.
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            val question = mAdapter.getItem(0)
            val navBar = mAdapter.getItem(1)
            when (view?.id) {
                R.id.ll_agree -> {
                    LogUtil.e(mList.toString())
                    LogUtil.e(mSavedAnswers.toString())
                    // On topic 0 the tap does nothing.
                    if ((question?.num ?: 0) > 0) {
                        question?.num = question?.num!! - 1
                        if (question.num <= 0) {
                            navBar?.show = "1"
                        } else {
                            navBar?.show = "0"
                        }
                        // After stepping back, num is below the last index, so the label returns
                        // to "下一题".
                        if (question.num < mList.size - 1) {
                            navBar?.nextStep = "下一题"
                        }
                        if (question.num == mList.size - 1) {
                            navBar?.nextStep = "完成"
                        }
                        // These three lines point the question row at the earlier topic; the
                        // adapter redraw then shows it.
                        question.title = mList[question.num].mQuestionnairetopic.mName
                        question.choose = mList[question.num].mQuestionnairetopic.mType
                        question.mIssueList = mList[question.num]
                        mAdapter.notifyDataSetChanged()
                    }
                }

                R.id.ll_refuse -> {
                    // The id and answer come from the bean the question row holds, which the
                    // adapter's views are expected to have filled.
                    var mId = question?.mIssueList?.mQuestionnairestuanswer?.mId
                    var mStuAnswer =
                        question?.mIssueList?.mQuestionnairestuanswer?.mStuAnswer
                    // A null or empty answer stops here with a toast, and nothing is sent.
                    if (mStuAnswer == null || mStuAnswer.isEmpty()) {
                        Utils.getUtils().showToast("请作答")
                        return@setOnItemChildClickListener
                    }
                    // Each value loses one trailing comma, so "3,5," becomes "3,5". This lets the
                    // current value match the saved one whether or not the comma is there.
                    if (mId?.last() == ',') {
                        mId = mId.substring(0, mId.length - 1)
                    }
                    if (mStuAnswer.last() == ',') {
                        mStuAnswer = mStuAnswer.substring(0, mStuAnswer.length - 1)
                    }
                    LogUtil.e("mId$mId")
                    LogUtil.e("mStuAnswer$mStuAnswer")
                    //重复提交不再调用
                    if (mSavedAnswers[question?.num ?: 0] != null) {
                        // The saved values are trimmed the same way before comparing. Both the
                        // saved answer and saved id are dereferenced with !!, so a null throws
                        // here.
                        var localAnswer = mSavedAnswers[question?.num ?: 0].mStuAnswer
                        if (localAnswer!!.last() == ',') {
                            localAnswer =
                                localAnswer.substring(0, localAnswer.length - 1)
                        }
                        var localId = mSavedAnswers[question?.num ?: 0].mId
                        if (localId!!.last() == ',') {
                            localId = localId.substring(0, localId.length - 1)
                        }
                        // If the answer and the id equal the saved ones, no request is sent. The
                        // screen just advances locally, or on the last topic opens the submit
                        // dialog.
                        if (mStuAnswer == localAnswer && mId == localId) {
                            if ((question?.num ?: 0) == mList.size - 1) {
                                initDialog()
                            }
                            if ((question?.num ?: 0) < mList.size - 1) {
                                question?.num = question?.num!! + 1
                                if (question.num == mList.size - 1) {
                                    navBar?.nextStep = "完成"
                                } else {
                                    navBar?.nextStep = "下一题"
                                }
                            }
                            if ((question?.num ?: 0) > 0) {
                                navBar?.show = "0"
                            }
                            // On the last topic num is not increased, so these lines redraw the
                            // same topic after the dialog opens.
                            question?.title = mList[question?.num ?: 0].mQuestionnairetopic.mName
                            question?.choose = mList[question?.num ?: 0].mQuestionnairetopic.mType
                            question?.num = question?.num!!
                            question?.mIssueList = mList[question.num]
                            mAdapter.notifyDataSetChanged()
                            return@setOnItemChildClickListener
                        }
                    }
                    // Only a changed answer reaches here. The screen moves on only when
                    // mContentAddData reports status 200. A null id is sent as "null".
                    getVm().getEvaluationContentAdd(
                        EvaluationContentAdd(
                            mId.toString(),
                            mStuAnswer
                        )
                    )
                }
                else -> {

                }
            }
        }
    }

    private fun initRecycler() {
        // The adapter starts empty; its two rows arrive with the content observer's setNewData.
        mAdapter = TopicAdapter(mutableListOf())
        getV().recycler.layoutManager = LinearLayoutManager(getActivity())
        getV().recycler.adapter = mAdapter
        getV().recycler.addItemDecoration(
            RecyclerViewDivider.Builder(getActivity()).setColor(
                ContextCompat.getColor(getActivity(), R.color.bg_color_f1)
            ).setSize(15f).setOrientation(RecyclerView.VERTICAL)
                .setStyle(RecyclerViewDivider.STYLE_END).build()
        )
    }

    /**
     * 空布局初始化
     */
    private fun initEmptyView() {
        // The empty view is inflated against the recycler's parent without attaching it, so the
        // adapter can host it later.
        mEmptyView =
            layoutInflater.inflate(
                R.layout.lib_base_layout_empty_view,
                getV().recycler.parent as ViewGroup,
                false
            )
        mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)?.apply {
            setText(R.string.no_data_hint_refresh)
            // Tapping the empty text retries the load. While a request is still pending, initAsk
            // ignores the tap.
            setOnClickListener { initAsk() }
        }
    }

    /**
     * 获取问卷题目
     */
    private fun initAsk() {
        // The flag keeps repeated taps from stacking requests. It is cleared by the content
        // observer or hideWaiting.
        if (!isRefresh) {
            isRefresh = true
            getVm().getEvaluationContent(EvaluationContent(queId.toString()))
        }
    }

    /**
     * 标题初始化
     */
    private fun initToolbar() {
        getV().chatInclude.toolbar.apply {
            // The back arrow closes without setting a result.
            setNavigationOnClickListener { finish() }
        }
        getV().chatInclude.toolbarTitle.apply {
            text = "问卷调查"
        }
    }
}
