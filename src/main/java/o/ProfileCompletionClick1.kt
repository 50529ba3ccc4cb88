/*
 * Row binder callback taking a row holder, an item binding and an index; it passes the holder and
 * binding to the activity's bindRow and ignores the index.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ProfileCompletionClick1(internal val activity: ProfileCompletionActivity) :
    Lambda<Unit>(3), (RowHolder, ProfileCompletionItemBinding, Int) -> Unit {

    override fun invoke(completingData: RowHolder, view: ProfileCompletionItemBinding, item: Int) {
        ProfileCompletionActivity.bindRow(activity, completingData, view)
    }
}
