package id.melsano.ui.portofolio.loan.onfunding

import android.view.View
import androidx.lifecycle.Observer
import id.melsano.R
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.showToast
import o.ErrorResponse

/** Shows the progress pop-up while the list loads. */
class OnFundingLoadingObserver(private val activity: OnFundingActivity) : Observer<Boolean> {
	override fun onChanged(value: Boolean) = activity.progressBarDialog.isVisible(value)
}

/** Shows a failed load's message. */
class OnFundingErrorObserver(private val activity: OnFundingActivity) : Observer<ErrorResponse> {
	override fun onChanged(value: ErrorResponse) {
		value.message?.let { activity.showToast(it) }
	}
}

/** Shows the empty text when the first page holds no loan. */
class OnFundingEmptyObserver(private val activity: OnFundingActivity) : Observer<Boolean> {
	override fun onChanged(value: Boolean) {
		activity.findViewById<View>(R.id.text_empty_onfunding).visibility = if (value) View.VISIBLE else View.GONE
	}
}
