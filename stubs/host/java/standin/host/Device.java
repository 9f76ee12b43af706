// Stands in for what the phone itself brings to the app under Robolectric: its clock (today's time), its external
// storage (mounted, all-files access allowed), a gallery of a few plain pictures in its Pictures folder that MediaStore
// lists, a user who taps "allow" on each runtime permission request, its picture picker (the page that answers
// ACTION_GET_CONTENT for images: the gallery's pictures, one to tap), and a geocoder that names the place at a position.
package standin.host;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

public final class Device {
    /** The gallery's pictures: one plain colour each. */
    private static final int[] PICTURES = {0x4A90D9, 0x7ED321, 0xF5A623};

    private final Map<ShadowActivity.PermissionsRequest, Boolean> answered = new IdentityHashMap<>();
    private final Map<Intent, Intent> asked = new IdentityHashMap<>();

    /** The phone as the app finds it when it starts: its clock at today's time, storage mounted and allowed, the gallery filled. */
    Device() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = (AppOpsManager) AppHost.app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppHost.app().getApplicationInfo().uid,
                AppHost.app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        File folder = Gallery.folder();
        folder.mkdirs();
        for (int i = 0; i < PICTURES.length; i++) {
            BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    picture.setRGB(x, y, PICTURES[i]);
                }
            }
            try {
                ImageIO.write(picture, "png", new File(folder, String.format("IMG_%04d.png", i + 1)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** The permission prompt a screen raised is answered as a user who taps allow: granted, and the screen hears it. */
    void answer(Activity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked == null || answered.put(asked, true) != null) {
            return;
        }
        shadowOf(AppHost.app()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /**
     * The page that answers an intent the app addressed by action only: the device's picture picker answers a request
     * for images; else the intent as it is. The app's intent is kept unchanged, so its result finds it.
     */
    Intent resolve(Intent intent) {
        if (intent.getComponent() == null && Intent.ACTION_GET_CONTENT.equals(intent.getAction())
                && intent.getType() != null && intent.getType().startsWith("image/")) {
            Intent page = new Intent(intent).setClass(AppHost.app(), Picker.class);
            asked.put(page, intent);
            return page;
        }
        return intent;
    }

    /** The intent the app started a page with. */
    Intent asked(Intent page) {
        return asked.getOrDefault(page, page);
    }

    /** The device's picture picker: the gallery's pictures by name; the tapped one is handed back as its MediaStore entry. */
    public static class Picker extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setTitle("选择图片");
            List<File> pictures = Gallery.pictures();
            List<String> names = new ArrayList<>();
            for (File f : pictures) {
                names.add(f.getName());
            }
            ListView list = new ListView(this);
            list.setId(android.R.id.list);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            list.setOnItemClickListener((parent, view, position, id) -> {
                setResult(RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, position + 1)));
                finish();
            });
            setContentView(list);
        }
    }

    /** The device's geocoder: a position's address is named by its latitude and longitude. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.CHINA);
            place.setLatitude(latitude);
            place.setLongitude(longitude);
            place.setAddressLine(0, String.format(Locale.ROOT, "%s%.5f° %s%.5f°",
                    latitude < 0 ? "南纬" : "北纬", Math.abs(latitude), longitude < 0 ? "西经" : "东经", Math.abs(longitude)));
            return maxResults > 0 ? List.of(place) : Collections.emptyList();
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
        }
    }

    /** MediaStore's images on the device: the files of its Pictures folder, numbered in name order. */
    public static class Gallery extends ContentProvider {
        static File folder() {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }

        private static List<File> pictures() {
            File[] files = folder().listFiles(File::isFile);
            List<File> list = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
            list.sort(null);
            return list;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] columns = projection != null ? projection
                    : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE};
            MatrixCursor c = new MatrixCursor(columns);
            if (!uri.getPathSegments().contains("images")) {
                return c;
            }
            List<File> pictures = pictures();
            for (int i = 0; i < pictures.size(); i++) {
                File f = pictures.get(i);
                boolean chosen = isItem(uri) ? Long.parseLong(uri.getLastPathSegment()) == i + 1
                        : !(MediaStore.Images.Media.DATA + "=?").equals(selection) || f.getPath().equals(args[0]);
                if (!chosen) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int k = 0; k < columns.length; k++) {
                    switch (columns[k]) {
                        case MediaStore.Images.Media._ID: row[k] = i + 1; break;
                        case MediaStore.Images.Media.DATA: row[k] = f.getPath(); break;
                        case MediaStore.Images.Media.DISPLAY_NAME: row[k] = f.getName(); break;
                        case MediaStore.Images.Media.MIME_TYPE: row[k] = "image/png"; break;
                        case MediaStore.Images.Media.SIZE: row[k] = f.length(); break;
                        default: row[k] = null;
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        private static boolean isItem(Uri uri) {
            return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            List<File> pictures = pictures();
            int n = isItem(uri) ? (int) Long.parseLong(uri.getLastPathSegment()) - 1 : -1;
            return n >= 0 && n < pictures.size() && uri.getPathSegments().contains("images") && pictures.get(n).delete() ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
