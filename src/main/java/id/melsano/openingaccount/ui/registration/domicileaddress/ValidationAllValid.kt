/*
 * Combines five field-validity flags into one result that is true only when postal code, district,
 * subdistrict, address and occupation are all valid; any single false makes it false.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

internal object ValidationAllValid : (Boolean, Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(
        postalCode: Boolean,
        district: Boolean,
        subdistrict: Boolean,
        address: Boolean,
        occupation: Boolean
    ): Boolean =
        postalCode && district && subdistrict && address && occupation
}
