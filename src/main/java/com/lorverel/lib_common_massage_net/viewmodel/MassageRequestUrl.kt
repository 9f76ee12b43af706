package com.lorverel.lib_common_massage_net.viewmodel

import android.app.Activity

object MassageRequestUrl {

    /**
     * 待办、通知数量
     */
    private val list = arrayOf(
        "cangWuBacklog",//待办
        "cangWuRead",//未读通知
        "dispatch",
        "incomingDispatch",
        "conference",
        "informWait",//未读 需要弹出来
        "myLeaves",
        "javaStaffAttendanceList",//我的考勤
        "mInternship",
        "workPost",
        "otherPost",
        "assessmentApprove",
        "conductApproveClass",
        "StuApplyApl",
        "StuAplYulan",
        "BjAplYulan",
        "StuDormRatingApl",
        "dormApprove",
        "moralApprove",
        "mySwitchingRecord",
        "assetsApproval",//固定资产待审批
        "mySwitchingNet",
        "mySwitchingManNet",//我要换网申请-管理员
        "LeaveApply",//本科生请假申请
        "CreditApply",//本科生学分申请
        "ExamApply",//本科生考试申请
        "StayingApply",//本科生留宿申请
        "flowWebUnComingBean",//本科生所有流程我要报批
        "flowWebDoneBean",//本科生所有流程已处理
        "flowWebUnReadNoticeBean",//本科生所有流程通知
        "periodExamineBean",//本科生所有流程周期内审核
        "trainingBean",//本科生所有流程我要培训
        "trainingTermBean",//本科生所有流程学期培训审核列表
        "scoreApprovalCourse",//申请修改课程成绩
        "informContent",
        "showWen",//公文显示
        "fawen",
        "huiyi",//会议签到
        "LeaveBackCancel",//本科生销假申请
        "banshidating",//办事大厅待审批信息
        "newbanshidating",//办事大厅待审批信息
        "hjhqbanshidating",//我要盖章待审批信息
        "myLeave",
        "assetsMyApproval",//固定资产
        "pingyaoAssetRecord",//固定资产
        "pingyaoMineAssetApproval",//固定资产
        "xueshengtuifei",//时长面板 学生退费/退学/退课/停学说其退费 需要弹出来
        "scoreApprovalTime",//时长面板 修改成绩 需要弹出来
        "scoreApprovalType"//时长面板 审核类型 需要弹出来
    )

    private val panshan_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "huiyi",//会议签到
        "javaStaffAttendanceList",//我的考勤
        "assessmentApprove",//德育考核
        "conductApproveClass",//班级日常行为管理
        "StuApplyApl",//学生操行评定列表 展示 德 智 体 美 劳
        "StuAplYulan",//学生操行评定最终评定
        "BjAplYulan",//本科生班级评定 可查看
        "StuDormRatingApl",//本科生操行评定日常评定
        "dormApprove",//宿舍日常考核
        "LeaveApply",//本科生请假申请
        "LeaveBackCancel",//本科生销假申请
        "StayingApply",//本科生留宿申请
    )

    private val quwo_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "StuApplyApl",//学生操行评定列表 展示 德 智 体 美 劳
    )

    private val shuochengqushentou_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "javaStaffAttendanceList",//我的考勤
        "LeaveApply",//本科生请假申请
        "LeaveBackCancel",//本科生销假申请
    )

    private val yangchengxianzhiye_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "javaStaffAttendanceList",//我的考勤
        "LeaveApply",//本科生请假申请
        "LeaveBackCancel",//本科生销假申请
    )

    private val pingyaoxiandai_list = arrayOf(
        "assessmentApprove",//德育考核
        "StuAplYulan",//学生操行评定查看
        "StuApplyApl",//学生操行评定列表 查看
        "dormApprove",//宿舍日常考核
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文,
        "huiyi",//会议
        "newbanshidating",//办事大厅待审批信息
        "mInternship",//顶岗实习
        "workPost",//顶岗实习修改记录
        "otherPost",//顶岗实习
        "assetsApproval",//固定资产待审核
        "assetsApprovalEquipment",//固定资产待审核
        "pingyaoAssetRecord",//固定资产
        "pingyaoMineAssetApproval",//固定资产
        "xueshengtuifei",//学生退费/退学/退课/停学说其退费 需要弹出来

    )

    private val zhangzizhiyejishu_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "huiyi",//会议签到
        "assetsApproval",//固定资产待审核
        "assessmentApprove",//德育考核
        "conductApproveClass",//班级日常行为管理
        "StuAplYulan",//学生操行评定查看
        "BjAplYulan",//本科生班级评定
        "StuDormRatingApl",//本科生操行评定日常评定
        "dormApprove",//宿舍日常考核
        "StuApplyApl",//学生操行评定列表 查看
        "mySwitchingRecord",//自己换网--我换他的网申请记录
        "javaStaffAttendanceList",//我的考勤
    )

    private val arongqizhiye_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "huiyi",//会议
        "assessmentApprove",//德育考核
        "conductApproveClass",//班级日常行为管理
        "StuAplYulan",//学生操行评定查看
        "BjAplYulan",//本科生班级评定
    )

    private val xuteli_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "huiyi",//会议
    )

    private val datongyizhi_list = arrayOf(
        "huiyi",//会议
    )

    private val dongwuzhumuqinqi_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "huiyi",//会议
        "javaStaffAttendanceList",//我的考勤
        "assessmentApprove",//德育考核
        "conductApproveClass",//班级日常行为管理
        "StuAplYulan",//学生操行评定查看
        "BjAplYulan",//本科生班级评定
        "dormApprove",//宿舍日常考核
    )

    private val pingxiangzhiyejishuxuexiao_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "huiyi",//会议签到
        "javaStaffAttendanceList",//我的考勤
        "assessmentApprove",//德育考核
        "conductApproveClass",//班级日常行为管理
        "StuAplYulan",//学生操行评定查看
        "BjAplYulan",//本科生班级评定
        "StuApplyApl",//学生操行评定列表 查看
        "LeaveApply",//本科生请假申请
        "LeaveBackCancel",//本科生销假申请
    )

    private val tianjinqinggong_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "huiyi",//会议
        "assessmentApprove",//德育考核
        "conductApproveClass",//班级日常行为管理
        "StuAplYulan",//学生操行评定查看
        "BjAplYulan",//本科生班级评定
        "StuApplyApl",//学生操行评定列表 查看
    )

    private val cangwu_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
        "assessmentApprove",//德育考核
        "conductApproveClass",//班级日常行为管理
        "StuAplYulan",//学生操行评定查看
        "BjAplYulan",//本科生班级评定
        "StuApplyApl",//学生操行评定列表 查看
        "dormApprove",//宿舍日常考核
    )

    private val songshanzhijiao_list = arrayOf(
        "javaStaffAttendanceList",//我的考勤
    )

    private val wulanchabuyishu_list = arrayOf(
        "showWen",//公文 已阅 签字 用印
        "fawen",//发文
    )

    private val datongshiweishengxuexiao_list = arrayOf(
        "javaStaffAttendanceList",//我的考勤
        "assessmentApprove",//德育考核
        "StuAplYulan",//学生操行评定查看
    )




    private fun getSystemPakeName(activity: Activity): Any {
        //获取当前app的包名
        return activity.packageName
    }

    fun getWhetherRequest(packageName: String, name: String): Boolean {
        //包名 前面种类 后面列表
        when (packageName) {
            "com.calvovan.yangchengxianzhiyegaojizhongxue" -> {
                return yangchengxianzhiye_list.contains(name)
            }

            "com.calvovan.zhangzizhiyejishu" -> {
                return zhangzizhiyejishu_list.contains(name)
            }

            "com.calvovan.quwoyunbg" -> {
                return quwo_list.contains(name)
            }

            "com.calvovan.cangwuzhuanyexuexiaojava" -> {
                return cangwu_list.contains(name)
            }

            "com.calvovan.wulanchabuyishu" -> {
                return wulanchabuyishu_list.contains(name)
            }

            "com.calvovan.arongqizhiye" -> {
                return arongqizhiye_list.contains(name)
            }

            "com.calvovan.dongwuzhumuqinqi" -> {
                return dongwuzhumuqinqi_list.contains(name)
            }

            "com.calvovan.pingyaoxiandaigongchengjishuxuexiaojava" -> {
                return pingyaoxiandai_list.contains(name)
            }

            "com.calvovan.datongshiweishengxuexiaojava" -> {
            return datongshiweishengxuexiao_list.contains(name)
            }

            "com.calvovan.songshanzhijiao" -> {
            return songshanzhijiao_list.contains(name)
            }

            "com.calvovan.tianjinqinggong" -> {
            return tianjinqinggong_list.contains(name)
            }

            "com.calvovan.xuteli" -> {
            return xuteli_list.contains(name)
            }
            "com.calvovan.shuochengqushentou" -> {
            return shuochengqushentou_list.contains(name)
            }

            "com.calvovan.panshanzhijiaoybg" -> {
            return panshan_list.contains(name)
            }
            "com.calvovan.datongyizhi" -> {
            return datongyizhi_list.contains(name)
            }

            "com.calvovan.pingxiangzhiyejishuxuexiao" -> {
            return pingxiangzhiyejishuxuexiao_list.contains(name)
            }




            else -> {
                return list.contains(name)
            }
        }
    }
}
