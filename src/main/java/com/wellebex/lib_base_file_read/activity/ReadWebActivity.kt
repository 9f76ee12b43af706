package com.wellebex.lib_base_file_read.activity

import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.wellebex.lib_base_file_read.databinding.ReadActivityWebBinding
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.ConstantARouter
import com.wellebex.lib_base_tools.StatusBarUtil

/**
 * A web page under its title: "url" is the page's address, "name" the title the toolbar shows.
 */
@Route(path = ConstantARouter.PATH_PDF_FLOW_WEB)
class ReadWebActivity : BaseActivity<ReadActivityWebBinding>() {
    override fun initView() {
        StatusBarUtil.setPaddingTop(getActivity(), v.webInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        v.webInclude.toolbar.setNavigationOnClickListener { finish() }
        v.webInclude.toolbarTitle.text = intent.getStringExtra("name")
        v.webView.settings.javaScriptEnabled = true
        v.webView.settings.domStorageEnabled = true
        // Links the page opens stay in this screen.
        v.webView.webViewClient = WebViewClient()
        // 我发起的 (the mine menu) passes no address: the screen shows its title only.
        val url = intent.getStringExtra("url")
        if (!url.isNullOrEmpty()) v.webView.loadUrl(url)
    }
}
