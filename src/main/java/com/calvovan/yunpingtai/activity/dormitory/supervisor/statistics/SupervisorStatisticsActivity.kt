/*
 * Shows dormitory attendance statistics for one date and one building type. initView sets today's
 * date into recordTime and builds the toolbar, the building-type wheel, the sticky header
 * decoration and the date picker; initData then makes the first presenter request. The presenter's
 * answer arrives in setSupervisorStatisticsApartment, which refills mList and installs a new
 * adapter. The date picker, a result with request code 200, and the building-type wheel each
 * change recordTime or buildingType and then call initRefresh to fetch again.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ApartmentAdapter1
import com.calvovan.yunpingtai.bean.FilterShowBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMapBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMultiItemBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorStatisticsApartmentBean
import com.calvovan.yunpingtai.utils.CommonUtils

import java.util.ArrayList
import java.util.Calendar

class SupervisorStatisticsActivity
    : BaseMVPActivity<SupervisorStatistics.presenter>(), SupervisorStatistics.view {

    // Replaced with a new instance on every data load in setAdapterData.
    private var mAdapter: ApartmentAdapter1? = null

    // Read by both the adapter and the sticky decoration's listener, so list positions and header
    // positions always line up.
    private val mList: MutableList<ApartmentMultiItemBean> = ArrayList()

    /**
     * 考勤记录日期
     */
    private var recordTime: String? = ""
    private var mWheelSelectCustom: WheelSelectCustom? = null
    private var mTime: TimePickerView? = null


    // A new transaction is begun on each data load and handed to the adapter.
    private var mFragmentTransaction: FragmentTransaction? = null

    /**
     * 楼栋类型
     * 1.男生
     * 2.女生
     * 3.混合
     */
    private var buildingType: String? = "1"

    // Wheel positions index this list directly: position 0 maps to type "1", 1 to "2" and 2 to
    // "3", the order initFilter adds them in.
    private val mFliterList: MutableList<FilterShowBean> = ArrayList()

    // Label shown in the position-1 header until a wheel selection replaces it with that entry's
    // showContent.
    private var mFliter: String? = "男生公寓"

    private var mDecoration: PowerfulStickyDecoration? = null
    private var mPvCustomOptions: OptionsPickerView<Any>? = null

    // Set only when the header view for position 1 is inflated; it writes the given name into that
    // view's arrow text.
    private var mShowFliterListener: ShowFliterLsistener? = null

    // Holds the arrow view of whichever group header was inflated most recently.
    var mTvArrow: TextView? = null

    interface ShowFliterLsistener {
        fun show(name: String)
    }

    override fun initPresenter(): SupervisorStatisticsPresenter? {
        return SupervisorStatisticsPresenter(this)
    }

    override fun showToast(msg: String) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supervisor_statistics
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, findViewById<View>(R.id.supervisor_statistics))
        val instance = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so month index 2 becomes 3; the fields are joined without
        // zero padding.
        recordTime = instance[Calendar.YEAR].toString() + "-" + (instance[Calendar.MONTH] + 1) + "-" + instance[Calendar.DAY_OF_MONTH]//年月日
        initToolbar()
        initFilter()
        // The layout manager is set before initRecycler attaches the decoration and before any
        // adapter exists.
        findViewById<RecyclerView>(R.id.supervisor_statistics_recycler).layoutManager = LinearLayoutManager(this@SupervisorStatisticsActivity)
        initRecycler()

        // The picker is built after recordTime is set, so it opens on the same day shown in the
        // search field.
        initTime(instance)
    }

    override fun initData() {
        initRefresh()
        initListener()
    }

    // The picker shows only year, month and day; on selection it reformats the date with
    // Constants.YEAR_MONTH_DAYS into recordTime and reloads.
    private fun initTime(selectedDate: Calendar) {
        mTime = TimePickerBuilder(mContext) { date, v ->
            recordTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
            initRefresh()
        }.setDividerColor(-0x1f1f20).setTextColorCenter(-0xc8a220).setTextColorOut(-0x666667)
            .setContentTextSize(19)
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time,
                { v ->
                    v!!.findViewById<TextView>(R.id.options_picker_cancel).setOnClickListener { mTime?.dismiss() }
                    v.findViewById<View>(R.id.options_picker_confirm)
                        .setOnClickListener {
                            // returnData fires the builder's selection callback, which updates
                            // recordTime and refreshes, before the dialog closes.
                            mTime?.returnData()
                            mTime?.dismiss()
                        }
                })
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .setLineSpacingMultiplier(1.2f)
            .isCyclic(true)
            .build()
    }

    // Writes the current date into the search field, then asks the presenter for data; results
    // come back through setSupervisorStatisticsApartment.
    private fun initRefresh() {
        findViewById<TextView>(R.id.supervisor_statistics_search).text = recordTime
        mPresenter.getSupervisorStatisticsApartment(recordTime.toString(), buildingType!!)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.supervisor_statistics_search).setOnClickListener {
            mTime?.show()
        }
    }

    // Accepts a "recordTime" extra from request code 200; a null, empty or unchanged value causes
    // no reload.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            val newRecordTime = data?.getStringExtra("recordTime")
            if (newRecordTime.isNullOrEmpty()) {
                return
            }
            if (newRecordTime != recordTime) {
                recordTime = newRecordTime
                initRefresh()
            }
        }
    }

    // Each call swaps in a freshly built decoration, so that headers pick up the current mFliter
    // even though header views are cached. On the first call mDecoration is null, and the
    // resulting exception is swallowed.
    private fun initRecycler() {
        try {//首次调用时 mDecoration 为空
            findViewById<RecyclerView>(R.id.supervisor_statistics_recycler).removeItemDecoration(mDecoration!!)
        } catch (e: Exception) {
        }

        mDecoration = PowerfulStickyDecoration.Builder
            .init(object : PowerGroupListener {
                // Each item's title becomes its group name, so each of the two items forms its own
                // group.
                override fun getGroupName(position: Int): String? {//分组类别的数据
                    if (mList.size > position) {
                        return mList[position].title
                    } else
                        return null
                }

                override fun getGroupView(position: Int): View? {
                    //获取自定定义的组View
                    if (mList.size > position) {
                        val view = layoutInflater.inflate(
                            R.layout.layout_adapter_make_up_suspension_dormitory_item, null, false
                        )
                        (view.findViewById<View>(R.id.statistics_number) as TextView).text = mList[position].title
                        mTvArrow = view.findViewById<View>(R.id.tv_arrow) as TextView
                        // Position 1 is the "公寓住宿统计" item, the only header that shows the arrow
                        // with the filter name.
                        if (position == 1) {
                            mTvArrow?.text = mFliter
                            mTvArrow!!.visibility = View.VISIBLE
                            MyDrawableUtils.setTextViewDrawable(
                                mContext, mTvArrow, R.mipmap.layout_spinner_6e, 2, 5
                            )
                            mShowFliterListener = object : ShowFliterLsistener {
                                override fun show(name: String) {
                                    (view.findViewById<View>(R.id.tv_arrow) as TextView).text = name
                                }
                            }
                        } else {
                            mTvArrow!!.visibility = View.GONE
                        }
                        return view
                    } else {//getGroupView和getGroupName这两个接口可以根据自己实际情况 , 选择是否要让某些组显示悬浮条目, 仅需返回null就好
                        return null
                    }
                }
            }).setGroupBackground(Color.parseColor("#F1F1F1"))//统一设置了组的背景色
            .setCacheEnable(true)
            .setGroupHeight(Utils.dipToPx(mContext, 39f))
            .setOnClickListener { position, id ->
                mWheelSelectCustom?.setDataShowTimePickerView(
                    "", 1, mFliterList, null, null
                )
            }
            .build()
        findViewById<RecyclerView>(R.id.supervisor_statistics_recycler).addItemDecoration(mDecoration!!)
    }

    // Runs after each load, pairing a new adapter with the current mList, recordTime and a new
    // transaction.
    private fun setAdapterData() {
        mFragmentTransaction = supportFragmentManager.beginTransaction()
        mAdapter = ApartmentAdapter1(mList, recordTime.toString(), mFragmentTransaction!!)
        findViewById<RecyclerView>(R.id.supervisor_statistics_recycler).adapter = mAdapter
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.toolbar_title).text = "考勤统计"
        findViewById<Toolbar>(R.id.supervisor_statistics).setNavigationOnClickListener {
            finish()
        }
    }

    // The list is always cleared. A null response leaves it empty, and an empty adapter is still
    // installed. Otherwise item 0 (statistics) and item 1 (with buildingList) share the same
    // mapList and totalMapList.
    override fun setSupervisorStatisticsApartment(t: SupervisorStatisticsApartmentBean?) {
        mList?.clear()
        if (t != null) {
            val totalMapList: MutableList<ApartmentMapBean> =
                if (t.totalMapList != null) t.totalMapList as MutableList<ApartmentMapBean> else ArrayList()
            mList?.add(ApartmentMultiItemBean(0, "统计", null, t.mapList, totalMapList))
            mList?.add(ApartmentMultiItemBean(1, "公寓住宿统计", t.buildingList, t.mapList, totalMapList))
        }
        setAdapterData()
    }

    /**
     * 初始化楼栋类型筛选
     */
    private fun initFilter() {
        // Builds the three building-type entries, pairing each display label with the code sent to
        // the presenter.
        var bean = FilterShowBean()
        bean.showContent = "男生宿舍"
        bean.submitContent = "1"
        mFliterList?.add(bean)
        bean = FilterShowBean()
        bean.showContent = "女生宿舍"
        bean.submitContent = "2"
        mFliterList?.add(bean)
        bean = FilterShowBean()
        bean.showContent = "混合宿舍"
        bean.submitContent = "3"
        mFliterList?.add(bean)
        mWheelSelectCustom = WheelSelectCustom(mContext, 0)
        // The wheel's first position indexes mFliterList. The decoration is rebuilt so the cached
        // header shows the new label, the live header is updated, then buildingType changes and
        // data reloads.
        mWheelSelectCustom?.setWheelSelectCustomListenner { content, position, position1, position2 ->
            if (CommonUtils.isListNotNull(mFliterList)) {
                val filterShowBean = mFliterList[position]
                mFliter = filterShowBean.showContent
                initRecycler()
                mShowFliterListener?.show(mFliter!!)
                buildingType = filterShowBean.submitContent
                initRefresh()
            }
        }
    }
}
