// Stand-in for RxPermissions 0.9 (not served): answers true when the permissions are granted, else asks the device
// for them (the Activity Result API's permission request) and answers whether the user allowed them all.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return ask(permissions);
            }
        }
        return Observable.just(true);
    }

    private Observable<Boolean> ask(String[] permissions) {
        AsyncSubject<Boolean> answer = AsyncSubject.create();
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // This needs a ComponentActivity, and any other Activity throws ClassCastException here,
        // whereas RxPermissions 0.9 accepts any Activity.
        ActivityResultLauncher<String[]> ask = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "RxPermissions#" + System.identityHashCode(answer), new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    launcher[0].unregister();
                    answer.onNext(!granted.containsValue(false));
                    answer.onCompleted();
                });
        launcher[0] = ask;
        ask.launch(permissions);
        return answer;
    }
}
