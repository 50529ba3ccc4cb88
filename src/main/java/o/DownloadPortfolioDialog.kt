/*
 * Shows a bottom-sheet filter where the user picks a month or a year period before downloading.
 * The constructor inflates the layout, fails fast if any required child view is absent, keeps the
 * interactive views in PortfolioFilterViews and then calls setupUI to attach listeners. The
 * download button's enabled state follows a reactive stream built from the text of both period
 * fields. toggleTime keeps the two radio buttons, selectedPeriod and the editable field in step,
 * clearing whichever field is switched off.
 */
package o

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.ClickActionRouter
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.DispatchingClickListener
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.TaggedClickListener

import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

import io.reactivex.internal.operators.observable.ObservableObserveOn

class DownloadPortfolioDialog(
    context: Context,
    val insets: ContentInsets,
    callback: PortfolioDownloadCallback,
) : BottomSheetDialog(context) {

    interface OnFilterListener {
        fun onFilter(monthStart: String, monthEnd: String)
    }

    /**
     * The callback passed to the constructor is exposed under the OnFilterListener type.
     */
    val listener: OnFilterListener = callback
    val views: PortfolioFilterViews
    /**
     * Holds "month" or "year"; init sets "month" and toggleTime rewrites it on every toggle.
     */
    var selectedPeriod: String? = null

    init {
        val dialogView = layoutInflater.inflate(2131558623, null, false)

        // Reports the first required child view that is absent from the inflated layout
        fun missingView(viewId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(viewId))

        // Looked up only to confirm it exists; the result is discarded, as with text_filter and
        // the two select labels.
        ViewFinder.findChildViewById(R.id.border_top, dialogView) ?: missingView(R.id.border_top)
        val download = ViewFinder.findChildViewById(R.id.btn_download, dialogView) as Button?
            ?: missingView(R.id.btn_download)
        val monthEdit = ViewFinder.findChildViewById(R.id.edt_month, dialogView) as EditText?
            ?: missingView(R.id.edt_month)
        val yearEdit = ViewFinder.findChildViewById(R.id.edt_year, dialogView) as EditText?
            ?: missingView(R.id.edt_year)
        val monthSwitch = ViewFinder.findChildViewById(R.id.switch_month, dialogView) as RadioButton?
            ?: missingView(R.id.switch_month)
        val yearSwitch = ViewFinder.findChildViewById(R.id.switch_year, dialogView) as RadioButton?
            ?: missingView(R.id.switch_year)
        ViewFinder.findChildViewById(R.id.text_filter, dialogView) as TextView?
            ?: missingView(R.id.text_filter)
        val reset = ViewFinder.findChildViewById(R.id.text_reset, dialogView) as TextView?
            ?: missingView(R.id.text_reset)
        ViewFinder.findChildViewById(R.id.text_select_month, dialogView) as TextView?
            ?: missingView(R.id.text_select_month)
        ViewFinder.findChildViewById(R.id.text_select_year, dialogView) as TextView?
            ?: missingView(R.id.text_select_year)

        // Assumes the inflated layout's root is a FilterRootLayout; any other root type makes this
        // cast throw.
        val root = dialogView as FilterRootLayout
        views = PortfolioFilterViews(root, download, monthEdit, yearEdit, monthSwitch, yearSwitch)
        // Assigned before setupUI, so the dialog starts in month mode until a radio button changes
        // it.
        selectedPeriod = "month"
        setContentView(root)
        setupUI(reset)
    }

    private fun setupUI(reset: TextView) {
        views.monthEdit.setOnClickListener(DialogClickListener(this, 3))
        views.yearEdit.setOnClickListener(ClickActionRouter(this, 29))
        views.monthSwitch.setOnCheckedChangeListener(DialogCheckedChangeListener(this, 3))

        views.yearSwitch.setOnCheckedChangeListener(com.google.android.material.chip.a(this, 1))

        reset.setOnClickListener(DispatchingClickListener(2, this, views))

        views.download.setOnClickListener(TaggedClickListener(7, this, views))

        // Combines the validity of both period fields and observes it on the main thread
        val dateMin = MappedObservable(
            TextChangesObservable(views.monthEdit),
            KotlinFunctionAdapter({ text: CharSequence -> text.isNotBlank() }, 9)
        )

        val validationMin = MappedObservable(
            TextChangesObservable(views.yearEdit),
            KotlinMapperAdapter({ text: CharSequence -> text.isNotBlank() }, 16)
        )

        // combineLatest emits only once both fields have emitted, then on every later change; for
        // example, a blank month and a non-blank year give false || true = true.
        val combined = RxObservable.combineLatest(
            dateMin,
            validationMin,
            KotlinBiFunctionAdapter({ monthValid: Boolean, yearValid: Boolean -> monthValid || yearValid }, 1)
        )
        val scheduler = MainSchedulers.mainThread()
        val bufferSize = RxBufferSize.DEFAULT
        // Throws if the buffer size is not positive, before ObservableObserveOn is built.
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize")
        val observed = ObservableObserveOn(combined, scheduler, bufferSize)
        // Each combined value is written straight to the download button, so it is disabled only
        // while both fields are blank.
        val observer = observed.subscribe(
            KotlinConsumerAdapter({ isValid: Boolean -> views.download.isEnabled = isValid }, 11)
        )
        DisposableHolder<Any>().hold(observer)
    }

    /**
     * A true argument means month mode and a false argument means year mode; the two radio buttons
     * are always set to opposite states.
     */
    fun toggleTime(isChecked: Boolean) {
        views.monthSwitch.isChecked = isChecked
        views.yearSwitch.isChecked = !isChecked

        if (isChecked) {
            selectedPeriod = "month"
        } else {
            selectedPeriod = "year"
        }

        views.monthEdit.isEnabled = isChecked
        if (!isChecked) {
            // Clearing the text emits a change, so the validity stream re-evaluates whether the
            // download button stays enabled.
            views.monthEdit.setText(null)
            views.monthEdit.background =
                views.monthEdit.context.getDrawableCompat(2131235412)
        }

        views.yearEdit.isEnabled = !isChecked
        // In month mode the year field is disabled, emptied and given the same background as a
        // disabled month field.
        if (isChecked) {
            views.yearEdit.setText(null)
            views.yearEdit.background =
                views.yearEdit.context.getDrawableCompat(2131235412)
        }
    }
}
