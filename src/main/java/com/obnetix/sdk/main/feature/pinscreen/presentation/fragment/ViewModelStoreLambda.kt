/*
 * Resolves the ViewModelStore lazily: each invoke asks ownerProducer again, casts the result to
 * ViewModelStoreOwner and returns its viewModelStore.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import o.ValueProducer

class ViewModelStoreLambda(val ownerProducer: ValueProducer) : ValueProducer {
    override fun invoke(): ViewModelStore {
        val owner = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        return owner
    }
}
