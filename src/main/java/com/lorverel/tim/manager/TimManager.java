/*
 * Acts as the single app-wide entry point to the IM SDK: it logs the user in and out, sends
 * profile and push settings after login, opens one-to-one and group chats, and handles chats
 * opened from offline notifications. timLogin must run first. On success it chains checkUserImage,
 * then an optional HEAD check of the avatar URL, then setTimUserInfo, which marks UserInfo for
 * auto-login so the next login reuses the stored ID and signature. parseOfflineMessage stores one
 * pending chat that startChatOfflinePush consumes. isPush tracks the background state last sent to
 * the SDK and mutes local ring and vibration while set.
 */
package com.lorverel.tim.manager;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import com.lorverel.tim.TIMAppService;
import com.lorverel.tim.bean.UserInfo;
import com.lorverel.tim.config.AppConfig;
import com.lorverel.tim.push.OfflineMessageDispatcher;
import com.lorverel.tim.push.OfflinePushConfigs;
import com.lorverel.tim.signature.GenerateTestUserSig;
import com.lorverel.tim.utils.DemoLog;
import com.lorverel.tim.utils.TUIUtils;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.Utils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.push.OfflinePushExtBusinessInfo;
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明： 腾讯云IM管理
 */
public class TimManager {

    private final static String TAG = TimManager.class.getSimpleName();
    /**
     * 腾讯云IM SDKAppID
     */
    private static final int IM_SDK_APPID = 0;
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile TimManager mInstance = null;
    /**
     * Set as soon as timLogin starts, before the SDK answers, so it stays true even after a failed
     * login; timLogout needs it together with an active SDK login.
     */
    private boolean isHasChat = false;
    /**
     * Last value sent to the SDK's background/foreground switch; starts false, the foreground
     * state.
     */
    private boolean isPush = false;
    /**
     * Pending chat target taken from a notification; set by parseOfflineMessage and cleared by
     * startChatOfflinePush.
     */
    private OfflinePushExtBusinessInfo mOfflinePushInfo = null;

    private TimManager() {
    }

    /**
     * 单例模式
     */
    public static TimManager getInstance() {
        if (mInstance == null) {
            synchronized (TimManager.class) {
                if (mInstance == null) {
                    mInstance = new TimManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 是否初始化过IM
     */
    public boolean isHasChat() {
        return isHasChat;
    }

    /**
     * 是否登录到IM
     */
    public boolean isLogin() {
        return TUILogin.isUserLogined();
    }

    /**
     * 获取通过离线推送传递过来的数据
     */
    public void parseOfflineMessage(Activity activity) {
        OfflinePushExtInfo ext = OfflineMessageDispatcher.parseOfflineMessage(activity.getIntent());
        // When no push data is found (null), the method changes nothing.
        if (ext != null) {
            DemoLog.i(TAG, "getChatIntentData");
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != notificationManager) {
                // Opening the app from one notification clears all of the app's notifications, not
                // only the tapped one.
                notificationManager.cancelAll();
            }
            // Only business info with action 1 and a non-empty sender is kept. Any other action
            // leaves mOfflinePushInfo unchanged, so startChatOfflinePush returns false unless an
            // earlier target is still pending.
            if (ext.getBusinessInfo().action == 1) {
                if (TextUtils.isEmpty(ext.getBusinessInfo().sender)) {
                    return;
                }
                mOfflinePushInfo = ext.getBusinessInfo();
                DemoLog.i(TAG, ext.getBusinessInfo().sender);
                DemoLog.i(TAG, ext.getBusinessInfo().nickname);
            }
        }
    }

    /**
     * 腾讯云IM登录
     */
    public void timLogin(Activity activity) {
        isHasChat = true;
        // Theme and chat settings are applied before login so they are in place when any chat
        // screen opens.
        initChatUI(activity);
        String userId, mUserSig;
        UserInfo instance = UserInfo.getInstance();
        // Auto-login is true only after an earlier setTimUserInfo, and then the stored ID and
        // signature are reused. Otherwise the ID is rebuilt from the saved username and a new
        // signature is generated and stored; e.g. "tom" becomes "dev_<flavor>_tom" in a debug
        // build.
        if (instance != null && instance.isAutoLogin()) {
            AppConfig.DEMO_SDK_APPID = IM_SDK_APPID;
            userId = instance.getUserId();
            mUserSig = instance.getUserSig();
        } else {
            TIMAppService.getInstance().initBeforeLogin(0);
            String userName = (String) SPUtils.get(activity, "username", "");
            userId = getUserAccount(userName);
            mUserSig = GenerateTestUserSig.genTestUserSig(userId);
            UserInfo.getInstance().setUserId(userId);
            UserInfo.getInstance().setUserSig(mUserSig);
        }

        TUILogin.login(activity, AppConfig.DEMO_SDK_APPID, userId, mUserSig, TUIUtils.getLoginConfig(), new TUICallback() {
            @Override
            public void onSuccess() {
                DemoLog.i(TAG, "imLogin success");
                // Profile and push settings are only sent once the SDK login has succeeded.
                checkUserImage();
                setPushConfig(activity);
            }

            @Override
            public void onError(final int errorCode, final String errorInfo) {
                DemoLog.i(TAG, "imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
                // For these two codes the saved credentials are dropped, so the next timLogin
                // takes the else branch and generates a fresh signature; other errors keep them.
                if (errorCode == 6206 || errorCode == 70014){
                    UserInfo.getInstance().setAutoLogin(false);
                    UserInfo.getInstance().cleanUserInfo();
                }
            }
        });
    }

    /**
     * 腾讯云IM退出登录
     */
    public void timLogout() {
        // Skipped when timLogin never ran or the SDK is not logged in, so stored credentials
        // survive in that case.
        if (isHasChat && isLogin()) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                    DemoLog.i(TAG, "timLogout success");
                    // Credentials are cleared on both success and error, so the next login never
                    // reuses them.
                    UserInfo.getInstance().setAutoLogin(false);
                    UserInfo.getInstance().cleanUserInfo();
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    DemoLog.i(TAG, "imLogout errorCode = " + errorCode + ", errorInfo = " + errorInfo);
                    UserInfo.getInstance().setAutoLogin(false);
                    UserInfo.getInstance().cleanUserInfo();
                }
            });
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String userId, V2TIMValueCallback<List<V2TIMUserFullInfo>> callBack) {
        // The user ID is mapped to the IM account the same way timLogin does, so the lookup uses
        // the same prefixed naming.
        String userAccount = getUserAccount(userId);
        DemoLog.i(TAG, "getUserInfo userAccount = " + userAccount);
        List<String> usersL = new ArrayList<>();
        usersL.add(userAccount);
        V2TIMManager.getInstance().getUsersInfo(usersL, callBack);
    }

    /**
     * 和某用户开始IM聊天
     */
    public void startChatC2C(String userName) {
        String userAccount = getUserAccount(userName);
        Bundle bundle = new Bundle();
        // chatType 1 here and 2 in startChatGroup pick the chat kind; chatId is the prefixed IM
        // account, not the raw user name.
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", userAccount);
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    /**
     * 加入群组
     */
    public void joinGroup(String groupId) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                startChatGroup(groupId);
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "加入群组失败：" + desc + "   code:" + code);
                // Code 10013 is handled as already being a member: the user is told so and the
                // group chat still opens. Every other error only shows a failure toast.
                if (code == 10013) {
                    ToastUtils.showToast("您已是群成员！");
                    startChatGroup(groupId);
                } else {
                    ToastUtils.showToast("加入群组失败！");
                }
            }
        });
    }

    /**
     * 和某群组开始IM聊天
     */
    public void startChatGroup(String groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", groupId);
        TUICore.startActivity("TUIGroupChatActivity", bundle);
    }

    /**
     * 通过离线推送启动聊天
     */
    public boolean startChatOfflinePush() {
        if (mOfflinePushInfo != null) {
            TUIUtils.startChat(mOfflinePushInfo.sender, mOfflinePushInfo.nickname, mOfflinePushInfo.chatType);
            // Cleared after one use, so a second call returns false until parseOfflineMessage
            // stores another target.
            mOfflinePushInfo = null;
            return true;
        }
        return false;
    }

    /**
     * 是否进入后台离线推送
     */
    public void setIsSendNotification(boolean isNotification) {
        // The SDK is only called when the state actually changes; e.g. repeated background calls
        // send doBackground once. isPush is updated right away even if the SDK call fails, since
        // the callbacks only log.
        if (this.isPush != isNotification) {
            if (isNotification) {
                V2TIMManager.getOfflinePushManager().doBackground(99, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.e(TAG, "doBackground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        DemoLog.i(TAG, "doBackground success");
                    }
                });
            } else {
                V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.e(TAG, "doForeground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        DemoLog.i(TAG, "doForeground success");
                    }
                });
            }
            isPush = isNotification;
        }
    }

    /**
     * 消息提醒(手机振动和响铃声音)
     */
    public void messageRemind(Context context) {
        // Ring and vibration only play while isPush is false, that is, while the SDK was last told
        // the app is in the foreground.
        if (!isPush) {
            phoneVibrates(context);
            playRing(context);
        }
    }

    /**
     * 初始化即时聊天UI
     */
    private void initChatUI(Activity activity) {
        //设置主题
        TUIThemeManager.getInstance().changeTheme(activity, 2);
        //是否关闭发送欢迎语
        TUIChatConfigs.getGeneralConfig().setEnableWelcomeCustomMessage(false);
    }

    private String getUserAccount(String userName) {
        String flavor = (String) Utils.getUtils().getBuildConfigValue("FLAVOR");
        // The build flavor prefixes the name, plus "dev_" in debug builds: flavor "school" and
        // name "tom" give "dev_school_tom" in debug and "school_tom" in release.
        String account = Utils.getBuildIsDebug() ? "dev_" + flavor + "_" + userName : flavor + "_" + userName;
        return account;
    }

    /**
     * 检查是否设置用户头像
     */
    private void checkUserImage() {
        String userAvatar = (String) SPUtils.get(BaseApplication.mContext, "avatar", "");
        DemoLog.d(TAG, "checkUserImage userAvatar = " + userAvatar);
        // An empty stored avatar skips the network check and goes straight to the default avatar.
        if (!TextUtils.isEmpty(userAvatar)) {
            String url = UrlUtil.getUrls() + userAvatar;
            // The HEAD request runs off the main thread, and its result comes back through
            // onPostExecute into setTimUserInfo.
            new CheckImageTask().execute(url);
        } else {
            setTimUserInfo(false);
        }
    }


    /**
     * 设置用户信息
     */
    private void setTimUserInfo(boolean isUserImage) {
        DemoLog.d(TAG, "setTimUserInfo isUserImage = " + isUserImage);
        //设置用户信息
        UserInfo.getInstance().setAutoLogin(true);
        // Auto-login is marked before setSelfInfo answers, so the next timLogin reuses the stored
        // ID and signature even when the profile update fails.
        UserInfo.getInstance().setDebugLogin(true);
        String userName = (String) SPUtils.get(BaseApplication.mContext, "user_name", "");
        // A reachable avatar is rebuilt from the base URL plus the stored path; otherwise a fixed
        // default image URL is used.
        String userAvatar = isUserImage ? UrlUtil.getUrls() + SPUtils.get(BaseApplication.mContext, "avatar", "") : "https://im.sdk.qcloud.com/download/tuikit-resource/avatar/avatar_1.png";
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(userAvatar);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                DemoLog.i(TAG, "setTimUserInfo success");
                // The local name and avatar are updated only after the server accepts the profile.
                UserInfo.getInstance().setName(userName);
                UserInfo.getInstance().setAvatar(userAvatar);
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "setTimUserInfo err = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * 开启转发离线推送
     */
    private void setPushConfig(Activity activity) {
        long businessId = OfflinePushConfigs.getOfflinePushConfigs().getBusinessID();
        String pushToken = (String) SPUtils.get(activity, "pushToken", "");
        // With a zero business ID nothing is registered and only an error is logged.
        if (businessId != 0) {
            DemoLog.d(TAG, "businessID：" + businessId + "   pushToken：" + pushToken);
            V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessId, pushToken);
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    DemoLog.e(TAG, "setOfflinePushToken err code = " + code);
                }

                @Override
                public void onSuccess() {
                    DemoLog.d(TAG, "setOfflinePushToken success");
                }
            });
        } else {
            DemoLog.e(TAG, "registerPush err businessID is null");
        }
    }


    /**
     * 手机振动
     */
    private void phoneVibrates(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern alternates wait and vibrate times in ms: wait 150, buzz 250, wait 150, buzz
        // 250; -1 plays it once without repeating.
        vibrator.vibrate(new long[]{150, 250, 150, 250}, -1);
    }

    /**
     * 播放声音
     */
    private void playRing(Context context) {
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(context, alarmSound);
            player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            player.setLooping(false);
            // Each call creates its own player, released when playback completes; any exception
            // while setting up or starting playback is only printed.
            player.setOnCompletionListener(mp -> mp.release());
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查网络头像是否有效
     */
    private class CheckImageTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
                try {
                    // HEAD fetches only headers. Only HTTP 200 counts as a valid avatar, so a
                    // redirect or a 404 falls back to the default image.
                    httpConn.setRequestMethod("HEAD");
                    int responseCode = httpConn.getResponseCode();
                    return responseCode == HttpURLConnection.HTTP_OK;
                } finally {
                    httpConn.disconnect();
                }
            } catch (Exception e) {
                // Malformed URLs and network failures also end in false.
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean exists) {
            // Runs on the main thread after the check and continues the post-login profile step.
            setTimUserInfo(exists);
        }
    }

}
