/*
 * Shows a dialog whose layout is inflated, checked and gathered into a view holder during
 * construction. Construction runs setUp, which fails fast and names any missing view, drops the
 * window title, sets the content and fixes the width. onCreate then relies on that holder being
 * ready. It wires the button, styles parts of the title with one or two spans depending on
 * singleHighlight, renders the description as HTML and sets the benefit icons.
 */
package o

import app.ContainerLayout

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.obnetix.sdk.main.feature.bankingwidget.presentation.activity.ActionClickListener
import id.melsano.R
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.setSpannableText
import id.melsano.core.utils.textToString
import id.melsano.core.utils.toHtmlText

@StabilityInferred(parameters = 0)
class BeneficialOwnerDialog(context: Context, private val singleHighlight: Boolean) : Dialog(context) {
    /**
     * Assigned in setUp, which runs from init, so it is set before onCreate reads it.
     */
    private lateinit var binding: AccountViewHolder

    init {
        setUp(context)
    }

    private fun setUp(context: Context) {
        // Inflated without a parent, so the view gets no layout params from a container before
        // setContentView.
        val view = layoutInflater.inflate(2131558715, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missing(viewId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))

        // Each lookup may return null, and the elvis then calls missing, which throws rather than
        // keeping a null view.
        val button = ViewFinder.findChildViewById(R.id.btn_next, view) as Button? ?: missing(R.id.btn_next)
        val benefitIcon1 = ViewFinder.findChildViewById(R.id.iv_benefit_1, view) as ImageView? ?: missing(R.id.iv_benefit_1)
        val benefitIcon2 = ViewFinder.findChildViewById(R.id.iv_benefit_2, view) as ImageView? ?: missing(R.id.iv_benefit_2)
        val benefitIcon3 = ViewFinder.findChildViewById(R.id.iv_benefit_3, view) as ImageView? ?: missing(R.id.iv_benefit_3)
        val contentImage = ViewFinder.findChildViewById(R.id.iv_content, view) as ImageView? ?: missing(R.id.iv_content)
        // These six lookups keep no result, so their only effect is to make construction fail when
        // the layout lacks the view.
        ViewFinder.findChildViewById(R.id.layout_benefit_1, view) as LinearLayout? ?: missing(R.id.layout_benefit_1)
        ViewFinder.findChildViewById(R.id.layout_benefit_2, view) as LinearLayout? ?: missing(R.id.layout_benefit_2)
        ViewFinder.findChildViewById(R.id.layout_benefit_3, view) as LinearLayout? ?: missing(R.id.layout_benefit_3)
        ViewFinder.findChildViewById(R.id.tv_benefit_1, view) as TextView? ?: missing(R.id.tv_benefit_1)
        ViewFinder.findChildViewById(R.id.tv_benefit_2, view) as TextView? ?: missing(R.id.tv_benefit_2)
        ViewFinder.findChildViewById(R.id.tv_benefit_3, view) as TextView? ?: missing(R.id.tv_benefit_3)
        val desc = ViewFinder.findChildViewById(R.id.tv_desc, view) as TextView? ?: missing(R.id.tv_desc)
        val title = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView? ?: missing(R.id.tv_title)

        // The inflated root must be a ContainerLayout, or this cast throws ClassCastException.
        val root = view as ContainerLayout
        binding = AccountViewHolder(root, button, benefitIcon1, benefitIcon2, benefitIcon3, contentImage, desc, title)
        // The feature must be requested before setContentView on the next line, or Android throws
        // at runtime.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(root)
        val width = context.resources.getDimensionPixelSize(2131166865)
        // The width is a fixed pixel size taken from a dimension resource, and the height follows
        // the content.
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = this.binding
        binding.button.setOnClickListener(ActionClickListener(this, 24))
        // With singleHighlight, one substring of the title gets the color and font; otherwise the
        // word Lender is also styled, with a second font.
        if (singleHighlight) {
            val spannableString = context.getString(2132021013)
            val spannableStringTwo = context.getString(2132021012)
            val spannableModel1 = SpannableModel(spannableStringTwo, context.getColorCompat(2131100559), context.getFontCompat(2131296256))
            setSpannableText(binding.title, spannableString, listOf(spannableModel1))
        } else {
            val spannableString = context.getString(2132021013)
            val spannableModel1 = SpannableModel(context.getString(2132021012), context.getColorCompat(2131100559), context.getFontCompat(2131296256))
            val spannableModel2 = SpannableModel("Lender", context.getColorCompat(2131100559), context.getFontCompat(2131296257))
            setSpannableText(binding.title, spannableString, listOf(spannableModel1, spannableModel2))
        }

        // Reads the text the layout gave the description and sets it back parsed as HTML.
        binding.desc.setText(binding.desc.textToString().toHtmlText())

        // The first icon uses its own drawable, while the other three share one resource, with a
        // separate getDrawableCompat call for each.
        binding.icon1.setImageDrawable(context.getDrawableCompat(2131235266))

        val drawable2 = context.getDrawableCompat(2131234895)
        binding.icon2.setImageDrawable(drawable2)
        binding.icon3.setImageDrawable(context.getDrawableCompat(2131234895))
        binding.icon4.setImageDrawable(context.getDrawableCompat(2131234895))
    }
}
