/*
 * Reacts to any ErrorResponse by reloading the RDL; the error's contents are ignored.
 */
package id.melsano.ui.home

import o.ErrorResponse
import app.HomeFragment

class HomeFragmentObserveRdl16(private val fragment: HomeFragment) : kotlin.jvm.functions.Function1<ErrorResponse, kotlin.Unit> {
    override fun invoke(it: ErrorResponse) {
        fragment.loadRdl()
    }
}
