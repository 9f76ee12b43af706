/*
 * Looks up one student by the studentIdCard extra and shows name, class and dormitory as three
 * lines of text; the request starts in initData and shows no progress.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.scan_student_info;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calvovan.lib_common.base.BaseActivity;
import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.reflect.TypeToken;
import com.wellebex.lib_base_tools.Utils;

import java.util.Collections;
import java.util.Map;

/**
 * 扫身份证号查看学生住宿信息
 */
public class StudentInfoActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_info;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("学生信息");
    }

    @Override
    protected void initData() {
        // The reply's result is read as a flat map of strings. Only the keys name, className and
        // dormitory are shown, and a missing key shows up as the text "null" in its line.
        ServerApi.<LzyResponse<Map<String, String>>>get("zhxy/dormitory/student/info",
                Collections.singletonMap("studentIdCard", getIntent().getStringExtra("studentIdCard")),
                new TypeToken<LzyResponse<Map<String, String>>>() {
                }.getType(), new ServerApi.Callback<LzyResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(LzyResponse<Map<String, String>> data) {
                        // A null result counts as not found and the server's message is toasted.
                        // The status field is not checked, so any reply that carries a result is
                        // displayed.
                        if (data.result == null) {
                            Utils.getUtils().showToast(data.message);
                            return;
                        }
                        ((TextView) findViewById(R.id.student_info_content)).setText("姓名：" + data.result.get("name")
                                + "\n班级：" + data.result.get("className") + "\n宿舍：" + data.result.get("dormitory"));
                    }

                    @Override
                    public void onError(String msg) {
                        Utils.getUtils().showToast(msg);
                    }
                });
    }
}
