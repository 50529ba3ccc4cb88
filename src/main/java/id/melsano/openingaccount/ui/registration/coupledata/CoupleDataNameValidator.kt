/*
 * Accepts a name text change whenever its text has at least one character, spaces included.
 */
package id.melsano.openingaccount.ui.registration.coupledata

import common.TextChangeEvent

object CoupleDataNameValidator : (TextChangeEvent) -> Boolean {
    override fun invoke(it: TextChangeEvent): Boolean {
        return it.text.isNotEmpty()
    }
}
