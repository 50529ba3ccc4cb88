/*
 * Creates the funding recap item binding by inflating SpringItemBinding into the given parent.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

object FundingRecapViewFactory : (ViewGroup) -> LayoutBinding {
    override fun invoke(parent: ViewGroup): LayoutBinding =
        SpringItemBinding.inflate(LayoutInflater.from(parent.context), parent)
}
