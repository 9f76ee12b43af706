/*
 * Screen listing leave records: it sets up the title bar, then places a LeaveAplRecordFragment in
 * lve_list_frame.
 */
package com.example.lib_common_leave.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.fragment.LeaveAplRecordFragment;
import com.wellebex.lib_base_tools.ConstantARouter;

/**
 * 请假记录：代学生请假的记录列表
 */
@Route(path = ConstantARouter.LEAVE_NOTE_RECORD)
public class InsLeaveListActivity extends BaseActivityJV {

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_ins_leave_list;
    }

    @Override
    protected void initView() {
        TranslucentActionBar actionBar = findViewById(R.id.action_bar);
        // The bar reads this context when it resolves the title colour in setTitleColor.
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("请假记录");
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        // A left-icon click runs the listener set on the next line, which finishes this screen.
        actionBar.setOnClickLeftIcon(this);
        actionBar.setOnLeftIconListener(this::finish);
        // replace swaps out whatever fragment the frame already holds, so only one list is shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.lve_list_frame, new LeaveAplRecordFragment())
                .commit();
    }
}
