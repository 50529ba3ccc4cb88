/*
 * Returns the fragment it was built with, unchanged, on every invoke.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import androidx.fragment.app.Fragment
import o.ValueProducer

class ViewModelOwnerLambda(val fragment: Fragment) : ValueProducer {
    override fun invoke(): Fragment = fragment
}
