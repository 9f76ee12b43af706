// Stand-in for the DCloud uni-app mini-program SDK (its runtime can't run here): the start-up settings, kept as given.
package io.dcloud.feature.sdk;

/**
 * This stub only stores the settings it is given, and no code here reads them, unlike the DCloud
 * SDK, which applies them to the mini-programs it opens.
 */
public class DCSDKInitConfig {
    final boolean capsule;
    final String menuDefFontSize;
    final String menuDefFontColor;
    final String menuDefFontWeight;
    final boolean enableBackground;

    private DCSDKInitConfig(Builder b) {
        capsule = b.capsule;
        menuDefFontSize = b.menuDefFontSize;
        menuDefFontColor = b.menuDefFontColor;
        menuDefFontWeight = b.menuDefFontWeight;
        enableBackground = b.enableBackground;
    }

    public static class Builder {
        private boolean capsule;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;
        private boolean enableBackground;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            this.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            this.menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            this.menuDefFontWeight = weight;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            this.enableBackground = enable;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
