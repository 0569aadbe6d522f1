package com.xs.easysdk_impl_gvoice;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080004;
        public static final int activity_vertical_margin=0x7f080005;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f0201b2;
    }
    public static final class id {
        public static final int action_settings=0x7f0d01f9;
        public static final int item1=0x7f0d01c3;
    }
    public static final class layout {
        public static final int activity_login_impl_select=0x7f030000;
        public static final int login_impl_list_item=0x7f03006d;
    }
    public static final class menu {
        public static final int menu_login_impl_select=0x7f0f0001;
    }
    public static final class string {
        public static final int action_settings=0x7f070130;
        public static final int app_name=0x7f07011f;
        public static final int hello_world=0x7f0701b0;
    }
}
