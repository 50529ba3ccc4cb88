/*
 * Keeps the onboarding screen in step with a ViewPager2. While pages scroll, it writes the current
 * position into the activity's repaymentAdapter field. When a page is selected, it resets the dot
 * images, marks the selected dot active, records an "open onboarding" tracking event, and sets the
 * title text and the visibility of ojkLogo and layoutNext. All the state it changes lives on the
 * OnboardingActivity passed in.
 */
package o

import androidx.viewpager2.widget.ViewPager2
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.iterate
import id.melsano.core.utils.visible

class OnboardingPageCallback(
    private val onboarding: OnboardingActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        // onPageScrolled fires many times during a drag, and position is the page at the left of
        // the scroll, so this field also changes before a page settles.
        onboarding.repaymentAdapter = position
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        onboarding.apply {
            // Resetting every dot before activating one keeps the previous page's dot from staying
            // active.
            iterate(4) { i ->
                initialIndex[i].setImageDrawable(getDrawableCompat(R.drawable.onboarding_dot_inactive))
            }

            // The event carries a 1-based page number, so position 0 is reported as page 1.
            App.instance.moEngageTracking.track(
                "open onboarding", "page" to position + 1
            )

            // position indexes initialIndex directly, so the pager must never have more pages than
            // there are dot views.
            initialIndex[position].setImageDrawable(getDrawableCompat(R.drawable.onboarding_dot_active))

            // The third page shows the logo, the fourth page shows the "next" layout
            when (position) {
                2 -> {
                    viewBinding.title.text = getString(R.string.register_title_info)
                    viewBinding.ojkLogo.visible()
                    viewBinding.layoutNext.gone()
                }

                3 -> {
                    viewBinding.title.text = getString(R.string.safe_investment)
                    viewBinding.ojkLogo.gone()
                    viewBinding.layoutNext.visible()
                }

                else -> {
                    viewBinding.title.text = getString(R.string.register_title_info)
                    viewBinding.ojkLogo.gone()
                    viewBinding.layoutNext.gone()
                }
            }
        }
    }
}
