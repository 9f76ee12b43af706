/*
 * Checks the splash screen's consent dialog and its handling of the server address at launch.
 * These tests do not sign in, so the agreement flag starts unset. Refusing keeps the flag at 0 and
 * leaves two SDK log tags empty; agreeing stores 1 and moves on to login. A second AppHost
 * launched in the same test sees the stored settings, which is how a later start is modelled.
 */
package com.calvovan.yunpingtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvovan.yunpingtai.activity.ServiceAgreementActivity;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.host.AppHost;

public class LoadingScreenActivityTest extends AppTestBase {

    @Test
    public void firstStartShowsTheAppNameAndThePrivacyDialogWithItsLinks() throws Exception {
        host.launch();
        assertTrue(host.current() instanceof LoadingScreenActivity);
        assertTrue(host.texts().contains("隐私协议"));
        // Taps the link at index 1 of the dialog text, which opens the agreement screen.
        host.link("tv_content", 1);
        assertTrue(host.current() instanceof ServiceAgreementActivity);
        host.back();
        assertTrue(host.current() instanceof LoadingScreenActivity);
        assertTrue(String.join("", host.texts()).contains("云办公"));
    }

    @Test
    public void refusingClosesTheDialogAndATapOnTheImageAsksAgain() throws Exception {
        host.launch();
        host.tap("tv_cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, setting("is_read_service_agreement", 0));
        // Both log tags stay empty, which shows that refusing started neither of those SDKs.
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("unmap").isEmpty());
        host.tap("splash_img");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.texts().contains("同意并进入"));
    }

    @Test
    public void agreeingStoresTheFlagAndOpensTheLoginRouteAndALaterStartSkipsTheDialog() throws Exception {
        host.launch();
        host.tap("tv_confirm");
        assertEquals(1, setting("is_read_service_agreement", 0));
        assertTrue(host.current() instanceof LoginActivity);

        // A fresh host over the same settings stands for a later start: no dialog appears, and the
        // login screen follows within 8 s.
        AppHost later = new AppHost(new java.io.File("target/test-screens"));
        later.launch();
        assertTrue(later.current() instanceof LoadingScreenActivity);
        assertEquals(null, later.dialog());
        assertTrue(later.await(() -> later.current() instanceof LoginActivity, 8000));
    }

    @Test
    public void aHigherUpdateNumberReplacesTheServerAddressOnce() throws Exception {
        // This school code, together with a stored login, triggers the one-time address
        // replacement, which also logs the user out.
        SPUtils.put(AppHost.app(), "app_school_code", "quwoyunbangong");
        SPUtils.put(AppHost.app(), "is_login", true);
        SPUtils.put(AppHost.app(), "token", "t");
        host.launch();
        assertEquals("http://127.0.0.1:3009/jeecg-boot/", setting("ip_address", ""));
        assertEquals(1, setting("ip_replace_state", 0));
        assertFalse((Boolean) setting("is_login", false));
        assertEquals("", setting("token", ""));

        // Restoring the address and launching again leaves the address alone, because the replace
        // state is already 1.
        SPUtils.put(AppHost.app(), "ip_address", server.baseUrl());
        new AppHost(new java.io.File("target/test-screens")).launch();
        assertEquals(server.baseUrl(), setting("ip_address", ""));
    }

    @Test
    public void aSchoolWithoutAReplacementKeepsTheAddress() throws Exception {
        host.launch();
        assertEquals(server.baseUrl(), setting("ip_address", ""));
        assertEquals(0, setting("ip_replace_state", 0));
    }
}
