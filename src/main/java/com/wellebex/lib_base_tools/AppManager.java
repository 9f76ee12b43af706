package com.wellebex.lib_base_tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of the app's open activities, filled by the Application's lifecycle callbacks and by
 * the base activity.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void killActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /** Finishes every open activity but those of the class. */
    public void finishOtherActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /** The open activity of that class, or null. */
    public Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }
}
