package app.hologram.virtual.drum.simulator;

public final class R {
    public static final class anim {
        public static final int inleft=0x7f040000;
        public static final int outright=0x7f040001;
        public static final int splash_animation=0x7f040002;
    }
    public static final class array {
        public static final int CountryCodes=0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int blue=0x7f020000;
        public static final int blue_button=0x7f020001;
        public static final int blue_drum_kit=0x7f020002;
        public static final int close=0x7f020003;
        public static final int ex_no=0x7f020004;
        public static final int ex_rate_us=0x7f020005;
        public static final int ex_yes=0x7f020006;
        public static final int green=0x7f020007;
        public static final int green_button=0x7f020008;
        public static final int green_drum_kit=0x7f020009;
        public static final int help_button=0x7f02000a;
        public static final int homepage_bg=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int in_game_bg=0x7f02000e;
        public static final int privacy_button=0x7f02000f;
        public static final int red=0x7f020010;
        public static final int red_button=0x7f020011;
        public static final int red_drum_kit=0x7f020012;
        public static final int share_buttons=0x7f020013;
        public static final int splash=0x7f020014;
        public static final int start_button=0x7f020015;
    }
    public static final class id {
        public static final int LinearLayout_app=0x7f09000a;
        public static final int LinearLayout_bottom=0x7f090006;
        public static final int LinearLayout_lower=0x7f090007;
        public static final int LinearLayout_top=0x7f090001;
        public static final int LinearLayout_upper=0x7f090002;
        public static final int RelativeLayout02=0x7f090000;
        public static final int adViewContainer=0x7f090008;
        public static final int bg=0x7f090015;
        public static final int body=0x7f090016;
        public static final int button_help=0x7f09000d;
        public static final int button_share=0x7f09000c;
        public static final int button_start=0x7f09000b;
        public static final int camera_view=0x7f090011;
        public static final int closebutton=0x7f090024;
        public static final int exit=0x7f090017;
        public static final int exit_cancel=0x7f090019;
        public static final int imageView_blue=0x7f09001b;
        public static final int imageView_green=0x7f09001c;
        public static final int imageView_red=0x7f09001d;
        public static final int imgClose=0x7f090014;
        public static final int imgkey=0x7f090013;
        public static final int interstital_framelayout=0x7f090022;
        public static final int interstital_webView_internal=0x7f090005;
        public static final int keyboard=0x7f090012;
        public static final int linearLayout1=0x7f090021;
        public static final int mainlayout=0x7f090010;
        public static final int privacy_scroll=0x7f09001e;
        public static final int privacyaccept=0x7f090020;
        public static final int privacyframe=0x7f09000e;
        public static final int privacyweb=0x7f09001f;
        public static final int rateus=0x7f090018;
        public static final int textView1=0x7f09001a;
        public static final int textView21=0x7f09000f;
        public static final int webView_internal=0x7f090004;
        public static final int webView_intertital=0x7f090023;
        public static final int webView_lower=0x7f090009;
        public static final int webView_upper=0x7f090003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int cam_preview=0x7f030001;
        public static final int exitdialog=0x7f030002;
        public static final int help=0x7f030003;
        public static final int keyboard_select=0x7f030004;
        public static final int privacy_dialog=0x7f030005;
        public static final int splesh=0x7f030006;
        public static final int vertical_layout=0x7f030007;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int help=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int DialogAnimation=0x7f080002;
        public static final int customDialog=0x7f080003;
    }
}
