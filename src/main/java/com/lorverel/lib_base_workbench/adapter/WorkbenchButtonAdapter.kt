package com.lorverel.lib_base_workbench.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_base_workbench.R
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean

/**
 * The entries of one workbench row: icon and name. Without an icon address the local icon named
 * by the entry's image is shown (fun_tab_logo when there is none); an address without a scheme is
 * taken on the server.
 */
class WorkbenchButtonAdapter(data: MutableList<WorkbenchContentBean>) :
    BaseQuickAdapter<WorkbenchContentBean, BaseViewHolder>(R.layout.workbench_layout_adapter_button_item, data) {

    override fun convert(helper: BaseViewHolder, item: WorkbenchContentBean?) {
        helper.setText(R.id.workbench_button_name, item?.name)
        val img: ImageView = helper.getView(R.id.workbench_button_img)
        val urlImage = item?.urlImage
        if (urlImage.isNullOrEmpty()) {
            img.setImageResource(Utils.getUtils().getResource(item?.image))
        } else {
            val base = UrlUtil.getUrls()
            val url = if (urlImage.startsWith("http")) urlImage else
                (if (base.endsWith("/")) base else "$base/") + urlImage.removePrefix("/")
            ImgUtils.glideImageNo(mContext, img, url)
        }
    }
}
