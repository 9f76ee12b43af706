package com.calvovan.yunpingtai;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.request.Request;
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

    /** Leaves the screen by its toolbar's back arrow, as a user does. */
    protected void tapBackArrow() throws Exception {
        Activity screen = host.current();
        host.tap(backArrow(screen.getWindow().getDecorView()));
        assertTrue(screen.isFinishing() || screen.isDestroyed());
    }

    private static View backArrow(View v) {
        if (v instanceof ImageButton && v.getParent() instanceof Toolbar) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = backArrow(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the picture the app loaded into that view arrived, as far as the app's image loader tells. */
    protected boolean showsPicture(View v) throws Exception {
        return host.await(() -> v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete(), 5000);
    }
}
