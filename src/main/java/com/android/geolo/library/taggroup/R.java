package com.android.geolo.library.taggroup;

public final class R {
    private R() {}

    public static final class style {
        private style() {}

        public static final int TagGroup = 0x7f0f00d8;
        public static final int TagGroup_Beauty_Red = 0x7f0f00d9;
        public static final int TagGroup_Beauty_Red_Inverse = 0x7f0f00da;
        public static final int TagGroup_Large = 0x7f0f00db;
        public static final int TagGroup_Small = 0x7f0f00dc;
    }

    public static final class string {
        private string() {

        }

        public static final int add_tag = 0x7f0e0036;
    }

    public static final class id {
        private id() {

        }

        public static final int append = 0x7f08005c;
        public static final int multi_select = 0x7f0802bc;
        public static final int normal = 0x7f0802cc;
        public static final int radio = 0x7f080330;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] GeoloTagGroup = { 0x7f03002d, 0x7f03002e, 0x7f03002f, 0x7f030030, 0x7f030031, 0x7f030032, 0x7f030033, 0x7f030034, 0x7f030035, 0x7f030036, 0x7f030037, 0x7f030038, 0x7f030039, 0x7f03003a, 0x7f03003b, 0x7f03003c, 0x7f03003d, 0x7f03003e, 0x7f03003f };
        public static final int GeoloTagGroup_atg_backgroundColor = 0;
        public static final int GeoloTagGroup_atg_borderColor = 1;
        public static final int GeoloTagGroup_atg_borderStrokeWidth = 2;

        public static final int GeoloTagGroup_atg_checkedBackgroundColor = 3;

        public static final int GeoloTagGroup_atg_checkedBorderColor = 4;

        public static final int GeoloTagGroup_atg_checkedMarkerColor = 5;

        public static final int GeoloTagGroup_atg_checkedTextColor = 6;

        public static final int GeoloTagGroup_atg_dashBorderColor = 7;

        public static final int GeoloTagGroup_atg_horizontalPadding = 8;

        public static final int GeoloTagGroup_atg_horizontalSpacing = 9;

        public static final int GeoloTagGroup_atg_inputHint = 10;

        public static final int GeoloTagGroup_atg_inputHintColor = 11;

        public static final int GeoloTagGroup_atg_inputTextColor = 12;

        public static final int GeoloTagGroup_atg_modleStyle = 13;

        public static final int GeoloTagGroup_atg_pressedBackgroundColor = 14;

        public static final int GeoloTagGroup_atg_textColor = 15;

        public static final int GeoloTagGroup_atg_textSize = 16;

        public static final int GeoloTagGroup_atg_verticalPadding = 17;

        public static final int GeoloTagGroup_atg_verticalSpacing = 18;


        public static final int[] Themes = { 0x7f0301a6 };

        public static final int Themes_tagGroupStyle = 0;
    }

    public static final class attr {
        private attr() {

        }

        public static final int atg_backgroundColor = 0x7f03002d;

        public static final int atg_borderColor = 0x7f03002e;

        public static final int atg_borderStrokeWidth = 0x7f03002f;

        public static final int atg_checkedBackgroundColor = 0x7f030030;

        public static final int atg_checkedBorderColor = 0x7f030031;

        public static final int atg_checkedMarkerColor = 0x7f030032;

        public static final int atg_checkedTextColor = 0x7f030033;

        public static final int atg_dashBorderColor = 0x7f030034;

        public static final int atg_horizontalPadding = 0x7f030035;

        public static final int atg_horizontalSpacing = 0x7f030036;

        public static final int atg_inputHint = 0x7f030037;

        public static final int atg_inputHintColor = 0x7f030038;

        public static final int atg_inputTextColor = 0x7f030039;

        public static final int atg_modleStyle = 0x7f03003a;

        public static final int atg_pressedBackgroundColor = 0x7f03003b;

        public static final int atg_textColor = 0x7f03003c;

        public static final int atg_textSize = 0x7f03003d;

        public static final int atg_verticalPadding = 0x7f03003e;

        public static final int atg_verticalSpacing = 0x7f03003f;

        public static final int tagGroupStyle = 0x7f0301a6;
    }
}
