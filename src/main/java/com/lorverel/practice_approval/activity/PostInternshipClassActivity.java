/*
 * Builds the screen that adds one of the signed-in teacher's classes, with chosen students, to an
 * internship report. At startup the presenter fetches the classes the teacher manages, and
 * getManagerClass fills two lists together: teacherList holds full class records and cardList
 * holds picker entries keyed by class number. Picking a class matches that key back to
 * teacherList, fills the detail fields and asks the presenter for the class's students. The
 * student picker returns its choice through onActivityResult. Submitting sends the class, the
 * teacher, the report and the students, and a "200" reply posts a refresh event and closes the
 * screen.
 */
package com.lorverel.practice_approval.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.bean.MultilevelClassInfo;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.lorverel.practice_approval.bean.InternshipStudentAddInfo;
import com.lorverel.practice_approval.bean.InternshipStudentInfo;
import com.lorverel.practice_approval.bean.TeacherMangerClassInfo;
import com.lorverel.practice_approval.call.PostInternshipClassCall;
import com.lorverel.practice_approval.eventbean.InternshipApvRefresh;
import com.lorverel.practice_approval.present.PostInternshipClassPresent;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostInternshipClassActivity extends BaseActivityJV implements PostInternshipClassCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.file_class_name)
    TextView className;
    @BindView(R2.id.file_sys_name)
    TextView sysName;
    @BindView(R2.id.file_grad_time)
    TextView gradTime;
    @BindView(R2.id.file_class_num)
    TextView classNum;
    @BindView(R2.id.file_opt_num)
    TextView optNum;
    private PostInternshipClassPresent present;
    private OptionsPickerView pvCustomOptions;
    /**
     * Picker entries rebuilt from teacherList; each CardBean's id is the class number that the
     * picker callback uses to find the matching teacherList record.
     */
    private List<CardBean> cardList = new ArrayList<>();
    /**
     * Year and term copied from the report passed in; they stay null without a "report_info" extra
     * and are forwarded unchanged to the student query and the student picker.
     */
    private String xn = null;
    private String xq = null;
    private int sxType = 0;
    private InternshipReportInfo.ResultBean reportInfo;
    private String teacherId = null;
    private String teacherName = null;
    private String classId = null;
    private String classNameName = null;
    private String lengthSch = null;
    private String GraduationDate = null;
    private String siteTeacherId = null;
    private String siteTeacherName = null;
    /**
     * Number of students the picker reports as selected; the "student_num" extra falls back to 0
     * and the value travels in the refresh event.
     */
    private int stuSelectNum = 0;
    private List<InternshipStudentAddInfo> stuList = new ArrayList<>();
    private List<TeacherMangerClassInfo.ResultBean> teacherList = new ArrayList<>();
    private MultilevelClassInfo.ResultBean classInfo;
    /**
     * True when the class field was tapped before any classes had loaded, so the next successful
     * getManagerClass opens the picker and clears the flag.
     */
    private boolean classPop = false;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_post_internship_class;
    }

    @Override
    protected void initView() {
        // The presenter must exist before the class request further down, because its results come
        // back through this activity's PostInternshipClassCall methods.
        present = new PostInternshipClassPresent(this);
        initPassValue();
        initActionBar();
        // Teacher id and name are read from preferences under "username" and "user_name", and
        // default to empty text; the class list is requested at once so a later tap can open the
        // picker without waiting.
        teacherId = String.valueOf(SPUtils.get(BaseApplication.mContext, "username", ""));
        teacherName = String.valueOf(SPUtils.get(BaseApplication.mContext, "user_name", ""));
        present.getManagerClass(teacherId);
        Log.i("hhhh","pppppppppppp  " + teacherId);
        Log.i("hhhh","ppppppppppppteacherName  " + teacherName);
    }

    private void initPassValue() {
        if (getIntent() != null) {
            // sxType defaults to 0 when the extra is absent and is passed both to the student
            // query and to the student picker.
            sxType = getIntent().getIntExtra("sxType", 0);
            reportInfo = (InternshipReportInfo.ResultBean) getIntent().getSerializableExtra("report_info");
            if (reportInfo != null) {
                xn = reportInfo.getXn();
                xq = reportInfo.getXq();
            }
        }
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("增加班级");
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

    @OnClick({R2.id.file_class_name, R2.id.file_opt_num, R2.id.report_class_add})
    public void setOnClick(View view) {
        // Opens the picker from the cached list, or requests the classes and sets classPop so the
        // picker opens when the reply arrives.
        if (view.getId() == R.id.file_class_name) {
            if (this.cardList != null && this.cardList.size() > 0) {
                initCustomOptionPicker(className, this.cardList);
            } else {
                classPop = true;
                present.getManagerClass(teacherId);
            }
        } else if (view.getId() == R.id.file_opt_num) {
            String name = className.getText().toString();
            // The check reads the label's text, so any picked class passes even if no teacherList
            // record matched and classId stayed null.
            if (TextUtils.isEmpty(name)) {
                showToast("请选择班级");
                return;
            }
            Intent intent = new Intent(this, InternshipStudentActivity.class);
            intent.putExtra("student_type", "student_add");
            intent.putExtra("xn", this.xn);
            intent.putExtra("xq", this.xq);
            intent.putExtra("sxType", sxType);
            intent.putExtra("class_id", classId);
            // 10001 is the request code that onActivityResult matches to read the chosen students.
            startActivityForResult(intent, 10001);
        } else if (view.getId() == R.id.report_class_add) {
            String name = className.getText().toString();
            String optNum = this.optNum.getText().toString();
            if (TextUtils.isEmpty(name)) {
                showToast("请选择班级");
                return;
            }
            if (TextUtils.isEmpty(optNum)) {
                showToast("请选择实习学生");
                return;
            }
            // The waiting dialog is closed by getPostClass or by getPostClassFail.
            showWaitingDialog(this, "");
            present.setClassAdd(classId, classNameName, teacherId, teacherName, siteTeacherId, siteTeacherName, reportInfo, stuList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 10001) {
                    // The returned list replaces stuList, while the counters change only when the
                    // list is non-empty.
                    stuList = (List<InternshipStudentAddInfo>) data.getSerializableExtra("student_info");
                    if (stuList != null && stuList.size() > 0) {
                        stuSelectNum = data.getIntExtra("student_num", 0);
                        // For example, 3 selected out of 5 returned gives optNum "3 / 5" and
                        // classNum "5".
                        String _num = stuSelectNum + " / " + stuList.size();
                        classNum.setText(String.valueOf(stuList.size()));
                        optNum.setText(_num);
                    }
                }
            }
        }
    }

    private void initCustomOptionPicker(final TextView view, final List<CardBean> menuList) {//条件选择器初始化

        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                classId = null;
                // Earlier class details are cleared first, so a class number with no match leaves
                // them null.
                classNameName = null;
                lengthSch = null;
                GraduationDate = null;
                optNum.setText(null);
                String tx = menuList.get(options1).getPickerViewText();//条件选择器里面选中的内容
                if (tx != null) {
                    String _type = menuList.get(options1).getId();
                    // Linear scan over the full records with no break, so if class numbers repeat
                    // the last matching record wins.
                    for (int h = 0; h < teacherList.size(); h++) {
                        if (_type != null && _type.equals(teacherList.get(h).getClsNo())) {
                            classId = String.valueOf(teacherList.get(h).getId());
                            classNameName = teacherList.get(h).getName();
                            lengthSch = String.valueOf(teacherList.get(h).getClsLen());
                            GraduationDate = teacherList.get(h).getClsEndDate();
                        }
                    }
                }
                sysName.setText(lengthSch);
                gradTime.setText(GraduationDate);
                view.setText(tx);
                // The student count is requested for the newly picked class, even when classId is
                // still null because nothing matched.
                present.getClassStudents(sxType, classId, xn, xq);
            }
        }).setSubmitColor(UIUtils.getColor(R.color.text_font_blue))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))//取消按钮文字颜色
                .build();

        // menuList gives one level of options, and its entries supply the text shown in the
        // picker.
        pvCustomOptions.setPicker(menuList);
        pvCustomOptions.show();
    }

    @Override
    public void getManagerClass(String result) {
        hideWaitingDialog();
        // The JSON reply is parsed into TeacherMangerClassInfo; if parsing gives null or an empty
        // result, both lists are left unchanged.
        TeacherMangerClassInfo info = GsonUtil.GsonToBean(result, TeacherMangerClassInfo.class);
        if (info != null) {
            if (info.getResult() != null && info.getResult().size() > 0) {
                // teacherList takes the parsed records, and cardList gets one entry per record in
                // the same order.
                teacherList = info.getResult();
                for (int i = 0; i < info.getResult().size(); i++) {
                    cardList.add(new CardBean(info.getResult().get(i).getClsNo(), info.getResult().get(i).getName()));
                }
                // The picker opens here only when the user had asked for it while the list was
                // empty.
                if (classPop) {
                    if (this.cardList != null && this.cardList.size() > 0) {
                        initCustomOptionPicker(className, this.cardList);
                        classPop = false;
                    }
                }
            }
        }
    }

    @Override
    public void getManagerClassFail(String error) {
        hideWaitingDialog();
        showToast(error);
    }

    @Override
    public void getClassStudent(String result) {
        hideWaitingDialog();
        InternshipStudentInfo info = GsonUtil.GsonToBean(result, InternshipStudentInfo.class);
        if (info != null) {
            if (info.getResult() != null) {
                // Only the number of students is shown; the student records themselves are not
                // kept.
                classNum.setText(String.valueOf(info.getResult().size()));
            }
        }
    }

    @Override
    public void getClassStudentFail(String error) {
        hideWaitingDialog();
        // The count is cleared so a failed lookup leaves no figure from a class picked earlier.
        classNum.setText(null);
        showToast(error);
    }

    @Override
    public void getPostClass(String result) {
        hideWaitingDialog();
        ResponseData data = GsonUtil.GsonToBean(result, ResponseData.class);
        if (data != null) {
            // Status is compared as the string "200"; any other status closes the dialog but shows
            // nothing and keeps the screen open.
            if (data.getStatus() != null && data.getStatus().equals("200")) {
                showToast(data.getMessage());
                // The event carries a true flag, the selected count and the returned list size,
                // for example 3 and 5.
                EventBus.getDefault().post(new InternshipApvRefresh(true,stuSelectNum,stuList.size()));
                finish();
            }
        }
    }

    @Override
    public void getPostClassFail(String error) {
        hideWaitingDialog();
        showToast(error);
    }
}
