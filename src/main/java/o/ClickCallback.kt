/*
 * Adapts a no-argument click action into a function that takes Unit and ignores it.
 */
package o

class ClickCallback(private val onActionClick: () -> Unit) : (Unit) -> Unit {
    override fun invoke(input: Unit): Unit = onActionClick()
}
