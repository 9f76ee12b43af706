/*
 * Thin static entry points into TUICore: a fresh login config, opening any registered page by its
 * name with a Bundle, and opening a chat page with its id, name and type in the Bundle.
 */
package com.lorverel.tim.utils;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILoginConfig;

/**
 * 说明： TUIKit 工具：登录配置、按名称打开页面、打开聊天
 */
public class TUIUtils {

    public static TUILoginConfig getLoginConfig() {
        return new TUILoginConfig();
    }

    public static void startActivity(String activityName, Bundle param) {
        TUICore.startActivity(activityName, param);
    }

    /**
     * 打开聊天，chatType 1 单聊，2 群聊
     */
    public static void startChat(String chatId, String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        // Only 2 picks the group chat page; any other value, 1 or an unexpected one such as 0,
        // opens the one-to-one chat page.
        if (chatType == 2) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }
}
