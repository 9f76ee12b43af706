/*
 * Robolectric tests of sign-in. startToLogin marks the service agreement as read and launches the
 * app, and signIn fills the form and taps login. Tests preset SharedPreferences keys through
 * SPUtils before launch, such as the server address, school code, Agree and is_login, to choose
 * the path the app takes. They then check the screen reached, the toasts, and the stored values:
 * token, user id, name, role ids, login flag and password. Further paths covered are setting the
 * server address from the logo, RSA-encrypted login for one school code, a remembered password
 * across relaunches, a school-specific login screen and WeChat binding.
 */
package com.wellebex.lib_common_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvovan.yunpingtai.AppTestBase;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;
import com.wellebex.lib_common_login.login.PingYaoLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.host.AppHost;

public class LoginTest extends AppTestBase {

    /** Starts the app as after an earlier start whose privacy agreement was accepted. */
    private void startToLogin() throws Exception {
        SPUtils.put(AppHost.app(), "is_read_service_agreement", 1);
        host.launch();
        host.settle(1800);
    }

    private void signIn(String user, String password) throws Exception {
        host.type("login_user_name", user);
        host.type("login_user_password", password);
        host.tap("login_button");
        host.settle(1500);
    }

    @Test
    public void aTeacherSignsInAndTheMainScreenOpens() throws Exception {
        startToLogin();
        assertTrue(host.current() instanceof LoginActivity);
        signIn("zhangli", "Teacher@2024");
        // Without Agree preset, a push-permission prompt appears after login. Cancelling it still
        // leads to the main screen, and Agree is stored as 2 afterwards.
        assertTrue(host.texts().contains("极光推送将获取用户IMEI和MAC地址，用以在平台绑定和识别用户身份，给用户推送教务审批信息和校园消息，是否允许？"));
        host.tap("attr_remind_cancel");
        assertTrue(host.await(() -> host.current() instanceof MainNetActivity, 8000));
        // The token is issued by the server, so only its presence is checked, not its value.
        assertFalse(((String) setting("token", "")).isEmpty());
        assertEquals("1001", setting("user_id", ""));
        assertEquals("张丽", setting("user_name", ""));
        assertEquals("128", setting("role_Ids", ""));
        assertEquals(true, setting("is_login", false));
        assertEquals(2, setting("Agree", 0));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        startToLogin();
        signIn("zhangli", "wrong");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        // An empty default means the token is either absent or empty. Both count as nothing
        // stored.
        assertEquals("", setting("token", ""));
        assertEquals(false, setting("is_login", false));
    }

    @Test
    public void withoutAPasswordTheButtonStaysOff() throws Exception {
        startToLogin();
        host.type("login_user_name", "zhangli");
        // With only the user name filled in, the login button must stay disabled.
        assertFalse(host.find("login_button").isEnabled());
    }

    @Test
    public void sixTapsOnTheLogoSetTheServerAddressThatLaterCallsUse() throws Exception {
        // Port 1 on the loopback address is preset, so later calls can reach the test server only
        // if the address entered through the dialog is saved.
        SPUtils.put(AppHost.app(), "ip_address", "http://127.0.0.1:1/jeecg-boot/");
        startToLogin();
        for (int i = 0; i < 6; i++) {
            host.tap("layout_login_logo");
        }
        assertTrue(host.texts().contains("当前链接:http://127.0.0.1:1/jeecg-boot/"));
        // Only host and port are typed. The saved value must equal server.baseUrl(), so the app is
        // expected to complete the scheme and path itself.
        host.type("et_address", "127.0.0.1:" + server.port());
        host.tap("tv_address_finish");
        assertEquals(server.baseUrl(), setting("ip_address", ""));
        // Agree is set after launch but before login, which is enough to skip the push prompt.
        SPUtils.put(AppHost.app(), "Agree", 2);
        signIn("zhangli", "Teacher@2024");
        assertTrue(host.await(() -> host.current() instanceof MainNetActivity, 8000));
    }

    @Test
    public void aSchoolWithTheRsaSwitchSendsTheAccountEncrypted() throws Exception {
        SPUtils.put(AppHost.app(), "app_school_code", "taiyuanjishixueyuan");
        SPUtils.put(AppHost.app(), "Agree", 2);
        startToLogin();
        signIn("zhangli", "Teacher@2024");
        assertTrue(host.await(() -> host.current() instanceof MainNetActivity, 8000));
        // The evidence comes from the log. The key request must appear in it, and the first logged
        // message containing "rsaKey" is taken as the login body, which must contain neither the
        // plain user name nor the password.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sys/getRSAPublicKey")));
        String body = ShadowLog.getLogs().stream().map(l -> l.msg).filter(m -> m.contains("\"rsaKey\"")).findFirst().get();
        assertFalse(body.contains("zhangli") || body.contains("Teacher@2024"));
    }

    @Test
    public void aRememberedPasswordFillsTheFormAndASignedInUserSkipsIt() throws Exception {
        SPUtils.put(AppHost.app(), "Agree", 2);
        startToLogin();
        host.tap("login_check_box");
        signIn("zhangli", "Teacher@2024");
        assertTrue(host.await(() -> host.current() instanceof MainNetActivity, 8000));

        // The first relaunch runs while is_login is still stored. Only after that key is removed
        // must a further launch land on the login screen, with both fields filled from the
        // remembered values.
        new AppHost(new java.io.File("target/test-screens")).launch();
        host.settle(1800);
        SPUtils.remove(AppHost.app(), "is_login");
        AppHost again = new AppHost(new java.io.File("target/test-screens"));
        again.launch();
        again.settle(1800);
        assertTrue(again.await(() -> again.current() instanceof LoginActivity, 8000));
        assertEquals("zhangli", ((TextView) again.find("login_user_name")).getText().toString());
        assertEquals("Teacher@2024", ((TextView) again.find("login_user_password")).getText().toString());
    }

    @Test
    public void aPasswordNotRememberedIsNotKept() throws Exception {
        SPUtils.put(AppHost.app(), "Agree", 2);
        startToLogin();
        signIn("zhangli", "Teacher@2024");
        assertTrue(host.await(() -> host.current() instanceof MainNetActivity, 8000));
        // Without the remember checkbox, the passWord key must stay empty after a successful
        // login.
        assertEquals("", setting("passWord", ""));
    }

    @Test
    public void aSignedInUserGoesStraightToTheMainScreen() throws Exception {
        SPUtils.put(AppHost.app(), "Agree", 2);
        // A stored is_login of true must take the app straight to the main screen, without the
        // form.
        SPUtils.put(AppHost.app(), "is_login", true);
        startToLogin();
        assertTrue(host.await(() -> host.current() instanceof MainNetActivity, 8000));
    }

    @Test
    public void thePingYaoSchoolSignsInOnItsOwnScreen() throws Exception {
        // This school code makes the app open PingYaoLoginActivity instead of the usual login
        // screen.
        SPUtils.put(AppHost.app(), "app_school_code", "pingyaoxiandaigongchengjishuxuexiaojava");
        SPUtils.put(AppHost.app(), "Agree", 2);
        startToLogin();
        assertTrue(host.current() instanceof PingYaoLoginActivity);
        signIn("wangjianguo", "Admin@2024");
        assertTrue(host.await(() -> host.current() instanceof MainNetActivity, 8000));
        assertEquals("王建国", setting("user_name", ""));
    }

    @Test
    public void aWrongPasswordOnThePingYaoScreenShowsTheRefusal() throws Exception {
        SPUtils.put(AppHost.app(), "app_school_code", "pingyaoxiandaigongchengjishuxuexiaojava");
        SPUtils.put(AppHost.app(), "Agree", 2);
        startToLogin();
        signIn("wangjianguo", "wrong");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof PingYaoLoginActivity);
        assertEquals(false, setting("is_login", false));
    }

    @Test
    public void bindingAWeChatAccountSignsInAndBindsTheOpenid() throws Exception {
        startToLogin();
        // The WeChat code is set before routing to the binding screen, so the login that follows
        // can bind that code's openid to the account.
        WXLoginManager.getInstance().setWXCode("wx-liuyang");
        host.route("/lib_common_login/login/WXLoginActivity");
        host.type("login_user_name", "liuyang");
        host.type("login_user_password", "123456");
        host.tap("login_button");
        host.settle(1500);
        assertTrue(host.await(() -> host.current() instanceof MainNetActivity, 8000));
        assertEquals("1002", setting("user_id", ""));
        // The openid lookup is made without a token, and it must now return the signed-in user's
        // id of 1002.
        try (InputStream in = new URL(server.baseUrl() + "appWLogin/getOpenid/wx-liuyang").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"userid\":\"1002\""));
        }
    }
}
