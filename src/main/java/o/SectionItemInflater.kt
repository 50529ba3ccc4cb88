/*
 * Inflates a ListItemBinding row for sections from the parent's context and the parent group.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SectionItemInflater : (ViewGroup) -> LayoutBinding {
    override fun invoke(parent: ViewGroup): LayoutBinding = ListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent
    )
}
