/*
 * Builds and submits a leave request that a staff user files for one student, passed in as JSON,
 * or for a batch of students read from shared preferences. initView fills the student header,
 * creates the presenters and fires requests for the leave types, the uncounted-hours threshold,
 * optional prefilled page data and the approval-flow preview. Their answers come back through the
 * UploadImgCall, InsLeaveProCall and InsLeaveApplyCall callbacks and are kept in fields. Each time
 * pick, from the half-day picker or the minute-level DateTimeCall picker, recomputes the day count
 * and asks for the flow preview again, which decides whether a next approver must be chosen. On
 * submit, infoFilters copies the form into applyInfo; photos not yet uploaded are sent first, then
 * an approver dialog may run before getLveApply sends the request.
 */
package com.example.lib_common_leave.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.DateTimeCall;
import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.adapter.PicPublishGridAdapter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.dialog.SelectMenuRadioDialog;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.BItmapRxPhotoTool;
import com.example.lib_base_attr.utils.ChooseDateUtil;
import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.utils.ProjectPamUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.R2;
import com.example.lib_common_leave.adapter.StuCheckAdapter;
import com.example.lib_common_leave.bean.InsLeaveApplicationTypeInfo;
import com.example.lib_common_leave.bean.InsLeaveApplyInfo;
import com.example.lib_common_leave.bean.InsLeavePageData;
import com.example.lib_common_leave.bean.InsLeaveProInfo;
import com.example.lib_common_leave.bean.InsManagerStudentInfo;
import com.example.lib_common_leave.bean.InsUploadImgInfo;
import com.example.lib_common_leave.bean.LeaveNotCountTimeInfo;
import com.example.lib_common_leave.bean.LiuchengYulan;
import com.example.lib_common_leave.bean.StudentDetailManagerInfo;
import com.example.lib_common_leave.call.InsLeaveApplyCall;
import com.example.lib_common_leave.call.InsLeaveProCall;
import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_common_leave.event.InsLeaveApplyEvent;
import com.example.lib_common_leave.okhttp.UrlAddress;
import com.example.lib_common_leave.present.InsLeaveApplyPresent;
import com.example.lib_common_leave.present.InsLeaveProPresent;
import com.example.lib_base_attr.present.UploadImgPresent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltadex.ztlibrarytime.TimeSelectorSet;
import com.daltadex.ztlibrarytime.listener.TimeSelectCallBackSet;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.SPUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 请假单
 */

public class InsLeaveWrittenActivity extends BaseActivityJV implements UploadImgCall, InsLeaveProCall, InsLeaveApplyCall, DateTimeCall {
    @BindView(R2.id.actionBar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.lv_type)
    TextView lvType;
    @BindView(R2.id.lv_stime)
    TextView lvSTime;
    @BindView(R2.id.lv_ed_time_rel)
    RelativeLayout lvEdTimeRel;
    @BindView(R2.id.lv_edtime)
    TextView lvETime;
    @BindView(R2.id.lv_min_rel)
    RelativeLayout lvMinRel;
    @BindView(R2.id.lv_hour_t)
    EditText minHour;
    @BindView(R2.id.put_snd_true)
    TextView sndTrue;
    @BindView(R2.id.put_snd_false)
    TextView sndFalse;
    @BindView(R2.id.lv_cause)
    EditText lvCause;
    @BindView(R2.id.lv_legal_name)
    EditText legalName;
    @BindView(R2.id.lv_legal_phone)
    EditText legalPhone;
    @BindView(R2.id.lv_tch_name)
    EditText lveTeacher;
    @BindView(R2.id.lv_tch_phone)
    EditText lveTeaPhone;
    @BindView(R2.id.lv_addr)
    EditText lvAddre;
    @BindView(R2.id.lve_gridView)
    NoScrollGridView gridView;
    @BindView(R2.id.lve_sign_view)
    LinearLayout signView;
    @BindView(R2.id.lve_sign_in)
    TextView signIn;
    @BindView(R2.id.lve_sign_in_img)
    ImageView signImg;
    //查看学生请假
    @BindView(R2.id.lv_stu_info_rel)
    RelativeLayout stuInfoRel;
    @BindView(R2.id.lv_stu_photo)
    CharAvatarView stuPhoto;
    @BindView(R2.id.lv_stu_name)
    TextView stuNameTv;
    @BindView(R2.id.sex_imageView)
    ImageView sexImg;
    @BindView(R2.id.lv_stu_class)
    TextView stuClassTv;
    //选择学生
    @BindView(R2.id.stu_check_rel)
    RelativeLayout stuCheckRel;
    @BindView(R2.id.stu_recycler_view)
    RecyclerView stuRecycler;

    /**
     * Grid of attached photos; its add cell opens the picker and its clear action removes from
     * mImage by the same index.
     */
    private PicPublishGridAdapter adapter;
    private InsLeaveProPresent proPresent;
    private UploadImgPresent upPresent;
    private InsLeaveApplyPresent present;
    private RxPermissions rxPermissions;

    private Bitmap bitmap;
    ChooseDateUtil chooseDateUtil;
    private byte[] byteArray;      //压缩后二进制数组
    private File compressedImageFile;
    private MultipartBody.Part part;
    private byte[] img;
    /**
     * Files accepted from the most recent gallery result only; rebuilt on each result and then
     * appended to mImage.
     */
    private List<File> listImg;
    /**
     * True when the intent extra "stu_select_type" asks for batch mode, which shows the student
     * grid instead of the single-student header and skips the student phone and page-data prefill.
     */
    private boolean checkboxType = false;

    /**
     * Comma-joined student numbers, sent as stuNum when loading leave types and as studentNum in
     * the request; one number in single mode.
     */
    private String stuNums = null;
    private StudentDetailManagerInfo stuDetailInfo = new StudentDetailManagerInfo();   //学生详情对象

    private InsLeaveApplicationTypeInfo aplTypeInfo = new InsLeaveApplicationTypeInfo();   //请假类型对象
    private InsLeaveProInfo proInfo = new InsLeaveProInfo();
    private List<CardBean> cardList = new ArrayList<>();  ///学校选择类型
    private StuCheckAdapter stuAdapter;   //选择学生Adapter

    /**
     * Sent as jstj both when loading leave types and inside applyInfo, so both requests carry the
     * same mode flag.
     */
    private String IsGeneration = "1";   //0是初始化老数据  1是代申请
    private String urlBase = null;
    private UrlAddress baseAddre = new UrlAddress();
    private String apkName = null;

    /**
     * 图片
     */
    private int REQUEST_CODE_CHOOSE = 101;
    List<Uri> list = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * Every photo file the user has kept so far; a non-empty list with imgUri still null means
     * submit must upload first.
     */
    List<File> mImage = new ArrayList<>();

    private String ContProvider = null;
    private List<InsManagerStudentInfo.ResultBean> stuList = null;

    /*驳回自动触发*/
    String studentInfo;  //学生信息
    /*驳回修改*/
    String vTitle;
    /**
     * 参数
     */
    private boolean sndState = true;
    /**
     * Computed leave length in days, written as text into minHour, which is where infoFilters
     * reads the duration from.
     */
    private double days = 0d;
    private String startAmOrPm = null;   //上下午
    private String endAmOrPm = null;
    private String studentName = null; //学生姓名
    private String studentPhone = null;//学生手机
    private String lveTypeId = null;
    private String lveType = null;
    /**
     * Set before a picker opens so the shared callbacks onChoose and getTimeBack know whether the
     * picked value is the start or the end.
     */
    private int timeType = 1;   //1是开始时间选择，2是结束时间选择
    private String stTime = null;
    private String edTime = null;
    private String durationTime = null;   //请假时长
    /**
     * Sent as leaveSchool; switched between "是" and "否" by the two toggle views, starting as "是"
     * to match sndTrue being selected in initView.
     */
    private String lveSchool = "是";  //是否离校
    private String teacherId = null;
    private String teacherName = null;
    private String teacherPhone = null;
    private String legName = null;
    private String legPhone = null;
    private String lveReason = null;
    private String conAddre = null;
    /**
     * Server address of the signature returned by the signature screen; infoFilters refuses to
     * submit while it is empty.
     */
    private String signImgUri = null;    //签字图片、服务器地址
    /**
     * Request body reused across retries: infoFilters overwrites the form fields, while the photo
     * URL and the chosen approver are set separately before sending.
     */
    private InsLeaveApplyInfo applyInfo = new InsLeaveApplyInfo();
    /**
     * Comma-joined uploaded photo addresses; reset to null whenever the photo set changes so the
     * next submit uploads again.
     */
    private String imgUri = null;    //请假原因图片、服务器地址
    /**
     * Threshold in whole hours at or below which getTimeBack counts the leave as zero days; stays
     * 3 unless getLeaveNotCountTime succeeds.
     */
    private int notCountTime = 3;
    /**
     * Candidate approvers for the next flow node, rebuilt by each getLiuchengYulan response and
     * shown by getJiedianDialog.
     */
    private final List<MenuTitleInfo> mu_list = new ArrayList<>();
    /**
     * Index of the current node as reported by the flow preview; the candidates are taken from
     * index currentNode + 1.
     */
    private int currentNode = 0;
    /**
     * Non-zero only while a submit is waiting on a refreshed flow preview, so that the response
     * opens the approver dialog instead of only filling mu_list.
     */
    private int jieDianFirst = 0;
    /**
     * True only when the latest flow preview produced at least one candidate for the next node,
     * which makes submit ask for an approver.
     */
    private boolean isSelectUs = false;
    private String jiedianUsId = "";
    private String jiedianUsName = "";

    @Override
    protected void onResume() {
        super.onResume();
        // 锁定屏幕方向为竖屏
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_ins_leave_written;
    }

    @Override
    protected void initView() {
        apkName = new ProjectPamUtils().getSystemModel(this);
        ARouter.getInstance().inject(this);
        urlBase = baseAddre.getBaseUri();
        //选择学生
        if (getIntent() != null) {
            // Both extras are read before any view is filled, because the mode flag decides which
            // header is shown and which student data is parsed.
            checkboxType = getIntent().getBooleanExtra("stu_select_type", false);
            studentInfo = getIntent().getStringExtra("studentInfo");
        }
        //选择
        if (checkboxType) {
            stuInfoRel.setVisibility(View.GONE);
            stuCheckRel.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL);
            stuAdapter = new StuCheckAdapter(this, urlBase, true);
            stuRecycler.setLayoutManager(manager);
            stuRecycler.setAdapter(stuAdapter);
            // String.valueOf turns the stored value into text and falls back to "" when nothing is
            // stored, so the following null check always passes.
            String stuJson = String.valueOf(SPUtils.get(this, "dorm_stu", ""));
            Gson gson = new Gson();
            List<InsManagerStudentInfo.ResultBean> stuList;
            if (stuJson != null) {
                stuList = gson.fromJson(stuJson, new TypeToken<List<InsManagerStudentInfo.ResultBean>>() {
                }.getType());
                this.stuList = stuList;
                if (stuList != null) {
                    if (stuList.size() > 0) {
                        // Joins number and name lists in step; for students with numbers A1 and B2
                        // the result is stuNums "A1,B2", and names are joined the same way.
                        for (int i = 0; i < stuList.size(); i++) {
                            if (TextUtils.isEmpty(stuNums)) {
                                stuNums = stuList.get(i).getXuehao();
                                studentName = stuList.get(i).getName();
                            } else {
                                stuNums += "," + stuList.get(i).getXuehao();
                                studentName += "," + stuList.get(i).getName();
                            }
                        }
                    }
                }
                // The adapter receives the parsed list as is, which can be null when the stored
                // JSON yields nothing.
                stuAdapter.setData(stuList);
            }
        } else {
            stuCheckRel.setVisibility(View.GONE);
            stuInfoRel.setVisibility(View.VISIBLE);
            //默认
            if (!TextUtils.isEmpty(studentInfo)) {
                // Single mode: the student comes from the JSON extra, and stuNums holds just that
                // student's number.
                stuDetailInfo = GsonUtil.GsonToBean(studentInfo, StudentDetailManagerInfo.class);
                if (stuDetailInfo != null) {
                    stuNums = stuDetailInfo.getXuehao();
                    if (!TextUtils.isEmpty("")) {
                        String url = "" + urlBase;
                        ImageLoaderManager.LoadImageFace(mContext, url, stuPhoto);
                    } else {
                        String stuPhotoStr = stuDetailInfo.getName();
                        if (!TextUtils.isEmpty(stuPhotoStr)) {
                            String sub;
                            // The avatar shows the last two characters of the name, or the only
                            // character of a one-character name; for "abc" it shows "bc".
                            if (stuPhotoStr.length() >= 2) {
                                sub = stuPhotoStr.substring(stuPhotoStr.length() - 2, stuPhotoStr.length());
                            } else {
                                sub = stuPhotoStr.substring(stuPhotoStr.length() - 1, stuPhotoStr.length());
                            }
                            stuPhoto.setText(sub);
                        }
                    }
                    studentName = stuDetailInfo.getName();
                    stuNameTv.setText(stuDetailInfo.getName());
                    // Each of the three class parts is added with its spacing only when non-empty,
                    // so missing parts leave no stray gaps before the grey label.
                    String stuClassInfo = (!TextUtils.isEmpty(stuDetailInfo.getZz_guid_dict_value()) ? stuDetailInfo.getZz_guid_dict_value() + "  " : "") +
                            (!TextUtils.isEmpty(stuDetailInfo.getZy_guid_dict_value()) ? (" " + stuDetailInfo.getZy_guid_dict_value() + "  ") : "") +
                            (!TextUtils.isEmpty(stuDetailInfo.getBj_guid_dict_value()) ?
                                    stuDetailInfo.getBj_guid_dict_value() : "");
                    String classInfo = "<font color='#A5A5A5'>班级：</font>" + stuClassInfo;
                    stuClassTv.setText(Html.fromHtml(classInfo));

                    if (stuDetailInfo.getSex() != null) {
                        // "0" selects the man icon and any other non-null value the other icon; a
                        // null sex leaves the layout's default image.
                        if (stuDetailInfo.getSex().equals("0")) {
                            sexImg.setImageResource(R.mipmap.ic_us_sex_man);
                        } else {
                            sexImg.setImageResource(R.mipmap.ic_us_sex_girl);
                        }
                    }
                }
            }
        }
        // Presenters are created only after stuNums is known, because initPassVaule and
        // getLichengYulan send requests through them straight away.
        proPresent = new InsLeaveProPresent(this);
        upPresent = new UploadImgPresent(this);
        present = new InsLeaveApplyPresent(this);
        rxPermissions = new RxPermissions(this);
        chooseDateUtil = new ChooseDateUtil(this, this);
        //获取不计请假天数的时长，默认三小时
        proPresent.getNotCountTime();
        initPassVaule();
        initActionBar();
        initFeedPhoto();

        signView.setVisibility(View.VISIBLE);
        sndTrue.setSelected(true);
        sndFalse.setSelected(false);
        if (AllSchoolSetUtils.getLeaveView()) {
            lvEdTimeRel.setVisibility(View.VISIBLE);
            lvMinRel.setVisibility(View.VISIBLE);
        } else {
            lvEdTimeRel.setVisibility(View.VISIBLE);
            lvMinRel.setVisibility(View.VISIBLE);
        }

        // When this setting is on, the duration field cannot be focused, so only the time pickers
        // can change it.
        if (AllSchoolSetUtils.getEditLeaveDays()) {
            if (minHour != null) {
                minHour.setFocusable(false);
                minHour.setFocusableInTouchMode(false);
                minHour.setHint("");
            }

        }
        // Reset so the first flow-preview response only fills mu_list and sets isSelectUs, without
        // opening the approver dialog.
        jieDianFirst = 0;
        getLichengYulan();//获取流程节点，判断是否需要选择。

    }

    /* 获取流程节点，判断是否需要选择。*/
    private void getLichengYulan() {
        // Reads the current duration text; an empty field is sent as "0" so the preview request
        // always has a leave_duration value.
        durationTime = minHour.getText().toString();
        String minHour = "0";
        if (!TextUtils.isEmpty(durationTime)) {
            minHour = durationTime;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("leave_duration", minHour);
        Map<String, Object> param = new HashMap<>();

        // Fixed flow id and table name; the field map carries the duration so that the returned
        // nodes can depend on how long the leave is.
        param.put("lcid", "c94f6f1ac95e4c9fb7228fb5d468d354");
        param.put("table", "xskq_leave_field");
        param.put("field", maps);

        String json = GsonTransition.setJson(param);
        proPresent.getLiuchengYulan(json);
    }

    private void initPassVaule() {
        // Kept for setPhoto, where Matisse's CaptureStrategy uses it as the provider authority for
        // captured photos.
        ContProvider = new ProjectPamUtils().getConProvide(this);
        getReqProType();
        //是否请假页面是否根据学生信息已填充学生请假个人信息，true已填充
        if (AllSchoolSetUtils.getIsARongQi()) {
            if (!checkboxType) {
                proPresent.getPageData(stuNums);
            }
        }
    }

    private void getReqProType() {
        // The response is handled by getLeavePro, which fills the teacher fields and the
        // leave-type menu.
        Map<String, Object> maps = new HashMap<>();
        maps.put("jstj", IsGeneration);
        maps.put("stuNum", stuNums);
        String json = GsonTransition.setJson(maps);
        proPresent.getLeavePro(json);
    }

    private void getMenuData(InsLeaveProInfo info) {
        // Fills the head-teacher fields and appends every leave type to cardList; the list is not
        // cleared first, so repeated responses add more entries.
        if (info != null) {
            if (info.getResult() != null) {
                InsLeaveProInfo.ResultBean resultBean = info.getResult();
                if (resultBean != null) {
                    List<InsLeaveProInfo.ResultBean.LeaveTypeListBean> list = resultBean.getLeaveTypeList();
                    // Only in single mode is the student phone taken from the server; in batch
                    // mode studentPhone stays null in the request.
                    if (!checkboxType) {
                        studentPhone = resultBean.getStudentPhone();
                    }
                    teacherId = resultBean.getTeacherId();
                    teacherName = resultBean.getHeadTeacher();
                    teacherPhone = resultBean.getTeacherPhone();
                    if (lveTeacher != null) {
                        lveTeacher.setText(teacherName);
                    }
                    if (lveTeaPhone != null) {
                        lveTeaPhone.setText(teacherPhone);
                    }
                    if (list != null) {
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                cardList.add(new CardBean(list.get(i).getGuid(), list.get(i).getName()));
                            }
                        }
                    }
                }
            }
        }
    }

    private void getApplyTypeMenuData(InsLeaveApplicationTypeInfo info) {
        // Same filling as getMenuData, but for a response whose result is a list: only its first
        // element is used, and the teacher id comes from getTeacherNum.
        if (info != null) {
            if (info.getResult() != null) {
                InsLeaveApplicationTypeInfo.ResultBean resultBean = info.getResult().get(0);
                if (resultBean != null) {
                    List<InsLeaveApplicationTypeInfo.ResultBean.LeaveTypeListBean> list = resultBean.getLeaveTypeList();
                    if (!checkboxType) {
                        studentPhone = resultBean.getStudentPhone();
                    }
                    teacherId = resultBean.getTeacherNum();
                    teacherName = resultBean.getHeadTeacher();
                    teacherPhone = resultBean.getTeacherPhone();
                    if (lveTeacher != null) {
                        lveTeacher.setText(teacherName);
                    }
                    if (lveTeaPhone != null) {
                        lveTeaPhone.setText(teacherPhone);
                    }
                    if (list != null) {
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                cardList.add(new CardBean(list.get(i).getGuid(), list.get(i).getName()));
                            }
                        }
                    }
                }
            }
        }
    }

    private void initActionBar() {
        // The left icon closes the screen through its listener; all other settings are appearance
        // only.
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("代学生请假");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }

    }

    private void initFeedPhoto() {
        // Tapping the grid's add cell goes through the permission request in startSelectPhoto
        // before the picker opens.
        adapter = new PicPublishGridAdapter(InsLeaveWrittenActivity.this,
                0, 3,
                8);
        gridView.setAdapter(adapter);
        adapter.setOnImageListener(new PicPublishGridAdapter.OnImageListener() {

            @Override
            public void OnClickImg(int index) {
                startSelectPhoto();
            }
        });

        adapter.setOnImageClear(new PicPublishGridAdapter.OnImageClear() {
            @Override
            public void OnClickImgClear(int index) {
                // Clearing a photo also drops any uploaded addresses, so the remaining photos are
                // uploaded again on the next submit.
                if (mImage.size() > 0) {
                    mImage.remove(index);
                    imgUri = null;
                    applyInfo.setLeavePicUrl(null);
                }
            }
        });
    }

    @OnClick(value = {R2.id.lv_type, R2.id.lv_stime, R2.id.lv_edtime, R2.id.put_snd_true, R2.id.put_snd_false, R2.id.lve_sign_in, R2.id.lve_sign_in_img,R2.id.lve_sub_btn})
    public void setOnClick(View view) {
        int id = view.getId();
        //类型
        if (id == R.id.lv_type) {
            // With no leave types loaded yet, the tap only re-requests them and the user must tap
            // again once they arrive.
            if (cardList != null) {
                if (cardList.size() > 0) {
                    initCustomOptionPicker(lvType, UIUtils.getString(R.string.leave_type), cardList);
                } else {
                    getReqProType();
                }
            } else {
                getReqProType();
            }
            //开始时间
        } else if (id == R.id.lv_stime) {
            // timeType must be set before the picker opens; the minute picker reports to
            // getTimeBack and the half-day picker to onChoose.
            timeType = 1;

            // This setting chooses between the minute-level picker, whose result goes to
            // getTimeBack, and the half-day picker in showStartDialog.
            if (AllSchoolSetUtils.getLeaveTimes()) {
                try {
                    chooseDateUtil.initCustomTimePickerHH(chooseDateUtil.StringToDate("2000-01-01 00:00"),
                            chooseDateUtil.StringToDate("2100-01-01"), lvSTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                showStartDialog();
            }
            //结束时间
        } else if (id == R.id.lv_edtime) {
            timeType = 2;

            if (AllSchoolSetUtils.getLeaveTimes()) {
                try {
                    chooseDateUtil.initCustomTimePickerHH(chooseDateUtil.StringToDate("2000-01-01"),
                            chooseDateUtil.StringToDate("2100-01-01"), lvETime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                showStartDialog();
            }
        } else if (id == R.id.put_snd_true) {
            // The two toggles act as a radio pair: the selected states are kept opposite and
            // lveSchool records the choice.
            sndTrue.setSelected(true);
            sndFalse.setSelected(false);
            lveSchool = "是";
        } else if (id == R.id.put_snd_false) {
            sndTrue.setSelected(false);
            sndFalse.setSelected(true);
            lveSchool = "否";
        } else if (id == R.id.lve_sign_in) {
            //签字
            rxPermissions.request(Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                //写入签字
                                Intent intent = new Intent(InsLeaveWrittenActivity.this, UserSignatureActivity.class);
                                intent.putExtra("sign_img", signImgUri);
                                intent.putExtra("CodeState", 2001);
                                startActivityForResult(intent, 2001);
                            }
                        }
                    });

        } else if (id == R.id.lve_sign_in_img) {
            // Tapping the shown signature runs the same flow as the first signing, passing the
            // current signature address in again.
            rxPermissions.request(Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                //重新签字
                                Intent intent = new Intent(InsLeaveWrittenActivity.this, UserSignatureActivity.class);
                                intent.putExtra("sign_img", signImgUri);
                                intent.putExtra("CodeState", 2001);
                                startActivityForResult(intent, 2001);
                            }
                        }
                    });

        } else if(id == R.id.lve_sub_btn){
            // infoFilters both checks the form and fills applyInfo; nothing is sent when it
            // returns false.
            if (infoFilters()) {//判断提交的参数是否为空
                // Photos not yet uploaded are sent first; getUploadImg then continues the same
                // approver and submit branch with the addresses set.
                if (mImage.size() > 0 && imgUri == null) {
                    //请假原因图片  需要先上传再 提交
                    upPresent.getImgUpload("leave", mImage);
                } else {
                    //正常流程
                    if (isSelectUs) {//判断是否需要选择下一个审批人
                        // Marks that a submit is pending, so if getJiedianDialog has to refresh
                        // the preview, the response opens the dialog.
                        jieDianFirst = 1;
                        getJiedianDialog();
                    } else {
                        showWaitingDialog(InsLeaveWrittenActivity.this, "");
                        String leaveJson = GsonUtil.gsonToString(applyInfo);
                        //提交申请的方法
                        present.getLveApply(leaveJson);
                    }
                }
            }
        }
    }

    /*
    * 提交时判断是否需要选择下一个审批人
    * 有选择下一个审批人
    * */
    private void getJiedianDialog() {
        // Shows a single-choice list of next-node approvers; choosing one submits immediately.
        // With no candidates it requests the flow preview again, and the response reopens this
        // dialog because jieDianFirst is set.
        if (mu_list != null) {
            if (mu_list.size() > 0) {
                DialogAttrUtils.getSelectRadioDialog(this, "选择审批人",
                        mu_list, "", new SelectMenuRadioDialog.Builder.MenuClickListener() {
                            @Override
                            public void menuListener(String menuId, String name) {
                                Log.i("hhhhh", "xuanze:   " + name + "  " + menuId);
                                jiedianUsId = menuId;
                                jiedianUsName = name;
                                applyInfo.setUserId(menuId);
                                applyInfo.setUserName(name);

                                showWaitingDialog(InsLeaveWrittenActivity.this, "");
                                String leaveJson = GsonUtil.gsonToString(applyInfo);
                                present.getLveApply(leaveJson);
                            }

                            @Override
                            public void menuResetListener(String names, String supp_cont_ids) {
                                jiedianUsId = supp_cont_ids;
                                jiedianUsName = names;
                                applyInfo.setUserId(supp_cont_ids);
                                applyInfo.setUserName(names);
                            }
                        });
            } else {
                // An empty list triggers a new preview; getLiuchengYulan then calls back here only
                // if it finds candidates and jieDianFirst is still above 0.
                getLichengYulan();
            }
        }
    }

    private void showStartDialog() {
        //选择日期
        TimeSelectorSet.getInstance()
                .setActivity(InsLeaveWrittenActivity.this)
                .setTitle("选择时间")
                .setCancelTitle("取消")
                .setConfirmTitle("确定")
                .setCancelTextColor(Color.BLUE)
                .setConfirmTextColor(Color.RED)
                .setCycle(false)
                .setBlur(false)
                .setFiveSecondInterval(false)
                .setType(new boolean[]{true, false, false})
                .setTimeSelectCallBackSet(new TimeSelectCallBackSet() {

                    @Override
                    public void onChoose(String value, String type, long time) {
                        //点击事件
                        String showTime = value + " " + type;

                        // Start picks set the start fields and label; end picks store the end
                        // values even when no start exists yet, but then only warn and skip the
                        // label and the day count.
                        if (timeType == 1) {
                            stTime = value;
                            startAmOrPm = type;
                            lvSTime.setText(showTime);
                        } else {
                            edTime = value;
                            endAmOrPm = type;
                            if (stTime == null) {
                                showToast("请选择开始时间");
                                return;
                            }
                            lvETime.setText(showTime);
                        }
                        if (stTime != null && edTime != null) {
                            //计算天数

                            days = 0d;
                            // Day gap between start and end dates; a negative gap means the end
                            // comes before the start and yields 0 days with a warning.
                            long timeInterval = DateManagerUtils.getDateDays(stTime, edTime, "yyyy-MM-dd");
                            if (timeInterval < 0) {
                                days = 0d;
                                showToast("开始时间不能大于结束时间");
                            } else if (timeInterval == 0) {
                                // Same-day cases: 上午 to 上午 gives 0.5, 上午 to 下午 gives 1, 下午 to 下午
                                // gives 0.5, and 下午 to 上午 gives 0 with a warning.
                                if (startAmOrPm != null && endAmOrPm != null) {
                                    if (startAmOrPm.equals("上午")) {
                                        if (endAmOrPm.equals("上午")) {
                                            days = 0.5d;
                                        } else if (endAmOrPm.equals("下午")) {
                                            days = 1d;
                                        }
                                    } else {
                                        if (endAmOrPm.equals("上午")) {
                                            days = 0d;
                                            showToast("开始时间不能大于结束时间");
                                        } else if (endAmOrPm.equals("下午")) {
                                            days = 0.5d;
                                        }
                                    }
                                }
                            } else {
                                // Multi-day cases for a gap of 2: 上午 to 上午 gives 2.5, 上午 to 下午
                                // gives 3, 下午 to 上午 gives 2, and 下午 to 下午 gives 2.5.
                                if (startAmOrPm != null && endAmOrPm != null) {
                                    if (startAmOrPm.equals("上午")) {
                                        if (endAmOrPm.equals("上午")) {
                                            days = timeInterval + 0.5;
                                        } else if (endAmOrPm.equals("下午")) {
                                            days = timeInterval + 1d;
                                        }
                                    } else {
                                        if (endAmOrPm.equals("上午")) {
                                            days = timeInterval;
                                        } else if (endAmOrPm.equals("下午")) {
                                            days = timeInterval + 0.5;
                                        }
                                    }
                                }
                            }
                            // The new duration is shown and then sent in a fresh flow preview,
                            // because the approver nodes depend on leave_duration.
                            minHour.setText(String.valueOf(days));
                            getLichengYulan();//获取流程节点，判断是否需要选择。
                        }
                    }
                }).show();
    }

    private boolean infoFilters() {
        // All free-text fields are read here at submit time, not on change, so edits made right
        // before submitting are included.
        durationTime = minHour.getText().toString();
        legName = legalName.getText().toString();
        legPhone = legalPhone.getText().toString();
        lveReason = lvCause.getText().toString();
        conAddre = lvAddre.getText().toString();
        // The head-teacher phone is taken from the editable field, replacing the value the
        // leave-type response filled in.
        teacherPhone = lveTeaPhone.getText().toString();

        if (TextUtils.isEmpty(lveType)) {
            showToast("请选择请假类型");
            return false;
        }

        if (TextUtils.isEmpty(stTime)) {
            showToast("请选择开始时间");
            return false;
        }

        // Both branches check time order and the signature; only the branch where this setting is
        // off also requires a leave reason.
        if (AllSchoolSetUtils.getLeaveView()) {
            if (stTime != null && edTime != null) {
                // A negative value from getDateMsTimeSize means the end time comes before the
                // start time.
                long timeInterval = DateManagerUtils.getDateMsTimeSize(stTime, edTime, "yyyy-MM-dd HH:mm");
                if (timeInterval < 0) {
                    showToast("结束时间不得小于开始时间");
                    return false;
                }
            }

            if (TextUtils.isEmpty(signImgUri)) {
                showToast("请签字");
                return false;
            }

        } else {
            if (stTime != null && edTime != null) {
                long timeInterval = DateManagerUtils.getDateMsTimeSize(stTime, edTime, "yyyy-MM-dd HH:mm");
                if (timeInterval < 0) {
                    showToast("结束时间不得小于开始时间");
                    return false;
                }
            }
            if (TextUtils.isEmpty(lveReason)) {
                showToast("请填写请假事由");
                return false;
            }
            if (TextUtils.isEmpty(signImgUri)) {
                showToast("请签字");
                return false;
            }
        }
        // A missing end time is sent as an empty string rather than null.
        if (TextUtils.isEmpty(edTime)) {
            edTime = "";
        }
        // applyInfo is filled only after every check has passed, so a failed check leaves the
        // previous request body unchanged.
        applyInfo.setJstj(IsGeneration);
        applyInfo.setStudentNum(stuNums);
        applyInfo.setStudentName(studentName);
        applyInfo.setLeaveTypeId(lveTypeId);
        applyInfo.setLeaveTypeName(lveType);
        applyInfo.setLeaveStartTime(stTime);
        applyInfo.setLeaveEndTime(edTime);
        applyInfo.setStartAmOrPm(startAmOrPm);
        applyInfo.setEndAmOrPm(endAmOrPm);
        applyInfo.setLeaveDuration(durationTime);
        applyInfo.setLeaveSchool(lveSchool);
        applyInfo.setHeadmasterGuid(teacherId);
        applyInfo.setHeadmasterName(teacherName);
        applyInfo.setHeadmasterPhone(teacherPhone);
        applyInfo.setStudentGuardianName(legName);
        applyInfo.setStudentGuardianPhone(legPhone);
        applyInfo.setLeaveCause(lveReason);
        applyInfo.setStudentPhone(studentPhone);
        applyInfo.setStudentPlace(conAddre);
        applyInfo.setStudentImgUrl(signImgUri);
        return true;
    }


    /**
     * 弹出选择器
     */
    private OptionsPickerView pvCustomOptions;

    private void initCustomOptionPicker(TextView tv, String tit, final List<CardBean> menu_List) {//条件选择器初始化
        // options1 indexes menu_List, so the selected CardBean supplies both the id sent as
        // leaveTypeId and the label shown in the view.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                lveTypeId = menu_List.get(options1).getId();
                lveType = menu_List.get(options1).getPickerViewText();
                if (lveType != null) {
                    tv.setText(lveType);
                }

            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.lv_tv_red))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.lv_tv_red))//取消按钮文字颜色
                .setTitleText(tit)
                .build();
        // The picker displays each CardBean through its picker text, which is also what lveType
        // stores.
        pvCustomOptions.setPicker(menu_List);//添加数据源
        pvCustomOptions.show();
    }

    public void showGridPhoto(File img) {
        // Adds one file to the grid and redraws it; called once per accepted file in a gallery
        // result.
        adapter.setGridImagePath(img);
        adapter.notifyDataSetChanged();
    }

    //启动拍照 相册  ，选择图片
    private void startSelectPhoto() {
        // The picker opens only if every requested permission is granted; a denial does nothing.
        rxPermissions.request(Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            setPhoto();
                        }
                    }
                });
    }


    private void setPhoto() {
        // Caps the new selection by what is already attached: with 3 photos kept, up to 5 more can
        // be picked.
        int maxNum = 8;
        if (mImage.size() < 8) {
            maxNum = 8 - mImage.size() ;
        }

        // Picked or captured images come back to onActivityResult under REQUEST_CODE_CHOOSE;
        // captured photos are stored through the ContProvider authority.
        Matisse.from(InsLeaveWrittenActivity.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, ContProvider))
                .countable(true)
                .maxSelectable(maxNum)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_130))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Signature result: signature_img holds the server address used in the request, and
            // set_data a local file path decoded only for the preview.
            if (requestCode == 2001) {
                //签字返回结果
                signImgUri = data.getStringExtra("signature_img");
                String signImgPath = data.getStringExtra("set_data");
                Bitmap map = BitmapFactory.decodeFile(signImgPath);
                //显示已签字
                signIn.setVisibility(View.GONE);
                signImg.setVisibility(View.VISIBLE);
                signImg.setImageBitmap(map);
            }
        }
        // 选图片返回结果
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            list.clear();
            list.addAll(Matisse.obtainResult(data));

            listImg = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String picPath = BItmapRxPhotoTool.getFromMediaUri(InsLeaveWrittenActivity.this, getContentResolver(), list.get
                        (i));
                Log.i("hhh", "tu01:  " + list.get(i));
                Log.i("hhh", "tu02:  " + picPath);

                // A picked item is rejected when its path cannot be resolved, is empty, or points
                // to a file whose size formats as "0B", which also covers files that can no longer
                // be read.
                if (picPath == null || (picPath != null && picPath.equals("")) || (picPath != null && getAutoFileOrFilesSize(picPath).equals("0B"))) {
                    showToast("您选择的图片包含已删除图片，请重新选择");
                } else {
                    // Accepted files are shown in the grid right away and collected for appending
                    // to mImage.
                    compressedImageFile = new File(picPath);
                    showGridPhoto(compressedImageFile);
                    listImg.add(compressedImageFile);
                }
            }
            for (int i = 0; i < listImg.size(); i++) {
                if (!listImg.get(i).exists()) {
                    try {
                        listImg.get(i).createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // New files are appended, so earlier picks are kept alongside the new ones.
                mImage.add(listImg.get(i));
            }
            // The photo set changed, so any earlier upload no longer matches and the next submit
            // uploads again.
            imgUri = null;
            applyInfo.setLeavePicUrl(null);
        }
    }

    public static String getAutoFileOrFilesSize(String filePath) {
        // Sums a directory recursively or measures a single file, then formats the byte count; any
        // exception leaves the size 0, which formats as "0B".
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize);
    }


    private static long getFileSizes(File f) throws Exception {//取得文件夹大小
        // listFiles returns null for an unreadable directory; the resulting exception reaches the
        // caller's catch, which then reports 0.
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    private static long getFileSize(File f) throws Exception {//取得文件大小
        // Uses FileInputStream.available() as the size; a missing path gets an empty file created
        // there and counts as 0.
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    private static String FormetFileSize(long fileS) {//转换文件大小
        // Picks the largest unit below the size: 500 gives "500.00B", 1536 gives "1.50KB" and
        // 3145728 gives "3.00MB"; only 0 gives "0B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            return "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /*提交   上传图片*/
    @Override
    public void getUploadImg(String json) {
        // Starts from null so the addresses returned now replace any earlier ones, joined with
        // commas, for example "u1,u2".
        imgUri = null;
        InsUploadImgInfo imgInfo = GsonUtil.GsonToBean(json, InsUploadImgInfo.class);
        if (imgInfo != null && imgInfo.getResult() != null) {
            if (imgInfo.getResult() != null && imgInfo.getResult().size() > 0) {
                for (int i = 0; i < imgInfo.getResult().size(); i++) {
                    String imgNext = imgInfo.getResult().get(i);
                    if (imgUri == null) {
                        imgUri = imgNext;
                    } else {
                        imgUri += "," + imgNext;
                    }
                }
                // After the addresses are set, the same approver-or-submit branch runs as for a
                // submit without photos; an empty result stops the flow silently.
                applyInfo.setLeavePicUrl(imgUri);

                //正常流程
                if (isSelectUs) {
                    jieDianFirst = 1;
                    getJiedianDialog();
                } else {
                    showWaitingDialog(InsLeaveWrittenActivity.this, "");
                    String leaveJson = GsonUtil.gsonToString(applyInfo);
                    present.getLveApply(leaveJson);
                }
            }
        }
    }

    @Override
    public void getUploadImgFail(String thr) {
        // Hides any waiting dialog and shows the error; the photos stay pending and imgUri stays
        // null for the next submit.
        hideWaitingDialog();
        showToast(thr);
    }

    @Override
    public void getLeavePro(String json) {
        // The same JSON is parsed as both response shapes; whichever shape matches fills the
        // teacher fields and cardList, and if both match, both append leave types.
        InsLeaveProInfo info = GsonUtil.GsonToBean(json, InsLeaveProInfo.class);
        if (info != null && info.getResult() != null) {
            proInfo = info;
            getMenuData(info);
        }
        InsLeaveApplicationTypeInfo typeInfo = GsonUtil.GsonToBean(json, InsLeaveApplicationTypeInfo.class);
        if (typeInfo != null) {
            if (typeInfo.getResult() != null && typeInfo.getResult().size() > 0) {
                if (typeInfo.getResult().get(0) != null && typeInfo.getResult().get(0).getLeaveTypeList() != null) {
                    if (typeInfo.getResult().get(0).getLeaveTypeList().size() > 0) {
                        aplTypeInfo = typeInfo;
                        getApplyTypeMenuData(typeInfo);
                    }
                }
            }
        }
    }

    @Override
    public void getLeaveProFail(String e) {

        // Only a message is shown; cardList stays as it was, so tapping the type field asks again
        // when it is empty.
        showToast(e);
    }

    @Override
    public void getLeaveNotCountTime(String time) {

        // Only a "200" status updates the threshold: the result is divided by 60 and truncated, so
        // 200 gives 3 and 240 gives 4 whole hours.
        LeaveNotCountTimeInfo ncInfo = GsonUtil.GsonToBean(time, LeaveNotCountTimeInfo.class);
        if (ncInfo != null) {
            if (ncInfo.getStatus() != null && ncInfo.getStatus().equals("200")) {
                notCountTime = (int) (ncInfo.getResult() / 60);
            }
        }
    }

    /**
     * On failure the threshold keeps its previous value, which is 3 unless a former response
     * changed it.
     */
    @Override
    public void getLeaveNotCountTimeFail(String e) {

    }

    @Override
    public void getPageData(String json) {
        // Each prefilled value overwrites its field only when non-empty, so empty server values
        // never clear what is already there.
        InsLeavePageData pageData = GsonUtil.GsonToBean(json, InsLeavePageData.class);
        if (pageData != null) {
            if (pageData.getResult() != null) {
                if (legalName != null && !TextUtils.isEmpty(pageData.getResult().getStudentGuardianName())) {
                    legalName.setText(pageData.getResult().getStudentGuardianName());
                }

                if (legalPhone != null && !TextUtils.isEmpty(pageData.getResult().getStudentGuardianPhone())) {
                    legalPhone.setText(pageData.getResult().getStudentGuardianPhone());
                }
                if (lvCause != null && !TextUtils.isEmpty(pageData.getResult().getLeaveCause())) {
                    lvCause.setText(pageData.getResult().getLeaveCause());
                }
                if (lvAddre != null && !TextUtils.isEmpty(pageData.getResult().getStudentPlace())) {
                    lvAddre.setText(pageData.getResult().getStudentPlace());
                }
            }

        }
    }

    @Override
    public void getLiuchengYulan(String json) {
        //     获取流程节点，判断是否需要选择。
        isSelectUs = false;
        LiuchengYulan liuchengYulan = GsonUtil.GsonToBean(json, LiuchengYulan.class);
        List<LiuchengYulan.ResultBean> listYulan = new ArrayList<>();
        if (liuchengYulan != null) {
            // The node after currentNode supplies the approvers: data 0 reads result index 1, and
            // the list must hold more than currentNode + 1 entries.
            currentNode = liuchengYulan.getData();
            mu_list.clear();
            if (liuchengYulan.getResult() != null) {
                if (liuchengYulan.getResult().size() > 0 && liuchengYulan.getResult().size() > (currentNode + 1)) {
                    if (liuchengYulan.getResult().get((currentNode + 1)) != null &&
                            liuchengYulan.getResult().get((currentNode + 1)).getUser() != null) {

                        if (liuchengYulan.getResult().get((currentNode + 1)).getUser().size() > 0) {
                            List<LiuchengYulan.ResultBean.UserBean> list = liuchengYulan.getResult().get((currentNode + 1)).getUser();
                            for (int i = 0; i < list.size(); i++) {
                                // Each candidate becomes an unselected menu entry keyed by user id
                                // and showing the user name.
                                MenuTitleInfo menuTitleInfo = new MenuTitleInfo(list.get(i).getId(), list.get(i).getUserName(), false);
                                mu_list.add(menuTitleInfo);
                            }
                            /*获取到人员，手动选择*/
                            isSelectUs = true;
                            // The dialog opens only when a submit is waiting; plain time changes
                            // just refresh the candidates.
                            if (mu_list != null && mu_list.size() > 0 && jieDianFirst > 0) {
                                getJiedianDialog();
                            }
                        }
                    }
                }
            }
        }
        // Always reset after a response, so a later preview triggered by a time change does not
        // reopen the dialog.
        jieDianFirst = 0;
    }

    @Override
    public void getLiuchenglanFail(String e) {
        // A failed preview drops the approver step, so the next submit goes straight to
        // getLveApply.
        isSelectUs = false;
    }

    @Override
    public void getLveApply(String json) {
        // The waiting dialog is hidden for any response; a status other than "200" shows nothing
        // further and keeps the screen open.
        hideWaitingDialog();
        ResponseData rData = GsonUtil.GsonToBean(json, ResponseData.class);
        if (rData != null) {
            if (rData.getStatus() != null && rData.getStatus().equals("200")) {
                showToast(rData.getMessage());
                // On success, listeners get an InsLeaveApplyEvent, the embedded mini-program gets
                // the status when one is running, and the app returns to the main screen with
                // CLEAR_TOP before this screen closes.
                EventBus.getDefault().post(new InsLeaveApplyEvent(true));

                JSONObject dataObject = new JSONObject();
                try {
                    dataObject.put("app_sub_status", rData.getStatus());
                    if (AppCost.uniMP != null) {
                        AppCost.uniMP.sendUniMPEvent("studentManager", dataObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ARouter.getInstance().build("/lib_base_main/MainNetActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
                finish();
            }
        }
    }

    @Override
    public void getLveApplyFail(String e) {
        hideWaitingDialog();
        showToast(e);
    }

    @Override
    public void getTimeBack(String time) {

        // Minute-level picker result: the shared timeType decides whether the value becomes the
        // start or the end time.
        if (timeType == 1) {
            stTime = time;
        } else {
            edTime = time;
        }
        // An end picked before any start is still stored, but no duration is computed until a
        // start exists.
        if (stTime == null) {
            showToast("请选择开始时间");
        }

        if (stTime != null && edTime != null) {
            //计算多少天
            days = 0;
            // 计算月 天 小时 分钟
            long timeIntervalMinute = DateManagerUtils.getDateMsTimeSize(stTime, edTime, "yyyy-MM-dd HH:mm");
            Log.i("hhhhh", "时间间隔-分   " + timeIntervalMinute);

            // A negative interval shows 0 days and still refreshes the flow preview with that
            // duration.
            if (timeIntervalMinute < 0) {
                showToast("结束时间不得小于开始时间");
                minHour.setText(String.valueOf(days));
                getLichengYulan();//获取流程节点，判断是否需要选择。
            } else {

                // Integer division happens before the float conversion, so hourAll is whole: 1570
                // minutes gives hourAll 26, minuteAvg 10 and dayAvg 2.
                float hourAll = timeIntervalMinute / 60;   //整小时
                int minuteAvg = Math.toIntExact(timeIntervalMinute % 60);          //分钟
                float dayAvg = hourAll % 24;              //不足一天的小时
                Log.i("hhhhh", "间隔小时 小时取余-分钟  " + hourAll + "   " + minuteAvg);
                Log.i("hhhhh", "小时整除24  取余-小时  " + dayAvg);

                //不超过不计时长（默认3小时）时，天数为0
                double hour_Not_Time = notCountTime;
                // Short leaves count as zero days: with the threshold 3, 150 minutes (2 h) and
                // exactly 180 minutes give 0, while 190 minutes goes on to the rounding.
                if (hourAll < hour_Not_Time || (hourAll == hour_Not_Time && minuteAvg == 0)) {
                    days = 0;
                    minHour.setText(String.valueOf(0.));
                    getLichengYulan();//获取流程节点，判断是否需要选择。
                    return;
                }
                long timeInterval = DateManagerUtils.getDateDays(stTime, edTime, "yyyy-MM-dd HH:mm");

                // The leftover below a full day is rounded: more than 0 and up to 12 h adds 0.5
                // (26h10m adds 0.5), over 12 h adds 1 (37 h adds 1), and exactly whole days add
                // nothing (48 h).
                if ((dayAvg > 0 || (dayAvg == 0 && minuteAvg > 0)) &&
                        (dayAvg < 12 || (dayAvg == 12 && minuteAvg == 0))) {     //加半天
                    days = timeInterval + 0.5;
                } else if ((dayAvg == 12 && minuteAvg > 0) || (dayAvg > 12 && dayAvg < 24)) {   //加一天
                    days = timeInterval + 1;
                } else {
                    days = timeInterval;
                }
                // The rounded days go into the duration field and into a new flow preview,
                // matching the half-day picker path.
                minHour.setText(String.valueOf(days));
                getLichengYulan();//获取流程节点，判断是否需要选择。
            }
        }
    }
}
