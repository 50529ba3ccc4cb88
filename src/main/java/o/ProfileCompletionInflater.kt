/*
 * Stateless singleton that inflates a ProfileCompletionItemBinding for a parent ViewGroup, using
 * the parent's context to get the LayoutInflater.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.Lambda

internal object ProfileCompletionInflater : Lambda<ViewBinding>(1), (ViewGroup) -> ViewBinding {
    override fun invoke(it: ViewGroup): ViewBinding {
        return ProfileCompletionItemBinding.inflate(LayoutInflater.from(it.context), it)
    }
}
