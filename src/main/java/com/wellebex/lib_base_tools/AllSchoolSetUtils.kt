/*
 * Feature flags for the app, either fixed constants or computed from build values. The
 * flavour-dependent ones compare the FLAVOR value to a single school constant through school. Some
 * others follow getIsNetOrJava, which reads language_version. Each call reads the build value
 * again; nothing is cached.
 */
package com.wellebex.lib_base_tools

/**
 * The per-school switches. A school is the flavour that Utils.getBuildConfigValue("FLAVOR")
 * returns (a scanned school code takes its place); schools not named here take the defaults.
 */
object AllSchoolSetUtils {
    /**
     * Compared as whole strings to FLAVOR, so a flavour matches only when it is exactly equal,
     * case included.
     */
    private const val PINGYAO = "pingyaoxiandaigongchengjishuxuexiaojava"
    private const val TAIYUAN = "taiyuanjishixueyuan"
    private const val ZHANGZI = "zhangzizhiyejishu"
    private const val ARONGQI = "arongqizhiye"
    private const val PANSHAN = "panshanzhijiao"
    private const val QUWO = "quwoyunbangong"

    /**
     * The "" + prefix turns a null FLAVOR into the text null instead of failing, and that text
     * matches none of the constants.
     */
    private fun school(vararg names: String) = ("" + Utils.getUtils().getBuildConfigValue("FLAVOR")) in names

    /** true: the Java (jeecg) backend; false: the .NET one. */
    @JvmStatic fun getIsNetOrJava() = "net" != Utils.getUtils().getBuildConfigValue("language_version")
    /**
     * Only the PINGYAO flavour gets its own login route; every other flavour takes the common one.
     */
    @JvmStatic fun getLoginRouterPath() = if (getPingYaoXianDaiFun()) ConstantARouter.PATH_PINGYAO_LOGIN else ConstantARouter.PATH_LOGIN
    @JvmStatic fun getPingYaoXianDaiFun() = school(PINGYAO)
    @JvmStatic fun getTaiYuanJiShiFun() = school(TAIYUAN)
    @JvmStatic fun getMD5Password() = false
    /**
     * Empty for every flavour, as is getUpLoadAppToken.
     */
    @JvmStatic fun getUpLoadAppId() = ""
    @JvmStatic fun getUpLoadAppToken() = ""
    @JvmStatic fun getLoginBg() = school(PINGYAO)
    @JvmStatic fun getLoginShowWXSmallIcon() = false
    @JvmStatic fun getNavPageTitle() = false
    /** The server address a school's update moves its apps to, and the number of that update. */
    @JvmStatic fun getReplaceIP() = if (school(QUWO)) "http://127.0.0.1:3009/jeecg-boot/" else ""
    /**
     * Paired with getReplaceIP: 1 exactly when the flavour is QUWO and an address is returned, 0
     * alongside the empty string otherwise.
     */
    @JvmStatic fun getReplaceIPWhether() = if (school(QUWO)) 1 else 0
    @JvmStatic fun getYinSiZhengCeWeb() = false
    @JvmStatic fun getHasFileMenu() = true
    @JvmStatic fun getScanPingYao() = school(PINGYAO)
    @JvmStatic fun getIsLoginPc() = true
    @JvmStatic fun getIsShowNotice() = true
    @JvmStatic fun getIsShowScan() = true
    @JvmStatic val networkMenuPriority get() = false
    @JvmStatic val noticeTitle get() = false
    @JvmStatic val networkMenuHomeShow get() = false
    @JvmStatic val moreFunction get() = false
    /**
     * The only property here that depends on the flavour.
     */
    @JvmStatic val panshanFun get() = school(PANSHAN)
    @JvmStatic val xiaoXingBanGongFun get() = false
    @JvmStatic val qingjiaGroup get() = false
    @JvmStatic fun getIsCustomProcess() = false
    @JvmStatic fun getMessageUseful() = true
    @JvmStatic fun getShowPaperless() = false
    @JvmStatic fun getShowPaperlessNumber() = false
    @JvmStatic fun getFlowWeb() = false
    @JvmStatic fun getPingyaoAsset() = school(PINGYAO)
    /**
     * Follows the backend switch, true for any language_version other than net, including a
     * missing one, as do getJavaAttendance and getStuInternshipJava.
     */
    @JvmStatic fun getMoralEducationApplet() = getIsNetOrJava()
    @JvmStatic fun getAboutUsView() = true
    @JvmStatic fun getMineSignIn() = false
    /** 0: out-of-office photo sign-in; 1: sign-in inside the set range. */
    @JvmStatic fun getAttendanceLocal() = 1
    @JvmStatic fun getStuFaceUri() = false
    @JvmStatic fun getMineFileMenu() = false
    @JvmStatic fun getMineLeaveMenu() = true
    @JvmStatic fun getMineInitProcessMenu() = false
    @JvmStatic fun getMineChangeMdMenu() = true
    @JvmStatic fun getJavaZhangziRule() = school(ZHANGZI)
    @JvmStatic fun getUniSelectPeople() = false
    @JvmStatic fun getJavaAttendance() = getIsNetOrJava()
    /**
     * A string flag, unlike the booleans around it.
     */
    @JvmStatic fun getAttendanceStatistics() = "0"
    @JvmStatic fun getSiteFineTuning() = false
    @JvmStatic fun getLeaveView() = false
    @JvmStatic fun getLeaveTimes() = false
    @JvmStatic fun getEditLeaveDays() = false
    @JvmStatic fun getIsARongQi() = school(ARONGQI)
    @JvmStatic fun getInternshipAplFirst() = true
    @JvmStatic fun getStuInternshipJava() = getIsNetOrJava()
    @JvmStatic val uniInternRowStu get() = false
    @JvmStatic val disMatching get() = false
}
