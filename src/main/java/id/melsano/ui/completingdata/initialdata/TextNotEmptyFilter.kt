/*
 * Maps each text emission to whether it is non-empty for the Save condition; both shared instances
 * behave the same.
 */
package id.melsano.ui.completingdata.initialdata

import io.reactivex.functions.Function


class TextNotEmptyFilter private constructor(private val index: Int) : Function<CharSequence, Boolean> {
    companion object {
        val dateOfBirth = TextNotEmptyFilter(0)
        val placeOfBirth = TextNotEmptyFilter(1)
    }

    override fun apply(event: CharSequence): Boolean {
        return event.isNotEmpty()
    }
}
