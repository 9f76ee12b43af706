// The host's part: plays the device and the user's fingers for the app under Robolectric. It starts the app from its manifest,
// follows every screen the app opens, lays its windows out at a phone's size (360 x 760 dp), acts on views by their id
// names with a finger's touches through the window, and prints and draws what each screen shows.
package standin.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.base_scan.ScanManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
    private int toastsSeen;
    private Bitmap frame;
    public final StringBuilder log = new StringBuilder();
    private final Device device;

    public AppHost(File shots) {
        this.shots = shots;
        // the window of a common phone
        RuntimeEnvironment.setQualifiers("w360dp-h760dp");
        // a view's animation runs as its window is drawn, and the view hears its start and end
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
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
            drawFrame();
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

    /** Draws the shown windows, as the device does each frame: scrolls, flings and animations move on as they are drawn. */
    private void drawFrame() {
        Activity a = current();
        if (a == null) {
            return;
        }
        View screen = a.getWindow().getDecorView();
        for (View window : screen == top() ? List.of(screen) : List.of(screen, top())) {
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
                    frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                }
                Object attached = field(View.class, "mAttachInfo", window);
                if (attached != null) {
                    // the frame's time, which view animations run by
                    setField(attached.getClass(), "mDrawingTime", attached, android.os.SystemClock.uptimeMillis());
                }
                window.draw(new Canvas(frame));
            }
        }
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

    /** The window on top: a popup window shown over the dialog on top, else over the screen; else that dialog or screen. */
    public View top() {
        Dialog dialog = dialog();
        View below = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            View window = popup.getContentView().getRootView();
            if (((android.view.WindowManager.LayoutParams) window.getLayoutParams()).token == below.getWindowToken()) {
                return window;
            }
        }
        return below;
    }

    /**
     * The shown view with that id name on top (the dialog, else the screen); idName#n is the n-th shown one (from 0) where rows
     * repeat it. Where no row laid out holds it, the lists scroll until one does, as a user looks for it.
     */
    public View find(String idName) {
        Activity a = current();
        String[] nameAt = idName.split("#", 2);
        int n = nameAt.length > 1 ? Integer.parseInt(nameAt[1]) : 0;
        int id = a.getResources().getIdentifier(nameAt[0], "id", a.getPackageName());
        if (id == 0) {
            id = a.getResources().getIdentifier(nameAt[0], "id", "android");
        }
        List<View> found = shownWithId(top(), id);
        if (found.isEmpty()) {
            found = shownWithId(a.getWindow().getDecorView(), id);
        }
        if (found.size() <= n) {
            int wanted = id;
            found = scrollTo(top(), list -> {
                List<View> inList = shownWithId(list, wanted);
                return inList.size() > n ? inList : null;
            });
        }
        if (found == null || found.size() <= n) {
            throw new IllegalArgumentException("no view " + idName + " on " + a.getClass().getSimpleName());
        }
        return found.get(n);
    }

    private static List<View> shownWithId(View v, int id) {
        List<View> found = new ArrayList<>();
        findShown(v, id, found);
        return found;
    }

    private static void findShown(View v, int id, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findShown(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    /** Taps the view with that id (idName#n: the n-th shown one, from 0) with a finger. */
    public void tap(String idName) throws Exception {
        tap(find(idName));
    }

    /** Taps that view with a finger. */
    public void tap(View v) throws Exception {
        touch(v, describe(v));
        settle(300);
    }

    public void type(String idName, String text) throws Exception {
        ((TextView) find(idName)).setText(text);
        settle(100);
    }

    /** Presses the keyboard's action key (search, done, ...) while typing in that field. */
    public void enter(String idName) throws Exception {
        TextView field = (TextView) find(idName);
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            // as the keyboard offers it: next while a field follows, else done
            action = field.focusSearch(View.FOCUS_FORWARD) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
        }
        field.onEditorAction(action);
        settle(300);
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

    /** Chooses the n-th row of a list: scrolls the list to it, then taps it. */
    public void row(String idName, int n) throws Exception {
        View list = find(idName);
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            settle(50);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            row = holder == null ? null : holder.itemView;
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.setSelection(n);
            settle(50);
            row = av.getChildAt(n - av.getFirstVisiblePosition());
        }
        if (row == null) {
            throw new IllegalStateException("no row " + n + " in " + idName + " on " + current().getClass().getSimpleName());
        }
        touch(row, idName + " row " + n);
        settle(300);
    }

    /**
     * Turns a wheel on top to the entry that shows this text, else taps the row, tab or button that shows it
     * (a list on top scrolls until that row comes into sight); text#n: the n-th of those that show it.
     */
    public void pick(String text) throws Exception {
        NumberPicker wheel = findWheel(top(), text);
        if (wheel != null) {
            turn(wheel, text);
            return;
        }
        touch(shown(text, true), "\"" + text + "\"");
        settle(300);
    }

    /**
     * The text view on top that shows this text, brought into sight by its scrolling parents (a list scrolls to it);
     * where several show it, the first a finger can reach (not one on a page aside).
     */
    public TextView shown(String text) {
        return shown(text, false);
    }

    /** As shown(text); touched: only one that acts on a touch (see actsOnTouch); text#n: the n-th of them (from 0). */
    private TextView shown(String text, boolean touched) {
        java.util.regex.Matcher at = java.util.regex.Pattern.compile("(.*)#(\\d+)").matcher(text);
        String shows = at.matches() ? at.group(1) : text;
        int n = at.matches() ? Integer.parseInt(at.group(2)) : 0;
        List<TextView> labels = new ArrayList<>();
        findText(top(), shows, touched, labels);
        int reached = 0;
        for (TextView label : labels) {
            if (inSight(label) && reached++ == n) {
                return label;
            }
        }
        // none a finger reaches where it lies: the lists scroll until a row shows it
        TextView label = scrollTo(top(), list -> {
            List<TextView> inList = new ArrayList<>();
            findText(list, shows, touched, inList);
            return inList.stream().filter(AppHost::inSight).skip(n).findFirst().orElse(null);
        });
        if (label == null && labels.size() <= n) {
            throw new IllegalArgumentException("no \"" + text + "\" on " + current().getClass().getSimpleName());
        }
        return label != null ? label : labels.get(n);
    }

    /** Brings the view into sight by its scrolling parents; whether it is in the window then. */
    private static boolean inSight(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return v.getGlobalVisibleRect(new Rect());
    }

    private static void findText(View v, String text, boolean touched, List<TextView> found) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown() && (!touched || actsOnTouch(v))) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findText(((ViewGroup) v).getChildAt(i), text, touched, found);
            }
        }
    }

    /** Whether a touch on the view does something: it or a parent is clickable, or it is a row of a list that hears its rows' touches. */
    private static boolean actsOnTouch(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable() || p instanceof RecyclerView && !((List<?>) field(RecyclerView.class, "mOnItemTouchListeners", p)).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls each list under v page by page (down, then up) until look finds what it looks for in it. */
    private <T> T scrollTo(View v, java.util.function.Function<View, T> look) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof RecyclerView && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            RecyclerView rv = (RecyclerView) v;
            for (int dir : new int[]{1, -1}) {
                for (int page = 0; page < 200 && (rv.canScrollVertically(dir) || rv.canScrollHorizontally(dir)); page++) {
                    if (rv.canScrollVertically(dir)) {
                        rv.scrollBy(0, dir * Math.max(rv.getHeight() * 2 / 3, 1));
                    } else {
                        rv.scrollBy(dir * Math.max(rv.getWidth() * 2 / 3, 1), 0);
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    T found = look.apply(rv);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = scrollTo(((ViewGroup) v).getChildAt(i), look);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The wheel (a picker's column, a date wheel's year, month or day) under v with an entry showing the text. */
    private static NumberPicker findWheel(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof NumberPicker && wheelIndex((NumberPicker) v, text) >= 0) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker found = findWheel(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The value of the wheel's entry that shows the text (numbers match as numbers: 5 and 05), or -1. */
    private static int wheelIndex(NumberPicker wheel, String text) {
        for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) {
            String shown = wheelText(wheel, value);
            if (shown.equals(text) || shown.matches("\\d+") && text.matches("\\d+") && Long.parseLong(shown) == Long.parseLong(text)) {
                return value;
            }
        }
        return -1;
    }

    private static String wheelText(NumberPicker wheel, int value) {
        String[] shown = wheel.getDisplayedValues();
        if (shown != null) {
            return value - wheel.getMinValue() < shown.length ? shown[value - wheel.getMinValue()] : "";
        }
        NumberPicker.Formatter formatter = (NumberPicker.Formatter) field(NumberPicker.class, "mFormatter", wheel);
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }

    /**
     * Turns the wheel with a finger, as a user taps the entry above or below its middle: one entry a tap, until the
     * entry showing the text is in the middle.
     */
    private void turn(NumberPicker wheel, String text) throws Exception {
        int target = wheelIndex(wheel, text);
        View root = wheel.getRootView();
        for (int taps = 0; wheel.getValue() != target && taps < 500; taps++) {
            float[] c = centre(wheel, "the wheel of \"" + text + "\"");
            Rect r = new Rect();
            wheel.getGlobalVisibleRect(r);
            float y = target > wheel.getValue() ? r.bottom - r.height() / 6f : r.top + r.height() / 6f;
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], y, 0));
            checkReached(root, wheel, "the wheel of \"" + text + "\"");
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c[0], y, 0));
            settle(400);
        }
        if (wheel.getValue() != target) {
            throw new IllegalStateException("the wheel stopped at \"" + wheelText(wheel, wheel.getValue()) + "\", not \"" + text + "\"");
        }
    }

    /** Scrolls the list with that id to its end, with finger strokes upwards, as a user does to load more. */
    public void scroll(String idName) throws Exception {
        View list = find(idName);
        for (int i = 0; i < 50 && canScrollDown(list); i++) {
            Rect r = new Rect();
            if (!list.getGlobalVisibleRect(r) || r.height() < 4) {
                throw new IllegalStateException(idName + " is out of reach on " + current().getClass().getSimpleName());
            }
            stroke(list.getRootView(), r.exactCenterX(), r.bottom - r.height() / 10f - 1, r.top + r.height() / 10f);
            settle(100);
        }
        settle(300);
    }

    private static boolean canScrollDown(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.canScrollVertically(1)) {
                return true;
            }
        }
        return false;
    }

    /** Pulls the refresh layout with that id down with a finger and lets go, as a user does to reload. */
    public void refresh(String idName) throws Exception {
        View layout = find(idName);
        Rect r = new Rect();
        if (!layout.getGlobalVisibleRect(r) || r.height() < 4) {
            throw new IllegalStateException(idName + " is out of reach on " + current().getClass().getSimpleName());
        }
        float pull = Math.min(r.height() * 0.8f, 300 * layout.getResources().getDisplayMetrics().density);
        // a list scrolled down comes back to its top under the finger first
        for (int i = 0; i < 20 && layout instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) layout).canChildScrollUp(); i++) {
            stroke(layout.getRootView(), r.exactCenterX(), r.top + 2, r.top + 2 + pull);
            settle(100);
        }
        stroke(layout.getRootView(), r.exactCenterX(), r.top + 2, r.top + 2 + pull);
        settle(500);
    }

    /** A finger stroke from y0 to y1 at x, slow enough not to fling, through the window. */
    private static void stroke(View root, float x, float y0, float y1) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t += 120, MotionEvent.ACTION_MOVE, x, y1, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t += 60, MotionEvent.ACTION_UP, x, y1, 0));
    }

    /**
     * A finger's tap on the view: its scrolling parents first bring it into sight, then a touch goes down and up at
     * the centre of its shown part, through its window, as on a device. A view a finger can't reach stops the step.
     */
    private void touch(View v, String name) throws Exception {
        if (!v.isEnabled()) {
            throw new IllegalStateException(name + " is disabled on " + current().getClass().getSimpleName());
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            throw new IllegalStateException(name + " is 0 px on " + current().getClass().getSimpleName());
        }
        View root = v.getRootView();
        if (root != top()) {
            throw new IllegalStateException(name + " lies under a dialog or popup on " + current().getClass().getSimpleName());
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(20);
        float[] c = centre(v, name);
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], c[1], 0));
        try {
            checkReached(root, v, name);
        } finally {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c[0], c[1], 0));
        }
    }

    /** The centre of the view's shown part, in its window; a view with nothing shown is out of reach. */
    private float[] centre(View v, String name) {
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.isEmpty()) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            throw new IllegalStateException(name + " is out of reach (outside the window, at " + at[0] + "," + at[1] + ") on " + current().getClass().getSimpleName());
        }
        return new float[]{r.exactCenterX(), r.exactCenterY()};
    }

    /** The touch that went down must have reached the view: taken by it, a view inside it or a parent it lies in. */
    private void checkReached(View root, View v, String name) {
        View taker = root;
        Object target;
        while (taker instanceof ViewGroup && (target = field(ViewGroup.class, "mFirstTouchTarget", taker)) != null) {
            taker = (View) field(target.getClass(), "child", target);
        }
        if (taker == root || taker == v || isInside(taker, v) || isInside(v, taker)) {
            return;
        }
        throw new IllegalStateException(name + " is covered by " + describe(taker) + " on " + current().getClass().getSimpleName());
    }

    private static boolean isInside(View inner, View outer) {
        for (android.view.ViewParent p = inner.getParent(); p instanceof View; p = p.getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View v) {
        String name = v.getClass().getSimpleName();
        if (v.getId() != View.NO_ID) {
            try {
                name += " " + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException noName) {
                // an id made at run time
            }
        }
        return v instanceof TextView ? name + " \"" + ((TextView) v).getText() + "\"" : name;
    }

    private static Object field(Class<?> cls, String name, Object of) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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

    /** The camera on the capture screen reads the text, as from a code held before it. */
    public void scan(String text) throws Exception {
        ScanManager.getInstance().onScanned(text);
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

    /**
     * One step of the start command: tap:id, type:id=text, link:id=n, row:id=n, pick:text, scroll:id, refresh:id, enter:id,
     * route:/path, scan:text, wait:ms, back, draw, locate:lat,lon (an id or a picked text may end in #n, the n-th shown one).
     */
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
            case "scroll": scroll(arg); break;
            case "refresh": refresh(arg); break;
            case "enter": enter(arg); break;
            case "route": route(arg); break;
            case "scan": scan(arg); break;
            case "wait": settle(Long.parseLong(arg)); break;
            case "back": back(); break;
            case "draw": draw(); break;
            case "locate": locate(Double.parseDouble(arg.split(",")[0]), Double.parseDouble(arg.split(",")[1])); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The texts now visible on top, in screen order; a list gives all its rows, as if scrolled, without moving its shown rows. */
    public List<String> texts() {
        return texts(top());
    }

    /** The visible texts inside that view, a list's rows whole. */
    public List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            RecyclerView rv = (RecyclerView) v;
            for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
                RecyclerView.ViewHolder shown = rv.findViewHolderForAdapterPosition(pos);
                View row = shown != null ? shown.itemView : rowAside(rv, pos);
                if (row != null) {
                    collect(row, out);
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A row of the list not laid out in it, bound and laid out aside at the list's width (none for the load-more row). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View rowAside(RecyclerView rv, int pos) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        int type = adapter.getItemViewType(pos);
        if (adapter instanceof BaseQuickAdapter && type == (Integer) field(BaseQuickAdapter.class, "TYPE_LOAD_MORE", null)) {
            return null;
        }
        try {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, type);
            setField(RecyclerView.ViewHolder.class, "mOwnerRecyclerView", holder, rv);
            setField(RecyclerView.ViewHolder.class, "mBindingAdapter", holder, adapter);
            adapter.bindViewHolder(holder, pos);
            int width = rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
            holder.itemView.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            return holder.itemView;
        } catch (RuntimeException cannotBindAside) {
            return null;
        }
    }

    private static void setField(Class<?> cls, String name, Object of, Object value) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            f.set(of, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
        View v = top();
        String picture = null;
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            v.draw(new Canvas(bitmap));
            shots.mkdirs();
            File png = new File(shots, String.format("%02d-%s.png", ++shotCount, a.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picture = png.getPath();
        }
        for (String t : texts()) {
            sb.append("   ").append(t.replace("\n", " ")).append('\n');
        }
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        for (Toast toast : toasts.subList(Math.min(toastsSeen, toasts.size()), toasts.size())) {
            sb.append("   toast: ").append(String.valueOf(field(ShadowToast.class, "text", Shadow.extract(toast))).replace("\n", " ")).append('\n');
        }
        toastsSeen = toasts.size();
        if (picture != null) {
            sb.append("   [").append(picture).append("]\n");
        }
        log.append(sb);
        return sb.toString();
    }
}
