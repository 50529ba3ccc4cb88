/*
 * Three states: unverified, verified, or NONE for neither.
 */
package id.melsano.ui.home;

public enum RdlDanamonState {
    UNVERIFIED,
    VERIFIED,
    NONE
}
