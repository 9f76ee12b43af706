/*
 * Runs the attendance clock-in screen: every section (user info, address and map, photo area,
 * clock button, day/month counts or rule picker, record list) is added as a header view of one
 * RecyclerView adapter, so the order of the init calls is the on-screen order. A clock-in starts
 * when the button sets isClockIn and calls getLocation, which gets the location permission, waits
 * 500 ms, reads a position and then opens the camera (when isOpenCamera is set) or goes to
 * submitClockIn. submitClockIn checks the distance against the active rule and makes sure a photo
 * exists before it sends the record. Observers registered in initData and getWhetherPunch write
 * the shared state that submission reads: mSettingId, the school coordinates, mAddressRange and
 * hasClockRule. The value of AllSchoolSetUtils.getAttendanceLocal() picks between the
 * custom-camera flow (0) and the picture-selector flow (any other value).
 */
package com.example.lib_base_attendance_statistics.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.content.ContentUris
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.adapter.AttendanceAdapter
import com.example.lib_base_attendance_statistics.adapter.AttendanceInfoAdapter
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.bean.latitudeList
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityBinding
import com.example.lib_base_attendance_statistics.utils.LocationUtils
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.hjq.permissions.XXPermissions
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
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.LocationClockUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.wellebex.lib_base_tools.picture_selector.FullyGridLayoutManager
import com.wellebex.lib_base_tools.picture_selector.GlideCacheEngine
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.wellebex.lib_base_tools.picture_selector.PictureSelectorUtils
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom

import java.io.File
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 打卡签到
 */
class ClockInActivity : BaseMVVMActivity<AttendanceViewModel, AttendanceActivityBinding>() {

    /**
     * Parent job for the clock-label coroutines started by initTime; cancelling it in onDestroy
     * ends the repeating label refresh.
     */
    private val jop: CompletableJob by lazy { Job() }
    /**
     * Wait in milliseconds between refreshes of the clock button's time label.
     */
    private val delayDuration: Long = 1000 //1000毫秒=1秒
    private lateinit var mAttendanceAdapter: AttendanceAdapter
    /**
     * Path of the last picked image; initDelete removes that file from MediaStore before a new
     * pick replaces it.
     */
    private var OldPath: String? = null

    private var mIvMap: ImageView? = null
    private var mAddressText: TextView? = null
    private var mImage: ImageView? = null
    private var mImageShow: ImageView? = null
    private var tvRules: TextView? = null
    private lateinit var mGridImageAdapter: GridImageAdapter

    private var mWheelSelectCustom: WheelSelectCustom? = null //自定义滚轮选择
    /**
     * Kept so initPictureSelector, which runs later from initView, can restore the grid selection
     * saved under "selectorList".
     */
    private var mSavedInstanceState: Bundle? = null

    /**
     * When set, the next location fix opens the camera instead of submitting. Every failure path
     * clears it, and so does every camera permission result.
     */
    private var isOpenCamera: Boolean = false
    /**
     * Set by the clock button. submitClockIn does nothing while it is false, and onActivityResult
     * re-runs getLocation when it is still true, so taking a photo partway through a clock-in
     * carries on to submission.
     */
    private var isClockIn: Boolean = false
    /**
     * Sent unchanged with picker-mode submissions through getAttendanceAdd.
     */
    private var isEarly: Boolean = false
    /**
     * True while the "today" tab is active; it lets each tab ignore taps when it is already
     * selected.
     */
    private var selectDay: Boolean = true
    /**
     * Id of the chosen rule, taken from mRulesList. It stays empty until rules arrive, and in
     * picker mode loadUserInfo sends no request while it is empty.
     */
    private var mSettingId: String = ""
    private var todayDate: String = "" //今日日期
    /**
     * Start date of the record query: todayDate for the day tab, or the first day of the current
     * month for the month tab.
     */
    private var firstDate: String = "" //第一次选中的时间
    private var teacherNum: String = "" //工号
    private var teacherName: String = "" //教师名字
    private var department: String = ""
    private var officeId: String = ""
    /**
     * Built as "#lat#lon" after each fix, for example "#30.5#114.3", and sent with the clock-in.
     */
    private var latitudeAndLongitude: String = ""
    /**
     * Photo path returned by the custom camera (request 100). Empty means no photo yet, which in
     * mode 0 makes submitClockIn open the camera. refreshPage resets it after a successful submit.
     */
    private var savePath: String = ""
    /**
     * Device coordinates from the last fix; a latitude of 0.0 is treated as "no fix yet" by the
     * range checks.
     */
    private var mLatitude: Double = 0.0
    private var mLongitude: Double = 0.0
    /**
     * Rule location. A latitude of 0.0 counts as unknown, and submitClockIn skips the distance
     * check in that case.
     */
    private var mSchoolLatitude: Double = 0.0
    private var mSchoolLongitude: Double = 0.0
    /**
     * Backs the rule wheel; a wheel position indexes this list directly.
     */
    private var mRulesList: MutableList<AttendanceInfoRulesBean> = ArrayList()
    /**
     * True only when latitudeList has an entry for mSettingId. Both distance checks run only while
     * this is true.
     */
    private var hasClockRule: Boolean? = false
    /**
     * Allowed radius in metres. It is compared with calculateDistance(...) * 1000.
     */
    private var mAddressRange = 500.00
    /**
     * Per-rule location entries from the address response; getJuliIsOrNo matches them against
     * mSettingId.
     */
    private var latitudeList: MutableList<latitudeList> = ArrayList()
    /**
     * Created during construction on the main thread, so the delayed posts in getWhetherPunch and
     * startLoadLocation run on the UI thread.
     */
    private val mMyHandler = Handler()

    /**
     * Assigned in initDialog before any other init step, because onResume and the range checks
     * call it.
     */
    private lateinit var mHintDialogUtil: HintDialogUtil

    /**
     * Adapter for the record list embedded as the last header; initData fills it from
     * mAttendanceInfoData.
     */
    private lateinit var mInfoAdapter: AttendanceInfoAdapter
    private var mInfoListRecycler: RecyclerView? = null
    private var mRecyclerPhoto: RecyclerView? = null

    private var mTvDay: TextView? = null
    private var mTvMonth: TextView? = null
    private var mViewDay: LinearLayout? = null
    private var mViewMonth: LinearLayout? = null
    private var mPictureParameterStyle: PictureParameterStyle? = null //自定义相册
    private var mCropParameterStyle: PictureCropParameterStyle? = null //裁剪头像样式
    private var mWindowAnimationStyle: PictureWindowAnimationStyle? = null //窗口动画

    /**
     * The picture-selector cache is cleared only on a fresh start. After a recreation the cache
     * stays, so the grid restored from the saved selection can still use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
        if (savedInstanceState == null) {
            clearCache()
        }
    }

    /**
     * Builds the whole screen as adapter headers. Each init call appends one header, so moving a
     * call moves its section on screen. It ends with a location request so the address, map and
     * device coordinates are filled before the user taps anything.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        //初始化本地定位
        LocationClockUtil.getInstance().init(this)
        //沉浸式状态条
        StatusBarUtil.setTransparentForWindow(this)
        // Pads the toolbar down by the status bar height, because the window was just made
        // transparent behind it.
        StatusBarUtil.setPaddingTop(getActivity(), getV().timetableManager.toolbar)
        //初始化日期
        todayDate = DateUtil.currentDate("yyyy-MM-dd")
        // Matches selectDay = true, so the first record query covers today only.
        firstDate = todayDate
        //初始化dialog
        initDialog()
        // 顶部
        initToolbar()
        //初始化recyclerView
        initRecycler()
        //头部用户信息
        initUserInfoView()
        //头部地址显示
        initAddressView()
        //中间相机或相册
        if (AllSchoolSetUtils.getAttendanceLocal() == 0){
            // Mode 0 shows a single custom-camera photo tile; the other modes get a RecyclerView
            // that initPictureSelector later turns into the photo grid.
            initCameraView()
        }else{
            initPhoto()
        }
        //图片选择器
        initPictureSelector()
        //中间按钮
        initClockInButton()

        //底部今日/本月
        if(AllSchoolSetUtils.getIsNetOrJava())
            // This if has no braces, so the whole inner if/else is its body. When getIsNetOrJava()
            // is false, neither the day/month header nor the rule header is added, while the
            // record list below is still added.
            if (AllSchoolSetUtils.getAttendanceStatistics() == "1") {
                initDayOrMonth()
            }else{
                initRule()//打卡规则
            }
        initDataRecycler()

        //初始化打卡规则选择器
        initWheel()

        // Both isOpenCamera and isClockIn are false here. The fix therefore reaches submitClockIn,
        // which returns at once, so the only effect is filling in the address, the map and
        // mLatitude/mLongitude.
        getLocation()
    }
    /**
     * 初始化打卡规则选择
     */
    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(getActivity(), 0)
        // position is the index into mRulesList chosen on the wheel. Changing the rule re-reads its
        // location settings and reloads the records.
        mWheelSelectCustom!!.setWheelSelectCustomListenner { _, position, _, _ ->
            tvRules?.text = mRulesList[position].mBatchName
            mSettingId = mRulesList[position].mId
            getJuliIsOrNo()
            loadUserInfo()
        }
    }
    private fun getJuliIsOrNo(){
        if (latitudeList != null && latitudeList.size > 0) {
            hasClockRule = false
            var has_ClockRule = false
            Log.i("hhhh","cccccchas_ClockRule  $has_ClockRule")
            for (bean in latitudeList) {
                val settingId: String? = bean.settingId
                if(settingId?.contains(mSettingId) == true){
                    Log.i("hhhh","has_ClockRule  $has_ClockRule")
                    has_ClockRule = true
                    //获取这个规则信息
                    if(!bean.latitude.isNullOrEmpty()){
                        mSchoolLatitude = bean.latitude.toDouble()
                    }
                    if(!bean.longitude.isNullOrEmpty()){
                        mSchoolLongitude = bean.longitude.toDouble()
                    }
                    if(!bean.ranges.isNullOrEmpty()){
                        mAddressRange = bean.ranges.toDouble()
                    }
                }
            }
            // Only the final result of the scan is written to the field; the local flag decides
            // it.
            if(has_ClockRule == true){
                hasClockRule = true
            }
        }
        Log.i("hhhh","hasClockRule01  $hasClockRule")
    }

    /**
     * 显示打卡规则
     */
    private fun initRule() {
        // Adds the rule-name header; it is placed at this point only when the statistics setting
        // is not "1".
        val headview = LayoutInflater.from(getActivity()).inflate(R.layout.attendance_layout_rule_item, null)
        headview.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        tvRules = headview.findViewById(R.id.tv_rules)
        //添加一个图片来表示箭头
        MyDrawableUtils.setTextViewDrawable(
            getActivity(), tvRules,
            R.mipmap.lib_base_ic_spinner_gray, 2, 5
        )
        // Opens the wheel with the current mRulesList. The chosen position comes back to the
        // listener set in initWheel.
        tvRules?.setOnClickListener {
            if (mWheelSelectCustom != null) mWheelSelectCustom!!.setDataShowTimePickerView(
                "",
                1, mRulesList, null, null
            )
        }
        // Only built on the path where mAttendanceAdapter already exists, since initRecycler ran
        // earlier in initView.
        mAttendanceAdapter.addHeaderView(headview)
    }

    /**
     * Registers the observers for counts, records and submit results, then starts the first record
     * load and the rule/range requests.
     */
    override fun initData() {
        //今天 本月 打卡次数
        getVm().mAttendanceHasNumberData.observe(this) {
            // A null result leaves the previous counts on screen.
            if (null != it.result) {
                mTvDay?.text = "本日打卡" + it.result!!.mDayNumber + "次"
                mTvMonth?.text = "当月打卡" + it.result!!.mMonthNumber + "次"
            }
        }
        //数据信息
        getVm().mAttendanceInfoData.observe(this) {
            // On a null or empty result the list is hidden and its padding removed, so the header
            // takes no space.
            if (!it?.result.isNullOrEmpty()) {
                mInfoAdapter.setNewData(it!!.result)
                mInfoListRecycler?.visibility = View.VISIBLE
                mInfoListRecycler?.setPadding(
                    Utils.dipToPx(getActivity(), 15f),
                    Utils.dipToPx(getActivity(), 15f),
                    Utils.dipToPx(getActivity(), 15f),
                    Utils.dipToPx(getActivity(), 15f)
                )
            } else {
                mInfoAdapter.setNewData(ArrayList())
                mInfoListRecycler?.visibility = View.GONE
                mInfoListRecycler?.setPadding(0, 0, 0, 0)
            }
            mInfoAdapter.notifyDataSetChanged()
        }
        //地址信息
        getVm().mAttendanceAddData.observe(this) {
            // Submit result: both flags are cleared whatever the status, so a failed clock-in
            // needs a new tap. Only status "200" resets the photo and reloads the records.
            isOpenCamera = false
            isClockIn = false
            Utils.getUtils().showToast(it.message)
            if (it.status == "200") {
                refreshPage()
            }
        }
        // loadUserInfo here runs before any rule has arrived. In picker mode it sends nothing yet,
        // and the rule observer calls it again once mSettingId is set.
        loadUserInfo()
        getWhetherPunch()
    }

    /**
     * 获取打卡需要的信息
     */
    private fun getWhetherPunch() {
        //呼叫获取公用api的规则是否可以进行打卡（定位范围打卡规则，重复打卡规则）
        if(AllSchoolSetUtils.getIsNetOrJava()) {
            // The range/repeat-rule request is sent 1 s later and only in getIsNetOrJava mode. The
            // observer below is registered at once, so it catches the response.
            mMyHandler.postDelayed({
                //请求网络
                getVm().getAttendance()
            }, 1000)
        }
        //获取是否符合打卡的条件
        getVm().mAttendanceData.observe(this, {
            // Only the non-zero modes use the range data; in mode 0 the response is ignored.
            if (AllSchoolSetUtils.getAttendanceLocal() != 0){
                //判断是否可以进行打卡获取地址范围
                val addressBeanData =  it.attendanceAddressBean
                if (addressBeanData != null && null != addressBeanData.result) {
                    // Each coordinate and the range is overwritten only when the response carries
                    // non-empty text; otherwise the earlier value is kept.
                    if(!addressBeanData!!.result!!.mLatitude.isNullOrEmpty())
                        mSchoolLatitude = addressBeanData!!.result!!.mLatitude!!.toDouble()
                    if(!addressBeanData!!.result!!.mLongitude.isNullOrEmpty())
                        mSchoolLongitude = addressBeanData!!.result!!.mLongitude!!.toDouble()
                    if(!addressBeanData!!.result!!.mRange.isNullOrEmpty())
                        mAddressRange = addressBeanData!!.result!!.mRange!!.toDouble()
                    if(!addressBeanData!!.result!!.latitudeList.isNullOrEmpty())
                        // latitudeList is replaced only when the response has entries, so an empty
                        // list keeps the entries loaded before.
                        latitudeList = addressBeanData!!.result!!.latitudeList as MutableList<com.example.lib_base_attendance_statistics.bean.latitudeList>
                }
                //判断是否可以进行打卡判断是否有重复打卡规则
                var isCanClock = true
                if (null != it.attendanceIsCanClockBean) {
                    // An absent repeat-check bean allows clocking. A present one allows it only
                    // when its status is "200".
                    isCanClock = it.attendanceIsCanClockBean!!.status == "200"
                }
                Log.i("ssssss","学校位置： SchoolLatitude  $mSchoolLatitude  mSchoolLongitude $mSchoolLongitude")
                //处理距离
                getJuliIsOrNo()
                //判断用户是否在范围内
                getRangHintDialog(isCanClock)
            }
        })//获取打卡规则
        // Rules are requested only in getIsNetOrJava mode; the observer below then selects the
        // first rule.
        if(AllSchoolSetUtils.getIsNetOrJava())
        getVm().getAttendanceRulesNom()

        getVm().mAttendanceRulesData.observe(this, {
            // Cleared even when the response is empty, leaving the wheel with nothing while
            // mSettingId keeps its previous value.
            mRulesList.clear()
            if (!it?.result.isNullOrEmpty()) {
                mRulesList.addAll(it!!.result as MutableList<AttendanceInfoRulesBean>)
                // The first rule becomes the default selection, which sets up the range match and
                // reloads its records.
                tvRules?.text = mRulesList.get(0).mBatchName
                mSettingId = mRulesList.get(0).mId
                getJuliIsOrNo()
                loadUserInfo()
            }
        })
    }
    /**
     * Warns that the user is out of range without blocking anything; submitClockIn repeats the
     * distance check on submit. calculateDistance is multiplied by 1000 and compared with a range
     * in metres, so its result is in kilometres.
     */
    private fun getRangHintDialog(isCanClock: Boolean) {
        if (hasClockRule == true) {
            // Runs once the device latitude is known, when the school latitude is also known or
            // the repeat-clock check did not return status "200". A zero latitude counts as not
            // yet known.
            if (mLatitude != 0.0 && (mSchoolLatitude != 0.0 || !isCanClock)) {
                val distance = LocationUtils.calculateDistance(
                    mLatitude,
                    mLongitude,
                    mSchoolLatitude,
                    mSchoolLongitude
                ) * 1000

                // Example with a range of 500: a result of 0.62 gives 620 m, which is over 500, so
                // the warning is shown; 0.4 gives 400 m and nothing is shown.
                if (distance > mAddressRange) {

                    val distance_num = LocationUtils.calculateDistance(mLatitude, mLongitude, mSchoolLatitude, mSchoolLongitude) * 1000
                    Log.i("hhhhh","本地定位  mLatitude $mLatitude  mLongitude $mLongitude  distance_num $distance_num")
                    // Above 1000 m the distance is shown in kilometres with two decimals. For
                    // example, 1234.5 m becomes 1.2345, shown as "1.23"; 800 m is shown as
                    // "800.00" metres.
                    if(distance_num > 1000){
                        val b = BigDecimal(distance_num / 1000)
                        val m = b.setScale(2, RoundingMode.HALF_UP)
                        mHintDialogUtil.HintOk(getActivity(), "温馨提示", "不在打卡范围内,距离${m}千米。")
                    }else{
                        val b = BigDecimal(distance_num)
                        val m = b.setScale(2, RoundingMode.HALF_UP)
                        mHintDialogUtil.HintOk(getActivity(), "温馨提示", "不在打卡范围内,距离${m}米。")
                    }
                }
            }
        }
    }

    /**
     * Warns on every resume while there is no connection but does not stop the screen from being
     * used.
     */
    override fun onResume() {
        super.onResume()
        if (!CommonUtils.isConn(getActivity())) {
            mHintDialogUtil.HintOk(getActivity(), "温馨提示", "打卡签到，请先打开网络连接")
        }
    }

    /**
     * Saves the grid selection; initPictureSelector reads it back from the saved bundle after a
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mGridImageAdapter.data?.let {
            outState.putParcelableArrayList("selectorList", ArrayList(it))
        }
    }

    /**
     * Cancels the clock-label loop, releases the location client, and unregisters the delete
     * receiver that initListener registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        jop.cancel()
        LocationClockUtil.getInstance().destroy()
        BroadcastManager.getInstance(getActivity()).unregisterReceiver(
            broadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent is ignored, and that applies to both request codes.
        if (data == null) {
            return
        }
        // Request 100 is the custom camera opened by openCamera in mode 0; it returns the saved
        // photo path.
        if (resultCode == RESULT_OK && requestCode == 100) {
            isOpenCamera = false
            savePath = data.getStringExtra("save_signature_path").toString()
            mImageShow?.visibility = View.VISIBLE
            mImageShow?.let {
                Glide.with(getActivity()).load(savePath)
                    .apply(RequestOptions().transform(RoundedCorners(Utils.dipToPx(getActivity(), 10f))))
                    .centerCrop()
                    .into(it)
            }
            // The camera was opened partway through a clock-in, so a new location fix now leads to
            // submitClockIn with the photo in place.
            if (isClockIn) getLocation()
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Deletes the previously picked file before OldPath is overwritten with the new pick.
            initDelete()
            // OldPath ends up as the last item's realPath, or as its path when realPath is null or
            // empty. With maxSelectNum at 1 there is a single item.
            for (bean in selectList) {
                if (bean.realPath == null) {
                    OldPath = bean.path
                } else {
                    if (!TextUtils.isEmpty(bean.realPath)) {
                        OldPath = bean.realPath
                    } else {
                        OldPath = bean.path
                    }
                }
            }
            Log.i("hhhh","选择照片  ")
            mGridImageAdapter.setList(selectList)
            mGridImageAdapter!!.notifyDataSetChanged()
            // Same continuation as the custom-camera branch: if a clock-in is pending, fetch a fix
            // again and submit with the picked image.
            if (isClockIn) getLocation()
        }
    }

    /**
     * 初始化对话框
     */
    private fun initDialog() {
        mHintDialogUtil = ClockInHintDialog()
    }

    /**
     * 顶部
     */
    private fun initToolbar() {
        getV().timetableManager.apply {
            // The title follows the photo mode: mode 0 gets the title for attendance away from the
            // office.
            toolbarTitle.text = if (AllSchoolSetUtils.getAttendanceLocal() == 0)  "外出考勤" else  "考勤"
            toolbar.setNavigationOnClickListener {
                // Releases the location client before closing; onDestroy calls destroy again.
                LocationClockUtil.getInstance().destroy()
                finish()
            }
        }
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecycler() {
        // Starts empty. All visible content is added as header views through addHeaderView.
        mAttendanceAdapter = AttendanceAdapter(ArrayList())
        getV().recycler.layoutManager = LinearLayoutManager(this)
        getV().recycler.adapter = mAttendanceAdapter
    }

    /**
     * 头部用户名显示
     */
    @SuppressLint("SetTextI18n")
    private fun initUserInfoView() {
        val mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.attendance_adapet_top_info_item, null)
        mHeaderView.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val name = mHeaderView.findViewById<TextView>(R.id.user_name)
        // Name and number come from stored preferences; the "username" value is also the account
        // sent by loadUserInfo in mode 0.
        name.text = SPUtils.get(getActivity(), "user_name", "") as String
        val workNum = mHeaderView.findViewById<TextView>(R.id.tv_content)
        workNum.text = "工号:" + SPUtils.get(getActivity(), "username", "") as String
        val currentTime = mHeaderView.findViewById<TextView>(R.id.tv_time)
        MyDrawableUtils.setTextViewDrawable(
            getActivity(),
            currentTime,
            R.mipmap.ic_statistics_month_calendar_time_icon,
            0,
            5
        )
        // The date is set once when the screen is built and does not change while the screen stays
        // open.
        currentTime.text = DateUtil.currentDate("yyyy-MM-dd")
        //对齐背景进行设置
        val mConstraintLayout: ConstraintLayout = mHeaderView.findViewById(R.id.constraintLayout)
        mConstraintLayout.setPadding(
            Utils.dipToPx(getActivity(), 15f), Utils.dipToPx(getActivity(), 15f),
            Utils.dipToPx(getActivity(), 15f), Utils.dipToPx(getActivity(), 15f)
        )
        mConstraintLayout.background = MyDrawableUtils.setDrawable(
            getActivity(),
            ContextCompat.getColor(getActivity(), R.color.color_fff),
            10.0f, 10.0f, 0.0f, 0.0f, false, 0f, 0
        )
        mAttendanceAdapter!!.addHeaderView(mHeaderView)
    }

    /**
     * 头部地址显示
     */
    private fun initAddressView() {
        val mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.attendance_adapet_top_tianditu_map_item, null)
        mHeaderView.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Filled by startLoadLocation after each fix: the address text, and the map image when the
        // address changed.
        mIvMap = mHeaderView.findViewById(R.id.iv_map)
        mIvMap?.visibility = View.VISIBLE
        mAddressText = mHeaderView.findViewById(R.id.tv_address)
        mAddressText?.visibility = View.VISIBLE
        mAttendanceAdapter!!.addHeaderView(mHeaderView)
    }

    /**
     * 头部相机
     */
    private fun initCameraView() {
        val headview =
            LayoutInflater.from(getActivity()).inflate(R.layout.attendance_photo, null)
        headview.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mImage = headview!!.findViewById(R.id.imgView)
        mImageShow = headview!!.findViewById(R.id.imgView_show)
        // Tapping the camera tile fetches a fix first, so the custom camera receives the current
        // address text.
        mImage?.setOnClickListener {
            isOpenCamera = true
            getLocation()
        }
        mImageShow?.setOnClickListener {
            // Preview opens only after a photo has been taken.
            if (!TextUtils.isEmpty(savePath)) {
                val previewImage: MutableList<String> = ArrayList()
                previewImage.add(savePath)
                ARouter.getInstance()
                    .build("/lib_base_attr/preview/ImagePreviewActivity")
                    .withSerializable("pic_preview_uri", previewImage as Serializable)
                    .withInt("pic_preview_header", 0)
                    .withInt("pic_preview_index", 0)
                    .navigation(getActivity())
                Log.i("LocationClockIn", "预览图片路径savePath  $savePath")
            }
        }
        mAttendanceAdapter!!.addHeaderView(headview)
    }

    /**
     * 头部相框
     */
    private fun initPhoto(){
        val headview = LayoutInflater.from(getActivity())
            .inflate(R.layout.lib_base_layout_common_recycler, null)
        headview.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mRecyclerPhoto= headview!!.findViewById(R.id.recycler)
        mAttendanceAdapter!!.addHeaderView(headview)
    }

    /**
     * 头部按钮
     */
    private fun initClockInButton() {
        val mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.attendance_adapet_top_button_item, null)
        mHeaderView.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val mButton = mHeaderView.findViewById<TextView>(R.id.tv_button)
        // Starts the once-a-second label refresh; the first refresh comes after a 1 s delay.
        initTime(mButton)
        mButton.setOnClickListener {
            // Starts a clock-in; the rest happens in the location callback and submitClockIn.
            isClockIn = true
            getLocation()
        }
        mAttendanceAdapter!!.addHeaderView(mHeaderView)
    }
    /**
     * 头部 今日 本月
     */
    private fun initDayOrMonth() {
        val headview = LayoutInflater.from(getActivity())
            .inflate(R.layout.attendance_adapter_day_or_month, null)
        headview.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val mConstraintLayout = headview.findViewById<ConstraintLayout>(R.id.constraintLayout)
        mConstraintLayout.background = MyDrawableUtils.setDrawable(
            getActivity(),
            ContextCompat.getColor(getActivity(), R.color.color_fff),
            10.0f, false, 0f, 0
        )
        mTvDay = headview.findViewById(R.id.tv_day)
        mTvMonth = headview.findViewById(R.id.tv_month)
        mViewDay = headview.findViewById(R.id.view_day)
        mViewMonth = headview.findViewById(R.id.view_month)
        mViewDay?.visibility = View.VISIBLE
        mTvDay?.apply {
            setTextColor(initGetColor(R.color.color_theme_blue))
            setOnClickListener {
                // Switching to the day tab resets the query start to today and reloads. A tap on
                // the already active tab does nothing.
                if (!selectDay) {
                    selectDay = true
                    mTvMonth?.setTextColor(initGetColor(R.color.color_333333))
                    setTextColor(initGetColor(R.color.color_theme_blue))
                    mViewDay?.visibility = View.VISIBLE
                    mViewMonth?.visibility = View.INVISIBLE
                    firstDate = todayDate
                    loadUserInfo()
                }
            }
        }

        mTvMonth?.apply {
            setTextColor(initGetColor(R.color.color_333333))
            setOnClickListener {
                if (selectDay) {
                    selectDay = false
                    mTvDay?.setTextColor(initGetColor(R.color.color_333333))
                    setTextColor(initGetColor(R.color.color_theme_blue))
                    mViewMonth?.visibility = View.VISIBLE
                    mViewDay?.visibility = View.INVISIBLE
                    // Calendar.MONTH is zero-based, hence the +1; for March, MONTH is 2 and 3 is
                    // passed.
                    val mCalendar = DateUtil.monthCalendar(0)
                    firstDate = DateUtil.getFirstDayOfMonth(
                        mCalendar,
                        mCalendar[Calendar.MONTH] + 1,
                        "yyyy-MM-dd"
                    ) //这个月的第一天
                    loadUserInfo()
                }
            }
        }
        mAttendanceAdapter!!.addHeaderView(headview)
    }

    /**
     * Record list added as the last header. It stays hidden until the observer in initData gets a
     * non-empty result.
     */
    private fun initDataRecycler() {
        val mHeadview = LayoutInflater.from(getActivity())
            .inflate(R.layout.lib_base_layout_common_recycler, null)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //设置margin
        layoutParams.setMargins(0, Utils.dipToPx(getActivity(), 15f), 0, 0)
        mHeadview.layoutParams = layoutParams
        mInfoAdapter = AttendanceInfoAdapter(ArrayList())
        mInfoListRecycler = mHeadview.findViewById(R.id.recycler)
        mInfoListRecycler?.apply {
            visibility = View.GONE
            background = MyDrawableUtils.setDrawable(
                getActivity(),
                ContextCompat.getColor(getActivity(), R.color.color_fff),
                10.0f, false, 0f, 0
            )
            layoutManager = LinearLayoutManager(this@ClockInActivity)
            adapter = mInfoAdapter
        }
        mAttendanceAdapter!!.addHeaderView(mHeadview)
    }

    /**
     * API 23 and up uses the overload that takes a theme (null here); older versions use the
     * one-argument call.
     */
    private fun initGetColor(id: Int): Int {
        //设置字体颜色
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(id, null)
        } else {
            resources.getColor(id)
        }
    }

    /**
     * Launched on jop without a dispatcher, so it runs on Dispatchers.Default. Each run waits 1 s,
     * builds "打卡\nHH:mm", sizes everything from index 2 (the newline and the time) at 15 sp, and
     * sets the text on the main thread. It then calls itself, launching a new child of jop, so the
     * loop goes on until onDestroy cancels jop. Example: "打卡\n09:05" has length 8, so the span
     * covers 2..8.
     */
    private fun initTime(time: TextView) {
        CoroutineScope(jop).launch {
            delay(delayDuration)//延迟delayDuration执行
            val times = "打卡\n" + DateUtil.currentDate("HH:mm")
            val objects = SpannableString(times)
            //设置字样大小
            objects.setSpan(
                AbsoluteSizeSpan(Utils.sp2px(getActivity(), 15f)),
                2,
                objects.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            withContext(Dispatchers.Main) {
                time.text = objects
                //在主线程更新ui
            }
            initTime(time)
        }
    }

    /**
     * 刷新界面
     */
    private fun refreshPage() {
        // After a successful submit, clears the camera photo so the next clock-in needs a new one,
        // puts the placeholder image back, and reloads records and counts.
        savePath = ""
        mImageShow?.visibility = View.GONE
        mImage?.let {
            Glide.with(getActivity()).load(R.mipmap.ic_attendance_punch_photo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(it)
        }
        loadUserInfo()
    }

    /**
     * 请求获取数据
     */
    private fun loadUserInfo() {
        // Mode 0 sends the count request and the record query with the stored username. Other
        // modes query only once a rule is chosen and send no username.
        if(AllSchoolSetUtils.getAttendanceLocal() == 0){
            getVm().getAttendanceHasNumber()
            val uusername = SPUtils.get(getActivity(), "username", "") as String
            getVm().getAttendanceInfo(AttendanceInfoBean(todayDate, firstDate,mSettingId, uusername, firstDate))
        }else{
            if(mSettingId.length>0) {
                getVm().getAttendanceInfo(AttendanceInfoBean(todayDate, firstDate, mSettingId, null, firstDate))
            }
        }
    }

    /**
     * 获取定位
     */
    private fun getLocation() {
        // Both location permissions are required. On denial both flags are cleared so the next tap
        // starts fresh.
        XXPermissions.with(this)
            .permission(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
            .request { permissions, all ->
                if (all) {
                    startLoadLocation()
                } else {
                    isOpenCamera = false
                    isClockIn = false
                    com.ycbjie.webviewlib.utils.ToastUtils.showToast("请先授权定位权限！")
                }
            }
    }

    /**
     * Waits 500 ms, then needs GPS enabled. The fix callback drops the pending action when the
     * location is null or the address is empty. Otherwise it stores the coordinates and address,
     * and continues to the camera or to submitClockIn depending on isOpenCamera.
     */
    private fun startLoadLocation() {
        Log.i("hhhhh", "uuuuuuuuuuuu 001 $isOpenCamera")
        // The waiting dialog opened here is closed as soon as the location callback fires.
        mMyHandler.postDelayed({
            if (CommonUtils.isOPenGPS(this)) {
                showWaitingDialog()
                LocationClockUtil.getInstance()
                    .getLocation { location, address ->
                        hideWaitingDialog()
                        if (location == null) {
                            isOpenCamera = false
                            isClockIn = false
                            com.ycbjie.webviewlib.utils.ToastUtils.showToast("定位信息获取失败，请尝试重启定位服务！")
                            return@getLocation
                        }
                        //解析失败的时候
                        if (TextUtils.isEmpty(address)) {
                            isOpenCamera = false
                            isClockIn = false
                            com.ycbjie.webviewlib.utils.ToastUtils.showToast("位置信息解析失败！")
                            return@getLocation
                        }
                        //显示数据
                        if (!TextUtils.equals(
                                mAddressText?.text,
                                address
                            )
                        ) loadMapImage(
                            location.longitude,
                            location.latitude
                        )
                        // Stored after the checks pass, so mLatitude stays at its last good value
                        // whenever a fix fails.
                        mLatitude = location.latitude
                        mLongitude = location.longitude
                        latitudeAndLongitude = "#${location.latitude}#${location.longitude}"
                        mAddressText?.text = address
                        Log.i("hhhhh", "uuuuuuuuuuuu  $isOpenCamera")
                        if (isOpenCamera) {
                            openCamera()
                        } else {
                            submitClockIn()
                        }
                    }
            } else {
                // 取消操作
                isOpenCamera = false
                isClockIn = false
                com.ycbjie.webviewlib.utils.ToastUtils.showToast("获取位置失败，请先打开定位！")
            }
        }, 500)


    }

    /**
     * Builds a static map request centred and marked at "lon,lat" (longitude first), 500x320 at
     * zoom 15. The log line drops everything from the tk parameter onward.
     */
    private fun loadMapImage(lon: Double, lat: Double) {
        if (mIvMap != null) {
            //加载中国天地图
            val latLngStr = "$lon,$lat"
            val mapUrl =
                "https://api.tianditu.gov.cn/staticimage?center=$latLngStr" +
                        "&markers=$latLngStr&width=500&height=320&zoom=15&tk=" +
                        "YOUR_TIANDITU_TK"
            Log.i("LocationClockIn", "mapUrl:${mapUrl.substringBefore("&tk=")}") //图片展示
            Glide.with(this).load(mapUrl).into(
                mIvMap!!
            )
        }
    }

    /**
     * 开启系统相机
     */
    private fun openCamera() {
        // isOpenCamera is cleared for every permission outcome. With permission granted, mode 0
        // opens the custom camera route with the address and result code 100; other modes open the
        // picture selector through onAddPicClick.
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .request { permissions, all ->
                isOpenCamera = false
                if (all) {
                    if(AllSchoolSetUtils.getAttendanceLocal() == 0){
                        ARouter.getInstance().build("/lib_base_mvvm/test/CustomcameraActivity")
                            .withString("mAddress", "" + mAddressText?.getText())
                            .navigation(getActivity(), 100)
                    }else{
                        hideWaitingDialog()
                        onAddPicClickListener.onAddPicClick()
                    }
                } else {
                    com.ycbjie.webviewlib.utils.ToastUtils.showToast("请先授权相机权限！")
                }
            }
    }

    /**
     * Runs after each location fix but acts only while isClockIn is set. The distance gate applies
     * only when both latitudes are non-zero and the rule has a location. Example: range 500 and a
     * distance of 0.62 km gives 620 m, so it shows a toast and aborts.
     */
    private fun submitClockIn() {
        Log.i("LocationClockIn", "判定是否打卡： $isClockIn")
        if (isClockIn) {
            Log.i("hhhh","guize  $mSettingId")
            Log.i("hhhh","hasClockRule  $hasClockRule")
            Log.i("hhhh","xuexiao: mSchoolLatitude $mSchoolLatitude  mSchoolLongitude $mSchoolLongitude")
            Log.i("hhhh","bendi: mLatitude $mLatitude  mLongitude $mLongitude")
            //判断是否在范围内进行打卡
            if (mSchoolLatitude != 0.0 && mLatitude != 0.0 && hasClockRule == true) {
                val distance = LocationUtils.calculateDistance(
                    mLatitude,
                    mLongitude,
                    mSchoolLatitude,
                    mSchoolLongitude
                ) * 1000
                if (distance > mAddressRange) {
                    //距离太远直接打卡显示提示
                    val distance2 = LocationUtils.calculateDistance(mLatitude, mLongitude, mSchoolLatitude, mSchoolLongitude) * 1000
                    Log.i("hhhhh","打卡距离：  $distance2")
                    Utils.getUtils().showToast("不在打卡范围内")
                    hideWaitingDialog()
                    isClockIn = false
                    return
                }
            }

            val mList: MutableList<String> = ArrayList()
            when(AllSchoolSetUtils.getAttendanceLocal()){
                0->{
                    // With no photo yet, it switches to camera mode and fetches a fix again; the
                    // camera result then calls getLocation, and since isClockIn is still set this
                    // method runs again with savePath filled.
                    if (savePath.isEmpty()) {
                        isOpenCamera = true
                        getLocation()
                        return
                    }
                    mList.add(savePath)
                    showWaitingDialog()
                    // The mode-0 call sends no isEarly value, unlike getAttendanceAdd below.
                    getVm().getAttendanceAdd("signIn", mList,
                        teacherNum, teacherName, department, mAddressText?.text.toString(),
                        latitudeAndLongitude, officeId, mSettingId)
                }
                else->{
                    // The other modes need at least one picked image. An empty grid opens the
                    // picker, whose result (CHOOSE_REQUEST) calls getLocation again to resubmit.
                    val selectList: MutableList<LocalMedia>? = mGridImageAdapter.data
                    if (selectList.isNullOrEmpty()) {
                        hideWaitingDialog()
                        onAddPicClickListener.onAddPicClick()
                        return
                    }
                    for (media in selectList) {
                        PictureMimeType.getLastImgSuffix(CommonUtils.returnImagePath(media))
                        val imagePath =
                            CommonUtils.returnImagePath(media)
                        mList.add(imagePath)
                    }
                    // Each picked image is sent by the path CommonUtils.returnImagePath gives for
                    // it.
                    getAttendanceAdd(mList)
                }
            }
        }
    }
    /**
     * Picker-mode submission; like the mode-0 call it adds isEarly to the same fields.
     */
    private fun getAttendanceAdd(mList: MutableList<String>) {
        getVm().getAttendanceAdd(
            "signIn", mList, teacherNum, teacherName, department,
            mAddressText?.getText().toString(), latitudeAndLongitude, officeId, isEarly, mSettingId
        )
    }

    /**
     * 清除图片选择器缓存
     */
    private fun clearCache() {
        // Request code APPLY_STORAGE_PERMISSIONS_CODE. When permission is missing the cache is left
        // in place and only the permission request is made.
        if (PermissionChecker.checkSelfPermission(
                getActivity(),
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            // Clears the picture selector's cache folders only when write-storage permission is
            // already granted.
            PictureFileUtils.deleteAllCacheDirFile(getActivity())
        } else {
            PermissionChecker.requestPermissions(
                this,
                arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"),
                PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE
            )
        }
    }

    /**
     * 图片选择器
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            // Opens the picture selector directly in capture mode, limited to maxSelectNum (1) and
            // compressed at quality 80. The current grid data is passed as the existing selection.
            // The result comes back to onActivityResult as CHOOSE_REQUEST.
            override fun onAddPicClick() {
                PictureSelector.create(this@ClockInActivity) //拍照
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .maxSelectNum(maxSelectNum) // 最大图片选择数量
                    .isUseCustomCamera(false)
                    .minSelectNum(1) // 最小选择数量
                    .selectionMode(PictureConfig.MULTIPLE)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(true) // 是否可预览图片
                    .isPreviewVideo(false) // 是否可预览视频
                    .isEnablePreviewAudio(false) // 是否可播放音频
                    .isCamera(false)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(80)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .imageFormat(".png") // 拍照保存图片格式后缀
                    .renameCompressFile(System.currentTimeMillis().toString() + ".jpg") // 重命名压缩文件名
                    .isGif(false) // 是否显示gif图片
                    .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                    .circleDimmedLayer(false) // 是否圆形裁剪
                    .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false) // 是否开启点击声音
                    .selectionData(mGridImageAdapter!!.data)
                    .cutOutQuality(90) // 裁剪输出质量
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }

    /**
     * 初始化图片选择器 图片选择采用自定义样式
     */
    private val maxSelectNum: Int = 1
    /**
     * Sets up the picker styles and the photo grid (5 columns, at most 1 image). The adapter is
     * created in every mode because initListener, onSaveInstanceState and submitClockIn use it
     * without a check; in mode 0 mRecyclerPhoto is null, so the grid is never attached. The saved
     * selection is restored when the activity is recreated.
     */
    private fun initPictureSelector() {
        mWindowAnimationStyle = PictureWindowAnimationStyle().apply {
            ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)
        }
        mPictureParameterStyle = PictureSelectorUtils.getNumStyle(getActivity())
        mCropParameterStyle = PictureSelectorUtils.getTailorStyle(getActivity(), mPictureParameterStyle!!)
        /**
         * 相框
         */
        //创建适配器
        val manager = FullyGridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
        mGridImageAdapter = GridImageAdapter(getActivity(), onAddPicClickListener, R.mipmap.ic_attendance_punch_photo)
        mGridImageAdapter!!.setSelectMax(maxSelectNum)

        mRecyclerPhoto?.apply {
            //左右间距
            setPadding(Utils.dipToPx(getActivity(), 15f), 0, Utils.dipToPx(getActivity(), 15f), 0)
            //背景颜色
            background = MyDrawableUtils.setDrawable(
                getActivity(),
                ContextCompat.getColor(getActivity(), R.color.color_fff),
                0f, 0f, 10.0f, 10.0f,
                false, 0f, 0
            )
            layoutManager=manager
            //设置滑动模式为不可滑动
            isNestedScrollingEnabled=false
            addItemDecoration(GridSpacingItemDecoration(5, ScreenUtils.dip2px(getActivity(), 10f), false))
            adapter = mGridImageAdapter
        }
        // Reads the list that onSaveInstanceState stored under the same key.
        if (mSavedInstanceState != null) {
            val selectorList: List<LocalMedia>? =
                mSavedInstanceState!!.getParcelableArrayList<LocalMedia>("selectorList")
            if (selectorList != null) mGridImageAdapter!!.setList(selectorList)
        }
    }

    /**
     * Handles deletes made from the external preview. A position past the end of the grid data is
     * ignored.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.luck.picture.lib.action.delete_preview_position") { // 外部预览删除按钮回调
                val position = intent.extras!!.getInt("position")
                ToastUtils.s(getActivity(), "delete image index:$position")
                if (position < mGridImageAdapter!!.data.size) {
                    mGridImageAdapter!!.remove(position)
                    mGridImageAdapter!!.notifyItemRemoved(position)
                }
            }
        }

    }

    /**
     * 注册图片点击监听和删除广播
     */
    override fun initListener() {
        // Must run after initPictureSelector has created mGridImageAdapter. Tapping a grid item
        // opens a video preview for video items and the image preview, starting at that position,
        // for everything else.
        mGridImageAdapter.setOnItemClickListener { v, position ->
            val selectList: MutableList<LocalMedia>? = mGridImageAdapter.data
            if (selectList!!.size > 0) {
                val media: LocalMedia = selectList!!.get(position)
                val mimeType: Int = PictureMimeType.getMimeType(media.getMimeType())
                when (mimeType) {
                    PictureConfig.TYPE_VIDEO -> // 预览视频
                        PictureSelector.create(this@ClockInActivity)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(mPictureParameterStyle)
                            .externalPictureVideo(
                                if (TextUtils.isEmpty(
                                        media.getAndroidQToPath()
                                    )
                                ) media.getPath() else media.getAndroidQToPath()
                            )
                    else ->                     // 预览图片
                        PictureSelector.create(this@ClockInActivity)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(mPictureParameterStyle)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                }
            }
        }

        // Paired with the unregister call in onDestroy, using the same action string.
        BroadcastManager.getInstance(getActivity()).registerReceiver(
            broadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
    }

    /**
     * 初始化删除历史照片
     */
    private fun initDelete() {
        // Without write-storage permission it only asks for it, and the old image is kept this
        // time.
        if (!TextUtils.isEmpty(OldPath)) {
            if (PermissionChecker.checkSelfPermission(
                    getActivity(),
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                OldPath?.let { deleteImage(it) }
            } else {
                PermissionChecker.requestPermissions(
                    this,
                    arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"),
                    PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE
                )
            }
        }
    }

    /**
     * Finds the MediaStore row whose DATA column equals the path and deletes it; it checks images
     * first, then videos. Whichever table matches, it then broadcasts a media scan for the path.
     */
    private fun deleteImage(imgPath: String) {
        val resolver = getContentResolver()
        val cursor = MediaStore.Images.Media.query(
            resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media._ID
            ), MediaStore.Images.Media.DATA + "=?", arrayOf(
                imgPath
            ), null
        )
        // Only the first matching row is deleted.
        if (cursor!!.moveToFirst()) {
            val _id = cursor.getLong(0)
            val deleteUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, _id
            )
            getContentResolver().delete(deleteUri, null, null)
        } else {
            val cursor1 = MediaStore.Images.Media.query(
                resolver,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf<String>(
                    MediaStore.Video.Media._ID
                ), MediaStore.Video.Media.DATA + "=?", arrayOf<String>(
                    imgPath
                ), null
            )
            if (cursor1!!.moveToFirst()) {
                val _id = cursor1.getLong(0)
                val deleteUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, _id
                )
                getContentResolver().delete(deleteUri, null, null)
            }
            cursor1.close()
        }
        cursor.close()
        // Asks the media scanner to re-check the path now that its row has been removed.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(File(imgPath))
        sendBroadcast(intent)
    }
}
