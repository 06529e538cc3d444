package com.ixvatia;

public final class R {
    private R() {}

    public static final class array {
        public static final int backend = 0x7f030002;
        public static final int stage_number = 0x7f030004;
        private array() {}
    }

    public static final class color {
        public static final int black = 0x7f06003f;
        public static final int black_10 = 0x7f060040;
        public static final int black_2 = 0x7f060041;
        public static final int black_20 = 0x7f060042;
        public static final int black_50 = 0x7f060043;
        public static final int black_overlay = 0x7f060044;
        public static final int common_bg = 0x7f060069;
        public static final int dark_black = 0x7f060075;
        public static final int dark_black_transparent = 0x7f060076;
        public static final int dark_gray = 0x7f060077;
        public static final int light_black = 0x7f0600dc;
        public static final int light_green_bg = 0x7f0600dd;
        public static final int list_item_bg = 0x7f0600de;
        public static final int list_item_bg_hover = 0x7f0600df;
        public static final int red = 0x7f0603d1;
        public static final int sm_white = 0x7f0603d8;
        public static final int white = 0x7f0603f9;
        public static final int white_0 = 0x7f0603fa;
        public static final int white_100 = 0x7f0603fb;
        public static final int white_20 = 0x7f0603fc;
        public static final int white_50 = 0x7f0603fd;
        public static final int white_51 = 0x7f0603fe;
        public static final int white_c9 = 0x7f0603ff;
        private color() {}
    }

    public static final class drawable {
        public static final int ad_fb_icon = 0x7f080081;
        public static final int ad_title_background = 0x7f080082;
        public static final int ad_title_background_upwards = 0x7f080083;
        public static final int auth_arrow = 0x7f08010a;
        public static final int auth_bg_gradient = 0x7f08010b;
        public static final int auth_bg_image = 0x7f08010c;
        public static final int auth_button = 0x7f08010d;
        public static final int auth_button_bordered = 0x7f08010e;
        public static final int auth_checkbox = 0x7f08010f;
        public static final int auth_checkbox_empty = 0x7f080110;
        public static final int auth_logo = 0x7f080111;
        public static final int bg_ad_age = 0x7f080114;
        public static final int bg_ad_button = 0x7f080115;
        public static final int bg_ad_frame = 0x7f080116;
        public static final int bg_ad_white = 0x7f080117;
        public static final int bg_ad_white_2 = 0x7f080118;
        public static final int bg_close_ad_button = 0x7f080119;
        public static final int bg_disable_ad = 0x7f08011a;
        public static final int bg_et_nickname = 0x7f08011b;
        public static final int bg_footer = 0x7f08011c;
        public static final int bg_go_ad_button = 0x7f08011d;
        public static final int bg_gradient = 0x7f08011e;
        public static final int bg_gradient_backwards = 0x7f08011f;
        public static final int bg_inline_container = 0x7f080120;
        public static final int bg_registration_sex = 0x7f080121;
        public static final int bg_yandex_inline_call_to_action = 0x7f080122;
        public static final int bg_yellow_button = 0x7f080123;
        public static final int close_ad_available = 0x7f0801b5;
        public static final int group_67 = 0x7f080246;
        public static final int ic_arrow_back = 0x7f08026c;
        public static final int ic_arrow_back_white = 0x7f08026e;
        public static final int ic_arrow_down = 0x7f08026f;
        public static final int ic_close_ad = 0x7f080279;
        public static final int ic_close_gray = 0x7f08027a;
        public static final int ic_close_red = 0x7f08027b;
        public static final int ic_fire = 0x7f08027c;
        public static final int ic_heart_logo = 0x7f08027e;
        public static final int ic_launcher_background = 0x7f080281;
        public static final int ic_push_notify = 0x7f08028a;
        public static final int ic_reg_geo = 0x7f08028b;
        public static final int ic_registration_logo = 0x7f08028c;
        public static final int launcher_background = 0x7f080291;
        public static final int maybe_you_logo = 0x7f0802ab;
        public static final int mby_bg = 0x7f080345;
        public static final int multipick_button_bg = 0x7f0803d2;
        public static final int multipick_button_bg_normal = 0x7f0803d3;
        public static final int multipick_button_bg_selected = 0x7f0803d4;
        public static final int native_ad_rating_stars = 0x7f0803d5;
        public static final int native_ad_star_empty = 0x7f0803d6;
        public static final int native_ad_star_full = 0x7f0803d7;
        public static final int native_ad_star_half = 0x7f0803d8;
        public static final int reg_button_bg = 0x7f0803ee;
        public static final int reg_button_text_color = 0x7f0803ef;
        public static final int reg_button_text_color_alt = 0x7f0803f0;
        public static final int reg_edittext_cursor = 0x7f0803f1;
        public static final int reg_man_1 = 0x7f0803f2;
        public static final int reg_man_2 = 0x7f0803f3;
        public static final int reg_man_3 = 0x7f0803f4;
        public static final int reg_woman_1 = 0x7f0803f5;
        public static final int reg_woman_2 = 0x7f0803f6;
        public static final int reg_woman_3 = 0x7f0803f7;
        public static final int selector_list_item = 0x7f0803f8;
        public static final int yandex_native_ad_bg = 0x7f080478;
        public static final int yandex_native_ad_timer_bg = 0x7f080479;
        private drawable() {}
    }

    public static final class font {
        public static final int latobold = 0x7f090000;
        public static final int latoregular = 0x7f090001;
        public static final int nexa_script = 0x7f09000b;
        public static final int open_sans_bold = 0x7f09000c;
        public static final int open_sans_regular = 0x7f09000d;
        public static final int uni_sans_heavy = 0x7f09000f;
        public static final int uni_sans_thin = 0x7f090010;
        private font() {}
    }

    public static final class ViewIds {
        public static final int adInlineView = 0x7f0a004f;
        public static final int adLayout = 0x7f0a0050;
        public static final int adView = 0x7f0a0051;
        public static final int ad_advertiser = 0x7f0a0052;
        public static final int ad_app_icon = 0x7f0a0053;
        public static final int ad_body = 0x7f0a0054;
        public static final int ad_call_to_action = 0x7f0a0055;
        public static final int ad_headline = 0x7f0a0058;
        public static final int ad_media = 0x7f0a005b;
        public static final int ad_price = 0x7f0a005e;
        public static final int ad_stars = 0x7f0a005f;
        public static final int ad_store = 0x7f0a0060;
        public static final int bannerAdViewContainer = 0x7f0a00bf;
        public static final int bg = 0x7f0a00cf;
        public static final int bg_down = 0x7f0a00d0;
        public static final int bg_up = 0x7f0a00d1;
        public static final int btnAdvDebug = 0x7f0a00fc;
        public static final int btnApplovinSettings = 0x7f0a00fd;
        public static final int btnCallToAction = 0x7f0a00ff;
        public static final int btnClearAll = 0x7f0a0100;
        public static final int btnCopy = 0x7f0a0102;
        public static final int btnCopyAll = 0x7f0a0103;
        public static final int btnLdapLogin = 0x7f0a0107;
        public static final int btnMen = 0x7f0a0108;
        public static final int btnNext = 0x7f0a0109;
        public static final int btnOpenAdvDebug = 0x7f0a010a;
        public static final int btnSave = 0x7f0a010d;
        public static final int btnSkip = 0x7f0a010e;
        public static final int btnWomen = 0x7f0a010f;
        public static final int card_stack_view = 0x7f0a012b;
        public static final int cbDisableCache = 0x7f0a012d;
        public static final int cbShowButton = 0x7f0a012e;
        public static final int cbShowHelper = 0x7f0a012f;
        public static final int chbJsDebug = 0x7f0a0138;
        public static final int chbRules = 0x7f0a0139;
        public static final int circle_1 = 0x7f0a013e;
        public static final int circle_2 = 0x7f0a013f;
        public static final int circle_3 = 0x7f0a0140;
        public static final int circle_4 = 0x7f0a0141;
        public static final int closeWrapperBig = 0x7f0a0155;
        public static final int closeWrapperSmall = 0x7f0a0156;
        public static final int cvCard = 0x7f0a017c;
        public static final int edit_text_age = 0x7f0a01be;
        public static final int edit_text_name = 0x7f0a01c0;
        public static final int etApiHost = 0x7f0a01d1;
        public static final int etLdapLogin = 0x7f0a01d2;
        public static final int etLdapPassword = 0x7f0a01d3;
        public static final int etPreregEuHost = 0x7f0a01d4;
        public static final int etPreregUsHost = 0x7f0a01d5;
        public static final int etWebViewHost = 0x7f0a01d6;
        public static final int fbContainer = 0x7f0a020f;
        public static final int fbMediaView = 0x7f0a0210;
        public static final int fbNativeAdLayout = 0x7f0a0211;
        public static final int fragment_container = 0x7f0a022f;
        public static final int guideline_1 = 0x7f0a023d;
        public static final int guideline_2 = 0x7f0a023e;
        public static final int guideline_3 = 0x7f0a023f;
        public static final int guideline_4 = 0x7f0a0240;
        public static final int guideline_right = 0x7f0a0241;
        public static final int iconView = 0x7f0a0284;
        public static final int inlineAdLayout = 0x7f0a02a4;
        public static final int ivArrow = 0x7f0a031a;
        public static final int ivBackground = 0x7f0a031b;
        public static final int ivBarrier = 0x7f0a031c;
        public static final int ivClear = 0x7f0a031d;
        public static final int ivClose = 0x7f0a031e;
        public static final int ivFavicon = 0x7f0a031f;
        public static final int ivFeedback = 0x7f0a0320;
        public static final int ivIcon = 0x7f0a0321;
        public static final int ivImage = 0x7f0a0322;
        public static final int ivInfo = 0x7f0a0323;
        public static final int ivLogoIcon = 0x7f0a0324;
        public static final int ivLogoText = 0x7f0a0325;
        public static final int line_view = 0x7f0a0345;
        public static final int line_view_2 = 0x7f0a0346;
        public static final int list_item_genre_arrow = 0x7f0a034c;
        public static final int list_item_genre_name = 0x7f0a034d;
        public static final int ll = 0x7f0a034e;
        public static final int llAdChoises = 0x7f0a034f;
        public static final int llBottom = 0x7f0a0350;
        public static final int llCloseWrapper = 0x7f0a0351;
        public static final int llHeader = 0x7f0a0352;
        public static final int llIconContainer = 0x7f0a0353;
        public static final int llInfo = 0x7f0a0354;
        public static final int llParent = 0x7f0a0355;
        public static final int llTextContainer = 0x7f0a0356;
        public static final int llTitle = 0x7f0a0357;
        public static final int llTop = 0x7f0a0358;
        public static final int lottieView = 0x7f0a0362;
        public static final int mainView = 0x7f0a0366;
        public static final int mediaView = 0x7f0a043a;
        public static final int mediaViewAdmob = 0x7f0a043b;
        public static final int mediaViewContainer = 0x7f0a043c;
        public static final int myTargetMediaView = 0x7f0a046e;
        public static final int nativeAdView = 0x7f0a046f;
        public static final int native_ad_view = 0x7f0a0470;
        public static final int native_advertiser = 0x7f0a0472;
        public static final int native_media_view = 0x7f0a0476;
        public static final int native_option_view = 0x7f0a0478;
        public static final int native_warning = 0x7f0a047a;
        public static final int optionsContainer = 0x7f0a04b5;
        public static final int pgMediaView = 0x7f0a04c8;
        public static final int prel = 0x7f0a04d2;
        public static final int preventMisclickOverlay = 0x7f0a04d4;
        public static final int ratingBar = 0x7f0a04e4;
        public static final int ratingView = 0x7f0a04e5;
        public static final int rbCustom = 0x7f0a04e9;
        public static final int rbLocal = 0x7f0a04ea;
        public static final int rbProd = 0x7f0a04eb;
        public static final int rbStage = 0x7f0a04ec;
        public static final int rlAds = 0x7f0a0504;
        public static final int rlBody = 0x7f0a0505;
        public static final int rlContent = 0x7f0a0506;
        public static final int rlFooter = 0x7f0a0507;
        public static final int rlParent = 0x7f0a0508;
        public static final int rlPreloader = 0x7f0a0509;
        public static final int rlRoot = 0x7f0a050a;
        public static final int rvLog = 0x7f0a0510;
        public static final int separator = 0x7f0a052b;
        public static final int shimmerRoot = 0x7f0a052e;
        public static final int spinBackend = 0x7f0a055a;
        public static final int spinStageNumber = 0x7f0a055b;
        public static final int spinner = 0x7f0a055c;
        public static final int tvAdSource = 0x7f0a05c4;
        public static final int tvAds = 0x7f0a05c5;
        public static final int tvAge = 0x7f0a05c6;
        public static final int tvAgeRestrictions = 0x7f0a05c7;
        public static final int tvAppVersion = 0x7f0a05c8;
        public static final int tvBlockId = 0x7f0a05c9;
        public static final int tvBody = 0x7f0a05ca;
        public static final int tvConfig = 0x7f0a05cb;
        public static final int tvCounter = 0x7f0a05cc;
        public static final int tvDescription = 0x7f0a05cd;
        public static final int tvDisable = 0x7f0a05ce;
        public static final int tvDomain = 0x7f0a05cf;
        public static final int tvError = 0x7f0a05d0;
        public static final int tvForcedStatistics = 0x7f0a05d1;
        public static final int tvHello = 0x7f0a05d2;
        public static final int tvLabel = 0x7f0a05d4;
        public static final int tvReviewCounter = 0x7f0a05d5;
        public static final int tvRules = 0x7f0a05d6;
        public static final int tvSocialContext = 0x7f0a05d7;
        public static final int tvSosicalContext = 0x7f0a05d8;
        public static final int tvSponsored = 0x7f0a05d9;
        public static final int tvStageToken = 0x7f0a05da;
        public static final int tvStep = 0x7f0a05db;
        public static final int tvText = 0x7f0a05dc;
        public static final int tvTimer = 0x7f0a05dd;
        public static final int tvTimestamp = 0x7f0a05de;
        public static final int tvTitle = 0x7f0a05df;
        public static final int tvUrl = 0x7f0a05e0;
        public static final int tvWarning = 0x7f0a05e1;
        public static final int upload_camera = 0x7f0a05f6;
        public static final int upload_gallery = 0x7f0a05f7;
        public static final int view1 = 0x7f0a0607;
        public static final int view2 = 0x7f0a0608;
        public static final int view3 = 0x7f0a0609;
        public static final int webView = 0x7f0a0617;
        private ViewIds() {}
    }

    public static final class integer {
        public static final int btn_round_default_hover_duration = 0x7f0b0006;
        public static final int default_anim_duration = 0x7f0b0009;
        public static final int drawer_item_hover_duration = 0x7f0b000c;
        public static final int list_item_hover_duration = 0x7f0b0013;
        private integer() {}
    }

    public static final class layout {
        public static final int activity_ad_debug = 0x7f0d001c;
        public static final int activity_admob_native = 0x7f0d001d;
        public static final int activity_admob_native_card = 0x7f0d001e;
        public static final int activity_auth = 0x7f0d001f;
        public static final int activity_facebook_native = 0x7f0d0021;
        public static final int activity_main = 0x7f0d0022;
        public static final int activity_max_native = 0x7f0d0023;
        public static final int activity_max_native_base = 0x7f0d0024;
        public static final int activity_max_native_card = 0x7f0d0025;
        public static final int activity_max_native_fs = 0x7f0d0026;
        public static final int activity_mopub_native = 0x7f0d0027;
        public static final int activity_mytarget_native = 0x7f0d0028;
        public static final int activity_mytarget_native_mopub = 0x7f0d0029;
        public static final int activity_pangle_native = 0x7f0d002a;
        public static final int activity_registration = 0x7f0d002b;
        public static final int activity_settings = 0x7f0d002c;
        public static final int activity_welcome = 0x7f0d002d;
        public static final int activity_yandex_native_app_install = 0x7f0d002e;
        public static final int activity_yandex_native_content = 0x7f0d002f;
        public static final int activity_yandex_native_content_mopub = 0x7f0d0030;
        public static final int activity_yandex_native_image = 0x7f0d0031;
        public static final int dialog_loader = 0x7f0d0107;
        public static final int fragment_image_upload_dialog = 0x7f0d010b;
        public static final int fragment_registration_age = 0x7f0d010c;
        public static final int fragment_registration_gender = 0x7f0d010d;
        public static final int fragment_registration_geo = 0x7f0d010e;
        public static final int fragment_registration_nickname = 0x7f0d010f;
        public static final int item_ad_log_recors = 0x7f0d0120;
        public static final int item_feed_ads = 0x7f0d0121;
        public static final int list_item_place_log_record = 0x7f0d0123;
        public static final int native_ad_rating = 0x7f0d01b4;
        public static final int view_ad_facebook_mopub = 0x7f0d01e6;
        public static final int view_ad_inline = 0x7f0d01e7;
        public static final int view_ad_inline_admob = 0x7f0d01e8;
        public static final int view_ad_inline_admob_base = 0x7f0d01e9;
        public static final int view_ad_inline_bigo_base = 0x7f0d01ea;
        public static final int view_ad_inline_container = 0x7f0d01eb;
        public static final int view_ad_inline_facebook = 0x7f0d01ec;
        public static final int view_ad_inline_facebook_basic = 0x7f0d01ed;
        public static final int view_ad_inline_max = 0x7f0d01ee;
        public static final int view_ad_inline_mytarget = 0x7f0d01ef;
        public static final int view_ad_inline_mytarget_base = 0x7f0d01f0;
        public static final int view_ad_inline_pangle = 0x7f0d01f1;
        public static final int view_ad_inline_pangle_base = 0x7f0d01f2;
        public static final int view_ad_inline_yandex_base = 0x7f0d01f3;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100001;
        public static final int ic_launcher_foreground = 0x7f100002;
        public static final int ic_launcher_round = 0x7f100003;
        public static final int launcher = 0x7f100004;
        public static final int launcher_foreground = 0x7f100005;
        public static final int launcher_round = 0x7f100006;
        private mipmap() {}
    }

    public static final class raw {
        public static final int lottie_bouncing_heart = 0x7f120009;
        public static final int lottie_loader = 0x7f12000a;
        public static final int lottie_loader_white = 0x7f12000b;
        public static final int lottie_white_big = 0x7f12000c;
        private raw() {}
    }

    public static final class string {
        public static final int adv_call_to_action = 0x7f130020;
        public static final int adv_disable_ads = 0x7f130021;
        public static final int af_dev_key = 0x7f130023;
        public static final int app_name = 0x7f13005d;
        public static final int auth_button_men = 0x7f13006d;
        public static final int auth_button_women = 0x7f13006e;
        public static final int auth_rules = 0x7f13006f;
        public static final int auth_welcome_tagline = 0x7f130070;
        public static final int auth_welcome_text = 0x7f130071;
        public static final int cant_start_browser = 0x7f1300ab;
        public static final int com_crashlytics_android_build_id = 0x7f1300b1;
        public static final int default_web_client_id = 0x7f1300e7;
        public static final int error_name_error_link = 0x7f130100;
        public static final int error_name_is_too_long = 0x7f130101;
        public static final int facebook_app_id = 0x7f13013d;
        public static final int facebook_client_token = 0x7f13013e;
        public static final int fb_login_protocol_scheme = 0x7f130142;
        public static final int file_chooser_title = 0x7f130146;
        public static final int firebase_database_url = 0x7f130147;
        public static final int gcm_defaultSenderId = 0x7f13014f;
        public static final int google_api_key = 0x7f130150;
        public static final int google_app_id = 0x7f130151;
        public static final int google_crash_reporting_api_key = 0x7f130152;
        public static final int google_storage_bucket = 0x7f130153;
        public static final int image_upload_dialog_cannot_start_app = 0x7f130168;
        public static final int network_error = 0x7f130221;
        public static final int pangle_app_id = 0x7f130232;
        public static final int permission_camera_denied = 0x7f130238;
        public static final int permission_gallery_denied = 0x7f130239;
        public static final int photo_chooser_title = 0x7f13023a;
        public static final int photo_send_camera = 0x7f13023b;
        public static final int photo_upload_camera = 0x7f13023c;
        public static final int photo_upload_gallery = 0x7f13023d;
        public static final int pnd_api_key = 0x7f13023f;
        public static final int pnd_facebook_tracker = 0x7f130240;
        public static final int pnd_mmp_events = 0x7f130241;
        public static final int pnd_mmp_token = 0x7f130242;
        public static final int press_back_to_exit = 0x7f130244;
        public static final int project_id = 0x7f130245;
        public static final int reg_age_title = 0x7f130247;
        public static final int reg_geo_allow = 0x7f130248;
        public static final int reg_geo_skip = 0x7f130249;
        public static final int reg_geo_title = 0x7f13024a;
        public static final int reg_geo_title2 = 0x7f13024b;
        public static final int reg_name_error_wrong = 0x7f13024c;
        public static final int reg_name_placeholder = 0x7f13024d;
        public static final int reg_name_title = 0x7f13024e;
        public static final int reg_next = 0x7f13024f;
        public static final int reg_step = 0x7f130250;
        public static final int sign_up_error_empty_age_bad = 0x7f130261;
        public static final int title_ad_pause = 0x7f130276;
        public static final int title_close_ad = 0x7f130277;
        public static final int title_my_name = 0x7f130278;
        public static final int title_your_name = 0x7f130279;
        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f140030;
        public static final int AppTheme_ImageUploadDialogItem = 0x7f140031;
        public static final int LatoBold14 = 0x7f14017f;
        public static final int LatoBold8 = 0x7f140180;
        public static final int LatoRegular10 = 0x7f140181;
        public static final int LatoRegular9 = 0x7f140182;
        public static final int NativeAdRatingBar = 0x7f1401b6;
        public static final int RegistrationTheme = 0x7f1401e5;
        public static final int SplashTheme = 0x7f140236;
        public static final int UnisansBold12 = 0x7f140393;
        private style() {}
    }

    public static final class xml {
        public static final int defaults = 0x7f160003;
        public static final int network_security_config = 0x7f160007;
        public static final int provider_paths = 0x7f160008;
        private xml() {}
    }
}
