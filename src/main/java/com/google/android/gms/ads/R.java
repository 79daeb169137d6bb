package com.google.android.gms.ads;

public final class R {
    public R() {
    }

    public static final class attr {
        public static final int adSize = 2130772031;
        public static final int adSizes = 2130772032;
        public static final int adUnitId = 2130772033;
        public static final int ambientEnabled = 2130772255;
        public static final int appTheme = 2130772617;
        public static final int buttonSize = 2130772326;
        public static final int buyButtonAppearance = 2130772624;
        public static final int buyButtonHeight = 2130772621;
        public static final int buyButtonText = 2130772623;
        public static final int buyButtonWidth = 2130772622;
        public static final int cameraBearing = 2130772240;
        public static final int cameraTargetLat = 2130772241;
        public static final int cameraTargetLng = 2130772242;
        public static final int cameraTilt = 2130772243;
        public static final int cameraZoom = 2130772244;
        public static final int circleCrop = 2130772238;
        public static final int colorScheme = 2130772327;
        public static final int environment = 2130772618;
        public static final int fragmentMode = 2130772620;
        public static final int fragmentStyle = 2130772619;
        public static final int imageAspectRatio = 2130772237;
        public static final int imageAspectRatioAdjust = 2130772236;
        public static final int liteMode = 2130772245;
        public static final int mapType = 2130772239;
        public static final int maskedWalletDetailsBackground = 2130772627;
        public static final int maskedWalletDetailsButtonBackground = 2130772629;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130772628;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130772626;
        public static final int maskedWalletDetailsLogoImageType = 2130772631;
        public static final int maskedWalletDetailsLogoTextColor = 2130772630;
        public static final int maskedWalletDetailsTextAppearance = 2130772625;
        public static final int scopeUris = 2130772328;
        public static final int uiCompass = 2130772246;
        public static final int uiMapToolbar = 2130772254;
        public static final int uiRotateGestures = 2130772247;
        public static final int uiScrollGestures = 2130772248;
        public static final int uiTiltGestures = 2130772249;
        public static final int uiZoomControls = 2130772250;
        public static final int uiZoomGestures = 2130772251;
        public static final int useViewLifecycle = 2130772252;
        public static final int windowTransitionStyle = 2130772110;
        public static final int zOrderOnTop = 2130772253;

        public attr() {
        }
    }

    public static final class dimen {
        public static final int place_autocomplete_button_padding = 2131361926;
        public static final int place_autocomplete_powered_by_google_height = 2131361927;
        public static final int place_autocomplete_powered_by_google_start = 2131361928;
        public static final int place_autocomplete_prediction_height = 2131361929;
        public static final int place_autocomplete_prediction_horizontal_margin = 2131361930;
        public static final int place_autocomplete_prediction_primary_text = 2131361931;
        public static final int place_autocomplete_prediction_secondary_text = 2131361932;
        public static final int place_autocomplete_progress_horizontal_margin = 2131361933;
        public static final int place_autocomplete_progress_size = 2131361934;
        public static final int place_autocomplete_separator_start = 2131361935;

        public dimen() {
        }
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131623973;
        public static final int common_google_signin_btn_text_dark = 2131624105;
        public static final int common_google_signin_btn_text_dark_default = 2131623974;
        public static final int common_google_signin_btn_text_dark_disabled = 2131623975;
        public static final int common_google_signin_btn_text_dark_focused = 2131623976;
        public static final int common_google_signin_btn_text_dark_pressed = 2131623977;
        public static final int common_google_signin_btn_text_light = 2131624106;
        public static final int common_google_signin_btn_text_light_default = 2131623978;
        public static final int common_google_signin_btn_text_light_disabled = 2131623979;
        public static final int common_google_signin_btn_text_light_focused = 2131623980;
        public static final int common_google_signin_btn_text_light_pressed = 2131623981;
        public static final int common_plus_signin_btn_text_dark = 2131624107;
        public static final int common_plus_signin_btn_text_dark_default = 2131623982;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131623983;
        public static final int common_plus_signin_btn_text_dark_focused = 2131623984;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131623985;
        public static final int common_plus_signin_btn_text_light = 2131624108;
        public static final int common_plus_signin_btn_text_light_default = 2131623986;
        public static final int common_plus_signin_btn_text_light_disabled = 2131623987;
        public static final int common_plus_signin_btn_text_light_focused = 2131623988;
        public static final int common_plus_signin_btn_text_light_pressed = 2131623989;
        public static final int place_autocomplete_prediction_primary_text = 2131624036;
        public static final int place_autocomplete_prediction_primary_text_highlight = 2131624037;
        public static final int place_autocomplete_prediction_secondary_text = 2131624038;
        public static final int place_autocomplete_search_hint = 2131624039;
        public static final int place_autocomplete_search_text = 2131624040;
        public static final int place_autocomplete_separator = 2131624041;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131624082;
        public static final int wallet_bright_foreground_holo_dark = 2131624083;
        public static final int wallet_bright_foreground_holo_light = 2131624084;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131624085;
        public static final int wallet_dim_foreground_holo_dark = 2131624086;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131624087;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131624088;
        public static final int wallet_highlighted_text_holo_dark = 2131624089;
        public static final int wallet_highlighted_text_holo_light = 2131624090;
        public static final int wallet_hint_foreground_holo_dark = 2131624091;
        public static final int wallet_hint_foreground_holo_light = 2131624092;
        public static final int wallet_holo_blue_light = 2131624093;
        public static final int wallet_link_text_light = 2131624094;
        public static final int wallet_primary_text_holo_light = 2131624111;
        public static final int wallet_secondary_text_holo_dark = 2131624112;

        public color() {
        }
    }

    public static final class drawable {
        public static final int cast_ic_notification_0 = 2130837574;
        public static final int cast_ic_notification_1 = 2130837575;
        public static final int cast_ic_notification_2 = 2130837576;
        public static final int cast_ic_notification_connecting = 2130837577;
        public static final int cast_ic_notification_on = 2130837578;
        public static final int common_full_open_on_phone = 2130837597;
        public static final int common_google_signin_btn_icon_dark = 2130837598;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837599;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837600;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837601;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837602;
        public static final int common_google_signin_btn_icon_light = 2130837603;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837604;
        public static final int common_google_signin_btn_icon_light_focused = 2130837605;
        public static final int common_google_signin_btn_icon_light_normal = 2130837606;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837607;
        public static final int common_google_signin_btn_text_dark = 2130837608;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837609;
        public static final int common_google_signin_btn_text_dark_focused = 2130837610;
        public static final int common_google_signin_btn_text_dark_normal = 2130837611;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837612;
        public static final int common_google_signin_btn_text_light = 2130837613;
        public static final int common_google_signin_btn_text_light_disabled = 2130837614;
        public static final int common_google_signin_btn_text_light_focused = 2130837615;
        public static final int common_google_signin_btn_text_light_normal = 2130837616;
        public static final int common_google_signin_btn_text_light_pressed = 2130837617;
        public static final int common_ic_googleplayservices = 2130837618;
        public static final int common_plus_signin_btn_icon_dark = 2130837619;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837620;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837621;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837622;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837623;
        public static final int common_plus_signin_btn_icon_light = 2130837624;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837625;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837626;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837627;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837628;
        public static final int common_plus_signin_btn_text_dark = 2130837629;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837630;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837631;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837632;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837633;
        public static final int common_plus_signin_btn_text_light = 2130837634;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837635;
        public static final int common_plus_signin_btn_text_light_focused = 2130837636;
        public static final int common_plus_signin_btn_text_light_normal = 2130837637;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837638;
        public static final int ic_plusone_medium_off_client = 2130837661;
        public static final int ic_plusone_small_off_client = 2130837662;
        public static final int ic_plusone_standard_off_client = 2130837663;
        public static final int ic_plusone_tall_off_client = 2130837664;
        public static final int places_ic_clear = 2130837689;
        public static final int places_ic_search = 2130837690;
        public static final int powered_by_google_dark = 2130837691;
        public static final int powered_by_google_light = 2130837692;

        public drawable() {
        }
    }

    public static final class id {
        public static final int adjust_height = 2131689545;
        public static final int adjust_width = 2131689546;
        public static final int android_pay = 2131689605;
        public static final int android_pay_dark = 2131689596;
        public static final int android_pay_light = 2131689597;
        public static final int android_pay_light_with_border = 2131689598;
        public static final int auto = 2131689568;
        public static final int book_now = 2131689589;
        public static final int buyButton = 2131689587;
        public static final int buy_now = 2131689590;
        public static final int buy_with = 2131689591;
        public static final int buy_with_google = 2131689592;
        public static final int cast_notification_id = 2131689476;
        public static final int classic = 2131689599;
        public static final int dark = 2131689569;
        public static final int donate_with = 2131689593;
        public static final int donate_with_google = 2131689594;
        public static final int google_wallet_classic = 2131689600;
        public static final int google_wallet_grayscale = 2131689601;
        public static final int google_wallet_monochrome = 2131689602;
        public static final int grayscale = 2131689603;
        public static final int holo_dark = 2131689581;
        public static final int holo_light = 2131689582;
        public static final int hybrid = 2131689547;
        public static final int icon_only = 2131689565;
        public static final int light = 2131689570;
        public static final int logo_only = 2131689595;
        public static final int match_parent = 2131689571;
        public static final int monochrome = 2131689604;
        public static final int none = 2131689496;
        public static final int normal = 2131689487;
        public static final int place_autocomplete_clear_button = 2131689815;
        public static final int place_autocomplete_powered_by_google = 2131689817;
        public static final int place_autocomplete_prediction_primary_text = 2131689819;
        public static final int place_autocomplete_prediction_secondary_text = 2131689820;
        public static final int place_autocomplete_progress = 2131689818;
        public static final int place_autocomplete_search_button = 2131689813;
        public static final int place_autocomplete_search_input = 2131689814;
        public static final int place_autocomplete_separator = 2131689816;
        public static final int production = 2131689583;
        public static final int sandbox = 2131689584;
        public static final int satellite = 2131689548;
        public static final int selectionDetails = 2131689588;
        public static final int slide = 2131689527;
        public static final int standard = 2131689566;
        public static final int strict_sandbox = 2131689585;
        public static final int terrain = 2131689549;
        public static final int test = 2131689586;
        public static final int wide = 2131689567;
        public static final int wrap_content = 2131689572;

        public id() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492869;

        public integer() {
        }
    }

    public static final class layout {
        public static final int place_autocomplete_fragment = 2130968663;
        public static final int place_autocomplete_item_powered_by_google = 2130968664;
        public static final int place_autocomplete_item_prediction = 2130968665;
        public static final int place_autocomplete_progress = 2130968666;

        public layout() {
        }
    }

    public static final class raw {
        public static final int gtm_analytics = 2131165187;

        public raw() {
        }
    }

    public static final class string {
        public static final int accept = 2131230805;
        public static final int auth_google_play_services_client_facebook_display_name = 2131230825;
        public static final int auth_google_play_services_client_google_display_name = 2131230826;
        public static final int cast_notification_connected_message = 2131230832;
        public static final int cast_notification_connecting_message = 2131230833;
        public static final int cast_notification_disconnect = 2131230834;
        public static final int common_google_play_services_api_unavailable_text = 2131230755;
        public static final int common_google_play_services_enable_button = 2131230756;
        public static final int common_google_play_services_enable_text = 2131230757;
        public static final int common_google_play_services_enable_title = 2131230758;
        public static final int common_google_play_services_install_button = 2131230759;
        public static final int common_google_play_services_install_text_phone = 2131230760;
        public static final int common_google_play_services_install_text_tablet = 2131230761;
        public static final int common_google_play_services_install_title = 2131230762;
        public static final int common_google_play_services_invalid_account_text = 2131230763;
        public static final int common_google_play_services_invalid_account_title = 2131230764;
        public static final int common_google_play_services_network_error_text = 2131230765;
        public static final int common_google_play_services_network_error_title = 2131230766;
        public static final int common_google_play_services_notification_ticker = 2131230767;
        public static final int common_google_play_services_restricted_profile_text = 2131230768;
        public static final int common_google_play_services_restricted_profile_title = 2131230769;
        public static final int common_google_play_services_sign_in_failed_text = 2131230770;
        public static final int common_google_play_services_sign_in_failed_title = 2131230771;
        public static final int common_google_play_services_unknown_issue = 2131230772;
        public static final int common_google_play_services_unsupported_text = 2131230773;
        public static final int common_google_play_services_unsupported_title = 2131230774;
        public static final int common_google_play_services_update_button = 2131230775;
        public static final int common_google_play_services_update_text = 2131230776;
        public static final int common_google_play_services_update_title = 2131230777;
        public static final int common_google_play_services_updating_text = 2131230778;
        public static final int common_google_play_services_updating_title = 2131230779;
        public static final int common_google_play_services_wear_update_text = 2131230780;
        public static final int common_open_on_phone = 2131230781;
        public static final int common_signin_button_text = 2131230782;
        public static final int common_signin_button_text_long = 2131230783;
        public static final int create_calendar_message = 2131230839;
        public static final int create_calendar_title = 2131230840;
        public static final int decline = 2131230841;
        public static final int place_autocomplete_clear_button = 2131230796;
        public static final int place_autocomplete_search_hint = 2131230797;
        public static final int store_picture_message = 2131230941;
        public static final int store_picture_title = 2131230942;
        public static final int wallet_buy_button_place_holder = 2131230799;

        public string() {
        }
    }

    public static final class style {
        public static final int Theme_AppInvite_Preview = 2131427664;
        public static final int Theme_AppInvite_Preview_Base = 2131427352;
        public static final int Theme_IAPTheme = 2131427665;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131427673;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131427674;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131427675;
        public static final int WalletFragmentDefaultStyle = 2131427676;

        public style() {
        }
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{2130772031, 2130772032, 2130772033};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] CustomWalletTheme = new int[]{2130772110};
        public static final int CustomWalletTheme_windowTransitionStyle = 0;
        public static final int[] LoadingImageView = new int[]{2130772236, 2130772237, 2130772238};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] MapAttrs = new int[]{2130772239, 2130772240, 2130772241, 2130772242, 2130772243, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255};
        public static final int MapAttrs_ambientEnabled = 16;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int[] SignInButton = new int[]{2130772326, 2130772327, 2130772328};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] WalletFragmentOptions = new int[]{2130772617, 2130772618, 2130772619, 2130772620};
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int[] WalletFragmentStyle = new int[]{2130772621, 2130772622, 2130772623, 2130772624, 2130772625, 2130772626, 2130772627, 2130772628, 2130772629, 2130772630, 2130772631};
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;

        public styleable() {
        }
    }
}
