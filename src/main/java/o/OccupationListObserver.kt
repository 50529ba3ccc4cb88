/*
 * Turns fetched occupation entries into an ActionState stored in the owner's occupationList.
 */
package o

import id.melsano.core.utils.setData

internal class OccupationListObserver(private val owner: SingleValueAnimationKt) : (List<DropdownItem>) -> Unit{
    override fun invoke(it: List<DropdownItem>) {
        // A non-empty list is first copied into occupationItems; an empty one yields Empty, and
        // occupationItems are left untouched.
        owner.occupationList.value = if (it.isNotEmpty()) {
            setData(owner.occupationItems, it)
            ActionState.Success(it)
        } else {
            ActionState.Empty()
        }
    }
}
