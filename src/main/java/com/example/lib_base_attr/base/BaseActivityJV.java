/*
 * Base for app screens: subclasses supply a layout id and view setup, and onCreate runs a fixed
 * sequence of registration, layout, transparent status bar, ButterKnife binding, subclass hooks
 * and an optional theme recolouring. Each instance is recorded in a static list, the app manager
 * and the application's activity list on create, and removed from them on destroy. A static field
 * tracks the resumed screen. Rx subscriptions and a loading dialog are held per instance and
 * released in onDestroy, and a consent prompt routes its two buttons to overridable hooks.
 */
package com.example.lib_base_attr.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.R;
import com.example.lib_base_attr.RxBus;
import com.example.lib_base_attr.dialog.RemindDialog;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.AppManager;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.MyDrawableUtils;
import com.wellebex.lib_base_tools.dialog.DialogUtils;

import java.util.LinkedList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivityJV extends AppCompatActivity {
    public Context mContext;
    public Activity mActivity;
    /**
     * Shared by every instance across the process; additions and removals lock on the list itself.
     */
    protected static List<Activity> mActivities = new LinkedList<>();
    /**
     * Set in onResume and cleared in onPause, so it is null while no subclass screen is in the
     * foreground, for example between one screen pausing and the next resuming.
     */
    private static Activity mForegroundActivity;
    protected CompositeSubscription mCompositeSubscription; // RxJava
    private Unbinder unbinder;

    public static Activity getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * Toast 消息
     */
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            UIUtils.displayToast(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.init(this.getApplication());

        // Each screen is registered in three places: the app manager, the application's activity
        // list and the static list here; onDestroy removes it from all three.
        AppManager.getInstance().addActivity(this);
        //activity管理
        BaseApplication.activities.add(this);
        //添加Activity
        synchronized (mActivities) {
            mActivities.add(this);
        }

        //初始化属性
        initAttribute();

        // initAttribute runs before the layout is set, so overrides must not look up views; views
        // become available from initView onward.
        setContentView(getContentViewLayout());
        mActivity = this;
        mContext = this;
        // From API 23 the content is laid out behind a transparent status bar; older versions only
        // get the fullscreen layout flag and keep their default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Binding must follow setContentView, since ButterKnife looks up the annotated views in
        // the inflated layout.
        unbinder = ButterKnife.bind(this);

        //初始化View
        initView();

        //初始化View数据
        initViewData();

        // Recolouring runs last so it also reaches views that initView or initViewData added.
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            resetViewColor((ViewGroup) findViewById(android.R.id.content));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        mForegroundActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mForegroundActivity = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Subscriptions are released before the views are unbound, so no Rx callback runs against
        // unbound views.
        unSubscribe();
        hideWaitingDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        synchronized (mActivities) {
            mActivities.remove(this);
            AppManager.getInstance().killActivity(this);
        }
        BaseApplication.killActivity(this);
    }

    /**
     * 添加订阅事件
     */
    public void addSubscrebe(Subscription s) {
        // Created lazily, and recreated after unSubscribe has nulled it, so subscriptions added
        // after unSubscribe are collected in a fresh set.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    /**
     * 取消订阅事件
     */
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            // An RxJava CompositeSubscription stays unsubscribed once cancelled and cancels
            // anything added later, which is why the field is dropped rather than reused.
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    /**
     * RxBus订阅事件
     */
    public <U> void addRxBusSubscribe(Class<U> type, Action1<U> next) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // The bus subscription joins the same set, so unSubscribe in onDestroy cancels it too.
        mCompositeSubscription.add(RxBus.getDefault().toDefaultObservable(type, next));
    }

    /**
     * 子类需实现该方法，设置布局文件
     */
    protected abstract int getContentViewLayout();

    /**
     * 初始化属性
     */
    public void initAttribute() {
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化View数据
     */
    public void initViewData() {
    }

    private Dialog mLoadingWait;

    public void showWaitingDialog(Context context, String message) {
        // A previous dialog that is still showing is dismissed first, so two loading dialogs do
        // not stack.
        hideWaitingDialog();
        mLoadingWait = DialogUtils.initLoadingDialog(context, message);
        // The dialog is built either way but shown only while the activity is neither finishing
        // nor destroyed, so no window is attached to a dead activity.
        if (isValidActivity()) {
            mLoadingWait.show();
            mLoadingWait.setCanceledOnTouchOutside(false);
        }
    }

    public void hideWaitingDialog() {
        // The reference is kept when the dialog is not showing.
        if (mLoadingWait != null && mLoadingWait.isShowing()) {
            mLoadingWait.dismiss();
            mLoadingWait = null;
        }
    }

    public void openHintDialog() {
        // The agree and refuse buttons only call the two hooks below, which do nothing unless a
        // subclass overrides them.
        DialogAttrUtils.remindDialog(this, "温馨提示", "", "同意", "拒绝", false, new RemindDialog.Builder.ChoiceClickListener() {
            @Override
            public void onClickListener() {
                //同意使用
                getVerifyDialog();
            }

            @Override
            public void onCancelListener() {
                //拒绝使用
                getTurnDownDialog();
            }
        });
    }

    protected void getVerifyDialog() {
    }

    protected void getTurnDownDialog() {
    }

    private boolean isValidActivity() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * 遍历页面View控件，设置Toolbar,TabLayout背景色
     */
    private void resetViewColor(ViewGroup viewGroup) {
        // Walks the tree depth first; the matched widget types are handled without visiting their
        // children, and only other ViewGroups are descended into.
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                Log.i("BaseActivityJV-vvv", view.getClass().getName());
                if (view instanceof Toolbar) {
                    Toolbar toolbar = (Toolbar) view;
                    toolbar.setBackgroundColor(getResources().getColor(R.color.color_theme_green));
                } else if (view instanceof TranslucentActionBar) {
                    TranslucentActionBar toolbar = (TranslucentActionBar) view;
                    toolbar.setBarBgColor(R.color.color_theme_green);
                } else if (view instanceof TabLayout) {
                    TabLayout tabLayout = (TabLayout) view;
                    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_theme_green));
                    tabLayout.setTabTextColors(getResources().getColor(R.color.text_font), getResources().getColor(R.color.color_theme_green));
                } else if (view instanceof SwipeRefreshLayout) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_theme_green));
                } else if (view instanceof Button) {
                    // Only buttons whose background is a GradientDrawable get the new green
                    // drawable; buttons with other backgrounds keep theirs.
                    if (view.getBackground() instanceof GradientDrawable) {
                        view.setBackground(MyDrawableUtils.setDrawable(this, ContextCompat.getColor(this, R.color.color_theme_green), 24, false, 0, 0));
                    }
                } else if (view instanceof ViewGroup) {
                    // Nested layouts recurse, so buttons and toolbars deep in the hierarchy are
                    // reached.
                    resetViewColor((ViewGroup) view);
                }
            }
        }
    }
}
