/*
 * Row binder callback that calls bindRow and then bindAction on the held activity with the given
 * holder and binding, ignoring the integer argument.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ProfileCompletionClick5(internal val activity: ProfileCompletionActivity) :
    Lambda<Unit>(3), (RowHolder, ProfileCompletionItemBinding, Int) -> Unit {

    override fun invoke(completingData: RowHolder, view: ProfileCompletionItemBinding, item: Int) {
        ProfileCompletionActivity.bindRow(activity, completingData, view)
        ProfileCompletionActivity.bindAction(activity, completingData, view)
    }
}
