/*
 * Passes each boolean to the view model's setUpdateUiDelay 400 ms later. The call is posted on a
 * new Handler bound to the main looper.
 */
package id.melsano.ui.home

import android.os.Handler
import android.os.Looper
import o.HomeViewModel

class HomeFragmentObserveData16(
    private val viewModel: HomeViewModel
) : (Boolean) -> Unit {
    override fun invoke(isDest: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.setUpdateUiDelay(isDest)
        }, 400)
    }
}
