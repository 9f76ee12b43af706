/*
 * Shows an empty class screen that only sets up its title bar, whose back icon closes the
 * activity. BaseActivityJV supplies the layout through getContentViewLayout() and then calls
 * initView(). The action bar field is filled by the companion binding class.
 */
package com.lorverel.practice_approval.activity;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class InternshipManageClassActivity extends BaseActivityJV {
    /**
     * Filled from R.id.action_bar by InternshipManageClassActivity_ViewBinding and cleared on
     * unbind, hence the null check in initActionBar().
     */
    @BindView(3546)
    TranslucentActionBar actionBar;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_internship_manage_class;
    }

    @Override
    protected void initView() {
        // Runs before initActionBar() so values passed in the intent could shape the bar, though
        // it currently reads nothing.
        initPassValue();
        initActionBar();
    }

    private void initActionBar(){
        if (actionBar != null){
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("班级");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // The left icon's listener ends this activity, returning to the previous screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    private void initPassValue(){

    }
}
