package com.lorverel.lib_common_massage_net.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorverel.lib_base_api.bean.daily.ColumnPubInformationModelListBean
import com.lorverel.lib_common_massage_net.data.Notifications
import com.wellebex.lib_base_tools.bean.InternshipApprovalRecordsBean
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

/**
 * One row of the message digest. itemType: 0 the summary header (title), 1 a message row (list,
 * with the screen's name and url, or the internship approval it stands for), 2 the notices
 * heading, 3 a notice column heading (title, id), 4 an empty column (title), 5 a notice (title of
 * the column, informContentBean), 6 the common menu (data, lists, map), 7 the "more" row.
 */
class MassageNetMultiItemBean(
    itemType: Int,
    var title: String? = null,
    val list: OfficeAllListBean? = null,
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val informContentBean: ColumnPubInformationModelListBean? = null,
    val internshipApprovalRecordsBean: InternshipApprovalRecordsBean? = null,
    var data: MutableList<WorkbenchContentBean>? = null,
    val lists: ArrayList<String>? = null,
    val map: MutableMap<String, WorkbenchNetBean>? = null,
) : MultiItemEntity {
    private val mItemType = itemType

    /** The page of the pending or read list that a heading row opens. */
    var notifications: Notifications? = null

    constructor(itemType: Int, notifications: Notifications) : this(itemType) {
        this.notifications = notifications
    }

    override fun getItemType(): Int = mItemType
}
