// Stand-in for the Tencent X5 WebViewClient: pages load inside the stand-in WebView.
package com.tencent.smtt.sdk;

public class WebViewClient {
}
