/*
 * Binds one row of a graduate's tracking history: a rounded white card with the work unit as title
 * and a two-line body holding the station and the update time.
 */
package com.example.lib_base_graduation_tracking.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_graduation_tracking.R
import com.example.lib_base_graduation_tracking.bean.GraduationListBean
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MySpannableUtils

//毕业生追踪记录
class GraduationHistoryAdapter(data: MutableList<GraduationListBean>) : BaseQuickAdapter<GraduationListBean, BaseViewHolder>(R.layout.graduation_layout_adapter_item, data){
    override fun convert(helper: BaseViewHolder, item: GraduationListBean?) {
        helper.getView<ConstraintLayout>(R.id.constraintLayout).background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
        // The body is split on "\n" into lines and each line on "："; for example, an empty or null
        // station renders as "岗位：暂无" on the first line, and the creation time follows on the
        // second.
        helper.setText(R.id.tv_title, item?.mWorkUnit)
                .setText(R.id.tv_content, MySpannableUtils.setMultiLineString("岗位：${if (item?.mStation.isNullOrEmpty()) "暂无" else "${item?.mStation}"}\n更新时间：${item?.mCreatedTime}", ContextCompat.getColor(mContext, R.color.color_333333), "\n", "："))
    }
}
