/*
 * Holds shared constants: preference and extra keys, HTTP header names and status codes, regular
 * expressions with their replacement templates, date patterns, numeric limits, timings and status
 * numbers. Nothing here computes anything; callers compare against these values or pass them on.
 * Two constants with the same value therefore cannot be told apart once used. The static Companion
 * instance carries no state.
 */
package id.melsano.core.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextUtils {
    public static final String ACCEPT = "Accept";
    public static final String ACCEPTED = "accepted";
    public static final String ACCEPT_LANGUAGE = "Accept-Language";
    /**
     * ACCOUNT_REKSADANA_UNACTIVE and ACCOUNT_SBN_UNACTIVE are full Indonesian sentences, not keys.
     */
    public static final String ACCOUNT_REKSADANA_UNACTIVE = "Akun Reksadana Anda belum terverifikasi";
    public static final String ACCOUNT_SBN_UNACTIVE = "Akun SBN Anda belum terverifikasi";
    public static final String ACTIVE = "active";
    public static final int ACTIVE_STATUS = 1;
    public static final String ACTIVITY_RESULT = "activity_result";
    /**
     * Anchored at both ends and using +, so an empty address fails. Only letters, digits, periods,
     * commas and spaces pass: "Jl. Merdeka 10, Blok A" matches, while "No/5" fails on the slash.
     */
    public static final String ADDRESS_PATTERN = "^[0-9a-zA-Z., ]+$";
    /**
     * Not anchored and negated, so it matches each single character that is not a letter, digit or
     * space. replaceAll with an empty string therefore strips them, turning "a-b!c d" into "abc
     * d".
     */
    public static final String ALPHANUMERIC_REGEX = "[^A-Za-z0-9 ]";
    public static final String ANDROID = "android";
    public static final String APPLICATION_JSON = "application/json";
    public static final String APU_PPT = "apu_ppt";
    public static final String AUTHORIZATION = "Authorization";
    public static final String BALANCE_RDL = "balance_rdl";
    /**
     * Part of the consecutive run PERSONAL_DOC_STATUS 10, PERSONAL_PROFILE_STATUS 11, BANK_STATUS
     * 12, INVESTMENT_STATUS 13 and SUMMARY_STATUS 14.
     */
    public static final int BANK_STATUS = 12;
    public static final String BE_OKHTTP = "be_okhttp";
    /**
     * An int: 1 000 000 000 fits below Integer.MAX_VALUE (2 147 483 647), and so does 2 × BILLION,
     * but 3 × BILLION in int arithmetic overflows.
     */
    public static final int BILLION = 1000000000;
    public static final String BODY_REQUEST = "BODY_REQUEST";
    public static final String BUY = "BUY";
    public static final int CACHE_TIME_REMOTE_CONFIG = 120;
    public static final String CARD = "card";
    public static final String CASHBACK_SBN = "cashback_sbn";
    public static final String CIH = "cih";
    public static final String CONTENT_LANGUAGE = "Content-Language";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CONVEN = "conven";
    public static final String COUPON_RATE = "coupon_rate";
    /**
     * Matches each digit that is followed by a whole number of three-digit groups up to the end of
     * the input. In "1234567" it matches the 1 and the 4, so replacing with "$1" plus DOT_CURRENCY
     * gives "1.234.567".
     */
    public static final String CURRENCY_PATTERN = "(\\d)(?=(\\d{3})+$)";
    public static final String DATE_FORMAT_RESPONSE = "yyyy-MM-dd HH:mm:ss";
    /**
     * In Java date patterns, HH is the 24-hour hour and MMM is the locale's abbreviated month
     * name. FULL_DATE_TIME repeats DATE_INITIAL_MONTH_WITH_HOURS exactly, and FULL_MONTH_DATE_TIME
     * uses MMMM for the full month name instead.
     */
    public static final String DATE_INITIAL_MONTH_FORMAT = "dd MMM yyyy";
    public static final String DATE_INITIAL_MONTH_WITH_HOURS = "dd MMM yyyy HH:mm:ss";
    public static final String DEEPLINK = "deeplink";
    /**
     * Timing values carry no unit of their own. SEARCH_DEBOUNCE is 500, TICK_INTERVAL 1000,
     * SPLASH_DELAY 2000 and UPDATE_INTERVAL 30000; INTERVAL_MILLIS is twice UPDATE_INTERVAL.
     */
    public static final long DELAY_MOVE_FRAGMENT = 100;
    public static final String DEVICE_VERSION = "device_version";
    /**
     * Ends in url=, so the document address is appended directly as that query value. An address
     * containing & or # must be URL-encoded to stay inside the parameter.
     */
    public static final String DOCS_GOOGLE = "https://docs.google.com/gview?embedded=true&url=";
    public static final String DOT_CURRENCY = ".";
    public static final int EIGHT = 8;
    public static final String ELECTRONIC = "electronic";
    public static final int ELEVEN = 11;
    public static final String EMAIL = "email";
    public static final String EMAIL_CS_MELSANO = "cs@examplelend.example";
    /**
     * EMPTY_DATA is 1 and SHOW_DATA is 0, the reverse of EMPTY_INT, where empty is 0. These flags
     * therefore do not compare with EMPTY_INT.
     */
    public static final int EMPTY_DATA = 1;
    public static final double EMPTY_DOUBLE = 0.0d;
    public static final int EMPTY_INT = 0;
    public static final long EMPTY_LONG = 0;
    public static final String EMPTY_STRING = "";
    /**
     * Placeholders are text, not null: a dash, the digit zero, and in NULL_STRING the four letters
     * that String.valueOf returns for a null reference.
     */
    public static final String EMPTY_STRING_DATA = "-";
    public static final String EMPTY_STRING_NUMBER = "0";
    public static final String EN = "en";
    public static final String ENGLISH = "English";
    /**
     * EN_US and ID_ID use the underscore form given by Locale.toString, not the hyphenated tags
     * that Locale.forLanguageTag reads.
     */
    public static final String EN_US = "en_US";
    public static final String ERROR = "error";
    public static final String EVENT_ORDER = "event_order";
    public static final boolean FALSE_BOOLEAN = false;
    public static final int FIRST_INDEX = 1;
    public static final String FIRST_TIME_ON_BOARDING = "first_time_on_boarding";
    public static final int FIVE = 5;
    public static final int FOUR = 4;
    public static final String FULL_DATE_TIME = "dd MMM yyyy HH:mm:ss";
    public static final String FULL_MONTH_DATE_TIME = "dd MMMM yyyy HH:mm:ss";
    public static final String FULL_NAME = "full_name";
    public static final String FULL_NAME_PATTERN = "^[a-zA-Z\\s]*$";
    public static final String FUNDING_IN_PROGRESS = "Funding In Progress";
    public static final String GENERAL_DISCLAIMER = "v2/general/get-page/general-disclaimer";
    /**
     * Funding limits are doubles. GENERAL_MIN_FUNDING equals MILLION, GENERAL_MAX_FUNDING is 2 ×
     * BILLION, and TAG_LOAN_DEFAULT_VALUE is 2 × MILLION.
     */
    public static final double GENERAL_MAX_FUNDING = 2.0E9d;
    public static final double GENERAL_MIN_FUNDING = 1000000.0d;
    /**
     * These codes are strings, so they match only the string form of a code. NO_BIOMETRICS and OSF
     * share "11", and HARDWARE_UNAVAILABLE shares "1" with LOAN_KONVEN, so a single string
     * comparison cannot tell such pairs apart.
     */
    public static final String HARDWARE_NOT_PRESENT = "12";
    public static final String HARDWARE_UNAVAILABLE = "1";
    /**
     * Standard HTTP codes: 200 OK, 201 Created, 401 Unauthorized, 429 Too Many Requests, 500
     * Internal Server Error and 511 Network Authentication Required. HTTP_ERROR names only 500,
     * not every 5xx code.
     */
    public static final int HTTP_CREATED = 201;
    public static final int HTTP_ERROR = 500;
    public static final int HTTP_OK = 200;
    public static final String ICON_NATIONALITY = "icon_nationality";
    public static final String ID = "id";
    public static final String ID_AMAR = "identifier_amar";
    public static final String ID_ID = "id_ID";
    public static final String ID_SBN = "id_sbn";
    public static final String IGNORED = "ignored";
    public static final String INACTIVE = "inactive";
    public static final int INACTIVE_STATUS = 0;
    public static final String INCOMPLETE = "incomplete";
    public static final String INDONESIA = "Bahasa Indonesia";
    public static final int INDONESIA_COUNTRY_ID = 104;
    public static final int INITIAL_SIZE = 10;
    public static final String INPROGRESS = "INPROGRESS";
    public static final long INTERVAL_MILLIS = 60000;
    public static final int INVESTMENT_STATUS = 13;
    public static final int INVESTOR_TYPE_INDIVIDUAL = 1;
    public static final String MELSANO = "ExampleLend";
    public static final String IS_ADDENDUM_PMP_INFO_SHOW = "is_addendum_pmp_info_show";
    public static final String IS_KEY_PAIR_GENERATED = "is_key_pair_generated";
    public static final String IS_LOGIN = "is_login";
    public static final String IS_REGISTER_AMAR = "is_register_amar";
    public static final String IS_SHOW_TKB_TOTAL = "is_show_tkb_total";
    public static final String IS_UPDATE_RDL_BCA = "is_update_rdl_bca";
    /**
     * K and S stand alone and KS joins them. String.contains("K") therefore also accepts "KS",
     * while equals does not.
     */
    public static final String KONVEN_LENDER = "K";
    public static final String KONVEN_SYARIAH_LENDER = "KS";
    public static final String LANGUAGE = "language";
    public static final String LAST_UPDATE_RDL = "last_update_rdl";
    public static final String LENDER_OKHTTP = "lender_okhttp";
    public static final String LENDER_PROFILE = "lender_profile";
    public static final String LENDER_RETROFIT = "lender_retrofit";
    public static final String LENDER_STATUS = "lender_status";
    public static final String LINK_BOT_TELEGRAM = "link_bot_telegram";
    public static final String LINK_GUIDE_KTP_NPWP = "link_guide_ktp_npwp";
    public static final int LOAD_SIZE = 10;
    /**
     * LOAN_KONVEN and LOAN_SYARIAH are strings, so equals never matches them with the int
     * LOAN_TYPE_* values.
     */
    public static final String LOAN_KONVEN = "1";
    public static final String LOAN_SYARIAH = "2";
    public static final String LOAN_TENOR_DAY = "D";
    public static final String LOAN_TENOR_DAYS = "Days";
    /**
     * Two int numberings exist. The plain set is KONVEN 3, SYARIAH 2 and KONVEN_SYARIAH 1, while
     * the _NH set swaps 1 and 3. A value such as 1 thus means a different loan type in each set,
     * so its set must be known.
     */
    public static final int LOAN_TYPE_KONVEN = 3;
    public static final int LOAN_TYPE_KONVEN_NH = 1;
    public static final int LOAN_TYPE_KONVEN_SYARIAH = 1;
    public static final int LOAN_TYPE_KONVEN_SYARIAH_NH = 3;
    public static final int LOAN_TYPE_SYARIAH = 2;
    public static final int LOAN_TYPE_SYARIAH_NH = 2;
    public static final String LOW_RISK = "A";
    public static final String MAINTENANCE_PAGE = "Maintenance page";
    public static final String MALE = "M";
    public static final String MEDIUM_RISK = "B";
    public static final int MILLION = 1000000;
    public static final String MINIMUM_FUNDING_ANNOUNCEMENT = "minimum_funding_announcement";
    public static final int MINUS_3_MONTH = -90;
    public static final int MINUS_AGE_DATE_PICKER = -17;
    /**
     * -1, not Integer.MIN_VALUE.
     */
    public static final int MIN_VALUE = -1;
    public static final int NETWORK_AUTHENTICATION_REQUIRED = 511;
    public static final String NEW_HOPE_RETROFIT = "new_hope_retrofit";
    public static final int NEXT_PAGE_KEY = 2;
    public static final int NINE = 9;
    public static final String NONE = "none";
    public static final String NOTHING_UPDATED = "Nothing Updated";
    public static final int NOT_SENT = 0;
    public static final String NO_BIOMETRICS = "11";
    public static final String NPWP_CARD_TYPE = "npwp_card_type";
    public static final String NPWP_PATTERN = "$1.$2.$3.$4-$5.$6";
    public static final String NPWP_REGEX_PATTERN = "(\\d{2})(\\d{3})(\\d{3})(\\d{1})(\\d{3})(\\d{3})";
    public static final String NULL_STRING = "null";
    /**
     * Anchored and using +, so an empty string fails. Digits, periods and hyphens may appear in
     * any order and number: "1.000" and "-5" pass, and so does "-.-".
     */
    public static final String NUMBER_ONLY_PATTERN = "^[0-9.-]+$";
    public static final int ONE = 1;
    public static final String OPEN_LOAN_COMPARE = "open_loan_compare";
    public static final String ORI = "ORI";
    public static final String OSF = "11";
    public static final String OSF_SHARIA = "13";
    public static final String OTP_ERROR = "OTP Validation Error";
    public static final int PARTIAL_TYPE_LENDER = 2;
    /**
     * Lookaheads require at least one lowercase letter, one uppercase letter and one digit, and
     * {8,} demands eight or more allowed characters. In the class, ",-." is a range from comma to
     * period, covering exactly those three characters. Spaces are absent, so any space fails.
     * "Abcdefg1" passes; "abcdefg1" fails for lack of an uppercase letter.
     */
    public static final String PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d!\"#$%&'()*+,-./:;<=>?@^_`{|}~]{8,}$";
    public static final String PDF_TYPE = "PDF";
    public static final String PDF_URL = "pdf_url";
    public static final String PENDING = "pending";
    public static final int PERSONAL_DOC_STATUS = 10;
    public static final int PERSONAL_PROFILE_STATUS = 11;
    public static final String PLAYER_ID = "player_id";
    public static final String PMP_STATUS_ID = "pmp_status_id";
    /**
     * PMP_TIMEOUT is four times REQUEST_TIMEOUT (30) and twice PORTFOLIO_TIMEOUT.
     * CACHE_TIME_REMOTE_CONFIG is also 120.
     */
    public static final int PMP_TIMEOUT = 120;
    public static final int PORTFOLIO_TIMEOUT = 60;
    public static final String PREFIX_NATIONALITY = "prefix_nationality";
    public static final String PRINCIPAL = "Principal";
    public static final String PRIVACY_POLICY = "v2/general/get-page/privacy-policy";
    public static final String PRIVATE_KEY = "private_key";
    public static final String PRIVY_EMAIL = "privy_email";
    public static final String PRIVY_PHONE_NUMBER = "privy_phone_number";
    public static final String PROD_FLAVOR = "production";
    public static final String PROFIT_REPAID = "Profit Repaid";
    public static final String PROPERTY_BASIC_2 = "property_basic_2";
    public static final int PROPERTY_BASIC_2_SIZE = 5;
    public static final String PUBLIC_KEY = "public_key";
    public static final String QA_BYPASS_CAPTCHA = "qa-bypass-captcha";
    public static final String RDL_FUNDING = "rdl_funding";
    public static final String RDL_INFORMATION = "rdl_information";
    public static final String RDL_REGISTRATION = "rdl_registration";
    public static final String RDL_STATUS = "rdl_status";
    public static final String REKSADANA_ID = "reksadana_id";
    public static final String REKSADANA_INFO = "reksadana_info_cih";
    public static final String REKSADANA_MIN_BUY = "reksadana_min_buy";
    public static final String REKSADANA_PRODUCT_NAME = "reksadana_product_name";
    public static final String REKSADANA_PRODUCT_TYPE = "reksadana_product_type";
    public static final String REKSADANA_STATUS = "reksadana_status";
    /**
     * A javascript: URL; when loaded as a page URL, it runs a function that removes the first
     * element whose role attribute is toolbar.
     */
    public static final String REMOVE_PDF_TOP_ICON = "javascript:(function() {document.querySelector('[role=\"toolbar\"]').remove();})()";
    public static final int REQUEST_TIMEOUT = 30;
    public static final String RISK_DISCLAIMER = "v2/general/get-page/risk-disclaimer";
    public static final String SBN_STATUS = "sbn_status";
    public static final String SBR = "SBR";
    public static final long SEARCH_DEBOUNCE = 500;
    public static final int SENT = 1;
    public static final String SESSION_EXPIRED = "Your session has expired";
    public static final String SET_FINGERPRINT = "set_fingerprint";
    public static final String SET_LANGUAGE = "set_language";
    public static final int SEVEN = 7;
    public static final String SHARED_PREFERENCE_NAME = "MelsanoSharedPrefs";
    public static final String SHARIA = "sharia";
    public static final int SHOW_DATA = 0;
    public static final String SHOW_GUEST_HOME_COACHMARK = "show_guest_home_coachmark";
    public static final String SHOW_GUEST_MARKETPLACE_COACHMARK = "show_guest_marketplace_coachmark";
    public static final String SHOW_VERIFIED_HOME_COACHMARK = "show_verified_home_coachmark";
    public static final String SHOW_VERIFIED_MARKETPLACE_COACHMARK = "show_verified_marketplace_coachmark";
    /**
     * NOT_SENT 0, SENT 1 and SIGNED 2 are distinct values on one int scale.
     */
    public static final int SIGNED = 2;
    public static final int SIX = 6;
    public static final long SPLASH_DELAY = 2000;
    public static final String SPT_FILLING_URL = "spt_filling_url";
    public static final String SR = "SUKRI";
    public static final String ST = "ST";
    /**
     * English status words. UNVERIFIED, VERIFIED and WAITING_VERIFICATION hold Indonesian text
     * instead, so a comparison must use the set in the value's language.
     */
    public static final String STATUS_UNVERIFIED = "Unverified";
    public static final String STATUS_VERIFIED = "Verified";
    public static final String STATUS_WAITING = "Waiting";
    public static final String SUCCESS = "Success";
    public static final int SUMMARY_STATUS = 14;
    public static final String SWW = "Something Went Wrong";
    public static final String SYARIAH = "Syariah";
    public static final String SYARIAH_LENDER = "S";
    public static final int TAB_MARKETPLACE = 0;
    public static final int TAB_RD = 2;
    public static final int TAB_SBN = 1;
    public static final double TAG_LOAN_DEFAULT_VALUE = 2000000.0d;
    public static final String TAG_LOAN_VALUE = "tag_loan_value";
    public static final int TEN = 10;
    public static final String TERM_OF_USE = "v2/general/get-page/term-of-use";
    public static final int THREE = 3;
    public static final long TICK_INTERVAL = 1000;
    public static final String TIMESTAMP = "timestamp";
    public static final String TIME_MILLIS = "time_millis";
    public static final String TNC_RDL_DANAMON = "https://oss.examplelend.example/assets/Syartum%20RDL%20Danamon.pdf";
    public static final String TOKEN = "token";
    public static final String TOKEN_EXPIRED = "Token has expired";
    public static final int TOO_MANY_REQUEST = 429;
    public static final String TOTAL_LATE_PAYMENTS = "Total Late Payments";
    public static final int TWO = 2;
    public static final int UNAUTHORIZED_CODE = 401;
    public static final String UNREGISTERED = "unregistered";
    public static final String UNVERIFIED = "Belum Terverifikasi";
    public static final String UPDATED = "Updated";
    public static final long UPDATE_INTERVAL = 30000;
    public static final String USER_DATA = "user_data";
    public static final String USER_NOTIFICATION = "user_notification";
    public static final String USER_PROFILE = "user_profile";
    public static final String VERIFIED = "Terverifikasi";
    public static final String VISIT_BORROWER_INFO_PAGE = "is_visit_borrower_page";
    public static final String WAITING_VERIFICATION = "Menunggu hasil verifikasi";
    public static final String WEB_PAGE = "web_page";
    public static final String WEB_TNC_BCA = "https://oss.examplelend.example/assets/Syartum%20RDL%20BCA.pdf";
    public static final String WEB_TYPE = "WEB";
    public static final String WEB_URL = "web_url";
    public static final String WEB_URL_BLOG = "https://examplelend.example/blog";
    public static final String WITHOUT_FINGERPRINT = "without fingerprint";
    public static final String WITH_FINGERPRINT = "with fingerprint";
    public static final String X_DEVICE_TYPE = "X-Device-Type";
    public static final String X_MELSANO_SIGNATURE = "X-Melsano-Signature";
    public static final String X_MELSANO_TIMESTAMP = "X-Melsano-TimeStamp";
    public static final String X_MELSANO_TOKEN = "X-Melsano-Token";
    /**
     * Differs from X_INV_CREDENTIAL_HEADER only in case. HTTP treats both as one header name, but
     * only equalsIgnoreCase, not equals, treats the two strings as equal.
     */
    public static final String X_INV_CREDENTIAL = "X-INV-Credential";
    public static final String X_INV_CREDENTIAL_HEADER = "x-inv-credential";
    public static final String X_INV_TOKEN = "X-INV-Token";
    public static final int ZERO = 0;
    public static final String ZOOM_LEVEL = "zoom_level";
    /**
     * The single Companion instance, created at class initialisation. The null argument fills the
     * marker constructor, which never reads it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker parameter exists only to give the
         * Companion field above a constructor it can call.
         */
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
