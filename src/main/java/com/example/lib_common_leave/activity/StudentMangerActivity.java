/*
 * Shows the current manager's students in a checkable list and passes the ticked ones on to the
 * leave form route. initView builds the bar, the list and the confirm button, then starts the
 * request through InsManagerStudentPresent, which answers through getManagerStudent or
 * getManagerStudentFail. stuList holds the rows shown and checkList the rows ticked; both belong
 * to the activity and are read by the inline adapter. toLeave chooses how to hand off according to
 * how many rows are ticked.
 */
package com.example.lib_common_leave.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.bean.InsManagerStudentInfo;
import com.example.lib_common_leave.call.InsManagerStudentCall;
import com.example.lib_common_leave.present.InsManagerStudentPresent;
import com.wellebex.lib_base_tools.ConstantARouter;
import com.wellebex.lib_base_tools.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学生：学管名下的学生，选一人或多人后填写请假（一人以 studentInfo 传入，多人写入 dorm_stu 并带 stu_select_type）
 */
@Route(path = ConstantARouter.INS_LEAVE_APPLY_FOR_Stu)
public class StudentMangerActivity extends BaseActivityJV implements InsManagerStudentCall {
    /**
     * Rows the adapter shows, replaced in full by each successful reply.
     */
    private final List<InsManagerStudentInfo.ResultBean> stuList = new ArrayList<>();
    /**
     * Ticked students, looked up with contains and remove; ResultBean does not override equals, so
     * a tick matches one bean object, not a student number.
     */
    private final List<InsManagerStudentInfo.ResultBean> checkList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private NoneDataView ndv;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_student_manger;
    }

    @Override
    protected void initView() {
        TranslucentActionBar actionBar = findViewById(R.id.action_bar);
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("选择学生");
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        actionBar.setOnClickLeftIcon(this);
        actionBar.setOnLeftIconListener(this::finish);
        ndv = findViewById(R.id.none_data);
        RecyclerView recycler = findViewById(R.id.stu_mgr_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract; the row views are looked up again on every bind instead of being
                // cached.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_item_stu_manager, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                InsManagerStudentInfo.ResultBean bean = stuList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.stu_mgr_name)).setText(bean.getName());
                ((TextView) holder.itemView.findViewById(R.id.stu_mgr_num)).setText(bean.getXuehao());
                ((CheckBox) holder.itemView.findViewById(R.id.stu_mgr_check)).setChecked(checkList.contains(bean));
                // The listener is set again on each bind, so it captures the bean that is at this
                // position now.
                holder.itemView.setOnClickListener(v -> {
                    // remove returns false when the bean was not ticked, so this one line toggles:
                    // an unticked bean is added and a ticked one is dropped.
                    if (!checkList.remove(bean)) checkList.add(bean);
                    // getAdapterPosition is read at click time rather than using the bound
                    // position, so the row is redrawn in its current slot and its checkbox follows
                    // checkList.
                    notifyItemChanged(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return stuList.size();
            }
        };
        recycler.setAdapter(adapter);
        findViewById(R.id.stu_mgr_confirm).setOnClickListener(v -> toLeave());
        // Started last, so adapter and ndv are already assigned when getManagerStudent uses them.
        new InsManagerStudentPresent(this).getManagerStudent();
    }

    /** One student goes to the form as studentInfo; several are stored under "dorm_stu", where the form reads them. */
    private void toLeave() {
        // With nothing ticked, only a toast appears and no screen opens.
        if (checkList.isEmpty()) {
            showToast("请选择学生");
        } else if (checkList.size() == 1) {
            ARouter.getInstance().build(ConstantARouter.INS_LEAVE_APPLY_FOR)
                    .withString("studentInfo", GsonUtil.gsonToString(checkList.get(0)))
                    .navigation();
        } else {
            // The whole checkList is written as one JSON array, and this happens before navigation
            // begins.
            SPUtils.put(this, "dorm_stu", GsonUtil.gsonToString(checkList));
            ARouter.getInstance().build(ConstantARouter.INS_LEAVE_APPLY_FOR)
                    .withBoolean("stu_select_type", true)
                    .navigation();
        }
    }

    @Override
    public void getManagerStudent(String json) {
        // A null parse result or a null result list leaves stuList empty, which then shows the
        // empty view.
        InsManagerStudentInfo info = GsonUtil.GsonToBean(json, InsManagerStudentInfo.class);
        stuList.clear();
        // Ticks are cleared on every reload, so no tick from an earlier list carries over.
        checkList.clear();
        if (info != null && info.getResult() != null) stuList.addAll(info.getResult());
        adapter.notifyDataSetChanged();
        // The empty view is hidden whenever rows exist; its icon and hint are set only when it is
        // shown.
        ndv.setVisibility(stuList.isEmpty() ? View.VISIBLE : View.GONE);
        if (stuList.isEmpty()) {
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时未有数据~");
        }
    }

    @Override
    public void getManagerStudentFail(String message) {
        // On failure the previous rows and ticks stay as they were, and only a toast appears.
        showToast(message);
    }
}
