/*
 * Combines eight field validity flags into one value that is true only when the whole form is
 * valid. As a side effect, it pushes the sixth flag into the view model's isSameAddress.
 */
package id.melsano.ui.apuppt.address

import app.PersonalAddressActivity
import id.melsano.ui.apuppt.update

internal class SetValidationCombined(
    private val activity: PersonalAddressActivity
) : (Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(
        p1: Boolean,
        p2: Boolean,
        p3: Boolean,
        p4: Boolean,
        p5: Boolean,
        p6: Boolean,
        p7: Boolean,
        p8: Boolean
    ): Boolean {
        activity.viewModel.isSameAddress.update(p6)

        // The flags that count depend on isKtpAddressSame. When it is true, p1 to p5 and p7 must
        // all hold. When it is false, only p1, p3, p4 and p8 must hold, so a false p2 still
        // passes. p6 never affects the result.
        return if (activity.isKtpAddressSame) {
            p1 && p2 && p3 && p4 && p5 && p7
        } else {
            p1 && p3 && p4 && p8
        }
    }
}
