package id.melsano.ui.home

import androidx.core.view.isVisible
import app.HomeFragment

/**
 * Keeps the layout visibility and the stored preference in step with each flag.
 */
class HomeFragmentObserveStatusBar12(private val fragment: HomeFragment) : kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    override fun invoke(it: Boolean) {
        fragment.viewBinding.layoutApuPpt.isVisible = it
        val preferenceManager = fragment.preferenceManager.value
        preferenceManager.setShowApuPpt(it)
    }
}
