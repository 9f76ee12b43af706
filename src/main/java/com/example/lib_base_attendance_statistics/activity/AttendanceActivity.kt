/*
 * Runs an attendance clock-in screen. It is a RecyclerView whose adapter holds only stacked header
 * views: user card, map and address, photo area, punch button, day/month or rule selector, and the
 * record list. These are fed by LiveData observers on AttendanceViewModel. Position comes from two
 * sources, the AMap location client and LocationAddressHelper's callback, and both write the
 * shared mLatitude, mLongitude, signInAddress and latitudeAndLongitude fields. A clock-in starts
 * at the button with isPunch set and goes through initAddAttendance or initAddNetAttendance, which
 * may first send the user to take a photo. The photo result restarts location, and the location
 * success handler re-enters the same submit path. AllSchoolSetUtils flags choose the backend and
 * the photo variant.
 */
package com.example.lib_base_attendance_statistics.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.adapter.AttendanceAdapter
import com.example.lib_base_attendance_statistics.adapter.AttendanceInfoAdapter
import com.example.lib_base_attendance_statistics.bean.AttendanceAddNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetBean
import com.example.lib_base_attendance_statistics.bean.latitudeList
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityBinding
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_mvvm.autils.LocationAddressHelper
import com.wellebex.lib_base_mvvm.autils.LocationCall
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.LocationHelper
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.AddressAdjustBean
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.wellebex.lib_base_tools.picture_selector.FullyGridLayoutManager
import com.wellebex.lib_base_tools.picture_selector.GlideCacheEngine
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.wellebex.lib_base_tools.picture_selector.PictureSelectorUtils
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import java.io.File
import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getV() and getVm() are not defined here; they give the bound AttendanceActivityBinding and the
 * AttendanceViewModel, and initView, initData and initListener are overrides of the base activity.
 */
class AttendanceActivity : BaseMVVMActivity<AttendanceViewModel, AttendanceActivityBinding>() {
    /**
     * Parent job for the clock ticker started in initTime; every relaunch of the ticker uses this
     * same job, so cancelling it in onDestroy ends the whole self-relaunching chain.
     */
    private val jop: CompletableJob by lazy {
        Job()
    }
    /**
     * Tick period in milliseconds for the time on the punch button; at 1000 the HH:mm text can
     * trail a minute change by up to one second.
     */
    private val delayDuration = 1000L
    private var teacherNum = ""
    private var teacherName = ""
    private var department = ""
    private var signInAddress = ""
    private var latitudeAndLongitude = ""
    private var officeId = ""
    /**
     * True while the header shows daily figures; each tab only acts when this flips, so tapping
     * the already active tab sends no request.
     */
    private var selectDay = true
    private lateinit var mAdapter: AttendanceAdapter
    private lateinit var infoAdapter: AttendanceInfoAdapter
    private var mTvDay: TextView? = null
    private var mTvMonth: TextView? = null
    private var mViewDay: LinearLayout? = null
    private var mViewMonth: LinearLayout? = null
    private var mInfoListRecycler: RecyclerView? = null
    private var mAddress: TextView? = null
    private var mAddressBtn: TextView? = null

    /**
     * Set when the server flags the punch with status 205, 206 or 207; the hint dialog's confirm
     * reads it to choose between relocating to retry and finishing the screen.
     */
    private var isEarly = false
    /**
     * Required clock-in point, plus the radius in meters below, starting at 0.0 and 500.0. They
     * are set from the address result in initData and may be overridden per rule by
     * applyRuleLocation; a school latitude of 0.0 turns off the distance check in
     * initAddAttendance.
     */
    private var mSchoolLatitude = 0.0
    private var mSchoolLongitude = 0.0
    private var mAddressAdjustBean: AddressAdjustBean? = null
    /**
     * Becomes true once a hand-adjusted position returns from the adjust screen, and stops
     * doWhenLocationSuccess from overwriting signInAddress with the geocoded address.
     */
    private var isSiteFineTuning = false
    private var mAMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    /**
     * Current user position; 0.0 means no fix yet, which initAddAttendance treats as still
     * locating when a rule applies.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var mLocationClient: AMapLocationClient? = null
    private var mOption: AMapLocationClientOption? = null
    /**
     * Last fix handed over by mLocationListener; while it is null initAddAttendance rejects a
     * punch that reaches the distance check.
     */
    private var location: AMapLocation? = null
    private var errorNum: Int? = 0
    private var mLocationGpsMarker: Marker? = null
    private val zoom = 15.0f
    private var mMap: MapView? = null

    private var mSavedInstanceState: Bundle? = null
    private var mGridImageAdapter: GridImageAdapter? = null
    private var mRecyclerPhoto: RecyclerView? = null
    private var mWindowAnimationStyle: PictureWindowAnimationStyle? = null
    private var mPictureParameterStyle: PictureParameterStyle? = null
    private var mCropParameterStyle: PictureCropParameterStyle? = null

    private var mImageShow: ImageView? = null
    private var mImage: ImageView? = null
    private var tvRules: TextView? = null
    /**
     * True from a tap on the punch button until the punch succeeds or a range check rejects it;
     * photo results and failed location fixes only continue a clock-in while it is set.
     */
    private var isPunch = false
    private var mAddressRange = 500.0

    /**
     * Photo limit for both the grid adapter and the picker; with 1, a new capture replaces the
     * single selected photo.
     */
    private var maxSelectNum = 1
    private var mRulesList: MutableList<AttendanceInfoRulesBean> = mutableListOf()
    /**
     * Id of the chosen attendance rule, sent with info and submit requests; while empty,
     * applyRuleLocation does nothing and the non-zero-mode branch of getUserInfo sends no request.
     */
    private var mSettingId = ""
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Both hold yyyy-MM-dd strings; firstDate equals todayDate in day mode and becomes the first
     * day of the current month in month mode.
     */
    private var todayDate = ""
    private var firstDate = ""
    private var mSignRemark = ""
    /**
     * Path of the custom camera's photo from request 100; while empty, the mode 0 submit opens the
     * camera instead of sending.
     */
    private var savePath = ""
    /**
     * Per-rule location overrides from the server, matched against mSettingId in
     * applyRuleLocation.
     */
    private var latitudeList: MutableList<latitudeList> = mutableListOf()

    private var mHintDialogUtil: HintDialogUtil? = null

    /**
     * Builds the headers in a fixed order, which is the order they appear in the list.
     * initRecycler must come first because every header method calls addHeaderView on the lateinit
     * mAdapter. initPhoto always creates mGridImageAdapter, which both submit paths read later.
     */
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(activity)
        StatusBarUtil.setPaddingTop(activity, getV().timetableManager.toolbar)

        // Confirm restarts location when the dialog came from an early, late or absent warning, so
        // the success handler resubmits; otherwise confirm closes the screen. Cancel only drops
        // the warning flag.
        this.mHintDialogUtil = object : HintDialogUtil() {
            override fun toDo() {
                if (isEarly) {
                    startLocation()
                } else {
                    finish()
                }
            }

            override fun toCancle() {
                isEarly = false
            }
        }

        val currentDate = DateUtil.currentDate("yyyy-MM-dd")
        todayDate = currentDate
        firstDate = currentDate
        initToolbar()
        initRecycler()
        initUserInfo()
        initAddress()
        // Mode 0 shows the single custom-camera photo header; any other value gets the picker grid
        // instead, which initPhoto adds.
        if (AllSchoolSetUtils.getAttendanceLocal() == 0) {
            initXiaoPhoto()
        }
        initPhoto()
        initButton()
        // The selector header exists only for the backend chosen when getIsNetOrJava is true;
        // statistics value "1" picks the day/month tabs, any other value the rule selector.
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            if (AllSchoolSetUtils.getAttendanceStatistics() == "1") {
                initDayOrMonth()
            } else {
                initRule()
            }
        }
        initList()
        initMap()
        initPermission()
        initWheel()
        getLocationAddre()
    }

    /**
     * Path of the last photo picked through the picker; initDelete removes that file when a new
     * pick replaces it, after a successful punch, and when leaving the screen.
     */
    private var OldPath: String? = null
    /**
     * Callback from LocationAddressHelper with a position and a list of geocoded addresses. It
     * only writes state while hasGaode is false, so it and doWhenLocationSuccess never both fill
     * the address. The address line at index 1 of the first entry becomes signInAddress when
     * present.
     */
    private var locAdd = LocationCall { lat, lon, loc ->
        try {
            if (!hasGaode) {
                mLatitude = lat
                mLongitude = lon
                Log.i("hhhh", "经纬度  $lat   $lon")
                if (loc != null) {
                    if (loc.size > 0) {
                        if (loc[0] != null && loc[0]!!.getAddressLine(1) != null) {
                            signInAddress = loc[0]!!.getAddressLine(1)
                        }
                        Log.i("hhhh", "signInAddress  $signInAddress")
                    }
                }
                if (!TextUtils.isEmpty(signInAddress)) {
                    // The address view stays hidden while latitude is still 0.0, even when an
                    // address string exists.
                    mAddress?.visibility = if (mLatitude != 0.0) View.VISIBLE else View.GONE
                    mAddress?.text = signInAddress
                }
                // Packed as #lat#lon, for example #30.52#114.31 for 30.52 and 114.31; this string
                // goes to the backend in the getIsNetOrJava submit.
                latitudeAndLongitude = "#$mLatitude#$mLongitude"

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rule picker shared by both tvRules click handlers. Picking the already active rule only
     * updates the label; a different rule updates mSettingId, reapplies its location override and
     * reloads the records.
     */
    private fun initWheel() {
        //选择规则
        mWheelSelectCustom = WheelSelectCustom(
            activity, 0
        )
        mWheelSelectCustom!!.setWheelSelectCustomListenner { _, position, _, _ ->
            tvRules?.text = mRulesList[position].mBatchName
            if (mSettingId == mRulesList[position].mId) {
                return@setWheelSelectCustomListenner
            }
            mSettingId = mRulesList[position].mId
            //校内位置的经纬度、范围
            applyRuleLocation()

            getUserInfo()
        }
    }

    /**
     * Applies the point and radius of each latitudeList entry whose settingId contains mSettingId.
     * Later matches overwrite earlier ones field by field, and empty fields keep the current
     * value. hasClockRule ends true only if some entry matched, so entries with no match turn the
     * rule checks off. With no entries or no rule selected, point, radius and hasClockRule all
     * stay as they were.
     */
    private fun applyRuleLocation() {
        if (latitudeList.size > 0 && mSettingId.isNotEmpty()) {
            hasClockRule = false
            // 遍历id数组
            var hasMatched = false
            for (item in latitudeList) {

                if (item.settingId != null && item.settingId.contains(mSettingId)) {
                    //有关联各自经纬度的情况下用各自的、没有的情况下用接口默认的
                    if (!item.latitude.isNullOrEmpty()) {
                        mSchoolLatitude = item.latitude.toDouble()
                    }
                    if (!item.longitude.isNullOrEmpty()) {
                        mSchoolLongitude = item.longitude.toDouble()
                    }
                    if (!item.ranges.isNullOrEmpty()) {
                        mAddressRange = item.ranges.toDouble()
                    }
                    hasMatched = true
                }
            }
            if (hasMatched) {
                hasClockRule = true
            }
        }
    }

    /**
     * Adds the day/month tab header. Each tab swaps colors and underline, sets firstDate to today
     * or to the month start, and reloads through getUserInfo; the count observer later writes into
     * the same two TextViews.
     */
    private fun initDayOrMonth() {
        val headView: View =
            LayoutInflater.from(activity).inflate(R.layout.attendance_adapter_day_or_month, null)
        headView.layoutParams =
            AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        headView.findViewById<ConstraintLayout>(R.id.constraintLayout).background = MyDrawableUtils.setDrawable(
            activity, ContextCompat.getColor(activity, R.color.color_fff), 10f, false, 0f, 0
        )
        mTvDay = headView.findViewById(R.id.tv_day)
        mTvMonth = headView.findViewById(R.id.tv_month)
        mViewDay = headView.findViewById(R.id.view_day)
        mViewMonth = headView.findViewById(R.id.view_month)
        mViewDay?.visibility = View.VISIBLE

        mTvDay?.setTextColor(initGetColor(R.color.color_theme_blue))
        mTvDay?.setOnClickListener { view ->
            if (!selectDay) {
                selectDay = true
                mTvMonth?.setTextColor(initGetColor(R.color.color_333333))
                mTvDay?.setTextColor(initGetColor(R.color.color_theme_blue))
                mViewDay?.visibility = View.VISIBLE
                mViewMonth?.visibility = View.INVISIBLE
                firstDate = todayDate
                getUserInfo()
            }
        }
        mTvMonth?.setTextColor(initGetColor(R.color.color_333333))
        mTvMonth?.setOnClickListener { view ->
            if (selectDay) {
                selectDay = false
                mTvDay?.setTextColor(initGetColor(R.color.color_333333))
                mTvMonth?.setTextColor(initGetColor(R.color.color_theme_blue))
                mViewMonth?.visibility = View.VISIBLE
                mViewDay?.visibility = View.INVISIBLE
                // Calendar.MONTH is zero-based, so +1 passes 1 to 12; in March the index 2 becomes
                // 3 and firstDate becomes the first day of March as yyyy-MM-dd.
                val calendar = DateUtil.monthCalendar(0)
                val firstDayOfMonth = DateUtil.getFirstDayOfMonth(calendar, calendar[Calendar.MONTH] + 1, "yyyy-MM-dd")
                firstDate = firstDayOfMonth
                getUserInfo()
            }
        }

        tvRules?.setOnClickListener { view ->
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mRulesList, null, null)
        }
        mAdapter.addHeaderView(headView)
    }

    /**
     * API 23 and above use the overload that takes a theme, passed null here; older devices only
     * have the one-argument form.
     */
    private fun initGetColor(res: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(res, null)
        } else {
            resources.getColor(res)
        }
    }

    /**
     * Adds the rule selector header and keeps tvRules, which the rules observer and the wheel
     * listener fill with the selected batch name.
     */
    private fun initRule() {
        val headView: View = LayoutInflater.from(activity).inflate(R.layout.attendance_layout_rule_item, null)
        headView.layoutParams =
            AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        tvRules = headView.findViewById(R.id.tv_rules)
        MyDrawableUtils.setTextViewDrawable(
            activity, tvRules!!, R.mipmap.lib_base_ic_spinner_gray, 2, 5
        )
        tvRules?.setOnClickListener { view ->
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mRulesList, null, null)
        }
        mAdapter.addHeaderView(headView)
    }

    /**
     * Starts the requests and attaches one observer per ViewModel LiveData. The getIsNetOrJava
     * backend loads the school address and the rule list; the other loads info and today's list
     * with the stored user_id. getUserInfo runs first with whatever rule is set, and again when
     * the rules observer picks the first rule.
     */
    override fun initData() {
        getUserInfo()
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            getVm().getAttendance()
        }
        // Only non-zero modes read the school point; mode 0 keeps 0.0, which skips the distance
        // check in initAddAttendance.
        getVm().mAttendanceData.observe(this) { attendanceData ->
            if (AllSchoolSetUtils.getAttendanceLocal() != 0) {
                // 学校位置
                if (attendanceData.attendanceAddressBean?.result != null) {
                    //获取公司定位经纬度判定范围
                    if (!attendanceData.attendanceAddressBean.result.mLatitude.isNullOrEmpty()) {
                        mSchoolLatitude = attendanceData.attendanceAddressBean.result.mLatitude.toDouble()
                    }
                    if (!attendanceData.attendanceAddressBean.result.mLongitude.isNullOrEmpty()) {
                        mSchoolLongitude = attendanceData.attendanceAddressBean.result.mLongitude.toDouble()
                    }
                    if (!attendanceData.attendanceAddressBean.result.mRange.isNullOrEmpty()) {
                        mAddressRange = attendanceData.attendanceAddressBean.result.mRange.toDouble()
                    }

                    // Stores per-rule overrides and reapplies them right away, since the rules
                    // result may already have set mSettingId before this result arrives.
                    if (!attendanceData.attendanceAddressBean.result.latitudeList.isNullOrEmpty()) {
                        latitudeList =
                            attendanceData.attendanceAddressBean.result.latitudeList as MutableList<latitudeList>
                        applyRuleLocation()
                    }
                }
                // 判定是否可以打卡设置
                if (attendanceData.attendanceIsCanClockBean != null) {
                    attendanceData.attendanceIsCanClockBean.status.equals("200")
                }
                Log.i("ssssss", "SchoolLatitude  $mSchoolLatitude  mSchoolLongitude $mSchoolLongitude")
            }
        }

        // 提交打卡数据
        getVm().mAttendanceAddData.observe(this) { attendanceMsgData ->
            if (AllSchoolSetUtils.getAttendanceLocal() == 1) {
                // In mode 1 a success deletes the picked photo file and closes the screen; in
                // other modes a success resets for the next punch through setClockComplete. The
                // toast below shows the server message on success and failure alike.
                if (attendanceMsgData.status.equals("200")) {
                    initDelete()
                    finish()

                }
            } else {
                if (attendanceMsgData.status.equals("200")) {
                    setClockComplete()
                }
            }

            Utils.getUtils().showToast(attendanceMsgData.message)
        }

        // 是否提前打卡
        getVm().mDetermineTheEarlyData.observe(this) { earlyData ->

            if (earlyData.status.equals("205")) {
                // Statuses 205, 206 and 207 each set isEarly and open a confirm dialog warning of
                // early leave, lateness or absence; the server message is toasted for any status.
                isEarly = true
                mHintDialogUtil!!.Hint(activity, "温馨提示", "当前打卡属于早退是否继续！")
            }
            if (earlyData.status.equals("206")) {
                isEarly = true
                mHintDialogUtil!!.Hint(activity, "温馨提示", "当前打卡属于迟到是否继续！")
            }
            if (earlyData.status.equals("207")) {
                isEarly = true
                mHintDialogUtil!!.Hint(activity, "温馨提示", "当前打卡属于旷工是否继续！")
            }
            Utils.getUtils().showToast(earlyData.message)
        }
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            getVm().getAttendanceRulesNom()
        }
        // 考勤规则列表
        getVm().mAttendanceRulesData.observe(this) { rulesData ->
            mRulesList.clear()
            // The list is cleared first, so an empty result leaves the wheel empty while tvRules
            // and mSettingId keep their earlier values. Otherwise the first rule becomes active,
            // its location override is applied and the records reload.
            if (!rulesData.result.isNullOrEmpty()) {
                tvRules?.text = rulesData.result[0].mBatchName
                mSettingId = rulesData.result[0].mId
                mRulesList.addAll(rulesData.result)
                applyRuleLocation()
                getUserInfo()
            }

        }
        // 是否已经打卡
        getVm().mAttendanceHasNumberData.observe(this) { hasNumberData ->
            if (hasNumberData.result != null) {
                // With the rule header instead of the tabs, mTvDay and mTvMonth are null and these
                // writes do nothing.
                mTvDay?.text = "本日打卡" + hasNumberData.result.mDayNumber + "次"
                mTvMonth?.text = "当月打卡" + hasNumberData.result.mMonthNumber + "次"
            }
        }
        // 考勤信息
        getVm().mAttendanceInfoData.observe(this) { infoData ->
            val isNull = infoData.result.isNullOrEmpty()
            // An empty result hides the record card and drops its padding so no empty white box
            // shows; records show it with 15dp padding on each side.
            if (isNull) {
                infoAdapter.setNewData(ArrayList<AttendanceInfoListBean>())
                mInfoListRecycler?.visibility = View.GONE
                mInfoListRecycler?.setPadding(0, 0, 0, 0)
            } else {
                infoAdapter.setNewData(infoData.result)
                mInfoListRecycler?.visibility = View.VISIBLE
                mInfoListRecycler?.setPadding(
                    Utils.dipToPx(activity, 15f),
                    Utils.dipToPx(activity, 15f),
                    Utils.dipToPx(activity, 15f),
                    Utils.dipToPx(activity, 15f)
                )
            }
            infoAdapter.notifyDataSetChanged()
        }
        if (!AllSchoolSetUtils.getIsNetOrJava()) {
            // For this backend info and today's list are requested once here; the list reloads
            // after each submit in the mAttendanceAddNetData observer.
            getVm().getAttendanceInfo(AttendanceInfoNetBean("173", (SPUtils.get(activity, "user_id", "") as String)))
            getVm().getAttendanceList(
                AttendanceListNetBean(
                    DateUtil.currentDate("yyyy-MM-dd"), (SPUtils.get(activity, "user_id", "") as String), "1"
                )
            )
        }
        // Keeps the sign message as mSignRemark, which initAddNetAttendance sends as the remark of
        // the next punch.
        getVm().mAttendanceInfoNetData.observe(this) { infoNetData ->
            mSignRemark = infoNetData.mSignMsg
            Utils.getUtils().showToast(infoNetData.mSignMsg)
        }

        getVm().mAttendanceAddNetData.observe(this) { addNetData ->
            Utils.getUtils().showToast(addNetData.mMsg)
            getVm().getAttendanceList(
                AttendanceListNetBean(
                    DateUtil.currentDate("yyyy-MM-dd"), (SPUtils.get(activity, "user_id", "") as String), "1"
                )
            )
        }
        // Maps each sign record to AttendanceInfoListBean, keeping address, photo, remark and late
        // minutes, and only the part after the first space of the sign time: yyyy-MM-dd HH:mm
        // yields HH:mm. An empty list leaves the adapter unchanged.
        getVm().mAttendanceListNetData.observe(this) { listNetData ->
            if (!listNetData.mSignList.isNullOrEmpty()) {
                val list: MutableList<AttendanceInfoListBean> = mutableListOf()
                for (item in listNetData.mSignList) {
                    var time: String = item.mSignTime.split(" ").toTypedArray().let {
                        if (it.isNullOrEmpty()) "" else
                            it[1]
                    }
                    list.add(
                        AttendanceInfoListBean(
                            item.mPlaceAddress,
                            item.mSignPhotoUrl,
                            "",
                            "",
                            "",
                            "",
                            time,
                            "",
                            "",
                            "",
                            item.mSignRemark,
                            item.lateMinute,
                            ""
                        )
                    )
                }
                infoAdapter.setNewData(list)
                infoAdapter.notifyDataSetChanged()
            }
        }


    }

    /**
     * Resets after a successful punch. It clears both flags, empties the picker grid and savePath,
     * hides the preview and restores the placeholder in the camera tile. It then deletes the
     * picked file and reloads counts and records.
     */
    private fun setClockComplete() {
        isEarly = false
        isPunch = false
        Log.i("ssss", "rrrrrrrrrrrrr isPunch" + "tttttttttttttt" + "01 " + isPunch)
        mGridImageAdapter?.setList(ArrayList<LocalMedia>())
        mGridImageAdapter?.notifyDataSetChanged()
        savePath = ""
        mImageShow?.visibility = View.GONE
        mImage?.let {
            Glide.with(activity).load(R.mipmap.ic_attendance_punch_photo)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
        }
        initDelete()
        getUserInfo()
    }

    /**
     * Mode 0 reloads the day/month counts and the records with the stored username; other modes
     * send only the records request and skip it until a rule is selected. Both pass todayDate as
     * start and firstDate as end.
     */
    private fun getUserInfo() {
        if (AllSchoolSetUtils.getAttendanceLocal() == 0) {
            getVm().getAttendanceHasNumber()
            getVm().getAttendanceInfo(
                AttendanceInfoBean(
                    todayDate, firstDate, mSettingId, SPUtils.get(activity, "username", "") as String, firstDate
                )
            )
        } else {
            if (mSettingId.isNotEmpty()) {
                getVm().getAttendanceInfo(
                    AttendanceInfoBean(
                        startDate = todayDate, endDate = firstDate, clockRulesIds =
                            mSettingId, clockRuleType = firstDate
                    )
                )
            }
        }
    }

    /**
     * Grid taps open a preview, videos by path and images in the external preview at the tapped
     * position. The delete-preview receiver registered here is unregistered in onDestroy.
     */
    override fun initListener() {
        mGridImageAdapter?.setOnItemClickListener { v, position ->
            val selectList = mGridImageAdapter?.data
            if (selectList?.size!! > 0) {
                val media = selectList[position]
                val pictureType = PictureMimeType.getMimeType(media.mimeType)
                if (pictureType == PictureConfig.TYPE_VIDEO) {
                    // 预览视频
                    PictureSelector.create(this@AttendanceActivity)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(mPictureParameterStyle)
                        .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                } else {
                    // 预览图片
                    PictureSelector.create(this@AttendanceActivity)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(mPictureParameterStyle).isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        }
        BroadcastManager.getInstance(activity).registerReceiver(
            broadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
    }

    /**
     * The map only displays: zoom, location button, scale and all gestures are off, and the
     * position is drawn with the custom marker from refreshLocationMark instead of the built-in
     * location layer.
     */
    private fun initMap() {
        // 高德地图
        mAMap = mMap?.getMap()
        mUiSettings = mAMap?.uiSettings
        mUiSettings?.isZoomControlsEnabled = false
        mUiSettings?.isMyLocationButtonEnabled = false
        mUiSettings?.isScaleControlsEnabled = false
        mAMap?.setMyLocationEnabled(false)
        mUiSettings?.setAllGesturesEnabled(false)
    }

    /**
     * Added last, so the record list sits below the other headers; it starts hidden until the info
     * observer receives records.
     */
    private fun initList() {
        // 列表外套
        val headView: View = LayoutInflater.from(activity).inflate(R.layout.lib_base_layout_common_recycler, null)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, Utils.dipToPx(activity, 15f), 0, 0)
        headView.layoutParams = layoutParams

        infoAdapter = AttendanceInfoAdapter(mutableListOf())
        mInfoListRecycler = headView.findViewById(R.id.recycler)
        mInfoListRecycler?.let {
            it.visibility = View.GONE
            it.background = MyDrawableUtils.setDrawable(
                activity, ContextCompat.getColor(activity, R.color.color_fff), 10f, false, 0f, 0
            )
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = infoAdapter
        }
        mAdapter.addHeaderView(headView)
    }

    /**
     * Each tap shows the waiting dialog and starts a clock-in with isPunch set; the chosen path
     * hides the dialog on rejection or when it has to leave for a photo.
     */
    private fun initButton() {
        // 打卡按钮
        val headView: View = LayoutInflater.from(activity).inflate(R.layout.attendance_adapet_top_button_item, null)
        headView.layoutParams =
            AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        val clockButton = headView.findViewById<TextView>(R.id.tv_button)
        initTime(clockButton)

        clockButton.setOnClickListener(View.OnClickListener {
            Log.i("ssss", "打卡 isPunch $isPunch")
            showWaitingDialog()
            isPunch = true
            if (AllSchoolSetUtils.getIsNetOrJava()) {
                initAddAttendance()
            } else {
                initAddNetAttendance()
            }
        })
        mAdapter.addHeaderView(headView)
    }

    /**
     * Each run waits delayDuration, formats the current HH:mm under the label, posts it on the
     * main thread, then launches the next run on the same job, so the chain continues until jop is
     * cancelled. The launch names no dispatcher, so waiting and formatting run on
     * Dispatchers.Default.
     */
    private fun initTime(clockButton: TextView) {
        // 每隔 delayDuration 刷新一次按钮上的时间
        CoroutineScope(jop).launch {
            delay(delayDuration)
            val clockText = SpannableString("打卡\n" + DateUtil.currentDate("HH:mm"))
            // The span starts at index 2, the line break after the two-character label, so only
            // the time on the second line gets 15sp; a text of length 8 is spanned from 2 to 8.
            clockText.setSpan(
                AbsoluteSizeSpan(Utils.sp2px(activity, 15f)),
                2, clockText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            withContext(Dispatchers.Main) {
                clockButton.text = clockText
            }
            initTime(clockButton)
        }
    }

    /**
     * Photo header for mode 0. The camera tile opens the custom camera with the current address
     * and request code 100, or asks for the camera permission with code 111, whose grant opens the
     * same camera. The preview tile opens the saved photo once savePath is set.
     */
    private fun initXiaoPhoto() {
        // 拍照打卡照片
        val headView: View = LayoutInflater.from(activity).inflate(R.layout.attendance_photo, null)
        headView.layoutParams =
            AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)

        mImageShow = headView.findViewById(R.id.imgView_show)
        mImage = headView.findViewById(R.id.imgView)
        // 拍照
        mImage?.setOnClickListener {
            val isCamera = ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (isCamera) {
                ARouter.getInstance().build("/lib_base_mvvm/test/CustomcameraActivity").withString("mAddress", signInAddress)
                    .navigation(activity, 100)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 111)
            }
        }
        mImageShow?.setOnClickListener(View.OnClickListener {
            if (!TextUtils.isEmpty(savePath)) {
                var savePaths = mutableListOf<String>()
                savePaths.add(savePath)
                ARouter.getInstance().build("/lib_base_attr/preview/ImagePreviewActivity")
                    .withSerializable("pic_preview_uri", savePaths as Serializable).withInt("pic_preview_header", 0)
                    .withInt("pic_preview_index", 0).navigation(activity)
                Log.i("uuuuu", "预览图片路径savePath  " + savePath)
            }
        })
        mAdapter.addHeaderView(headView)
    }

    /**
     * Always builds the picker grid because both submit paths read mGridImageAdapter directly, but
     * only adds it as a visible header outside mode 0.
     */
    private fun initPhoto() {
        // 拍照功能
        val headView: View = LayoutInflater.from(activity).inflate(R.layout.lib_base_layout_common_recycler, null)
        headView.layoutParams =
            AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        mRecyclerPhoto = headView.findViewById(R.id.recycler)
        initPictureSelector()
        if (AllSchoolSetUtils.getAttendanceLocal() != 0) {
            mAdapter.addHeaderView(headView)
        }
    }

    /**
     * Map and address header. The adjust link opens the adjust screen with request 1, whose result
     * onActivityResult applies; mMap is captured here for initMap and the lifecycle calls.
     */
    private fun initAddress() {
        val headView: View = LayoutInflater.from(activity).inflate(R.layout.attendance_adapet_top_map_item, null)
        headView.layoutParams =
            AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        mAddress = headView.findViewById(R.id.tv_address)
        MyDrawableUtils.setTextViewDrawable(activity, mAddress!!, R.mipmap.ic_address, 0, 0)

        mAddressBtn = headView.findViewById<TextView>(R.id.tv_address_adjust)
        mAddressBtn?.text = "地点微调"
        mAddressBtn?.setOnClickListener {
            ARouter.getInstance().build("/app/attendance/AddressAdjustActivity").navigation(activity, 1)
        }
        mMap = headView.findViewById(R.id.map)
        mAdapter.addHeaderView(headView)
    }

    /**
     * User card filled once from SPUtils with the display name, the username shown as staff
     * number, and today's date.
     */
    private fun initUserInfo() {
        val headView: View = LayoutInflater.from(activity).inflate(R.layout.attendance_adapet_top_info_item, null)
        headView.layoutParams =
            AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        val recNumber = headView.findViewById<TextView>(R.id.user_name)
        recNumber.text = (SPUtils.get(activity, "user_name", "") as String)
        val devContent = headView.findViewById<TextView>(R.id.tv_content)
        devContent.text = "工号:" + (SPUtils.get(activity, "username", "") as String)

        val adapterDivider = headView.findViewById<TextView>(R.id.tv_time)
        //设置头布局数据
        MyDrawableUtils.setTextViewDrawable(activity, adapterDivider, R.mipmap.ic_statistics_month_calendar_time_icon, 0, 5)
        adapterDivider.text = DateUtil.currentDate("yyyy-MM-dd")
        val constraintLayout = headView.findViewById<ConstraintLayout>(R.id.constraintLayout)
        constraintLayout.setPadding(
            Utils.dipToPx(activity, 15f),
            Utils.dipToPx(activity, 15f),
            Utils.dipToPx(activity, 15f),
            Utils.dipToPx(activity, 15f)
        )
        constraintLayout.background = MyDrawableUtils.setDrawable(
            activity, ContextCompat.getColor(
                activity, R.color.color_fff
            ), 10f, 10f, 0f, 0f, false, 0f, 0
        )
        mAdapter.addHeaderView(headView)
    }

    /**
     * Creates mAdapter; every header method adds to it, so initView runs this before them.
     */
    private fun initRecycler() {
        // 基本绑定
        mAdapter = AttendanceAdapter(mutableListOf())
        getV().recycler.layoutManager = LinearLayoutManager(this)
        getV().recycler.adapter = mAdapter
    }

    private fun initToolbar() {
        val timetableManager = getV().timetableManager
        // Navigating back deletes the picked photo file before closing, like the system back
        // handler.
        timetableManager.toolbarTitle.text =  if (AllSchoolSetUtils.getAttendanceLocal() == 0)  "外出考勤" else "考勤"
        timetableManager.toolbar.setNavigationOnClickListener {
            initDelete()
            finish()
        }
    }

    /**
     * Cache is cleared only on a fresh start, so a recreated screen keeps the picked files listed
     * by onSaveInstanceState. The MapView needs onCreate with the saved bundle before drawing; the
     * ?. call forwards it only if initAddress has already assigned mMap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
        //清空所有缓存
        if (savedInstanceState == null) {
            clearCache()
        }
        mMap?.onCreate(savedInstanceState)

    }

    /**
     * Saves the grid's items under selectorList so initPictureSelector can restore them after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mGridImageAdapter?.data?.let {
            outState.putParcelableArrayList("selectorList", ArrayList(it))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // APPLY_STORAGE_PERMISSIONS_CODE is the storage request from clearCache and initDelete.
        // Code 99 is the location request. Code 111 follows the camera request from the photo
        // header and the submit path.
        when (requestCode) {
            // Clears the image cache once for each granted entry and toasts the picture permission
            // message for each denied one.
            PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE -> {
                // 存储权限
                var i = 0
                while (i < grantResults.size) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this@AttendanceActivity, PictureMimeType.ofImage())
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                            .show()
                    }
                    i++
                }
            }

            // Code 2 resumes locating directly, without checking the grant results.
            2 -> startLocation()
            // Checks the service and asks for an address only when every requested location
            // permission is granted; a partial grant does nothing.
            99 -> {
                var isGranted = 0
                // 位置权限
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        isGranted++
                    }
                }
                if (grantResults.size == isGranted) {
                    checkLocation()
                    getLocationAddre()
                }
            }

            111 -> {
                // A grant opens the same custom camera as the photo tile, so a punch waiting for a
                // photo continues through request 100.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ARouter.getInstance().build("/lib_base_mvvm/test/CustomcameraActivity").withString("mAddress", signInAddress)
                        .navigation(activity, 100)
                }
            }

        }
    }

    /**
     * Handles request 1 from the adjust screen, CHOOSE_REQUEST from the picker and 100 from the
     * custom camera. A null intent returns at once, so none of these apply without data. Both
     * photo results restart location while a punch is pending, and the location success then
     * resubmits.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // The adjusted point and address replace the current ones and move map and marker;
        // isSiteFineTuning keeps later fixes from replacing this address. A missing bean gives
        // 0.0, 0.0.
        if (requestCode == 1 && resultCode == 1) {
            mAddressAdjustBean =
                data.getSerializableExtra("addressAdjustBean") as AddressAdjustBean?
            mLatitude = mAddressAdjustBean?.latitude ?: 0.0
            mLongitude = mAddressAdjustBean?.longitude ?: 0.0
            isSiteFineTuning = true
            signInAddress = mAddressAdjustBean?.signAddress ?: ""
            mAddress?.text = signInAddress
            latitudeAndLongitude = "#$mLatitude#$mLongitude"
            moveMapCamera(mAddressAdjustBean?.latitude ?: 0.0, mAddressAdjustBean?.longitude ?: 0.0)
            refreshLocationMark(mAddressAdjustBean?.latitude ?: 0.0, mAddressAdjustBean?.longitude ?: 0.0)
        }

        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Deletes the previously picked file before OldPath moves to the new item's realPath,
            // or to path when realPath is null or empty; with several items the last one wins.
            initDelete()
            for (media in selectList) {
                OldPath = media.realPath
                if (OldPath == null) {
                    OldPath = media.path
                } else if (TextUtils.isEmpty(OldPath)) {
                    OldPath = media.path
                }
            }
            mGridImageAdapter!!.setList(selectList)
            mGridImageAdapter!!.notifyDataSetChanged()
            Log.i("ssss", "rrrrrrrrrrrrr isPunch $isPunch")
            // Resumes the punch: startLocation leads to mLocationListener, whose success calls
            // doWhenLocationSuccess and then the submit path, now with a photo.
            if (isPunch) {
                showWaitingDialog()
                isPunch = true
                startLocation()
            }
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // 结果
            savePath = data.getStringExtra("save_signature_path").toString()
            LogUtil.e(savePath)
            mImageShow?.visibility = View.VISIBLE
            mImageShow?.let {
                Glide.with(activity).load(savePath)
                    .apply(RequestOptions().transform(RoundedCorners(Utils.dipToPx(activity, 10f)))).centerCrop()
                    .into(it)
            }
            Log.i("ssss", "rrrrrrrrrrrrr isPunch " + "uffffffffffffff" + " " + isPunch)
            if (isPunch) {
                showWaitingDialog()
                isPunch = true
                startLocation()
            }
        }
    }

    /**
     * 定位监听
     */
    private var mLocationListener = AMapLocationListener { location ->
        if (null != location) {
            // On error code 0 it stops updates, keeps the fix and runs doWhenLocationSuccess. On
            // an error it continues only when a punch is pending and a camera photo exists,
            // passing the failed fix on. Otherwise the client keeps trying at its interval.
            try {
                if (location.errorCode == 0) { //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                    stopLocation()
                    this.location = location
                    doWhenLocationSuccess()
                } else {
                    Log.i("ssss", "定位location Error, ErrCode:" + location.errorCode)
                    if (isPunch) {
                        if (savePath.isNotEmpty()) {
                            // 已拍照时即使定位失败也继续打卡
                            stopLocation()
                            this.location = location
                            doWhenLocationSuccess()
                        }

                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun stopLocation() {
        // 停止定位
        mLocationClient?.stopLocation()
    }

    /**
     * Retries after a photo or a warning confirm; it does nothing until initLocation has created
     * mLocationClient.
     */
    private fun startLocation() {
        // 启动定位
        mLocationClient?.startLocation()
    }

    /**
     * 权限
     */
    private fun initPermission(): Boolean {
        // LocationHelper's callback starts the client when location services are on. On API 23 and
        // above, with fine and coarse location both granted, it starts location and the address
        // lookup and returns true; otherwise it requests the missing ones with code 99 and returns
        // false. Older APIs and any exception return true.
        try {
            LocationHelper.getInstance().init(activity) { isOpen: Boolean ->
                if (isOpen) {
                    initLocation()
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permissionInfo: MutableList<String> = ArrayList()
                val permissionLocation = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
                    permissionInfo.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                val permissionLocation2 = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                if (permissionLocation2 != PackageManager.PERMISSION_GRANTED) {
                    permissionInfo.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                return if (permissionLocation == PackageManager.PERMISSION_GRANTED && permissionLocation2 == PackageManager.PERMISSION_GRANTED) {
                    checkLocation()
                    getLocationAddre()
                    true
                } else {
                    if (permissionInfo.size >= 0) {
                        val permission = arrayOfNulls<String>(permissionInfo.size)
                        for (i in permissionInfo.indices) {
                            permission[i] = permissionInfo[i]
                        }
                        requestPermissions(permission.requireNoNulls(), 99)
                    }
                    false
                }
            } else {
                checkLocation()
                getLocationAddre()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Without a network it shows a hint and does not resume the MapView.
        if (!CommonUtils.isConn(activity)) {
            mHintDialogUtil!!.HintOk(activity, "温馨提示", "打卡签到，请先打开网络连接")
        } else {
            mMap?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mMap?.onPause()

        LocationHelper.getInstance().onPause()
    }

    override fun onBackPressed() {
        initDelete()
        super.onBackPressed()
        finish()
    }

    /**
     * Releases map and location client, unregisters the preview receiver and cancels jop so the
     * clock ticker stops writing to the destroyed button.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMap?.onDestroy()
        mLocationClient?.onDestroy()
        BroadcastManager.getInstance(activity).unregisterReceiver(
            broadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
        jop.cancel()
    }

    /**
     * 检测定位服务
     */
    private fun checkLocation() {
        // Starts location only when LocationHelper reports the service as open.
        val isOpen = LocationHelper.getInstance().check(true)
        if (isOpen) {
            initLocation()
        }
    }

    /**
     * 初始化服务 - 启动定位
     */
    private fun initLocation() {
        // The client and its listener are created once and reused; each call reapplies the options
        // and stops before starting, so repeated calls from the permission and service callbacks
        // restart the client.
        if (null == mLocationClient) {
            mLocationClient = AMapLocationClient(applicationContext)
            //设置定位监听
            mLocationClient?.setLocationListener(mLocationListener)
        }
        mLocationClient?.let {
            it.setLocationOption(getDefaultOption())
            // 停止定位后，本地定位服务并不会被销毁
            it.stopLocation()
            // 启动定位
            it.startLocation()
        }

    }

    /**
     * 初始化AMapLocationClientOption对象
     */
    private fun getDefaultOption(): AMapLocationClientOption? {
        // 初始化AMapLocationClientOption对象
        if (null == mOption) {
            // One option object is reused for the client. With continuous updates every 2000 ms,
            // failed fixes keep retrying until the listener stops the client on a usable fix. The
            // protocol set below is a static setting on the option class.
            mOption = AMapLocationClientOption()
        }
        mOption?.let { mOption ->
            mOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            //设置定位模式为高精度
            mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置gps优先
            mOption.isGpsFirst = true
            //设置网络请求超时时间为30秒
            mOption.httpTimeOut = 30000
            //设置定位间隔为2秒
            mOption.interval = 2000
            //返回逆地理地址信息
            mOption.isNeedAddress = true
            //持续定位
            mOption.isOnceLocation = false
            //不等待wifi刷新
            mOption.isOnceLocationLatest = false
            //不使用传感器
            mOption.isSensorEnable = false
            //开启wifi扫描
            mOption.isWifiScan = true
            //仅调试版本允许模拟位置
            mOption.isMockEnable = Utils.getBuildIsDebug()
        }


        /**
         * 设置网络请求的协议为HTTP
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        return mOption
    }

    /**
     * Selects which source owns the address: when true, doWhenLocationSuccess updates map, marker
     * and address from the AMap fix; when false, only locAdd writes them.
     */
    private var hasGaode = false
    /**
     * Map and address updates depend on hasGaode, but the submit call at the end runs for every
     * fix. Both submit paths return at once unless isPunch is set, so the first fix after
     * initLocation sends nothing.
     */
    private fun doWhenLocationSuccess() {
        if (hasGaode) {
            moveMapCamera(location!!.latitude, location!!.longitude)
            mLatitude = location!!.latitude
            mLongitude = location!!.longitude
            if (!isSiteFineTuning && (!TextUtils.isEmpty(location?.address) || !TextUtils.isEmpty(location?.aoiName))) {
                // Joins the address with aoiName; a null part is written as the text null.
                signInAddress = (location?.address ?: "null") + (location?.aoiName ?: "null")
            }
            if (!TextUtils.isEmpty(signInAddress)) {
                mAddress?.visibility = if (mLatitude != 0.0) View.VISIBLE else View.GONE
                mAddressBtn?.visibility =
                    if (AllSchoolSetUtils.getSiteFineTuning() && mLatitude != 0.0) View.VISIBLE else View.GONE
                mAddress?.text = signInAddress
            }
            latitudeAndLongitude = "#$mLatitude#$mLongitude"
            refreshLocationMark(location!!.latitude, location!!.longitude)
        }
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            initAddAttendance()
        } else {
            initAddNetAttendance()
        }
    }

    /**
     * Nullable flag read with == true, so null and false both skip the rule checks;
     * applyRuleLocation sets it.
     */
    private var hasClockRule: Boolean? = false
    /**
     * Submit path for the other backend. Without a picked photo it hides the dialog and opens the
     * picker camera, whose result resumes the punch. Otherwise it uploads the picked paths with
     * position, address, current time and stored ids, with no range check.
     */
    private fun initAddNetAttendance() {
        if (isPunch) {
            val selectList: List<LocalMedia>? = mGridImageAdapter!!.data
            if (selectList.isNullOrEmpty()) {
                hideWaitingDialog()
                onAddPicClickListener.onAddPicClick()
                return
            }

            var mList: MutableList<String> = mutableListOf()
            for (item in selectList) {
                val lastImgSuffix = PictureMimeType.getLastImgSuffix(CommonUtils.returnImagePath(item))
                mList.add(CommonUtils.returnImagePath(item))
            }
            getVm().getAttendanceAdd(
                "filename",
                mList,
                AttendanceAddNetBean(
                    SPUtils.get(activity, "DepartmentID", "") as String,
                    mLatitude.toString(),
                    mLongitude.toString(),
                    signInAddress,
                    signInAddress,
                    "173",
                    DateUtil.currentDate("HH:mm"),
                    "",
                    mSignRemark,
                    SPUtils.get(activity, "user_id", "") as String,
                    SPUtils.get(activity, "user_id", "") as String
                )
            )
        }
    }

    /**
     * Submit path for the getIsNetOrJava backend, in order: wait for a fix, check range, require a
     * photo, then send. Every early return hides the waiting dialog. Fix and range rejections also
     * clear isPunch, while the photo branches leave it set so the photo result continues the
     * punch.
     */
    private fun initAddAttendance() {

        Log.i("ssssss", "学校打卡位置定位 - 001   $mSchoolLatitude  mSchoolLongitude $mSchoolLongitude")
        Log.i(
            "ssssss", "人员当前位置定位 - 001" + "  mAddressRange：实际所在位置与要求打卡地误差范围  $mLatitude  mSchoolLongitude " + mLongitude + "   " + mAddressRange
        )
        Log.i("ssss", "判定是否打卡： $isPunch")
        if (isPunch) {
            // A school point with an active rule but no user fix yet ends the attempt; the user
            // taps again once locating finishes.
            if (mSchoolLatitude != 0.0 && mLatitude == 0.0 && hasClockRule == true) {
                hideWaitingDialog()
                Utils.getUtils().showToast("正在获取定位，请稍后再试")
                isPunch = false
                return
            }
            // 位置判定
            if (mSchoolLatitude != 0.0 && mLatitude != 0.0) {
                // 要求位置
                val lat = mSchoolLatitude
                val lng = mSchoolLongitude
                // 当前真实位置
                val lng1 = mLongitude
                val lat1 = mLatitude
                if (location == null) {
                    hideWaitingDialog()
                    Utils.getUtils().showToast("获取定位权限失败")
                    isPunch = false
                    return
                }
                if (hasClockRule == true) {
                    val latlngPoint = LatLng(lat, lng)
                    val latlngUser = LatLng(lat1, lng1)
                    // calculateLineDistance returns meters, so with the default 500 a user 620 m
                    // away is rejected and one 480 m away passes.
                    val distance = AMapUtils.calculateLineDistance(latlngPoint, latlngUser)
                    if (distance > mAddressRange) {
                        Utils.getUtils().showToast("不在打卡范围内")
                        hideWaitingDialog()
                        isPunch = false
                        return
                    }
                }

            }
            val mList: MutableList<String> = mutableListOf()
            // Mode 0 sends the custom camera photo; without one it opens the camera with request
            // 100, or asks for the permission with 111.
            if (AllSchoolSetUtils.getAttendanceLocal() == 0) {
                if (savePath.isEmpty()) {
                    hideWaitingDialog()
                    val isCamera = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    if (isCamera) {
                        ARouter.getInstance().build("/lib_base_mvvm/test/CustomcameraActivity").withString("mAddress", signInAddress)
                            .navigation(activity, 100)
                    } else {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 111)
                    }
                    return
                } else {
                    mList.add(savePath)
                    getVm().getAttendanceAdd(
                        "signIn",
                        mList,
                        teacherNum,
                        teacherName,
                        department,
                        signInAddress,
                        latitudeAndLongitude,
                        officeId,
                        mSettingId
                    )
                }
            } else {
                // Other modes need a picker photo; without one the picker camera opens and
                // CHOOSE_REQUEST resumes the punch.
                val selectList: List<LocalMedia>? = mGridImageAdapter!!.data
                Log.i("hhhhh", "UUUUUUUUUUUU  " + selectList?.size)
                if (selectList.isNullOrEmpty()) {
                    hideWaitingDialog()
                    onAddPicClickListener.onAddPicClick()
                    return
                }

                for (item in selectList) {
                    val lastImgSuffix = PictureMimeType.getLastImgSuffix(CommonUtils.returnImagePath(item))
                    mList.add(CommonUtils.returnImagePath(item))
                }
                getAttendanceAdd(mList)
            }
        }
    }

    /**
     * Clears cropped and compressed picker files. Without storage permission,
     * APPLY_STORAGE_PERMISSIONS_CODE is requested and the cache is cleared on grant instead.
     */
    private fun clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片，需要存储权限
        if (PermissionChecker
                .checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            PictureFileUtils.deleteAllCacheDirFile(activity)
        } else {
            PermissionChecker.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE
            )
        }
    }

    /**
     * Animates to the point at the fixed zoom of 15.
     */
    private fun moveMapCamera(latitude: Double, longitude: Double) {
        // 移动位置到
        mAMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom))
    }

    /**
     * Creates the draggable marker on first use and afterwards only moves it; while mAMap is null
     * no marker is created.
     */
    private fun refreshLocationMark(latitude: Double, longitude: Double) {
        // 刷新位置
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap?.addMarker(
                MarkerOptions().position(LatLng(latitude, longitude))
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.location_icon
                            )
                        )
                    )
                    .draggable(true)
            )
        }
        mLocationGpsMarker?.position = LatLng(latitude, longitude)
        mMap?.invalidate()
    }

    /**
     * Sets picker styles and a 5-column grid with 10dp spacing limited to maxSelectNum. It then
     * restores items saved under selectorList when the screen is recreated.
     */
    private fun initPictureSelector() {
        //样式
        mWindowAnimationStyle = PictureWindowAnimationStyle()
        mWindowAnimationStyle!!.ofAllAnimation(
            R.anim.picture_anim_up_in,
            R.anim.picture_anim_down_out
        )
        mPictureParameterStyle = PictureSelectorUtils.getNumStyle(activity)
        mCropParameterStyle = PictureSelectorUtils.getTailorStyle(activity, mPictureParameterStyle!!)
        //图片列表
        val manager = FullyGridLayoutManager(
            this,
            5, GridLayoutManager.VERTICAL, false
        )
        mGridImageAdapter = GridImageAdapter(
            activity,
            onAddPicClickListener, R.mipmap.ic_attendance_punch_photo
        )
        mGridImageAdapter!!.setSelectMax(maxSelectNum)
        mRecyclerPhoto?.let {
            //间隔
            it.setPadding(Utils.dipToPx(activity, 15f), 0, Utils.dipToPx(activity, 15f), 0)
            it.background = MyDrawableUtils.setDrawable(
                activity, ContextCompat.getColor(activity, R.color.color_fff), 0f, 0f, 10f, 10f, false, 0f, 0
            )
            it.layoutManager = manager
            it.isNestedScrollingEnabled = false
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    5,
                    ScreenUtils.dip2px(activity, 10f), false
                )
            )
            it.adapter = mGridImageAdapter
        }

        if (mSavedInstanceState != null && mSavedInstanceState!!.getParcelableArrayList<LocalMedia>(
                "selectorList"
            ) != null
        ) {
            mGridImageAdapter!!.setList(mSavedInstanceState!!.getParcelableArrayList("selectorList"))
        }
    }

    /**
     * Opens the picker's camera, not the gallery, for one compressed image with the current grid
     * items preselected; the result arrives as CHOOSE_REQUEST in onActivityResult.
     */
    private var onAddPicClickListener: GridImageAdapter.onAddPicClickListener = GridImageAdapter.onAddPicClickListener {

        // 打开相机拍照
        PictureSelector.create(this@AttendanceActivity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureStyle(mPictureParameterStyle)
            .setPictureCropStyle(mCropParameterStyle)
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .maxSelectNum(maxSelectNum)
            .isUseCustomCamera(false)
            .minSelectNum(1)
            .selectionMode(PictureConfig.MULTIPLE)
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
            .isPreviewImage(true)
            .isPreviewVideo(false)
            .isEnablePreviewAudio(false)
            .isCamera(false)
            .isEnableCrop(false)
            .isCompress(true)
            .compressQuality(80)
            .withAspectRatio(1, 1)
            .hideBottomControls(true)
            .imageFormat(".png")
            .renameCompressFile(System.currentTimeMillis().toString() + ".jpg") // 压缩后重命名
            .isGif(false)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .isOpenClickSound(false)
            .selectionData(mGridImageAdapter!!.data)
            .cutOutQuality(90)
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Finds the MediaStore row whose DATA column equals the path, first among images and then
     * among videos, deletes it by id and closes the cursor. It then broadcasts a scan of the path
     * so galleries refresh. A path found in neither table deletes no row.
     */
    private fun deleteImage(imgPath: String) {
        // 定义一个ContentResolver
        val contentResolver: ContentResolver = contentResolver
        // 构造查询条件
        val where: String = MediaStore.Images.Media.DATA + "=?"
        // 参数数组
        val selectionArgs = arrayOf(imgPath)
        // 查询图片
        var cursor: Cursor? = MediaStore.Images.Media.query(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.ImageColumns._ID),
            where,
            selectionArgs,
            null
        )
        if (cursor!!.moveToFirst()) {
            val id: Long = cursor.getLong(0)
            val deleteUri: Uri =
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            contentResolver.delete(deleteUri, null, null)
        } else {
            // 删除视频
            cursor.close()
            cursor = MediaStore.Images.Media.query(
                contentResolver,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.ImageColumns._ID),
                where,
                selectionArgs,
                null
            )
            if (cursor!!.moveToFirst()) {
                val id: Long = cursor.getLong(0)
                val deleteUri: Uri =
                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                contentResolver.delete(deleteUri, null, null)
            }
        }
        cursor?.close()
        val file = File(imgPath)
        val intent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri: Uri = Uri.fromFile(file)
        intent.data = uri
        sendBroadcast(intent) // 告诉多媒体更新
    }

    /**
     * Handles delete taps from the external preview; the position check ignores indexes past the
     * grid's current size.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.luck.picture.lib.action.delete_preview_position" == intent.action) {
                // 外部预览删除按钮回调
                val position = intent.extras!!.getInt("position")
                ToastUtils.s(activity, "delete image index:$position")
                if (position < mGridImageAdapter!!.data.size) {
                    mGridImageAdapter!!.remove(position)
                    mGridImageAdapter!!.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Deletes the last picked photo. Without storage permission it only requests it with
     * APPLY_STORAGE_PERMISSIONS_CODE, and the file stays for now.
     */
    private fun initDelete() {
        if (!TextUtils.isEmpty(OldPath)) {
            if (PermissionChecker
                    .checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                OldPath?.let {
                    deleteImage(it)
                }
            } else {
                PermissionChecker.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE
                )
            }
        }
    }


    /**
     * With GPS off it toasts and opens the location settings, but still asks LocationAddressHelper
     * for a position, which reports back through locAdd.
     */
    private fun getLocationAddre() {
        val locationManager: LocationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, "请开启GPS服务", Toast.LENGTH_LONG).show()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
        LocationAddressHelper(this, locAdd).getCurrentLocation(this)
    }

    /**
     * Sends the picker photo list with the same fields as the mode 0 submit in initAddAttendance.
     */
    private fun getAttendanceAdd(mList: MutableList<String>) {
        getVm().getAttendanceAdd(
            "signIn", mList, teacherNum, teacherName, department, signInAddress, latitudeAndLongitude, officeId, mSettingId
        )
    }
}
