package com.obnetix.sdk.main;

public final class R {
    private R() {}

    public static final class anim {
        public static final int slide_down_bottom = 2130772025;
        public static final int slide_up_bottom = 2130772032;

        private anim() {}
    }

    public static final class array {
        public static final int partners_list = 2130903062;
        public static final int report_bs_filter_range = 2130903063;

        private array() {}
    }

    public static final class attr {
        public static final int actionItemMode = 2130968595;
        public static final int actionText = 2130968617;
        public static final int actionTextColor = 2130968618;
        public static final int actionTextIcon = 2130968620;
        public static final int actionTextMarginBottom = 2130968621;
        public static final int actionTextMarginEnd = 2130968622;
        public static final int actionTextMarginStart = 2130968623;
        public static final int actionTextMarginTop = 2130968624;
        public static final int actionTextSize = 2130968625;
        public static final int activeAmount = 2130968627;
        public static final int activeIconColor = 2130968628;
        public static final int backgroundColor = 2130968664;
        public static final int border = 2130968706;
        public static final int borderRadius = 2130968707;
        public static final int boxCount = 2130968725;
        public static final int boxCursorColor = 2130968726;
        public static final int boxCursorWidth = 2130968727;
        public static final int boxHeight = 2130968728;
        public static final int boxLineColor = 2130968729;
        public static final int boxLineWidth = 2130968730;
        public static final int boxRadius = 2130968731;
        public static final int boxSpacing = 2130968732;
        public static final int boxWidth = 2130968737;
        public static final int buttonType = 2130968756;
        public static final int clearable = 2130968821;
        public static final int colorBackgroundDefault = 2130968849;
        public static final int colorOnBackground = 2130968858;
        public static final int cornerRadius = 2130968944;
        public static final int counterMaxLength = 2130968951;
        public static final int currentAmount = 2130968957;
        public static final int description = 2130968987;
        public static final int descriptionMarginBottom = 2130968988;
        public static final int descriptionMarginEnd = 2130968989;
        public static final int descriptionMarginStart = 2130968990;
        public static final int descriptionMarginTop = 2130968991;
        public static final int detailActionText = 2130968993;
        public static final int disabled = 2130968997;
        public static final int elevation = 2130969039;
        public static final int enableClose = 2130969044;
        public static final int enableDefaultTint = 2130969045;
        public static final int enableToggle = 2130969047;
        public static final int endIcon = 2130969048;
        public static final int errorColor = 2130969063;
        public static final int errorText = 2130969070;
        public static final int featureIcon = 2130969107;
        public static final int featureLive = 2130969108;
        public static final int featureTitle = 2130969109;
        public static final int firstLineColor = 2130969113;
        public static final int hint = 2130969183;
        public static final int hintEnabledAsLabel = 2130969186;
        public static final int hintLabelText = 2130969187;
        public static final int hintStyle = 2130969188;
        public static final int hintText = 2130969189;
        public static final int horizontalPadding = 2130969196;
        public static final int icon = 2130969198;
        public static final int iconAlpha = 2130969199;
        public static final int iconLeft = 2130969202;
        public static final int iconLeftHeight = 2130969203;
        public static final int iconLeftMarginBottom = 2130969204;
        public static final int iconLeftMarginEnd = 2130969205;
        public static final int iconLeftMarginStart = 2130969206;
        public static final int iconLeftMarginTop = 2130969207;
        public static final int iconLeftTint = 2130969208;
        public static final int iconLeftWidth = 2130969209;
        public static final int iconRight = 2130969211;
        public static final int iconRightTint = 2130969212;
        public static final int iconSrc = 2130969214;
        public static final int iconTint = 2130969216;
        public static final int inputView = 2130969237;
        public static final int isActive = 2130969239;
        public static final int isBottomSheetContent = 2130969240;
        public static final int isClickable = 2130969241;
        public static final int isCounterEnabled = 2130969242;
        public static final int isDisabled = 2130969243;
        public static final int isExpandedHintEnabled = 2130969244;
        public static final int isIconChangeable = 2130969245;
        public static final int isLabelWithIcon = 2130969246;
        public static final int isRemoveUnderLine = 2130969251;
        public static final int isRetainColor = 2130969252;
        public static final int isShowButton = 2130969253;
        public static final int isShowIconFirstTime = 2130969254;
        public static final int isValidateError = 2130969255;
        public static final int label = 2130969293;
        public static final int mandatory = 2130969401;
        public static final int maxCount = 2130969455;
        public static final int maxLength = 2130969458;
        public static final int message = 2130969466;
        public static final int navigatorIcon = 2130969534;
        public static final int needIconTint = 2130969535;
        public static final int numberDelimiter = 2130969541;
        public static final int prefixText = 2130969593;
        public static final int progressStatus = 2130969601;
        public static final int secondLineColor = 2130969641;
        public static final int showCounter = 2130969685;
        public static final int showTitleIcon = 2130969692;
        public static final int star = 2130969725;
        public static final int targetAmount = 2130969798;
        public static final int text = 2130969804;
        public static final int textButton = 2130969848;
        public static final int textColor = 2130969849;
        public static final int textLeft = 2130969862;
        public static final int textRight = 2130969868;
        public static final int textRightColor = 2130969869;
        public static final int textSize = 2130969870;
        public static final int tint = 2130969898;
        public static final int title = 2130969901;
        public static final int titleColor = 2130969904;
        public static final int titleFont = 2130969906;
        public static final int titleIcon = 2130969907;
        public static final int titleIconHeight = 2130969908;
        public static final int titleIconMarginBottom = 2130969909;
        public static final int titleIconMarginEnd = 2130969910;
        public static final int titleIconMarginStart = 2130969911;
        public static final int titleIconMarginTop = 2130969912;
        public static final int titleIconTint = 2130969913;
        public static final int titleIconWidth = 2130969914;
        public static final int titleTextSize = 2130969925;
        public static final int tooltipMessage = 2130969934;
        public static final int topUpActionIcon = 2130969938;
        public static final int topUpActionText = 2130969939;
        public static final int topbarColor = 2130969940;
        public static final int totalAmount = 2130969941;
        public static final int underlineColor = 2130969967;
        public static final int upperText = 2130969969;
        public static final int validationText = 2130969974;
        public static final int validationTextColor = 2130969975;
        public static final int validationTextSize = 2130969976;
        public static final int validationType = 2130969977;
        public static final int validationVisibility = 2130969978;
        public static final int verticalPadding = 2130969982;
        public static final int withdrawActionText = 2130970008;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099687;
        public static final int button_state_colors = 2131099721;
        public static final int button_text_state_colors = 2131099722;
        public static final int colorAccent = 2131099767;
        public static final int colorBackgroundLight = 2131099768;
        public static final int colorBlack10 = 2131099769;
        public static final int colorBlue = 2131099770;
        public static final int colorBlue10 = 2131099771;
        public static final int colorBlue20 = 2131099772;
        public static final int colorBlue40 = 2131099773;
        public static final int colorBlue5 = 2131099774;
        public static final int colorBlue50 = 2131099775;
        public static final int colorBlue60 = 2131099776;
        public static final int colorBlue70 = 2131099777;
        public static final int colorBlueDark = 2131099778;
        public static final int colorBlueLight = 2131099779;
        public static final int colorBrown20 = 2131099780;
        public static final int colorDarkGrey = 2131099781;
        public static final int colorDarkGrey10 = 2131099782;
        public static final int colorDarkGrey70 = 2131099783;
        public static final int colorDarkWhite = 2131099784;
        public static final int colorGreen = 2131099785;
        public static final int colorGreen10 = 2131099786;
        public static final int colorGreenAlpha50 = 2131099787;
        public static final int colorGrey = 2131099788;
        public static final int colorGrey10 = 2131099789;
        public static final int colorGrey15 = 2131099790;
        public static final int colorGrey16 = 2131099791;
        public static final int colorGrey18 = 2131099792;
        public static final int colorGrey19 = 2131099793;
        public static final int colorGrey20 = 2131099794;
        public static final int colorGrey30 = 2131099795;
        public static final int colorGrey35 = 2131099796;
        public static final int colorGrey40 = 2131099797;
        public static final int colorGrey45 = 2131099798;
        public static final int colorGrey50 = 2131099799;
        public static final int colorGrey60 = 2131099800;
        public static final int colorGrey70 = 2131099801;
        public static final int colorGrey78 = 2131099802;
        public static final int colorGrey80 = 2131099803;
        public static final int colorGrey85 = 2131099804;
        public static final int colorGrey90 = 2131099805;
        public static final int colorGreyAlpha = 2131099806;
        public static final int colorGreyLighter = 2131099807;
        public static final int colorJewelBlue = 2131099808;
        public static final int colorLightBlue50 = 2131099809;
        public static final int colorLightGreen = 2131099810;
        public static final int colorNotificationRed = 2131099811;
        public static final int colorPink = 2131099812;
        public static final int colorPink10 = 2131099813;
        public static final int colorPrimary = 2131099814;
        public static final int colorPrimaryDark = 2131099815;
        public static final int colorRed = 2131099816;
        public static final int colorRed400 = 2131099817;
        public static final int colorRed450 = 2131099818;
        public static final int colorRed500 = 2131099819;
        public static final int colorRedAlpha50 = 2131099820;
        public static final int colorRedBright = 2131099821;
        public static final int colorRedBright2 = 2131099822;
        public static final int colorRedLight = 2131099823;
        public static final int colorRedMaroon = 2131099824;
        public static final int colorTeal50 = 2131099825;
        public static final int colorWhite = 2131099826;
        public static final int colorWhite10 = 2131099827;
        public static final int colorWhite20 = 2131099828;
        public static final int colorYellow = 2131099829;
        public static final int colorYellow10 = 2131099830;
        public static final int colorYellow11 = 2131099831;
        public static final int colorYellow20 = 2131099832;
        public static final int colorYellow30 = 2131099833;
        public static final int colorYellow40 = 2131099834;
        public static final int color_card_detail_mutation_debit = 2131099835;
        public static final int grassGreen = 2131099909;
        public static final int jewel_blue = 2131099920;
        public static final int magenta = 2131100343;
        public static final int magenta_light = 2131100344;
        public static final int stroke_color_states = 2131100610;
        public static final int transparent = 2131100625;
        public static final int turquoise = 2131100626;

        private color() {}
    }

    public static final class dimen {
        public static final int bottom_sheet_header_img_height = 2131166026;
        public static final int bottom_sheet_radius = 2131166027;
        public static final int bottom_sheet_w600dp_header_img_height = 2131166028;
        public static final int cv_width_onboarding_item = 2131166048;
        public static final int margin_0 = 2131166569;
        public static final int margin_1 = 2131166570;
        public static final int margin_10 = 2131166571;
        public static final int margin_1000 = 2131166572;
        public static final int margin_10_xxhdpi = 2131166573;
        public static final int margin_12 = 2131166574;
        public static final int margin_120 = 2131166575;
        public static final int margin_124 = 2131166576;
        public static final int margin_12_xxhdpi = 2131166577;
        public static final int margin_14 = 2131166578;
        public static final int margin_14_xxhdpi = 2131166579;
        public static final int margin_154 = 2131166580;
        public static final int margin_16 = 2131166581;
        public static final int margin_16_xxhdpi = 2131166582;
        public static final int margin_18 = 2131166583;
        public static final int margin_18_xxhdpi = 2131166584;
        public static final int margin_20 = 2131166585;
        public static final int margin_20_xxhdpi = 2131166586;
        public static final int margin_22 = 2131166587;
        public static final int margin_22_xxhdpi = 2131166588;
        public static final int margin_24 = 2131166589;
        public static final int margin_24_xxhdpi = 2131166590;
        public static final int margin_28 = 2131166591;
        public static final int margin_2_xxhdpi = 2131166592;
        public static final int margin_30 = 2131166593;
        public static final int margin_32 = 2131166594;
        public static final int margin_32_xxhdpi = 2131166595;
        public static final int margin_36 = 2131166596;
        public static final int margin_36_xxhdpi = 2131166597;
        public static final int margin_3_xxhdpi = 2131166598;
        public static final int margin_4 = 2131166599;
        public static final int margin_40 = 2131166600;
        public static final int margin_44 = 2131166601;
        public static final int margin_48_xxhdpi = 2131166602;
        public static final int margin_4_xxhdpi = 2131166603;
        public static final int margin_5 = 2131166604;
        public static final int margin_52 = 2131166605;
        public static final int margin_56 = 2131166606;
        public static final int margin_6 = 2131166607;
        public static final int margin_64 = 2131166608;
        public static final int margin_68 = 2131166609;
        public static final int margin_6_xxhdpi = 2131166610;
        public static final int margin_72 = 2131166611;
        public static final int margin_8 = 2131166612;
        public static final int margin_84 = 2131166613;
        public static final int margin_8_xxhdpi = 2131166614;
        public static final int text_size_10_xxhdpi = 2131166872;
        public static final int text_size_11_xxhdpi = 2131166873;
        public static final int text_size_12_xxhdpi = 2131166874;
        public static final int text_size_14_xxhdpi = 2131166875;
        public static final int text_size_16_xxhdpi = 2131166876;
        public static final int text_size_18_xxhdpi = 2131166877;
        public static final int text_size_20_xxhdpi = 2131166878;
        public static final int text_size_24_xxhdpi = 2131166879;
        public static final int text_size_32_xxhdpi = 2131166880;
        public static final int text_size_8_xxhdpi = 2131166881;

        private dimen() {}
    }

    public static final class drawable {
        public static final int background_grey_corner = 2131234676;
        public static final int bg_banking_transfer_in = 2131234695;
        public static final int bg_banking_transfer_out = 2131234696;
        public static final int bg_bottom_sheet = 2131234697;
        public static final int bg_coming_soon = 2131234698;
        public static final int bg_dialog_fragment = 2131234699;
        public static final int bg_grey_outline = 2131234701;
        public static final int bg_header_cover = 2131234702;
        public static final int bg_light_green_rounded_corner = 2131234703;
        public static final int bg_rounded = 2131234704;
        public static final int bg_rounded_blue = 2131234705;
        public static final int bg_rounded_brown = 2131234706;
        public static final int bg_rounded_pink = 2131234708;
        public static final int bg_rounded_rectangle = 2131234709;
        public static final int bg_rounded_rectangle_blue = 2131234710;
        public static final int bg_rounded_saldo = 2131234711;
        public static final int bg_rounded_toast = 2131234712;
        public static final int bg_widget_banking = 2131234714;
        public static final int checkbox_button_tint = 2131234726;
        public static final int dialog_inset = 2131234783;
        public static final int ic_activate_password = 2131234811;
        public static final int ic_active_forward = 2131234812;
        public static final int ic_active_forward_red = 2131234813;
        public static final int ic_amarbank = 2131234821;
        public static final int ic_amarbank_large = 2131234822;
        public static final int ic_amarbank_logo_21 = 2131234823;
        public static final int ic_amarbank_new = 2131234824;
        public static final int ic_amarbank_white_new = 2131234825;
        public static final int ic_amarbank_with_title = 2131234826;
        public static final int ic_arrow_back = 2131234829;
        public static final int ic_arrow_back_white_24 = 2131234831;
        public static final int ic_back = 2131234857;
        public static final int ic_belum_ada_mutasi = 2131234864;
        public static final int ic_bg_header = 2131234867;
        public static final int ic_broken_image = 2131234871;
        public static final int ic_bullet = 2131234872;
        public static final int ic_bx_transfer = 2131234875;
        public static final int ic_bxs_contact = 2131234876;
        public static final int ic_cash = 2131234887;
        public static final int ic_cash_in_hand = 2131234888;
        public static final int ic_change_pin = 2131234892;
        public static final int ic_change_success = 2131234893;
        public static final int ic_circle_bonus = 2131234899;
        public static final int ic_circle_freelance = 2131234900;
        public static final int ic_circle_secure = 2131234902;
        public static final int ic_clear = 2131234903;
        public static final int ic_close = 2131234907;
        public static final int ic_close_filled = 2131234909;
        public static final int ic_close_rounded = 2131234910;
        public static final int ic_close_white_24 = 2131234912;
        public static final int ic_credit_card = 2131234924;
        public static final int ic_default = 2131234932;
        public static final int ic_device_data_failed = 2131234936;
        public static final int ic_dots_menu = 2131234946;
        public static final int ic_download_active = 2131234947;
        public static final int ic_download_inactive = 2131234949;
        public static final int ic_e_statement = 2131234950;
        public static final int ic_email_verification = 2131234953;
        public static final int ic_estatement_onboarding = 2131234961;
        public static final int ic_exclamation_mark_red = 2131234962;
        public static final int ic_filter = 2131234968;
        public static final int ic_flexible_loan_onboarding = 2131234975;
        public static final int ic_forget_password = 2131234976;
        public static final int ic_free_trf_onboarding = 2131234980;
        public static final int ic_help_center = 2131234984;
        public static final int ic_illustration_block_account = 2131235005;
        public static final int ic_image = 2131235007;
        public static final int ic_img_loan = 2131235009;
        public static final int ic_inactivate_password = 2131235010;
        public static final int ic_inactive_email = 2131235011;
        public static final int ic_income = 2131235012;
        public static final int ic_info_brown = 2131235022;
        public static final int ic_loan = 2131235048;
        public static final int ic_loan_1 = 2131235049;
        public static final int ic_loan_2 = 2131235050;
        public static final int ic_loan_3 = 2131235051;
        public static final int ic_lock_checklist = 2131235056;
        public static final int ic_lock_forgot = 2131235057;
        public static final int ic_lock_open = 2131235058;
        public static final int ic_login_obnetix = 2131235060;
        public static final int ic_logo_amar = 2131235061;
        public static final int ic_logo_lps = 2131235062;
        public static final int ic_logo_ojk = 2131235063;
        public static final int ic_menu_tnc = 2131235072;
        public static final int ic_money_with_device = 2131235077;
        public static final int ic_mutation = 2131235085;
        public static final int ic_next = 2131235086;
        public static final int ic_note_money = 2131235094;
        public static final int ic_onboarding = 2131235102;
        public static final int ic_other_menu = 2131235106;
        public static final int ic_otp_image = 2131235108;
        public static final int ic_password = 2131235109;
        public static final int ic_phone = 2131235113;
        public static final int ic_pin_screen = 2131235116;
        public static final int ic_point = 2131235119;
        public static final int ic_powered_by_colored = 2131235125;
        public static final int ic_red_dot = 2131235141;
        public static final int ic_refresh_green = 2131235145;
        public static final int ic_refresh_icon = 2131235146;
        public static final int ic_refresh_outline_green = 2131235147;
        public static final int ic_register_email = 2131235150;
        public static final int ic_root_device = 2131235156;
        public static final int ic_sad = 2131235157;
        public static final int ic_obnetix_toolbar = 2131235170;
        public static final int ic_sort_down = 2131235176;
        public static final int ic_sort_down_disabled = 2131235177;
        public static final int ic_stepper_1 = 2131235191;
        public static final int ic_stepper_1_colored = 2131235192;
        public static final int ic_stepper_2 = 2131235193;
        public static final int ic_stepper_2_colored = 2131235194;
        public static final int ic_stepper_3 = 2131235195;
        public static final int ic_stepper_3_colored = 2131235196;
        public static final int ic_stepper_4 = 2131235197;
        public static final int ic_stepper_5 = 2131235198;
        public static final int ic_stepper_6 = 2131235199;
        public static final int ic_stepper_done = 2131235200;
        public static final int ic_stepper_done_colored = 2131235201;
        public static final int ic_tick = 2131235211;
        public static final int ic_tick_circle = 2131235212;
        public static final int ic_toast_success = 2131235214;
        public static final int ic_top_up = 2131235216;
        public static final int ic_topup_onboarding = 2131235221;
        public static final int ic_transfer = 2131235222;
        public static final int ic_transfer_in_banking = 2131235223;
        public static final int ic_transfer_out_banking = 2131235224;
        public static final int ic_user = 2131235254;
        public static final int ic_withdraw = 2131235267;
        public static final int img_create_pin = 2131235273;
        public static final int img_pin_blocked_30 = 2131235275;
        public static final int img_pin_blocked_permanent = 2131235276;
        public static final int img_success = 2131235277;
        public static final int password_toggle_selector = 2131235374;

        private drawable() {}
    }

    public static final class integer {
        public static final int letter_spacing_0_15 = 2131427339;
        public static final int letter_spacing_0_25 = 2131427340;
        public static final int letter_spacing_0_4 = 2131427341;
        public static final int letter_spacing_1_25 = 2131427342;
        public static final int pin_view_box_6 = 2131427399;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_change_phone = 2131558436;
        public static final int activity_check_email = 2131558437;
        public static final int activity_email_verification = 2131558477;
        public static final int activity_env_changer = 2131558478;
        public static final int activity_failed_preparing_register = 2131558479;
        public static final int activity_login = 2131558519;
        public static final int activity_onboarding = 2131558533;
        public static final int activity_otp = 2131558539;
        public static final int activity_pin_banking = 2131558553;
        public static final int activity_pin_change = 2131558554;
        public static final int activity_pin_setting = 2131558555;
        public static final int activity_register = 2131558571;
        public static final int activity_register_email = 2131558573;
        public static final int activity_root_detected = 2131558580;
        public static final int activity_transaction_pin = 2131558605;
        public static final int activity_trx_banking = 2131558606;
        public static final int activity_usb_debugging_detected = 2131558608;
        public static final int activity_user_consent = 2131558609;
        public static final int activity_web_view = 2131558612;
        public static final int bs_block_crmf = 2131558635;
        public static final int bs_confirmation_credit_account_ongoing_direct_debit = 2131558636;
        public static final int bs_confirmation_direct_debit = 2131558637;
        public static final int bs_confirmation_direct_debit_regis_rejected = 2131558638;
        public static final int bs_confirmation_failed_data_direct_debit = 2131558639;
        public static final int bs_confirmation_regis_continue_direct_debit = 2131558640;
        public static final int bs_exit_survey_register = 2131558641;
        public static final int bs_loan = 2131558642;
        public static final int bs_mutation_period = 2131558643;
        public static final int bs_other_menu = 2131558644;
        public static final int bs_tnk_disbursement_same_phone = 2131558645;
        public static final int bs_transfer = 2131558646;
        public static final int card_loading_dialog = 2131558647;
        public static final int component_banking_mutation = 2131558661;
        public static final int component_banking_mutation_filter = 2131558662;
        public static final int component_banking_widget = 2131558663;
        public static final int component_loading = 2131558664;
        public static final int component_registered = 2131558665;
        public static final int component_unregistered = 2131558666;
        public static final int component_widget_error = 2131558667;
        public static final int component_widget_ongoing = 2131558668;
        public static final int component_widget_rejected = 2131558669;
        public static final int custom_bs_custom_filter_range = 2131558671;
        public static final int custom_bs_feature_highlight = 2131558672;
        public static final int custom_bs_filter_range = 2131558673;
        public static final int custom_image_dialog = 2131558675;
        public static final int custom_obnetix_alert_dialog = 2131558676;
        public static final int custom_obnetix_bottom_sheet = 2131558677;
        public static final int custom_obnetix_bullet = 2131558678;
        public static final int custom_obnetix_button = 2131558679;
        public static final int custom_obnetix_dialog = 2131558680;
        public static final int custom_obnetix_dropdown = 2131558681;
        public static final int custom_obnetix_pinview = 2131558682;
        public static final int custom_obnetix_text_field = 2131558683;
        public static final int custom_obnetix_toolbar_nobg = 2131558684;
        public static final int custom_obnetix_wallet_chooser = 2131558685;
        public static final int custom_snackbar_image = 2131558686;
        public static final int df_loading = 2131558703;
        public static final int dialog_forget_password = 2131558706;
        public static final int dialog_forgot_password = 2131558707;
        public static final int dialog_forgot_pin = 2131558708;
        public static final int dialog_registered_user = 2131558713;
        public static final int dialog_tnk_disbursement_already_exist = 2131558714;
        public static final int fragment_banking_mutation = 2131558722;
        public static final int fragment_banking_mutation_detail = 2131558723;
        public static final int fragment_email_success_verification = 2131558725;
        public static final int fragment_on_boarding_banking_pin = 2131558733;
        public static final int fragment_password_banking = 2131558734;
        public static final int fragment_password_setting = 2131558735;
        public static final int fragment_pin_banking = 2131558738;
        public static final int fragment_pin_change = 2131558739;
        public static final int fragment_pin_setting = 2131558740;
        public static final int fragment_success_pin_banking = 2131558746;
        public static final int fragment_success_pin_change = 2131558747;
        public static final int fragment_success_pin_setting = 2131558748;
        public static final int fragment_verify_current_pin_change = 2131558749;
        public static final int fragment_verify_email = 2131558750;
        public static final int fragment_verify_pin_banking = 2131558751;
        public static final int fragment_verify_pin_change = 2131558752;
        public static final int fragment_verify_pin_setting = 2131558753;
        public static final int item_banking_mutation_content = 2131558757;
        public static final int item_banking_mutation_footer = 2131558758;
        public static final int item_banking_mutation_header = 2131558759;
        public static final int item_filter_range = 2131558762;
        public static final int item_mutation_period = 2131558772;
        public static final int item_widget_highlight = 2131558789;
        public static final int layout_register_email = 2131558795;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_check_email = 2131689478;
        public static final int menu_login = 2131689480;
        public static final int menu_pin_banking = 2131689482;
        public static final int toolbar_menu_onboarding = 2131689483;

        private menu() {}
    }

    public static final class navigation {
        public static final int nav_email_verification = 2131820544;
        public static final int nav_graph_banking = 2131820545;
        public static final int nav_pin_banking = 2131820546;
        public static final int nav_pin_change = 2131820547;
        public static final int nav_pin_setting = 2131820548;

        private navigation() {}
    }

    public static final class string {
        public static final int back = 2132017215;
        public static final int back_to_home = 2132017217;
        public static final int banking_mutation_detail_title = 2132017223;
        public static final int banking_mutation_empty = 2132017224;
        public static final int banking_mutation_title = 2132017225;
        public static final int banking_widget_transfer = 2132017226;
        public static final int bs_block_crmf_button = 2132017240;
        public static final int bs_block_crmf_desc = 2132017241;
        public static final int bs_block_crmf_desc_temp = 2132017242;
        public static final int bs_block_crmf_title = 2132017243;
        public static final int bs_confirmation_credit_ongoing_direct_debit_desc = 2132017244;
        public static final int bs_confirmation_credit_ongoing_direct_debit_title = 2132017245;
        public static final int bs_confirmation_direct_debit = 2132017246;
        public static final int bs_confirmation_direct_debit_btn_payment = 2132017247;
        public static final int bs_confirmation_direct_debit_prefix_rp = 2132017248;
        public static final int bs_confirmation_direct_debit_snackbar_account_dormant = 2132017249;
        public static final int bs_confirmation_direct_debit_snackbar_btn_dormant = 2132017250;
        public static final int bs_confirmation_direct_debit_snackbar_btn_general_error = 2132017251;
        public static final int bs_confirmation_direct_debit_snackbar_btn_limit_transfer = 2132017252;
        public static final int bs_confirmation_direct_debit_snackbar_general_error = 2132017253;
        public static final int bs_confirmation_direct_debit_snackbar_limit_transfer = 2132017254;
        public static final int bs_confirmation_direct_debit_snackbar_limit_transfer_bifast = 2132017255;
        public static final int bs_confirmation_direct_debit_title_beneficiary = 2132017256;
        public static final int bs_confirmation_direct_debit_title_payment = 2132017257;
        public static final int bs_confirmation_direct_debit_title_saldo = 2132017258;
        public static final int bs_confirmation_direct_debit_title_sender = 2132017259;
        public static final int bs_confirmation_direct_debit_warning_balance_btn = 2132017260;
        public static final int bs_confirmation_direct_debit_warning_balance_title = 2132017261;
        public static final int bs_confirmation_failed_direct_debit_btn_refresh = 2132017262;
        public static final int bs_confirmation_failed_direct_debit_desc_load_data = 2132017263;
        public static final int bs_confirmation_failed_direct_debit_title_load_data = 2132017264;
        public static final int bs_confirmation_regis_continue_direct_debit_btn_continue = 2132017265;
        public static final int bs_confirmation_regis_continue_direct_debit_desc = 2132017266;
        public static final int bs_confirmation_regis_continue_direct_debit_title = 2132017267;
        public static final int bs_confirmation_regis_rejected_direct_debit_desc1 = 2132017268;
        public static final int bs_confirmation_regis_rejected_direct_debit_desc2 = 2132017269;
        public static final int bs_confirmation_regis_rejected_direct_debit_dot = 2132017270;
        public static final int bs_confirmation_regis_rejected_direct_debit_title = 2132017271;
        public static final int bs_custom_filter_title = 2132017272;
        public static final int bs_dot_menu_ig_description = 2132017273;
        public static final int bs_dot_menu_ig_title = 2132017274;
        public static final int bs_estatement_download_start = 2132017275;
        public static final int bs_estatement_download_success = 2132017276;
        public static final int bs_estatement_downloaded_file_open = 2132017277;
        public static final int bs_filter_title = 2132017278;
        public static final int bs_inactive_mutation_period = 2132017279;
        public static final int bs_loan_btn_text = 2132017280;
        public static final int bs_loan_point_1 = 2132017281;
        public static final int bs_loan_point_2 = 2132017282;
        public static final int bs_loan_point_3 = 2132017283;
        public static final int bs_loan_sub_text = 2132017284;
        public static final int bs_loan_title = 2132017285;
        public static final int bs_mutation_period_subtitle = 2132017286;
        public static final int bs_mutation_period_title = 2132017287;
        public static final int bs_other_menu_change_pin_description = 2132017288;
        public static final int bs_other_menu_change_pin_title = 2132017289;
        public static final int bs_other_menu_create_pin_description = 2132017290;
        public static final int bs_other_menu_create_pin_title = 2132017291;
        public static final int bs_other_menu_help_center_description = 2132017292;
        public static final int bs_other_menu_help_center_title = 2132017293;
        public static final int bs_other_menu_loan_description = 2132017294;
        public static final int bs_other_menu_loan_title = 2132017295;
        public static final int bs_other_menu_logout = 2132017296;
        public static final int bs_other_menu_mutation_description = 2132017297;
        public static final int bs_other_menu_mutation_title = 2132017298;
        public static final int bs_other_menu_open_amar_title = 2132017299;
        public static final int bs_other_menu_open_obnetix_description = 2132017300;
        public static final int bs_other_menu_register_email_description = 2132017301;
        public static final int bs_other_menu_register_email_title = 2132017302;
        public static final int bs_other_menu_title = 2132017303;
        public static final int cancel = 2132017414;
        public static final int change_email = 2132017416;
        public static final int change_phone_button = 2132017417;
        public static final int change_phone_enter_new_number_hint = 2132017418;
        public static final int change_phone_in_process_kyc = 2132017419;
        public static final int change_phone_new_phone = 2132017420;
        public static final int change_phone_registered_phone = 2132017421;
        public static final int change_phone_toolbar = 2132017422;
        public static final int change_phone_update_failed = 2132017423;
        public static final int check_email_tnk_disbursement_description = 2132017427;
        public static final int check_email_tnk_disbursement_description_1 = 2132017428;
        public static final int check_email_tnk_disbursement_description_2 = 2132017429;
        public static final int check_email_tnk_disbursement_not_yet_received_verification_link = 2132017430;
        public static final int check_email_tnk_disbursement_success_sent_verification_link = 2132017431;
        public static final int check_email_tnk_disbursement_title = 2132017432;
        public static final int check_email_verification_btn = 2132017433;
        public static final int chose = 2132017436;
        public static final int client_side_general_error_message = 2132017504;
        public static final int coming_soon = 2132017510;
        public static final int confirm_ok = 2132017952;
        public static final int date_filter_component_filter_off = 2132017976;
        public static final int date_filter_dialog_end_date_label = 2132017977;
        public static final int date_filter_dialog_start_date_label = 2132017978;
        public static final int desc_onboarding = 2132017987;
        public static final int dialog_forget_pass_btn_primary = 2132017994;
        public static final int dialog_forget_pass_btn_secondary = 2132017995;
        public static final int dialog_forget_pass_desc = 2132017996;
        public static final int dialog_forget_pass_title = 2132017997;
        public static final int dropdown_button_text = 2132018000;
        public static final int email_address = 2132018269;
        public static final int email_already_registered = 2132018270;
        public static final int email_verification_description_1 = 2132018271;
        public static final int email_verification_description_2 = 2132018272;
        public static final int email_verification_send_success = 2132018273;
        public static final int email_verification_success = 2132018274;
        public static final int email_verification_title = 2132018275;
        public static final int empty_pin_validation = 2132018277;
        public static final int emulator_detected_description = 2132018279;
        public static final int enter_the_obnetix_app_forgot_password = 2132018281;
        public static final int enter_the_obnetix_app_forgot_pin = 2132018282;
        public static final int environment_changer_client_id = 2132018283;
        public static final int environment_changer_client_secret = 2132018284;
        public static final int environment_changer_title = 2132018285;
        public static final int environment_changer_widget_key = 2132018286;
        public static final int estatement_component = 2132018291;
        public static final int exit_survey_registration_description = 2132018298;
        public static final int exit_survey_registration_title = 2132018299;
        public static final int failed_preparing_regis_btn = 2132018307;
        public static final int failed_preparing_regis_desc = 2132018308;
        public static final int failed_preparing_regis_title = 2132018309;
        public static final int forget_password_text = 2132018326;
        public static final int home_bs_transfer_friend_list = 2132018516;
        public static final int home_bs_transfer_friend_list_desc = 2132018517;
        public static final int home_bs_transfer_new_friend = 2132018518;
        public static final int home_bs_transfer_new_friend_desc = 2132018519;
        public static final int input_mandatory = 2132018922;
        public static final int input_transaction_pin = 2132018923;
        public static final int later_and_send_feedback = 2132018959;
        public static final int loading_text_preparing_data = 2132018967;
        public static final int login_button = 2132018978;
        public static final int login_email_phone_hint = 2132018980;
        public static final int login_no_account_yet = 2132018992;
        public static final int login_register_now = 2132018996;
        public static final int login_remember_me = 2132018998;
        public static final int login_username_focus_hint = 2132019002;
        public static final int login_validation_body = 2132019003;
        public static final int login_validation_button = 2132019004;
        public static final int login_validation_nik_body = 2132019005;
        public static final int login_validation_title = 2132019006;
        public static final int logout_dialog_description = 2132019011;
        public static final int logout_dialog_negative_btn = 2132019012;
        public static final int logout_dialog_positive_btn = 2132019013;
        public static final int logout_dialog_title = 2132019014;
        public static final int menu_refresh = 2132019756;
        public static final int menu_tnc = 2132019758;
        public static final int mutation_bs_custom_filter_body = 2132019845;
        public static final int mutation_bs_filter_body = 2132019846;
        public static final int next_create_account = 2132019852;
        public static final int next_verify_email = 2132019855;
        public static final int no_supported_browser_error = 2132019857;
        public static final int onboarding_btn_login = 2132019889;
        public static final int onboarding_btn_register = 2132019890;
        public static final int onboarding_content_disbursed = 2132019892;
        public static final int onboarding_content_four = 2132019893;
        public static final int onboarding_content_loan = 2132019894;
        public static final int onboarding_content_one = 2132019895;
        public static final int onboarding_content_three = 2132019896;
        public static final int onboarding_content_two = 2132019897;
        public static final int onboarding_desc_estatement = 2132019898;
        public static final int onboarding_desc_loan = 2132019899;
        public static final int onboarding_desc_participant = 2132019900;
        public static final int onboarding_desc_topup = 2132019901;
        public static final int onboarding_desc_transfer = 2132019902;
        public static final int onboarding_subcontent_four = 2132019909;
        public static final int onboarding_subcontent_one = 2132019910;
        public static final int onboarding_subcontent_three = 2132019911;
        public static final int onboarding_subcontent_two = 2132019912;
        public static final int onboarding_title_estatment = 2132019917;
        public static final int onboarding_title_loan = 2132019918;
        public static final int onboarding_title_supervisor = 2132019919;
        public static final int onboarding_title_topup = 2132019920;
        public static final int onboarding_title_transfer = 2132019921;
        public static final int onboarding_toolbar_title = 2132019922;
        public static final int open_obnetix_app = 2132019932;
        public static final int otp_button_change_phone_number = 2132020100;
        public static final int otp_button_resend = 2132020101;
        public static final int otp_button_resend_in = 2132020102;
        public static final int otp_description = 2132020104;
        public static final int otp_expired = 2132020105;
        public static final int otp_title = 2132020107;
        public static final int otp_title_button_change_phone_number = 2132020108;
        public static final int otp_toolbar_title = 2132020109;
        public static final int otp_verification_not_match = 2132020110;
        public static final int pagination_loading = 2132020111;
        public static final int password = 2132020112;
        public static final int phone_already_registered = 2132020119;
        public static final int pin_banking_desc = 2132020121;
        public static final int pin_banking_password_btn_next = 2132020122;
        public static final int pin_banking_password_input_error = 2132020123;
        public static final int pin_banking_password_input_hint = 2132020124;
        public static final int pin_banking_password_input_label = 2132020125;
        public static final int pin_banking_password_title = 2132020126;
        public static final int pin_banking_success_btn = 2132020127;
        public static final int pin_banking_success_title = 2132020128;
        public static final int pin_banking_title = 2132020129;
        public static final int pin_blocked_btn_contact_support = 2132020130;
        public static final int pin_blocked_change_btn_back = 2132020131;
        public static final int pin_blocked_permanent_desc = 2132020132;
        public static final int pin_blocked_temporary_desc = 2132020133;
        public static final int pin_blocked_temporary_desc_time = 2132020134;
        public static final int pin_blocked_title = 2132020135;
        public static final int pin_change_forgot = 2132020136;
        public static final int pin_change_new_title = 2132020137;
        public static final int pin_change_success_btn = 2132020138;
        public static final int pin_change_success_title = 2132020139;
        public static final int pin_change_verify_current_title = 2132020140;
        public static final int pin_change_verify_new_title = 2132020141;
        public static final int pin_embedded_banking_password_input_error = 2132020142;
        public static final int pin_error_message = 2132020143;
        public static final int pin_error_message_2 = 2132020144;
        public static final int pin_error_message_3 = 2132020145;
        public static final int pin_onboarding_btn = 2132020146;
        public static final int pin_onboarding_desc = 2132020147;
        public static final int pin_onboarding_title = 2132020148;
        public static final int pin_setting_password_btn_next = 2132020149;
        public static final int pin_setting_password_input_hint = 2132020150;
        public static final int pin_setting_password_input_label = 2132020151;
        public static final int pin_setting_password_title = 2132020152;
        public static final int pin_setting_pin_desc = 2132020153;
        public static final int pin_setting_pin_title = 2132020154;
        public static final int pin_setting_success_btn = 2132020155;
        public static final int pin_setting_success_title = 2132020156;
        public static final int pin_setting_toolbar_setup_pin = 2132020157;
        public static final int pin_setting_verify_pin_desc = 2132020158;
        public static final int pin_setting_verify_pin_title = 2132020159;
        public static final int powered_by = 2132020552;
        public static final int prefix_phone_number_plus_62 = 2132020553;
        public static final int register_already_exist_login = 2132020939;
        public static final int register_already_exist_retry = 2132020940;
        public static final int register_already_exist_title = 2132020941;
        public static final int register_button_text = 2132020942;
        public static final int register_confirmation_password_hint = 2132020943;
        public static final int register_email_content = 2132020944;
        public static final int register_email_content_one = 2132020945;
        public static final int register_email_content_three = 2132020946;
        public static final int register_email_content_two = 2132020947;
        public static final int register_email_hint = 2132020948;
        public static final int register_email_optional_hint = 2132020949;
        public static final int register_email_subcontent_one = 2132020950;
        public static final int register_email_subcontent_three = 2132020951;
        public static final int register_email_subcontent_two = 2132020952;
        public static final int register_email_toolbar_title = 2132020953;
        public static final int register_fill_required = 2132020954;
        public static final int register_footer_conjunction = 2132020955;
        public static final int register_footer_privacy_policy = 2132020956;
        public static final int register_footer_term_in_condition = 2132020957;
        public static final int register_footer_text = 2132020958;
        public static final int register_password_helper_text = 2132020960;
        public static final int register_phone_focus_hint = 2132020961;
        public static final int register_phone_hint = 2132020962;
        public static final int register_stepper_account_information = 2132020966;
        public static final int register_stepper_personal_data = 2132020967;
        public static final int register_stepper_photo_ektp = 2132020968;
        public static final int register_stepper_selfie = 2132020969;
        public static final int register_stepper_verification_phone = 2132020970;
        public static final int register_stepper_work_data = 2132020971;
        public static final int register_toolbar_title = 2132020972;
        public static final int report_bs_custom_filter_body = 2132021406;
        public static final int report_bs_filter_body = 2132021407;
        public static final int resend = 2132021408;
        public static final int resend_timer = 2132021409;
        public static final int root_detected_description = 2132021412;
        public static final int root_detected_please_use_another_phone = 2132021413;
        public static final int root_detected_title = 2132021414;
        public static final int server_side_general_error_message = 2132021496;
        public static final int session_ended = 2132021497;
        public static final int session_expired_description = 2132021498;
        public static final int title_onboarding = 2132021530;
        public static final int tnk_disbursement_already_exist_title = 2132021555;
        public static final int tnk_disbursement_same_phone_bs_description = 2132021556;
        public static final int tnk_disbursement_same_phone_bs_title = 2132021557;
        public static final int usb_debugging_detected_button = 2132021615;
        public static final int usb_debugging_detected_description = 2132021616;
        public static final int usb_debugging_detected_title = 2132021617;
        public static final int user_consent_checkbox = 2132021618;
        public static final int user_consent_failed_load_desc = 2132021619;
        public static final int user_consent_failed_load_refresh = 2132021620;
        public static final int user_consent_failed_load_submit = 2132021621;
        public static final int user_consent_failed_load_title = 2132021622;
        public static final int verify_pin_banking_desc = 2132021625;
        public static final int verify_pin_banking_title = 2132021626;
        public static final int widget_error_action = 2132021627;
        public static final int widget_error_title = 2132021628;
        public static final int widget_loading_title = 2132021629;
        public static final int widget_ongoing_button_text_check = 2132021630;
        public static final int widget_saldo_currency = 2132021631;
        public static final int widget_saldo_other = 2132021632;
        public static final int widget_saldo_text = 2132021633;
        public static final int widget_saldo_topup = 2132021634;
        public static final int widget_saldo_transfer = 2132021635;
        public static final int widget_stepper_1 = 2132021636;
        public static final int widget_stepper_2 = 2132021637;
        public static final int widget_stepper_3 = 2132021638;
        public static final int widget_unregister_register = 2132021639;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 2132082698;
        public static final int CustomObnetixTextInputLayoutError = 2132082987;
        public static final int CustomObnetixTextInputLayoutHint = 2132082988;
        public static final int CustomObnetixTextInputLayoutHintGrey = 2132082989;
        public static final int PrefixTextStyle = 2132083054;
        public static final int ObnetixBottomSheetTheme = 2132083075;
        public static final int ObnetixBottomSheet_Modal = 2132083073;
        public static final int ObnetixBottomSheet_NonHide = 2132083074;
        public static final int ObnetixLiteCalendarTheme = 2132083076;
        public static final int ObnetixToolbarTheme = 2132083077;
        public static final int TextAppearance_Obnetix_DefaultTextStyle = 2132083303;
        public static final int Text_Stepper = 2132083185;
        public static final int Theme_Obnetix = 2132083410;
        public static final int Theme_Obnetix_Calendar = 2132083411;
        public static final int Theme_Obnetix_Switch = 2132083412;
        public static final int Theme_Obnetix_Switch_Overlay = 2132083413;
        public static final int Widget_Obnetix = 2132083900;
        public static final int Widget_Obnetix_Button = 2132083901;
        public static final int Widget_Obnetix_Button_Outline = 2132083902;
        public static final int Widget_Obnetix_Button_Outline_Smaller = 2132083903;
        public static final int Widget_Obnetix_Button_Smaller = 2132083904;
        public static final int Widget_Obnetix_EditText = 2132083905;
        public static final int Widget_Obnetix_SnackbarButton = 2132083906;
        public static final int Widget_Obnetix_TextInputLayout = 2132083907;
        public static final int Widget_Settings_EditText = 2132083908;
        public static final int Widget_Settings_TextInputLayout = 2132083909;

        private style() {}
    }

    public static final class styleable {
        public static final int CustomObnetixButton_backgroundColor = 0;
        public static final int CustomObnetixButton_borderRadius = 1;
        public static final int CustomObnetixButton_buttonType = 2;
        public static final int CustomObnetixButton_disabled = 3;
        public static final int CustomObnetixButton_elevation = 4;
        public static final int CustomObnetixButton_horizontalPadding = 5;
        public static final int CustomObnetixButton_iconLeft = 6;
        public static final int CustomObnetixButton_iconLeftTint = 7;
        public static final int CustomObnetixButton_iconRight = 8;
        public static final int CustomObnetixButton_iconRightTint = 9;
        public static final int CustomObnetixButton_text = 10;
        public static final int CustomObnetixButton_textColor = 11;
        public static final int CustomObnetixButton_textSize = 12;
        public static final int CustomObnetixButton_verticalPadding = 13;
        public static final int[] CustomObnetixButton = new int[] {
            R.attr.backgroundColor,
            R.attr.borderRadius,
            R.attr.buttonType,
            R.attr.disabled,
            R.attr.elevation,
            R.attr.horizontalPadding,
            R.attr.iconLeft,
            R.attr.iconLeftTint,
            R.attr.iconRight,
            R.attr.iconRightTint,
            R.attr.text,
            R.attr.textColor,
            R.attr.textSize,
            R.attr.verticalPadding
        };
        public static final int CustomObnetixChangeableIconEditText_counterMaxLength = 0;
        public static final int CustomObnetixChangeableIconEditText_errorText = 1;
        public static final int CustomObnetixChangeableIconEditText_hintText = 2;
        public static final int CustomObnetixChangeableIconEditText_iconSrc = 3;
        public static final int CustomObnetixChangeableIconEditText_isCounterEnabled = 4;
        public static final int CustomObnetixChangeableIconEditText_isDisabled = 5;
        public static final int CustomObnetixChangeableIconEditText_isIconChangeable = 6;
        public static final int CustomObnetixChangeableIconEditText_isValidateError = 7;
        public static final int CustomObnetixChangeableIconEditText_label = 8;
        public static final int CustomObnetixChangeableIconEditText_mandatory = 9;
        public static final int CustomObnetixChangeableIconEditText_text = 10;
        public static final int[] CustomObnetixChangeableIconEditText = new int[] {
            R.attr.counterMaxLength,
            R.attr.errorText,
            R.attr.hintText,
            R.attr.iconSrc,
            R.attr.isCounterEnabled,
            R.attr.isDisabled,
            R.attr.isIconChangeable,
            R.attr.isValidateError,
            R.attr.label,
            R.attr.mandatory,
            R.attr.text
        };
        public static final int CustomObnetixDropdown_clearable = 0;
        public static final int CustomObnetixDropdown_errorText = 1;
        public static final int CustomObnetixDropdown_hintText = 2;
        public static final int CustomObnetixDropdown_iconSrc = 3;
        public static final int CustomObnetixDropdown_isClickable = 4;
        public static final int CustomObnetixDropdown_isDisabled = 5;
        public static final int CustomObnetixDropdown_isShowButton = 6;
        public static final int CustomObnetixDropdown_isValidateError = 7;
        public static final int CustomObnetixDropdown_label = 8;
        public static final int CustomObnetixDropdown_mandatory = 9;
        public static final int CustomObnetixDropdown_text = 10;
        public static final int[] CustomObnetixDropdown = new int[] {
            R.attr.clearable,
            R.attr.errorText,
            R.attr.hintText,
            R.attr.iconSrc,
            R.attr.isClickable,
            R.attr.isDisabled,
            R.attr.isShowButton,
            R.attr.isValidateError,
            R.attr.label,
            R.attr.mandatory,
            R.attr.text
        };
        public static final int CustomObnetixEditText_activeIconColor = 0;
        public static final int CustomObnetixEditText_counterMaxLength = 1;
        public static final int CustomObnetixEditText_endIcon = 2;
        public static final int CustomObnetixEditText_errorColor = 3;
        public static final int CustomObnetixEditText_errorText = 4;
        public static final int CustomObnetixEditText_hintEnabledAsLabel = 5;
        public static final int CustomObnetixEditText_hintLabelText = 6;
        public static final int CustomObnetixEditText_hintStyle = 7;
        public static final int CustomObnetixEditText_hintText = 8;
        public static final int CustomObnetixEditText_iconAlpha = 9;
        public static final int CustomObnetixEditText_iconSrc = 10;
        public static final int CustomObnetixEditText_isCounterEnabled = 11;
        public static final int CustomObnetixEditText_isDisabled = 12;
        public static final int CustomObnetixEditText_isExpandedHintEnabled = 13;
        public static final int CustomObnetixEditText_isLabelWithIcon = 14;
        public static final int CustomObnetixEditText_isRemoveUnderLine = 15;
        public static final int CustomObnetixEditText_isRetainColor = 16;
        public static final int CustomObnetixEditText_isValidateError = 17;
        public static final int CustomObnetixEditText_label = 18;
        public static final int CustomObnetixEditText_mandatory = 19;
        public static final int CustomObnetixEditText_maxLength = 20;
        public static final int CustomObnetixEditText_needIconTint = 21;
        public static final int CustomObnetixEditText_numberDelimiter = 22;
        public static final int CustomObnetixEditText_prefixText = 23;
        public static final int CustomObnetixEditText_text = 24;
        public static final int CustomObnetixEditText_underlineColor = 25;
        public static final int CustomObnetixEditText_validationType = 26;
        public static final int[] CustomObnetixEditText = new int[] {
            R.attr.activeIconColor,
            R.attr.counterMaxLength,
            R.attr.endIcon,
            R.attr.errorColor,
            R.attr.errorText,
            R.attr.hintEnabledAsLabel,
            R.attr.hintLabelText,
            R.attr.hintStyle,
            R.attr.hintText,
            R.attr.iconAlpha,
            R.attr.iconSrc,
            R.attr.isCounterEnabled,
            R.attr.isDisabled,
            R.attr.isExpandedHintEnabled,
            R.attr.isLabelWithIcon,
            R.attr.isRemoveUnderLine,
            R.attr.isRetainColor,
            R.attr.isValidateError,
            R.attr.label,
            R.attr.mandatory,
            R.attr.maxLength,
            R.attr.needIconTint,
            R.attr.numberDelimiter,
            R.attr.prefixText,
            R.attr.text,
            R.attr.underlineColor,
            R.attr.validationType
        };
        public static final int CustomObnetixFilterButton_enableToggle = 0;
        public static final int CustomObnetixFilterButton_isActive = 1;
        public static final int CustomObnetixFilterButton_text = 2;
        public static final int[] CustomObnetixFilterButton = new int[] {
            R.attr.enableToggle,
            R.attr.isActive,
            R.attr.text
        };
        public static final int CustomObnetixPINView_boxCount = 0;
        public static final int CustomObnetixPINView_boxCursorColor = 1;
        public static final int CustomObnetixPINView_boxCursorWidth = 2;
        public static final int CustomObnetixPINView_boxHeight = 3;
        public static final int CustomObnetixPINView_boxLineColor = 4;
        public static final int CustomObnetixPINView_boxLineWidth = 5;
        public static final int CustomObnetixPINView_boxRadius = 6;
        public static final int CustomObnetixPINView_boxSpacing = 7;
        public static final int CustomObnetixPINView_boxWidth = 8;
        public static final int CustomObnetixPINView_inputView = 9;
        public static final int CustomObnetixPINView_validationText = 10;
        public static final int CustomObnetixPINView_validationTextColor = 11;
        public static final int CustomObnetixPINView_validationTextSize = 12;
        public static final int CustomObnetixPINView_validationVisibility = 13;
        public static final int[] CustomObnetixPINView = new int[] {
            R.attr.boxCount,
            R.attr.boxCursorColor,
            R.attr.boxCursorWidth,
            R.attr.boxHeight,
            R.attr.boxLineColor,
            R.attr.boxLineWidth,
            R.attr.boxRadius,
            R.attr.boxSpacing,
            R.attr.boxWidth,
            R.attr.inputView,
            R.attr.validationText,
            R.attr.validationTextColor,
            R.attr.validationTextSize,
            R.attr.validationVisibility
        };
        public static final int CustomObnetixSettingItem_backgroundColor = 0;
        public static final int CustomObnetixSettingItem_iconLeft = 1;
        public static final int CustomObnetixSettingItem_iconRight = 2;
        public static final int CustomObnetixSettingItem_text = 3;
        public static final int CustomObnetixSettingItem_textSize = 4;
        public static final int CustomObnetixSettingItem_upperText = 5;
        public static final int[] CustomObnetixSettingItem = new int[] {
            R.attr.backgroundColor,
            R.attr.iconLeft,
            R.attr.iconRight,
            R.attr.text,
            R.attr.textSize,
            R.attr.upperText
        };
        public static final int CustomObnetixTextButtonStyle_icon = 0;
        public static final int CustomObnetixTextButtonStyle_textButton = 1;
        public static final int CustomObnetixTextButtonStyle_textSize = 2;
        public static final int CustomObnetixTextButtonStyle_tint = 3;
        public static final int[] CustomObnetixTextButtonStyle = new int[] {
            R.attr.icon,
            R.attr.textButton,
            R.attr.textSize,
            R.attr.tint
        };
        public static final int CustomObnetixTextWithIcon_iconSrc = 0;
        public static final int CustomObnetixTextWithIcon_text = 1;
        public static final int[] CustomObnetixTextWithIcon = new int[] {
            R.attr.iconSrc,
            R.attr.text
        };
        public static final int CustomObnetixTopBar_actionText = 0;
        public static final int CustomObnetixTopBar_actionTextColor = 1;
        public static final int CustomObnetixTopBar_actionTextIcon = 2;
        public static final int CustomObnetixTopBar_actionTextSize = 3;
        public static final int CustomObnetixTopBar_navigatorIcon = 4;
        public static final int CustomObnetixTopBar_title = 5;
        public static final int CustomObnetixTopBar_titleColor = 6;
        public static final int CustomObnetixTopBar_topbarColor = 7;
        public static final int[] CustomObnetixTopBar = new int[] {
            R.attr.actionText,
            R.attr.actionTextColor,
            R.attr.actionTextIcon,
            R.attr.actionTextSize,
            R.attr.navigatorIcon,
            R.attr.title,
            R.attr.titleColor,
            R.attr.topbarColor
        };
        public static final int CustomObnetixWalletChooser_actionItemMode = 0;
        public static final int CustomObnetixWalletChooser_actionText = 1;
        public static final int CustomObnetixWalletChooser_actionTextMarginBottom = 2;
        public static final int CustomObnetixWalletChooser_actionTextMarginEnd = 3;
        public static final int CustomObnetixWalletChooser_actionTextMarginStart = 4;
        public static final int CustomObnetixWalletChooser_actionTextMarginTop = 5;
        public static final int CustomObnetixWalletChooser_description = 6;
        public static final int CustomObnetixWalletChooser_descriptionMarginBottom = 7;
        public static final int CustomObnetixWalletChooser_descriptionMarginEnd = 8;
        public static final int CustomObnetixWalletChooser_descriptionMarginStart = 9;
        public static final int CustomObnetixWalletChooser_descriptionMarginTop = 10;
        public static final int CustomObnetixWalletChooser_iconLeft = 11;
        public static final int CustomObnetixWalletChooser_iconLeftHeight = 12;
        public static final int CustomObnetixWalletChooser_iconLeftMarginBottom = 13;
        public static final int CustomObnetixWalletChooser_iconLeftMarginEnd = 14;
        public static final int CustomObnetixWalletChooser_iconLeftMarginStart = 15;
        public static final int CustomObnetixWalletChooser_iconLeftMarginTop = 16;
        public static final int CustomObnetixWalletChooser_iconLeftWidth = 17;
        public static final int CustomObnetixWalletChooser_iconRight = 18;
        public static final int CustomObnetixWalletChooser_isBottomSheetContent = 19;
        public static final int CustomObnetixWalletChooser_isShowIconFirstTime = 20;
        public static final int CustomObnetixWalletChooser_showTitleIcon = 21;
        public static final int CustomObnetixWalletChooser_text = 22;
        public static final int CustomObnetixWalletChooser_textLeft = 23;
        public static final int CustomObnetixWalletChooser_textRight = 24;
        public static final int CustomObnetixWalletChooser_textRightColor = 25;
        public static final int CustomObnetixWalletChooser_titleColor = 26;
        public static final int CustomObnetixWalletChooser_titleFont = 27;
        public static final int CustomObnetixWalletChooser_titleIcon = 28;
        public static final int CustomObnetixWalletChooser_titleIconHeight = 29;
        public static final int CustomObnetixWalletChooser_titleIconMarginBottom = 30;
        public static final int CustomObnetixWalletChooser_titleIconMarginEnd = 31;
        public static final int CustomObnetixWalletChooser_titleIconMarginStart = 32;
        public static final int CustomObnetixWalletChooser_titleIconMarginTop = 33;
        public static final int CustomObnetixWalletChooser_titleIconTint = 34;
        public static final int CustomObnetixWalletChooser_titleIconWidth = 35;
        public static final int CustomObnetixWalletChooser_titleTextSize = 36;
        public static final int[] CustomObnetixWalletChooser = new int[] {
            R.attr.actionItemMode,
            R.attr.actionText,
            R.attr.actionTextMarginBottom,
            R.attr.actionTextMarginEnd,
            R.attr.actionTextMarginStart,
            R.attr.actionTextMarginTop,
            R.attr.description,
            R.attr.descriptionMarginBottom,
            R.attr.descriptionMarginEnd,
            R.attr.descriptionMarginStart,
            R.attr.descriptionMarginTop,
            R.attr.iconLeft,
            R.attr.iconLeftHeight,
            R.attr.iconLeftMarginBottom,
            R.attr.iconLeftMarginEnd,
            R.attr.iconLeftMarginStart,
            R.attr.iconLeftMarginTop,
            R.attr.iconLeftWidth,
            R.attr.iconRight,
            R.attr.isBottomSheetContent,
            R.attr.isShowIconFirstTime,
            R.attr.showTitleIcon,
            R.attr.text,
            R.attr.textLeft,
            R.attr.textRight,
            R.attr.textRightColor,
            R.attr.titleColor,
            R.attr.titleFont,
            R.attr.titleIcon,
            R.attr.titleIconHeight,
            R.attr.titleIconMarginBottom,
            R.attr.titleIconMarginEnd,
            R.attr.titleIconMarginStart,
            R.attr.titleIconMarginTop,
            R.attr.titleIconTint,
            R.attr.titleIconWidth,
            R.attr.titleTextSize
        };
        public static final int CustomObnetix_counterMaxLength = 0;
        public static final int CustomObnetix_errorText = 1;
        public static final int CustomObnetix_isCounterEnabled = 2;
        public static final int CustomObnetix_isDisabled = 3;
        public static final int CustomObnetix_text = 4;
        public static final int[] CustomObnetix = new int[] {
            R.attr.counterMaxLength,
            R.attr.errorText,
            R.attr.isCounterEnabled,
            R.attr.isDisabled,
            R.attr.text
        };
        public static final int ObnetixAccountField_activeAmount = 0;
        public static final int ObnetixAccountField_totalAmount = 1;
        public static final int[] ObnetixAccountField = new int[] {
            R.attr.activeAmount,
            R.attr.totalAmount
        };
        public static final int ObnetixBankCard_firstLineColor = 0;
        public static final int ObnetixBankCard_label = 1;
        public static final int ObnetixBankCard_secondLineColor = 2;
        public static final int[] ObnetixBankCard = new int[] {
            R.attr.firstLineColor,
            R.attr.label,
            R.attr.secondLineColor
        };
        public static final int ObnetixBanner_backgroundColor = 0;
        public static final int ObnetixBanner_border = 1;
        public static final int ObnetixBanner_colorOnBackground = 2;
        public static final int ObnetixBanner_cornerRadius = 3;
        public static final int ObnetixBanner_enableClose = 4;
        public static final int ObnetixBanner_enableDefaultTint = 5;
        public static final int ObnetixBanner_iconLeft = 6;
        public static final int ObnetixBanner_iconRight = 7;
        public static final int ObnetixBanner_message = 8;
        public static final int ObnetixBanner_verticalPadding = 9;
        public static final int[] ObnetixBanner = new int[] {
            R.attr.backgroundColor,
            R.attr.border,
            R.attr.colorOnBackground,
            R.attr.cornerRadius,
            R.attr.enableClose,
            R.attr.enableDefaultTint,
            R.attr.iconLeft,
            R.attr.iconRight,
            R.attr.message,
            R.attr.verticalPadding
        };
        public static final int ObnetixBullet_icon = 0;
        public static final int ObnetixBullet_iconTint = 1;
        public static final int ObnetixBullet_text = 2;
        public static final int[] ObnetixBullet = new int[] {
            R.attr.icon,
            R.attr.iconTint,
            R.attr.text
        };
        public static final int ObnetixColor_colorBackgroundDefault = 0;
        public static final int[] ObnetixColor = new int[] {
            R.attr.colorBackgroundDefault
        };
        public static final int ObnetixFeatureButton_featureIcon = 0;
        public static final int ObnetixFeatureButton_featureLive = 1;
        public static final int ObnetixFeatureButton_featureTitle = 2;
        public static final int[] ObnetixFeatureButton = new int[] {
            R.attr.featureIcon,
            R.attr.featureLive,
            R.attr.featureTitle
        };
        public static final int ObnetixInputField_errorColor = 0;
        public static final int ObnetixInputField_errorText = 1;
        public static final int ObnetixInputField_hint = 2;
        public static final int ObnetixInputField_isValidateError = 3;
        public static final int ObnetixInputField_label = 4;
        public static final int ObnetixInputField_maxCount = 5;
        public static final int ObnetixInputField_showCounter = 6;
        public static final int ObnetixInputField_text = 7;
        public static final int[] ObnetixInputField = new int[] {
            R.attr.errorColor,
            R.attr.errorText,
            R.attr.hint,
            R.attr.isValidateError,
            R.attr.label,
            R.attr.maxCount,
            R.attr.showCounter,
            R.attr.text
        };
        public static final int WishListCard_currentAmount = 0;
        public static final int WishListCard_description = 1;
        public static final int WishListCard_detailActionText = 2;
        public static final int WishListCard_icon = 3;
        public static final int WishListCard_progressStatus = 4;
        public static final int WishListCard_star = 5;
        public static final int WishListCard_targetAmount = 6;
        public static final int WishListCard_title = 7;
        public static final int WishListCard_tooltipMessage = 8;
        public static final int WishListCard_topUpActionIcon = 9;
        public static final int WishListCard_topUpActionText = 10;
        public static final int WishListCard_withdrawActionText = 11;
        public static final int[] WishListCard = new int[] {
            R.attr.currentAmount,
            R.attr.description,
            R.attr.detailActionText,
            R.attr.icon,
            R.attr.progressStatus,
            R.attr.star,
            R.attr.targetAmount,
            R.attr.title,
            R.attr.tooltipMessage,
            R.attr.topUpActionIcon,
            R.attr.topUpActionText,
            R.attr.withdrawActionText
        };

        private styleable() {}
    }

    public static final class ViewId {
        public static final int ablToolbar = 2131361822;
        public static final int acivLeadingIcon = 2131361860;
        public static final int acivRearIcon = 2131361861;
        public static final int acivObnetixButtonLeftIcon = 2131361862;
        public static final int acivObnetixButtonRightIcon = 2131361863;
        public static final int action_bankingTrxFragment_to_bankingMutationDetailFragment = 2131361867;
        public static final int action_onBoardingFragment_to_passwordBankingFragment = 2131361888;
        public static final int action_passwordBankingFragment_to_pinBankingFragment = 2131361889;
        public static final int action_passwordFragment_to_pinFragment = 2131361890;
        public static final int action_pinBankingFragment_to_verifyPinBankingFragment = 2131361891;
        public static final int action_pinChangeFragment_to_verifyPinChangeFragment = 2131361892;
        public static final int action_pinFragment_to_verifyPinFragment = 2131361893;
        public static final int action_successPinBankingFragment_to_flutterModuleActivity = 2131361897;
        public static final int action_verifyCurrentPinChangeFragment_to_flutterModuleActivity = 2131361899;
        public static final int action_verifyCurrentPinChangeFragment_to_pinChangeFragment = 2131361900;
        public static final int action_verifyEmailFragment_to_successEmailVerifyFragment = 2131361901;
        public static final int action_verifyPinBankingFragment_to_successPinBankingFragment = 2131361902;
        public static final int action_verifyPinChangeFragment_to_successPinChangeFragment = 2131361903;
        public static final int action_verifyPinFragment_to_successPinFragment = 2131361904;
        public static final int appCompatImageView = 2131361925;
        public static final int appCompatTextView1 = 2131361926;
        public static final int bankingMutationDetailFragment = 2131361949;
        public static final int bankingTrxFragment = 2131361950;
        public static final int btnAdditional = 2131362018;
        public static final int btnBackToHome = 2131362019;
        public static final int btnBsDynamic = 2131362020;
        public static final int btnBsPrimary = 2131362021;
        public static final int btnBsSecondary = 2131362022;
        public static final int btnCancel = 2131362023;
        public static final int btnChangeEmail = 2131362024;
        public static final int btnChangePhone = 2131362025;
        public static final int btnCheckVerification = 2131362026;
        public static final int btnChose = 2131362027;
        public static final int btnCommonDialogPrimary = 2131362028;
        public static final int btnCommonDialogSecondary = 2131362029;
        public static final int btnContactCS = 2131362030;
        public static final int btnContinueRegis = 2131362031;
        public static final int btnDeactivateUsbDebugging = 2131362032;
        public static final int btnDialogNegative = 2131362033;
        public static final int btnDialogPositive = 2131362034;
        public static final int btnDotMenu = 2131362035;
        public static final int btnLogin = 2131362036;
        public static final int btnLoginRegister = 2131362037;
        public static final int btnNext = 2131362038;
        public static final int btnNextVerifyEmail = 2131362039;
        public static final int btnOk = 2131362040;
        public static final int btnPay = 2131362041;
        public static final int btnPrimary = 2131362042;
        public static final int btnPrivacyPolicy = 2131362043;
        public static final int btnReaktivasi = 2131362044;
        public static final int btnRefresh = 2131362045;
        public static final int btnRegister = 2131362046;
        public static final int btnSecondary = 2131362047;
        public static final int btnSubmitConsent = 2131362048;
        public static final int btnSuccess = 2131362049;
        public static final int btnTermInCondition = 2131362050;
        public static final int btnWarningTopup = 2131362051;
        public static final int btn_back = 2131362057;
        public static final int btn_go_to_login = 2131362093;
        public static final int btn_login = 2131362099;
        public static final int btn_open_obnetix_app = 2131362111;
        public static final int btn_outline_later = 2131362115;
        public static final int btn_primary_next = 2131362122;
        public static final int btn_register = 2131362128;
        public static final int bullet = 2131362172;
        public static final int cardLoading = 2131362179;
        public static final int cbUserConsent = 2131362224;
        public static final int cb_remember_me = 2131362237;
        public static final int clBlockCrmf = 2131362270;
        public static final int clBottom = 2131362271;
        public static final int clBsBody = 2131362272;
        public static final int clBsRoot = 2131362273;
        public static final int clContentLoan = 2131362274;
        public static final int clDropdown = 2131362275;
        public static final int clFailedPrepRegister = 2131362276;
        public static final int clFailedWebView = 2131362277;
        public static final int clFilterComponent = 2131362278;
        public static final int clFilterRange = 2131362279;
        public static final int clLayout = 2131362280;
        public static final int clLoading = 2131362281;
        public static final int clLogin = 2131362282;
        public static final int clMutation = 2131362283;
        public static final int clRegister = 2131362284;
        public static final int clRegisterEmail = 2131362285;
        public static final int clRoot = 2131362286;
        public static final int clSaldo = 2131362287;
        public static final int clUserConsent = 2131362288;
        public static final int cl_bs_body = 2131362289;
        public static final int cl_root = 2131362290;
        public static final int constraintLayoutContent = 2131362312;
        public static final int containerBalanceWarning = 2131362316;
        public static final int containerContent = 2131362317;
        public static final int cvDialog = 2131362383;
        public static final int cvLogin = 2131362384;
        public static final int cvRegisteredUser = 2131362385;
        public static final int cvObnetixButton = 2131362386;
        public static final int cv_tnk_disburse_already_exist = 2131362391;
        public static final int ddEndDate = 2131362398;
        public static final int ddStartDate = 2131362399;
        public static final int divider = 2131362425;
        public static final int divider0 = 2131362426;
        public static final int divider1 = 2131362427;
        public static final int divider2 = 2131362428;
        public static final int divider3 = 2131362429;
        public static final int divider4 = 2131362430;
        public static final int divider5 = 2131362431;
        public static final int dividerFirst = 2131362432;
        public static final int dot1 = 2131362437;
        public static final int dot2 = 2131362438;
        public static final int email = 2131362492;
        public static final int etClientId = 2131362508;
        public static final int etClientSecret = 2131362509;
        public static final int etCurrentPhone = 2131362510;
        public static final int etEmail = 2131362511;
        public static final int etNewPhone = 2131362512;
        public static final int etPassword = 2131362513;
        public static final int etWidgetKey = 2131362514;
        public static final int et_confirmation_password = 2131362531;
        public static final int et_email = 2131362550;
        public static final int et_password = 2131362597;
        public static final int et_phone = 2131362598;
        public static final int et_username = 2131362624;
        public static final int fcvBanking = 2131362634;
        public static final int filled = 2131362699;
        public static final int flChangePhone = 2131362713;
        public static final int flDetail = 2131362714;
        public static final int flEmail = 2131362715;
        public static final int flEmailVerification = 2131362716;
        public static final int flOnboarding = 2131362717;
        public static final int flOtp = 2131362718;
        public static final int flPinBanking = 2131362719;
        public static final int flPinChange = 2131362720;
        public static final int flPinSetting = 2131362721;
        public static final int flRoot = 2131362722;
        public static final int flutterModuleActivity = 2131362725;
        public static final int gone = 2131362749;
        public static final int hGuide = 2131362756;
        public static final int horizontalScrollView = 2131362769;
        public static final int ilCurrentPhone = 2131362792;
        public static final int imgBsCloseStart = 2131362794;
        public static final int imgBsCloseTop = 2131362795;
        public static final int imgBsHeader = 2131362796;
        public static final int imgSnackbar = 2131362797;
        public static final int ivAmarBankLogo = 2131362915;
        public static final int ivBackground = 2131362916;
        public static final int ivBg = 2131362917;
        public static final int ivBgSaldo = 2131362918;
        public static final int ivBsTitleIcon = 2131362919;
        public static final int ivBullet = 2131362920;
        public static final int ivCircleBonus = 2131362921;
        public static final int ivCircleFreelance = 2131362922;
        public static final int ivCircleSecure = 2131362923;
        public static final int ivClose = 2131362924;
        public static final int ivCompanyLogo = 2131362925;
        public static final int ivContentFour = 2131362926;
        public static final int ivContentOne = 2131362927;
        public static final int ivContentThree = 2131362928;
        public static final int ivContentTwo = 2131362929;
        public static final int ivCustomFilter = 2131362930;
        public static final int ivDotMenu = 2131362931;
        public static final int ivDownloadPeriod = 2131362932;
        public static final int ivEmpty = 2131362933;
        public static final int ivError = 2131362934;
        public static final int ivFailedPreRegis = 2131362935;
        public static final int ivFilter = 2131362936;
        public static final int ivHeader = 2131362937;
        public static final int ivIcon1 = 2131362938;
        public static final int ivIcon2 = 2131362939;
        public static final int ivIcon3 = 2131362940;
        public static final int ivIlustrationBlock = 2131362941;
        public static final int ivInfo = 2131362942;
        public static final int ivLogin = 2131362943;
        public static final int ivLps = 2131362944;
        public static final int ivOTP = 2131362945;
        public static final int ivOjk = 2131362946;
        public static final int ivOtherMenu = 2131362947;
        public static final int ivRefresh = 2131362948;
        public static final int ivRejected = 2131362949;
        public static final int ivResetDate = 2131362950;
        public static final int ivRootDevice = 2131362951;
        public static final int ivObnetix = 2131362952;
        public static final int ivStepper1 = 2131362953;
        public static final int ivStepper2 = 2131362954;
        public static final int ivStepper3 = 2131362955;
        public static final int ivSuccess = 2131362956;
        public static final int ivTitleIcon = 2131362957;
        public static final int ivToolbar = 2131362958;
        public static final int ivTopup = 2131362959;
        public static final int ivTransfer = 2131362960;
        public static final int ivUsbDebugging = 2131362961;
        public static final int iv_close = 2131362996;
        public static final int iv_image = 2131363027;
        public static final int iv_password_blocked = 2131363051;
        public static final int layoutError = 2131363171;
        public static final int layoutLoading = 2131363172;
        public static final int layoutNotRegistered = 2131363173;
        public static final int layoutOngoing = 2131363174;
        public static final int layoutRegistered = 2131363175;
        public static final int layoutRejected = 2131363176;
        public static final int linearLayout = 2131363377;
        public static final int llBankingMutation = 2131363380;
        public static final int llBsCustomBody = 2131363381;
        public static final int llChangePhoneNumber = 2131363382;
        public static final int llCompanyLogo = 2131363383;
        public static final int llDateValue = 2131363384;
        public static final int llEditText = 2131363385;
        public static final int llFilter = 2131363386;
        public static final int llOjkAndLps = 2131363387;
        public static final int llTextDropdown = 2131363388;
        public static final int llTextWidget = 2131363389;
        public static final int llWidget = 2131363390;
        public static final int llcButton = 2131363401;
        public static final int llcDropdown = 2131363402;
        public static final int llcEditText = 2131363403;
        public static final int llcWalletChooser = 2131363404;
        public static final int loadstate = 2131363406;
        public static final int lvFeatureHighlight = 2131363418;
        public static final int lvFilterRanges = 2131363419;
        public static final int menu_tnc = 2131363499;
        public static final int navHost = 2131363543;
        public static final int nav_banking = 2131363544;
        public static final int nav_email_verification = 2131363547;
        public static final int nav_pin_banking = 2131363552;
        public static final int nav_pin_change = 2131363553;
        public static final int nav_pin_setting = 2131363554;
        public static final int nsBankingMutation = 2131363590;
        public static final int number = 2131363593;
        public static final int onBoardingBankingPinFragment = 2131363604;
        public static final int outline = 2131363609;
        public static final int password = 2131363629;
        public static final int passwordBankingFragment = 2131363630;
        public static final int passwordSettingFragment = 2131363631;
        public static final int pbLoading = 2131363638;
        public static final int pbLogin = 2131363639;
        public static final int permanent = 2131363647;
        public static final int phone = 2131363652;
        public static final int pinBankingFragment = 2131363657;
        public static final int pinChangeFragment = 2131363658;
        public static final int pinSettingFragment = 2131363659;
        public static final int progressLine1 = 2131363676;
        public static final int progressLine2 = 2131363677;
        public static final int pvOTP = 2131363690;
        public static final int pvPIN = 2131363691;
        public static final int rvBankingMutation = 2131363775;
        public static final int rvMutationBs = 2131363776;
        public static final int sbDropdownButton = 2131363841;
        public static final int skvLoading = 2131363936;
        public static final int spvPin = 2131363954;
        public static final int srlWebView = 2131363959;
        public static final int successEmailFragment = 2131363977;
        public static final int successPinBankingFragment = 2131363978;
        public static final int successPinChangeFragment = 2131363979;
        public static final int successPinSettingFragment = 2131363980;
        public static final int swcChangePin = 2131363982;
        public static final int swcHelpCenter = 2131363983;
        public static final int swcIgObnetix = 2131363984;
        public static final int swcLoan = 2131363985;
        public static final int swcMutation = 2131363986;
        public static final int swcRegisterEmail = 2131363987;
        public static final int swcObnetix = 2131363988;
        public static final int swcTransferToFriendList = 2131363989;
        public static final int swcTransferToNewFriend = 2131363990;
        public static final int text = 2131364021;
        public static final int textInputEditText = 2131364033;
        public static final int textInputLayout = 2131364034;
        public static final int textMultiline = 2131364037;
        public static final int textSnackbar = 2131364044;
        public static final int toggle = 2131364467;
        public static final int toolbar = 2131364468;
        public static final int tvAction = 2131364491;
        public static final int tvAmount = 2131364492;
        public static final int tvAmountPayment = 2131364493;
        public static final int tvBalance = 2131364494;
        public static final int tvBeneficiaryAccountName = 2131364495;
        public static final int tvBeneficiaryAccountNumber = 2131364496;
        public static final int tvBody = 2131364497;
        public static final int tvBsBody = 2131364498;
        public static final int tvBsComingSoon = 2131364499;
        public static final int tvBsDynamic = 2131364500;
        public static final int tvBsSubtitle = 2131364501;
        public static final int tvBsTitle = 2131364502;
        public static final int tvChangePhoneNumber = 2131364503;
        public static final int tvCommonDialogBody = 2131364504;
        public static final int tvCommonDialogTitle = 2131364505;
        public static final int tvCompanyDesc = 2131364506;
        public static final int tvCompanyLogo = 2131364507;
        public static final int tvContent = 2131364508;
        public static final int tvContentDisbursed = 2131364509;
        public static final int tvContentFour = 2131364510;
        public static final int tvContentLoan = 2131364511;
        public static final int tvContentOne = 2131364512;
        public static final int tvContentThree = 2131364513;
        public static final int tvContentTwo = 2131364514;
        public static final int tvCreatePinTitle = 2131364515;
        public static final int tvDate = 2131364516;
        public static final int tvDesc = 2131364517;
        public static final int tvDesc1 = 2131364518;
        public static final int tvDesc2 = 2131364519;
        public static final int tvDescription = 2131364520;
        public static final int tvDescription2 = 2131364521;
        public static final int tvDialogMessage = 2131364522;
        public static final int tvDialogTitle = 2131364523;
        public static final int tvDisabledEditText = 2131364524;
        public static final int tvDropdownError = 2131364525;
        public static final int tvDropdownText = 2131364526;
        public static final int tvDropdownTextNotClickable = 2131364527;
        public static final int tvEmail = 2131364528;
        public static final int tvEmailAddress = 2131364529;
        public static final int tvEmpty = 2131364530;
        public static final int tvError = 2131364531;
        public static final int tvErrorFourth = 2131364532;
        public static final int tvErrorSecond = 2131364533;
        public static final int tvFillRequired = 2131364534;
        public static final int tvFilter = 2131364535;
        public static final int tvFilterRange = 2131364536;
        public static final int tvFilterValue = 2131364537;
        public static final int tvForgotPassword = 2131364538;
        public static final int tvForgotPin = 2131364539;
        public static final int tvHelperText = 2131364540;
        public static final int tvItemMonthPeriod = 2131364541;
        public static final int tvLabel = 2131364542;
        public static final int tvLabelText = 2131364543;
        public static final int tvLeftText = 2131364544;
        public static final int tvLoading = 2131364545;
        public static final int tvLogout = 2131364546;
        public static final int tvMandatory = 2131364547;
        public static final int tvNewPhone = 2131364548;
        public static final int tvNoAccount = 2131364549;
        public static final int tvNotYetReceivedVerificationLink = 2131364550;
        public static final int tvNote = 2131364551;
        public static final int tvOtherMenu = 2131364552;
        public static final int tvPINValidation = 2131364553;
        public static final int tvParticipant = 2131364554;
        public static final int tvPasswordLabel = 2131364555;
        public static final int tvPoint1 = 2131364556;
        public static final int tvPoint2 = 2131364557;
        public static final int tvPoint3 = 2131364558;
        public static final int tvPoweredBy = 2131364559;
        public static final int tvPrefTotalPayment = 2131364560;
        public static final int tvRegisterNow = 2131364561;
        public static final int tvResend = 2131364562;
        public static final int tvResendTimer = 2131364563;
        public static final int tvResendVerification = 2131364564;
        public static final int tvRightHelper = 2131364565;
        public static final int tvRightText = 2131364566;
        public static final int tvSaldo = 2131364567;
        public static final int tvSaldoRp = 2131364568;
        public static final int tvSenderAccountName = 2131364569;
        public static final int tvSenderAccountNumber = 2131364570;
        public static final int tvObnetixButton = 2131364571;
        public static final int tvStep1 = 2131364572;
        public static final int tvStep2 = 2131364573;
        public static final int tvStep3 = 2131364574;
        public static final int tvStep4 = 2131364575;
        public static final int tvStep5 = 2131364576;
        public static final int tvStep6 = 2131364577;
        public static final int tvSubContentFour = 2131364578;
        public static final int tvSubContentOne = 2131364579;
        public static final int tvSubContentThree = 2131364580;
        public static final int tvSubContentTwo = 2131364581;
        public static final int tvSubtext = 2131364582;
        public static final int tvSuccessTitle = 2131364583;
        public static final int tvSupervised = 2131364584;
        public static final int tvTimestamp = 2131364585;
        public static final int tvTitle = 2131364586;
        public static final int tvTitleAmount = 2131364587;
        public static final int tvTitleTotalPayment = 2131364588;
        public static final int tvTopup = 2131364589;
        public static final int tvTransfer = 2131364590;
        public static final int tvType = 2131364591;
        public static final int tvVersion = 2131364592;
        public static final int tv_description = 2131364733;
        public static final int tv_footer = 2131364792;
        public static final int tv_forget_password = 2131364793;
        public static final int tv_title = 2131365174;
        public static final int vBottomMargin = 2131365342;
        public static final int vBottomSheet = 2131365343;
        public static final int vDivider = 2131365344;
        public static final int vEndDrawableClickArea = 2131365345;
        public static final int vLoading = 2131365346;
        public static final int vSeparator1 = 2131365347;
        public static final int vSeparator2 = 2131365348;
        public static final int vSeparator3 = 2131365349;
        public static final int vSpace = 2131365350;
        public static final int vWalletDivider0 = 2131365351;
        public static final int vWalletDivider1 = 2131365352;
        public static final int verifyCurrentPinChangeFragment = 2131365353;
        public static final int verifyEmailFragment = 2131365354;
        public static final int verifyPinBankingFragment = 2131365355;
        public static final int verifyPinChangeFragment = 2131365356;
        public static final int verifyPinSettingFragment = 2131365357;
        public static final int viewDivider = 2131365362;
        public static final int visible = 2131365385;
        public static final int vsBsCustomBody = 2131365387;
        public static final int webView = 2131365388;

        private ViewId() {}
    }

    public static final class xml {
        public static final int file_provider_path = 2132213764;
        public static final int remote_config_defaults = 2132213770;

        private xml() {}
    }
}
