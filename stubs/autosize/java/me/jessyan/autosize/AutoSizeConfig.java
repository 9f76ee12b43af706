// Stand-in for AndroidAutoSize (not served): the settings the app sets, kept; screens keep the device's own density.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
