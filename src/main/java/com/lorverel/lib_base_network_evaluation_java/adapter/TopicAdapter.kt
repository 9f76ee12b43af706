/*
 * Shows a questionnaire as a multi-type list with two row kinds. Question rows show a numbered
 * title with the choice mode and hold a nested TopicChooseAdapter over that question's options.
 * Button rows show two step labels, and their clicks go out through child click listeners. On
 * bind, a stored answer (mStuAnswer, a comma-separated list of option ids) preselects the matching
 * options. Each option tap then replaces the item's answer with a new Questionnairestuanswer
 * listing every selected id. Options can only be changed while the item's history is null or
 * empty.
 */
package com.lorverel.lib_base_network_evaluation_java.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_base_network_evaluation_java.R
import com.lorverel.lib_base_network_evaluation_java.bean.JxQuestionTestOptionModel
import com.lorverel.lib_base_network_evaluation_java.bean.Questionnairestuanswer
import com.lorverel.lib_base_network_evaluation_java.bean.TopicMultiItemBean
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils

/**
 * Each item's type picks its layout: TYPE_1 is the bottom button bar and TYPE_2 is a question
 * with its option list.
 */
class TopicAdapter(data: MutableList<TopicMultiItemBean>) : BaseMultiItemQuickAdapter<TopicMultiItemBean, BaseViewHolder>(data) {

    init {
        addItemType(TopicMultiItemBean.TYPE_1,R.layout.lib_base_layout_bottom_button)//底部按钮
        addItemType(TopicMultiItemBean.TYPE_2,R.layout.lib_base_adapter_form_tv_et) //试题
    }

    override fun convert(helper: BaseViewHolder, item: TopicMultiItemBean?) {
        when (helper.itemViewType){
            TopicMultiItemBean.TYPE_1 ->{   //底部
                // lastStep goes on tv_agree and nextStep on tv_refuse; taps on the two containers
                // reach the adapter's item-child click listener, not its item click listener.
                helper.setText(R.id.tv_agree,item?.lastStep)
                    .setText(R.id.tv_refuse,item?.nextStep)
                    .addOnClickListener(R.id.ll_agree,R.id.ll_refuse)
                val ll = helper.getView<LinearLayout>(R.id.ll_agree)
                // show "0", null or any unknown value keeps the agree button visible; "1" hides it
                // but keeps its space; "2" removes it from the layout.
                ll.visibility = when(item?.show){
                    "0" ->{
                        View.VISIBLE
                    }
                    "1" -> {
                        View.INVISIBLE
                    }
                    "2" -> {
                        View.GONE
                    }else ->View.VISIBLE
                }
                // The agree button is outlined in blue on white and the refuse button is filled
                // blue with white text; both are restyled on every bind.
                val tvPass = helper.getView<TextView>(R.id.tv_agree)
                tvPass.background = MyDrawableUtils.setDrawable(mContext,ContextCompat.getColor(mContext,R.color.color_fff),22f,true,1f,ContextCompat.getColor(mContext,R.color.color_theme_blue))
                tvPass.setTextColor(ContextCompat.getColor(mContext,R.color.color_theme_blue))
                val tvBack = helper.getView<TextView>(R.id.tv_refuse)
                tvBack.background = MyDrawableUtils.setDrawable(mContext,ContextCompat.getColor(mContext,R.color.color_theme_blue),22f,false,0f,0)
                tvBack.setTextColor(ContextCompat.getColor(mContext,R.color.color_fff))
            }
            // Title example: num 2, title "X" and choose "单选" give "3、X(单选)"; a null num counts as
            // 0, so the row reads "1、…". The two content views are hidden and the option list is
            // shown.
            TopicMultiItemBean.TYPE_2 ->{//问卷、单选、多选
                //标题
                helper.setText(R.id.period_title,"${(item?.num ?: 0)+1}、${item?.title}(${item?.choose})")
                    .setGone(R.id.period_content,false)
                    .setGone(R.id.period_content_bottom,false)
                    .setGone(R.id.recycler,true)
                val cl = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                //设置圆角
                cl.background = MyDrawableUtils.setDrawable(mContext,ContextCompat.getColor(mContext,
                    R.color.color_fff),10f,false,0f,0)
                // 15dp of horizontal padding inside the rounded card, with no vertical padding.
                cl.setPadding(Utils.dipToPx(mContext,15f),0,Utils.dipToPx(mContext,15f),0)
                if (item?.mIssueList != null){
                    // The cast does not copy the list, so select flags set below are written onto
                    // the item's own option models.
                    val data = item.mIssueList?.mJxQuestionTestOptionModelList as MutableList<JxQuestionTestOptionModel>
                    //返显
                    var list: List<String>? = null
                    // Without a stored answer, the options keep whatever select flags they already
                    // have.
                    if (item.mIssueList?.mQuestionnairestuanswer != null){
                        //01,02
                        list = item.mIssueList?.mQuestionnairestuanswer?.mStuAnswer?.split(",")
                        for (bean in data){
                            // Ids match as whole strings, e.g. "12,15," splits to ["12","15",""]:
                            // option 15 is selected, while option 120 is cleared because "12" is
                            // not "120".
                            bean.select = list?.contains(bean.mId.toString()) == true
                        }
                    }
                    // A fresh adapter and layout manager are built on every bind, so the listener
                    // below always refers to this bind's item.
                    val optionAdapter = TopicChooseAdapter(data)
                    val rv = helper.getView<RecyclerView>(R.id.recycler)
                    rv.layoutManager = LinearLayoutManager(mContext)
                    rv.adapter = optionAdapter
                    optionAdapter.setOnItemClickListener { _, _, position ->
                        if (item.history.isNullOrEmpty()) {
                            val bean = optionAdapter.getItem(position)
                            //如果是单选，选择后，将其他选项改为非选
                            if (item.choose.equals("单选")){
                                for (option in optionAdapter.data){
                                    option.select = false
                                }
                            }
                            // In single-choice mode every flag was just cleared, so this always
                            // selects the tapped option and it cannot be deselected; in other
                            // modes it toggles.
                            bean?.select = bean?.select != true
                            // Each tap makes a new answer object, so the one TopicActivity saved keeps
                            // the stored answer to compare with.
                            item.mIssueList?.mQuestionnairestuanswer = Questionnairestuanswer("","")
                            //设置实体类id
                            item.mIssueList?.mQuestionnairestuanswer?.mId = item.mIssueList?.mQuestionnairetopic?.mId.toString()
                            // The id list is rebuilt from scratch in option-list order, not tap
                            // order, e.g. selecting options 15 then 12 gives "12,15," with a
                            // trailing comma.
                            item.mIssueList?.mQuestionnairestuanswer?.mStuAnswer = ""
                            for (option in optionAdapter.data){
                                if (option.select){
                                    item.mIssueList?.mQuestionnairestuanswer?.mStuAnswer = item.mIssueList?.mQuestionnairestuanswer?.mStuAnswer + option.mId.toString() + ","
                                }
                            }
                            // Every option is redrawn because single-choice mode may have cleared
                            // options other than the one tapped.
                            optionAdapter.notifyDataSetChanged()
                        }

                    }
                }
            }
        }
    }
}
