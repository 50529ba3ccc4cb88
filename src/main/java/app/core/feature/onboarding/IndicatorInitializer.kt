package app.core.feature.onboarding

import android.widget.ImageView
import android.widget.LinearLayout
import id.melsano.R
import androidx.appcompat.content.res.AppCompatResources
import id.melsano.ui.onboarding.OnBoardingActivity

/** Adds one disabled dot for the slide at the given index to the indicator row and the list. */
class IndicatorInitializer(private val activity: OnBoardingActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val dot = ImageView(activity)
        dot.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.dot_indicator_disabled))
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(8, 0, 8, 0)
        activity.findViewById<LinearLayout>(R.id.layout_indicator).addView(dot, params)
        activity.indicators.add(dot)
    }
}
