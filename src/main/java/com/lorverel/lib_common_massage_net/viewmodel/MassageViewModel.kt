package com.lorverel.lib_common_massage_net.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.lorverel.lib_base_api.bean.personnel.MessageAttendanceBean
import com.lorverel.lib_base_api.net.BaseRepository
import com.lorverel.lib_common_massage_net.bean.HomeComMessageInfo
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.net.MassageRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.MyAttendanceStatistics
import com.wellebex.lib_base_tools.bean.MyAttendanceStatisticsBean
import com.wellebex.lib_base_tools.bean.NoticeList
import com.wellebex.lib_base_tools.bean.PingYaoMenuBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

class MassageViewModel : BaseViewModel() {

    private val repository: MassageRepository = MassageRepository()
    private val baseRepository: BaseRepository = BaseRepository()

    /**
     * 获取考勤统计
     */
    val mMessageAttendanceStatisticsData: MutableLiveData<BaseResponse<MessageAttendanceBean>> by lazy {
        // Created on first access from either the getter or an observer.
        MutableLiveData<BaseResponse<MessageAttendanceBean>>()
    }

    fun getMessageAttendanceStatistics() {
        launch(
            false,
            {
                baseRepository.getMessageAttendanceStatistics()
            },
            {
                // Assigning value is setValue, which LiveData allows only on the main thread, so
                // this callback has to run there.
                mMessageAttendanceStatisticsData.value = it
            }
        )
    }

    /**
     * The whole BaseResponse is posted rather than just its payload, so observers read the outcome
     * from the response themselves.
     */
    var mMyAttendanceStatisticsData: MutableLiveData<BaseResponse<MyAttendanceStatisticsBean>> =
        MutableLiveData()

    fun getMyAttendanceStatistics(myAttendanceStatistics: MyAttendanceStatistics) {
        launch(
            false,
            {
                repository.getMyAttendanceStatistics(myAttendanceStatistics)
            },
            {
                mMyAttendanceStatisticsData.value = it
            }
        )
    }

    // 平遥
    //常用菜单
    var PingYaoMenuData: MutableLiveData<BaseResponse<MutableList<PingYaoMenuBean>>> = MutableLiveData()
    fun getPingYaoMenuInfo() {
        launch(
            false,
            {
                repository.getPingYaoMenuInfo()
            },
            {
                PingYaoMenuData.value = it
            }
        )
    }

    //公告
    var PingYaoNoticeData: MutableLiveData<BaseResponse<NoticeList>> = MutableLiveData()
    fun getPingYaoNoticeInfo() {
        launch(
            false,
            {
                repository.getPingYaoNoticeInfo()
            },
            {
                PingYaoNoticeData.value = it
            }
        )
    }

    // 常用菜单
    var CommonMenuData: MutableLiveData<BaseResponse<MutableList<WorkbenchNetBean>>> = MutableLiveData()
    fun getCommonlyMenuInfo() {
        launch(
            false,
            {
                repository.getCommonlyMenuInfo()
            },
            {
                CommonMenuData.value = it
            }
        )
    }

    /**
     * 获取当前应用包名
     */
    private fun getSystemPakeName(activity: Activity): Any {
        return activity.packageName
    }


    var mAllData: MutableLiveData<OfficeAllBean> = MutableLiveData()

    // 根据包名选择工作台数据的初始化方式
    fun getAllData(activity: Activity, type: String) {
        // getSystemPakeName is typed Any, so the package name is turned back into a String here
        // before comparison.
        val apkName = getSystemPakeName(activity).toString()
        // The build flavor is read by name ("FLAVOR") at run time and passed through unchanged to
        // whichever init path is chosen.
        val apk_type =
            Utils.getUtils().getBuildConfigValue<String>("FLAVOR").toString()
        // Only these four package names take the initJavaData path; every other package goes to
        // initNetData, and both receive the same name, type and flavor.
        if (apkName != "com.calvovan.yunpingtaijava" && apkName != "com.calvovan.taiyuan" &&
            apkName != "com.calvovan.shanximaoyi" && apkName != "com.calvovan.pingyaoxiandaigongchengjishuxuexiaojava"
        )
            initNetData(apkName, type, apk_type)
        else initJavaData(apkName, type, apk_type)
    }

    var mHomeMessage: MutableLiveData<HomeComMessageInfo> = MutableLiveData()

}
