/*
 * A report screen with a centered title, a text field and a submit button. Back on the title bar
 * closes it. Submitting empty text shows a prompt and keeps the screen open. Otherwise a
 * background thread waits 888 ms, then posts a success toast and finish back to the UI thread.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.R;

public class TipOffActivity extends BaseLightActivity {

    private TitleBarLayout mTitleBar;
    private EditText etTipOffContent;
    private Button btTipOffSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_off);
        initView();
        initListener();
    }

    private void initView() {
        mTitleBar = findViewById(R.id.friend_titlebar);
        // The right side of the title bar is hidden, so only the left back control and the title
        // are shown.
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        mTitleBar.setTitle("举报", ITitleBarLayout.Position.MIDDLE);
        etTipOffContent = findViewById(R.id.et_tip_off_content);
        btTipOffSubmit = findViewById(R.id.bt_tip_off_submit);
    }


    private void initListener() {
        mTitleBar.setOnLeftClickListener(v -> finish());

        btTipOffSubmit.setOnClickListener(v -> {
            // isEmpty treats text of zero length as empty, so text made only of spaces passes the
            // check.
            if (TextUtils.isEmpty(etTipOffContent.getText())) {
                ToastUtil.toastShortMessage("请输入举报内容！");
            } else {
                // The delay runs on a separate thread so the UI thread is not blocked for 888 ms.
                new Thread(() -> {
                    SystemClock.sleep(888);
                    // The toast and finish are posted to the UI thread because the sleeping thread
                    // must not touch the activity directly.
                    runOnUiThread(() -> {
                        ToastUtil.toastShortMessage("提交成功！");
                        finish();
                    });
                }).start();

            }
        });
    }
}
