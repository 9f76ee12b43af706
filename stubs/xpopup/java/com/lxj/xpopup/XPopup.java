// Stand-in for XPopup 2.x (not served), written from the app's calls: shows a custom popup view in a dialog window.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(autoOpenSoftInput, dismissOnTouchOutside);
            return popupView;
        }
    }
}
