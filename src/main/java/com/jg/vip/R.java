package com.jg.vip;

public final class R {

    public static final class color {
        public static final int emui_color_gray_1 = 2131099767;
        public static final int emui_color_gray_10 = 2131099768;
        public static final int emui_color_gray_7 = 2131099769;
        public static final int upsdk_blue_text_007dff = 2131099916;
        public static final int upsdk_category_button_select_pressed = 2131099917;
        public static final int upsdk_white = 2131099918;

        private color() {
        }
    }

    public static final class dimen {
        public static final int emui_master_body_2 = 2131165467;
        public static final int emui_master_subtitle = 2131165468;
        public static final int margin_l = 2131165504;
        public static final int margin_m = 2131165505;
        public static final int margin_xs = 2131165507;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int jpush_ic_action_cancle = 2131230932;
        public static final int jpush_ic_action_close = 2131230933;
        public static final int jpush_ic_action_close2 = 2131230934;
        public static final int jpush_ic_richpush_actionbar_back = 2131230935;
        public static final int jpush_ic_richpush_actionbar_divider = 2131230936;
        public static final int jpush_richpush_btn_selector = 2131230937;
        public static final int jpush_richpush_progressbar = 2131230938;
        public static final int upsdk_btn_emphasis_normal_layer = 2131231208;
        public static final int upsdk_cancel_bg = 2131231209;
        public static final int upsdk_cancel_normal = 2131231210;
        public static final int upsdk_cancel_pressed_bg = 2131231211;
        public static final int upsdk_third_download_bg = 2131231212;
        public static final int upsdk_update_all_button = 2131231213;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 2131296310;
        public static final int actionbarLayoutId = 2131296332;
        public static final int allsize_textview = 2131296345;
        public static final int appsize_textview = 2131296349;
        public static final int banner_body = 2131296372;
        public static final int banner_content_root = 2131296373;
        public static final int banner_image = 2131296374;
        public static final int banner_image_only = 2131296375;
        public static final int banner_root = 2131296377;
        public static final int banner_text_container = 2131296378;
        public static final int banner_title = 2131296379;
        public static final int cancel_bg = 2131296454;
        public static final int cancel_imageview = 2131296455;
        public static final int content_layout = 2131296509;
        public static final int content_textview = 2131296510;
        public static final int divider = 2131296561;
        public static final int download_info_progress = 2131296563;
        public static final int enable_service_text = 2131296590;
        public static final int fullWebView = 2131296709;
        public static final int hms_message_text = 2131296736;
        public static final int hms_progress_bar = 2131296737;
        public static final int hms_progress_text = 2131296738;
        public static final int imgRichpushBtnBack = 2131296787;
        public static final int imgView = 2131296788;
        public static final int layout_version_2 = 2131297054;
        public static final int name_layout = 2131297366;
        public static final int name_textview = 2131297367;
        public static final int popLayoutId = 2131297443;
        public static final int pushPrograssBar = 2131297472;
        public static final int push_notification_banner_icon = 2131297473;
        public static final int push_notification_banner_img = 2131297474;
        public static final int push_notification_banner_layout = 2131297475;
        public static final int push_notification_big_icon = 2131297476;
        public static final int push_notification_content = 2131297477;
        public static final int push_notification_content_one_line = 2131297478;
        public static final int push_notification_date = 2131297479;
        public static final int push_notification_dot = 2131297480;
        public static final int push_notification_fb_content = 2131297481;
        public static final int push_notification_fb_content_no_like1 = 2131297482;
        public static final int push_notification_fb_content_no_like2 = 2131297483;
        public static final int push_notification_fb_content_no_like3 = 2131297484;
        public static final int push_notification_fb_content_no_like4 = 2131297485;
        public static final int push_notification_for_bottom_margin = 2131297486;
        public static final int push_notification_header_expand = 2131297487;
        public static final int push_notification_header_neg_fb = 2131297488;
        public static final int push_notification_layout_lefttop = 2131297489;
        public static final int push_notification_layout_time = 2131297490;
        public static final int push_notification_main_layout = 2131297491;
        public static final int push_notification_null = 2131297492;
        public static final int push_notification_small_icon = 2131297493;
        public static final int push_notification_style_1 = 2131297494;
        public static final int push_notification_style_1_banner_icon = 2131297495;
        public static final int push_notification_style_1_big_icon = 2131297496;
        public static final int push_notification_style_1_content = 2131297497;
        public static final int push_notification_style_1_date = 2131297498;
        public static final int push_notification_style_1_main_layout = 2131297499;
        public static final int push_notification_style_1_title = 2131297500;
        public static final int push_notification_style_default = 2131297501;
        public static final int push_notification_sub_title = 2131297502;
        public static final int push_notification_title = 2131297503;
        public static final int push_root_view = 2131297504;
        public static final int rlRichpushTitleBar = 2131297543;
        public static final int scroll_layout = 2131297670;
        public static final int size_layout = 2131297709;
        public static final int third_app_dl_progress_text = 2131297858;
        public static final int third_app_dl_progressbar = 2131297859;
        public static final int third_app_warn_text = 2131297860;
        public static final int tvRichpushTitle = 2131297952;
        public static final int v21 = 2131298624;
        public static final int version_layout = 2131298636;
        public static final int version_textview = 2131298639;
        public static final int wvPopwin = 2131298713;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492969;
        public static final int hms_download_progress = 2131493304;
        public static final int jpush_inapp_banner = 2131493544;
        public static final int jpush_popwin_layout = 2131493545;
        public static final int jpush_webview_layout = 2131493546;
        public static final int push_notification = 2131493669;
        public static final int push_notification_large = 2131493670;
        public static final int push_notification_middle = 2131493671;
        public static final int upsdk_app_dl_progress_dialog = 2131493692;
        public static final int upsdk_ota_update_view = 2131493693;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755085;
        public static final int hms_abort = 2131755108;
        public static final int hms_abort_message = 2131755109;
        public static final int hms_base_google = 2131755110;
        public static final int hms_base_vmall = 2131755111;
        public static final int hms_bindfaildlg_message = 2131755112;
        public static final int hms_bindfaildlg_title = 2131755113;
        public static final int hms_cancel = 2131755114;
        public static final int hms_check_failure = 2131755115;
        public static final int hms_check_no_update = 2131755116;
        public static final int hms_checking = 2131755117;
        public static final int hms_confirm = 2131755118;
        public static final int hms_download_failure = 2131755119;
        public static final int hms_download_no_space = 2131755120;
        public static final int hms_download_retry = 2131755121;
        public static final int hms_downloading = 2131755122;
        public static final int hms_downloading_loading = 2131755123;
        public static final int hms_downloading_new = 2131755124;
        public static final int hms_gamebox_name = 2131755125;
        public static final int hms_install = 2131755126;
        public static final int hms_install_message = 2131755127;
        public static final int hms_push_channel = 2131755128;
        public static final int hms_push_google = 2131755129;
        public static final int hms_push_vmall = 2131755130;
        public static final int hms_retry = 2131755131;
        public static final int hms_update = 2131755132;
        public static final int hms_update_continue = 2131755133;
        public static final int hms_update_message = 2131755134;
        public static final int hms_update_message_new = 2131755135;
        public static final int hms_update_nettype = 2131755136;
        public static final int hms_update_title = 2131755137;
        public static final int jg_channel_name_p_default = 2131755141;
        public static final int jg_channel_name_p_high = 2131755142;
        public static final int jg_channel_name_p_low = 2131755143;
        public static final int jg_channel_name_p_min = 2131755144;
        public static final int push_cat_body = 2131755205;
        public static final int push_cat_head = 2131755206;
        public static final int system_default_channel = 2131755267;
        public static final int upsdk_app_dl_installing = 2131755298;
        public static final int upsdk_app_download_info_new = 2131755299;
        public static final int upsdk_app_size = 2131755300;
        public static final int upsdk_app_version = 2131755301;
        public static final int upsdk_cancel = 2131755302;
        public static final int upsdk_checking_update_prompt = 2131755303;
        public static final int upsdk_choice_update = 2131755304;
        public static final int upsdk_connect_server_fail_prompt_toast = 2131755305;
        public static final int upsdk_detail = 2131755306;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131755307;
        public static final int upsdk_install = 2131755308;
        public static final int upsdk_no_available_network_prompt_toast = 2131755309;
        public static final int upsdk_ota_app_name = 2131755310;
        public static final int upsdk_ota_cancel = 2131755311;
        public static final int upsdk_ota_force_cancel_new = 2131755312;
        public static final int upsdk_ota_notify_updatebtn = 2131755313;
        public static final int upsdk_ota_title = 2131755314;
        public static final int upsdk_storage_utils = 2131755315;
        public static final int upsdk_store_url = 2131755316;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131755317;
        public static final int upsdk_third_app_dl_install_failed = 2131755318;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131755319;
        public static final int upsdk_update_check_no_new_version = 2131755320;
        public static final int upsdk_updating = 2131755321;

        private string() {
        }
    }

    public static final class style {
        public static final int MyDialogStyle = 2131820812;
        public static final int upsdkDlDialog = 2131821220;

        private style() {
        }
    }

    private R() {
    }
}
