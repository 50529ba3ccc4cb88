/*
 * Five user status constants, from guest through verification to data renewal.
 */
package id.melsano.core.utils.preference;

public enum UserStatusState {
    GUEST,
    UNVERIFIED,
    WAITING_VERIFIED,
    VERIFIED,
    INCOMPLETE_DATA_RENEWAL
}
