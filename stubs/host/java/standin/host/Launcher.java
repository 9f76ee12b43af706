// The start command's host: starts the stand-in server, then the app under Robolectric from its manifest, and plays the given steps.
package standin.host;

import com.wellebex.lib_base_tools.SPUtils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.server.PlatformServer;

/**
 * Steps (-Dlaunch.steps, separated by ';'): tap:idName, type:idName=text, link:idName=n, row:idName=n,
 * pick:text (the wheel entry, row, tab or button showing it), scroll:idName, refresh:idName, enter:idName, route:/group/path,
 * scan:text (the camera reads it), wait:millis, back, draw, locate:lat,lon; an id or a picked text may end in #n. Taps are a
 * finger's touches in a 360 x 760 dp window.
 * Each screen is printed (with the toasts shown since the last step) and drawn to target/screens/.
 */
public class Launcher {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void run() throws Exception {
            // -Dlaunch.port: the stand-in's port (empty or 0: chosen at start).
            String port = System.getProperty("launch.port", "").trim();
            PlatformServer server = PlatformServer.start(port.isEmpty() ? 0 : Integer.parseInt(port));
            try {
                // The app's own server-address setting points it at the stand-in.
                SPUtils.put(AppHost.app(), "ip_address", server.baseUrl());
                AppHost host = new AppHost(new File("target/screens"));
                host.launch();
                System.out.print(host.show());
                for (String step : System.getProperty("launch.steps", "").split(";")) {
                    if (step.trim().isEmpty()) {
                        continue;
                    }
                    System.out.println("-> " + step.trim());
                    host.step(step.trim());
                    System.out.print(host.show());
                }
            } finally {
                server.stop();
            }
        }
    }
}
