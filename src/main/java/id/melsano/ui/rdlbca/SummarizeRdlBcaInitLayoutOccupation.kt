/*
 * Expands or collapses the occupation section: the expanded flag lives on the activity, is flipped
 * first, and then drives both the layout visibility (VISIBLE or GONE) and the arrow rotation.
 */
package id.melsano.ui.rdlbca

import android.view.View.GONE
import android.view.View.VISIBLE
import o.ActivityScope
import o.ActivitySummarizeRdlBcaBinding

internal class SummarizeRdlBcaInitLayoutOccupation(
    private val activity: ActivityScope,
    private val holder: ActivitySummarizeRdlBcaBinding
) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    fun toggle() {

        activity.isOccupationExpanded = !activity.isOccupationExpanded
        holder.occupationLayout.visibility = if (activity.isOccupationExpanded) VISIBLE else GONE
        activity.rotateArrow(holder.occupationImage, activity.isOccupationExpanded)
    }
}
