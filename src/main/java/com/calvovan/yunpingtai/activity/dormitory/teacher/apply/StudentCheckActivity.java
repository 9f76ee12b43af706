/*
 * Lets the user pick a student from a list cached in shared preferences rather than fetched, and
 * returns the pick as the activity result. If the screen is closed without a tap, no result is
 * set, so the caller gets RESULT_CANCELED and no student.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.StudentCheckInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.StatusBarUtil;

import java.util.List;

/**
 * 选择学生：列出 SP dorm_stu 中的学生，选中一人后以 stu_datas_info 返回
 */
public class StudentCheckActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_check);
        Toolbar toolbar = findViewById(R.id.toolbar);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setPaddingTop(this, toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("选择学生");
        toolbar.setNavigationOnClickListener(v -> finish());
        // The stored JSON is parsed as a list of DataBean; the "[]" default gives an empty list
        // when nothing is saved, so the screen shows no rows instead of failing.
        List<StudentCheckInfo.DataBean> students = new Gson().fromJson(String.valueOf(SPUtils.get(this, "dorm_stu", "[]")),
                new TypeToken<List<StudentCheckInfo.DataBean>>() {
                }.getType());
        BaseQuickAdapter<StudentCheckInfo.DataBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<StudentCheckInfo.DataBean, BaseViewHolder>(R.layout.layout_adapter_student_check_item, students) {
                    @Override
                    protected void convert(BaseViewHolder helper, StudentCheckInfo.DataBean item) {
                        // Example: a student S with id 12 in class C, building B, floor 3, room
                        // 301 shows "S - 12" on the first line and "C  B-3层-301" on the second.
                        helper.setText(R.id.student_check_name, item.getStudentName() + " - " + item.getStudentId())
                                .setText(R.id.student_check_room, item.getClassName() + "  " + item.getBuildName() + "-" + item.getFloor() + "层-" + item.getRoomName());
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The chosen bean goes into the extra as an object, so it has to be Serializable or
            // Parcelable; RESULT_OK is set before finish so the caller receives it.
            setResult(RESULT_OK, new Intent().putExtra("stu_datas_info", adapter.getItem(position)));
            finish();
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }
}
