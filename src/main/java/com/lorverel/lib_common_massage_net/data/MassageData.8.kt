package com.lorverel.lib_common_massage_net.data

import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean

class MassageData {

   
    /**
     * Returns a new AlterData instead of changing its inputs, so callers must take the returned
     * totalNum and officeContent forward to the next section.
     */
    private fun addIncoming(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var num = totalNum
        var officeContentRet = officeContent
        // A null status is never equal to "200", so a missing section leaves the count and text
        // unchanged.
        if (mBean.incomingDispatch?.status.equals("200")) {
            var incomingDispatch = mBean.incomingDispatch
            if (!incomingDispatch?.result.isNullOrEmpty()) {
                var beanListAD = OfficeAllListBean(
                    "ic_incoming_dispatches",
                    mBean.incomingDispatch?.result?.get(0)?.documentTitle,
                    "收文", mBean.incomingDispatch?.result?.get(0)?.documentSendTime,
                    "",
                    mBean.incomingDispatch?.result?.size,
                    "/app/incoming_dispatches/IncomingDispatchesActivity"
                )
                // Section rows use item type 1; the summary header added in addTopTitle uses type
                // 0.
                list.add(
                    MassageNetMultiItemBean(
                        1,
                        beanList = beanListAD
                    )
                )
                // num adds the full size even when the displayed count is capped at 10.
                num += mBean.incomingDispatch?.result?.size ?: 0
                // Counts above 10 are shown as "10 or more"
                officeContentRet = if ((mBean.incomingDispatch?.result?.size ?: 0) > 0) {
                    "$officeContentRet<font color='#F67900'>${if ((mBean.incomingDispatch?.result?.size ?: 0) > 10) 10 else mBean.incomingDispatch?.result?.size}</font>${if ((mBean.incomingDispatch?.result?.size ?: 0) > 10) "条以上收文" else "条收文"}，"
                } else {
                    officeContentRet
                }
            }
        }
        return AlterData(
            totalNum = num,
            officeContent = officeContentRet
        )
    }

  
    private fun getShowWenApprovalRecord(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ) : AlterData {
        var num = totalNum
        var officeContentRet = officeContent
        if (mBean.showWen?.status.equals("200")) {
            if (!mBean.showWen?.result.isNullOrEmpty()) {
                // A null or unknown pType falls through to 〔拟办〕.
                var titleName = when (mBean.showWen?.result?.get(0)?.pType) {
                    1 -> "〔批办〕"
                    2 -> "〔主办〕"
                    3 -> "〔协办〕"
                    else -> "〔拟办〕"
                }
                // Only the first result's title and time are shown; the full result size goes in
                // as the count.
                var beanListAD = OfficeAllListBean(
                    "ic_incoming_dispatches",
                    "$titleName" + mBean.showWen?.result?.get(0)?.title, "行政收文",
                    mBean.showWen?.result?.get(0)?.create_time,
                    "",
                    mBean.showWen?.result?.size,
                    if (param1 == "待办") "pages/ReceiptHome/ReceiptHome?tabMenuIndex=0" else "pages/ReceiptHome/ReceiptHome?tabMenuIndex=1",
                    reFrash = true
                )
                list.add(
                    MassageNetMultiItemBean(
                        1,
                        beanList = beanListAD
                    )
                )
                num += mBean.showWen?.result?.size ?: 0
                // Example: 15 results add 15 to num but render as 10 followed by "条以上行政收文需要处理"; 3
                // results render as 3 followed by "条行政收文需要处理".
                officeContentRet = if ((mBean.showWen?.result?.size ?: 0) > 0) {
                    "$officeContentRet<font color='#F67900'>${if ((mBean.showWen?.result?.size ?: 0) > 10) 10 else mBean.showWen?.result?.size}</font>${if ((mBean.showWen?.result?.size ?: 0) > 10) "条以上行政收文需要处理" else "条行政收文需要处理"}，"
                } else {
                    officeContentRet
                }

            }
        }
        return AlterData(
            totalNum = num,
            officeContent = officeContentRet
        )
    }

   
    private fun getFaWenApprovalRecord(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ) : AlterData {
        var num = totalNum
        var officeContentRet = officeContent
        if (mBean.faWen?.status.equals("200")) {
            // The cast accepts null, so a missing result skips this section instead of failing.
            var faWent = mBean.faWen?.result as BgMyFaWenBean?
            if (faWent != null) {
                val records = faWent.records
                if (!records.isNullOrEmpty()) {
                    var beanListAD = OfficeAllListBean(
                        "ic_dispatch",
                        records[0]?.documentTitle,
                        "行政发文",
                        records[0]?.createTime,
                        "",
                        faWent.total,
                        if (param1 == "待办") "pages/DocumentHome/DocumentHome?tabMenuIndex=0" else "pages/DocumentHome/DocumentHome?tabMenuIndex=1",
                        reFrash = true
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            beanList = beanListAD
                        )
                    )
                }
                // The total comes from faWen.total, not records.size, and is added even when
                // records is empty, so the summary count can exceed the items actually returned.
                num += faWent.total
                officeContentRet = if (records!!.size > 0) {
                    "$officeContentRet<font color='#F67900'>${faWent.total}</font>条行政发文需要处理，"
                } else {
                    officeContentRet
                }
            }
        }
        return AlterData(
            totalNum = num,
            officeContent = officeContentRet
        )
    }

   
    private fun getHuiyiApprovalRecord(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ) : AlterData {
        var num = totalNum
        var officeContentRet = officeContent
        if (mBean.huiYi?.status.equals("200")) {
            if (!mBean.huiYi?.result.isNullOrEmpty()) {
                var beanListAD = OfficeAllListBean(
                    "ic_conference",
                    mBean.huiYi?.result?.get(0)?.meeting_title,
                    "会议管理",
                    mBean.huiYi?.result?.get(0)?.create_time,
                    "",
                    mBean.huiYi?.result?.size,
                    if (param1 == "待办") "pages/ConferenceHome/ConferenceHome?tabMenuIndex=0" else "pages/ConferenceHome/ConferenceHome?tabMenuIndex=1",
                    reFrash = true
                )
                list.add(
                    MassageNetMultiItemBean(
                        1,
                        beanList = beanListAD
                    )
                )

                num += mBean.huiYi?.result?.size ?: 0
                // Each section appends its own fragment ending in a full-width comma, so sections
                // appear in the summary in the order they are called.
                officeContentRet = if ((mBean.huiYi?.result?.size ?: 0) > 0) {
                    "$officeContentRet<font color='#F67900'>${if ((mBean.huiYi?.result?.size ?: 0) > 10) 10 else mBean.huiYi?.result?.size}</font>${if ((mBean.huiYi?.result?.size ?: 0) > 10) "条以上会议需要处理" else "条会议需要处理"}，"
                } else {
                    officeContentRet
                }
            }
        }
        return AlterData(
            totalNum = num,
            officeContent = officeContentRet
        )
    }


    /**
     * 设置顶部类型
     */
    private fun addTopTitle(
        param1: String,
        list: MutableList<MassageNetMultiItemBean>,
        officeContent: String
    ) {
        // When getPingYaoXianDaiFun() returns true, no type 0 summary header is added to the list.
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
        } else {
            list.add(
                MassageNetMultiItemBean(
                    0,
                    content = officeContent
                )
            )
        }
    }
}
