/*
 * Splash screen that decides, on every launch, whether the user has accepted the privacy terms and
 * only then starts the push, uniMP and X5 web SDKs. Before anything else it may replace the stored
 * server address and clear the saved login when the build config carries a newer replacement
 * number. Without consent it shows a modal agreement dialog whose confirm button starts the SDKs,
 * stores consent and routes to the login page. With consent it starts the SDKs and, after 1.5
 * seconds, routes to the login page through navigation(), forwarding any push message. Later
 * intents carrying shared files are handed to getFileFromIntent once consent exists.
 */
package com.calvovan.yunpingtai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.AppManager;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.SpannableStringUtils;
import com.wellebex.lib_base_tools.UriFileUtil;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.Utils;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;
import com.calvovan.lib_common.utils.RSAUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.ycbjie.webviewlib.utils.X5WebUtils;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 欢迎界面
 */
public class LoadingScreenActivity extends BaseActivityJV {

    /**
     * Default display name; initView replaces it from the build config, and initDialog reads it
     * for the dialog's greeting, so initView must run first.
     */
    private String appName = "云办公";
    private Dialog mDialogAgreement;
    private ImageView splashImageView;
    /**
     * Created only on the consent path of initView, so it stays null while the agreement dialog is
     * showing; onDestroy cancels it.
     */
    private Timer mTimer;

    /**
     * Hides the system bars: on API 12 to 18 only the status bar is hidden, while API 19 and up
     * also hide the navigation bar in sticky immersive mode.
     */
    @Override
    public void initAttribute() {
        super.initAttribute();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With IMMERSIVE_STICKY, bars revealed by a swipe show only briefly and then hide
            // again without extra code.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_loading_screen;
    }

    @Override
    protected void initView() {

        overridePendingTransition(R.anim.anim_fade_out, R.anim.anim_fade_in);
        // Runs before the consent check, so a server address replacement and its logout apply even
        // while the agreement dialog is pending.
        getUpdateLocalIp();

        RelativeLayout splashLayout = (RelativeLayout) findViewById(R.id.splash_layout);
        TextView appNameView = (TextView) findViewById(R.id.loading_app_name);
        splashImageView = (ImageView) findViewById(R.id.splash_img);

        // Prefixing with "" turns a null config value into the text "null", which is why the check
        // below also compares against "null".
        appName = "" + Utils.getUtils().getBuildConfigValue("app_name");
        if (AllSchoolSetUtils.getNavPageTitle()){
            appName = "" + Utils.getUtils().getBuildConfigValue("app_nav_name");
        }else {
            appName = "" + Utils.getUtils().getBuildConfigValue("app_name");
        }
        // Falls back to the default name when the build config gives an empty or missing value.
        if (TextUtils.isEmpty(appName) || "null".equals(appName)) {
            appName = "云办公";
        }
        appNameView.setText(appName);
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            splashLayout.setBackgroundResource(R.mipmap.bg_splash_green);
            splashImageView.setImageResource(R.mipmap.ic_logo_pingyao);
        }

        // The flag is read with a default of 0 and turned into a string, so "0" means no consent
        // has been stored yet; the confirm button later writes 1.
        if (TextUtils.equals("" + SPUtils.get(mContext, "is_read_service_agreement", 0), "0")) {
            initDialog();
            // After the user refuses, tapping the logo builds and shows a fresh dialog, since
            // refusing leaves the flag at 0.
            splashImageView.setOnClickListener(view -> {
                initDialog();
            });
            // Returning here keeps the SDKs uninitialised and no timer scheduled until the user
            // agrees.
            return;
        }

        iniBaseSdk();
        mTimer = new Timer();
        // TimerTask.run executes on the Timer's own background thread, not the UI thread, so
        // navigation and finish are called from there.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                navigation(AllSchoolSetUtils.getLoginRouterPath());
            }
        };
        mTimer.schedule(task, 1500);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Shared-file intents are handled only after consent; before that the intent is ignored.
        if (!TextUtils.equals("" + SPUtils.get(mContext, "is_read_service_agreement", 0), "0")) {
            getFileFromIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending 1500 ms navigation from firing after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Compares the replacement number from the build config with the last one applied, stored
     * under ip_replace_state with a default of 0. Example: config number 2 against stored 0 stores
     * the new address and the number 2, and removes is_login and token so the user must log in
     * again. On the next launch 2 is not greater than 2, so nothing changes. An empty replacement
     * address skips the whole check.
     */
    private void getUpdateLocalIp() {
        String ip_url = AllSchoolSetUtils.getReplaceIP();
        Log.i("hhhhh", "uuuuuuuuuuuuuuuip_url   " + ip_url);
        if (!TextUtils.isEmpty(ip_url)) {
            int replace_ip_has = AllSchoolSetUtils.getReplaceIPWhether();  // 获取拉取最新Ip数据的是否更新标识
            int replace_ip_state = (int) SPUtils.get(mContext, "ip_replace_state", 0);  // 获取存入最新Ip的标识
            Log.i("hhhhh", "uuuuuuuuuuuuuuu replace_ip_has   " + replace_ip_has);
            Log.i("hhhhh", "uuuuuuuuuuuuuuu replace_ip_state   " + replace_ip_state);
            if (replace_ip_has > replace_ip_state) {
                SPUtils.put(mContext, "ip_address", ip_url);
                SPUtils.put(mContext, "ip_replace_state", replace_ip_has);
                SPUtils.remove(mContext, "is_login");
                SPUtils.remove(mContext, "token");
            }
        }
        Log.i("hhhhh", "uuuuuuuuuuuuuuu url_ip   " + (String) SPUtils.get(mContext, "ip_address", ""));
    }

    /**
     * Maximum dialog height, 68% of the screen height, set in initDialog and read by the layout
     * listener.
     */
    private int max_height;
    private ConstraintLayout mNoticeContainer;
    /**
     * The dialog window's attributes, shared between initDialog and the layout listener, which
     * writes lp.height.
     */
    private WindowManager.LayoutParams lp;

    /**
     * Each call builds a new Dialog and stores it in mDialogAgreement, replacing the previous
     * reference.
     */
    private void initDialog() {
        // 获取隐私政策弹窗
        mDialogAgreement = new Dialog(mContext, R.style.dialog);
        final View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_agreement, null);
        mDialogAgreement.setContentView(mDialogView);
        String intro = "欢迎您使用" + appName + "！" + "我们非常重视您的个人信息和隐私保护，我们将通过";
        mNoticeContainer = mDialogView.findViewById(R.id.constraintLayout);

        TextView mTvTitle = mDialogView.findViewById(R.id.tv_title);
        mTvTitle.setText("隐私协议");
        // Each link text appears twice; each occurrence gets its own span instance, though paired
        // spans behave the same.
        SpannableStringBuilder build = SpannableStringUtils.getBuilder(intro).setLeadingMargin(80, 0)
                .append("《用户协议》")
                .setClickSpan(userAgreementSpan)
                .append("和")
                .append("《隐私政策》").setClickSpan(privacyPolicySpan)
                .append("帮助您了解我们收集、使用、存储、共享和保护个人信息的情况，以及您所享有的相关权利。\n1、为了更好的向您提供日常事务处理、协同办公、人事管理、招生迎新、教务管理等相关服务功能，我们会收集、使用必要的信息；\n2、基于您的授权我们可能会获取您的位置等信息，您有权拒绝授权；\n3、我们会努力采取各种安全技术保护您的个人信息安全；\n4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；\n5、请您务必仔细阅读、充分理解服务协议及隐私政策各条款。如您同意，请点击”同意并进入“开始接收我们的服务\n\n请您阅读").append("《用户协议》").setClickSpan(userAgreementSpan2)
                .append("和")
                .append("《隐私政策》").setClickSpan(privacyPolicySpan2)
                .create();
        TextView mTvContent = mDialogView.findViewById(R.id.tv_content);
        mTvContent.setText(build);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // links would not respond.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());//注意：这行代码必须要添加，不然没有点击效果

        TextView mTvCancel = mDialogView.findViewById(R.id.tv_cancel);
        mTvCancel.setText("拒绝");
        // Refusing only closes the dialog: no flag is written and no SDK starts, so the next
        // launch shows the dialog again.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogAgreement.cancel();
                mDialogAgreement.dismiss();
            }
        });

        TextView mTvConfirm = mDialogView.findViewById(R.id.tv_confirm);
        mTvConfirm.setText("同意并进入");
        // Starts the SDKs before storing consent, then opens the login route directly (without the
        // push_message forwarding that navigation() adds) and finishes the splash.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniBaseSdk();
                mDialogAgreement.cancel();
                mDialogAgreement.dismiss();
                SPUtils.put(mContext, "is_read_service_agreement", 1);
                ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath()).navigation();
                finish();
            }
        });

        // Not cancelable, so Back and outside taps do nothing and the two buttons are the only way
        // to close the dialog.
        mDialogAgreement.setCancelable(false);

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽高

        lp = mDialogAgreement.getWindow().getAttributes();

        // Example: a 1080 x 2340 display gives a width of 864 and a max_height of 1591.
        lp.width = (int) (d.getWidth() * 0.8); //设置宽度
        max_height = (int) (d.getHeight() * 0.68);

        lp.alpha = 0.98f;

        lp.gravity = Gravity.CENTER;

        // Clamps the content height after each layout. A measured height of 1800 becomes 1591 on
        // the screen above, while 1200 is kept as is. The view and lp.height receive the same
        // value.
        mDialogView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int mHeight = view.getHeight();
                if (mHeight > max_height) {
                    mDialogView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, max_height));
                    lp.height = max_height;
                } else {
                    mDialogView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, mHeight));
                    lp.height = mHeight;
                }
            }
        });
        // Width, alpha and centred gravity are applied to the window before show().
        mDialogAgreement.getWindow().setAttributes(lp);
        mDialogAgreement.setContentView(mDialogView);
        mDialogAgreement.show();
    }

    /**
     * 点击用户协议事件
     */
    private ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            initUserProtocol();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link styling first; the theme blue colour and underline
            // then override it.
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
            ds.setUnderlineText(true);
        }
    };

    /**
     * 点击隐私政策事件
     */
    private ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            initAgreement();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Same styling as the user agreement link, so both links look alike.
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
            ds.setUnderlineText(true);
        }
    };

    /**
     * 点击用户协议事件
     */
    private ClickableSpan userAgreementSpan2 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            initUserProtocol();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
            ds.setUnderlineText(true);
        }
    };

    /**
     * 点击隐私政策事件
     */
    private ClickableSpan privacyPolicySpan2 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            initAgreement();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
            ds.setUnderlineText(true);
        }
    };

    /**
     * 前往用户协议页面
     */
    private void initUserProtocol() {
        // With the web flag set, the agreement opens in the web route using the service_agree
        // config value or a built-in fallback address; otherwise it opens the native agreement
        // screen.
        if (AllSchoolSetUtils.getYinSiZhengCeWeb()) {
            String reference_url = "" + Utils.getUtils().getBuildConfigValue("service_agree");
            if (TextUtils.isEmpty(reference_url) || "null".equals(reference_url)) {
                reference_url = "http://docs.example:7000/rskq-api/用户协议.txt";
            }
            ARouter.getInstance().build("/yunpingtai/SplaceWebActivity").withString("url", reference_url).withString("name", "用户协议").navigation();
        } else {
            ARouter.getInstance().build("/activity/ServiceAgreementActivity").navigation();
        }
    }

    /**
     * 前往隐私政策页面
     */
    private void initAgreement() {
        // Same routing as initUserProtocol, but it reads the privacy_policy config value. The
        // non-web branch goes to the same native screen.
        if (AllSchoolSetUtils.getYinSiZhengCeWeb()) {
            // 获取隐私政策链接
            String reference_url = "" + Utils.getUtils().getBuildConfigValue("privacy_policy");
            if (TextUtils.isEmpty(reference_url) || "null".equals(reference_url)) {
                reference_url = "http://docs.example:7000/rskq-api/隐私政策.txt";
            }
            ARouter.getInstance().build("/yunpingtai/SplaceWebActivity").withString("url", reference_url).withString("name", "隐私政策").navigation();
        } else {
            ARouter.getInstance().build("/activity/ServiceAgreementActivity").navigation();
        }
    }

    private void iniBaseSdk() {
        // Push starts only when the separate "Agree" preference is non-zero; with its default of 0
        // it is skipped, independent of the agreement flag.
        if (!TextUtils.equals("" + SPUtils.get(mActivity, "Agree", 0), "0")) {
            JPushInterface.init(getApplicationContext());       //初始化极光推送
        }
        //初始化uniMP小程序
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false) //不使用胶囊按钮
                .setMenuDefFontSize("16px") //菜单字体大小
                .setMenuDefFontColor("#222472") //菜单字体颜色
                .setMenuDefFontWeight("normal") //菜单字体样式
                .setEnableBackground(false) //小程序运行时不显示后台模糊背景
                .build();
        // The init result is only logged, not stored, so nothing here waits for it or checks it
        // before a mini program is started.
        DCUniMPSDK.getInstance().initialize(getApplicationContext(), config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess) {
                //初始化结果回调 返回true即可启动小程序
                Log.i("unmap", "onInitFinished----" + isSuccess);
            }
        });

        // These TBS settings are passed before initX5Environment below, so they are in place when
        // that environment starts.
        Map<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        X5WebUtils.init(getApplicationContext());

        // Allows the X5 core to download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Log.d("app", " onViewInitFinished is " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Starts asynchronously; the callback only logs whether the X5 core loaded.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * 获取intent 传来的数据
     *
     * @param intent
     */
    private void getDataFromIntent(Intent intent) {
        if (Utils.getUtils().isNewApp()) {
            String action = intent.getAction();
            if (!Intent.ACTION_VIEW.equals(action)) {
                return;
            }
            Uri uri = intent.getData();
            if (uri == null) {
                return;
            }
            String schemeAndPath = uri.toString();
            if (!TextUtils.isEmpty(schemeAndPath)) {
                if (schemeAndPath.startsWith("vocedu://")) {
                    String[] split = schemeAndPath.split("://");
                    String encryptedData = split[1];
                    Log.i("hhhhh", "加密数据长度: " + encryptedData.length());
                    String data = RSAUtil.decrypt(encryptedData);
                    try {
                        Gson gson = new Gson();
                        Type typeOfT = new TypeToken<Map<String, String>>() {
                        }.getType();
                        Map<String, String> map = gson.fromJson(data, typeOfT);
                        String appUrl = map.get("appUrl");
                        String employeeId = map.get("employeeId");
                        String uuid = map.get("uuid");
                        SPUtils.remove(mActivity, "is_login");
                        ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath())
                                .withString("appUrl", appUrl).withString("loginUserId", employeeId)
                                .withString("loginUUid", uuid)
                                .navigation();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 处理外部应用打开的文件
     */
    private void getFileFromIntent(Intent intent) {
        if (!AllSchoolSetUtils.getHasFileMenu()) {    // 判断是否有文件管理功能
            return;
        }
        String action = intent.getAction();
        String type = intent.getType();
        // A missing MIME type ends handling, even when a URI is present.
        if (type == null) {
            return;
        }
        if (Intent.ACTION_VIEW.equals(action) || Intent.ACTION_SEND.equals(action)) {
            // VIEW intents carry the file in their data, so when that is null the SEND stream
            // extra is tried instead.
            Uri uri = intent.getData();
            if (uri == null) {
                uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }
            String filePath = UriFileUtil.getFilePathFromUri(mActivity, uri); // 获取文件存储路径
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            // The path is saved even when no navigation follows, so it stays in preferences after
            // this method returns.
            SPUtils.put(mActivity, "open_file_path", filePath);
            boolean isLogin = (boolean) SPUtils.get(mActivity, "is_login", false);
            Activity mainNetActivity = AppManager.getAppManager().getActivity(MainNetActivity.class);
            // Navigates only when the user is logged in and AppManager already tracks a
            // MainNetActivity instance; otherwise the splash stays.
            if (isLogin && mainNetActivity != null) {
                navigation("/lib_base_main/MainNetActivity");
            }
        }
    }

    /**
     * 全局化跳转
     *
     * @param routers 目标路由路径
     */
    private void navigation(String routers) {
        // The push_message extra is read from getIntent(), which is the activity's own intent
        // here, not an intent passed to onNewIntent.
        String message = getIntent().getStringExtra("push_message");
        if (message != null) {
            ARouter.getInstance().build(routers).withString("push_message", message).navigation();
        } else {
            ARouter.getInstance().build(routers).navigation();
        }
        // Finishing removes the splash from the back stack, so Back from the target screen does
        // not return here.
        finish();
    }

    /**
     * Builds the mini program path with the build flavour as its schoolType query and passes the
     * server URL and stored user fields as page parameters. It then uses mTimer to finish one
     * second later, so mTimer must already have been created by the consent path of initView. Any
     * exception, including JSON errors, is only logged.
     */
    private void startZJKUniApp() {
        try {
            String schoolType = (String) Utils.getUtils().getBuildConfigValue("FLAVOR");
            String path = "pages/zjk/zjk-index?schoolType=" + schoolType;
            JSONObject pageParam = new JSONObject();
            pageParam.put("IP", UrlUtil.getUrls());
            pageParam.put("token", SPUtils.get(LoadingScreenActivity.this, "token", ""));
            pageParam.put("personnelId", SPUtils.get(LoadingScreenActivity.this, "user_id", ""));
            pageParam.put("name", SPUtils.get(LoadingScreenActivity.this, "user_name", ""));
            pageParam.put("account", SPUtils.get(LoadingScreenActivity.this, "username", ""));
            pageParam.put("schoolType", schoolType);
            CognitionPracticeActivity.startUniApp(LoadingScreenActivity.this, path, "__UNI__0000000", "", pageParam);
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The timer thread cannot safely finish the activity, so finish is posted to
                    // the UI thread.
                    mActivity.runOnUiThread(() -> {
                        finish();
                    });
                }
            }, 1000);
        } catch (Exception e) {
            Log.e("startZJKUniApp", e.getMessage());
        }
    }


}
