/*
 * Row binder callback that hands the given holder and binding to the held activity, calling
 * bindAction and then bindRow; the integer argument is unused.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ProfileCompletionClick3(internal val activity: ProfileCompletionActivity) :
    Lambda<Unit>(3), (RowHolder, ProfileCompletionItemBinding, Int) -> Unit {

    override fun invoke(completingData: RowHolder, view: ProfileCompletionItemBinding, item: Int) {
        // bindAction runs before bindRow here, the reverse of the order in
        // ProfileCompletionClick5.
        ProfileCompletionActivity.bindAction(activity, completingData, view)
        ProfileCompletionActivity.bindRow(activity, completingData, view)
    }
}
