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

    protected Object setting(String key, Object def) {
        return SPUtils.get(AppHost.app(), key, def);
    }
}
