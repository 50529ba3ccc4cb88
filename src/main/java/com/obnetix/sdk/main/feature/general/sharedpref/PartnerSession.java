/*
 * Declares the storage contract for data supplied by a partner: a first-time login id, an id card
 * number and a prefilled user, plus a way to wipe them.
 */
package com.obnetix.sdk.main.feature.general.sharedpref;

import com.obnetix.sdk.main.external.data.PrefilledUser;

public interface PartnerSession {

    void clearData();

    String getFirstTimeLoginId();

    String getIdCardNumber();

    PrefilledUser getPrefilledUser();

    void setFirstTimeLoginId(String firstTimeLoginId);

    void setIdCardNumber(String idCardNumber);

    void setPrefilledUser(PrefilledUser prefilledUser);
}
