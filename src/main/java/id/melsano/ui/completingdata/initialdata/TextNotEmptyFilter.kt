package id.melsano.ui.completingdata.initialdata

import io.reactivex.functions.Function

import l1.h.a.b.b

/**
 * Maps each event to true when its b value is non-empty.
 */
class TextNotEmptyFilter private constructor(private val index: Int) : Function<b, Boolean> {
    companion object {
        val dateOfBirth = TextNotEmptyFilter(0)
        val placeOfBirth = TextNotEmptyFilter(1)
    }

    override fun apply(event: b): Boolean {
        return event.b.isNotEmpty()
    }
}
