/*
 * Shows the majors of an internship batch with their classes, and lets the user confirm deleting
 * or adding a single class. initView creates the presenter and reads the intent extras. It then
 * builds the action bar and the recycler, in that order, because the title, adapter mode and
 * permissions come from the extras. Tapping a class item stores its major and class indexes, asks
 * for confirmation and sends a request through the presenter. The matching success callback
 * removes that class from the list, redraws it and posts a refresh event.
 */
package com.lorverel.practice_approval.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.dialog.RemindDialog;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.RecyclerItemDecoration;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.InternshipSpecialtyAdapter;
import com.lorverel.practice_approval.bean.PerfessionsBean;
import com.lorverel.practice_approval.bean.PracticeClassInfo;
import com.lorverel.practice_approval.call.InternshipClassReportCall;
import com.lorverel.practice_approval.eventbean.InternshipApvRefresh;
import com.lorverel.practice_approval.present.InternshipClassReportPresent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PostApprovalClassActivity extends BaseActivityJV implements InternshipClassReportCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.nsh_recycler)
    RecyclerView recycler;
    private InternshipClassReportPresent present;
    /**
     * Default title; initPassValue replaces it with depart_name when that extra is non-empty.
     */
    private String viewTitle = "实习班级";

    private List<String> newClsList;
    /**
     * Permission flags from the intent: deleting needs getDelClass, adding needs getAddClass, and
     * a null value blocks both.
     */
    private PracticeClassInfo.ResultBean.AclBean aclInfo;

    private List<PerfessionsBean> list;
    private String batchId = null;
    /**
     * Read from class_type: 1 is delete mode and 2 is add mode; any other value, including the
     * default 0, makes item taps do nothing.
     */
    private int classReportType = 0;
    private String rightBtnName = null;
    private InternshipSpecialtyAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 待删除/添加的专业与班级位置
     */
    private int majorPos = 0;
    private int classPos = 0;

    /**
     * Starts with empty lists so the fields are non-null before the intent is read.
     */
    public PostApprovalClassActivity() {
        newClsList = new ArrayList<>();
        list = new ArrayList<>();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_post_approval_class;
    }

    @Override
    protected void initView() {
        present = new InternshipClassReportPresent(this);
        initPassValue();
        initActionBar();
        initLayoutView();
    }

    /**
     * getSerializableExtra returns null for an absent key, so newClsList and list can become null
     * here and replace the constructor's empty lists. Only list is null-checked later. The
     * unchecked casts assume the sender stored those exact types.
     */
    private void initPassValue() {
        if (getIntent() != null) {
            newClsList = (List<String>) getIntent().getSerializableExtra("new_class_list");
            aclInfo = (PracticeClassInfo.ResultBean.AclBean) getIntent().getSerializableExtra("acl_info");
            list = (List<PerfessionsBean>) getIntent().getSerializableExtra("class_info");
            classReportType = getIntent().getIntExtra("class_type", 0);
            batchId = getIntent().getStringExtra("batch_id");
            String departName = getIntent().getStringExtra("depart_name");
            if (!TextUtils.isEmpty(departName))
                viewTitle = departName;
        }
    }

    /**
     * Skipped when the action bar was not bound; the left icon closes the screen.
     */
    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle(viewTitle);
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

    private void initLayoutView() {

        adapter = new InternshipSpecialtyAdapter(this, classReportType, aclInfo);
        adapter.setClassNew(newClsList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // A freshly created decoration is never already attached, so the removal has no effect.
        // The count check is what keeps a single divider. requireNonNull throws if the divider
        // drawable cannot be loaded.
        RecyclerItemDecoration rid = new RecyclerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.base_recycler_divider);
        rid.setDrawable(Objects.requireNonNull(drawable));
        recycler.removeItemDecoration(rid);
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(rid);
        }
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // Data goes to the adapter only when there is at least one major.
        if (list != null && list.size() > 0) {
            adapter.setClassData(list);
        }
        adapter.setOnSpecialtyListener(new InternshipSpecialtyAdapter.OnSpecialtyListener() {
            @Override
            public void OnSpecialtyClick(int position) {

            }

            @Override
            public void OnSpecialtyDeleteClick(int majorPosition, int classPosition, String class_plan_id, String class_id, String className) {
                Log.i("hhhhh", "kkkkkkkkkkkk    " + class_plan_id + "   " + majorPosition + "    " + classPosition);
                // The indexes are kept because the response callbacks get only the raw response.
                // For example, majorPosition 1 and classPosition 2 later remove the third class of
                // the second major.
                majorPos = majorPosition;
                classPos = classPosition;
                // 1：删除确认，2：添加确认
                if (classReportType == 1) {
                    if (aclInfo != null && aclInfo.getDelClass()) {
                        String content = "确认删除 " + className + " ？";
                        DialogAttrUtils.remindCancel(PostApprovalClassActivity.this, "温馨提示", content, "确认", new RemindDialog.Builder.ConfirmClickListener() {
                            @Override
                            public void onClickListener() {
                                // The waiting dialog is hidden again in both the success and the
                                // failure callbacks.
                                showWaitingDialog(PostApprovalClassActivity.this, "");
                                present.getCsDelete(class_plan_id);
                            }
                        });
                    }
                } else if (classReportType == 2) {
                    if (aclInfo != null && aclInfo.getAddClass()) {
                        String content = "确认添加 " + className + " ？";
                        DialogAttrUtils.remindCancel(PostApprovalClassActivity.this, "温馨提示", content, "确认", new RemindDialog.Builder.ConfirmClickListener() {
                            @Override
                            public void onClickListener() {
                                showWaitingDialog(PostApprovalClassActivity.this, "");
                                // Adding sends the batch id from the intent plus the class id,
                                // while deleting sends only the class plan id.
                                present.getCsPracticeAdd(batchId, class_id);
                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    public void getClassInfo(String response) {

    }

    @Override
    public void getClassInfoFail(String message) {

    }

    @Override
    public void getClassReport(String response) {

    }

    @Override
    public void getClassReportFail(String message) {

    }

    @Override
    public void getClassDelete(String response) {
        // Hidden first, so the dialog closes even when the response is not a success.
        hideWaitingDialog();
        ResponseData responseData = GsonUtil.GsonToBean(response, ResponseData.class);
        // Status is compared as the string "200". Any other status, or a null parse result, leaves
        // the list untouched and shows no toast.
        if (responseData != null && responseData.getStatus() != null && responseData.getStatus().equals("200")) {
            showToast(responseData.getMessage());
            if (list != null && list.size() > 0)
                list.get(majorPos).getClasses().remove(classPos);
            if (adapter != null)
                adapter.notifyDataSetChanged();
            // 事件通知
            EventBus.getDefault().post(new InternshipApvRefresh(true));
        }
    }

    @Override
    public void getClassDeleteFail(String message) {
        hideWaitingDialog();
        showToast(message);
    }

    @Override
    public void getClassAdd(String response) {
        hideWaitingDialog();
        ResponseData responseData = GsonUtil.GsonToBean(response, ResponseData.class);
        if (responseData != null && responseData.getStatus() != null && responseData.getStatus().equals("200")) {
            showToast(responseData.getMessage());
            if (list != null && list.size() > 0)
                list.get(majorPos).getClasses().remove(classPos);
            if (adapter != null)
                adapter.notifyDataSetChanged();
            // 事件通知
            EventBus.getDefault().post(new InternshipApvRefresh(true));
        }
    }

    @Override
    public void getClassAddFail(String message) {
        hideWaitingDialog();
        showToast(message);
    }
}
