package com.daltadex.ztlibrarytime;

public final class R {

    /**
     * Utility classes don't need default constructor.
     */
    private R() {}

    public static final class color {
        private color() {}

        public static final int bh_black_353535 = 2131099723;

        public static final int bh_grey_d2d2d2 = 2131099724;

        public static final int black_353535 = 2131099726;

        public static final int gray_939393 = 2131100148;

        public static final int white = 2131100474;

        public static final int yellow_fec500 = 2131100477;
    }

    public static final class drawable {
        private drawable() {}

        public static final int wv_layer_bg = 2131231792;

        public static final int wv_val = 2131231793;

        public static final int shape_bg_cricle_8 = 2131231651;
    }

    public static final class id {
        private id() {}

        public static final int core_wv_temp_value = 2131296981;

        public static final int iv_bg = 2131297843;

        public static final int tv_cancel = 2131299657;

        public static final int tv_confirm = 2131299665;

        public static final int tv_title = 2131299804;

        public static final int wv_day_suns = 2131299986;

        public static final int wv_days = 2131299987;

        public static final int wv_hours = 2131299989;

        public static final int wv_minutes = 2131299991;

        public static final int wv_months = 2131299993;

        public static final int wv_years = 2131299995;
    }

    public static final class layout {
        private layout() {}

        public static final int item_wheel_view_day = 2131493527;

        public static final int item_wheel_view_month = 2131493528;

        public static final int item_wheel_view_time = 2131493529;

        public static final int item_wheel_view_time2 = 2131493530;

        public static final int item_wheel_view_year = 2131493531;

        public static final int layout_wheel_view_time_selects = 2131493697;
    }

    public static final class string {
        private string() {}

        public static final int cancel = 2131821047;

        public static final int confirm = 2131821175;
    }

    public static final class style {
        private style() {}

        public static final int ActivityTranslucent = 2131886082;

        public static final int DialogTransparent = 2131886356;

        public static final int WheelViewDialog = 2131886712;
    }

    public static final class xml {
        private xml() {}

        public static final int util_code_provider_paths = 2132017163;
    }
}
