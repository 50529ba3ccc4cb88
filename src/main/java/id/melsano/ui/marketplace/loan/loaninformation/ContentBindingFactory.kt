/*
 * Row factory for the adapter that inflates a ViewBindingHolder using a LayoutInflater taken from
 * the parent's context, with the parent passed along.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ViewBindingHolder
import kotlin.jvm.internal.Lambda
import o.`MutatorMutex$mutate$2`

internal class ContentBindingFactory : Lambda<`MutatorMutex$mutate$2`>(1), (ViewGroup) -> `MutatorMutex$mutate$2` {

    override fun invoke(it: ViewGroup): `MutatorMutex$mutate$2` {
        return ViewBindingHolder.inflate(LayoutInflater.from(it.context), it)
    }

    companion object {
        /**
         * The factory holds no state, so a single shared instance can be reused.
         */
        @JvmField
        val INSTANCE = ContentBindingFactory()
    }
}
