/*
 * Keeps the signed-in user's tokens, contact details and onboarding flags in the default encrypted
 * file encrypted_fma_session, since it does not override getSharedPreferences. String getters fall
 * back to "" so callers never receive null, and boolean getters give false when a key is absent,
 * as after clear(). Each key literal is shared by a setter and its getter, so renaming one side
 * strands values already stored.
 */
package com.obnetix.sdk.main.data.session;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ObnetixSession extends BaseSharedPreferences {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public final void clearFlutterSession() {
        // Clears a separate, unencrypted preference file opened with mode 0 (MODE_PRIVATE).
        // clear() on this class does not touch that file, and this call does not touch the
        // encrypted one.
        SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("FlutterSharedPreferences", 0);
        sharedPreferences.edit().clear().apply();
    }

    public ObnetixSession(Context applicationContext) {
        super(applicationContext);
    }

    public final boolean getIsEmailVerified() {
        return this.getBoolean("pref_is_email_verified", false);
    }

    public final boolean getIsNeedPrefilled() {
        return this.getBoolean("pref_is_need_prefilled", false);
    }

    public final boolean getIsRegisterEmailClicked() {
        // This flag sits under an upper-case key, and keys are case-sensitive, so it stays
        // distinct from the lower-case pref_ keys.
        return this.getBoolean("PREF_REGISTER_EMAIL_CLICKED", false);
    }

    public final void setAccessToken(String accessToken) {
        this.setString("pref_access_token", accessToken);
    }

    public final String getAccessToken() {
        String token = this.getString("pref_access_token", "");
        // The default "" already covers a missing key; this check keeps the return non-null even
        // if getString gives null.
        return token == null ? "" : token;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public final void setIsEmailVerified(boolean isEmailVerified) {
        this.setBoolean("pref_is_email_verified", isEmailVerified);
    }

    public final void setIsNeedPrefilled(boolean isNeedPrefilled) {
        this.setBoolean("pref_is_need_prefilled", isNeedPrefilled);
    }

    public final void setIsRegisterEmailClicked(boolean isRegisterEmailClicked) {
        this.setBoolean("PREF_REGISTER_EMAIL_CLICKED", isRegisterEmailClicked);
    }

    public final void setKeycloakId(String keycloak) {
        this.setString("pref_keycloack_id", keycloak);
    }

    public final String getKeycloakId() {
        String token = this.getString("pref_keycloack_id", "");
        return token == null ? "" : token;
    }

    /**
     * getOtpStatus reads this value back and returns "" when nothing has been stored.
     */
    public final void setOtpStatus(String otpStatus) {
        this.setString("pref_otp_status", otpStatus);
    }

    public final String getOtpStatus() {
        String token = this.getString("pref_otp_status", "");
        return token == null ? "" : token;
    }

    public final void setRefreshToken(String refreshToken) {
        // Only this setter maps null to "" before storing; the other setters pass their argument
        // through unchanged.
        String newRefreshToken = refreshToken == null ? "" : refreshToken;
        this.setString("pref_refresh_token", newRefreshToken);
    }

    public final String getRefreshToken() {
        String token = this.getString("pref_refresh_token", "");
        return token == null ? "" : token;
    }

    public final void setUserEmail(String userEmail) {
        this.setString("pref_user_email", userEmail);
    }

    public final String getUserEmail() {
        String token = this.getString("pref_user_email", "");
        return token == null ? "" : token;
    }

    public final void setUserHasRole(boolean userHasRole) {
        this.setBoolean("pref_user_has_role", userHasRole);
    }

    public final void setUserIdentifierPartner(String userIdentifer) {
        this.setString("pref_user_identifier_partner", userIdentifer);
    }

    public final String getUserIdentifierPartner() {
        String token = this.getString("pref_user_identifier_partner", "");
        return token == null ? "" : token;
    }

    public final void setUserNoPhone(String userNoPhone) {
        this.setString("pref_user_no_phone", userNoPhone);
    }


    public final String getUserNoPhone() {
        String token = this.getString("pref_user_no_phone", "");
        return token == null ? "" : token;
    }

    public final void setUserPhoneStatus(String userPhoneStatus) {
        this.setString("pref_user_phone_status", userPhoneStatus);
    }

}
