// Stand-in for TUIKit tuicore's TUIThemeManager (TUIKit is not served): remembers the chosen theme; the stand-in's pages have one look.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIThemeManager {
    private static final TUIThemeManager INSTANCE = new TUIThemeManager();
    private int currentTheme;

    public static TUIThemeManager getInstance() {
        return INSTANCE;
    }

    public void changeTheme(Context context, int themeId) {
        TUIConfig.setAppContext(context);
        currentTheme = themeId;
    }
}
