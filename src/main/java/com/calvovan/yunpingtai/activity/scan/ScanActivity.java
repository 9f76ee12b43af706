/*
 * Runs a QR scanner screen on top of the ZXing capture activity and routes each decoded text by
 * its content and by the current mode mType. Group-join text, JSON asset-receive payloads, JSON
 * meeting sign-in payloads and web links are handled first, whatever the mode. Any other text
 * falls to the mode switch, which does conference sign-in, an 18-character student lookup, a PC
 * login confirmation, a return of the text to the caller, or just a toast. The bottom buttons
 * change mType and restyle themselves through setButtomTheme. All network requests register with
 * mCompositeDisposable, which is created lazily on subscribe and disposed in onDestroy.
 */
package com.calvovan.yunpingtai.activity.scan;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.SPUtils;
import com.google.zxing.Result;
import com.lorverel.tim.manager.TimManager;
import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;
import com.wellebex.lib_base_tools.ActivityManagers;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.StatusBarUtil;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.dialog.HintDialogUtil;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;
import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver;
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.scan_student_info.StudentInfoActivity;
import com.calvovan.yunpingtai.bean.ScanLogin;
import com.calvovan.yunpingtai.bean.ScanResultBean;
import com.calvovan.yunpingtai.net.ServerApi;
import com.ycbjie.webviewlib.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends CaptureActivity {
    /**
     * Returned by isContinuousScan(); it starts false and nothing in this class assigns it.
     */
    private boolean isContinuousScan = false;
    /**
     * Collects the subscriptions of signIn, getPcLogin and mettingSign so that onDestroy can
     * dispose them and stop responses from reaching a finished screen.
     */
    private CompositeDisposable mCompositeDisposable;
    @BindView(R.id.preview_view)
    SurfaceView mPreviewView;
    @BindView(R.id.viewfinder_view)
    ViewfinderView mViewfinderView;
    @BindView(R.id.ivFlash)
    ImageView mIvFlash;

    @BindView(R.id.scan_toolbar_title)
    TextView mScanToolbarTitle;
    @BindView(R.id.scan_toolbar_right_tv)
    TextView mScanToolbarRightTv;
    @BindView(R.id.scan_toolbar)
    Toolbar mScanToolbar;
    @BindView(R.id.tv_meeting_sign)
    TextView mTvMeetingSign;
    @BindView(R.id.tv_student_info)
    TextView mTvStudentInfo;
    /**
     * setButtomTheme casts every child to TextView and highlights the child whose index equals the
     * mode, so the child order must match the modes set in onViewClicked: meeting sign 0, student
     * info 1, login 2.
     */
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    public boolean isAutoRestartPreviewAndDecode() {
        return true;
    }

    /**
     * Scan mode read by onResult: 0 meeting sign-in, 1 student lookup, 2 PC login, 1111 return the
     * text to the caller, and 122 or any other value just show it.
     */
    private int mType = 122;// 122表示直接显示扫码，不显示蓝色主题
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityManagers.Companion.get().addActivity(this);
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // A caller can pass "type" in the intent; without it the mode stays 122, which hides the
        // button bar.
        mType = getIntent().getIntExtra("type",122);
        setContentView(R.layout.activity_scan);
        // Must follow setContentView because it looks the views up in the layout just set; every
        // bound field is null before this call.
        ButterKnife.bind(this);
        getBeepManager().setPlayBeep(true);
        getBeepManager().setVibrate(true);
        initToolbar();
        // Styles the bar from the requested type, before the school settings below may switch
        // mType to 2 without restyling it.
        setButtomTheme(mType);
        // A caller's 1111 is kept so the result still goes back to it; any other mode becomes PC
        // login, and the three mode buttons are hidden so the user cannot switch away.
        if (AllSchoolSetUtils.getScanPingYao()) {
            if(mType!=1111 ) {
                mType = 2;// 平遥项目，屏蔽几个入口，默认显示登录
            }
            mTvMeetingSign.setVisibility(View.GONE);
            mTvStudentInfo.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);
        }
        // Applies the same override when the PC-login setting is on; if both settings are on, the
        // result is the same.
        if (AllSchoolSetUtils.getIsLoginPc()) {
            if(mType!=1111 ) {
                mType = 2;// 开启扫码登录就，屏蔽不必要的入口，默认显示登录
            }
            mTvMeetingSign.setVisibility(View.GONE);
            mTvStudentInfo.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Pads the toolbar down under a transparent status bar, sets the title, and makes the
     * navigation icon close the screen; the green theme color applies only when
     * getPingYaoXianDaiFun() is true.
     */
    private void initToolbar() {
        StatusBarUtil.setPaddingTop(this, mScanToolbar);
        StatusBarUtil.setTransparentForWindow(this);
        mScanToolbarTitle.setText("扫一扫");
        mScanToolbar.setNavigationOnClickListener(view -> finish());
        if(AllSchoolSetUtils.getPingYaoXianDaiFun()){
            mScanToolbar.setBackgroundColor(getResources().getColor(R.color.color_theme_green));
        }
    }

    /**
     * The flash icon's selected state is the only record of whether the torch is on; the text
     * buttons change the mode that the next scan result is routed by and re-highlight the bar.
     */
    @OnClick({R.id.ivFlash, R.id.tv_meeting_sign, R.id.tv_student_info,R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivFlash:
                if (mIvFlash.isSelected()) {
                    offFlash();
                    mIvFlash.setSelected(false);
                } else {
                    openFlash();
                    mIvFlash.setSelected(true);
                }
                break;
            case R.id.tv_login:
                mType = 2;
                setButtomTheme(mType);
                break;
            case R.id.tv_student_info:
                mType = 1;
                setButtomTheme(mType);
                break;
            case R.id.tv_meeting_sign:
                mType = 0;
                setButtomTheme(mType);
                break;
        }
    }


    /**
     * 关闪光灯
     */
    private void offFlash() {
        //关闭手机中的闪光灯
        Camera camera = getCameraManager().getOpenCamera().getCamera();
        // Flash mode takes effect only when the changed parameters are written back with
        // setParameters, so the read, change and write must all happen.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);

    }

    /**
     * 开闪光灯
     */
    public void openFlash() {
        //打开手机中的闪光灯
        Camera camera = getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // Torch mode keeps the light on continuously rather than firing it once per picture.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }

    /**
     * 连续预览
     */
    @Override
    public boolean isContinuousScan() {
        return isContinuousScan;
    }

    @Override
    protected void onDestroy() {
        // Stays null if no request was ever made.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        ActivityManagers.Companion.get().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onResult(Result result) {
        if (result == null) {
            return;
        }
        // The Result's string form is the decoded text; it is trimmed, and blank text is ignored.
        final String mresult = result.toString().trim();
        if (TextUtils.isEmpty(mresult)) {
            return;
        }
        Log.i("hhhhh", "扫描回调： " + mresult);
        // The group ID is the text with the prefix removed, e.g. "hxkr:im_group123" gives "123";
        // replace removes every occurrence of it. When chat is not available the raw text is only
        // shown, and the screen closes either way.
        if (mresult.startsWith("hxkr:im_group")) {
            String groupId = mresult.replace("hxkr:im_group", "");
            if (TimManager.getInstance().isHasChat()) {
                TimManager.getInstance().joinGroup(groupId);
            } else {
                ToastUtils.showToast(mresult);
            }
            finish();
            return;
        } else if (mresult.contains("{")) {
            ScanResultBean resultBean = GsonUtil.GsonToBean(mresult, ScanResultBean.class);
            if (resultBean != null) {
                if (resultBean.getType() != null) {
                    if (resultBean.getType().contains("assetsReceive")) {
                        getStarUniApp(1, resultBean.getReceiveNum());
                        setCloseView();
                        return;
                    }
                }
                if (TextUtils.isEmpty(resultBean.getMeetingGuid()) || TextUtils.isEmpty(resultBean.getSignInCode())) {
                    // 普通扫码，什么都不用做
                } else {
                    mettingSign(resultBean);
                    return;
                }
            }

        } else if (mresult.contains("http://") || mresult.contains("https://")) {
                ARouter.getInstance()
                        .build("/lib_base_file_read/activity/ReadWebActivity")
                        .withString("url", mresult)
                        .withString("name", "信息")
                        .navigation();
                finish();
                return;
        }
        Log.i("hhhh", "类型-type：  " + mType);
        switch (mType) {
            case 0:
                signIn(mresult);
                break;
            case 1:
                // Only 18-character text is treated as a student ID card number; other text
                // restarts decoding so the user can try again without leaving.
                if (mresult.length() == 18) {
                    Intent intent = new Intent(ScanActivity.this, StudentInfoActivity.class);
                    intent.putExtra("studentIdCard", mresult);
                    startActivity(intent);
                    finish();
                } else {
                    restartPreviewAndDecode();
                }
                break;
            case 2:
                getPcLogin(mresult);
                break;
            case 1111:// 1111表示直接显示扫码，不显示蓝色主题，扫码结果返回给调用页面
                Intent intent = new Intent();
                intent.putExtra("scan_result",mresult);
                setResult(RESULT_OK,intent);
                finish();
                break;
            // Mode 122 and any unknown mode show the text and close.
            default:
                ToastUtils.showToast(mresult);
                finish();
                break;
        }
    }

    /**
     * 设置按钮状态
     */
    private void setButtomTheme(int type) {
        // Types 122 and 1111 hide the whole bar. Otherwise the child at index type gets white text
        // on the blue background and the rest get gray on white, e.g. type 2 highlights the third
        // child. A type past the last index leaves every child gray.
        if (type == 122 || type==1111) {
            mLlButton.setVisibility(View.GONE);
        } else {
            if (mLlButton.getChildCount() > 0) {
                for (int i = 0; i < mLlButton.getChildCount(); i++) {
                    TextView textView = (TextView) mLlButton.getChildAt(i);
                    if (i == type) {
                        textView.setTextColor(getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.lib_base_bg_corner_blue_10);
                    } else {
                        textView.setTextColor(Color.parseColor("#999999"));
                        textView.setBackgroundResource(R.drawable.bg_circle_white_10);
                    }
                }
            }
        }

    }

    /**
     * 签到
     */
    private void signIn(String mresult) {
        // Sends the raw scanned text as the sign-in code. On success a dialog shows the server
        // message, and pressing OK finishes the screen; on error a toast shows and the screen
        // closes.
        ServerApi.Conference.getMeetSign(mresult)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<SimpleResponse>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        super._onSubscribe(d);
                        // Recreates the container when it has been disposed, because a disposed
                        // CompositeDisposable disposes anything added to it at once.
                        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable = new CompositeDisposable();
                        }
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(SimpleResponse simpleResponse) {
                        new HintDialogUtil() {
                            @Override
                            protected void toDo() {
                                ScanActivity.this.finish();
                            }

                            @Override
                            protected void toCancle() {

                            }
                        }.HintOk(ScanActivity.this, "温馨提示", simpleResponse.message);
                    }

                    @Override
                    public void _onError(String msg) {
                        Utils.getUtils().showToast(msg);
                        if (!isFinishing()) {
                            finish();
                        }
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                    }
                });
    }

    /*
    用户登录扫码回调
     */
    private void getPcLogin(String result) {
        // Expects JSON with url and id. The "" + turns a null url into the text "null", which then
        // fails the http check and shows the raw text.
        ScanLogin login = GsonUtil.GsonToBean(result, ScanLogin.class);
        if (login != null) {
            String pc_login_url = "" + login.getUrl();
            if (pc_login_url.contains("http://") || pc_login_url.contains("https://")) {
                // Asks before authorizing. Cancel restarts decoding, and confirm posts the id to
                // the scanned url.
                new HintDialogUtil() {
                    @Override
                    protected void toDo() {
                        ServerApi.LoginPC(pc_login_url, login.getId())
                                .compose(RxSchedulersHelper.io_main())
                                .subscribe(new RxObserver<SimpleResponse>() {
                                    @Override
                                    public void _onSubscribe(Disposable d) {
                                        super._onSubscribe(d);
                                        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                                            mCompositeDisposable = new CompositeDisposable();
                                        }
                                        mCompositeDisposable.add(d);
                                    }

                                    @Override
                                    public void _onNext(SimpleResponse simpleResponse) {
                                        // Only code "200" closes the screen; any other code
                                        // restarts decoding for another attempt, and the server
                                        // message is shown in both cases.
                                        if (simpleResponse.code.equals("200")) {
                                            ScanActivity.this.finish();
                                        } else {
                                            restartPreviewAndDecode();
                                        }
                                        Utils.getUtils().showToast(simpleResponse.message);
                                    }

                                    @Override
                                    public void _onError(String msg) {
                                        Utils.getUtils().showToast(msg);
                                        ScanActivity.this.finish();
                                    }
                                });
                    }

                    @Override
                    protected void toCancle() {
                        restartPreviewAndDecode();
                    }
                }.HintOk(ScanActivity.this, "温馨提示", "是否授权登录");
            } else {
                // Text that has no http or https URL in its url field is shown as-is and the
                // screen closes.
                ToastUtils.showToast(result);
                finish();
            }
        } else {
            ToastUtils.showToast(result);
            finish();
        }
    }

    /**
     * 会议室签到
     *
     * @param resultBean
     */
    private void mettingSign(ScanResultBean resultBean) {
        // Success and error both show a message, open the conference mini app, and close the
        // screen after setCloseView's delay.
        ServerApi.Conference.getMeetingSign(resultBean)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<SimpleResponse>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        super._onSubscribe(d);
                        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable = new CompositeDisposable();
                        }
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(SimpleResponse simpleResponse) {
                        if(simpleResponse!=null && simpleResponse.message!=null){
                            Utils.getUtils().showToast(simpleResponse.message);
                        }
                        getStarUniApp(2, "");
                        setCloseView();
                    }

                    @Override
                    public void _onError(String msg) {
                        Utils.getUtils().showToast(msg);
                        if (!isFinishing()) {
                            finish();
                        }
                        getStarUniApp(2, "");
                        setCloseView();
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                    }
                });
    }

    /**
     * 跳转uni小程序（1：资产领用，2：会议室）
     *
     * @param type
     */
    private void getStarUniApp(int type, String numbers) {
        // Path and app ID start at the asset view defaults. Type 1 changes the path for one
        // package, or changes the app ID when getPingYaoXianDaiFun() is true. Type 2 switches to
        // the conference home page, which does not use numbers.
        String path = "pages/asset/AssetInformationView?receiver_num=" + numbers;
        String appid = "__UNI__43A4005";
        if (type == 1) {
            if (getPackageName().contains("zhangzizhiyejishu")) {
                path = "pages/asset/ZhangZiAssetDetailLook?receiver_num=" + numbers;
            } else if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
                path = "pages/asset/AssetInformationView?receiver_num=" + numbers;
                appid = "__UNI__73B7044";
            }
        } else if (type == 2) {
            path = "pages/ConferenceHome/ConferenceHome";
            appid = "__UNI__70B54E1";
        }
        // The launch payload holds the session values read through SPUtils, each requested with ""
        // as the default, plus the server address from UrlUtil.
        JSONObject json = new JSONObject();
        try {
            json.put("token", SPUtils.get(this, "token", ""));
            json.put("IP", UrlUtil.getUrls());
            json.put("action", "redirect");
            json.put("personnelId", SPUtils.get(this, "user_id", ""));
            json.put("name", SPUtils.get(this, "user_name", ""));
            json.put("account", SPUtils.get(this, "username", ""));
            json.put("isGeneration", SPUtils.get(this, "is_generation", ""));
            json.put("zzGuid", SPUtils.get(this, "zzGuid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CognitionPracticeActivity.startUniApp(this, path, appid, "", json);
    }

    /**
     * 不马上关闭页面，设置了2S的延时关闭
     */
    private void setCloseView() {
        // The two-second wait runs on its own thread so the main thread stays free to show the
        // toast and start the mini app before this screen finishes.
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(2000);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
