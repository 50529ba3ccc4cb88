/*
 * Seventeen deep-link destinations, plus NONE for a link with no destination.
 */
package id.melsano.ui.home;

public enum DeepLinkState {
    MARKETPLACE,
    RDL_DANAMON,
    RD,
    SBN,
    MUTATION,
    PORTFOLIO,
    CIH_GUIDELINE,
    CIH_CONFIRMATION,
    RDL_BCA,
    REFERRAL,
    PORTFOLIO_RD,
    REGISTRATION_RD,
    REGISTRATION_SBN,
    PORTFOLIO_SBN,
    HELP,
    SPT,
    NOTIF_PAGE,
    NONE
}
