package com.obnetix.sdk.main.domain;

public interface AdditionalInfoDirectDebitApi {

    /**
     * Stores a value that only the next read hands back.
     */
    void setAdditionalInfo(String additionalInfo);

    /**
     * After used, the value will be cleared.
     */
    String getAdditionalInfo();
}
