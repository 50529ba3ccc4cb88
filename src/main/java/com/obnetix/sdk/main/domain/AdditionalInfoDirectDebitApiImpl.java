/*
 * Holds one additional-info string that is read at most once: getAdditionalInfo returns the stored
 * value and resets it to null.
 */
package com.obnetix.sdk.main.domain;

public final class AdditionalInfoDirectDebitApiImpl implements AdditionalInfoDirectDebitApi {

    public String _addtionalInfo;

    @Override
    public final void setAdditionalInfo(String additionalInfo) {
        _addtionalInfo = additionalInfo;
    }

    @Override
    public final String getAdditionalInfo() {
        String used = _addtionalInfo;
        _addtionalInfo = null;
        return used;
    }
}
