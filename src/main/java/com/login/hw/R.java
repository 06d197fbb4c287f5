package com.login.hw;

public final class R {
    private R() {
    }

    public static final class color {
        public static int Color_0A59F7 = 0x7f050000;

        private color() {
        }
    }

    public static final class drawable {

        public static int btn_48x48_hw_singin_light_red = 0x7f070132;

        public static int hw_agreement_checkbox = 0x7f0701f9;

        public static int hw_checkbox1_dark = 0x7f0701fa;

        public static int hw_checkbox1_light = 0x7f0701fb;

        public static int hw_checkbox2_dark = 0x7f0701fc;

        public static int hw_checkbox2_light = 0x7f0701fd;

        public static int hw_close_dark = 0x7f0701fe;

        public static int hw_close_light = 0x7f0701ff;

        public static int hw_icon_user_default_header = 0x7f07020b;

        public static int hw_shape_bg_login = 0x7f07020c;

        public static int hw_shape_bg_logout = 0x7f07020d;

        public static int hw_shape_bg_panel = 0x7f07020e;

        public static int hw_shape_bg_tips = 0x7f07020f;

        public static int hw_triangle_down = 0x7f070210;

        private drawable() {
        }
    }

    public static final class id {

        public static int checkbox = 0x7f080112;

        public static int iv_back = 0x7f08022f;

        public static int iv_close = 0x7f080237;

        public static int iv_icon = 0x7f080242;

        public static int iv_triangle = 0x7f08025b;

        public static int lc_top = 0x7f080556;

        public static int tv_agreement = 0x7f080771;

        public static int tv_introduce = 0x7f080796;

        public static int tv_login = 0x7f080797;

        public static int tv_skip = 0x7f0807b5;

        public static int tv_tips = 0x7f0807ba;

        public static int tv_title = 0x7f0807bd;

        private id() {
        }
    }

    public static final class layout {
        public static int hw_activity_person_data = 0x7f0b0077;

        public static int hw_fragment_login = 0x7f0b007f;

        private layout() {
        }
    }

    public static final class style {
        public static int BottomSheetStyleWrapper = 0x7f120125;

        public static int MyBottomSheetDialog = 0x7f12015a;

        private style() {
        }
    }
}
