/*
 * Turns fetched source entries into an ActionState stored in the owner's sourceList.
 */
package o

import id.melsano.core.utils.setData

internal class SourceListObserver(private val owner: SingleValueAnimationKt) : (List<DropdownItem>) -> Unit{
    override fun invoke(it: List<DropdownItem>) {
        // A non-empty list is first copied into leftEdgeEffects; an empty one yields Empty, and
        // leftEdgeEffects is left untouched.
        owner.sourceList.value = if (it.isNotEmpty()) {
            setData(owner.leftEdgeEffects, it)
            ActionState.Success(it)
        } else {
            ActionState.Empty()
        }
    }
}
