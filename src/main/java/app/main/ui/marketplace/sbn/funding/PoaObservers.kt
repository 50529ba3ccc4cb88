package app.main.ui.marketplace.sbn.funding

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import id.melsano.core.utils.ActivityNavigator
import id.melsano.model.response.FundingSbnResponse
import id.melsano.ui.marketplace.sbn.funding.ConfirmFundingSbnActivity
import id.melsano.ui.marketplace.sbn.funding.POASbnActivity

/*
 * The bond power of attorney's observers and term link (written from POASbnActivity).
 */

/** The document's address for the series and amount; the term link opens it. */
class PoaDetailObserver(private val activity: POASbnActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        activity.poaUrl = value
    }
}

/** The placed order: its payment instructions (request 367 comes back OK when the flow ends). */
class PoaSubmitObserver(private val activity: POASbnActivity) : Observer<FundingSbnResponse> {
    override fun onChanged(value: FundingSbnResponse) {
        activity.startActivityForResult(
            Intent(activity, ConfirmFundingSbnActivity::class.java)
                .putExtra("order_sbn", activity.intent.getParcelableExtra<android.os.Parcelable>("order_sbn"))
                .putExtra("order_sbn_response", value),
            367
        )
    }
}

/** The term's linked words: the power-of-attorney document, once its address has come. */
class TermClickableSpan(private val activity: POASbnActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.poaUrl?.let { ActivityNavigator.openUrl(activity, it) }
    }
}

/** A tap on the term's text: the power-of-attorney document, as its linked words open it. */
class TermClickListener(activity: POASbnActivity, private val term: SpannableStringBuilder) : View.OnClickListener {
    override fun onClick(v: View) {
        term.getSpans(0, term.length, TermClickableSpan::class.java).firstOrNull()?.onClick(v)
    }
}
