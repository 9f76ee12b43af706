// Stand-in for the Tencent X5 web core SDK (its core is downloaded from Tencent, which can't be reached here): the system WebView,
// with no X5 core extension.
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    /** The X5 core's extension object; null, as no X5 core is loaded. */
    public Object getX5WebViewExtension() {
        return null;
    }
}
