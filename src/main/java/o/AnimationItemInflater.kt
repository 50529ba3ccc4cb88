/*
 * Creates a list row binding by inflating ListItemBinding with the parent's context and the parent
 * group.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object AnimationItemInflater : (ViewGroup) -> LayoutBinding {
    override fun invoke(parent: ViewGroup): LayoutBinding = ListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent
    )
}
