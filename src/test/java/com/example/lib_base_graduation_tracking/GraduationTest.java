/*
 * Robolectric tests drive the graduation-tracking screens through the shared `host` helper and
 * check the rows that `server` keeps in its "graduates" table. Before each test, a small
 * ContentProvider is registered under MediaStore.AUTHORITY and serves one real PNG from the cache
 * directory, so the photo picker has exactly one picture to offer. The first test covers switching
 * batches, opening a student's history, a refused empty submit, saving a full record with a
 * photographed honour, and then editing that record. The second test seeds twelve records and
 * checks that the history list loads eleven at first and the twelfth after scrolling.
 */
package com.example.lib_base_graduation_tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;


import com.calvovan.yunpingtai.AppTestBase;
import com.example.lib_base_graduation_tracking.activity.GraduationEditActivity;
import com.example.lib_base_graduation_tracking.activity.GraduationHistoryActivity;
import com.example.lib_base_graduation_tracking.activity.GraduationTrackingActivity;
import com.google.gson.JsonObject;
import com.lorverel.module_workbench.activity.WorkTableActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.host.AppHost;
import standin.server.ServerRows;

public class GraduationTest extends AppTestBase {

    /** The device's gallery: the pictures the picker lists. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric.setupContentProvider creates the provider instance itself, so
         * the list is the only state the test and the provider can share.
         */
        static final List<String> pictures = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Projection, selection, arguments and sort are ignored: every query returns a cursor
            // with only the DATA column and one row per listed path, in list order.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String p : pictures) c.addRow(new Object[]{p});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are no-ops returning null or 0; the picker only reads the gallery.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void gallery() throws Exception {
        // A blank 32x32 bitmap is compressed to PNG at quality 100, so the DATA path names a real
        // file that can be decoded.
        File photo = new File(AppHost.app().getCacheDir(), "honour.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The list is static and outlives each test, so it is cleared first; otherwise each run
        // would leave one more picture behind.
        Gallery.pictures.clear();
        Gallery.pictures.add(photo.getAbsolutePath());
        // Registering under the MediaStore authority routes the app's MediaStore image queries to
        // Gallery.query.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /**
     * Returns the table rows whose stuNum equals the given one, in table order, so index 2 is the
     * third record of that student. Every row must carry stuNum, or get returns null and
     * getAsString throws.
     */
    private List<JsonObject> records(String stuNum) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : ServerRows.table(server, "graduates")) if (stuNum.equals(g.get("stuNum").getAsString())) out.add(g);
        return out;
    }

    /** The shown views with that id on the screen's form, in the form's order. */
    private List<View> fields(String idName) {
        // The outer form list of the current screen; the nested honour grid also has the id
        // recycler, so fields("recycler") lists the form first and the grid after it.
        RecyclerView form = host.current().findViewById(R.id.recycler);
        List<View> out = new ArrayList<>();
        collect(form, host.current().getResources().getIdentifier(idName, "id", host.current().getPackageName()), out);
        return out;
    }

    /** The input of the form's row titled so (the form scrolls to it). */
    private View input(String title) {
        // host.shown returns the title's view, and its parent is the whole row. The row holds two
        // candidate inputs, and whichever one is shown is returned.
        View row = (View) host.shown(title).getParent();
        View input = row.findViewById(R.id.period_content);
        return input.isShown() ? input : row.findViewById(R.id.period_content_bottom);
    }

    private static void collect(View v, int id, List<View> out) {
        // A hidden or gone view is skipped together with all its children, so inputs of hidden
        // rows never appear; matches are collected depth-first in child order, making the last
        // match the lowest shown one.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /**
     * Polls for up to 8000 ms until every text is on screen and returns false on timeout instead
     * of throwing, which is why callers wrap it in assertTrue.
     */
    private boolean shows(String... texts) throws Exception {
        return host.await(() -> host.texts().containsAll(List.of(texts)), 8000);
    }

    private void write(View field, String text) throws Exception {
        ((EditText) field).setText(text);
        // Short pause so the form can take up the new text before the next step.
        host.settle(100);
    }

    /**
     * Opens the batch wheel and picks the label at index row minus the picker's minimum. For
     * example, with a minimum of 0, row 1 picks the second label. The choice is then confirmed and
     * the list is given 1000 ms to reload.
     */
    private void chooseBatch(int row) throws Exception {
        host.tap("approve_screen");
        AlertDialog wheel = (AlertDialog) host.dialog();
        NumberPicker batches = (NumberPicker) find(wheel.getWindow().getDecorView());
        host.pick(batches.getDisplayedValues()[row - batches.getMinValue()]);
        host.pick("确定");
        host.settle(1000);
    }

    /**
     * Depth-first search that returns the first NumberPicker in the tree, or null; chooseBatch
     * casts the result without a check, so the dialog must contain a picker.
     */
    private static View find(View v) {
        if (v instanceof NumberPicker) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aStudentOfTheBatchGetsARecordWithAPhotographedHonourThatIsThenEdited() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("毕业去向");
        assertTrue(host.current() instanceof GraduationTrackingActivity);
        assertTrue(shows("毕业跟踪", "2026届顶岗实习（第一批）", "王小明(学号：2023010101)", "汽修高技231"));
        // Batch 1 is a different batch that lacks 王小明; batch 0 brings the first batch back.
        chooseBatch(1);
        assertTrue(shows("2025届跟岗实习", "陈浩(学号：2022010301)"));
        assertFalse(host.texts().contains("王小明(学号：2023010101)"));
        chooseBatch(0);
        assertTrue(shows("王小明(学号：2023010101)"));

        host.pick("王小明(学号：2023010101)");
        assertTrue(shows("山西晋通汽车销售有限公司", "太原市宏达汽车服务有限公司"));
        assertTrue(host.current() instanceof GraduationHistoryActivity);
        host.settle(800); // the list, seen whole, has asked for its next page

        // On the history screen, bt_submit opens an empty edit form. Submitting that empty form
        // only toasts, so the student still has 2 rows.
        host.tap("bt_submit");
        host.settle(500);
        assertTrue(host.current() instanceof GraduationEditActivity);
        host.tap("bt_submit");
        assertEquals("请添加工作单位", ShadowToast.getTextOfLatestToast());
        assertEquals(2, records("2023010101").size());

        write(input("工作单位"), "太原重工股份有限公司");
        write(input("岗位"), "装配技术员");
        // The date dialog's positive button (button1) accepts the date it offers, which the later
        // check requires to be today.
        host.tap(input("工作时间"));
        host.tap("button1");
        write(input("薪资"), "5200");
        write(input("联系方式"), "13900001111");
        write(input("备注"), "转正");
        // Scrolling to the end lays out the honour row, so the last shown period_content is the
        // honour's title input.
        host.scroll("recycler");
        List<View> inputs = fields("period_content");
        write(inputs.get(inputs.size() - 1), "优秀毕业生");
        List<View> lists = fields("recycler");
        // The last recycler found is the honour grid inside the form. Tapping its last cell opens
        // a list dialog; its first entry is tapped and button1 confirms, which attaches the
        // gallery picture.
        RecyclerView grid = (RecyclerView) lists.get(lists.size() - 1);
        host.tap(grid.getChildAt(grid.getChildCount() - 1));
        host.tap(((AlertDialog) host.dialog()).getListView().getChildAt(0));
        host.tap("button1");
        host.tap("bt_submit");
        // The result of await is not asserted; the shows check after it fails if the history
        // screen never came back.
        host.await(() -> host.current() instanceof GraduationHistoryActivity, 8000);
        assertTrue(shows("太原重工股份有限公司"));

        List<JsonObject> rows = records("2023010101");
        assertEquals(3, rows.size());
        JsonObject added = rows.get(2);
        assertEquals("装配技术员", added.get("station").getAsString());
        assertEquals(LocalDate.now().toString(), added.get("workTime").getAsString());
        assertEquals("5200", added.get("pay").getAsString());
        assertEquals("转正", added.get("remark").getAsString());
        String honours = added.get("certificateOfHonor").getAsString();
        // The honour field is a JSON string that must hold the typed title and a path under
        // Graduation/; passing it as the message prints the real value on failure.
        assertTrue(honours, honours.contains("\"title\":\"优秀毕业生\"") && honours.contains("\"path\":\"Graduation/"));
        host.settle(800);

        host.pick("太原重工股份有限公司");
        host.settle(800);
        // Tapping the new record reopens it in the edit screen with its saved values, and
        // toolbar_right_tv is tapped before the fields are written.
        assertTrue(host.current() instanceof GraduationEditActivity);
        assertTrue(host.texts().containsAll(List.of("装配技术员", "优秀毕业生")));
        host.tap("toolbar_right_tv");
        write(input("岗位"), "车间班组长");
        host.scroll("recycler");
        inputs = fields("period_content");
        write(inputs.get(inputs.size() - 1), "技能竞赛二等奖");
        host.tap("bt_submit");
        host.await(() -> host.current() instanceof GraduationHistoryActivity, 8000);
        // The texts are joined because the station may be only part of a longer text on screen.
        assertTrue(host.await(() -> String.join("|", host.texts()).contains("车间班组长"), 8000));

        rows = records("2023010101");
        // Still three rows: the edit updates the third record in place instead of adding one.
        assertEquals(3, rows.size());
        assertEquals("车间班组长", rows.get(2).get("station").getAsString());
        String edited = rows.get(2).get("certificateOfHonor").getAsString();
        // substring strips the outer brackets of the old array, so the old honour objects must
        // appear inside the new array. For example, "[{a}]" becomes "{a}", which is found in
        // "[{a},{b}]".
        assertTrue(edited, edited.contains(honours.substring(1, honours.length() - 1)) && edited.contains("技能竞赛二等奖"));
    }

    @Test
    public void theHubsTabListsTheStudentsAndAHistoryPagesByElevenRecords() throws Exception {
        // Twelve rows for 2023010102 with ids 101 to 112 and created times 2026-08-01 to
        // 2026-08-12; 实习单位12 carries the latest time.
        for (int i = 1; i <= 12; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", 100 + i);
            g.addProperty("stuNum", "2023010102");
            g.addProperty("stuName", "李娜");
            g.addProperty("workUnit", "实习单位" + i);
            g.addProperty("station", "岗位" + i);
            g.addProperty("certificateOfHonor", "[]");
            g.addProperty("createdTime", String.format("2026-08-%02d 10:00:00", i));
            ServerRows.table(server, "graduates").add(g);
        }
        signIn();
        host.pick("工作台");
        // This entry opens the WorkTableActivity hub, and 毕业跟踪 is picked from its tabs.
        host.pick("学生实习管理");
        host.settle(1000);
        assertTrue(host.current() instanceof WorkTableActivity);
        host.pick("毕业跟踪");
        assertTrue(shows("2026届顶岗实习（第一批）", "李娜(学号：2023010102)"));

        host.pick("李娜(学号：2023010102)");
        assertTrue(shows("实习单位12"));
        assertTrue(host.current() instanceof GraduationHistoryActivity);
        RecyclerView list = host.current().findViewById(R.id.recycler);
        // Only 11 of the 12 records arrive on the first page; 实习单位12 is among them, and 实习单位1 is
        // not yet loaded.
        assertEquals(11, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Position 11 is the twelfth item, one past the loaded 0 to 10, so scrolling there makes
        // the list fetch its next page, bringing the count to 12 and showing 实习单位1.
        list.smoothScrollToPosition(11);
        host.settle(2500);
        assertEquals(12, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(host.texts().contains("实习单位1"));
    }
}
