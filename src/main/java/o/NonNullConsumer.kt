/*
 * Runs the wrapped action only for non-null input and silently ignores null.
 */
package o

class NonNullConsumer(private val action: (Any) -> Unit) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        target?.let(action)
    }
}
