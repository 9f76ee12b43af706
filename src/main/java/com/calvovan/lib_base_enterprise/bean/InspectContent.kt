/*
 * Holds the content of one enterprise inspection as text: company identity, staffing, assets,
 * salary figures and description.
 */
package com.calvovan.lib_base_enterprise.bean

/**
 * Every field is a non-null String, so numeric values such as staff count and salaries are kept as
 * text.
 */
data class InspectContent(
    val name: String, // 企业名称
    val uscc: String, // 统一社会信用代码
    val addr: String, // 企业地址
    val entNature: String, // 行业性质
    val entStuffNum: String,
    val fixedAssets: String,
    val tel: String, // 电话

    val gwnr: String,
    val ssqk: String,
    val sxqbx: String,
    val avgSalary: String , // 平均工资
    val internshipSubsidy: String , // 实训补助
    val predictionSalary: String , // 预判工资
    val byhtbx: String,
    val zyrs: String,
    val entDesc: String, // 企业简介

    )
