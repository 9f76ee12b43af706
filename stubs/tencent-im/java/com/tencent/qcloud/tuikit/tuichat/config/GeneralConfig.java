// Stand-in for TUIKit tuichat's GeneralConfig (TUIKit is not served): the chat options the app sets.
package com.tencent.qcloud.tuikit.tuichat.config;

public class GeneralConfig {
    private boolean enableWelcomeCustomMessage = true;

    public void setEnableWelcomeCustomMessage(boolean enableWelcomeCustomMessage) {
        this.enableWelcomeCustomMessage = enableWelcomeCustomMessage;
    }
}
