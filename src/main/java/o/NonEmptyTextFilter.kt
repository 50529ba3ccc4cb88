/*
 * Accepts a text item only when its text is non-empty.
 */
package o

public object NonEmptyTextFilter : (TextItem) -> Boolean {
    override fun invoke(it: TextItem): Boolean {
        return it.text.length > 0
    }
}
