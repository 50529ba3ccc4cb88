/*
 * Which occupation tiers apply, from tier one only to tier three, or NONE.
 */
package id.melsano.ui.rdlbca.occupation;

public enum OccupationInformationState {
    ONLY_TIER_1,
    TIER_1_WITH_POSITION,
    TIER_2,
    TIER_3,
    NONE
}
