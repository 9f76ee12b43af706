package com.lorverel.lib_common_massage_net.data

import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.wellebex.lib_base_tools.bean.AssetApprovalBean
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean

/**
 * Each helper takes the running total and summary text, adds at most one list item for its source,
 * and returns the updated pair in a new AlterData. Callers chain the returned values into the next
 * call.
 */
class MassageData {

   // 添加资产审批记录
   private fun getPingyaoAssetMineRecord(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      var content = officeContent
      var total = totalNum
      val pyAssetsApproval = mBean.pyAssetsApproval
      // The status is compared as the string "200". A null source or any other status returns the
      // inputs unchanged and adds nothing to the list.
      if (pyAssetsApproval?.status == "200") {
         // The result must be an AssetApprovalBean or null. A non-null result of any other type
         // makes this cast throw.
         val result = pyAssetsApproval?.result as AssetApprovalBean?
         if (null != result) {
            val apply0 = result.applyList
            if (!apply0.isNullOrEmpty()) {
               var applyDetails = "资产"
               var creatContext = "资产"
               val listBean: MassageNetMultiItemBean
               // Only the first record picks the wording. An unlisted tableName keeps both texts
               // as "资产", so the subtitle reads "资产申请".
               when (apply0[0].tableName) {
                  "zhxy_equipment_assets_borrow" -> {
                     creatContext += "借用"
                     applyDetails = "借用" + apply0[0].assetsName
                  }
                  "zhxy_equipment_assets_cancel" -> {
                     creatContext += "退库"
                     applyDetails = apply0[0].assetsName + "退库"
                  }
                  "zhxy_equipment_assets_repair" -> {
                     creatContext += "维修"
                     applyDetails = "申请维修" + apply0[0].assetsName
                  }
                  "zhxy_equipment_assets_receive" -> {
                     creatContext += "领取"
                     applyDetails = "领取" + apply0[0].assetsName
                  }
                  "zhxy_equipment_assets_allot" -> {
                     creatContext += "调拨"
                     applyDetails = "调拨" + apply0[0].assetsName
                  }
               }
               // One summary item stands for the whole list. Its count is apply0.size, so five
               // applications give one item showing 5.
               listBean = MassageNetMultiItemBean(
                  1,
                  bean = null,
                  OfficeAllListBean(
                     "fun_assets_approval",
                     apply0[0].peopleName + "  " + applyDetails,
                     creatContext + "申请",
                     apply0[0].createTime,
                     "",
                     apply0.size,
                     "pages/receiver/AssetAcquisitionRecordsView",
                     message = true,
                     appId = "YOUR_UNI_APP_ID"
                  )
               )
               list.add(listBean)
            }
            // An empty list adds 0 here, and the check below then leaves the text unchanged.
            total += apply0.size
            // Each source appends its own colored fragment ending in "，". For 3 records this is
            // "<font color='#F67900'>3</font>条资产申请需要处理，".
            if (apply0.size > 0) content += "<font color='#F67900'>${apply0.size}</font>条资产申请需要处理，"
         }
      }
      return AlterData(total, content)
   }

   private fun getAssetMineRecord(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      var content = officeContent
      var total = totalNum
      val assetsMine = mBean.assetsMine
      if (assetsMine?.status == "200") {
         // This mirrors the helper above but reads assetsMine, matches zhxy_assets_ table names,
         // and sets no appId.
         val result = assetsMine?.result as AssetApprovalMineBean?
         if (null != result) {
            val apply0 = result.applyList
            if (!apply0.isNullOrEmpty()) {
               var applyDetails = "资产"
               var creatContext = "资产"
               val listBean: MassageNetMultiItemBean
               when (apply0[0].tableName) {
                  "zhxy_assets_receive" -> {
                     creatContext += "领取"
                     applyDetails = "领取" + apply0[0].assetsName
                  }
                  "zhxy_assets_borrow" -> {
                     creatContext += "借用"
                     applyDetails = "借用" + apply0[0].assetsName
                  }
                  "zhxy_assets_cancel" -> {
                     creatContext += "退库"
                     applyDetails = apply0[0].assetsName + "退库"
                  }
                  "zhxy_assets_repair" -> {
                     creatContext += "维修"
                     applyDetails = "申请维修" + apply0[0].assetsName
                  }
                  "zhxy_assets_allot" -> {
                     creatContext += "调拨"
                     applyDetails = "调拨" + apply0[0].assetsName
                  }
               }
               listBean = MassageNetMultiItemBean(
                  1,
                  bean = null,
                  OfficeAllListBean(
                     "fun_assets_approval",
                     apply0[0].peopleName + "  " + applyDetails,
                     creatContext + "申请",
                     apply0[0].createTime,
                     "",
                     apply0.size,
                     "pages/receiver/AssetAcquisitionRecordsView",
                     message = true
                  )
               )
               list.add(listBean)
            }
            total += apply0.size
            if (apply0.size > 0) content += "<font color='#F67900'>${apply0.size}</font>条资产申请需要处理，"
         }
      }
      return AlterData(total, content)
   }

   // 获取实习相关接口待办事项
   // 添加其他岗
   private fun addOtherPost(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      temporaryState: String,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      var total = totalNum
      var content = officeContent
      val otherPost = mBean.otherPost
      if (otherPost?.status == "200") {
         // The result must be an InternshipApprovalBean or null. A non-null result of any other
         // type makes this cast throw.
         val result = otherPost?.result as InternshipApprovalBean?
         if (null != result) {
            val apply0 = result.records
            if (!apply0.isNullOrEmpty()) {
               val listBean: MassageNetMultiItemBean
               // 跳转路由
               val urlPath = when (apply0[0].applyType) {
                  "11" -> "/lib_base_enterprise/activity/InspectHistoryActivity"
                  "12" -> "/lib_base_enterprise/activity/SafetyHistoryActivity"
                  "13" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "16" -> "/practice_approval/PostApprovalPasternActivity"
                  "19" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "14" -> "/module_monthly_statement/MonthlyRecordDetailActivity" //月报
                  "15" -> "/module_recommend/RecommendDetailActivity" //推荐
                  else -> "/practice_approval/activity/PracticeApplyDetailActivity"
               }

               listBean = MassageNetMultiItemBean(
                  1,
                  bean = null,
                  OfficeAllListBean(
                     initPassValue(apply0[0].applyType, 3),
                     apply0[0].applyTitle,
                     "其他审批",
                     apply0[0].auditCreateTime,
                     "",
                     result.total,
                     urlPath,
                     null,
                     3,
                     if (temporaryState == "待办") 1 else 0
                  ),
                  null,
                  null,
                  null,
                  null,
                  apply0[0]
               )
               list.add(listBean)
            }
            // The count comes from result.total, not from records.size. With 10 records and a
            // total of 37, the summary and the total both grow by 37. A positive total with empty
            // records still adds to the count and text, but adds no list item.
            total += result.total
            if (result.total > 0) content += "<font color='#F67900'>${result.total}</font>条待审批信息，"
         }
      }
      return AlterData(total, content)
   }

   // 获取实习相关接口待办事项
   // 添加顶岗
   private fun addRegularPost(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      temporaryState: String,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      var total = totalNum
      var content = officeContent
      val workPost = mBean.workPost
      if (workPost?.status == "200") {
         // The result is read again from mBean.workPost without a cast, so its type comes from
         // that property's declaration.
         val result = mBean.workPost?.result
         if (null != result) {
            val apply0 = result.records
            if (!apply0.isNullOrEmpty()) {
               val listBean: MassageNetMultiItemBean
               // 跳转路由
               val urlPath = when (apply0[0].applyType) {
                  "11" -> "/lib_base_enterprise/activity/InspectHistoryActivity"
                  "12" -> "/lib_base_enterprise/activity/SafetyHistoryActivity"
                  "13" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "16" -> "/practice_approval/PostApprovalPasternActivity"
                  "19" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "14" -> "/module_monthly_statement/MonthlyRecordDetailActivity" //月报
                  "15" -> "/module_recommend/RecommendDetailActivity" //推荐
                  else -> "/practice_approval/activity/PracticeApplyDetailActivity"
               }
               listBean = MassageNetMultiItemBean(
                  1,
                  bean = null,
                  OfficeAllListBean(
                     initPassValue(apply0[0].applyType, 1),
                     apply0[0].applyTitle,
                     "顶岗审批",
                     apply0[0].auditCreateTime,
                     "",
                     result.total,
                     urlPath,
                     null,
                     1,
                     if (temporaryState == "待办") 1 else 0
                  ),
                  null,
                  null,
                  null,
                  null,
                  apply0[0]
               )
               list.add(listBean)
            }
            total += result.total
            if (result.total > 0) content += "<font color='#F67900'>${result.total}</font>条顶岗待审批信息，"
         }
      }
      return AlterData(total, content)
   }

   // 添加跟岗申请数据
   private fun addFollow(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      temporaryState: String,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      var total = totalNum
      var content = officeContent
      val mInternship = mBean.mInternship
      if (mInternship?.status == "200") {
         // As in the 顶岗 helper, the result is read from mBean.mInternship without a cast.
         val result = mBean.mInternship?.result
         if (null != result) {
            val apply0 = result.records
            if (!apply0.isNullOrEmpty()) {
               val listBean: MassageNetMultiItemBean
               // 跳转路由
               val urlPath = when (apply0[0].applyType) {
                  "11" -> "/lib_base_enterprise/activity/InspectHistoryActivity"
                  "12" -> "/lib_base_enterprise/activity/SafetyHistoryActivity"
                  "13" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "16" -> "/practice_approval/PostApprovalPasternActivity"
                  "19" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "14" -> "/module_monthly_statement/MonthlyRecordDetailActivity" //月报
                  "15" -> "/module_recommend/RecommendDetailActivity" //推荐
                  else -> "/practice_approval/activity/PracticeApplyDetailActivity"
               }
               listBean = MassageNetMultiItemBean(
                  1,
                  bean = null,
                  OfficeAllListBean(
                     initPassValue(apply0[0].applyType, 2),
                     apply0[0].applyTitle,
                     "跟岗审批",
                     apply0[0].auditCreateTime,
                     "",
                     result.total,
                     urlPath,
                     null,
                     2,
                     if (temporaryState == "待办") 1 else 0
                  ),
                  null,
                  null,
                  null,
                  null,
                  apply0[0]
               )
               list.add(listBean)
            }
            // As above, result.total is counted even when records is empty.
            total += result.total
            if (result.total > 0) content += "<font color='#F67900'>${result.total}</font>条跟岗待审批信息，"
         }
      }
      return AlterData(total, content)
   }

}
