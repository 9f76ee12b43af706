/*
 * Shows the students of one internship batch and, on page type 1, lets the user mark selected
 * students as not joining, each with a reason, a remark and uploaded photos, then submit them
 * together. initView asks ForBatchPresent for batches, the batch callback keeps the first batch
 * and asks InternShipAssignPresent for students, and the student callback rebuilds the counters
 * and then loads the reason options for the list's department. Selection, reason and image paths
 * live on the beans of the shared list, which the adapter draws and the click callbacks change
 * before notifying it. Photos are picked with Matisse, uploaded through UploadImgPresent, and the
 * returned paths are added to the row held in itemPos. On other page types, tapping a row opens a
 * uni-app page for a job change.
 */
package com.lorverel.practice_approval.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.adapter.PicPublishGridAdapter;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.bean.InternshipBatchInfo;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.bean.StuGoTuClassInfo;
import com.example.lib_base_attr.bean.UploadImgInfo;
import com.example.lib_base_attr.call.ForBatchCall;
import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.dialog.ConditionalSelectorDialog;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.present.ForBatchPresent;
import com.example.lib_base_attr.present.UploadImgPresent;
import com.example.lib_base_attr.utils.BItmapRxPhotoTool;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.example.lib_base_attr.utils.ProjectPamUtils;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.google.gson.Gson;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.StudentInternshipAdapter;
import com.lorverel.practice_approval.bean.InternshipStudentEditInfo;
import com.lorverel.practice_approval.bean.StudentInternshipInfo;
import com.lorverel.practice_approval.call.InternShipAssignCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lorverel.practice_approval.present.InternShipAssignPresent;
import com.luck.picture.lib.tools.ToastUtils;
import com.wellebex.lib_base_tools.UrlUtil;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class InternshipUnassignedFragment extends BaseFragmentJV implements ForBatchCall, InternShipAssignCall, UploadImgCall {

    /**
     * Bundle key under which newInstance stores the page number that initView copies into both
     * type and fragPage.
     */
    private static final String ARGS_PAGE = "args_page";
    /**
     * Dictionary code sent with reasonDptId to load the reasons for not joining.
     */
    private String dictCode = "sx_nojoin_type";
    @BindView(R2.id.site_batch)
    TextView attBatch;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.stu_practice_recycler)
    RecyclerView recycler;
    @BindView(R2.id.stu_affirm_add_all)
    TextView addAll;
    @BindView(R2.id.stu_affirm_num_tv)
    TextView totalTV;
    @BindView(R2.id.stu_affirm_tab)
    RelativeLayout affirmTab;

    private Bitmap bitmap;
    private RxPermissions rxPermissions;
    /*复制照片链接*/
    private String ContProvider = null;

    private ForBatchPresent batPresent;
    private UploadImgPresent imgPresent;
    private InternShipAssignPresent present;
    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;
    private String batchId=null;
    private String batchName = null;
    /**
     * Filter dialog state (selected position, tab, keyword) is written back by the dialog callback
     * and handed to the dialog again, so reopening it shows the previous choice; keyWord is also
     * sent with the student request.
     */
    private int keyWordShow;
    private String keyWordScreenTab = null;
    private String keyWord = null;
    /**
     * dptId, zyId and classId come from menu positions 1, 2 and 3 of the filter dialog and go to
     * getStudents with batchId; a new choice with an empty id leaves the previous value in place.
     */
    private String dptId = null;
    /**
     * Department of the first loaded student, cleared and set again on every getStudent, and sent
     * with dictCode to load the reason options.
     */
    private String reasonDptId = null;
    private String zyId = null;
    private String classId = null;
    /**
     * Both come from the page argument, but only type has a default: without arguments type stays
     * 1 while fragPage stays 0.
     */
    private int fragPage;
    private int type = 1;
    /**
     * Participation value written into every InternshipStudentEditInfo; nothing in this class
     * changes it from 0.
     */
    private int practice = 0;
    /**
     * True when every row with joined other than 0 is selected; it decides whether the select-all
     * control clears or fills the selection.
     */
    private boolean selectStuAll = true;
    private String total_num = "确定";
    /**
     * Number of rows with joined equal to 1, counted only in getStudent and shown as the
     * denominator of the confirm label.
     */
    private int joinedNum = 0;
    /**
     * Number of selected rows whose joined is not 0; getClassAdd refuses to submit while it is 0.
     */
    private int selectNum = 0;
    private StudentInternshipAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<StudentInternshipInfo.ResultBean> list = new ArrayList<>();
    /**
     * Set only while a reason fetch was started by a row tap; getReason then opens the picker on
     * this view for reasonPos, and getStudent clears it so a background reason load does not open
     * a picker.
     */
    private TextView reasonTv = null;
    private OptionsPickerView pvCustomOptions;
    private int reasonPos;//选择的原因位置
    /**
     * Picker options built from the reason response and handed to the adapter by setStuData; while
     * it is empty, a reason tap fetches the options first.
     */
    private List<CardBean> cardList = new ArrayList<>();
    private StuGoTuClassInfo classChoiceInfo;

    /**
     * Used only to delay the retry from the empty view; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private List<MenuTitleInfo> menuList = new ArrayList<>();
    /**
     * Row whose image button was tapped last; the upload result is appended to this row, so it
     * must still name that row when the upload returns.
     */
    private int itemPos = 0;
    private PicPublishGridAdapter adapterImg;
    /*调用Matisse图片框*/
    private int rowPicNums = 4;//每行照片数量
    private int maxPicNums = 9;//最大数量
    /**
     * Request code given to Matisse.forResult and matched in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE = 101;
    List<Uri> urilist = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();
    List<File> mImage = new ArrayList<>();
    private List<File> listImg;
    private MultipartBody.Part part;
    private byte[] byteArray;
    private byte[] img;
    private File compressedImageFile;
    public InternshipUnassignedFragment() {
    }

    /**
     * Creates the fragment with the page number stored in its arguments, the only way type and
     * fragPage get a value other than their defaults.
     */
    public static InternshipUnassignedFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        InternshipUnassignedFragment fragment = new InternshipUnassignedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.bench_frag_assign;
    }

    @Override
    protected void initView() {
        initTools();
        batPresent = new ForBatchPresent(this);
        present = new InternShipAssignPresent(this);
        imgPresent = new UploadImgPresent(this);
        if (getArguments() != null) {
            type = fragPage = getArguments().getInt(ARGS_PAGE);
        }
        // Initial visibility only; getStudent sets it again from the first row's role once the
        // list arrives.
        if (type == 1) {
            affirmTab.setVisibility(View.VISIBLE);
        } else {
            affirmTab.setVisibility(View.GONE);
        }
        urlBase = baseAddre.getBaseUri();

        initDatas();

        // The confirm label doubles as the submit button for the not-joining settings of the
        // selected rows.
        totalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //批量设置参与实习
                getClassAdd();
            }
        });

        //获取实习批次
        getBatch();
    }

    /**
     * Creates the permission helper and reads the file provider authority that setPhoto passes to
     * Matisse for camera captures.
     */
    private void initTools() {
        rxPermissions = new RxPermissions(getActivity());
        //获取复制照片链接
        ContProvider = new ProjectPamUtils().getConProvide(getActivity());
    }

    /**
     * Builds the adapter with urlBase and fragPage and wires its four row callbacks, which all
     * work on the shared list.
     */
    private void initDatas() {
        //未分配、去向管理适配器
        adapter = new StudentInternshipAdapter(getActivity(), urlBase, fragPage);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        //适配器点击控件回调
        adapter.setOnWidgetSetListener(new StudentInternshipAdapter.OnWidgetSetListener() {
            //参与实习点击事件
            @Override
            public void OnChooseClick(int position, String status) {
                KeyboardToolUtils.hideInput(getActivity());

                // Recounts the selection after a row toggle, counting only rows with joined other
                // than 0. Example: five rows, four with joined not 0 and three of them selected
                // gives seNum 3, selectStuAll false and a label of 3 over joinedNum.
                selectStuAll = true;
                int seNum = 0;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getJoined() != 0) {
                            if (list.get(i).isSelect()) {
                                seNum++;
                            } else {
                                selectStuAll = false;
                            }
                        }
                    }
                    total_num = "确定  (" + seNum + " / " + joinedNum + ")";
                    totalTV.setText(total_num);
                    addAll.setSelected(selectStuAll);
                }
                // Set even when the list is empty, where it becomes 0 while the label is left as
                // it was.
                selectNum = seNum;
            }

            //不参加原因点击事件
            @Override
            public void OnReasonClick(TextView view, int position, String status) {
                KeyboardToolUtils.hideInput(getActivity());

                // Cleared first so a view remembered by an earlier fetch is not reused when the
                // options are already cached.
                reasonTv = null;
                // With cached options the picker opens at once; otherwise the row and view are
                // remembered and getReason opens the picker when the options arrive.
                if (cardList != null && cardList.size() > 0) {
                    initCustomOptionPicker(view, position, cardList);
                } else {
                    showWaitingDialog(getActivity(),"");
                    reasonPos = position;
                    reasonTv = view;
                    present.getReason(dictCode, reasonDptId);
                }
            }

            //点击添加图片
            @Override
            public void OnChooseImg(int position, int isPassou) {
                // The row must be stored before picking starts, because setPhoto and getUploadImg
                // both read it later.
                itemPos = position;
                startSelectPhoto();

            }

            /**
             * 学生Item点击事件
             * @param postion
             * @param bean
             */
            @Override
            public void OnItemClick(int postion, StudentInternshipInfo.ResultBean bean) {
                //判断实习管理排岗选中，岗位变更添加
                if (type != 1){
                    // Rows whose isField is "1" only get a toast with the student's name and open
                    // no page.
                    if(bean.getIsField()!= null && bean.getIsField().equals("1")){
                        showToast(bean.getStudentName() + "已发起岗位变更...");
                    }else {
                        //判断轮转老师和岗位老师
                        if (list.get(0).getIsRole() != null && list.get(0).getIsRole().equals("1")) {
                            List<StudentInternshipInfo.ResultBean> stuList = new ArrayList<>();
                            stuList.add(bean);
                            //转json
                            String stuListJson = GsonUtil.gsonToString(stuList);
                            String stuNames = bean.getStudentName();

                            String url = "pages/changeJobs/change-jobs-view?batch_id=" + batchId + "&roll_type="
                                    + type + "&stu_numbers=" + stuNames + "&stu_list_json=" + stuListJson;
                            getUniChangeStu(url);
                        }
                    }
                }

            }
        });
    }

    /**
     * 选中学生,轮转岗位变更
     * @param url
     */
    private void getUniChangeStu(String url) {
        //json
        JSONObject mObject = new JSONObject();
        // Session values are read from SPUtils with an empty default; if a put throws, the
        // exception is printed and the page still opens with the keys added so far.
        try {
            mObject.put("token",SPUtils.get(getActivity(),"token",""));
            mObject.put("IP", UrlUtil.getUrls());
            mObject.put("action","redirect");
            mObject.put("personnelId",SPUtils.get(getActivity(),"user_id",""));
            mObject.put("name",SPUtils.get(getActivity(),"user_name",""));
            mObject.put("account",SPUtils.get(getActivity(),"username",""));
            mObject.put("isGeneration",SPUtils.get(getActivity(),"is_generation",""));
            mObject.put("zzGuid",SPUtils.get(getActivity(),"zzGuid",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CognitionPracticeActivity.startUniApp(getActivity(),url,"__UNI__APP_ID","",mObject);
    }

    /**初始化原因弹窗*/
    private void initCustomOptionPicker(TextView view, int position, List<CardBean> cards) {
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first picker column is used; options1 indexes cards, and the chosen id,
                // name and prefixed hint are written into the row at position before the adapter
                // redraws.
                String name = cards.get(options1).getPickerViewText();
                if (name != null) {
                    list.get(position).setReasonId(cards.get(options1).getId());
                    list.get(position).setReasonName(name);
                    list.get(position).setReasonHint("备注："+cards.get(options1).getMennHint());
                    adapter.notifyDataSetChanged();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))
                .build();

        // The picker shows each CardBean's getPickerViewText, the same text that is read back on
        // selection.
        pvCustomOptions.setPicker(cards);//添加数据
        pvCustomOptions.show();
    }

    @OnClick({R2.id.stu_affirm_add_all,R2.id.site_batch_rel})
    public void setOnClick(View view) {
        int id = view.getId();
        // Toggle: when everything is selected, every row is cleared and n stays 0; otherwise only
        // rows with joined other than 0 are selected and counted. Example: six rows, two with
        // joined 0, gives n = 4 and a label of 4 over joinedNum.
        if (id == R.id.stu_affirm_add_all) {
            //全选
            int n = 0;
            if (selectStuAll) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                }
                addAll.setSelected(false);
            } else {
                if (list != null && list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getJoined() != 0) {
                            list.get(j).setSelect(true);
                            n++;
                        }
                    }
                }
                addAll.setSelected(true);
            }
            adapter.notifyDataSetChanged();
            // Flipped only after the rows are updated, because the branch above chose its action
            // from the old value.
            selectStuAll = !selectStuAll;
            selectNum = n;
            total_num = "确定  (" + n + " / " + joinedNum + ")";
            totalTV.setText(total_num);

        } else if (id == R.id.site_batch_rel) {
            //条件选择
             {
                //选择实习批次
                DialogAttrUtils.InternshipSelectDialog(getActivity(),"筛选", "000", menuList,keyWordShow,keyWordScreenTab,
                        keyWord,false,batchName,batchId, new ConditionalSelectorDialog.Builder.MenuClickListener() {
                            @Override
                            public void menuListener(int postion,String screeningTab,String keyWordScreen, List<MenuTitleInfo> menuTitleInfo) {
                                keyWordShow = postion;
                                keyWordScreenTab = screeningTab;
                                keyWord = keyWordScreen;
                                menuList = menuTitleInfo;
                                // Menu entries are read by position: 0 is the batch, 1 the
                                // department, 2 the major and 3 the class; a position that is
                                // missing or has an empty id keeps the previous value.
                                if (menuList.size() > 0) {
                                    attBatch.setText(menuList.get(0).getName());
                                    batchId = menuList.get(0).getMenuId();
                                    batchName = menuList.get(0).getName();
                                }
                                if (menuList.size() > 1) {
                                    if (!TextUtils.isEmpty(menuList.get(1).getMenuId())) {
                                        dptId = menuList.get(1).getMenuId();
                                    }
                                }
                                if (menuList.size() > 2) {
                                    if (!TextUtils.isEmpty(menuList.get(2).getMenuId())) {
                                        zyId = menuList.get(2).getMenuId();
                                    }
                                }
                                if (menuList.size() > 3) {
                                    if (!TextUtils.isEmpty(menuList.get(3).getMenuId())) {
                                        classId = menuList.get(3).getMenuId();
                                    }
                                }

                                // Reloading resets the counters and the reason department through
                                // getStudent.
                                showWaitingDialog(getActivity(),"");
                                getReqInfo();
                            }
                        });
            }
        }
    }

    /**
     * 控制考核不参与实习设置函数
     */
    private void getClassAdd() {
        // Checks the selected rows in list order; the first row lacking a reason or a remark stops
        // the whole submission with a toast and hides the dialog. Selected rows with joined 0 are
        // skipped. Image paths are joined with commas, so ["a", "b"] becomes "a,b", and a row
        // without images sends null.
        if (list != null && list.size() > 0) {
            if (selectNum == 0) {
                showToast("请选择学生");
                return;
            }
            showWaitingDialog(getActivity(),"");
            List<InternshipStudentEditInfo> editInfoList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String leaveTypeId = list.get(i).getReasonId();
                if (list.get(i).isSelect()) {
                    if(list.get(i).getJoined() == 0){
                        //待审核数据不设置
                    }else {
                        if(TextUtils.isEmpty(leaveTypeId)){
                            showToast("请设置 "+list.get(i).getStudentName()+" 不参加实习原因");
                            hideWaitingDialog();
                            return;
                        }else {
                            if(TextUtils.isEmpty(list.get(i).getRemark())){
                                showToast("请编辑 "+list.get(i).getStudentName()+" 去向");
                                hideWaitingDialog();
                                return;
                            }else {
                                //拼接图片参数判断
                                String pathImgStu = null;
                                if (list.get(i).getImageUri() != null && list.get(i).getImageUri().size() > 0) {
                                    for (int j = 0; j < list.get(i).getImageUri().size(); j++) {
                                        String onPath = list.get(i).getImageUri().get(j);
                                        if (pathImgStu == null) {
                                            pathImgStu = onPath;
                                        } else {
                                            pathImgStu = pathImgStu + "," + onPath;
                                        }

                                    }
                                }
                                InternshipStudentEditInfo editInfo = new InternshipStudentEditInfo(list.get(i).getReasonId(), practice,
                                        list.get(i).getId(), list.get(i).getRemark(),pathImgStu);
                                editInfoList.add(editInfo);
                            }

                        }
                    }

                }
            }
            // If every selected row had joined 0, no entry is built and nothing is sent; a
            // successful send answers in setStuAdd.
            if (editInfoList.size() > 0) {
                Gson gson = new Gson();
                present.setClassEdit(gson.toJson(editInfoList));
            } else {
                ToastUtils.s(getActivity(), "请选择学生");
            }


        }

    }

    /**选择图片，额外添加*/
    private void startSelectPhoto() {
        // The picker opens only when the combined permission result is granted; a denial does
        // nothing.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            setPhoto();
                        }
                    }
                });

    }

    private void setPhoto(){
        // The limit counts what the row already holds. With 3 images, 6 more may be chosen. At 9
        // or more, the picker is not opened.
        int maxSelect = maxPicNums;
        if (list != null && list.size() > 0 && list.get(itemPos) != null && list.get(itemPos).getImageUri() != null) {
            int listNum = list.get(itemPos).getImageUri().size();
            if (listNum < maxPicNums) {
                maxSelect = maxPicNums - list.get(itemPos).getImageUri().size();
            } else {
                showToast("最多只能添加 " + maxPicNums + " 张图片");
                return;
            }
        }

        // Camera captures are stored through the file provider authority from initTools; the
        // picked items come back in onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())//图片类型
                .capture(true)//是否支持拍照
                .captureStrategy(new CaptureStrategy(true, ContProvider))//存储到哪里
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(maxSelect)//最大选择数量
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_130))//列表中显示的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)//缩放比例
                .imageEngine(new GlideEngine())//加载方式
                .forResult(REQUEST_CODE_CHOOSE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled picks only reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        //图片资源
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            //清空集合，重新添加
            urilist.clear();
            // The previous pick is cleared so only this pick's items are uploaded.
            urilist.addAll(Matisse.obtainResult(data));

            listImg = new ArrayList<File>();
            for (int i = 0; i < urilist.size(); i++) {
                // 返回传递的是Uri
                ContentResolver resolver = getActivity().getContentResolver();
                // Each picked Uri is turned into a local path; paths that are null, empty or sized
                // "0B" are left out with a toast, the rest become File objects to upload.
                String localPathByUri = BItmapRxPhotoTool.getFromMediaUri(getActivity(), resolver, urilist.get(i));
                Log.i("hhh", "选择的图片  " + localPathByUri);
                if (localPathByUri != null && !localPathByUri.equals("") && !getAutoFileOrFilesSize(localPathByUri).equals("0B")){
                    compressedImageFile = new File(localPathByUri);
                    listImg.add(compressedImageFile);
                }else {
                    showToast("您选择的图片包含已删除图片，请重新选择");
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
            }
            // The files are uploaded under the "leave" category; the result reaches getUploadImg,
            // which adds the paths to row itemPos.
            showWaitingDialog(getActivity(), "");
            imgPresent.getImgUpload("leave", listImg);


        }


    }
    /** 根据文件路径获取文件大小*/
    public static String getAutoFileOrFilesSize(String filePath) {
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
    //获取文件夹大小
    private static long getFileSizes(File f) throws Exception {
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

    //获取文件大小
    private static long getFileSize(File file) throws Exception {
        // The size is the available() count of a freshly opened stream, and the stream is closed
        // in finally even if that call throws.
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /** 转换为带B、KB、MB、GB的字符串 */
    private static String FormetFileSize(long fileS) {
        // 转换文件大小
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            fileSizeString = "0B";
        } else {
            if (fileS < 1024) {
                fileSizeString = df.format((double) fileS) + "B";
            } else if (fileS < 1048576) {
                fileSizeString = df.format((double) fileS / 1024) + "KB";
            } else if (fileS < 1073741824) {
                fileSizeString = df.format((double) fileS / 1048576) + "MB";
            } else {
                fileSizeString = df.format((double) fileS / 1073741824) + "GB";
            }
        }
        return fileSizeString;
    }

    /**空布局*/
    private void noneDataView(){
        if (ndv != null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            //刷新文字
            String hintText = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintText);
            //点击事件
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(getActivity(), "");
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

    /**获取实习批次*/
    private void getBatch(){
        showWaitingDialog(getActivity(), "");
        batPresent.getInternshipBatch();
    }

    /**获取学生*/
    private void getReqInfo(){
        //获取学生单
        present.getStudents(batchId,type,dptId,zyId,classId,keyWord);
    }

    //批次加载后，返回页面时刷新学生
    private boolean HasOpen = false;
    @Override
    public void onResume() {
        super.onResume();
        if (HasOpen && fragPage == 2){
            showWaitingDialog(getActivity(), "");
            getReqInfo();
        }
    }


    /**ForBatchCall--------------------*/
    @Override
    public void getBatch(String data) {
        // Keeps the first batch of the response; with no usable batch, batchId keeps its earlier
        // value and the students are still requested.
        InternshipBatchInfo batInfo = GsonUtil.GsonToBean(data, InternshipBatchInfo.class);
        if (!(batInfo == null || batInfo.getResult() == null || batInfo.getResult().size() <= 0 || batInfo.getResult().get(0) == null)){
            attBatch.setText(batInfo.getResult().get(0).getBatchName());
            batchId = batInfo.getResult().get(0).getId();
            batchName = batInfo.getResult().get(0).getBatchName();
        }
        //获取学生
        getReqInfo();
        HasOpen = true;
    }

    @Override
    public void getBatchFail(String msg) {
        showToast(msg);
        //获取学生
        getReqInfo();
        HasOpen = true;
    }

    /**InternShipAssignCall--------------------------*/
    @Override
    public void getReason(String data) {
        // Rebuilds cardList from causes that have a description, mapping value, text and
        // description to id, name and hint. When a row tap started the fetch, the picker opens for
        // that row. The adapter is redrawn because setStuData gave it cardList.
        hideWaitingDialog();
        classChoiceInfo = GsonUtil.GsonToBean(data, StuGoTuClassInfo.class);
        cardList.clear();
        if (!(classChoiceInfo == null || classChoiceInfo.getResult() == null)){
            if (classChoiceInfo.getResult().getCauseList() != null && classChoiceInfo.getResult().getCauseList().size() > 0){
                for (int i = 0; i < classChoiceInfo.getResult().getCauseList().size(); i++){
                    if (classChoiceInfo.getResult().getCauseList().get(i).getDescription() != null){
                        cardList.add(new CardBean(classChoiceInfo.getResult().getCauseList().get(i).getValue(),
                                classChoiceInfo.getResult().getCauseList().get(i).getText(),
                                classChoiceInfo.getResult().getCauseList().get(i).getDescription()));
                    }
                }
                if (reasonTv != null ){
                    hideWaitingDialog();
                    if (cardList != null && cardList.size() > 0) {
                        initCustomOptionPicker(reasonTv, reasonPos, cardList);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getReasonFail(String msg) {
        // Clearing the options makes the next reason tap fetch them again.
        hideWaitingDialog();
        cardList.clear();
        showToast(msg);
    }

    @Override
    public void getStudent(String data) {
        selectNum = 0;
        joinedNum = 0;
        selectStuAll = true;
        reasonTv = null;
        hideWaitingDialog();
        // The reason lookup below uses the department of the list just loaded, not the filter choice.
        reasonDptId = null;//置空重新选择老师
        StudentInternshipInfo detailInfo = GsonUtil.GsonToBean(data, StudentInternshipInfo.class);
        if (!(detailInfo == null || detailInfo.getResult() == null)) {
            list = detailInfo.getResult();
            if (list != null && list.size() > 0) {
                if (ndv != null) {
                    ndv.setVisibility(View.GONE);
                }

                // The confirm tab is shown only on type 1 and when the first row's role is "1".
                if (type == 1 && list.get(0).getIsRole() != null && list.get(0).getIsRole().equals("1")) {
                    affirmTab.setVisibility(View.VISIBLE);
                } else {
                    affirmTab.setVisibility(View.GONE);
                }
                reasonDptId = list.get(0).getDeptId();
                //已选中数量
                int yes = 0;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getJoined() == 1) {
                        joinedNum ++;
                    }
                    if (list.get(j).isSelect() && list.get(j).getJoined() != 0) {
                        yes++;
                    } else if (list.get(j).getJoined() != 0) {
                        selectStuAll = false;
                    }
                }
                selectNum = yes;
            } else {
                // An empty list shows the empty view and turns off the select-all mark.
                selectStuAll = false;
                //暂无数据显示
                noneDataView();
            }
            // The adapter receives both the rows and the current reason options.
            adapter.setStuData(list,cardList);
        }else {
            selectStuAll = false;
            adapter.getNoneData();
            //暂无数据显示
            noneDataView();
        }


        total_num = "确定  (" + selectNum + " / " + joinedNum + ")";
        // The view references are checked for null before they are updated.
        if (totalTV != null) {
            totalTV.setText(total_num);
        }
        if (addAll != null) {
            addAll.setSelected(selectStuAll);
        }

        // On type 1 every student load is followed by a reason load for the new department;
        // reasonTv is null here, so no picker opens.
        if (type == 1){
            if (!TextUtils.isEmpty(reasonDptId)){
                present.getReason(dictCode, reasonDptId);
            }
        }

    }

    @Override
    public void getStudentFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
        adapter.getNoneData();
        //暂无数据点击显示
        noneDataView();
        selectNum = 0;
        joinedNum = 0;
        selectStuAll = false;
        total_num = "确定  (" + selectNum + " / " + joinedNum + ")";
        if (totalTV != null) {
            totalTV.setText(total_num);
        }
        if (addAll != null) {
            addAll.setSelected(selectStuAll);
        }
    }

    @Override
    public void setStuAdd(String msg) {
        hideWaitingDialog();
        ResponseData responseData = GsonUtil.GsonToBean(msg, ResponseData.class);
        if (!(responseData == null || responseData.getStatus() == null)) {
            if (responseData.getStatus().equals("200")) {
                showToast(responseData.getMessage());
                getReqInfo();
            }
        }
    }

    @Override
    public void setStuAddFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    /**上传图片*/
    @Override
    public void getUploadImg(String data) {
        // Appends the returned paths to row itemPos, or sets them when the row has none;
        // getClassAdd later joins them for submission.
        hideWaitingDialog();
        UploadImgInfo imgInfo = GsonUtil.GsonToBean(data, UploadImgInfo.class);
        if (imgInfo != null && imgInfo.getResult() != null && imgInfo.getResult() != null && imgInfo.getResult().size() > 0) {
            if (list.get(itemPos).getImageUri() != null) {
                list.get(itemPos).getImageUri().addAll(imgInfo.getResult());
            } else {
                list.get(itemPos).setImageUri(imgInfo.getResult());
            }
            adapter.setStuImg(list);
        }
    }

    @Override
    public void getUploadImgFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
