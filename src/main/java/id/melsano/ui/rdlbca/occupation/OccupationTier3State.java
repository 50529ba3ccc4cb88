/*
 * Three display states for the jabatan and bidang usaha fields: disabled, enabled, or gone.
 */
package id.melsano.ui.rdlbca.occupation;

public enum OccupationTier3State {
    DISABLED_JABATAN_BIDANG_USAHA,
    ENABLED_JABATAN_BIDANG_USAHA,
    GONE_JABATAN_BIDANG_USAHA
}
