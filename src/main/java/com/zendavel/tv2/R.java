package com.zendavel.tv2;

public final class R {
    public static final class attr {
        public static final int mode=0x7f010000;
        public static final int viewAbove=0x7f010001;
        public static final int viewBehind=0x7f010002;
        public static final int behindOffset=0x7f010003;
        public static final int behindWidth=0x7f010004;
        public static final int behindScrollScale=0x7f010005;
        public static final int touchModeAbove=0x7f010006;
        public static final int touchModeBehind=0x7f010007;
        public static final int shadowDrawable=0x7f010008;
        public static final int shadowWidth=0x7f010009;
        public static final int fadeEnabled=0x7f01000a;
        public static final int fadeDegree=0x7f01000b;
        public static final int selectorEnabled=0x7f01000c;
        public static final int selectorDrawable=0x7f01000d;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int arrow_down=0x7f020000;
        public static final int arrow_up=0x7f020001;
        public static final int bg_11=0x7f020002;
        public static final int cs_remote_7=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int navi_shadow=0x7f020005;
    }
    public static final class id {
        public static final int black_bg=0x7f04000b;
        public static final int button1=0x7f040006;
        public static final int button2=0x7f040007;
        public static final int button3=0x7f040008;
        public static final int button4=0x7f040009;
        public static final int button5=0x7f04000a;
        public static final int buttonAdd=0x7f04001e;
        public static final int buttonBack=0x7f040022;
        public static final int buttonDelete=0x7f04001f;
        public static final int buttonExit=0x7f040023;
        public static final int buttonF1=0x7f040014;
        public static final int buttonF2=0x7f040015;
        public static final int buttonF3=0x7f040016;
        public static final int buttonF4=0x7f040017;
        public static final int buttonF5=0x7f040018;
        public static final int buttonF6=0x7f040019;
        public static final int buttonF7=0x7f04001a;
        public static final int buttonF8=0x7f04001b;
        public static final int buttonHelp=0x7f040021;
        public static final int buttonPageDown=0x7f04001d;
        public static final int buttonPageUp=0x7f04001c;
        public static final int buttonTemp=0x7f040020;
        public static final int fullscreen=0x7f040003;
        public static final int gridchart=0x7f04000d;
        public static final int imageView1=0x7f040010;
        public static final int left=0x7f040000;
        public static final int margin=0x7f040002;
        public static final int progressBar1=0x7f040012;
        public static final int right=0x7f040001;
        public static final int scrollView1=0x7f040013;
        public static final int selected_view=0x7f040004;
        public static final int statusText=0x7f040011;
        public static final int textView1=0x7f04000e;
        public static final int textView2=0x7f04000f;
        public static final int tv_center_show=0x7f04000c;
        public static final int webView1=0x7f040005;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_main_1=0x7f030001;
        public static final int activity_main_2=0x7f030002;
        public static final int activity_main_3=0x7f030003;
        public static final int error102=0x7f030004;
        public static final int help_layout=0x7f030005;
        public static final int loading=0x7f030006;
        public static final int menu=0x7f030007;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int main_msg1=0x7f060003;
        public static final int yes=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int[] SlidingMenu = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
    };
}
