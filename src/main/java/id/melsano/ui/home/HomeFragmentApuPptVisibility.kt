/*
 * Shows or hides the APU-PPT layout from a Boolean callback and saves the same flag to the
 * preference manager, so the view and the stored setting match.
 */
package id.melsano.ui.home

import androidx.core.view.isVisible
import app.HomeFragment

class HomeFragmentApuPptVisibility(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.viewBinding.layoutApuPpt.isVisible = it
        val preferenceManager = fragment.preference.value
        preferenceManager.isShowApuPpt = it
    }
}
