package com.lorverel.module_workbench.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.R2;
import com.lorverel.module_workbench.adapter.PageDailyCheckAdapter;
import com.lorverel.module_workbench.bean.DailyDetailInfo;
import com.lorverel.module_workbench.bean.InternshipNoticeListInfo;
import com.lorverel.module_workbench.call.InternshipNoticeReadCall;
import com.lorverel.module_workbench.utils.ViewPagerForScrollView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通知公告详情
 */
public class InternshipNoticeDetailActivity extends BaseActivityJV implements InternshipNoticeReadCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.sign_sub_view)
    LinearLayout subView;
    @BindView(R2.id.content_sv)
    NestedScrollView scrollView;
    @BindView(R2.id.content_wv)
    WebView newsWebView;
    @BindView(R2.id.note_tab)
    TabLayout tab;
    @BindView(R2.id.note_vp)
    ViewPagerForScrollView noteVp;
    //TABLayout
    private int tabPos = 0;
    /**
     * Order sets tab positions: 0 is read and 1 is unread, matching the argument order given to
     * PageDailyCheckAdapter.
     */
    private String[] tabMenus = {"已读", "未读"};
    private List<String> titleList = new ArrayList<>();
    private PageDailyCheckAdapter vpAdapter;
    //数据
    private InternshipNoticeListInfo.ResultBean info;
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_internship_notice_detail;
    }

    @Override
    protected void initView() {
        // The notice content is loaded into the web view before the action bar is set up.
        initPassValue();
        initActionBar();
    }

    private void initPassValue() {
        if (null != getIntent()) {
            info = (InternshipNoticeListInfo.ResultBean) getIntent().getSerializableExtra("notice_info");
            //弹出 富文本
            initWebView(info.getContent());
        }
    }

    /**
     * 顶部导航栏
     */
    private void initActionBar() {
        if (null != actionBar) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("通知公告");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * JavaScript and file access stay off while the markup is shown.
     */
    private void initWebView(String html) {
        //声明WebSettings子类
        WebSettings webSettings = newsWebView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setAllowFileAccess(false);
        //缩放操作
        webSettings.setBuiltInZoomControls(true); //支持缩放

        // With a null base URL, relative references in the markup have nothing to resolve against.
        newsWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        newsWebView.setWebViewClient(new WebViewClient());
        newsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void initTab(List<DailyDetailInfo.ResultBean.ReadUserListBean> listRead,
                         List<DailyDetailInfo.ResultBean.UnReadUserListBean> listUnRead) {
        titleList.clear();
        // Arrays.asList gives a fixed-size list backed by tabMenus, so later add or remove calls
        // on titleList throw. The earlier clear acts on the old list.
        titleList = Arrays.asList(tabMenus);
        FragmentManager fragmentManager = getSupportFragmentManager();
        vpAdapter = new PageDailyCheckAdapter(fragmentManager, titleList, listRead, listUnRead);
        noteVp.setAdapter(vpAdapter);
        // This must follow setAdapter so the tabs are built from the adapter's pages.
        tab.setupWithViewPager(noteVp);
        // With two pages, a limit of 1 keeps both pages alive.
        noteVp.setOffscreenPageLimit(1);
        //点击tab获取子tabPos
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabGet) {
                tabPos = tabGet.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabGet) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabGet) {
                tabPos = tabGet.getPosition();
            }
        });
    }

    @Override
    public void getReadStateAdd(String result){
        ResponseData responseAdd = GsonUtil.GsonToBean(result, ResponseData.class);
        // Status is compared as the string "200", not as a number.
        if(null != responseAdd && null != responseAdd.getStatus()
                && responseAdd.getStatus().equals("200")){
        }
    }
    @Override
    public void getReadStateAddFail(String msg) {

    }

    @Override
    public void getReadStaff(String result) {
        ResponseData responseAdd = GsonUtil.GsonToBean(result, ResponseData.class);
        if(null != responseAdd && null != responseAdd.getStatus()
                && responseAdd.getStatus().equals("200")){
            // The read-staff area is shown only on status "200", and a failed request hides it.
            subView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getReadStaffFail(String msg) {
        subView.setVisibility(View.GONE);
    }
}
