/*
 * Groups analytics event names as string constants, with one nested holder class per screen or
 * flow. Each holder has a private constructor and one static INSTANCE, so callers read the strings
 * statically and never create new holders.
 */
package com.obnetix.sdk.main.feature.general;

public final class AnalyticsEventCons {

    /**
     * Event names for the embedded onboarding page: one page-open event plus one click event per
     * button.
     */
    public static final class OnBoarding {
        public static final OnBoarding INSTANCE = new OnBoarding();
        public static final String PAGE_OPENED = "pg_onboardingEmbed_open";
        public static final String BTN_HELP = "btn_onboardEmbed_help_click";
        public static final String BTN_LOGIN = "btn_onboardEmbed_Login_click";
        public static final String BTN_REGISTER = "btn_onboardEmbed_Signup_click";

        private OnBoarding() {}
    }

    public static final class UserConsent {
        public static final UserConsent INSTANCE = new UserConsent();
        public static final String PAGE_OPENED = "pg_custconsent_open";
        public static final String BTN_REFRESH = "btn_custconsent_refresh_click";
        public static final String BTN_BACK = "btn_custconsent_back_click";
        public static final String CHECKLIST = "btn_custconsent_back_click";
        public static final String BTN_CONTINUE = "btn_custconsent_lanjutkan_click";

        private UserConsent() {}
    }

    /**
     * Click events for the direct debit confirmation screen; unlike the other holders, it defines
     * no page-open event.
     */
    public static final class ConfirmationDirectDebit {
        public static final ConfirmationDirectDebit INSTANCE = new ConfirmationDirectDebit();

        public static final String CLOSE_CLICK = "btn_directdebit_close_click";
        public static final String REFRESH_CLICK = "btn_directdebit_refresh_click";
        public static final String PAY_CLICK = "btn_directdebit_pay_click";

        private ConfirmationDirectDebit() {}
    }

    public static final class TransactionPinDirectDebit {
        public static final TransactionPinDirectDebit INSTANCE = new TransactionPinDirectDebit();

        public static final String PAGE_OPENED = "pg_directdebit_PinTrx_open";
        public static final String PIN_TRX_FORGOT_PIN_CLICK = "btn_directdebit_PinTrx_lupaPin_click";
        public static final String BACK_CLICK = "btn_directdebit_PinTrx_back_click";
        /**
         * The inp_ prefix marks an input interaction, while the other events here use pg_ for page
         * opens and btn_ for button clicks.
         */
        public static final String PIN_TRX_CLICK = "inp_directdebit_PinTrx_click";

        private TransactionPinDirectDebit() {}
    }
}
