/*
 * Turns fetched marital status entries into an ActionState stored in the owner's
 * maritalStatusList.
 */
package o

import id.melsano.core.utils.setData

internal class MaritalStatusListObserver(private val owner: SingleValueAnimationKt) : (List<DropdownItem>) -> Unit{
    override fun invoke(it: List<DropdownItem>) {
        // A non-empty list is first copied into maritalStatusItems; an empty one yields Empty, and
        // maritalStatusItems are left untouched.
        owner.maritalStatusList.value = if (it.isNotEmpty()) {
            setData(owner.maritalStatusItems, it)
            ActionState.Success(it)
        } else {
            ActionState.Empty()
        }
    }
}
