/*
 * Inflates a row binding using the parent's context, and INSTANCE provides one shared stateless
 * instance.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal class InflateBindingLambda(
) : Function1<ViewGroup, SpringItemBinding> {
    override fun invoke(parent: ViewGroup): SpringItemBinding =
        SpringItemBinding.inflate(LayoutInflater.from(parent.context), parent)

    companion object {
        @JvmField
        val INSTANCE = InflateBindingLambda()
    }
}
