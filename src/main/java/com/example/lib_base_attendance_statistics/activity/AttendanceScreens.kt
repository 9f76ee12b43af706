/*
 * Defines a base attendance screen and six screens built on it. The base binds the toolbar title,
 * the back arrow and a one-column text list. Each subclass supplies a title and, in initData,
 * observes one of the view model's results and sends one request. The observer turns the result
 * into text lines and hands them to show(), which replaces the adapter's data.
 */
package com.example.lib_base_attendance_statistics.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_base_attendance_statistics.adapter.AttendanceAdapter
import com.example.lib_base_attendance_statistics.bean.AttendanceAllBean
import com.example.lib_base_attendance_statistics.bean.TimecardBean
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityBinding
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollect
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.DateUtil

/** A routed attendance page: a title and the lines its request returns. */
abstract class AttendanceListScreen : BaseMVVMActivity<AttendanceViewModel, AttendanceActivityBinding>() {
    /**
     * One adapter per screen. show() swaps its whole data set on each result.
     */
    protected val rows = AttendanceAdapter(mutableListOf())
    /**
     * Subclasses set a constant. AttendanceMonthDetailsActivity may replace the displayed title
     * afterwards from an extra.
     */
    abstract val screenTitle: String

    override fun initView() {
        getV().timetableManager.toolbarTitle.text = screenTitle
        getV().timetableManager.toolbar.setNavigationOnClickListener { finish() }
        getV().recycler.layoutManager = LinearLayoutManager(this)
        getV().recycler.adapter = rows
    }

    override fun initListener() {}

    /**
     * An empty list becomes the single row "暂无数据", so the screen shows a placeholder instead of a
     * blank list. A null result reaches this case through orEmpty() in the callers.
     */
    protected fun show(lines: List<String>) = rows.setNewData(if (lines.isEmpty()) mutableListOf("暂无数据") else lines.toMutableList())

    /**
     * These are getters, so they are recomputed on each read and follow the clock. firstOfMonth
     * joins the current "yyyy-MM" with "-01".
     */
    protected val today: String get() = DateUtil.currentDate("yyyy-MM-dd")
    protected val firstOfMonth: String get() = DateUtil.currentDate("yyyy-MM") + "-01"
}

/** One person's clock-ins of a period (extras queStartTime, queEndTime, mUserId, mType). */
class AttendanceInfoActivity : AttendanceListScreen() {
    override val screenTitle = "考勤详情"
    override fun initData() {
        vm.mAttendanceAllDetailsData.observe(this) { r ->
            show(r.result.orEmpty().map { "${it.signDate} ${it.signTime}  ${it.status ?: ""}\n${it.address ?: ""}" })
        }
        // The endpoint path is passed as a string. Missing date extras fall back to the first of
        // this month through today, and a missing user or type extra is sent as null.
        vm.getAttendanceAllDetails(
            "zhbg/attendance/details",
            AttendanceCollect(intent.getStringExtra("queStartTime") ?: firstOfMonth, intent.getStringExtra("queEndTime") ?: today,
                intent.getStringExtra("mUserId"), intent.getStringExtra("mType"))
        )
    }
}

/** Everyone's counts of the month of earlyTime (extras earlyTime, lateTime, indexsName, index, indexs, type). */
class AttendanceMonthDetailsActivity : AttendanceListScreen() {
    override val screenTitle = "月度考勤明细"
    override fun initData() {
        // When indexsName is present, it replaces the toolbar title.
        intent.getStringExtra("indexsName")?.let { getV().timetableManager.toolbarTitle.text = it }
        vm.mAttendanceAllData.observe(this) { r ->
            show(r.result.orEmpty().map { "${it.realname}(${it.username})  正常${it.normal}次 迟到${it.late}次 早退${it.early}次" })
        }
        // take(7) keeps the "yyyy-MM" prefix of a "yyyy-MM-dd" value, so a ten-character date
        // becomes its first seven characters. A null settingId is sent with it.
        val month = intent.getStringExtra("earlyTime")?.take(7) ?: DateUtil.currentDate("yyyy-MM")
        vm.getAttendanceAll(AttendanceAllBean(month, null))
    }
}

/** The clock-in rules. */
class AttendanceMonthStatisticsActivity : AttendanceListScreen() {
    override val screenTitle = "考勤规则"
    override fun initData() {
        vm.mAttendanceRulesData.observe(this) { r -> show(r.result.orEmpty().map { it.mBatchName }) }
        vm.getAttendanceRules()
    }
}

/** Today's clock-ins counted by status. */
class AttendanceStatisticsActivity : AttendanceListScreen() {
    override val screenTitle = "考勤统计"
    override fun initData() {
        vm.mAttendanceCollectData.observe(this) { r ->
            val c = r.result ?: return@observe show(emptyList())
            show(listOf("打卡${c.total}次", "正常${c.normal}次", "迟到${c.late}次", "早退${c.early}次", "外勤${c.outside}次"))
        }
        // Start and end are both today, so only the current day is counted.
        vm.getAttendanceCollect(AttendanceCollect(today, today))
    }
}

/** Each person's clock-ins this month. */
class AttendanceStatisticsMonthActivity : AttendanceListScreen() {
    override val screenTitle = "月度统计"
    override fun initData() {
        vm.mAllAttendanceData.observe(this) { r -> show(r.result.orEmpty().map { "${it.realname}(${it.username})  ${it.number}次" }) }
        vm.getAllAttendance(AttendanceCollect(firstOfMonth, today))
    }
}

/** The user's timecard of this month. */
class MyAttendanceActivity : AttendanceListScreen() {
    override val screenTitle = "我的考勤"
    override fun initData() {
        vm.mTimeCardData.observe(this) { r ->
            val c = r.result ?: return@observe show(emptyList())
            // The summary line comes first, followed by one row per record. A null records list
            // adds no rows.
            show(listOf("出勤${c.days}天，打卡${c.number}次") + c.records.orEmpty().map { "${it.signDate} ${it.signTime}  ${it.address ?: ""}" })
        }
        vm.getTimecardStatistics(TimecardBean(DateUtil.currentDate("yyyy-MM")))
    }
}
