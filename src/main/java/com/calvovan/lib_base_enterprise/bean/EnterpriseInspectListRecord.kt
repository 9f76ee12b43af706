package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * 监督检查-新增检查-企业列表-数据类
 *
 * @param mEntNature 检查类型
 * @param mEntNatureText 检查类型名称
 * @param mId  ID
 * @param mName 企业名称
 * @param mNewlyInspectDate 检查日期
 * @param dqqk 检查情况
 *
 */
data class EnterpriseInspectListRecord(
    @SerializedName("ent_nature")
    val mEntNature: String,
    @SerializedName("ent_nature_text")
    val mEntNatureText: String,
    @SerializedName("id")
    val mId: Int,
    @SerializedName("name")
    val mName: String,
    @SerializedName("newly_inspect_date")
    val mNewlyInspectDate: String,
    @SerializedName("dqqk")
    val dqqk: String
)
