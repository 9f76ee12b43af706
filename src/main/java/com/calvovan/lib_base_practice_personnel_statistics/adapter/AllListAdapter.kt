/*
 * Renders a mixed list of AllListData rows, picking a layout by item type. Type 1 is a bold
 * section title with a blue vertical marker drawable. Type 2 is a white rounded student card with
 * the name, student number and three labelled info lines. Type 3 is registered with the shared
 * recycler layout.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MySpannableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.calvovan.lib_base_practice_personnel_statistics.R
import com.calvovan.lib_base_practice_personnel_statistics.bean.AllListData

class AllListAdapter(data: List<AllListData>) :
    BaseMultiItemQuickAdapter<AllListData, BaseViewHolder>(data) {
    init {
        //标题
        addItemType(1, R.layout.lib_base_textview)
        //学生
        addItemType(2, R.layout.personnel_layout_adapter_student_item)
        addItemType(3, R.layout.lib_base_layout_common_recycler)
    }

    override fun convert(helper: BaseViewHolder, item: AllListData?) {
        when (helper.itemViewType) {
            1 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    tvTitle,
                    R.mipmap.lib_base_layout_vertical_blue,
                    0,
                    7
                )
                tvTitle.typeface = Typeface.DEFAULT_BOLD
                // Calling toString on a nullable value means a null item or null title shows the
                // literal text "null".
                tvTitle.text = item?.title.toString()
            }
            2 -> {
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                // The background is rebuilt on every bind because view holders are reused across
                // items.
                constraintLayout.background = MyDrawableUtils.setDrawable(
                    mContext, ContextCompat.getColor(mContext, R.color.color_fff),
                    10f, false, 0f, 0
                )
                // The checkbox is checked here, but the final setGone with false hides it, so it
                // never shows on this card. Null fields are interpolated as "null", for example
                // "(学号：null)" when studentNum is missing.
                helper.setChecked(R.id.approve_student_check, true)
                    .setText(
                        R.id.approve_student_image_name,
                        MyStringUtils.getName(item?.content)
                    )
                    .setText(
                        R.id.approve_student_name,
                        "${item?.content}(学号：${item?.studentNum})"
                    )
                    .setText(
                        R.id.approve_student_info,
                        MySpannableUtils.setMultiLineString(
                            "班级名称：${item?.classInfo}\n" +
                                    "实习阶段：${item?.internshipStatus}\n" +
                                    "实习单位：${item?.internship}",
                            ContextCompat.getColor(mContext, R.color.color_6E6E6E),
                            "\n",
                            "："
                        )
                    )
                    .setGone(R.id.approve_student_check, false)
            }
        }
    }
}
