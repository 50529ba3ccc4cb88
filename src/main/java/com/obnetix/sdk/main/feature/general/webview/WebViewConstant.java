/*
 * Holds string constants in two holder classes, TAG for key names and LINK for link targets. Each
 * holder has a private constructor and a single INSTANCE.
 */
package com.obnetix.sdk.main.feature.general.webview;

public final class WebViewConstant {

    public static final class TAG {
        public static final TAG INSTANCE = new TAG();
        public static final String TITLE = "web_view_title_tag";
        public static final String URL = "web_view_url_tag";
        public static final String WEB_APP_INTERFACE = "Android";

        private TAG() {
        }
    }

    public static final class LINK {

        public static final LINK INSTANCE = new LINK();
        /**
         * This is a relative path with no scheme or host, so a base address must be put in front
         * of it. The other LINK entries are absolute.
         */
        public static final String HELP_CENTER = "help-center/contact-us?source=examplebank-mobile";
        public static final String SURVEY_DISBURSEMENT = "https://www.surveymonkey.com/r/MCT2NLZ";
        public static final String SURVEY_EXIT_REGISTER = "https://www.surveymonkey.com/r/23HG33K";
        public static final String TUNAIKU = "https://loans.example/?refcode=ACMEAPP&utm_source=DashboardAcmeapp&utm_medium=MenuPinjaman&utm_campaign=CrossSelling";

        private LINK() {
        }
    }
}
