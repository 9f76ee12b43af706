package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 *
 * 监督检查-安全检查-企业列表-数据类
 *
 * @param mCheckSituation 检查状态
 * @param mEntNature 情况类型
 * @param mEntNatureText 情况类型名称
 * @param mId 成员Id
 * @param mName 企业名称
 * @param mNewlyCheckDate 检查时间
 * @param dqqk 检查情况
 *
 */
data class EnterpriseSafetyListRecord(
    @SerializedName("check_situation")
    val mCheckSituation: String,
    @SerializedName("ent_nature")
    val mEntNature: String,
    @SerializedName("ent_nature_text")
    val mEntNatureText: String,
    @SerializedName("id")
    val mId: Int,
    @SerializedName("name")
    val mName: String,
    @SerializedName("newly_check_date")
    val mNewlyCheckDate: String,
    @SerializedName("dqqk")
    val dqqk: String
)
