/*
 * Rebuilds the TKB pager on every response: a two-page adapter, a new page listener and new
 * indicators, with the first indicator selected. When the preference hides the total, the
 * indicator row is hidden and the pager is locked on the second page. Finally, tkb90 is added to
 * the shared tracking set.
 */
package id.melsano.ui.home

import android.os.Bundle
import o.HomeDashboardFragment
import o.IndicatorPageListener
import o.TkbInfoFragment
import app.TkbPagerAdapter
import id.melsano.core.utils.encodeJson
import id.melsano.core.utils.gone
import id.melsano.core.utils.iterate
import id.melsano.model.response.TkbResponse
import kotlin.jvm.internal.Lambda

class HomeFragmentTkbObserver(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (TkbResponse) -> Unit {
    /**
     * This is the listener registered on the previous call, kept so that it can be removed before
     * the next one is added.
     */
    private var pageListener: IndicatorPageListener? = null
    override operator fun invoke(it: TkbResponse) {
        dashboard.binding.viewPagerTkb.adapter = TkbPagerAdapter(
            dashboard, listOf(
                TkbInfoFragment(dashboard).apply {
                    arguments = Bundle().apply {
                        putInt("tkb_type", 2)
                        putString("tkb_value", it.tkbTotal.orEmpty())
                    }
                },
                TkbInfoFragment(dashboard).apply {
                    arguments = Bundle().apply {
                        putInt("tkb_type", 1)
                        putString("tkb_value", it.tkb90.orEmpty())
                    }
                }
            )
        )
        // Without this step, each response would stack one more callback on the same pager.
        pageListener?.let { l -> dashboard.binding.viewPagerTkb.unregisterOnPageChangeCallback(l) }
        pageListener = IndicatorPageListener(dashboard).also { l ->
            dashboard.binding.viewPagerTkb.registerOnPageChangeCallback(l)
        }
        // Clearing both the list and the container first keeps indicators from earlier responses
        // from piling up.
        dashboard.indicators.clear()
        dashboard.binding.tkbPagerContainer.removeAllViews()
        iterate(2, TkbPagerIndicatorLambda(dashboard))
        dashboard.indicators.firstOrNull()?.isSelected = true

        if (!dashboard.preference.value.isShowTkbTotal) {
            dashboard.binding.tkbLayoutIndicator.gone()
            dashboard.binding.viewPagerTkb.run {
                // Index 1 is the tkb_type 1 page holding tkb90. Jumping there without animation
                // and turning off user input keeps the total page out of reach.
                setCurrentItem(1, false)
                isUserInputEnabled = false
            }
        }

        // A null tkb90 is stored as an empty string, and the size-five save matches the one in the
        // statement observer.
        dashboard.trackingProperties.plus(arrayOf("tkb90" to (it.tkb90 ?: ""))).also { set ->
            dashboard.trackingProperties = set
            if (set.size == 5) {
                dashboard.preference.value.propertyBasic2 = set.encodeJson()
            }
        }
    }

}
