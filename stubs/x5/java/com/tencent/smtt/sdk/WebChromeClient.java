// Stand-in for the Tencent X5 WebChromeClient: hears the loading progress of the stand-in WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
