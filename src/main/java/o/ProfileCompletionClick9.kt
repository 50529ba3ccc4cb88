/*
 * Row binder callback with the same order as ProfileCompletionClick3: bindAction, then bindRow,
 * both on the held activity with the given holder and binding, while the index goes unused.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ProfileCompletionClick9(internal val activity: ProfileCompletionActivity) :
    Lambda<Unit>(3), (RowHolder, ProfileCompletionItemBinding, Int) -> Unit {

    override fun invoke(completingData: RowHolder, binding: ProfileCompletionItemBinding, item: Int) {
        ProfileCompletionActivity.bindAction(activity, completingData, binding)
        ProfileCompletionActivity.bindRow(activity, completingData, binding)
    }
}
