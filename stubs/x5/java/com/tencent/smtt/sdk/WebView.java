// Stand-in for the Tencent X5 WebView (its core is downloaded from Tencent, which can't be reached here): the system WebView
// shows the page inside it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final android.webkit.WebView view;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new android.webkit.WebView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        return new WebSettings(view.getSettings());
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void setWebViewClient(WebViewClient client) {
        view.setWebViewClient(new android.webkit.WebViewClient());
    }

    public void setWebChromeClient(WebChromeClient client) {
        view.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }
        });
    }

    /** The X5 core's extension object; null, as no X5 core is loaded. */
    public Object getX5WebViewExtension() {
        return null;
    }
}
