package com.luck.picture.lib.style;

/** Stand-in for PictureSelector's page animations. */
public class PictureWindowAnimationStyle {
    public int activityEnterAnimation, activityExitAnimation;

    public void ofAllAnimation(int enter, int exit) {
        activityEnterAnimation = enter;
        activityExitAnimation = exit;
    }
}
