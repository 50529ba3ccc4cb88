/*
 * Maps screen names to Activity classes, so callers can refer to a destination by name instead of
 * importing each feature package. The classes sit in static final fields, and the instance getters
 * return them through the INSTANCE singleton.
 */
package com.obnetix.sdk.main.presentation.navigator;

import com.obnetix.sdk.main.feature.bankingwidget.presentation.RootDetectedActivity;
import com.obnetix.sdk.main.feature.bankingwidget.presentation.activity.UsbDebuggingDetectedActivity;
import com.obnetix.sdk.main.feature.directdebit.presentation.activity.TransactionPinActivity;
import com.obnetix.sdk.main.feature.envchanger.presentation.EnvChangerActivity;
import com.obnetix.sdk.main.feature.login.presentation.activity.CheckEmailActivity;
import com.obnetix.sdk.main.feature.mutation.presentation.BankingTrxActivity;
import com.obnetix.sdk.main.feature.otp.presentation.activity.ChangePhoneActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinBankingActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinChangeActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinSettingActivity;
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.EmailVerificationActivity;
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.RegisterEmailActivity;

/**
 *
 * Screen constants linked to the presentation layer.
 */
public final class Screen {

    /**
     * Shared instance used to call the getters, for example Screen.INSTANCE.getMutation(), which
     * returns BankingTrxActivity.class.
     */
    public static final Screen INSTANCE = new Screen();

    /**
     * The class literals are evaluated when Screen is initialized, so every referenced Activity
     * class must be present at runtime once any member is touched.
     */
    public static final Class<?> changePhone = ChangePhoneActivity.class;

    public static final Class<?> registerEmail = RegisterEmailActivity.class;

    /**
     * The field name mutation differs from BankingTrxActivity, so search by the Activity class
     * when tracing this navigation.
     */
    public static final Class<?> mutation = BankingTrxActivity.class;

    /**
     * No getter returns this field; it is reachable only as the static field Screen.pinSetting.
     */
    public static final Class<?> pinSetting = PinSettingActivity.class;

    public static final Class<?> pinChange = PinChangeActivity.class;

    public static final Class<?> setupPinBanking = PinBankingActivity.class;

    public static final Class<?> checkEmailVerified = CheckEmailActivity.class;

    /**
     * rootedDetected and usbDebugging both point to Activities in the bankingwidget feature
     * package.
     */
    public static final Class<?> rootedDetected = RootDetectedActivity.class;

    public static final Class<?> usbDebugging = UsbDebuggingDetectedActivity.class;

    public static final Class<?> transactionPin = TransactionPinActivity.class;

    public static final Class<?> envChanger = EnvChangerActivity.class;

    public static final Class<?> verifyEmail = EmailVerificationActivity.class;

    /**
     * Each getter reads a static field through this, which Java resolves statically, so the result
     * does not depend on which instance is used.
     */
    public final Class<?> getChangePhone() {
        return this.changePhone;
    }

    public final Class<?> getRegisterEmail() {
        return this.registerEmail;
    }

    public final Class<?> getMutation() {
        return this.mutation;
    }

    public final Class<?> getTransactionPin() {
        return this.transactionPin;
    }

    public final Class<?> getSetupPinBanking() {
        return this.setupPinBanking;
    }

    public final Class<?> getCheckEmailVerified() {
        return this.checkEmailVerified;
    }

    public final Class<?> getPinChange() {
        return this.pinChange;
    }

    public final Class<?> getRootedDetected() {
        return this.rootedDetected;
    }

    public final Class<?> getUsbDebugging() {
        return this.usbDebugging;
    }

    public final Class<?> getEnvChanger() {
        return this.envChanger;
    }

    public final Class<?> getVerifyEmail() {
        return this.verifyEmail;
    }

}
