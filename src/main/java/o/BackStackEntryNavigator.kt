/*
 * Per-entry callback that sets the shared navigated flag and writes the entry, the args and a
 * slice of entries to the controller.
 */
package o

import android.os.Bundle
import kotlin.jvm.internal.Ref

internal class BackStackEntryNavigator internal constructor(
    private val navigated: Ref.BooleanRef,
    private val entries: List<getTitleMarginStart>,
    private val lastNavigatedIndex: Ref.IntRef,
    private val navController: hasExpandedActionView,
    private val args: Bundle?
) : (getTitleMarginStart) -> Unit {
    override operator fun invoke(entry: getTitleMarginStart) {
        // Hands over the entries up to this one and advances the index past it
        navigated.element = true
        val entryIndex = entries.indexOf(entry)
        // An entry that is not in the list (index -1) gets an empty slice and leaves the index as
        // it is.
        val initialNavigation = entryIndex == -1
        val backStackEntry = if (initialNavigation) {
            emptyList<getTitleMarginStart>()
        } else {
            // For example, index 0 with the entry at position 2 passes entries 0–2 and moves the
            // index to 3.
            val newEntry = entries.subList(lastNavigatedIndex.element, entryIndex + 1)
            lastNavigatedIndex.element = entryIndex + 1
            newEntry
        }
        navController.write(entry.write, args, entry, backStackEntry)
    }
}
