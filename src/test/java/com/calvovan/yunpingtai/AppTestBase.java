package com.calvovan.yunpingtai;

import com.wellebex.lib_base_tools.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.host.AppHost;
import standin.server.PlatformServer;

/** Starts the stand-in server and points the app's server-address setting at it, as the start command does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected PlatformServer server;
    protected AppHost host;

    @Before
    public void startServer() throws Exception {
        server = PlatformServer.start(0);
        SPUtils.put(AppHost.app(), "ip_address", server.baseUrl());
        host = new AppHost(new File("target/test-screens/" + getClass().getSimpleName()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in as the teacher through the login screen, as after an earlier start, and lands on the main screen. */
    protected void signIn() throws Exception {
        SPUtils.put(AppHost.app(), "is_read_service_agreement", 1);
        SPUtils.put(AppHost.app(), "Agree", 2);
        host.launch();
        host.settle(1800);
        host.type("login_user_name", "zhangli");
        host.type("login_user_password", "Teacher@2024");
        host.tap("login_button");
        host.await(() -> host.current() != null && !host.current().getClass().getSimpleName().equals("LoginActivity"), 8000);
        host.settle(1500);
    }

    protected Object setting(String key, Object def) {
        return SPUtils.get(AppHost.app(), key, def);
    }
}
