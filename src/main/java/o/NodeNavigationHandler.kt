/*
 * Callback that records navigation in the shared flag and, for each received entry, writes the
 * fixed node and final args, always with an empty back-stack list.
 */
package o

import android.os.Bundle
import kotlin.jvm.internal.Ref

/**
 * Handles navigation to the given node
 */
internal class NodeNavigationHandler internal constructor(
    private val navigated: Ref.BooleanRef,
    private val navController: hasExpandedActionView,
    private val node: getWrapper,
    private val finalArgs: Bundle?
) : (getTitleMarginStart) -> Unit {
    override operator fun invoke(entry: getTitleMarginStart) {
        navigated.element = true
        navController.write(node, finalArgs, entry, emptyList())
    }
}
