package com.lorverel.lib_common_massage_net.data

import android.text.TextUtils
import android.util.Log
import com.lorverel.lib_common_massage_net.R
import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.BanshiDating
import com.wellebex.lib_base_tools.bean.BanshiDatingRecordsBean
import com.wellebex.lib_base_tools.bean.CarExamineItemBean
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingItem
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord
import com.wellebex.lib_base_tools.bean.InforApprovalDating
import com.wellebex.lib_base_tools.bean.InforApprovalDatingRecordsBean
import com.wellebex.lib_base_tools.bean.MoneyBackApply
import com.wellebex.lib_base_tools.bean.MoneyBackApplyRecord
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem

// Builds the office-affair alert entries and adds their counts to the running total.
object MassageData {

    // Maps a process type to the id of its icon resource.
    private fun initPassValue(s: String, state: Int): String {
        // Returns the drawable id as a decimal string. Any unlisted type falls back to
        // lib_base_ic_replace, and state is read only for type "13".
        return when (s) {
            "1" -> R.mipmap.ic_pra_apply_apl
            "2" -> R.mipmap.ic_pra_not_intern
            "3" -> R.mipmap.ic_pra_apply_apl
            "4" -> R.mipmap.ic_pra_leave
            "5" -> R.mipmap.ic_pra_back_school
            "11" -> R.mipmap.ic_practice_inspect
            "12" -> R.mipmap.ic_practice_inspect
            "13" -> when (state) {
                1 -> R.mipmap.ic_pra_plan
                2 -> R.mipmap.ic_pra_plan
                else -> R.mipmap.ic_pra_plan
            }
            "14" -> R.mipmap.ic_practice_statement
            "19" -> R.mipmap.ic_pra_plan
            else -> R.mipmap.lib_base_ic_replace
        }.toString()
    }

    /**
     * Counts come from totalInProcessNum, not from the list length. Kotlin's equals on a null
     * String? returns false, so a missing response, a missing result or a status other than "200"
     * all return the inputs unchanged.
     */
    private fun getBanShiDaTingShoudao(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum = totalNum
        val banshidatingShoudao = mBean.banshidatingShoudao
        val result: BanshiDating? = banshidatingShoudao?.result
        val s: String
        if (banshidatingShoudao?.status.equals("200") && result != null) {
            val list1: List<BanshiDatingRecordsBean>? = result.list
            if (result.totalInProcessNum > 0) {
                if (!list1.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_online_service_hall", list1[0].serviceName,
                                "办事大厅-我收到的", list1[0].recentTime, "",
                                result.totalInProcessNum, null, null, null, null, null,
                                "pages/my-service/my-service?index=1", "__UNI__07D8650"
                            )
                        )
                    )
                }
            }
            // The count is added even when the record list is empty and no entry was shown, so the
            // total and the text can report items that have no matching row.
            totalNum += result.totalInProcessNum
            s = if (result.totalInProcessNum > 0) {
                // Example: with officeContent "" and a count of 3, the text becomes "<font
                // color='#F67900'>3</font>" followed by the label. The text is HTML markup, so the
                // font tag has to stay balanced.
                officeContent + "<font color='#F67900'>" + result.totalInProcessNum +
                        "</font>条我收到的【办事大厅】，"
            } else {
                officeContent
            }
        } else {
            s = officeContent
        }
        // Returns the updated total and the text with any new fragment appended. When there is
        // nothing to report, both come back as they were passed in.
        return AlterData(totalNum, s)
    }

    /**
     * Works like the received-side builder, but for items sent, and opens index=2 of the same
     * page.
     */
    private fun getBanShiDaTingFachu(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum = totalNum
        val banshidatingFachu = mBean.banshidatingFachu
        val result: BanshiDating? = banshidatingFachu?.result
        val s: String
        if (banshidatingFachu?.status.equals("200") && result != null) {
            val list1: List<BanshiDatingRecordsBean>? = result.list
            if (result.totalInProcessNum > 0) {
                if (!list1.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_online_service_hall", list1[0].serviceName,
                                "办事大厅-我发出的", list1[0].recentTime, "",
                                result.totalInProcessNum, null, null, null, null, null,
                                "pages/my-service/my-service?index=2", "__UNI__07D8650"
                            )
                        )
                    )
                }
            }
            totalNum += result.totalInProcessNum
            s = if (result.totalInProcessNum > 0) {
                officeContent + "<font color='#F67900'>" + result.totalInProcessNum +
                        "</font>条我发出的【办事大厅】，"
            } else {
                officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    /**
     * No status is checked here. The count is the sum of daiban over all items except the excluded
     * id, so it can differ from the number of items. Example: daiban 2 and 3, with the 3 on the
     * excluded id, gives 2.
     */
    private fun getNewBanShiDaTingShoudao(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum = totalNum
        val newBanshidatingShoudao: BaseResponse<List<NewBanshiDatingItem>>? = mBean.newBanshidatingShoudao
        val result: List<NewBanshiDatingItem>? = newBanshidatingShoudao?.result
        val s: String
        // A null or empty result leaves the list and the text untouched and adds nothing to the
        // total.
        if (!result.isNullOrEmpty()) {
            var i = 0
            for (item in result) {
                // items with this id are left out of the count
                if (!TextUtils.equals(item.id, "1821834022493941762")) {
                    i += item.daiban
                }
            }
            if (i > 0) {
                // The title and time of the entry come from the first item in the result.
                list.add(
                    MassageNetMultiItemBean(
                        1, null,
                        OfficeAllListBean(
                            "ic_online_service_hall", result[0].serviceName,
                            "办事大厅-我收到的", result[0].time, "",
                            i, null, null, null, null, null,
                            "pages/mine/mineService?index=1", "__UNI__D3FC724"
                        )
                    )
                )
                s = officeContent + "<font color='#F67900'>" + i + "</font>条我收到的【办事大厅】，"
            } else {
                s = officeContent
            }
            totalNum += i
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    /**
     * Works like the received-side builder above, with the same exclusion and summing, but opens
     * index=2.
     */
    private fun getNewBanShiDaTingFachu(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum = totalNum
        val newBanshidatingFachu: BaseResponse<List<NewBanshiDatingItem>>? = mBean.newBanshidatingFachu
        val result: List<NewBanshiDatingItem>? = newBanshidatingFachu?.result
        val s: String
        if (!result.isNullOrEmpty()) {
            var i = 0
            for (item in result) {
                // items with this id are left out of the count
                if (!TextUtils.equals(item.id, "1821834022493941762")) {
                    i += item.daiban
                }
            }
            if (i > 0) {
                list.add(
                    MassageNetMultiItemBean(
                        1, null,
                        OfficeAllListBean(
                            "ic_online_service_hall", result[0].serviceName,
                            "办事大厅-我发出的", result[0].time, "",
                            i, null, null, null, null, null,
                            "pages/mine/mineService?index=2", "__UNI__D3FC724"
                        )
                    )
                )
                s = officeContent + "<font color='#F67900'>" + i + "</font>条我发出的【办事大厅】，"
            } else {
                s = officeContent
            }
            totalNum += i
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    /**
     * Groups records by liuchengId. Each group's size becomes its entry count, and the total grows
     * by the size of all records, which equals the sum of the group sizes. Example: ids A, B, A
     * give an entry of 2 for A, then an entry of 1 for B, and add 3 to the total.
     */
    private fun getHjhqBsdt(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum = totalNum
        val hjhqBanshidating: BaseResponse<HjhqBanshiDatingRecord>? = mBean.hjhqBanshidating
        val record: HjhqBanshiDatingRecord? = hjhqBanshidating?.result
        var s: String
        if (record != null && record.records.isNotEmpty()) {
            val records: List<HjhqBanshiDatingItem> = record.records
            // one entry per process, in the order the processes first appear
            val map = records.groupBy { it.liuchengId }
            s = officeContent
            for (s1 in map.keys) {
                val list2 = map[s1]
                if (!list2.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_online_service_hall", list2[0].lcTitle,
                                list2[0].sourceSystem, list2[0].recipientTime, "",
                                list2.size, null, null, null, null, null,
                                "pages/unit/approve?lcId=$s1", "__UNI__D3FC724"
                            )
                        )
                    )
                    // Fragments are appended to the running text in group order, one per process,
                    // each labelled with that group's first sourceSystem.
                    s = s + "<font color='#F67900'>" + list2.size + "</font>条" + list2[0].sourceSystem + "，"
                }
            }
            totalNum += records.size
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    /**
     * No status is checked. This is the only builder that adds to the total inside the total > 0
     * branch, so it adds only when records is non-empty as well. The shown count is total, not the
     * record count.
     */
    private fun getMoneyBackApply(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum = totalNum
        val moneyBackApply: BaseResponse<MoneyBackApply>? = mBean.moneyBackApply
        val result: MoneyBackApply? = moneyBackApply?.result
        val s: String
        if (result != null && result.records.isNotEmpty()) {
            val records: List<MoneyBackApplyRecord> = result.records
            val total = result.total
            if (total > 0) {
                val taskName = records[0].task_name
                val createTime = records[0].create_time
                // param1 equal to "待办" opens tab 0; any other value opens tab 1.
                val s1 = "pages/approve/approve?scrollCurrent=" + (if (param1 == "待办") "0" else "1")
                val bean = OfficeAllListBean(
                    "ic_online_service_hall", taskName,
                    "学生退费审批", createTime, "", total, null, null, null, null, null,
                    s1, "__UNI__FE6E1D1"
                )
                list.add(MassageNetMultiItemBean(1, null, bean))
                s = officeContent + "<font color='#F67900'>" + total + "</font>条学生退费审批，"
                totalNum += total
            } else {
                s = officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    /**
     * An entry needs both a positive total and at least one record. The total and the text use
     * total alone, so they can count items that have no row.
     */
    private fun getInformationApproval(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum = totalNum
        val informationApproval: BaseResponse<InforApprovalDating>? = mBean.informationApproval
        val result: InforApprovalDating? = informationApproval?.result
        val s: String
        if (informationApproval?.status.equals("200") && result != null) {
            val records: List<InforApprovalDatingRecordsBean> = result.records
            val total = result.total
            Log.i("hhhhh", "yyyyyyyyyyyyyyyyyy  fffffffff   $total")
            if (total > 0 && records.isNotEmpty()) {
                val bean = OfficeAllListBean(
                    "ic_practice_daily", records[0].title,
                    "资讯信息", records[0].releaseTime, "", total, null, null, null, null, null,
                    if (param1 == "待办") "pages/information/information-approval-view?tabMenuIndex=0"
                    else "pages/information/information-approval-view?tabMenuIndex=1",
                    "__UNI__07D8650"
                )
                val bean1 = MassageNetMultiItemBean(1, null, bean)
                list.add(bean1)
            }
            totalNum += total
            s = if (total > 0) {
                officeContent + "<font color='#F67900'>" + total + "</font>条资讯信息需处理，"
            } else {
                officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    /**
     * The count is the size of the returned list. This entry uses the constructor that takes a
     * screen route, and passes a label and the first item's url for that screen.
     */
    private fun getCarExamine(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum = totalNum
        val carExamine: BaseResponse<List<CarExamineItemBean>>? = mBean.carExamine
        val result: List<CarExamineItemBean>? = carExamine?.result
        val s: String
        if (carExamine?.status.equals("200") && result != null) {
            val size = result.size
            if (size > 0) {
                list.add(
                    MassageNetMultiItemBean(
                        1, null,
                        OfficeAllListBean(
                            "ic_zhungeerqi_flow", result[0].title,
                            "道闸车辆审核", result[0].time, "", size,
                            "/lib_base_file_read/activity/ReadWebActivity"
                        ),
                        null, "道闸车辆审核", result[0].url
                    )
                )
            }
            totalNum += size
            s = if (size > 0) {
                officeContent + "<font color='#F67900'>" + size + "</font>条道闸车辆审核信息需处理，"
            } else {
                officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }
}
