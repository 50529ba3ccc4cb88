/*
 * Keeps partner data as string entries in a preferences store that it gets from the base class.
 * getPrefilledUser builds the user from three separate keys, and setPrefilledUser splits the user
 * back into those keys. The first-time login id and the id card number each have a key of their
 * own. Every read passes "" as the default. The identifier, login id and card number getters also
 * turn a null result into "". clearData hands the wipe to the base class.
 */
package com.obnetix.sdk.main.feature.general.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnetix.sdk.main.data.session.BaseSharedPreferences;
import com.obnetix.sdk.main.external.data.PrefilledUser;

public final class PartnerSessionImpl extends BaseSharedPreferences implements PartnerSession {

    /**
     * Companion has no members and a private constructor, so this instance is the only one.
     */
    public static final Companion Companion = new Companion();

    private static final String PREF_EMAIL_PARTNER = "pref_email_partner";
    private static final String PREF_FIRST_TIME_LOGIN_ID_PARTNER = "app_first_time_login_id_partner";
    private static final String PREF_ID_CARD_NUMBER = "pref_id_card_number";
    private static final String PREF_PHONE_NUMBER_PARTNER = "pref_phone_number_partner";
    private static final String PREF_USER_IDENTIFIER_PARTNER = "pref_user_identifier_partner";

    @Override
    public final void clearData() {
        clear();
    }

    @Override
    public final PrefilledUser getPrefilledUser() {
        // Each field is read on its own. Only the identifier is forced to be non-null. Email and
        // phone are passed on exactly as getString returns them.
        String userIdentifierPartners = getUserIdentifierPartners();
        String emailPartner = getEmailPartner();
        String phoneNumberPartner = getPhoneNumberPartner();
        return new PrefilledUser(userIdentifierPartners, emailPartner, phoneNumberPartner);
    }

    public PartnerSessionImpl(Context appContext) {
        super(appContext);
    }

    private final void setEmailPartner(String email) {
        setString(PREF_EMAIL_PARTNER, email);
    }

    private final void setPhoneNumberPartner(String phoneNumber) {
        setString(PREF_PHONE_NUMBER_PARTNER, phoneNumber);
    }

    private final void setUserIdentifierPartner(String userIdentifier) {
        setString(PREF_USER_IDENTIFIER_PARTNER, userIdentifier);
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
        return getSecuredPreferences("encrypted_partner_session");
    }

    @Override
    public final void setFirstTimeLoginId(String firstTimeLoginId) {
        setString(PREF_FIRST_TIME_LOGIN_ID_PARTNER, firstTimeLoginId);
    }

    @Override
    public final void setIdCardNumber(String idCardNumber) {
        setString(PREF_ID_CARD_NUMBER, idCardNumber);
    }

    @Override
    public final void setPrefilledUser(PrefilledUser prefilledUser) {
        // The identifier is always written, even when it is null. Email and phone are written only
        // when they are non-null, so a null keeps the old value. For example, store email a@x,
        // then call this with email null, and getPrefilledUser still returns a@x.
        setUserIdentifierPartner(prefilledUser.getUserIdentifier());
        String email = prefilledUser.getEmail();
        if (email != null) {
            setEmailPartner(email);
        }
        String phoneNumber = prefilledUser.getPhoneNumber();
        if (phoneNumber != null) {
            setPhoneNumberPartner(phoneNumber);
        }
    }

    private final String getEmailPartner() {
        // Unlike the identifier getter, there is no null-to-"" guard here or in the phone getter.
        return getString(PREF_EMAIL_PARTNER, "");
    }

    private final String getPhoneNumberPartner() {
        return getString(PREF_PHONE_NUMBER_PARTNER, "");
    }

    private final String getUserIdentifierPartners() {
        String string = getString(PREF_USER_IDENTIFIER_PARTNER, "");
        // The guard covers getString returning null despite the "" default. This keeps the
        // PrefilledUser identifier non-null.
        return string == null ? "" : string;
    }

    @Override
    public final String getFirstTimeLoginId() {
        // Same null guard, so callers can compare with "" without checking for null.
        String string = getString(PREF_FIRST_TIME_LOGIN_ID_PARTNER, "");
        return string == null ? "" : string;
    }

    @Override
    public final String getIdCardNumber() {
        String string = getString(PREF_ID_CARD_NUMBER, "");
        return string == null ? "" : string;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
