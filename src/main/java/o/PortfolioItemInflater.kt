/*
 * Builds a portfolio row binding by inflating PortfolioItemBinding with the parent's context and
 * the parent.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object PortfolioItemInflater : (ViewGroup) -> LayoutBinding {
    override fun invoke(parent: ViewGroup): LayoutBinding = PortfolioItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent
    )
}
