/*
 * On true, shows flipper page 1; on false, leaves the current page unchanged.
 */
package id.melsano.ui.portofolio.loan.detail

import kotlin.jvm.internal.Lambda
import o.BorrowerFragment

class BorrowerFragmentObserveData1_2(private val fragment: BorrowerFragment) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) fragment.binding!!.viewFlipper.displayedChild = 1
    }
}
