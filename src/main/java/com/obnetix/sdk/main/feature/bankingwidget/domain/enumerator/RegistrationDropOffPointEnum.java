/*
 * Gives each registration drop-off step a fixed integer code; Undefined uses -1, and the codes do
 * not follow declaration order.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.enumerator;

public enum RegistrationDropOffPointEnum {
    Undefined(-1),
    PersonalData(21),
    EmploymentData(19),
    IdentityData(20),
    AddressData(5),
    PhotoData(6),
    KYCStatus(14),
    Completed(17);

    private final int code;

    RegistrationDropOffPointEnum(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
