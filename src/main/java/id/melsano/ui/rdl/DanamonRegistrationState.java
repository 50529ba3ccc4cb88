/*
 * Nine registration stages, from data input through KYC to completion, rejection or failure.
 */
package id.melsano.ui.rdl;

public enum DanamonRegistrationState {
    DATA_INPUT,
    DATA_VERIFICATION,
    READY_TO_KYC,
    ACCOUNT_ON_PROCESS,
    COMPLETED,
    SOFT_REJECT,
    HARD_REJECT,
    VERIFICATION_SYSTEM_UNAVAILABLE,
    UNABLE_TO_REGISTER
}
