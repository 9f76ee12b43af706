// Stand-in for TUIKit tuichat's TUIChatConfigs (TUIKit is not served): holds the chat options.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final GeneralConfig GENERAL_CONFIG = new GeneralConfig();

    public static GeneralConfig getGeneralConfig() {
        return GENERAL_CONFIG;
    }
}
