/*
 * Callback that sets both the receivedPop and popped flags, then passes the entry, the save-state
 * flag and the shared savedState queue to the controller's write overload.
 */
package o

import kotlin.jvm.internal.Ref

/**
 * Handles popping the given entry
 */
internal class PopBackStackHandler internal constructor(
    private val receivedPop: Ref.BooleanRef,
    private val popped: Ref.BooleanRef,
    private val navController: hasExpandedActionView,
    private val saveState: Boolean,
    private val savedState: SavedStateQueue<EntryState>
) : (getTitleMarginStart) -> Unit {
    override operator fun invoke(entry: getTitleMarginStart) {
        receivedPop.element = true
        popped.element = true
        navController.write(entry, saveState, savedState)
    }
}
