/*
 * Process-wide helper singleton that holds one Context and bundles toasts, activity launching,
 * unit conversion, date, bitmap and colour helpers, and reflective lookups of build settings. Call
 * initUtils before any instance method, because startActivity, the toasts, the build-setting
 * readers and getResource all read the stored context. Build values come from the app module's
 * BuildConfig through getBuildConfigValue, where FLAVOR and app_name can first be overridden by
 * values saved with SPUtils. getBuildMyTab, getBuildIsNet and getBuildIsDebug all go through that
 * reader. Toasts are posted to a main-looper Handler, so any thread may call them.
 */
package com.wellebex.lib_base_tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.wellebex.lib_base_tools.base_interface.ExitLoginDialogInterface;
import com.wellebex.lib_base_tools.bean.UploadPicInfo;
import com.wellebex.lib_base_tools.dialog.ExitDialogUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Utils {
    /**
     * Volatile so the double-checked locking in getUtils never hands out a half-built instance.
     */
    private static volatile Utils mUtils;
    /**
     * Bound to the main looper so toasts queued from background threads run on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until initUtils runs; every instance method that touches it depends on that call.
     */
    private Context mContext;

    public static Utils getUtils() {
        if (mUtils == null) {
            synchronized (Utils.class) {
                if (mUtils == null) {
                    mUtils = new Utils();
                }
            }
        }
        return mUtils;
    }

    /**
     * Stores whatever context is passed; the app-wide methods here rely on it outliving the
     * screens that use it.
     */
    public void initUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void startActivity(Intent intent) {
        // setFlags replaces any flags already on the intent; NEW_TASK is what lets a non-Activity
        // context start an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void startActivity(Class cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Every message is logged, even the ones that are then dropped or replaced.
     */
    public void showToast(String str) {
        Log.i("kt", "kkkkkkkkkk   " + str);
        if (TextUtils.isEmpty(str)) return;
        // Both the ASCII and the full-width comma variants of this failure text are matched, and
        // either one is shown as a fixed no-data message instead.
        if (str.contains("操作失败,null") || str.contains("操作失败，null")) {
            handler.post(() -> Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show());
        } else if (str.contains("timeout") || str.contains("Unable to resolve host")) {
            // 超时和无法解析主机的错误不提示
        } else {
            handler.post(() -> Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * The int overload skips the filtering and shows the string resource as is.
     */
    public void showToast(int strId) {
        handler.post(() -> Toast.makeText(mContext, strId, Toast.LENGTH_SHORT).show());
    }

    /**
     * 适配手机宽高时的dp换算为手机对应的px
     */
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转px
     *
     * @param spValue
     * @return
     */
    public static int sp2px(Context mContext, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp can yield different
        // px on one device.
        float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取本周开始结束 日期
     *
     * @return
     */
    public static List<String> getWeekDate() {
        // Weeks run Monday to Sunday; a Sunday is moved back to Saturday so that it still falls in
        // the week that ends on it.
        Calendar cal1 = Calendar.getInstance();
        cal1.setFirstDayOfWeek(Calendar.MONDAY);
        // 周日算作本周最后一天
        if (Calendar.SUNDAY == cal1.get(Calendar.DAY_OF_WEEK)) {
            cal1.add(Calendar.DATE, -1);
        }
        int day_of_week = cal1.get(Calendar.DAY_OF_WEEK);
        cal1.add(Calendar.DATE, 0);
        // Moves to Monday: Wednesday is 4 and MONDAY is 2, so it adds -2; Saturday (7) adds -5.
        cal1.add(Calendar.DATE, cal1.getFirstDayOfWeek() - day_of_week);
        Date date1 = cal1.getTime();
        // Six days after Monday is Sunday, the last day of the week.
        cal1.add(Calendar.DATE, 6);
        Date date2 = cal1.getTime();
        return getBetweenDates(date1, date2);
    }

    /**
     * 获取两个日期之间的所有日期
     *
     * @param start 开始日期
     * @param end   结束日期
     * @return
     */
    private static List<String> getBetweenDates(Date start, Date end) {
        SimpleDateFormat d = new SimpleDateFormat("dd");
        SimpleDateFormat dd = new SimpleDateFormat("MM");
        List<String> result = new ArrayList<>();
        // The first entry is the current month as MM, taken from today and not from start.
        result.add(dd.format(new Date()));
        // Entries after the month are day-of-month strings, start day first.
        result.add(d.format(start));
        Calendar tempStart = Calendar.getInstance();
        tempStart.setTime(start);
        //别忘了，开始时间也算一天
        tempStart.add(Calendar.DAY_OF_YEAR, 1);

        // Both calendars keep the same time of day, so the loop stops exactly when tempStart
        // reaches end; a full week yields 8 entries: month, Monday, Tuesday to Saturday, Sunday.
        Calendar tempEnd = Calendar.getInstance();
        tempEnd.setTime(end);
        //开始日期必须在结束日期之前才会进循环
        while (tempStart.before(tempEnd)) {
            result.add(d.format(tempStart.getTime()));
            tempStart.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The end day is added outside the loop, so it appears even when start and end are the
        // same day.
        result.add(d.format(end));
        return result;
    }

    /**
     * 修改drawable图片颜色
     *
     * @param srcBitmap
     * @param color
     * @return
     */
    private static Bitmap changeBitmapColor(Bitmap srcBitmap, int color) {
        // A null source (for instance an undecodable resource) gives null rather than a bitmap.
        if (srcBitmap == null) return null;
        //创建一个新图，作为修改颜色的结果图
        Bitmap bitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), srcBitmap.getConfig());
        // 获取一张空白图片
        //创建一个Canvas，并把颜色赋值给bitmap
        Canvas canvas = new Canvas(bitmap);
        //创建一个颜色过滤器
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        //创建一个画笔
        Paint paint = new Paint();
        //设置画笔的颜色过滤器
        paint.setColorFilter(filter);
        //绘制bitmap及进行相对应的颜色填充
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        // SRC_IN keeps the source's alpha and paints every visible pixel in the given colour, so a
        // shaped icon keeps its outline.
        return bitmap;
    }

    public static Bitmap setImage(Context context, int resourceId, int color) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        return changeBitmapColor(bitmap, color);
    }

    public static String getTime(Date d, SimpleDateFormat format) {
        return format.format(d);
    }

    public static String getToken() {
        // Reads the saved token with an empty-string default.
        return (String) SPUtils.get(BaseApplication.mContext, "token", "");
    }

    /**
     * 将数字转换为汉字表示的 数字,防止越界出错
     *
     * @param a
     * @return
     */
    public static String getNum(int a) {
        String[] num = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二", "十三"};
        // Larger values wrap: 14 becomes 1 and shows the first entry.
        if (a > 13) {
            a = a % 13;
        }
        // Pre-decrement makes the input 1-based; 0 or negatives, and exact multiples of 13 above
        // 13, clamp to index 0.
        a = Math.max(--a, 0);
        return num[a];
    }

    public static String getWeekNum(int a) {

        String[] num = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日",};
        // Expects 1 to 7 for Monday to Sunday; values below 1 clamp to Monday.
        a = Math.max(--a, 0);
        return num[a];

    }

    /**
     * 按指定格式格式化时间戳
     *
     * @param date
     * @param simpleDateFormat
     * @return
     */
    public static String CourseTime(Long date, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(date));
    }

    public static boolean getBuildIsDebug() {
        // Goes through getBuildConfigValue, so BuildConfig.DEBUG of the app module is read
        // reflectively.
        return (boolean) getUtils().getBuildConfigValue("DEBUG");
    }

    public static boolean getBuildIsNet() {
        // True only when the language_version build field equals net.
        return getUtils().getBuildConfigValue("language_version").equals("net") ? true : false;
    }
    public static String getBuildMyTab() {
        // For the two app builds recognised by isNewApp, tabs are chosen by flavor, which
        // getBuildConfigValue may take from a saved school code.
        if (getUtils().isNewApp()) {
            String FLAVOR = (String) getUtils().getBuildConfigValue("FLAVOR");
            String myTab = "0,1,2,3";
            // Unlisted flavors keep all four tabs, 0,1,2,3.
            switch (FLAVOR) {
                case "datongshiweishengxuexiao":
                case "zhangjiakouzhijiao":
                    myTab = "1,3";
                    break;
                case "wulanchabuyishu":
                case "tianjinqinggong":
                case "shanxicaimaozhiyejishuxueyuan":
                case "pingyaoxiandaigongchengjishuxuexiaojava":
                case "shuochengqushentou":
                case "panshanzhijiao":
                case "baotoujidian":
                case "suihuazhiyejishujiaoyuzhongxin":
                case "quwoyunbangong":
                case "datongshiweishengxuexiaojava":
                case "datongyizhi":
                    myTab = "0,1,3";
                    break;
            }
            return myTab;
        } else {
            // Other builds take the tab list straight from the my_tab build field.
            return (String) getUtils().getBuildConfigValue("my_tab");
        }

    }

    public String getBuildBaseUrl() {
        // The build's BASE_URL is copied into preferences on first use; later calls return the
        // stored value, so changing ip_address redirects all requests.
        String base_url = (String) SPUtils.get(mContext, "ip_address", "");
        if (TextUtils.isEmpty(base_url)) {
            base_url = (String) getUtils().getBuildConfigValue("BASE_URL");
            SPUtils.put(mContext, "ip_address", base_url);
        }
        Log.i("ktkt ", "服务地址 " + base_url);
        return base_url;
    }

    public String getPcBaseUrl() {
        // Returns an empty string when no PC address has been saved.
        return (String) SPUtils.get(mContext, "pc_ip_address", "");
    }

    public boolean isNewApp() {
        try {
            Class clazz = Class.forName("com.calvovan.yunpingtai.BuildConfig");
            String FLAVOR = clazz.getField("FLAVOR").get(clazz).toString();
            // True only for two exact flavor and package-name pairs; any reflection failure falls
            // through to false.
            if ((TextUtils.equals("shangwujava", FLAVOR) && TextUtils.equals("com.calvovan.yunpingtaijava", mContext.getPackageName()))) {
                return true;
            } else if (TextUtils.equals("zhangzizhiyejishu", FLAVOR) && TextUtils.equals("com.calvovan.zhangzizhiyejishu", mContext.getPackageName())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public Object getBuildConfigValue(String fieldName) {
        try {
            // A non-empty saved school code takes priority over the compiled FLAVOR.
            if (TextUtils.equals("FLAVOR", fieldName)) {
                String schoolCode = (String) SPUtils.get(mContext, "app_school_code", "");
                if (!TextUtils.isEmpty(schoolCode)) {
                    return schoolCode;
                }
            } else if (TextUtils.equals("app_name", fieldName)) {
                String app_school_name = (String) SPUtils.get(mContext, "app_school_name", "");
                if (!TextUtils.isEmpty(app_school_name)) {
                    return app_school_name;
                }
            }
            Class clazz = Class.forName("com.calvovan.yunpingtai.BuildConfig");
            // The field is static, so the object passed to get is ignored; any failure, including
            // an unknown field name, returns null.
            return clazz.getField(fieldName).get(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up a constant on ConstantARouter by field name; returns null if the class or field
     * cannot be read.
     */
    public Object getARouterValue(String fieldName) {
        try {
            Class clazz = Class.forName("com.wellebex.lib_base_tools.ConstantARouter");
            return clazz.getField(fieldName).get(clazz);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getResource(String name) {
        // Null means the default tab logo; an icon name that is not found also falls back to it.
        String icon_name = name == null ? "fun_tab_logo" : name;
        int icon_id = mContext.getResources().getIdentifier(icon_name, "mipmap", mContext.getPackageName());
        if (icon_id == 0) {
            icon_id = mContext.getResources().getIdentifier("fun_tab_logo", "mipmap", mContext.getPackageName());
        } else {
            icon_id = mContext.getResources().getIdentifier(icon_name, "mipmap", mContext.getPackageName());
        }
        return icon_id;
    }

    public static void exitShowDialog(Context context) {
        new ExitDialogUtil().getInstance(context).setExitLoginDialogInterface(new ExitLoginDialogInterface() {
            @Override
            public void toDo() {
                // On confirm, all tracked activities are finished, the login flag and token are
                // cleared, then the login route for the current school is opened.
                ActivityManagers.Companion.get().finishAllActivity();
                SPUtils.remove(BaseApplication.getContext(), "is_login");
                SPUtils.remove(BaseApplication.getContext(), "token");
                ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath()).navigation();
            }

            @Override
            public void toCancle() {

            }
        }).setTitle("温馨提示").setContent("登录已过期,请重新登录").setShowDialog();
    }

    /**
     * Both callbacks do nothing, so the dialog only informs the user.
     */
    public static void pollShowDialog(Context context) {
        new ExitDialogUtil().getInstance(context).setExitLoginDialogInterface(new ExitLoginDialogInterface() {
            @Override
            public void toDo() {

            }

            @Override
            public void toCancle() {

            }
        }).setTitle("温馨提示").setContent("你有待办事项，请尽快处理").setShowDialog();

    }

    /**
     * 生成随机的十六进制颜色值
     */
    public static String getRandColor() {
        //生成随机对象
        Random random = new Random();
        //生成红色颜色代码
        String red = Integer.toHexString(random.nextInt(256)).toUpperCase();
        //生成绿色颜色代码
        String green = Integer.toHexString(random.nextInt(256)).toUpperCase();
        //生成蓝色颜色代码
        String blue = Integer.toHexString(random.nextInt(256)).toUpperCase();
        //判断红色代码的位数
        red = red.length() == 1 ? "0" + red : red;
        //判断绿色代码的位数
        green = green.length() == 1 ? "0" + green : green;
        //判断蓝色代码的位数
        blue = blue.length() == 1 ? "0" + blue : blue;
        //生成十六进制颜色值
        String color = "#" + red + green + blue;
        // Single hex digits are zero-padded, so 10 becomes 0A and the result is always #RRGGBB.
        return color;
    }

    /**
     * 获取当前的app名称
     *
     * @return
     */

    public synchronized static String getAppName(Context context) {
        try {
            // Reads the label resource of this package; any failure returns the fixed fallback
            // name below.
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
        }
        return "云办公";
    }

    /**
     * 将json格式的字符串转成对应的对象 并返回此对象
     *
     * @param result json格式的字符串
     * @param c      将要被解析成的对象
     * @return 被解析成的对象
     */

    public static <T> T GsonToBean(String result, UploadPicInfo c) {
        // The result type is always UploadPicInfo; the second argument only selects this overload
        // and its value is not read.
        Gson gson = new Gson();
        T t = null;
        if (result != null) {
            // 解析json字符串为对应的对象类型
            try {
                // Parse errors are logged and swallowed, so null input and malformed JSON both
                // return null.
                t = gson.fromJson(result, (Type) UploadPicInfo.class);
            } catch (Exception e) {
                Log.i("hhh", "ooooooooo  " + e.getMessage());
            }
        }
        return t;
    }

    /**
     * 将json格式的字符串转成对应的对象 并返回此对象
     *
     * @param result json格式的字符串
     * @param c      将要被解析成的对象
     * @return 被解析成的对象
     */
    public static <T> T GsonToBean(String result, Type c) {
        Gson gson = new Gson();
        T t = null;
        if (result != null) {
            // 解析json字符串为对应的对象类型
            try {
                // The target type comes from the caller; the unchecked cast to T happens at the
                // call site, where a wrong Type can fail.
                t = gson.fromJson(result, c);
            } catch (Exception e) {
                Log.i("hhh", "ooooooooo  " + e.getMessage());
            }
        }
        return t;
    }


}
