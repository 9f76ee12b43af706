/*
 * Screen that shows the conversation list under a title bar. onCreate sets the layout, hides the
 * title bar's right group, centres the title, makes the left button finish the activity, and puts
 * a TUIConversationFragmentContainer into contact_container.
 */
package com.lorverel.tim.page;

import android.os.Bundle;
import android.view.View;

import com.lorverel.tim.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer;

/**
 * 会话管理：标题栏加会话列表页
 */
public class ContactActivity extends BaseLightActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tim_activity_contact);
        TitleBarLayout titleBar = findViewById(R.id.contact_titlebar);
        titleBar.getRightGroup().setVisibility(View.GONE);
        titleBar.setTitle("会话管理", ITitleBarLayout.Position.MIDDLE);
        titleBar.setOnLeftClickListener(v -> finish());
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would build a new one needlessly.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contact_container, new TUIConversationFragmentContainer())
                    .commit();
        }
    }
}
