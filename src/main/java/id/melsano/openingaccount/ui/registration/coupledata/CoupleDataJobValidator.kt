/*
 * Accepts a job text change whenever its text is non-empty, spaces included.
 */
package id.melsano.openingaccount.ui.registration.coupledata

import common.TextChangeEvent

object CoupleDataJobValidator : (TextChangeEvent) -> Boolean {
    override fun invoke(it: TextChangeEvent): Boolean {
        return it.text.isNotEmpty()
    }
}
