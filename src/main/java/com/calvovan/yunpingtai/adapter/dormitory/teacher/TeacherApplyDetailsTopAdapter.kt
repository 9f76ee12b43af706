/*
 * Renders an application's detail rows in two layouts picked by item type. Type 0 shows a title
 * and text, which may be tinted, and type 1 shows a title over a row of images loaded with Glide.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyMultiItemBean
import com.wellebex.lib_base_tools.UrlUtil

/**
 * 申请的各项：0 名称与内容（状态项用其颜色），1 名称与图片
 */
class TeacherApplyDetailsTopAdapter(data: List<TeacherApplyMultiItemBean>?) :
    BaseMultiItemQuickAdapter<TeacherApplyMultiItemBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.layout_adapter_teacher_apply_details_text_item)
        addItemType(1, R.layout.layout_adapter_teacher_apply_details_image_item)
    }

    override fun convert(helper: BaseViewHolder, item: TeacherApplyMultiItemBean?) {
        helper.setText(R.id.apply_details_title, item?.title)
        if (helper.itemViewType == 0) {
            helper.setText(R.id.apply_details_content, item?.content)
            val content = helper.getView<TextView>(R.id.apply_details_content)
            // The first bind stores the layout's text colors in the tag, so a recycled view tinted
            // for a status item returns to them for an item with color -1.
            if (content.tag == null) content.tag = content.textColors
            if (item!!.color != -1) helper.setTextColor(R.id.apply_details_content, item.color)
            else content.setTextColor(content.tag as ColorStateList)
        } else {
            val images = helper.getView<LinearLayout>(R.id.apply_details_images)
            // Recycled holders still hold the previous item's images, so they are cleared first.
            images.removeAllViews()
            for (url in item!!.images.filter { it.isNotEmpty() }) {
                val image = ImageView(mContext)
                images.addView(image, LinearLayout.LayoutParams(160, 160))
                // Paths without an http prefix, which also covers https, are taken as relative to
                // the server address.
                Glide.with(mContext).load(if (url.startsWith("http")) url else UrlUtil.getUrls() + url).into(image)
            }
        }
    }
}
