/*
 * Predicate that is true for any text with at least one character.
 */
package o

object NonEmptyTextCheck : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return it.length > 0
    }
}
