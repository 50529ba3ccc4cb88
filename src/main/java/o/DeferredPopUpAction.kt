/*
 * Holds a pop operation, a target entry and a save-state flag, and passes all three to asBinder
 * when invoked.
 */
package o

internal class DeferredPopUpAction(
    private val popOperation: hasExpandedActionView.read,
    private val popUpTo: getTitleMarginStart,
    private val saveState: Boolean
) : () -> Unit {
    override operator fun invoke() {
        hasExpandedActionView.read.asBinder(popOperation, popUpTo, saveState)
    }
}
