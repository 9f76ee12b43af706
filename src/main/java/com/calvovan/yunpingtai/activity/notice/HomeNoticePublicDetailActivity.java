/*
 * Shows one public notice: the detail is fetched by id, rendered as an HTML page in a WebView, and
 * its read and unread lists go into two tabs when either list has entries. Attachments come from
 * the toolbar's right text or from http links tapped inside the page. Archive extensions and
 * devices without the X5 extension download the file through DownloadUtil into the "yun_file"
 * folder and then offer it through a share intent; other files open in the file-reader route.
 * Opening an unread notice also reports it as read. The class also holds zip-extraction helpers
 * that confine every extracted entry to the target folder.
 */
package com.calvovan.yunpingtai.activity.notice;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.ZipUtils;
import com.example.lib_base_attr.dialog.RemindDialog;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_tools.BaseViewPagerAdapter;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.LogUtil;
import com.wellebex.lib_base_tools.StatusBarUtil;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.WebViewPager;
import com.wellebex.lib_base_tools.download.DownloadUtil;
import com.calvovan.lib_common.base.BaseMVPActivity;
import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.notice.HomePublicInfoDetailBean;
import com.calvovan.yunpingtai.fragment.massage.commission.ReadCommission;
import com.calvovan.yunpingtai.fragment.massage.commission.ReadCommissionPresenter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import rx.functions.Action1;

/**
 * Acts both as the notice-detail view and as the read-state view, so one activity receives
 * callbacks from two presenters.
 */
public class HomeNoticePublicDetailActivity extends BaseMVPActivity<HomeNoticePublicDetail.presenter> implements HomeNoticePublicDetail.view, ReadCommission.view {

    /**
     * Attachment URL taken from the last loaded detail; it stays null until
     * setHomeNoticePublicDetail runs, and the attachment click handler ignores taps until then.
     */
    private String mAccessoryurl;
    /**
     * Full HTML document built from the detail bean and handed to the WebView.
     */
    private String mContent;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Autowired
    String mId = "";
    @Autowired
    String title = "";
    @Autowired
    String mIsRead="";
    @Autowired
    String fileTitle ="";
    @BindView(com.lorverel.tim.R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(com.lorverel.tim.R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @BindView(R.id.webView)
    android.webkit.WebView mWebView;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.viewpager)
    WebViewPager mViewpager;
    /**
     * Tab titles, read then unread; initFragment makes one fragment per entry, so the order here
     * sets the tab order.
     */
    private String[] mTitle = {"已读", "未读"};
    /**
     * Set to 0 after a download succeeds or a file is inspected, and to 1 after a failed download;
     * it starts at 1.
     */
    private int index = 1;
    /**
     * Local path of the last downloaded file, written by onDownloadSuccess and read by onShare and
     * the two runnables.
     */
    String bd_file_path = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_notice_public_detail;
    }

    /**
     * Sets up the window chrome before any data arrives, then asks about storage only while the
     * stored "Agree" flag is still 0.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        initToolbar();
        initWebView();
        // SPUtils returns the stored value or the default 0, converted to a string so that "0"
        // means consent was never recorded.
        String agree = SPUtils.get(this, "Agree", 0).toString();
        Log.i("hhhh", "kkkkkkk  " + agree);
        // Only a granted permission request writes 1, so refusing or denying leaves the flag at 0
        // and the prompt shows again next time.
        if (TextUtils.equals(agree, "0")) {
            getDialog();
        }
    }

    /**
     * Shows a non-cancelable remind dialog asking for storage access; only the confirm button
     * triggers a permission request.
     */
    public void getDialog() {
        DialogAttrUtils.remindDialog(this,
                "温馨提示",
                "需要使用存储空间权限，下载消息里的在线文档信息，是否允许？",
                "同意",
                "拒绝",
                false,
                new RemindDialog.Builder.ChoiceClickListener() {

                    @Override
                    public void onClickListener() {
                        // The callback receives one combined Boolean that is true only when both
                        // read and write storage permissions are granted.
                        RxPermissions rxPermissions = new RxPermissions(HomeNoticePublicDetailActivity.this);
                        rxPermissions.request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe(
                                new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean result) {
                                        if (result) {
                                            SPUtils.put(HomeNoticePublicDetailActivity.this, "Agree", 1);
                                        }
                                    }
                                });
                    }


                    // Refusing does nothing, so the "Agree" flag keeps its old value.
                    @Override
                    public void onCancelListener() {

                    }
                });
    }


    /**
     * The attachment label starts out invisible so that it takes up space without being tappable
     * until a detail with an attachment URL arrives.
     */
    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(view -> finish());
        mToolbarRightTv.setText("附件");
        mToolbarRightTv.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs the network and state work: the storage settings check, the detail request, the
     * read-state update, and the listeners.
     */
    @Override
    protected void initData() {
        // From Android 11, saving to shared storage needs all-files access, so the system settings
        // screen opens while this app lacks it; loading continues without waiting for the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        }
        mToolbarTitle.setText(title);
        // The response comes back through setHomeNoticePublicDetail, which fills the WebView, the
        // attachment button and the tabs.
        mPresenter.getHomeNoticePublicDetail(mId);

        // Only a notice passed in as unread ("0") is reported as read; any other value, including
        // the empty default, skips the update.
        if("0".equals(mIsRead)){
            ReadCommissionPresenter readCommissionPresenter = new ReadCommissionPresenter(this);
            readCommissionPresenter.getUpdateReadState(mId);
        }

        // Listeners are attached here, but the attachment handler returns early until the detail
        // response sets mAccessoryurl.
        initListener();

        Log.i("hhhhhh", "pppppppppppppp附件标题   "+fileTitle);
    }

    /**
     * Wires the attachment button to download-or-preview logic and keeps the pager height in step
     * with the selected tab.
     */
    private void initListener() {

        mToolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the case where the detail has not loaded yet or carries no attachment.
                if (TextUtils.isEmpty(mAccessoryurl)) {
                    return;
                }
                //获取文件末尾
                int lastDot = mAccessoryurl.lastIndexOf(".");
                if (lastDot <= mAccessoryurl.lastIndexOf("/")) {
                    lastDot = mAccessoryurl.length();
                }
                //获取文件后缀
                String lastDot_cha = mAccessoryurl.substring(lastDot);
                Log.i("hhhhh", "ppppppppppp   " + mAccessoryurl);
                Log.i("hhhhh", "ppppppppppplastDot_cha   " + lastDot_cha);
                //获取最后/开始位置
                int lastX = mAccessoryurl.lastIndexOf("/");
                //获取文件名称不带后缀
                String fileName = mAccessoryurl.substring(lastX + 1, lastDot);
                Log.i("hhhhh", "下载的文件名：  " + fileName);
                // A non-empty fileTitle replaces the name taken from the URL, so the saved file is
                // named after the notice's file title plus "附件".
                if (!TextUtils.isEmpty(fileTitle)) {
                    fileName=fileTitle+"附件";
                }
                Log.i("hhhhh", "下载的文件名附件：  " + fileName);
                // The comparison is case-sensitive: ".zip", ".rar", ".jar" and ".iso" always
                // download, while ".ZIP" falls through to the preview branch.
                if (!TextUtils.isEmpty(lastDot_cha) && (lastDot_cha.equals(".zip") || lastDot_cha.equals(".rar") || lastDot_cha.equals(".jar") || lastDot_cha.equals(".iso"))) {
                    downFile(mAccessoryurl, fileName);
                } else {
                    // A throwaway X5 WebView is created just to test whether the X5 core extension
                    // is loaded; only then can the file-reader route preview the document, and
                    // otherwise the file is downloaded.
                    WebView webView = new WebView(HomeNoticePublicDetailActivity.this);
                    if (webView.getX5WebViewExtension() != null) {
                        //文件预览
                        ARouter.getInstance().build("/lib_base_file_read/activity/FileReadActivity")
                                .withString("url", mAccessoryurl)
                                .withString("name", title)
                                .navigation();
                    } else {
                        downFile(mAccessoryurl, fileName);//附件下载
                    }
                }


            }


        });

        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected position goes to WebViewPager.resetHeight each time the user
                // switches between the read and unread tabs.
                mViewpager.resetHeight(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Extracts a downloaded zip into the unique "yun_file" folder from DownloadUtil and opens the
     * file-reader route when ZipUtils reports at least one extracted entry.
     */
    public void onZip(String path) {
        //创建解压缩文件夹
        String destDirPath = DownloadUtil.get().isExistUniqueDir(this, "yun_file");
        //得到zip文件
        File zipFile = new File(path);
        //创建文件夹
        File file = new File(destDirPath);
        // The destination folder is created first, because extraction writes files straight into
        // it.
        if (!file.exists()){
            file.mkdirs();
        }

        // A zero-length or missing file reports length 0, so both cases skip extraction and only
        // log.
        if (zipFile.length() != 0) {
            Log.v("Android Unzip", "Start");
            try {
                // Any failure inside extraction is caught and logged, so the reader route is never
                // opened after an exception.
                List<String> list = ZipUtils.UnZipFolder(path, destDirPath);
                if (list != null && list.size() > 0) {
                    ARouter.getInstance().build("/lib_base_file_read/activity/FileReadActivity")
                            .withString("url", "/com.sxhx_tyjx/yun_file/附件/2022年寒假教师参加企业实践研修计划表.doc")
                            .withString("name", title)
                            .navigation();
                }

            } catch (Exception e) {
                Log.i("hhhhh", "ppppppppppppppppp  " + e.getMessage());
                e.printStackTrace();
            }
            Log.v("Android Unzip", "End");
        } else {
            Log.v("Android Unzip", "File not exist");
        }
    }

    /**
     * Extracts every entry of a zip into outPathString while keeping the archive's folder
     * structure; each path is checked through entryFile before anything is written.
     */
    public static void UnZipFolder(String zipFileString, String outPathString) throws Exception {
        Log.i("hhhhh", "pppppddddddpppppp 成功jhhhhhhhhh  " + zipFileString + "\n" + outPathString);
        // ZipInputStream returns entries in archive order, and getNextEntry returns null after the
        // last one, which ends the loop.
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        ZipEntry zipEntry = inZip.getNextEntry();
        Log.i("hhhhh", "pppppddddddppppddrrrrr  " + GsonUtil.gsonToString(zipEntry));
        while (zipEntry != null) {
            String szName = zipEntry.getName();

            // Directory entry names end with "/", which is dropped: "docs/" becomes "docs" before
            // the folder is created.
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = entryFile(outPathString, szName);
                folder.mkdirs();
                Log.i("hhhhh", "pppppddddddpppppp 成功 s " + folder.getAbsolutePath());
            } else {
                Log.i("hhhhh", "pppppddddddpppppp 成功dddddjhhhhhhhhh  ");
                // A file entry is created directly under its resolved path, so its parent folder
                // must already exist from an earlier directory entry.
                File file = entryFile(outPathString, szName);
                file.createNewFile();
                // 获取文件的输出流
                FileOutputStream out = new FileOutputStream(file);
                // The inner loop copies 1024 bytes at a time; read returns -1 at the end of the
                // current entry, not the end of the archive.
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                Log.i("hhhhh", "pppppddddddpppppp sss  " + file.getAbsolutePath());
                out.close();
            }
            // Moving to the next entry also closes the current one inside the stream.
            zipEntry = inZip.getNextEntry();
        }
        inZip.close();
    }

    /**
     * Resolves an entry name under the output folder and throws IOException when the canonical
     * result leaves that folder. Example: with output "/data/out" and entry "../x.txt", the
     * canonical path "/data/x.txt" does not start with "/data/out/", so it is rejected, while
     * "a/b.txt" passes.
     */
    private static File entryFile(String outPathString, String entryName) throws IOException {
        File file = new File(outPathString + File.separator + entryName);
        // Canonical paths collapse "..", "." and symbolic links, so the prefix test compares the
        // real locations.
        String basePath = new File(outPathString + File.separator).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // A trailing separator is added so a sibling such as "/data/outer" does not pass a prefix
        // test for "/data/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // The entry may resolve to the folder itself, so equality is allowed besides the prefix
        // match.
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry outside target folder: " + entryName);
        }
        return file;
    }

    /**
     * Extracts only the file entries of a zip and drops every folder level, writing each file
     * straight into outPathString, which is created if it is missing.
     */
    public void unzipFile(String zipFileString, String outPathString) throws IOException {
        Log.i("TAG", "开始解压的文件： " + zipFileString + "\n解压的目标路径：" + outPathString);
        File file = new File(outPathString);
        if (!file.exists()) {
            file.mkdirs();
        }
        FileInputStream fileInputStream = new FileInputStream(zipFileString);
        ZipInputStream inZip = new ZipInputStream(fileInputStream);
        ZipEntry zipEntry = inZip.getNextEntry();
        // A 1 MB buffer is reused for every entry.
        byte[] bytes = new byte[1024 * 1024];
        while (zipEntry != null) {
            Log.i("TAG", "解压文件 入口 1： " + zipEntry);
            // Directory entries are skipped entirely, since flattening leaves no folders to
            // create.
            if (!zipEntry.isDirectory()) {
                String name = zipEntry.getName();
                Log.i("TAG", "解压文件 原来 文件的位置： " + name);
                // Keeps only the part after the last "/": "a/b/c.doc" becomes "c.doc". Two entries
                // with the same final name land on the same file, and the later one overwrites the
                // earlier because FileOutputStream truncates.
                String name_ = name.substring(name.lastIndexOf("/") + 1);
                Log.i("TAG", "解压文件 的名字： " + name_);
                // The flattened name still goes through entryFile, so names such as ".." that
                // resolve outside the folder still fail.
                File file_end = entryFile(outPathString, name_);
                file_end.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(file_end);
                // Copying stops at the first read that returns 0 or less, which is -1 at the end
                // of the entry.
                while (true) {
                    int len = inZip.read(bytes);
                    if (len > 0) {
                        outputStream.write(bytes, 0, len);
                    } else {
                        break;
                    }
                }
                outputStream.close();
            }
            zipEntry = inZip.getNextEntry();
            Log.i("TAG", "解压文件 入口 2： " + zipEntry);
        }
        inZip.close();
        Log.i("TAG", "解压完成");
    }


    @Override
    public void showProgress() {
        showWaitingDialog();
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void showToast(String text) {
        Utils.getUtils().showToast(text);
    }
    @Override
    public void setHomeWaitS() {
    }

    @Override
    public void setUpdateReadState(SimpleResponse res) {

    }

    /**
     * Configures the system WebView that shows the notice HTML. Page titles feed the toolbar, and
     * link taps go to BrowserWebViewClient.
     */
    private void initWebView() {
        // Keeps the keyboard hidden on entry and resizes the window when it does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        String ua = webSettings.getUserAgentString();
        // Appends "android" directly to the existing user agent, with no separating space.
        webSettings.setUserAgentString(ua + "android");
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // One private app folder holds both the web database and the geolocation database.
        String dir = this.getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setGeolocationDatabasePath(dir);
        // The app cache goes into its own private folder and is capped at 10 MB (1024 * 1024 * 10
        // = 10,485,760 bytes).
        webSettings.setAppCacheEnabled(true);
        String appCachePath = this.getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
        webSettings.setAllowFileAccess(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        // Starts at 80 percent scale; pinch zoom stays on through the built-in controls, with the
        // on-screen zoom buttons hidden.
        mWebView.setInitialScale(80);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A real page title replaces the notice title passed in, but empty titles and the
                // "about:blank" placeholder leave the toolbar unchanged.
                if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
                    mToolbarTitle.setText(title);
                }
            }
        });
        // All link taps go through BrowserWebViewClient, which handles attachments itself.
        mWebView.setWebViewClient(new BrowserWebViewClient());
    }

    /**
     * Presenter callback with the fetched detail. It builds and loads the HTML, shows the
     * attachment button only when there is a URL, and either builds the tabs or hides the tab
     * area.
     */
    @Override
    public void setHomeNoticePublicDetail(HomePublicInfoDetailBean bean) {
        // The template forces images and tables to full width, then adds the subject as a centred
        // heading, a line with the publisher and the time, and the server-supplied body HTML as
        // is.
        mContent = "<!DOCTYPE html>\n<html>\n\t<head>\n\t\t<meta charset='UTF-8'>\n\t\t    <meta name='viewport'\n\t\t        content='width=device-width, initial-scale=1.0, maximum-scale=3.0, user-scalable=1,minimum-scale=1.0'>\n\t\t    <meta name='apple-mobile-web-app-capable' content='yes'>\n\t\t    <meta name='apple-mobile-web-app-status-bar-style' content='black'>\n\t\t    <meta name='format-detection' content='telephone=no'>\n\t\t    <link rel=\"stylesheet\" href=\"mui.min.css\">\n\t\t    <style type='text/css'>\n\t\t        img {\n\t\t            width: 100% !important\n\t\t        }\n\t\t        table{\n\t\t            width: 100% !important\n\t\t        }\n\t\t        p,a,h3 {\n\t\t            padding-left: 5px;\n\t\t            padding-right: 5px;\n\t\t            line-height: normal;\n\t\t            word-break: break-word;\n\t\t            text-indent: 0 !important;\n\t\t        }\n\t\t        body,\n\t\t        html {\n\t\t            overflow-x: none;\n\t\t            background-color: #f1f1f1;\n\t\t            font-family: PingFang-SC-Medium;\n\t\t            font-size: 15px;\n\t\t            line-height: normal;\n\t\t            margin: 0;\n\t\t        }\n\t\t        .mui-control-content {\n\t\t            background-color: white;\n\t\t            min-height: 215px;\n\t\t        }\n\t\t\n\t\t        .mui-control-content .mui-loading {\n\t\t            margin-top: 50px;\n\t\t        }\n\t\t        .hidden {\n\t\t            display: none;\n\t\t        }\n\t\t    </style>\n\n\t</head>\n\t<body>    <h3 style='text-align: center; font-size: 21px;'>"
                + bean.getZhuti() + "</h3>\n    " +
                "<div style='text-align: center;margin-bottom: 10px;'>\n" +
                "        </span>\n" +
                "        <span style='color: #A6A6A6;font-size: 13px;margin-left: 1rem;'>发布人：\n" +
                "            <span style='color: #6E6E6E; font-size: 13px;'>" + bean.getCreateperson() + "</span>\n" +
                "        </span>\n" +
                "        <span style='color: #A6A6A6;font-size: 13px;margin-left: 1rem;'>时间：\n" +
                "            <span style='color: #6E6E6E; font-size: 13px;'>" + bean.getCreatetime() + "</span>\n" +
                "        </span>\n" +
                "    </div>" + bean.getBody() +
                "</body>\n</html>";
        // Each inline "text-align:justify;" written without a space is rewritten to right
        // alignment with zero indent; spaced variants are not matched.
        mContent = mContent.replaceAll("text-align:justify;", "text-align: right;text-indent:0pt");
        // A null base URL means that relative references in the page, such as "mui.min.css", are
        // not resolved against any site.
        mWebView.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null);

        // The attachment URL is replaced on every response, so the click handler always uses the
        // latest detail.
        mAccessoryurl = bean.getAccessoryurl();
        if (!TextUtils.isEmpty(mAccessoryurl)) {
            mToolbarRightTv.setVisibility(View.VISIBLE);
        } else {
            mToolbarRightTv.setVisibility(View.INVISIBLE);
        }

        // When neither list passes CommonUtils.isListNotNull, the pager, the divider view and the
        // tab strip are all removed from the layout; otherwise the two tabs are built.
        if(!CommonUtils.isListNotNull(bean.getReadList())&&!CommonUtils.isListNotNull(bean.getUnReadList())){
            mViewpager.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
        }else{
            initFragment(bean);
        }
    }
    @Override
    protected HomeNoticePublicDetail.presenter initPresenter() {
        return new HomeNoticePublicDetailPresenter(this);
    }
    /**
     * Builds one fragment per tab title, each given the whole bean to pick its own list, and links
     * the pager to the tab strip.
     */
    private void initFragment(HomePublicInfoDetailBean bean) {
        mViewpager.clearDisappearingChildren();
        ArrayList<Fragment> fragments = new ArrayList<>();

        for (String title : mTitle) {
            fragments.add(HomeNoticePublicDetailFragment.newInstance(title,bean));
        }
        // The titles list comes from the same mTitle array as the fragments, so each tab label
        // matches its page.
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(mTitle));
        mViewpager.setAdapter(baseViewPagerAdapter);
        // The tab strip is linked after the adapter is set, so it can read the page count and
        // titles.
        mTabLayout.setViewPager(mViewpager);
    }

    /**
     * Offers the downloaded file to other apps through a share intent, and shows a toast when
     * bd_file_path does not point to an existing file.
     */
    private void onShare() {
        File file = new File(bd_file_path);
        if (!file.exists()) {//判断文件是否存在
            Utils.getUtils().showToast("无效的文件路径");
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断是否是AndroidN以及更高的版本
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider"; FileProvider rejects the
            // file unless a provider with that authority covers its folder.
            Uri contentUri = FileProvider.getUriForFile(HomeNoticePublicDetailActivity.this, this.getPackageName() + ".fileprovider", file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }
        // getMimeType returns "text/plain" in every case, so every share is sent with that type.
        shareIntent.setType(getMimeType(bd_file_path));
        startActivity(shareIntent);
    }

    /**
     * Runs MediaMetadataRetriever on the path and swallows any runtime error from it or from
     * release; the returned string is always "text/plain".
     */
    public String getMimeType(String sPath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        if (sPath != null) {
            try {
                retr.setDataSource(sPath);
                retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException ex) {
            }
        }
        try {
            retr.release();
        } catch (Exception ex) {
        }
        return "text/plain";
    }

    /**
     * 文件下载
     */
    private void downFile(String mAccessoryurl, String fileName) {
        // Shows the waiting dialog before the request; each outcome below, and each synchronous
        // exception, hides it again.
        LogUtil.i("下载地址$wbfile_path");
        showWaitingDialog();
        try {
            // Saves into the "yun_file" folder under the given name; results come back through the
            // listener.
            DownloadUtil.get().downloadFile(this, mAccessoryurl, fileName, "yun_file", new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(String path) {
                    Log.i("hhhhh", "ppppppppppp 下载成功  " + path);
                    LogUtil.i("下载成功，$path");
                    // A successful download resets the state, stores the saved path, then shares
                    // it at once, so onShare always sees the new path.
                    index = 0;
                    hideWaitingDialog();
                    bd_file_path = path;
                    onShare();
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    e.printStackTrace();
                    Utils.getUtils().showToast("下载失败");
                    hideWaitingDialog();
                    index = 1;
                    LogUtil.i("下载失败");
                }

                @Override
                public void onDownloading(int progress, long mZongLength, long mCurrentLength) {

                }
            });

        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException thrown while starting the download is reported as an
            // invalid file path; any other exception gets a general download-error toast.
            Utils.getUtils().showToast("无效的文件路径");
            hideWaitingDialog();
            e.printStackTrace();
        } catch (Exception e) {
            Utils.getUtils().showToast("下载文件错误");
            hideWaitingDialog();
            LogUtil.e("下载文件错误" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Checks the last downloaded file by extension. Office documents, pdf, epub and chm are tested
     * against the X5 extension, and every other type shows the "not supported" toast.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if ("" != bd_file_path) {
                    String fileType = getFileType(bd_file_path);
                    // The extension check is case-sensitive, so "report.PDF" counts as
                    // unsupported.
                    if (fileType.equals("doc") || fileType.equals("docx") || fileType.equals("ppt") || fileType.equals("pptx") || fileType.equals("xls") || fileType.equals("xlsx") || fileType.equals("pdf") || fileType.equals("epub") || fileType.equals("chm")) {
                        WebView webView = new WebView(HomeNoticePublicDetailActivity.this);
                        if (webView.getX5WebViewExtension() != null) {
                            index = 0;
                        } else {
                            index = 0;
                            Utils.getUtils().showToast("暂不支持");
                        }
                    } else {
                        index = 0;
                        Utils.getUtils().showToast("暂不支持");
                    }
                } else {
                    index = 1;
                    Utils.getUtils().showToast("文件下载失败");
                }
                Thread.sleep(0);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns the text after the last dot, such as "pdf" for "/x/a.pdf". It returns "" for an
     * empty path or one with no dot, and a dot in a folder name still counts, so "/x.y/file" gives
     * "y/file".
     */
    private String getFileType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        //获取文件类型
        int lastDot = path.lastIndexOf('.');
        if (lastDot <= -1) {
            return "";
        }
        return path.substring(lastDot + 1);
    }

    /**
     * Same check as runnable, but only "pdf" passes; any other extension shows the "not supported"
     * toast.
     */
    Runnable pdfRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if ("" != bd_file_path) {
                    String fileType = getFileType(bd_file_path);
                    if (!fileType.equals("pdf")) {
                        index = 0;
                        Utils.getUtils().showToast("暂不支持");
                    }
                } else {
                    index = 1;
                    Utils.getUtils().showToast("文件下载失败");
                }
                Thread.sleep(0);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Handles navigation inside the notice HTML by treating tapped http links as attachments
     * instead of loading them.
     */
    private class BrowserWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            // Any URL containing "http" is parsed with the same extension rules as the toolbar
            // attachment, then downloaded or opened in the file-reader route.
            if (!TextUtils.isEmpty(url) && url.contains("http")) {
                //获取文件末尾
                int lastDot = url.lastIndexOf(".");
                if (lastDot <= url.lastIndexOf("/")) {
                    lastDot = url.length();
                }
                //获取文件后缀
                String lastDot_cha = url.substring(lastDot);
                Log.i("hhhhh", "ppppppppppp   " + url);
                Log.i("hhhhh", "ppppppppppplastDot_cha   " + lastDot_cha);
                //获取最后/开始位置
                int lastX = url.lastIndexOf("/");
                //获取文件名称不带后缀
                String fileName = url.substring(lastX + 1, lastDot);
                Log.i("hhhhh", "下载的文件名：  " + fileName);
                if (!TextUtils.isEmpty(fileTitle)) {
                    fileName=fileTitle+"附件";
                }
                Log.i("hhhhh", "下载的文件名附件：  " + fileName);
                // Archive extensions always download; anything else is previewed when the X5
                // extension is present, otherwise downloaded.
                if (!TextUtils.isEmpty(lastDot_cha) && (lastDot_cha.equals(".zip") || lastDot_cha.equals(".rar") || lastDot_cha.equals(".jar") || lastDot_cha.equals(".iso"))) {
                    downFile(url, fileName);
                } else {
                    WebView webView = new WebView(HomeNoticePublicDetailActivity.this);
                    if (webView.getX5WebViewExtension() != null) {
                        //文件预览
                        ARouter.getInstance().build("/lib_base_file_read/activity/FileReadActivity")
                                .withString("url", url)
                                .withString("name", title)
                                .navigation();
                    } else {
                        downFile(url, fileName);//附件下载
                    }
                }
            }
            // Returning true for every URL, http or not, stops the WebView from navigating away
            // from the notice page.
            return true;
        }

        @JavascriptInterface
        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);
            // Image loading is switched back on after each page finishes, in case it was turned
            // off.
            if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(android.webkit.WebView webView,
                                    int errorCode,
                                    String description,
                                    String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }


    }
}
