/*
 * Turns fetched education entries into an ActionState stored in the owner's educationList.
 */
package o

import id.melsano.core.utils.setData

internal class EducationListObserver(private val owner: SingleValueAnimationKt) : (List<DropdownItem>) -> Unit{
    override fun invoke(it: List<DropdownItem>) {
        // A non-empty list is first copied into educationItems; an empty one yields Empty, and
        // educationItems are left untouched.
        owner.educationList.value = if (it.isNotEmpty()) {
            setData(owner.educationItems, it)
            ActionState.Success(it)
        } else {
            ActionState.Empty()
        }
    }
}
