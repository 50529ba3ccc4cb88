/*
 * Shows a dialog with a title, an optional message and icon, and up to two buttons that call the
 * onPositiveClick and onNegativeClick callbacks the caller assigns. The layout is inflated and
 * bound while the object is being constructed, and the init block then sets its window width and
 * cancelability. onCreate fills in the texts and hides the button row, or just the negative
 * button, when their labels are empty.
 */
package o

import app.ContainerLayout

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import id.melsano.R
import id.melsano.core.utils.gone

class ConfirmDialog(
    context: Activity,
    private val title: String,
    private val message: String,
    @DrawableRes private val iconRes: Int? = null,
    private val positiveText: String,
    private val negativeText: String,
) : Dialog(context) {

    var onPositiveClick: (() -> Unit)? = null

    var onNegativeClick: (() -> Unit)? = null

    /**
     * This initializer runs before the init block, so the binding already exists when
     * setContentView uses its root.
     */
    private val binding: DialogConfirmBinding = bindViews(layoutInflater.inflate(R.layout.dialog_confirm, null, false))

    init {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back and outside taps can close the dialog only when both labels are empty, which is
        // also the case where onCreate hides every button.
        setCancelable(negativeText.isEmpty() && positiveText.isEmpty())
        // The width comes from the item_170 dimension, and the height follows the content.
        window?.setLayout(context.resources.getDimensionPixelSize(R.dimen.item_170), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Looks up the children in a fixed order: btn_negative, btn_positive, button_container,
     * iv_content, tv_desc, tv_title. missingId tracks the first one that is absent, so the
     * exception names that view. The root itself is cast to ContainerLayout.
     */
    private fun bindViews(view: View): DialogConfirmBinding {
        var missingId = R.id.btn_negative
        val btnNegative = ViewFinder.findChildViewById(R.id.btn_negative, view) as Button?
        if (btnNegative != null) {
            val btnPositive = ViewFinder.findChildViewById(R.id.btn_positive, view) as Button?
            if (btnPositive != null) {
                val buttonContainer = ViewFinder.findChildViewById(R.id.button_container, view) as ContainerLayout?
                if (buttonContainer != null) {
                    val ivContent = ViewFinder.findChildViewById(R.id.iv_content, view) as ImageView?
                    if (ivContent != null) {
                        val tvDesc = ViewFinder.findChildViewById(R.id.tv_desc, view) as TextView?
                        if (tvDesc != null) {
                            val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?
                            if (tvTitle != null) {
                                return DialogConfirmBinding(
                                    view as ContainerLayout,
                                    btnNegative,
                                    btnPositive,
                                    buttonContainer,
                                    ivContent,
                                    tvDesc,
                                    tvTitle
                                )
                            }
                            missingId = R.id.tv_title
                        } else {
                            missingId = R.id.tv_desc
                        }
                    } else {
                        missingId = R.id.iv_content
                    }
                } else {
                    missingId = R.id.button_container
                }
            } else {
                missingId = R.id.btn_positive
            }
        }
        // This is reached only after a lookup returned null. getResourceName turns the numeric ID
        // into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            tvTitle.text = this@ConfirmDialog.title
            tvDesc.text = this@ConfirmDialog.message
            // INVISIBLE, unlike GONE, keeps the empty message's space in the layout.
            tvDesc.visibility = if (message.isEmpty()) View.INVISIBLE else View.VISIBLE
            btnPositive.text = this@ConfirmDialog.positiveText
            btnNegative.text = this@ConfirmDialog.negativeText
            // With no iconRes, the image view keeps whatever the layout gives it.
            iconRes?.let {
                ivContent.setImageResource(it)
            }

            // With an empty positive label but a non-empty negative one, neither branch runs, so
            // both buttons stay visible and the positive one has no text.
            if (positiveText.isEmpty() && negativeText.isEmpty()) {
                buttonContainer.gone()
            } else if (negativeText.isEmpty()) {
                btnNegative.gone()
            }

            // The taps do not dismiss the dialog here; a callback left null makes its button do
            // nothing.
            btnPositive.setOnClickListener {
                onPositiveClick?.invoke()
            }
            btnNegative.setOnClickListener {
                onNegativeClick?.invoke()
            }
        }
    }
}
