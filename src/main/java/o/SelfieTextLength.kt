/*
 * Stateless predicate that returns true only when the TextInput's text is non-empty.
 */
package o

import kotlin.jvm.internal.Lambda

public object SelfieTextLength : Lambda<Boolean>(1), (TextInput) -> Boolean {

    override fun invoke(it: TextInput): Boolean {
        return it.text.length > 0
    }
}
