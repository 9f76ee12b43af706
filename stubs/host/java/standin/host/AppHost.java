// The host's part: plays the device and the user's fingers for the app under Robolectric. It starts the app from its manifest,
// follows every screen the app opens, acts on views by their id names, and prints and draws what each screen shows.
package standin.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class AppHost {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final File shots;
    private int shotCount;
    public final StringBuilder log = new StringBuilder();
    private final Device device;

    public AppHost(File shots) {
        this.shots = shots;
        device = new Device();
        resetRouter();
        resetBus();
    }

    /**
     * A new app process starts with ARouter not yet set up. The host runs many app starts in one JVM, so the
     * router's static state is put back to that before each.
     */
    private static void resetRouter() {
        try {
            for (String cls : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
                java.lang.reflect.Field f = Class.forName(cls).getDeclaredField("hasInit");
                f.setAccessible(true);
                f.setBoolean(null, false);
            }
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Nor has it an event bus yet: the screens an earlier app start left open stop hearing its events. */
    private static void resetBus() {
        try {
            java.lang.reflect.Field f = Class.forName("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity, as a device does when the user taps the app. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app(), found.get(0).activityInfo.name);
        open(main);
        settle(300);
        return current();
    }

    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent = device.resolve(intent);
        if (intent.getComponent() == null) {
            log.append("system page not shown: ").append(intent.getAction()).append('\n');
            return;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity top = current();
        if (top != null) {
            screens.get(screens.size() - 1).pause().stop();
        }
        screens.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * Lets the app run for the given time: background threads (network, timers) go on in real time and the
     * main thread runs what they post. Every screen the app starts on the way is created and shown; a finished
     * screen gives its place back to the one below it.
     */
    public void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screens.forEach(s -> device.answer(s.get()));
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                open(next);
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (int i = screens.size() - 1; i >= 0; i--) {
                if (screens.get(i).get().isFinishing() && !screens.get(i).get().isDestroyed()) {
                    boolean wasTop = i == screens.size() - 1;
                    Activity gone = screens.get(i).get();
                    ActivityController<? extends Activity> closing = screens.remove(i).pause();
                    if (wasTop && !screens.isEmpty()) {
                        ActivityController<? extends Activity> below = screens.get(screens.size() - 1).restart();
                        giveResult(gone, below.get());
                        below.resume();
                    }
                    closing.stop().destroy();
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * A screen started for a result hands its result to the screen that started it, as it closes. An error the
     * caller's onActivityResult throws stops the run.
     */
    private void giveResult(Activity gone, Activity caller) {
        try {
            shadowOf(caller).receiveResult(device.asked(gone.getIntent()), shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
        } catch (NullPointerException e) {
            if (!String.valueOf(e.getMessage()).startsWith("No intent matches")) {
                throw e;
            }
            // started with startActivity: nothing to hand back
        }
    }

    /** Lets the app run until the condition holds (true) or the time is up (false). */
    public boolean await(java.util.function.BooleanSupplier condition, long maxMillis) throws Exception {
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            settle(100);
        }
        return true;
    }

    /** The last dialog still showing over the current screen, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        android.content.Context c = dialog.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == current() ? dialog : null;
    }

    /** The window on top: the dialog over the current screen, else the screen. */
    public View top() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** The shown view with that id name on top (the dialog, else the screen). */
    public View find(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) {
            id = a.getResources().getIdentifier(idName, "id", "android");
        }
        View v = findShown(top(), id);
        if (v == null) {
            v = findShown(a.getWindow().getDecorView(), id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    private static View findShown(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findShown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String idName) throws Exception {
        find(idName).performClick();
        settle(300);
    }

    public void type(String idName, String text) throws Exception {
        ((TextView) find(idName)).setText(text);
        settle(100);
    }

    /** Taps the n-th link inside a text. */
    public void link(String idName, int n) throws Exception {
        TextView v = (TextView) find(idName);
        Spanned text = (Spanned) v.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        java.util.Arrays.sort(spans, (x, y) -> text.getSpanStart(x) - text.getSpanStart(y));
        spans[n].onClick(v);
        settle(300);
    }

    /** Chooses the n-th row of a list. */
    public void row(String idName, int n) throws Exception {
        View list = find(idName);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
            rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(av.getAdapter().getView(n, null, av), n, av.getItemIdAtPosition(n));
        }
        settle(300);
    }

    /** Taps the row or button that shows this text (lists are laid out whole first, as if scrolled). */
    public void pick(String text) throws Exception {
        layoutLists(top());
        TextView label = findText(top(), text);
        if (label == null) {
            throw new IllegalArgumentException("no \"" + text + "\" on " + current().getClass().getSimpleName());
        }
        View v = label;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        (v.hasOnClickListeners() ? v : label).performClick();
        settle(300);
    }

    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layoutLists(View v) {
        if (v instanceof RecyclerView && v.getWidth() > 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getTop() + v.getMeasuredHeight());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                layoutLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Draws a stroke with a finger across the middle of the screen, as on a signature pad. */
    public void draw() throws Exception {
        View v = top();
        float y = v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.getWidth() / 4f, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, v.getWidth() * (0.25f + i * 0.05f), y + (i % 2) * 40, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, v.getWidth() * 0.75f, y, 0));
        settle(300);
    }

    public void route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation(current());
        settle(300);
    }

    public void back() throws Exception {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle(300);
    }

    /** The device stands at the position: location allowed and on, its GPS fix there. */
    public void locate(double latitude, double longitude) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
    }

    /** One step of the start command: tap:id, type:id=text, link:id=n, row:id=n, pick:text, route:/path, wait:ms, back, draw, locate:lat,lon. */
    public void step(String step) throws Exception {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        String[] pair = arg.split("=", 2);
        switch (kv[0]) {
            case "tap": tap(arg); break;
            case "type": type(pair[0], pair.length > 1 ? pair[1] : ""); break;
            case "link": link(pair[0], Integer.parseInt(pair[1])); break;
            case "row": row(pair[0], Integer.parseInt(pair[1])); break;
            case "pick": pick(arg); break;
            case "route": route(arg); break;
            case "wait": settle(Long.parseLong(arg)); break;
            case "back": back(); break;
            case "draw": draw(); break;
            case "locate": locate(Double.parseDouble(arg.split(",")[0]), Double.parseDouble(arg.split(",")[1])); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The texts now visible on top, in screen order (lists whole, as if scrolled). */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        layoutLists(top());
        collect(top(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Prints the screen's title and texts and saves its picture; returns the printed lines. */
    public String show() throws Exception {
        Activity a = current();
        if (a == null) {
            log.append("== (no screen open)\n");
            return "== (no screen open)\n";
        }
        StringBuilder sb = new StringBuilder("== " + a.getClass().getSimpleName() + " \"" + a.getTitle() + "\"\n");
        for (String t : texts()) {
            sb.append("   ").append(t.replace("\n", " ")).append('\n');
        }
        View v = top();
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            v.draw(new Canvas(bitmap));
            shots.mkdirs();
            File png = new File(shots, String.format("%02d-%s.png", ++shotCount, a.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            sb.append("   [").append(png.getPath()).append("]\n");
        }
        log.append(sb);
        return sb.toString();
    }
}
