package id.melsano.ui.home

import o.ErrorResponse2
import app.HomeFragment

/**
 * Any emitted error triggers loadRdl again; the error's contents are ignored.
 */
class HomeFragmentObserveRdl16(private val fragment: HomeFragment) : kotlin.jvm.functions.Function1<ErrorResponse2, kotlin.Unit> {
    override fun invoke(it: ErrorResponse2) {
        fragment.loadRdl()
    }
}
