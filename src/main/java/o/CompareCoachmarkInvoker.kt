/*
 * A callable bound to the fragment that shows the compare tutorial coachmark over
 * compareCoachmarkContainer, using title and description strings from resources.
 */
package o

import id.melsano.R
import id.melsano.core.utils.showCoachmark
import id.melsano.ui.marketplace.loan.available.`AvailableMarketplaceFragment$showCompareCoachmark$1`

class CompareCoachmarkInvoker(private val fragment: AvailableMarketplaceFragment) :
    () -> Unit by {

        /**
         * Needs requireActivity and viewBinding, so it must run while the fragment is attached and
         * its view exists.
         */
        fragment.run {
            showCoachmark(
                requireActivity(),
                getString(
                    R.string.tutorial_loanlist_compare_title
                ),
                getString(
                    R.string.tutorial_loanlist_compare_desc
                ),
                viewBinding.compareCoachmarkContainer,
                `AvailableMarketplaceFragment$showCompareCoachmark$1`(fragment)
            )
        }
    }
