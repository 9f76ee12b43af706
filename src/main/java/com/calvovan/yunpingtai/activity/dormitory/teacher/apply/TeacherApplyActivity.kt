/*
 * Builds and submits a teacher's dormitory request. The teacher picks a request kind, narrows
 * grade, department, major and class, picks a student or a building, floor and room, sets dates
 * and attaches up to nine images. initView builds the date pickers, the shared options picker and
 * the image grid, and initData asks the presenter for lookup data. The presenter returns that data
 * through setTeacherApply, which fills the mApply* lists and preselects a grade, department, major
 * and class. Every list choice goes through one OptionsPickerView: mIndex records which field it
 * is filling, the callback in initDialog writes the chosen id into a string field, and the submit
 * button reads those fields and picks a presenter call from `type`.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.example.lib_base_attr.okutil.GsonUtil
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.picture_selector.FullyGridLayoutManager
import com.wellebex.lib_base_tools.picture_selector.GlideCacheEngine
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.TeacherDormitoryChoseAdapter
import com.calvovan.yunpingtai.bean.StudentCheckInfo
import com.calvovan.yunpingtai.bean.dormitory.teacher.Building
import com.calvovan.yunpingtai.bean.dormitory.teacher.Class
import com.calvovan.yunpingtai.bean.dormitory.teacher.Data
import com.calvovan.yunpingtai.bean.dormitory.teacher.Dept
import com.calvovan.yunpingtai.bean.dormitory.teacher.Floor
import com.calvovan.yunpingtai.bean.dormitory.teacher.Grade
import com.calvovan.yunpingtai.bean.dormitory.teacher.Major
import com.calvovan.yunpingtai.bean.dormitory.teacher.Room
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyAllBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyBean
import com.calvovan.yunpingtai.bean.education.classroom.TimetableChoseTopBean

import kotlinx.android.synthetic.main.activity_teacher_apply.*

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Implements TeacherApply.view, so the presenter drives this screen through the progress and toast
 * callbacks, setTeacherApply with the loaded lookup data, and setTeacherApplySubmit after a
 * successful submission.
 */
class TeacherApplyActivity : BaseMVPActivity<TeacherApply.presenter>(), TeacherApply.view {
    /**
     * Creates the presenter with this activity as its view; initData and the submit handler later
     * make their calls on mPresenter.
     */
    override fun initPresenter(): TeacherApplyPresenter {
        return TeacherApplyPresenter(this)
    }

    /**
     * The view callbacks below forward to the shared toast utility and to the waiting dialog of
     * BaseMVPActivity.
     */
    override fun showToast(msg: String) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    /**
     * Kept from onCreate so that initRecycler can restore the images saved under "selectorList" by
     * onSaveInstanceState.
     */
    private var mSavedInstanceState: Bundle? = null

    /**
     * 初始化必要参数
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before anything else in this class reads it, so a restore can find the saved
        // image list.
        mSavedInstanceState = savedInstanceState
        // The picture cache is cleared only on a fresh start; after recreation it is left alone,
        // so the files behind restored LocalMedia entries are not deleted here.
        if (savedInstanceState == null) {
            clearCache()
        }
    }

    /**
     * 初始化数据
     */
    override fun initView() {
        // The window is made transparent behind the status bar, and padding is added to the
        // teacher_apply toolbar so its content is not drawn under the status bar.
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, teacher_apply)
        // One Calendar instance is passed to both pickers, so each opens on the current date when
        // it is first shown.
        val selectedDate: Calendar = Calendar.getInstance()
        // initDialog must run before initListener installs any click listener that calls
        // initDialogData, because those listeners use mDrawerFiltrate.
        initToolbar()
        initDialog()
        initRecycler()
        initStartTime(selectedDate)
        initEndTime(selectedDate)
    }

    override fun initData() {
        // The lookup lists stay empty until setTeacherApply fills them. Until then the grade,
        // department and other pickers find nothing and show the "暂无数据" (no data) toast.
        mPresenter.getTeacherApply()
        // initListener also calls initProjects, which sets the default request kind and layout, so
        // `type` is non-empty before the user touches anything.
        initListener()
    }

    /**
     * 结束时间
     */
    private fun initEndTime(selectedDate: Calendar) {
        // Builds the end-date picker. Only the year, month and day wheels are shown, so the hour,
        // minute and second labels never appear. The callback rejects a date before mStartDate:
        // with a start on day 12, choosing day 10 clears mEndDate, endTime and the shown text and
        // shows the "end time cannot be before start time" toast. Choosing day 15 stores the Date
        // for later comparisons and the formatted string that is submitted.
        mEndTime = TimePickerBuilder(mContext) { date, _ ->
            if (mStartDate != null && date.before(mStartDate)) {
                // On rejection the end value is cleared, not kept, so the submit check
                // `endTime.isNullOrEmpty()` forces a new choice.
                mEndDate = null
                endTime = null
                teacher_apply_end_time_check.text = null
                Utils.getUtils().showToast("结束时间不能小于开始时间")
            } else {
                // mEndDate is the Date the start picker compares against; endTime is the text that
                // is displayed and sent to the presenter.
                mEndDate = date
                endTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                teacher_apply_end_time_check.text = endTime
            }
        }.setDividerColor(-0x1f1f20)
            .setTextColorCenter(-0xc8a220)
            .setTextColorOut(-0x666667)
            .setContentTextSize(19)
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time) { v: View ->
                val optionsPickerCancel: TextView = v.findViewById(R.id.options_picker_cancel)
                // The custom layout supplies its own buttons. Cancel only dismisses, so the
                // selection callback does not run and the previous end date stays.
                optionsPickerCancel.setOnClickListener {
                    mEndTime?.dismiss()
                }
                val optionsPickerConfirm = v.findViewById<View>(R.id.options_picker_confirm)
                // Confirm calls returnData before dismiss, so the callback above receives the
                // wheel's current date before the picker closes.
                optionsPickerConfirm.setOnClickListener {
                    mEndTime?.returnData()
                    mEndTime?.dismiss()
                }
            }.setOutSideCancelable(true).isCenterLabel(false).setLineSpacingMultiplier(1.2f).isCyclic(true).build()
    }

    /**
     * 开始时间
     */
    private fun initStartTime(selectedDate: Calendar) {
        // Builds the start-date picker, the mirror of initEndTime. A date after mEndDate clears
        // the start fields and shows the "start time cannot be later than end time" toast. When no
        // end date is set yet, any date is accepted.
        mStartTime = TimePickerBuilder(mContext) { date, _ ->
            if (mEndDate != null && date.after(mEndDate)) {
                // Clearing startTime makes the submit checks ask for the start or checkout time
                // again.
                mStartDate = null
                startTime = null
                teacher_apply_start_time_check.text = null
                Utils.getUtils().showToast("开始时间不能大于结束时间")
            } else {
                // For the checkout kinds only this picker is visible, and startTime is sent as the
                // checkout time.
                mStartDate = date
                startTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                teacher_apply_start_time_check.text = startTime
            }
        }.setDividerColor(-0x1f1f20)
            .setTextColorCenter(-0xc8a220)
            .setTextColorOut(-0x666667)
            .setContentTextSize(19)
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time) { v: View ->
                val optionsPickerCancel: TextView = v.findViewById(R.id.options_picker_cancel)
                // Cancel leaves the current start date untouched because returnData is not called.
                optionsPickerCancel.setOnClickListener {
                    mStartTime?.dismiss()
                }
                val optionsPickerConfirm = v.findViewById<View>(R.id.options_picker_confirm)
                // returnData must come before dismiss for the selection callback to run with the
                // chosen date.
                optionsPickerConfirm.setOnClickListener {
                    mStartTime?.returnData()
                    mStartTime?.dismiss()
                }
            }.setOutSideCancelable(true).isCenterLabel(false).setLineSpacingMultiplier(1.2f).isCyclic(true).build()
    }


    /**
     * 初始化动画参数
     */
    private fun initRecycler() {
        // The slide-up and slide-down animation object is passed to the gallery in onAddPicClick;
        // it has to exist before the first tap on the add button.
        mWindowAnimationStyle = PictureWindowAnimationStyle().apply {
            ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out) // 动画
        }
        // 相册主题
        getNumStyle()
        // onAddPicClickListener is a property declared further down. Property initializers run
        // while the object is constructed, before initView, so it is already set here.
        mGridImageAdapter = GridImageAdapter(this, onAddPicClickListener, R.mipmap.layout_leave_add)
        // Five columns; the GridSpacingItemDecoration below is also given a span of 5, and the two
        // numbers must match or the spacing is laid out for the wrong column count.
        val manager = FullyGridLayoutManager(this, 5, FullyGridLayoutManager.VERTICAL, false)
        teacher_apply_picture_check.layoutManager = manager
        // Nested scrolling is turned off so the grid does not scroll by itself inside the page.
        teacher_apply_picture_check.isNestedScrollingEnabled = false
        teacher_apply_picture_check.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                ScreenUtils.dip2px(this, 10f), false
            )
        )
        // Restores the list that onSaveInstanceState wrote under the same "selectorList" key. On a
        // fresh start mSavedInstanceState is null and the adapter stays empty.
        if (mSavedInstanceState?.getParcelableArrayList<LocalMedia>("selectorList") != null) {
            mGridImageAdapter?.setList(mSavedInstanceState?.getParcelableArrayList<LocalMedia>("selectorList"))
        }
        // The adapter is capped by the same maxSelectNum of 9 that limits the gallery selection.
        mGridImageAdapter?.setSelectMax(maxSelectNum)
        teacher_apply_picture_check.adapter = mGridImageAdapter
    }

    /**
     * 添加图片回调
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            // Opens the gallery for images only, with multi-select from 1 to maxSelectNum, a
            // camera button, and compression at quality 80 for files of 100 KB or more. Cropping
            // is disabled, so the crop settings in the chain have no effect. The adapter's current
            // data is passed in through selectionMedia, so earlier picks come back preselected.
            override fun onAddPicClick() {
                val selectionModel: PictureSelectionModel = PictureSelector.create(this@TeacherApplyActivity)
                    .openGallery(PictureMimeType.ofImage())// 图片
                    .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                    .isWeChatStyle(false)
                    .isUseCustomCamera(false) // 是否使用自定义相机
                    .setLanguage(-1) // 设置语言
                    .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle) // 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle) // 自定义相册启动退出动画
                    .isWithVideoImage(false) // 图片和视频是否可以同选
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) // 获取图片资源缓存
                    .maxSelectNum(maxSelectNum) // 最大图片选择数量
                    .minSelectNum(1) // 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(5) // 每行显示个数
                    .isReturnEmpty(false) // 未选择数据时按返回键是否返回
                    .isOriginalImageControl(false) // 是否显示原图控制按钮
                    .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                    .isSingleDirectReturn(false) // 单选模式下是否直接返回
                    .previewImage(true) // 是否可预览图片
                    .previewVideo(false) // 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true) // 是否显示拍照按钮
                    .isZoomAnim(true) // 图片列表点击缩放效果
                    .imageFormat(".png") // 拍照保存图片格式后缀
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true) // 是否压缩 true or false
                    .compressQuality(80) // 图片压缩后输出质量 0~ 100
                    .synOrAsy(true) // 同步true或异步false 压缩
                    .withAspectRatio(1, 1) // 裁剪比例
                    .hideBottomControls(false) // 是否显示uCrop底部控制条 true or false
                    .isGif(false) // 是否显示gif图片
                    .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                    .circleDimmedLayer(false) // 是否圆形裁剪
                    .showCropFrame(false) // 是否显示裁剪矩形边框
                    .showCropGrid(false) // 是否显示裁剪矩形网格
                    .openClickSound(false) // 是否开启点击声音
                    .selectionMedia(mGridImageAdapter?.getData()) // 是否传入已选图片
                    .cutOutQuality(90) // 裁剪输出质量
                    .minimumCompressSize(100) // 小于多少kb的图片不压缩
                // The result replaces the adapter's whole list instead of adding to it, because
                // the gallery started from the previous picks and returns the full new selection.
                selectionModel.forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: List<LocalMedia?>?) {
                        mGridImageAdapter?.setList(result)
                        mGridImageAdapter?.notifyDataSetChanged()
                    }

                    // Cancelling the gallery leaves the current image list unchanged.
                    override fun onCancel() {}
                })
            }
        }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // initProjects runs first so that `type`, imgType and the field visibility exist before
        // any listener can read them.
        initProjects()
        // Index 0 tells the shared picker callback that a request kind is being chosen.
        teacher_apply_projects_check.setOnClickListener {
            initDialogData(mApplyProjectsList as ArrayList<TeacherApplyBean>, 0)
        }
        // Grade requires a request kind; every grade is offered without filtering, and the id goes
        // into `grade` through picker index 1.
        teacher_apply_grade_check.setOnClickListener {
            when {
                type.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择申请项")
                }
                else -> {
                    // mApplyDialogList is shared by every list picker and rebuilt before each
                    // show. The picker callback reads the chosen entry by position from this same
                    // list, so it must not change between opening the picker and confirming.
                    mApplyDialogList.clear()
                    if (CommonUtils.isListNotNull(mApplyGradeList)) {
                        for (gradeItem in mApplyGradeList) {
                            mApplyDialogList?.add(
                                TeacherApplyBean(
                                    gradeItem.id,
                                    gradeItem.gradeName
                                )
                            )
                        }
                        initDialogData(mApplyDialogList, 1)
                    } else {
                        Utils.getUtils().showToast("暂无数据")
                    }
                }
            }
        }
        // Department requires a grade; every department is offered, and picker index 2 stores the
        // id and resets all fields below it.
        teacher_apply_department_check.setOnClickListener {
            when {
                grade.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择级别")
                }
                else -> {
                    mApplyDialogList.clear()
                    if (CommonUtils.isListNotNull(mApplyDepartmentList)) {
                        for (dept in mApplyDepartmentList) {
                            mApplyDialogList?.add(
                                TeacherApplyBean(
                                    dept.id,
                                    dept.deptName
                                )
                            )
                        }
                        if (CommonUtils.isListNotNull(mApplyDialogList)) {
                            initDialogData(mApplyDialogList, 2)
                        } else {
                            Utils.getUtils().showToast("此专业暂未分配班级")
                        }
                    } else {
                        Utils.getUtils().showToast("暂无数据")
                    }
                }
            }
        }
        // Major requires a department; only majors whose pid equals departmentsId are offered.
        // With departmentsId "D1", a major with pid "D2" is skipped.
        teacher_apply_major_check.setOnClickListener {
            when {
                departmentsId.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择系部")
                }
                else -> {
                    mApplyDialogList.clear()
                    if (CommonUtils.isListNotNull(mApplyMajorList)) {
                        for (major in mApplyMajorList) {
                            if (major.pid.equals(departmentsId)) {
                                mApplyDialogList?.add(
                                    TeacherApplyBean(
                                        major.id,
                                        major.majorName
                                    )
                                )
                            }
                        }
                        // If the department has no majors, the filtered list is empty and a toast
                        // is shown instead of an empty picker.
                        if (CommonUtils.isListNotNull(mApplyDialogList)) {
                            initDialogData(mApplyDialogList, 3)
                        } else {
                            Utils.getUtils().showToast("此专业暂未分配班级")
                        }
                    } else {
                        Utils.getUtils().showToast("暂无数据")
                    }
                }
            }
        }
        // Class requires a major; classes are filtered by pid equal to majorId and chosen through
        // picker index 4.
        teacher_apply_class_check.setOnClickListener {
            when {
                majorId.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择专业")
                }
                else -> {
                    mApplyDialogList.clear()
                    if (CommonUtils.isListNotNull(mApplyClassList)) {
                        for (clazz in mApplyClassList) {
                            if (clazz.pid.equals(majorId)) {
                                mApplyDialogList?.add(
                                    TeacherApplyBean(
                                        clazz.id,
                                        clazz.className
                                    )
                                )
                            }
                        }
                        if (CommonUtils.isListNotNull(mApplyDialogList)) {
                            initDialogData(mApplyDialogList, 4)
                        } else {
                            Utils.getUtils().showToast("此专业暂未分配班级")
                        }
                    } else {
                        Utils.getUtils().showToast("此专业暂未分配班级")
                    }
                }
            }
        }
        // Picks the main student. The students of the selected class are serialized to JSON,
        // stored in SPUtils under "dorm_stu" for StudentCheckActivity, and request code 2001
        // routes the result to studentChekInfo in onActivityResult.
        teacher_apply_student_check.setOnClickListener {
            // Reset first, so JSON built for an earlier class is not reused when this class yields
            // nothing.
            stuListDatas = null
            if (!TextUtils.isEmpty(classId)) {
                val mDataList: MutableList<Data> = ArrayList()
                // Students are matched on their own classId, not on pid as the other lists are.
                if (mApplyStusList != null && mApplyStusList.size > 0) {
                    for (student in mApplyStusList) {
                        if (student.classId.equals(classId)) {
                            mDataList.add(student)
                        }
                    }
                    stuListDatas = GsonUtil.gsonToString(mDataList)
                }

                if (!TextUtils.isEmpty(stuListDatas)) {
                    SPUtils.put(this, "dorm_stu", stuListDatas)
                    startActivityForResult(Intent(this, StudentCheckActivity::class.java), 2001)
                } else {
                    Utils.getUtils().showToast("暂无数据")
                }
            } else {
                Utils.getUtils().showToast("请选择班级")
            }
        }
        // Picks the swap partner. Every loaded student is offered without a class filter, and
        // request code 2002 stores the result in studentRaisesInfo.
        teacher_apply_student_check_raises.setOnClickListener {
            stuListDatas = null
            stuListDatas = GsonUtil.gsonToString(mApplyStusList)
            if (!TextUtils.isEmpty(stuListDatas)) {
                SPUtils.put(this, "dorm_stu", stuListDatas)
                startActivityForResult(Intent(this, StudentCheckActivity::class.java), 2002)
            } else {
                Utils.getUtils().showToast("暂无数据")
            }
        }
        // Building requires a class; buildings whose pid equals classId are offered under picker
        // index 6. Their buildingId and buildingName fill the entry, not id and name as in the
        // other lists.
        living_build.setOnClickListener {
            when {
                classId.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请先选择班级")
                }
                else -> {
                    mApplyDialogList.clear()
                    if (CommonUtils.isListNotNull(mApplyBuildingList)) {
                        for (building in mApplyBuildingList) {
                            if (building.pid.equals(classId)) {
                                mApplyDialogList?.add(
                                    TeacherApplyBean(
                                        building.buildingId,
                                        building.buildingName
                                    )
                                )
                            }
                        }
                        if (CommonUtils.isListNotNull(mApplyDialogList)) {
                            initDialogData(mApplyDialogList, 6)
                        } else {
                            Utils.getUtils().showToast("暂无数据")
                        }
                    } else {
                        Utils.getUtils().showToast("暂无数据")
                    }
                }
            }
        }
        // Floor requires a building; floors are filtered by pid equal to buildingId and chosen
        // through picker index 7, which also clears the room.
        living_floor.setOnClickListener {
            when {
                buildingId.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请先选择楼栋")
                }
                else -> {
                    mApplyDialogList.clear()
                    if (CommonUtils.isListNotNull(mApplyFloorList)) {
                        for (floor in mApplyFloorList) {
                            if (floor.pid.equals(buildingId)) {
                                mApplyDialogList?.add(
                                    TeacherApplyBean(
                                        floor.floorId,
                                        floor.floorName
                                    )
                                )
                            }
                        }
                        if (CommonUtils.isListNotNull(mApplyDialogList)) {
                            initDialogData(mApplyDialogList, 7)
                        } else {
                            Utils.getUtils().showToast("暂无数据")
                        }
                    } else {
                        Utils.getUtils().showToast("暂无数据")
                    }
                }
            }
        }
        // Room requires a floor; rooms are filtered by pid equal to floorId and stored through
        // picker index 8.
        living_room.setOnClickListener {
            when {
                floorId.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请先选择楼层")
                }
                else -> {
                    mApplyDialogList.clear()
                    if (CommonUtils.isListNotNull(mApplyRoomList)) {
                        for (room in mApplyRoomList) {
                            if (room.pid.equals(floorId)) {
                                mApplyDialogList?.add(
                                    TeacherApplyBean(
                                        room.roomId,
                                        room.roomName
                                    )
                                )
                            }
                        }
                        if (CommonUtils.isListNotNull(mApplyDialogList)) {
                            initDialogData(mApplyDialogList, 8)
                        } else {
                            Utils.getUtils().showToast("暂无数据")
                        }
                    } else {
                        Utils.getUtils().showToast("暂无数据")
                    }
                }
            }
        }
        // The contact, cause and address fields share one watcher, which rereads all three after
        // each edit into phone, cause and address.
        teacher_apply_contact_check.addTextChangedListener(mTextWatcher)
        teacher_apply_cause_check.addTextChangedListener(mTextWatcher)
        teacher_apply_address_check.addTextChangedListener(mTextWatcher)
        // The default is checked before the listener is attached, so the listener does not fire
        // for it, and theWay keeps its initial "调宿".
        teacher_apply_exchange_check.check(R.id.teacher_apply_exchange_no)
        // theWay is sent only by the generic submit call. "调宿" (transfer) hides the partner rows,
        // and "对调" (swap) shows them so a partner can be picked through request 2002.
        teacher_apply_exchange_check.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.teacher_apply_exchange_no -> {
                    theWay = "调宿"
                    group_student_raises.setVisibility(View.GONE)
                    group_student_room_gp_raises.setVisibility(View.GONE)
                }
                R.id.teacher_apply_exchange_yes -> {
                    theWay = "对调"
                    group_student_raises.setVisibility(View.VISIBLE)
                    group_student_room_gp_raises.setVisibility(View.VISIBLE)
                }
            }
        }
        // The pickers were built in initView. Each click reopens the same picker, which keeps its
        // last wheel position.
        teacher_apply_start_time_check.setOnClickListener {
            mStartTime?.show()
        }

        teacher_apply_end_time_check.setOnClickListener {
            mEndTime?.show()
        }
        teacher_apply_button.text = "提交"
        // Collects the images, then checks the fields required by the current `type`. The "学生外宿",
        // "班级外宿", "学生退宿", "学生留宿" and "班级退宿" kinds each call their own presenter method and return.
        // "pending", "dormitory", "classing" and any other value only run their checks and then
        // fall through to getTeacherApplyStudentDormitory at the end.
        teacher_apply_button.setOnClickListener {
            // Without an adapter there is no image list to read, so the press does nothing.
            if (mGridImageAdapter == null) {
                return@setOnClickListener
            }
            // A new list on every press, so files gathered by an earlier press are not sent again.
            mImageList = ArrayList()
            val imageList = mGridImageAdapter!!.data
            if (CommonUtils.isListNotNull(imageList)) {
                for (media in imageList!!) {
                    // A media item whose path from CommonUtils.returnImagePath is null or empty is
                    // skipped instead of becoming an empty File.
                    val returnImagePath: String? = CommonUtils.returnImagePath(media)
                    if (!returnImagePath.isNullOrEmpty()) {
                        mImageList?.add(File(CommonUtils.returnImagePath(media)))
                    }
                }
            }
            // `type` holds the title from mApplyProjectsValue: English keys for the first three
            // kinds and the Chinese label itself for the rest, so these branch strings must match
            // that array exactly.
            when (type) {
                "pending" -> {
                    when {
                        studentId.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择学生")
                            return@setOnClickListener
                        }
                    }
                }
                "dormitory" -> {
                    when {
                        roomId.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择宿舍")
                            return@setOnClickListener
                        }
                    }
                }
                "classing" -> {
                    when {
                        classId.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择班级")
                            return@setOnClickListener
                        }
                    }
                }
                "学生外宿" -> {
                    when {
                        studentId.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择学生")
                            return@setOnClickListener
                        }
                        startTime.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择开始时间")
                            return@setOnClickListener
                        }
                        endTime.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择结束时间")
                            return@setOnClickListener
                        }
                    }
                    // Both dates are joined with a tilde: start "S" and end "E" give "S~E".
                    date = "$startTime~$endTime"
                    mPresenter.TeacherApplySleepOut(
                        grade, departmentsId, majorId,
                        classId, buildingId, floorId, roomId, studentId, cause, date, address, mImageList!!, imgType
                    )
                    return@setOnClickListener
                }
                "班级外宿" -> {
                    when {
                        classId.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择班级")
                            return@setOnClickListener
                        }
                        startTime.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择开始时间")
                            return@setOnClickListener
                        }
                        endTime.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择结束时间")
                            return@setOnClickListener
                        }
                    }
                    date = "$startTime~$endTime"
                    // The class overnight request sends only the class chain ids, without
                    // building, floor, room or student.
                    mPresenter.TeacherApplySleepOutClass(
                        grade, departmentsId,
                        majorId, classId, cause, date, address, mImageList!!, imgType
                    )
                    return@setOnClickListener
                }
                "学生退宿" -> {
                    when {
                        studentId.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择学生")
                            return@setOnClickListener
                        }
                        startTime.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择退宿时间")
                            return@setOnClickListener
                        }
                    }

                    // For a student checkout, startTime is the checkout time, and phone comes from
                    // the contact field, which is shown only for this kind.
                    mPresenter.TeacherApplyCheckoutDormitory(
                        grade, departmentsId,
                        majorId, classId, buildingId, floorId, roomId, studentId, cause, startTime, phone, mImageList!!, imgType
                    )
                    return@setOnClickListener
                }
                "学生留宿" -> {
                    when {
                        studentId.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择学生")
                            return@setOnClickListener
                        }
                        startTime.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择开始时间")
                            return@setOnClickListener
                        }
                        endTime.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择结束时间")
                            return@setOnClickListener
                        }
                    }
                    // The stay request reads the legal-name, legal-phone and cause fields straight
                    // from the views. The local phone and cause hide the fields of the same name
                    // inside this branch.
                    val legalName: String = legal_name.text.toString()
                    val phone: String = legal_phone.text.toString()
                    val cause: String = teacher_apply_cause_check.text.toString()

                    // IsReplace keeps its initial "1", since no code in this class assigns it, and
                    // studentName and studentPhone come from the field values at the time of the
                    // call.
                    mPresenter.TeacherApplyStudentStay(
                        IsReplace, studentId, studentName, studentPhone,
                        legalName, phone, cause, startTime, endTime, mImageList!!, imgType
                    )
                    return@setOnClickListener
                }
                "班级退宿" -> {
                    when {
                        classId.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择班级")
                            return@setOnClickListener
                        }
                        startTime.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择退宿时间")
                            return@setOnClickListener
                        }
                    }
                    mPresenter.TeacherApplyCheckoutDormitoryClass(
                        grade,
                        departmentsId,
                        majorId,
                        classId,
                        cause,
                        startTime,
                        mImageList!!,
                        imgType
                    )
                    return@setOnClickListener
                }
            }
            // Generic call for the transfer kinds. Calling toString on a null id gives the text
            // "null", so a field cleared by a parent change arrives as that text. The whole
            // studentRaisesInfo object is passed as is.
            mPresenter.getTeacherApplyStudentDormitory(
                studentRaisesInfo, grade.toString(), departmentsId.toString(), majorId.toString(),
                classId.toString(), buildingId.toString(), floorId.toString(), roomId.toString(), studentId.toString(), cause.toString(),
                theWay.toString(), type.toString(), mImageList!!, imgType.toString()
            )
        }

        // Tapping an image previews it only when camera, storage-write and audio permissions are
        // all granted. Otherwise five permissions are requested under
        // APPLY_STORAGE_PERMISSIONS_CODE, and onRequestPermissionsResult handles the answer.
        mGridImageAdapter?.setOnItemClickListener { v, position ->
            val checkedWritePermission: Boolean =
                mContext.packageManager.checkPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    mContext.packageName
                ) ==
                        PackageManager.PERMISSION_GRANTED
            val checkedCameraPermission: Boolean =
                mContext.packageManager.checkPermission(
                    Manifest.permission.CAMERA,
                    mContext.packageName
                ) ==
                        PackageManager.PERMISSION_GRANTED
            val checkedAudioPermission: Boolean =
                mContext.packageManager.checkPermission(
                    Manifest.permission.RECORD_AUDIO,
                    mContext.packageName
                ) ==
                        PackageManager.PERMISSION_GRANTED

            if (checkedCameraPermission && checkedWritePermission && checkedAudioPermission) {
                val selectList: List<LocalMedia>? = mGridImageAdapter?.data

                // The preview runs only when the list is non-empty; `position` comes from the
                // adapter and indexes the same list.
                if (selectList?.size!! > 0) {
                    // 按类型预览所点击的文件
                    val media: LocalMedia? = selectList[position]
                    // The preview depends on the MIME type: video and audio open in the library's
                    // players, and everything else opens the image preview at the tapped position
                    // over the whole list.
                    when (PictureMimeType.getMimeType(media!!.mimeType)) {
                        // For video, androidQToPath is used when present, and the plain path
                        // otherwise.
                        PictureConfig.TYPE_VIDEO ->                             // 预览视频
                            PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(if (media.androidQToPath.isNullOrEmpty()) media.path else media.androidQToPath)
                        PictureConfig.TYPE_AUDIO ->                             //预览音频
                            PictureSelector.create(this)
                                .externalPictureAudio(if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path)

                        else -> PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(mPictureParameterStyle)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                    }//预览图片
                }
            } else {
                // 未授权时申请权限
                PermissionChecker.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_NETWORK_STATE
                    ), PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE
                )
            }
        }
        // The image preview reports deletions through this action, and the broadcastReceiver
        // removes the item from the grid. onDestroy unregisters it with the same action string.
        BroadcastManager.getInstance(mContext)
            .registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position")
    }

    /**
     * 展示申请项
     */
    private fun initProjects() {
        // When AllSchoolSetUtils.getPingYaoXianDaiFun() is true, the only kind offered is "学生留宿"
        // (student stay). Otherwise each kind pairs mApplyProjectsValue[i] as its title with
        // mApplyProjects[i] as its label, so the two arrays must keep the same length and order.
        mApplyProjectsList = ArrayList()
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            mApplyProjectsList?.add(TeacherApplyBean("学生留宿", "学生留宿"))
        } else {
            for (i in mApplyProjects.indices)
                mApplyProjectsList?.add(TeacherApplyBean(mApplyProjectsValue[i], mApplyProjects[i]))
        }

        // The first entry becomes the default, and its title becomes `type`: "pending" in the full
        // list, "学生留宿" in the single-entry one.
        mApplyProjectsIndex = 0
        type = mApplyProjectsList?.get(0)?.title
        teacher_apply_projects_check.text = mApplyProjectsList?.get(0)?.name
        // Applies the matching initial layout, because the picker callback does not run for this
        // default choice.
        initChoose()
    }

    /**
     * 选择申请项
     */
    private fun initChoose() {
        // Two starting layouts. When AllSchoolSetUtils.getPingYaoXianDaiFun() is true it is the
        // stay form: student and room, legal-name and phone, both dates, no images. Otherwise it
        // is the single-student transfer form with the exchange radio, partner rows hidden and no
        // dates. imgType is set to match either way.
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            imgType = "checkoutdormitory"
            group_student.setVisibility(View.VISIBLE)
            group_student_room_gp.setVisibility(View.VISIBLE)
            group_contact.setVisibility(View.GONE)
            group_exchange.setVisibility(View.GONE)
            group_student_raises.setVisibility(View.GONE)
            group_student_room_gp_raises.setVisibility(View.GONE)
            legal_name_gp.setVisibility(View.VISIBLE)
            legal_phone_gp.setVisibility(View.VISIBLE)
            living_build_gp.setVisibility(View.GONE)
            living_floor_gp.setVisibility(View.GONE)
            living_room_gp.setVisibility(View.GONE)
            group_address.setVisibility(View.GONE)
            teacher_apply_cause.setText("留宿事由")
            teacher_apply_cause_check.setHint("请输入留宿事由")
            group_start_time.setVisibility(View.VISIBLE)
            group_end_time.setVisibility(View.VISIBLE)
            teacher_apply_start_time.setText("开始时间")
            teacher_apply_picture_lay.setVisibility(View.GONE)
        } else {
            imgType = "accommodation"
            group_student.setVisibility(View.VISIBLE)
            group_student_room_gp.setVisibility(View.VISIBLE)
            group_exchange.setVisibility(View.VISIBLE)
            group_student_raises.setVisibility(View.GONE)
            group_student_room_gp_raises.setVisibility(View.GONE)
            group_contact.setVisibility(View.GONE)
            group_address.setVisibility(View.GONE)
            teacher_apply_cause.setText("调宿原因")
            teacher_apply_cause_check.setHint("请输入调宿原因")
            group_start_time.setVisibility(View.GONE)
            group_end_time.setVisibility(View.GONE)
        }
    }

    /**
     * 显示选择弹窗
     */
    private fun initDialogData(mData: List<TeacherApplyBean?>, i: Int) {
        // mIndex is set before the picker is shown, so the shared callback in initDialog knows
        // which field the confirmed row belongs to.
        mIndex = i
        mDrawerFiltrate?.setPicker(mData)
        // The request-kind picker reopens on the current kind; every other list starts at its
        // first row.
        if (i == 0) {
            mDrawerFiltrate?.setSelectOptions(mApplyProjectsIndex)
        } else {
            mDrawerFiltrate?.setSelectOptions(0)
        }
        mDrawerFiltrate?.show()
    }

    /**
     * Image files for the current submit, rebuilt on each press of the button.
     */
    private var mImageList: MutableList<File?>? = null
    /**
     * Position of the current kind in mApplyProjectsList. The picker callback switches the layout
     * on it, and it is forced to 7 when AllSchoolSetUtils.getPingYaoXianDaiFun() is true.
     */
    private var mApplyProjectsIndex: Int = 0
    private var mApplyChooseIndex: Int = 0
    /**
     * Which field the shared picker fills: 0 kind, 1 grade, 2 department, 3 major, 4 class, 6
     * building, 7 floor, 8 room.
     */
    private var mIndex: Int = 0
    /**
     * The labels shown to the user; position i must describe the same kind as
     * mApplyProjectsValue[i] and the layout case i in initDialog.
     */
    private val mApplyProjects = arrayOf("学生调宿", "整宿调宿", "班级调宿", "学生外宿", "班级外宿", "学生退宿", "班级退宿","学生留宿")
    /**
     * The matching titles stored in `type`, which the submit handler switches on.
     */
    private val mApplyProjectsValue =
        arrayOf("pending", "dormitory", "classing", "学生外宿", "班级外宿", "学生退宿", "班级退宿","学生留宿")
    /**
     * The rows of whichever list picker is currently open; the picker callback reads from it by
     * position.
     */
    private var mApplyDialogList: MutableList<TeacherApplyBean?> = arrayListOf()
    private var mApplyProjectsList: MutableList<TeacherApplyBean?>? = null
    private var mApplyChooseList: MutableList<TimetableChoseTopBean?>? = null
    /**
     * The lookup lists below are replaced by setTeacherApply. Each major, class, building, floor
     * and room carries a pid naming its parent, which the listeners use to filter.
     */
    private var mApplyGradeList: MutableList<Grade> = arrayListOf()
    private var mApplyDepartmentList: MutableList<Dept> = arrayListOf()
    private var mApplyMajorList: MutableList<Major> = arrayListOf()
    private var mApplyClassList: MutableList<Class> = arrayListOf()
    /**
     * All loaded students, flattened from their groups, each tagged with department, major and
     * class names in setTeacherApply.
     */
    private var mApplyStusList: MutableList<Data> = arrayListOf()
    private var mApplyBuildingList: MutableList<Building> = arrayListOf()
    private var mApplyFloorList: MutableList<Floor> = arrayListOf()
    private var mApplyRoomList: MutableList<Room> = arrayListOf()
    private var mDormitoryAdapter: TeacherDormitoryChoseAdapter? = null
    private var mApplyApartmentList: MutableList<TeacherApplyBean?>? = null
    /**
     * The swap partner chosen through request 2002; it is passed whole to the generic submit.
     */
    private var studentRaisesInfo: StudentCheckInfo.DataBean? = null
    /**
     * The main student chosen through request 2001; its ids are copied into the building, floor,
     * room and student fields.
     */
    private var studentChekInfo: StudentCheckInfo.DataBean? = null
    /**
     * The one options picker reused for every list choice.
     */
    private var mDrawerFiltrate: OptionsPickerView<TeacherApplyBean?>? = null
    private var mStartTime: TimePickerView? = null
    private var mEndTime: TimePickerView? = null
    private var mCropParameterStyle: PictureCropParameterStyle? = null
    private var mPictureParameterStyle: PictureParameterStyle? = null
    private var mWindowAnimationStyle: PictureWindowAnimationStyle? = null
    /**
     * Dates kept as Date, not text, so each picker can check the other end of the range.
     */
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    private var mDialog: Dialog? = null

    //后台参数
    val TAG: String = this.javaClass.name

    /**
     * The formatted dates that are displayed and submitted; null until picked or after a rejected
     * pick.
     */
    private var endTime: String? = null
    private var startTime: String? = null
    /**
     * The selected ids start as "" and become null when a parent choice resets them. Both count as
     * empty for the isNullOrEmpty checks in the listeners and the submit handler.
     */
    private var grade: String? = ""
    private var departmentsId: String? = ""
    private var majorId: String? = ""
    private var classId: String? = ""
    private var buildingId: String? = ""
    private var buildingName: String? = ""
    private var floorId: String? = ""
    private var floorName: String? = ""
    private var roomId: String? = ""
    private var roomName: String? = ""
    private var studentId: String? = ""
    private var studentName: String? = ""
    private var studentPhone: String? = ""
    private var cause: String? = ""
    /**
     * Transfer mode for the generic submit, switched by the exchange radio.
     */
    private var theWay: String? = "调宿"
    /**
     * Title of the current request kind, always one of the mApplyProjectsValue entries.
     */
    private var type: String? = ""
    private var IsReplace: String? = "1"
    /**
     * Image category sent with every submit, set together with the layout for each kind.
     */
    private var imgType: String? = ""
    /**
     * Start and end joined as "start~end" for the overnight requests.
     */
    private var date: String? = ""
    private var address: String? = ""
    /**
     * Contact text, kept current by mTextWatcher and sent with a student checkout.
     */
    private var phone: String? = ""
    /**
     * JSON of the students handed to StudentCheckActivity through SPUtils.
     */
    private var stuListDatas: String? = ""

    /**
     * 初始化弹窗
     */
    private fun initDialog() {
        // Builds the shared options picker; its callback switches on mIndex to decide which field
        // the confirmed row fills. Rows are always read from mApplyDialogList, except for the kind
        // choice, which reads mApplyProjectsList.
        mDrawerFiltrate = OptionsPickerBuilder(mContext) { options1, options2, options3, v ->
            when (mIndex) {
                0 -> {
                    // Confirming the kind that is already selected changes nothing while `type` is
                    // set, so the layout and the entered values stay as they are.
                    if (mApplyProjectsIndex == options1) {
                        if (type!!.length > 0)//重复选择同一申请项时直接返回
                            return@OptionsPickerBuilder
                    }
                    // Switching kinds changes only `type`, imgType, the labels and the visibility.
                    // Ids, dates and texts already chosen are kept and are sent if the new kind
                    // uses them.
                    mApplyProjectsIndex = options1
                    type = mApplyProjectsList?.get(options1)?.title
                    teacher_apply_projects_check.text = mApplyProjectsList?.get(options1)?.name
                    // The single-entry list holds only "学生留宿", so the index is moved to 7 to reach
                    // the stay layout below.
                    if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
                        mApplyProjectsIndex = 7
                    }
                    // One layout per kind: 0 single-student transfer, 1 whole room with building,
                    // floor and room pickers, 2 class transfer, 3 and 4 student and class
                    // overnight with address and two dates, 5 and 6 student and class checkout
                    // with one date labeled as the checkout time, 7 stay with legal-contact fields
                    // and no images.
                    when (mApplyProjectsIndex) {
                        0 -> {
                            imgType = "accommodation"
                            group_student.setVisibility(View.VISIBLE)
                            group_student_room_gp.setVisibility(View.VISIBLE)
                            group_contact.setVisibility(View.GONE)
                            group_exchange.setVisibility(View.VISIBLE)
                            // The partner rows follow the exchange radio, so a swap chosen earlier
                            // keeps its rows visible after returning to this kind.
                            if (teacher_apply_exchange_yes.isChecked()) {
                                group_student_raises.setVisibility(View.VISIBLE)
                                group_student_room_gp_raises.setVisibility(View.VISIBLE)
                            } else {
                                group_student_raises.setVisibility(View.GONE)
                                group_student_room_gp_raises.setVisibility(View.GONE)
                            }
                            legal_name_gp.setVisibility(View.GONE)
                            legal_phone_gp.setVisibility(View.GONE)
                            living_build_gp.setVisibility(View.GONE)
                            living_floor_gp.setVisibility(View.GONE)
                            living_room_gp.setVisibility(View.GONE)
                            group_address.setVisibility(View.GONE)
                            teacher_apply_cause.setText("调宿原因")
                            teacher_apply_cause_check.setHint("请输入调宿原因")
                            group_start_time.setVisibility(View.GONE)
                            group_end_time.setVisibility(View.GONE)
                            teacher_apply_picture_lay.setVisibility(View.VISIBLE)
                        }
                        1 -> {
                            imgType = "accommodation"
                            group_student.setVisibility(View.GONE)
                            group_student_room_gp.setVisibility(View.GONE)
                            group_contact.setVisibility(View.GONE)
                            group_exchange.setVisibility(View.GONE)
                            group_student_raises.setVisibility(View.GONE)
                            group_student_room_gp_raises.setVisibility(View.GONE)
                            legal_name_gp.setVisibility(View.GONE)
                            legal_phone_gp.setVisibility(View.GONE)
                            living_build_gp.setVisibility(View.VISIBLE)
                            living_floor_gp.setVisibility(View.VISIBLE)
                            living_room_gp.setVisibility(View.VISIBLE)
                            group_address.setVisibility(View.GONE)
                            teacher_apply_cause.setText("调宿原因")
                            teacher_apply_cause_check.setHint("请输入调宿原因")
                            group_start_time.setVisibility(View.GONE)
                            group_end_time.setVisibility(View.GONE)
                            teacher_apply_picture_lay.setVisibility(View.VISIBLE)
                        }
                        2 -> {
                            imgType = "accommodation"
                            group_student.setVisibility(View.GONE)
                            group_student_room_gp.setVisibility(View.GONE)
                            group_contact.setVisibility(View.GONE)
                            group_exchange.setVisibility(View.GONE)
                            group_student_raises.setVisibility(View.GONE)
                            group_student_room_gp_raises.setVisibility(View.GONE)
                            legal_name_gp.setVisibility(View.GONE)
                            legal_phone_gp.setVisibility(View.GONE)
                            living_build_gp.setVisibility(View.GONE)
                            living_floor_gp.setVisibility(View.GONE)
                            living_room_gp.setVisibility(View.GONE)
                            group_address.setVisibility(View.GONE)
                            teacher_apply_cause.setText("调宿原因")
                            teacher_apply_cause_check.setHint("请输入调宿原因")
                            group_start_time.setVisibility(View.GONE)
                            group_end_time.setVisibility(View.GONE)
                            teacher_apply_picture_lay.setVisibility(View.VISIBLE)
                        }
                        3 -> {
                            imgType = "overnight"
                            group_student.setVisibility(View.VISIBLE)
                            group_student_room_gp.setVisibility(View.GONE)
                            group_contact.setVisibility(View.GONE)
                            group_exchange.setVisibility(View.GONE)
                            group_student_raises.setVisibility(View.GONE)
                            group_student_room_gp_raises.setVisibility(View.GONE)
                            legal_name_gp.setVisibility(View.GONE)
                            legal_phone_gp.setVisibility(View.GONE)
                            living_build_gp.setVisibility(View.GONE)
                            living_floor_gp.setVisibility(View.GONE)
                            living_room_gp.setVisibility(View.GONE)
                            group_address.setVisibility(View.VISIBLE)
                            teacher_apply_cause.setText("外宿原因")
                            teacher_apply_cause_check.setHint("请输入外宿原因")
                            group_start_time.setVisibility(View.VISIBLE)
                            group_end_time.setVisibility(View.VISIBLE)
                            teacher_apply_start_time.setText("开始时间")
                            teacher_apply_picture_lay.setVisibility(View.VISIBLE)
                        }
                        4 -> {
                            imgType = "overnight"
                            group_student.setVisibility(View.GONE)
                            group_student_room_gp.setVisibility(View.GONE)
                            group_contact.setVisibility(View.GONE)
                            group_exchange.setVisibility(View.GONE)
                            group_student_raises.setVisibility(View.GONE)
                            group_student_room_gp_raises.setVisibility(View.GONE)
                            legal_name_gp.setVisibility(View.GONE)
                            legal_phone_gp.setVisibility(View.GONE)
                            living_build_gp.setVisibility(View.GONE)
                            living_floor_gp.setVisibility(View.GONE)
                            living_room_gp.setVisibility(View.GONE)
                            group_address.setVisibility(View.VISIBLE)
                            teacher_apply_cause.setText("外宿原因")
                            teacher_apply_cause_check.setHint("请输入外宿原因")
                            group_start_time.setVisibility(View.VISIBLE)
                            group_end_time.setVisibility(View.VISIBLE)
                            teacher_apply_start_time.setText("开始时间")
                            teacher_apply_picture_lay.setVisibility(View.VISIBLE)
                        }
                        5 -> {
                            imgType = "checkoutdormitory"
                            group_student.setVisibility(View.VISIBLE)
                            group_student_room_gp.setVisibility(View.VISIBLE)
                            // The contact row appears only for a student checkout, whose submit
                            // sends `phone`.
                            group_contact.setVisibility(View.VISIBLE)
                            group_exchange.setVisibility(View.GONE)
                            group_student_raises.setVisibility(View.GONE)
                            group_student_room_gp_raises.setVisibility(View.GONE)
                            legal_name_gp.setVisibility(View.GONE)
                            legal_phone_gp.setVisibility(View.GONE)
                            living_build_gp.setVisibility(View.GONE)
                            living_floor_gp.setVisibility(View.GONE)
                            living_room_gp.setVisibility(View.GONE)
                            group_address.setVisibility(View.GONE)
                            teacher_apply_cause.setText("退宿原因")
                            teacher_apply_cause_check.setHint("请输入退宿原因")
                            group_start_time.setVisibility(View.VISIBLE)
                            group_end_time.setVisibility(View.GONE)
                            teacher_apply_start_time.setText("退宿时间")
                            teacher_apply_picture_lay.setVisibility(View.VISIBLE)
                        }
                        6 -> {
                            imgType = "checkoutdormitory"
                            group_student.setVisibility(View.GONE)
                            group_student_room_gp.setVisibility(View.GONE)
                            group_contact.setVisibility(View.GONE)
                            group_exchange.setVisibility(View.GONE)
                            group_student_raises.setVisibility(View.GONE)
                            group_student_room_gp_raises.setVisibility(View.GONE)
                            legal_name_gp.setVisibility(View.GONE)
                            legal_phone_gp.setVisibility(View.GONE)
                            living_build_gp.setVisibility(View.GONE)
                            living_floor_gp.setVisibility(View.GONE)
                            living_room_gp.setVisibility(View.GONE)
                            group_address.setVisibility(View.GONE)
                            teacher_apply_cause.setText("退宿原因")
                            teacher_apply_cause_check.setHint("请输入退宿原因")
                            group_start_time.setVisibility(View.VISIBLE)
                            group_end_time.setVisibility(View.GONE)
                            teacher_apply_start_time.setText("退宿时间")
                            teacher_apply_picture_lay.setVisibility(View.VISIBLE)
                        }
                        7 -> {
                            imgType = "checkoutdormitory"
                            group_student.setVisibility(View.VISIBLE)
                            group_student_room_gp.setVisibility(View.VISIBLE)
                            group_contact.setVisibility(View.GONE)
                            group_exchange.setVisibility(View.GONE)
                            group_student_raises.setVisibility(View.GONE)
                            group_student_room_gp_raises.setVisibility(View.GONE)
                            legal_name_gp.setVisibility(View.VISIBLE)
                            legal_phone_gp.setVisibility(View.VISIBLE)
                            living_build_gp.setVisibility(View.GONE)
                            living_floor_gp.setVisibility(View.GONE)
                            living_room_gp.setVisibility(View.GONE)
                            group_address.setVisibility(View.GONE)
                            teacher_apply_cause.setText("留宿事由")
                            teacher_apply_cause_check.setHint("请输入留宿事由")
                            group_start_time.setVisibility(View.VISIBLE)
                            group_end_time.setVisibility(View.VISIBLE)
                            teacher_apply_start_time.setText("开始时间")
                            teacher_apply_picture_lay.setVisibility(View.GONE)
                        }
                    }
                }
                // Choosing a grade does not reset the department or anything below it, because the
                // department list is not filtered by grade.
                1 -> {
                    grade = mApplyDialogList.get(options1)?.title
                    teacher_apply_grade_check.text = mApplyDialogList.get(options1)?.name
                }
                // A new department invalidates everything below it, so major, class, building,
                // floor, room and student are cleared with their texts. Each child picker then
                // asks for its parent again instead of keeping an id from the old department.
                2 -> {
                    departmentsId = mApplyDialogList.get(options1)?.title
                    teacher_apply_department_check.text = mApplyDialogList.get(options1)?.name
                    majorId = null
                    teacher_apply_major_check.text = null
                    classId = null
                    teacher_apply_class_check.text = null
                    buildingId = null
                    floorId = null
                    roomId = null
                    studentId = null
                    studentName = null
                    teacher_apply_student_check.text = null
                    group_student_room.text = null
                    buildingId = null
                    living_build.text = null
                    floorId = null
                    living_floor.text = null
                    roomId = null
                    living_room.text = null
                }
                // A new major clears the class and everything that depends on it, but keeps the
                // department.
                3 -> {
                    majorId = mApplyDialogList.get(options1)?.title
                    teacher_apply_major_check.text = mApplyDialogList.get(options1)?.name
                    classId = null
                    teacher_apply_class_check.text = null
                    buildingId = null
                    floorId = null
                    roomId = null
                    studentId = null
                    studentName = null
                    teacher_apply_student_check.text = null
                    group_student_room.text = null
                    buildingId = null
                    living_build.text = null
                    floorId = null
                    living_floor.text = null
                    roomId = null
                    living_room.text = null
                }
                // A new class clears the student and the building, floor and room chosen under the
                // previous class.
                4 -> {
                    classId = mApplyDialogList.get(options1)?.title
                    teacher_apply_class_check.text = mApplyDialogList.get(options1)?.name
                    buildingId = null
                    floorId = null
                    roomId = null
                    studentId = null
                    studentName = null
                    teacher_apply_student_check.text = null
                    group_student_room.text = null
                    buildingId = null
                    living_build.text = null
                    floorId = null
                    living_floor.text = null
                    roomId = null
                    living_room.text = null
                    mDormitoryAdapter?.setNewData(mApplyApartmentList)
                    mDormitoryAdapter?.notifyDataSetChanged()
                }
                // A new building clears the floor and room, because floors are filtered by
                // building.
                6 -> {
                    buildingId = mApplyDialogList.get(options1)?.title
                    living_build.text = mApplyDialogList.get(options1)?.name
                    floorId = null
                    living_floor.text = null
                    roomId = null
                    living_room.text = null
                    Log.i("hhhh", "宿舍  " + buildingId)
                }
                // A new floor clears only the room.
                7 -> {
                    floorId = mApplyDialogList.get(options1)?.title
                    living_floor.text = mApplyDialogList.get(options1)?.name
                    roomId = null
                    living_room.text = null
                    Log.i("hhhh", "楼层  " + floorId)
                }
                8 -> {
                    roomId = mApplyDialogList.get(options1)?.title
                    living_room.text = mApplyDialogList.get(options1)?.name
                }
            }
        }.setLayoutRes(R.layout.dialog_commission_flow
        ) { v ->
            val optionsPickerCancel = v.findViewById<View>(R.id.options_picker_cancel)
            // Closes without calling returnData, so the callback above does not run.
            optionsPickerCancel.setOnClickListener {
                mDrawerFiltrate!!.dismiss()
            }
            val optionsPickerConfirm =
                v.findViewById<View>(R.id.options_picker_confirm)
            // returnData triggers the selection callback with the current wheel position before
            // the picker closes.
            optionsPickerConfirm.setOnClickListener {
                mDrawerFiltrate!!.returnData()
                mDrawerFiltrate!!.dismiss()
            }
        }.setOutSideCancelable(true).build()
    }

    /**
     * The title is always "调宿" whatever kind is chosen, and the navigation icon closes the screen.
     */
    private fun initToolbar() {
        toolbar_title.text = "调宿"
        (teacher_apply as Toolbar).setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * 保存已选图片
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the images only when there are some, under the key initRecycler reads on
        // recreation.
        super.onSaveInstanceState(outState)
        if (mGridImageAdapter != null && mGridImageAdapter!!.data != null) {
            if (mGridImageAdapter!!.data.size > 0) {
                val selectList = mGridImageAdapter!!.data
                outState.putParcelableArrayList(
                    "selectorList",
                    selectList as ArrayList<out Parcelable?>
                )
            }
        }
    }

    /**
     * 预览照片回调
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Removes an image deleted in the external preview. The position from the extras is
        // checked against the list size first, so a stale index larger than the list is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.luck.picture.lib.action.delete_preview_position") {
                // 外部预览删除按钮回调
                val bundle: Bundle = intent.extras!!
                val position = bundle.getInt("position")
                Utils.getUtils().showToast("delete image index:$position")
                if (position < mGridImageAdapter!!.data.size) {
                    mGridImageAdapter!!.remove(position)
                    mGridImageAdapter!!.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * 页面返回结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results with data are handled; a cancelled picker leaves every field as
        // it was.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // An image selection delivered under CHOOSE_REQUEST replaces the list, the same
                // way the forResult callback does.
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    mGridImageAdapter!!.setList(selectList)
                    mGridImageAdapter!!.notifyDataSetChanged()
                }
                // The main student. The room label joins building, floor and room: "A", "3" and
                // "301" give "A-3层-301". The student's building, floor and room ids overwrite the
                // current ones, so a transfer submits the room the student lives in now.
                2001 -> {
                    // 选择学生结果回调
                    studentChekInfo = data.getSerializableExtra("stu_datas_info") as StudentCheckInfo.DataBean?
                    if (studentChekInfo != null) {
                        val studentRoom: String =
                            "${studentChekInfo?.buildName}-${studentChekInfo?.floor}层-${studentChekInfo?.roomName}"
                        buildingId = studentChekInfo?.buildingId

                        floorId = studentChekInfo?.floorId

                        roomId = studentChekInfo?.roomId

                        studentId = studentChekInfo?.studentId

                        studentName = studentChekInfo?.studentName

                        teacher_apply_student_check.text =
                            "${studentChekInfo?.studentName} - ${studentChekInfo?.studentId}"

                        group_student_room.setText(studentRoom)
                    }
                }
                // The swap partner. Only studentRaisesInfo and its two labels change; none of the
                // id fields are touched.
                2002 -> {
                    studentRaisesInfo = data.getSerializableExtra("stu_datas_info") as StudentCheckInfo.DataBean?
                    if (studentRaisesInfo != null) {
                        val studentRaisesRoom =
                            "${studentRaisesInfo?.buildName}-${studentRaisesInfo?.floor}层-${studentRaisesInfo?.roomName}"
                        teacher_apply_student_check_raises.text =
                            "${studentRaisesInfo?.studentName} - ${studentRaisesInfo?.studentId}"
                        group_student_room_raises.setText(studentRaisesRoom)
                    }
                }

            }
        }
    }

    /**
     * 申请权限回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Each entry of grantResults is handled on its own. A granted entry clears the image cache
        // directory and a denied one shows a toast, so two granted and one denied give two clears
        // and one toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE) {
            var i = 0
            val len = grantResults.size
            while (i < len) {
                val isHasPermission = grantResults[i] == PackageManager.PERMISSION_GRANTED
                if (isHasPermission) {
                    PictureFileUtils.deleteCacheDirFile(mContext, PictureMimeType.ofImage())
                } else {
                    Utils.getUtils().showToast(getString(R.string.picture_jurisdiction))
                }
                i++
            }
        }
    }

    /**
     * 动态设置相册主题
     */
    private fun getNumStyle() {
        // Builds the gallery theme: numbered check marks, blue title bar and status bar, and a
        // delete icon in the external preview. The crop style at the end reads
        // isChangeStatusBarFontColor from this object, so it must be created after the theme.
        mPictureParameterStyle = PictureParameterStyle() // 相册主题
        mPictureParameterStyle?.isChangeStatusBarFontColor = false // 是否关闭白色状态栏字体颜色
        // 是否开启勾选数字样式
        mPictureParameterStyle?.isOpenCompletedNumStyle = false
        mPictureParameterStyle?.isOpenCheckNumStyle = true

        // 标题栏样式
        mPictureParameterStyle?.pictureStatusBarColor = Color.parseColor("#375de0") // 状态栏背景色
        mPictureParameterStyle?.pictureTitleBarBackgroundColor =
            Color.parseColor("#375de0") // 图片列表标题栏背景色
        mPictureParameterStyle?.pictureTitleUpResId =
            R.drawable.picture_icon_arrow_up// 相册列表标题栏右侧上箭头
        mPictureParameterStyle?.pictureTitleDownResId =
            R.drawable.picture_icon_arrow_down// 相册列表标题栏右侧下箭头
        mPictureParameterStyle?.pictureFolderCheckedDotStyle =
            R.drawable.num_oval_blue// 相册列表勾选图片样式
        mPictureParameterStyle?.pictureLeftBackIcon = R.mipmap.layout_toolbar_back// 标题栏返回按钮
        mPictureParameterStyle?.pictureTitleTextColor =
            ContextCompat.getColor(mContext, R.color.white)// 标题栏字体颜色
        mPictureParameterStyle?.pictureRightDefaultTextColor =
            ContextCompat.getColor(mContext, R.color.white)// 标题栏右侧按钮文字颜色
        mPictureParameterStyle?.pictureCheckedStyle = R.drawable.checkbox_num_selector// 图片列表勾选样式
        mPictureParameterStyle?.pictureBottomBgColor =
            ContextCompat.getColor(mContext, R.color.picture_color_fa)// 图片列表底部背景色
        mPictureParameterStyle?.pictureCheckNumBgStyle =
            R.drawable.num_oval_blue// 图片勾选背景色

        // 预览文字、确定按钮文字等样式
        mPictureParameterStyle?.picturePreviewTextColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)// 图片预览文字颜色
        mPictureParameterStyle?.pictureUnPreviewTextColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)// 图片未选中预览文字颜色
        mPictureParameterStyle?.pictureCompleteTextColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)// 图片确定文字颜色
        mPictureParameterStyle?.pictureUnCompleteTextColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)// 图片确定文字颜色不可点击
        mPictureParameterStyle?.picturePreviewBottomBgColor =
            ContextCompat.getColor(mContext, R.color.picture_color_fa)// 图片预览底部背景色

        mPictureParameterStyle?.pictureOriginalControlStyle =
            R.drawable.picture_original_blue_checkbox// 原图勾选样式
        mPictureParameterStyle?.pictureOriginalFontColor =
            ContextCompat.getColor(mContext, R.color.color_theme_blue)

        //预览界面
        mPictureParameterStyle?.pictureExternalPreviewDeleteStyle =
            R.drawable.picture_icon_delete  //删除图标
        mPictureParameterStyle?.pictureExternalPreviewGonePreviewDelete =
            true

        // 裁剪主题样式
        mCropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            ContextCompat.getColor(mContext, R.color.color_theme_blue),
            mPictureParameterStyle?.isChangeStatusBarFontColor!!
        )
    }

    override fun onDestroy() {
        // Unregisters with the same action string used at registration, so no delete broadcast
        // reaches this activity after it is destroyed.
        super.onDestroy()
        BroadcastManager.getInstance(mContext)
            .unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position")
    }

    /**
     * With storage-write permission, every picture cache directory is cleared. Otherwise the
     * permission is requested under APPLY_STORAGE_PERMISSIONS_CODE, and a grant then clears the
     * image cache in onRequestPermissionsResult.
     */
    private fun clearCache() {
        when {
            PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                PictureFileUtils.deleteAllCacheDirFile(mContext)
            }
            else -> {
                PermissionChecker.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE
                )
            }
        }
    }

    /**
     * Upper limit for both the grid adapter and the gallery. It is declared after its use in
     * initRecycler but is set during construction, before initView runs.
     */
    private val maxSelectNum = 9
    private var mGridImageAdapter: GridImageAdapter? = null

    /**
     * On ACTION_DOWN, the keyboard is hidden when the focused view is an EditText and the touch
     * falls outside it, and the event is then dispatched as usual. Other actions go to the window
     * first and then to onTouchEvent, as Activity does by default.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                //如果触摸位置不在编辑框区域，则关闭软键盘
                val im: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The token of the focused field identifies the window whose keyboard is closed;
                // isShouldHideInput returned true only for a non-null EditText, so v is set here.
                im.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        val ret = window.superDispatchTouchEvent(ev)
        return if (ret) ret else onTouchEvent(ev)
    }

    /**
     * 返回true：代表关闭。
     * 返回false：代表不关闭
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the field's window bounds using strict inequalities. A
        // field at left 100 and top 400, 300 wide and 80 high, covers 100<x<400 and 400<y<480, so
        // a touch at (150, 500) returns true and a touch exactly on an edge counts as outside.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框边界
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // A null focus or a focused view that is not an EditText never hides the keyboard.
        return false
    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // All three fields are reread whatever field changed, so cause, address and phone always
        // hold the latest text of each.
        override fun afterTextChanged(s: Editable?) {
            cause = teacher_apply_cause_check?.text.toString()
            address = teacher_apply_address_check?.text.toString()
            phone = teacher_apply_contact_check?.text.toString()
        }
    }

    /**
     * Loads the lookup data. When the department list is missing or empty it returns at once and
     * the previous lists stay. Otherwise every list is copied into a fresh mutable list, the first
     * grade and department are preselected, then the last major whose pid matches that department
     * and the last class whose pid matches that major. The student groups are labelled and
     * flattened.
     */
    override fun setTeacherApply(t: TeacherApplyAllBean?) {
        val gradeList = t?.gradeList
        val deptList = t?.deptList
        val majorList = t?.majorList
        val classList = t?.classList
        val buildingList = t?.buildingList
        val floorList = t?.floorList
        val roomList = t?.roomList
        val stuList = t?.studentList
        if (!CommonUtils.isListNotNull(deptList)) {
            return
        }

        // Each list is replaced, not appended to, so a second load does not duplicate entries.
        mApplyGradeList = arrayListOf()
        if (CommonUtils.isListNotNull(gradeList)) {
            for (gradeItem in gradeList as List<Grade>) {
                mApplyGradeList.add(gradeItem)
            }
        }

        mApplyDepartmentList = arrayListOf()
        if (CommonUtils.isListNotNull(deptList)) {
            for (dept in deptList!!) {
                mApplyDepartmentList.add(dept)
            }
        }

        mApplyMajorList = arrayListOf()
        if (CommonUtils.isListNotNull(majorList)) {
            for (major in majorList!!) {
                mApplyMajorList.add(major)
            }
        }

        mApplyClassList = arrayListOf()
        if (CommonUtils.isListNotNull(classList)) {
            for (clazz in classList!!) {
                mApplyClassList.add(clazz)
            }
        }

        mApplyBuildingList = arrayListOf()
        if (CommonUtils.isListNotNull(buildingList)) {
            for (building in buildingList!!) {
                mApplyBuildingList.add(building)
            }
        }

        mApplyFloorList = arrayListOf()
        if (CommonUtils.isListNotNull(floorList)) {
            for (floor in floorList!!) {
                mApplyFloorList.add(floor)
            }
        }

        mApplyRoomList = arrayListOf()
        if (CommonUtils.isListNotNull(roomList)) {
            for (room in roomList!!) {
                mApplyRoomList.add(room)
            }
        }

        // The preselection fills the ids and texts directly without going through the picker
        // callback, so no fields below are reset.
        if (gradeList != null && !gradeList.isEmpty()) {
            grade = gradeList.get(0)?.id
            teacher_apply_grade_check.text = gradeList.get(0)?.gradeName
        }

        if (deptList != null && !deptList.isEmpty()) {
            departmentsId = deptList.get(0)?.id
            teacher_apply_department_check.text = deptList.get(0)?.deptName
        }

        if (majorList != null && !majorList.isEmpty()) {
            // The loop does not stop at the first match. With majors M1 and M2 both under the
            // chosen department, M2 is selected.
            for (major in majorList) {
                if (major?.pid == departmentsId) {
                    majorId = major?.id
                    teacher_apply_major_check.text = major?.majorName
                }
            }
        }
        if (classList != null && !classList.isEmpty()) {
            for (clazz in classList) {
                if (clazz?.pid == majorId) {
                    classId = clazz?.id
                    teacher_apply_class_check.text = clazz?.className
                }
            }
        }

        // Each group's students get dptName, majName and className from the department, major and
        // class whose ids match the group's ids.
        mApplyStusList = arrayListOf()
        if (stuList != null && !stuList.isEmpty()) {
            for (group in stuList) {
                for (dept in deptList!!) {
                    if (dept?.id == group?.deptId) {
                        for (data in group!!.data) {
                            data?.dptName = dept?.deptName
                        }
                    }
                }
                for (major in majorList!!) {
                    if (major?.id == group?.majorId) {
                        for (data in group!!.data) {
                            data?.majName = major?.majorName
                        }
                    }
                }
                for (clazz in classList!!) {
                    if (clazz?.id == group?.classId) {
                        for (data in group!!.data) {
                            data?.className = clazz?.className
                        }
                    }
                }
            }
            for (group in stuList) {
                for (data in group!!.data) {
                    // stuListDatas ends up holding the JSON of the group that matches the
                    // preselected class. Every student of every group is still added to the flat
                    // list.
                    if (group.classId == classId) {
                        stuListDatas = GsonUtil.gsonToString(group)
                    }
                    mApplyStusList.add(data)
                }
            }
        }
    }

    /**
     * A successful submission closes the screen.
     */
    override fun setTeacherApplySubmit() {
        finish()
    }

    /**
     * The layout whose views the synthetic imports above refer to.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_apply
    }

}
