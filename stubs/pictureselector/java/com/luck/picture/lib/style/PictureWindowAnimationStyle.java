// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.style;

/** The picker's enter and exit animations. */
public class PictureWindowAnimationStyle {
    public int activityEnterAnimation;
    public int activityExitAnimation;

    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
        activityEnterAnimation = enterAnimation;
        activityExitAnimation = exitAnimation;
    }
}
