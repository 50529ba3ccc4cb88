/*
 * Route paths for Flutter screens, grouped by feature into nested holders that each expose one
 * static INSTANCE plus string constants. Several holders name a module entry as ROOT, while others
 * give only specific screen paths. Each path is a complete literal, so no value is built from
 * another at runtime.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration;

public abstract class FlutterRouteConstant {

    public static final class Deposito {
        public static final Deposito INSTANCE = new Deposito();
        public static final String ROOT = "/deposito";
        private Deposito() {}
    }

    public static final class Loan {
        public static final Loan INSTANCE = new Loan();
        /**
         * The Loan entry points at /upsell_module, a path that does not repeat the holder's name,
         * so search by value when tracing loan navigation.
         */
        public static final String ROOT = "/upsell_module";
        private Loan() {}
    }

    public static final class Card {
        public static final Card INSTANCE = new Card();
        public static final String CARD_MANAGEMENT = "/cardManagement";
        private Card() {}
    }

    public static final class Topup {
        public static final Topup INSTANCE = new Topup();

        /**
         * Topup holds two distinct paths, /topup_module and /topup, so swapping the constants
         * changes which destination a caller opens.
         */
        public static final String TOP_UP_MODULE = "/topup_module";
        public static final String ROOT = "/topup";
        private Topup() {}
    }

    public static final class Transfer {
        public static final Transfer INSTANCE = new Transfer();
        /**
         * Both Transfer paths are flat and share no /transfer segment, unlike the nested Wishlist
         * paths.
         */
        public static final String NEWFRIEND = "/transfer_transfer_screen";
        public static final String FRIENDLIST = "/friendlist_listfriend";
        private Transfer() {}
    }

    public static final class Biller {
        public static final Biller INSTANCE = new Biller();
        public static final String BILLER = "/biller";
        private Biller() {}
    }

    public static final class Finsight {
        public static final Finsight INSTANCE = new Finsight();
        public static final String ROOT = "/finsight";
        private Finsight() {}
    }

    public static final class Wishlist {
        public static final Wishlist INSTANCE = new Wishlist();
        public static final String ROOT = "/wishlist";
        /**
         * Sub-screens are written out as full paths that begin with ROOT's value, so changing ROOT
         * alone does not move them.
         */
        public static final String ONBOARDING_WISHLIST = "/wishlist/onboarding";
        public static final String CREATE_NEW_WISHLIST = "/wishlist/create_wishlist";
        public static final String WISHLIST_SIMULATION = "/wishlist/simulation_wishlist";

        private Wishlist() {}
    }
    public static final class Pin {
        public static final Pin INSTANCE = new Pin();
        public static final String FORGOT_PIN = "/pin";

        private Pin() {}
    }

    public static final class Register {
        public static final Register INSTANCE = new Register();
        public static final String ROOT = "/register_module";
        /**
         * Only ROOT carries the _module suffix; the other Register paths are plain screen routes,
         * not nested under /register_module.
         */
        public static final String EMAIL_VERIFICATION_AND_KYC = "/emailVerificationAndKyc";
        public static final String REJECTED = "/ektpDataErrorScreen";
        public static final String VERIFICATION_SCREEN = "/register_verification_screen";

        private Register() {}
    }

    public static final class Login {
        public static final Login INSTANCE = new Login();
        /**
         * This route sits under the /liveness segment even though its holder is Login.
         */
        public static final String DEVICE_ALREADY_REGISTERED = "/liveness/verifyDataFailedAlreadyRegistered";

        private Login() {}
    }

    public static final class Settings {
        public static final Settings INSTANCE = new Settings();
        /**
         * These are Flutter paths, separate from NativeRouteConstant.Settings, which names a
         * native fragment with no leading slash.
         */
        public static final String PERSONAL_INFO = "/changePersonalData";
        public static final String ACCOUNT_JOB = "/changeJobData";
        public static final String REFERRAL = "/referral";
        public static final String KYC = "/kyc";

        private Settings() {}
    }

    public static final class Liveness {
        public static final Liveness INSTANCE = new Liveness();
        /**
         * Each liveness outcome has its own route: verified versus rejected for password reset,
         * and verified versus blocked for a device change.
         */
        public static final String LIVENESS_FORGET_PASSWORD_VERIFIED = "/liveness/forgotPasswordReset";
        public static final String LIVENESS_FORGET_PASSWORD_REJECTED = "/liveness/forgotPasswordRejected";
        public static final String LIVENESS_VERIFY_DATA_SELFIE = "/liveness/verifyDataWithSelfie";
        public static final String LIVENESS_CHANGE_DEVICE_VERIFIED = "/liveness/updateDeviceId";
        public static final String LIVENESS_CHANGE_DEVICE_NOT_VERIFIED = "/liveness/verifyDataFailedBlockedAccount";
        private Liveness() {}
    }

    public static final class Gamification {
        public static final Gamification INSTANCE = new Gamification();
        public static final String HOME_REWARDS = "/rewards";
        /**
         * Starter pack and voucher activation extend the HOME_REWARDS path with one more segment.
         */
        public static final String STARTER_PACK = "/rewards/starter_pack";
        public static final String ACTIVATE_VOUCHER = "/rewards/activate_voucher";

        private Gamification() {}
    }

    // Private constructor to prevent instantiation
    private FlutterRouteConstant() {}
}
