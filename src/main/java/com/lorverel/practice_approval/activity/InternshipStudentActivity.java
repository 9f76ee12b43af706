/*
 * Lets a user mark, for each student of a class, whether they join an internship. The choices are
 * either returned to the caller or submitted as an edit of an existing plan class. Startup reads
 * the intent extras and then asks the presenter for the non-participation reasons. Only the reason
 * callback, or its failure, triggers the student request, so reason options and class targets
 * exist before rows appear. Rows live in list, which the adapter shows and this activity changes
 * through adapter callbacks. Photos picked for one row are uploaded through UploadImgPresent, and
 * the returned addresses are appended to the row held in itemPos.
 */
package com.lorverel.practice_approval.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.adapter.PicPublishGridAdapter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.bean.StuGoTuClassInfo;
import com.example.lib_base_attr.bean.UploadImgInfo;
import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.dialog.MultilevelClassDialog;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.present.UploadImgPresent;
import com.example.lib_base_attr.utils.BItmapRxPhotoTool;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.example.lib_base_attr.utils.ProjectPamUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.gson.Gson;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.PostInternshipStuAdapter;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.lorverel.practice_approval.bean.InternshipStudentAddInfo;
import com.lorverel.practice_approval.bean.InternshipStudentEditInfo;
import com.lorverel.practice_approval.bean.InternshipStudentInfo;
import com.lorverel.practice_approval.call.InternshipStudentCall;
import com.lorverel.practice_approval.eventbean.InternshipApvRefresh;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lorverel.practice_approval.present.InternshipStudentPresent;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * @classes 实习申报  编辑学生
 *
 */
public class InternshipStudentActivity extends BaseActivityJV implements InternshipStudentCall, UploadImgCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.stu_recycler)
    RecyclerView recycler;

    @BindView(R2.id.stu_add_all)
    TextView addAll;

    /**
     * Shows list. Its widget callbacks, wired in initLayoutView, are the only path by which rows
     * change joined state, reason, class remark or images.
     */
    private PostInternshipStuAdapter adapter;
    private LinearLayoutManager layoutManager;
    private InternshipStudentPresent present;
    private String viewTitle = "选择学生";
    /**
     * Holds the "student_type" extra. "student_add" selects the add flow, which returns the result
     * to the caller. Any other value, or null, selects the edit flow, which submits to the server.
     */
    private String studentType = null;
    /**
     * Dictionary code sent with dptId on every reason request.
     */
    private String dictCode = "sx_nojoin_type";
    private String xn = null;  //学年
    private String xq = null;    //学期
    private int sxType = 0;   //实习类型

    @BindView(R2.id.none_data)
    NoneDataView ndv;

    private String planId = null;
    private String classId = null;
    private String dptId = null;
    /**
     * Parsed reason response. It supplies both the reason options (the cause list) and the
     * major/class tree used by the class-choice dialog.
     */
    private StuGoTuClassInfo classChoiceInfo;
    /**
     * Set only in the edit flow. It supplies planId and classId, and edit-mode submission happens
     * only while it is non-null.
     */
    private InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean classInfo;
    /**
     * Joined-student count computed during getClassAdd and reused in the result intent and in the
     * refresh event.
     */
    private int selectNum = 0;

    private OptionsPickerView pvCustomOptions;

    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;
    /**
     * Label text for the confirm view, rewritten as "确定  (joined / total)" whenever the counts
     * change.
     */
    private String total_num = "确定";
    private TextView totalTV;
    /**
     * True means the next tap on the select-all view clears every student; false means it joins
     * them. OnChooseClick also recomputes it from the rows after each per-row toggle.
     */
    private boolean selectStuAll = true;
    /**
     * Student rows, replaced wholesale by getStudent. A non-empty list also means the student
     * request has already run, so later reason responses do not repeat it.
     */
    private List<InternshipStudentInfo.ResultBean> list = new ArrayList<>();
    /**
     * Cached reason options. When this is non-empty, the reason picker opens without a network
     * request.
     */
    private List<CardBean> cardList = new ArrayList<>();
    /**
     * Together with reasonPos, marks a row waiting for a reason picker. A non-null reasonTv tells
     * getReason to open the picker once the options arrive.
     */
    private TextView reasonTv = null;
    private int reasonPos;
    /**
     * Rebuilt on every submit. In the add flow it is handed back to the caller as a Serializable
     * extra, so it must stay a serializable list such as ArrayList.
     */
    private List<InternshipStudentAddInfo> stuList = new ArrayList<>();
    private RxPermissions rxPermissions;
    private String ContProvider = null;
    /**
     * Used only to delay the empty-view retry; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    //相册选择
    private PicPublishGridAdapter adapterImg;
    private File compressedImageFile;
    private Bitmap bitmap;
    private byte[] byteArray;
    private byte[] img;

    private MultipartBody.Part part;
    private UploadImgPresent imgPresent;
    /**
     * Row whose images are being picked. OnChooseImg sets it, and it is read again when the picker
     * and then the upload return, so it must not change in between.
     */
    private int itemPos = 0;
    private int rowPicNums = 4, maxPicNums = 9;
    /**
     * Request code that ties the Matisse picker result to onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE = 101;


    /**
     * Content URIs returned by the last picker session; cleared on each result.
     */
    List<Uri> urilist = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();
    List<File> mImage = new ArrayList<>();
    /**
     * Files from the last picker result that passed the path and size check. This is the list that
     * gets uploaded.
     */
    private List<File> listImg;  //执行上传的图片集合


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_internship_student;
    }

    /**
     * Order matters here. The presenters and totalTV must exist before any callback arrives. The
     * intent extras must be read before the title is set and before the reason request uses dptId.
     * The adapter must be built before getReqInfo, whose callbacks feed it.
     */
    @Override
    protected void initView() {
        urlBase = baseAddre.getBaseUri();
        present = new InternshipStudentPresent(this);
        imgPresent = new UploadImgPresent(this);
        totalTV = findViewById(R.id.stu_add_num_tv);
        initTools();
        initPassVaule();
        initActionBar();
        initLayoutView();
        getReqInfo();
        totalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getClassAdd();
            }
        });

    }


    /**
     * Prepares the permission requester used before opening the picker, and the provider authority
     * Matisse needs to store camera captures.
     */
    private void initTools() {
        //相册选择  照相机权限
        rxPermissions = new RxPermissions(this);
        //兼容provider权限问题
        ContProvider = new ProjectPamUtils().getConProvide(this);
    }

    /**
     * Validates every row and builds stuList in one pass. The first non-joined student without a
     * reason, or with a remark of "-1", stops the pass with a toast and nothing is sent. Joined
     * rows are counted into selectNum. Example: three students, two joined and one not joined with
     * a reason and remark "x", give selectNum 2 and three entries in stuList. Does nothing when
     * list is empty.
     */
    private void getClassAdd() {
        if (list != null && list.size() > 0) {
            // Cleared and recounted so that repeated taps do not pile up entries or counts.
            stuList.clear();
            showWaitingDialog(this, "");
            selectNum = 0;
            for (int i = 0; i < list.size(); i++) {
                String reason = list.get(i).getReason();
                if (list.get(i).getJoined() == 0) {
                    if (TextUtils.isEmpty(reason)) {
                        showToast("请设置 " + list.get(i).getStudentName() + " 不参加实习原因");
                        hideWaitingDialog();
                        return;
                    } else {
                        if (!TextUtils.isEmpty(list.get(i).getRemark()) && list.get(i).getRemark().equals("-1")) {
                            showToast("请选择 " + list.get(i).getStudentName() + " 班级");
                            hideWaitingDialog();
                            return;
                        }
                    }
                } else {
                    selectNum = selectNum + 1;
                }
                Log.i("hhh", "pppppppp   " + list.get(i).getId());
                InternshipStudentAddInfo addInfo = new InternshipStudentAddInfo(
                        list.get(i).getId(),   //学生id
                        list.get(i).getPlanId(),    //计划ID
                        list.get(i).getStudentNo(),   //学生编号
                        list.get(i).getClassId(),   //班级id
                        list.get(i).getStudentName(),   //姓名
                        list.get(i).getId(),   //学生ID             冗余
                        list.get(i).getJoined(),   //状态 0不参加 1参加
                        list.get(i).getWarningItem(),   //预警编号
                        list.get(i).getRemark());   //备注信息
                stuList.add(addInfo);
            }
            // The add flow returns the data to the caller. The edit flow serialises a lighter
            // per-student record and sends it through the presenter.
            if (studentType != null && studentType.equals("student_add")) {
                getStuBack();
            } else {
                if (classInfo != null) {
                    List<InternshipStudentEditInfo> editInfoList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        String img = null;
                        // Image addresses are sent only for non-joined students. A row holding
                        // URIs a and b sends "a,b", and joined rows send null images.
                        if (list.get(i).getJoined() == 0 && list.get(i).getImageUri() != null && list.get(i).getImageUri().size() > 0) {
                            for (int j = 0; j < list.get(i).getImageUri().size(); j++) {
                                String uri = list.get(i).getImageUri().get(j);
                                if (img == null) {
                                    img = uri;
                                } else {
                                    img = img + "," + uri;
                                }
                            }
                        }
                        InternshipStudentEditInfo info = new InternshipStudentEditInfo(
                                list.get(i).getReason(),
                                list.get(i).getJoined(),
                                list.get(i).getId(),
                                list.get(i).getRemark(),
                                img);
                        editInfoList.add(info);
                    }
                    // Gson turns the edit list into a JSON array string, which is the only form
                    // setClassEdit receives.
                    Gson gson = new Gson();
                    String json = gson.toJson(editInfoList);
                    present.setClassEdit(json);
                }
            }
        }
    }

    /**
     * Closes the dialog opened in getClassAdd, then returns the joined count and all rows, joined
     * or not, as RESULT_OK and finishes.
     */
    private void getStuBack() {
        hideWaitingDialog();
        Intent back = new Intent();
        back.putExtra("student_num", selectNum);       //选中学生人数
        back.putExtra("student_info", (Serializable) stuList);    //选中学生信息
        setResult(Activity.RESULT_OK, back);
        finish();
    }

    /**
     * Reads the flow selector and the term and type filters. In the edit flow, planId and classId
     * come from the serialized class info via String.valueOf. The add flow takes class_id directly
     * and leaves planId null.
     */
    private void initPassVaule() {
        if (getIntent() != null) {
            studentType = getIntent().getStringExtra("student_type");  //学生类型   实习添加学生   实习编辑
            xn = getIntent().getStringExtra("xn");
            xq = getIntent().getStringExtra("xq");
            sxType = getIntent().getIntExtra("sxType", 0);
            dptId = getIntent().getStringExtra("dpt_id");
            if (studentType != null && studentType.equals("student_add")) {
                viewTitle = "选择学生";
                classId = getIntent().getStringExtra("class_id");
            } else {
                viewTitle = "编辑学生";
                classInfo = (InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean) getIntent().getSerializableExtra("class_info");
                if (classInfo != null) {
                    planId = String.valueOf(classInfo.getPlanId());
                    classId = String.valueOf(classInfo.getClassId());
                }
            }
        }
    }

    //标题栏设置
    private void initActionBar() {
        // Skipped when the bound view is absent. The left icon finishes the screen without setting
        // a result.
        if (actionBar != null) {
            actionBar.setContext(this);   //设置上下文
            actionBar.setStatusBar(true);  //设置状态栏
            actionBar.setTitle(viewTitle);      //设置标题
            actionBar.setTitleColor(R.color.text_font_white);   //设置标题颜色  资源Id
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);    //设置标题背景色   颜色资源Id
            actionBar.setStatusLine(true);          //设置栏分割线
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);     //状态栏左侧图片
            actionBar.setOnClickLeftIcon(this);   //左侧图片点击效果
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }


    /**
     * Select-all toggle. Clearing sets every row to not joined. Joining changes only rows with
     * neither reason nor remark, and the label counts just those rows. Example: five rows, two of
     * them with a reason, read "确定  (3 / 5)" after joining. The flag flips at the end, so the next
     * tap does the opposite.
     */
    @OnClick({R2.id.stu_add_all})
    public void setOnClick(View v) {
        if (R.id.stu_add_all == v.getId()) {
            if (selectStuAll) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setJoined(0);
                    }
                }
                addAll.setSelected(false);
                total_num = "确定  (0 / " + list.size() + ")";
            } else {
                int unJoinNum = 0;  //设置了理由或备注的学生不设置状态
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i).getReason())) {
                            if (TextUtils.isEmpty(list.get(i).getRemark())) {
                                list.get(i).setJoined(1);
                                unJoinNum = unJoinNum + 1;
                            }
                        }
                    }
                }
                addAll.setSelected(true);
                total_num = "确定  (" + unJoinNum + " / " + list.size() + ")";
            }
            selectStuAll = !selectStuAll;
            adapter.notifyDataSetChanged();
            totalTV.setText(total_num);
        }
    }

    /**
     * Starts the load chain. The reason response triggers the student request, and the student
     * callbacks close this dialog.
     */
    private void getReqInfo() {   //请求不参加实习原因
        showWaitingDialog(this, "");
        present.getReason(dictCode, dptId);
    }


    /**
     * Builds the list and wires the four row callbacks, which change list in place.
     */
    private void initLayoutView() {
        adapter = new PostInternshipStuAdapter(this, urlBase);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnWidgetSetListener(new PostInternshipStuAdapter.OnWidgetSetListener() {
            @Override
            public void OnChooseClick(int pos, String state) {
                KeyboardToolUtils.hideInput(InternshipStudentActivity.this);
                selectStuAll = true;
                if (list != null && list.size() > 0) {
                    int joinedNum = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getJoined() == 1) {
                            joinedNum = joinedNum + 1;
                        } else {
                            selectStuAll = false;
                        }
                    }
                    total_num = "确定  (" + joinedNum + " / " + list.size() + ")";
                    totalTV.setText(total_num);
                    addAll.setSelected(selectStuAll);
                }
            }

            // Clears any pending picker target first. With cached options, the picker opens at
            // once. Otherwise the row is remembered and the reasons are requested again, and
            // getReason opens the picker when they arrive.
            @Override
            public void OnReasonClick(TextView reasonTV, int tag_pos, String title) {
                KeyboardToolUtils.hideInput(InternshipStudentActivity.this);  //隐藏软键盘
                reasonTv = null;
                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(reasonTV, tag_pos, cardList);  //第二次之后以缓存的方式给予数据显示
                } else {
                    showWaitingDialog(InternshipStudentActivity.this, "");
                    reasonPos = tag_pos;
                    reasonTv = reasonTV;
                    present.getReason(dictCode, dptId);
                }
            }

            // Opens only after the reason response has been parsed. The chosen class id is stored
            // as the row's remark and shown in the row's text.
            @Override
            public void OnChoiceClassClick(TextView classTV, int item_pos, String tag_pos) {
                if (classChoiceInfo != null && classChoiceInfo.getResult() != null) {
                    DialogAttrUtils.getToClassDailog(InternshipStudentActivity.this, classChoiceInfo.getResult().getZyandClassList(), new MultilevelClassDialog.Builder.MenuClickListener() {
                        @Override
                        public void menuListener(int majorPos, String majorName, String classId) {
                            list.get(item_pos).setRemark(classId);
                            classTV.setText(classId);
                        }
                    });
                }
            }

            // Records the row before the permission prompt, because the picker result and the
            // upload callback have no other way to know which row they belong to.
            @Override
            public void OnChooseImg(int item_pos, int itemAdapPos) {   //相册选择
                Log.i("hhhhhh","item_pos  "+item_pos);
                itemPos = item_pos;
                startSelectPhoto();
            }
        });
    }

    /**
     * Single-level picker over menuList. A selection writes the option id into the row's reason
     * and its text into reasonName. It also clears the remark, so an earlier class or destination
     * is not kept.
     */
    private void initCustomOptionPicker(TextView reasonTV, int pos, List<CardBean> menuList) {//条件选择器初始化
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String optionStr = menuList.get(options1).getPickerViewText();
                if (optionStr != null) {
                    Log.i("kkkkk", "oooooooooooooo  " + menuList.get(options1).getId());
                    // An id containing "-1" puts the row into class-choice mode, with focus off
                    // and a hint to choose a class. Any other id expects a typed destination.
                    if (menuList.get(options1).getId() != null && menuList.get(options1).getId().contains("-1")) {
                        list.get(pos).setFocus(false);
                        list.get(pos).setMakeForHint("请选择班级");
                    } else {
                        list.get(pos).setFocus(true);
                        list.get(pos).setMakeForHint("请填写去向");
                    }
                    list.get(pos).setRemark("");
                    list.get(pos).setReason(menuList.get(options1).getId());
                    list.get(pos).setReasonName(optionStr);    //不参加实习原因名称
                    reasonTV.setText(optionStr);  //显示
                    adapter.notifyDataSetChanged();
                }
            }
        }).setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))
                .build();
        pvCustomOptions.setPicker(menuList);
        pvCustomOptions.show();
    }

    /**
     * The picker opens only when all three permissions are granted; a refusal does nothing
     * visible.
     */
    private void startSelectPhoto() {    //相册选择
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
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
        // Remaining slots are maxPicNums minus pictures already attached; for example, 3 attached
        // leaves 6 selectable. The limit is reduced while fewer than maxPicNums are attached; a row
        // that already holds maxPicNums does not open the picker.
        int maxPicNum = maxPicNums;
        // When no rows are loaded, or the row has no images yet, the full maxPicNums limit
        // applies.
        if (list != null && list.size() > 0) {
            if (list.get(itemPos) != null) {
                if (list.get(itemPos).getImageUri() != null) {
                    if (list.get(itemPos).getImageUri().size() < maxPicNums) {
                        maxPicNum = maxPicNums - list.get(itemPos).getImageUri().size();
                    } else {
                        showToast("最多只能添加 " + maxPicNums + " 张图片");
                        return;
                    }
                }
            }
        }

        // Camera captures are stored through the ContProvider authority set in initTools.
        Matisse.from(InternshipStudentActivity.this)
                .choose(MimeType.ofImage())//仅选择图片
                .capture(true) //允许拍照
                .captureStrategy(new CaptureStrategy(true, ContProvider))
                .countable(true)//有序选择图片 123456...
                .maxSelectable(maxPicNum)//最大选择数量
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_130))//图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//图像选择和预览活动所需的方向
                .thumbnailScale(0.85f)//缩放比例
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE);//REQUEST_CODE_CHOOSE请求码
    }

    /**
     * Handles only a successful picker result. Each URI is resolved to a file path. Entries with
     * no path, or whose size formats as "0B", are dropped with a toast, and the remaining files
     * are uploaded under the "leave" type.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            urilist.clear();
            urilist.addAll(Matisse.obtainResult(data));
            listImg = new ArrayList<>();
            for (int i = 0; i < urilist.size(); i++) {
                String path = BItmapRxPhotoTool.getFromMediaUri(this, getContentResolver(), urilist.get(i));
                Log.i("hhh", "选择的图片  " + path);     //可以用于查看所选图片是否被删除
                if (path != null && !path.equals("") && !getAutoFileOrFilesSize(path).equals("0B")) {
                    compressedImageFile = new File(path);
                    listImg.add(compressedImageFile);
                } else {
                    showToast("您选择的图片包含已删除图片，请重新选择");
                }
            }
            // Any file in listImg that does not exist is created empty before the upload; creation
            // errors are only printed.
            for (int i = 0; i < listImg.size(); i++) {
                if (!listImg.get(i).exists()) {
                    try {
                        listImg.get(i).createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            showWaitingDialog(this, "");
            imgPresent.getImgUpload("leave", listImg);

        }
    }

    /**
     * 自动选择获取文件的大小
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        // Sums a directory recursively or measures a single file, then formats the total. Any
        // exception leaves the size at 0, which formats as "0B".
        File file = new File(filePath);
        long size = 0;
        try {
            if (file.isDirectory()) {
                size = getFileSizes(file);
            } else {
                size = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(size);
    }

    /**
     * 获取文件大小
     */
    private static long getFileSizes(File f) throws Exception {
        // The recursion adds nested directory totals to the sizes of plain files.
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

    /**
     * 获取文件大小
     */
    private static long getFileSize(File file) throws Exception {
        // Measures the file with FileInputStream.available() and closes the stream through
        // try-with-resources. A missing path is created as an empty file and reported as 0.
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }


    // 转换文件大小
    private static String FormetFileSize(long fileS) {
        // Picks the largest unit the size reaches, dividing by 1024 per step and printing two
        // decimals: 500 gives "500.00B", 1536 gives "1.50KB" and 2621440 gives "2.50MB". Zero
        // returns "0B" directly, which is the value onActivityResult tests for.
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


    /**
     * Shows the empty view. Its retry reruns the whole load chain after 200 ms through handler.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hint = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo();
                        }
                    }, 200);
                }
            });
        }
    }


    /**
     * The add flow asks for candidate students by type, class and term. The edit flow asks for the
     * class's students within the plan.
     */
    private void reqStudentInfo() {
        if (studentType != null && studentType.equals("student_add")) {
            present.getStudentsAdd(sxType, classId, xn, xq);
        } else {
            Log.i("kkkkk", "实习编辑的学生信息   " + classId + "  " + planId + "  " + sxType + " " + xn + "   " + xq);
            present.getStudents(classId, planId, xn, xq);
        }
    }


    /**
     * Parses the reason response and keeps as picker options only the causes whose description is
     * non-null. If a row is waiting for the picker, the dialog closes and the picker opens.
     * Students are requested only while none are loaded, so a reason refresh from a row does not
     * reload the list.
     */
    @Override
    public void getReason(String info) {  //不参加实习原因回调（所有code类型备注选项）
        classChoiceInfo = GsonUtil.GsonToBean(info, StuGoTuClassInfo.class);
        cardList.clear();
        if (classChoiceInfo != null && classChoiceInfo.getResult() != null && classChoiceInfo.getResult().getCauseList() != null && classChoiceInfo.getResult().getCauseList().size() > 0) {
            for (int i = 0; i < classChoiceInfo.getResult().getCauseList().size(); i++) {
                if (classChoiceInfo.getResult().getCauseList().get(i).getDescription() != null)
                    cardList.add(new CardBean(classChoiceInfo.getResult().getCauseList().get(i).getValue(),
                            classChoiceInfo.getResult().getCauseList().get(i).getText(),
                            classChoiceInfo.getResult().getCauseList().get(i).getDescription()));  //实习备注选项(不参加实习原因)
            }
            if (reasonTv != null) {    //走第一次直接显示的时候
                hideWaitingDialog();
                if (cardList != null && cardList.size() > 0)
                    initCustomOptionPicker(reasonTv, reasonPos, cardList);
            }
        } else if (reasonTv != null) {
            hideWaitingDialog();
        }
        if (list == null || list.size() == 0)
            reqStudentInfo();
    }

    /**
     * Still loads students when none are loaded, so rows appear without reason options; otherwise
     * only the dialog closes. The cache is emptied so the next reason tap requests again.
     */
    @Override
    public void getReasonFail(String msg) {
        if (list == null || list.size() == 0)
            reqStudentInfo();
        else
            hideWaitingDialog();
        cardList.clear();
        showToast(msg);
    }

    /**
     * Replaces list and counts joined rows into the label. It clears the select-all flag when any
     * row is not joined. It also splits each stored picture string on commas into the row's image
     * list, so "a,b" becomes [a, b].
     */
    @Override
    public void getStudent(String info) {  //获取班级中所有学生
        hideWaitingDialog();
        InternshipStudentInfo studentInfo = GsonUtil.GsonToBean(info, InternshipStudentInfo.class);
        if (studentInfo != null && studentInfo.getResult() != null) {
            list = studentInfo.getResult();
            if (list != null && list.size() > 0) {
                int selectedNum = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getJoined() == 1) {
                        selectedNum = selectedNum + 1;
                    } else {
                        selectStuAll = false;
                    }

                    if (!TextUtils.isEmpty(list.get(i).getNoSxPicture())) {
                        String img = list.get(i).getNoSxPicture();
                        String[] split = img.split(",");
                        List<String> stringList = Arrays.asList(split);
                        // Copied into an ArrayList because Arrays.asList has a fixed size, and
                        // getUploadImg later appends to this list.
                        ArrayList<String> selectImg = new ArrayList<>(stringList);
                        list.get(i).setImageUri(selectImg);
                    }
                }
                total_num = "确定  (" + selectedNum + " / " + list.size() + ")";
                totalTV.setText(total_num);
                addAll.setSelected(selectStuAll);
            }
            // The adapter receives the options as well. This also runs when list is empty, in
            // which case no empty view is shown.
            adapter.setStuData(list, cardList);
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
        } else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getStudentFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
        adapter.getNoneData();
        noneDataView();
    }

    /**
     * Only a status string of "200" shows the message, posts a refresh event with the joined count
     * and the total row count, and closes the screen. Any other response only closes the dialog.
     */
    @Override
    public void setClassAdd(String info) {
        hideWaitingDialog();
        ResponseData responseData = GsonUtil.GsonToBean(info, ResponseData.class);
        if (responseData != null && responseData.getStatus() != null) {
            if (responseData.getStatus().equals("200")) {
                showToast(responseData.getMessage());
                EventBus.getDefault().post(new InternshipApvRefresh(true, selectNum, list.size()));
                finish();
            }
        }
    }

    @Override
    public void setClassAddFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    /**
     * Appends the uploaded addresses to the row recorded before picking, setting the list when the
     * row had none, then refreshes the adapter rows.
     */
    @Override
    public void getUploadImg(String info) {   //相册选择
        hideWaitingDialog();
        UploadImgInfo imgInfo = GsonUtil.GsonToBean(info, UploadImgInfo.class);
        if (imgInfo != null && imgInfo.getResult() != null) {
            if (imgInfo.getResult() != null && imgInfo.getResult().size() > 0) {
                if (list.get(itemPos).getImageUri() != null) {
                    Log.i("hhhhh", " cccccccccc   " + list.get(itemPos).getImageUri().size());
                    list.get(itemPos).getImageUri().addAll(imgInfo.getResult());
                    Log.i("hhhhh", " ccccccccccnext   " + list.get(itemPos).getImageUri().size());
                } else {
                    list.get(itemPos).setImageUri(imgInfo.getResult());
                }
                adapter.setStuImg(list);
            }
        }
    }

    @Override
    public void getUploadImgFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    /**
     * Drops a pending delayed retry, so getReqInfo does not run after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
