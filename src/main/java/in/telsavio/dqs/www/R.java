package in.telsavio.dqs.www;

public final class R {
    public static final class anim {
        public static final int rotate_shrink=0x7f040000;
    }
    public static final class array {
        public static final int listArray=0x7f090000;
        public static final int listValues=0x7f090001;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class color {
        public static final int almost_red=0x7f0a0000;
        public static final int almost_white=0x7f0a0001;
        public static final int black=0x7f0a0002;
        public static final int blue=0x7f0a0003;
        public static final int colorFonts=0x7f0a0004;
        public static final int gray=0x7f0a0005;
        public static final int near_black=0x7f0a0006;
        public static final int red=0x7f0a0007;
        public static final int red_bg=0x7f0a0008;
        public static final int somewhat_gray=0x7f0a0009;
        public static final int teal=0x7f0a000a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int aaa_facebook=0x7f020000;
        public static final int aaa_twitter=0x7f020001;
        public static final int aaa_youtube=0x7f020002;
        public static final int address1=0x7f020003;
        public static final int address1_pressed=0x7f020004;
        public static final int arrow=0x7f020005;
        public static final int blue=0x7f020006;
        public static final int body_bg=0x7f020007;
        public static final int box_bg=0x7f020008;
        public static final int btn_info=0x7f020009;
        public static final int btn_name=0x7f02000a;
        public static final int btn_ot=0x7f02000b;
        public static final int btn_setting=0x7f02000c;
        public static final int btn_tel=0x7f02000d;
        public static final int gradient_bg=0x7f02000e;
        public static final int gradient_bg_hover=0x7f02000f;
        public static final int header_bg=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int image_bg=0x7f020012;
        public static final int info1=0x7f020013;
        public static final int info1_pressed=0x7f020014;
        public static final int list_selector=0x7f020015;
        public static final int new_tel4=0x7f020016;
        public static final int new_tel4_pressed=0x7f020017;
        public static final int settings1=0x7f020018;
        public static final int settings1_pressed=0x7f020019;
        public static final int teal4_actionbar=0x7f02001a;
        public static final int teal_backgroud=0x7f02001b;
        public static final int tel1=0x7f02001c;
        public static final int tel1_pressed=0x7f02001d;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0b0000;
        public static final int ListView01=0x7f0b002e;
        public static final int action_settings=0x7f0b0036;
        public static final int adView=0x7f0b0026;
        public static final int addr1=0x7f0b0011;
        public static final int addr2=0x7f0b0013;
        public static final int addr3=0x7f0b0015;
        public static final int address_popup=0x7f0b0031;
        public static final int address_view=0x7f0b0023;
        public static final int adjust_height=0x7f0b0002;
        public static final int adjust_width=0x7f0b0003;
        public static final int btn_info=0x7f0b002b;
        public static final int btn_name=0x7f0b0029;
        public static final int btn_ot=0x7f0b002a;
        public static final int btn_send_sms=0x7f0b0034;
        public static final int btn_setting=0x7f0b002c;
        public static final int btn_setting1=0x7f0b002d;
        public static final int btn_tel=0x7f0b0028;
        public static final int call=0x7f0b0032;
        public static final int contact=0x7f0b0033;
        public static final int footer=0x7f0b0027;
        public static final int header_text=0x7f0b0006;
        public static final int home_root=0x7f0b0024;
        public static final int icon=0x7f0b0005;
        public static final int include1=0x7f0b0025;
        public static final int menu_facebook=0x7f0b0009;
        public static final int menu_twitter=0x7f0b000a;
        public static final int menu_utube=0x7f0b000b;
        public static final int name_box=0x7f0b000f;
        public static final int name_popup=0x7f0b0030;
        public static final int name_view=0x7f0b0022;
        public static final int none=0x7f0b0004;
        public static final int old_tel_no_box=0x7f0b001a;
        public static final int pin=0x7f0b0017;
        public static final int reset_name=0x7f0b0019;
        public static final int reset_ot=0x7f0b001c;
        public static final int reset_tel=0x7f0b001f;
        public static final int result_list_layout=0x7f0b0020;
        public static final int scrollView1=0x7f0b0001;
        public static final int scrview=0x7f0b000c;
        public static final int search_name=0x7f0b0018;
        public static final int search_ot=0x7f0b001b;
        public static final int search_tel=0x7f0b001e;
        public static final int tel_no_box=0x7f0b001d;
        public static final int tel_no_view=0x7f0b0021;
        public static final int tel_popup=0x7f0b002f;
        public static final int textView1=0x7f0b000d;
        public static final int textView2=0x7f0b000e;
        public static final int textView3=0x7f0b0010;
        public static final int textView4=0x7f0b0012;
        public static final int textView5=0x7f0b0014;
        public static final int textView6=0x7f0b0016;
        public static final int webBack=0x7f0b0007;
        public static final int webHome=0x7f0b0008;
        public static final int webview=0x7f0b0035;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0c0000;
    }
    public static final class layout {
        public static final int actionbar_layout=0x7f030000;
        public static final int actionbar_layout1=0x7f030001;
        public static final int actionbar_menu=0x7f030002;
        public static final int activity_name=0x7f030003;
        public static final int activity_ot=0x7f030004;
        public static final int activity_tel=0x7f030005;
        public static final int custom_row_view=0x7f030006;
        public static final int dashboard=0x7f030007;
        public static final int footer_layout=0x7f030008;
        public static final int fragment_layout=0x7f030009;
        public static final int info=0x7f03000a;
        public static final int main=0x7f03000b;
        public static final int menu=0x7f03000c;
        public static final int send_sms=0x7f03000d;
        public static final int webview=0x7f03000e;
    }
    public static final class menu {
        public static final int actionbar_menu=0x7f0d0000;
        public static final int splash_screen=0x7f0d0001;
    }
    public static final class string {
        public static final int accept=0x7f060001;
        public static final int action_settings=0x7f060002;
        public static final int addr1=0x7f060003;
        public static final int addr2=0x7f060004;
        public static final int addr3=0x7f060005;
        public static final int app_name=0x7f060006;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f060007;
        public static final int auth_google_play_services_client_google_display_name=0x7f060008;
        public static final int banner_ad_unit_id=0x7f060009;
        public static final int cdesc=0x7f06000a;
        public static final int common_google_play_services_unknown_issue=0x7f060000;
        public static final int create_calendar_message=0x7f06000b;
        public static final int create_calendar_title=0x7f06000c;
        public static final int ctitle=0x7f06000d;
        public static final int decline=0x7f06000e;
        public static final int hello_world=0x7f06000f;
        public static final int home_icon=0x7f060010;
        public static final int info=0x7f060011;
        public static final int info_desc=0x7f060012;
        public static final int mdesc=0x7f060013;
        public static final int mtitle=0x7f060014;
        public static final int mtnl_tel_no=0x7f060015;
        public static final int mtnl_tel_no_title=0x7f060016;
        public static final int name=0x7f060017;
        public static final int name_title=0x7f060018;
        public static final int notes_setting1=0x7f060019;
        public static final int notes_setting2=0x7f06001a;
        public static final int odesc=0x7f06001b;
        public static final int old_mtnl_tel_no=0x7f06001c;
        public static final int ot_title=0x7f06001d;
        public static final int otitle=0x7f06001e;
        public static final int pin=0x7f06001f;
        public static final int reset=0x7f060020;
        public static final int search=0x7f060021;
        public static final int store_picture_message=0x7f060022;
        public static final int store_picture_title=0x7f060023;
        public static final int title_activity_home=0x7f060024;
    }
    public static final class style {
        public static final int ActionBarCompat=0x7f080001;
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080002;
        public static final int Button_horizontal=0x7f080003;
        public static final int DashboardButton=0x7f080004;
        public static final int Label_Medium=0x7f080005;
        public static final int Label_large=0x7f080006;
        public static final int MyTheme=0x7f080007;
        public static final int Theme_IAPTheme=0x7f080008;
        public static final int input_pin_code=0x7f080009;
        public static final int input_tel_no=0x7f08000a;
        public static final int input_text=0x7f08000b;
        public static final int linear_horizontal=0x7f08000c;
        public static final int linear_parent=0x7f08000d;
        public static final int linear_vertical=0x7f08000e;
        public static final int scrollview=0x7f08000f;
        public static final int scrollview1=0x7f080010;
    }
    public static final class xml {
        public static final int settings=0x7f050000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    };
}
