/*
 * newInstance stores an ImageDialogData in the arguments, and dialogData reads it back lazily.
 * onViewCreated fills the views and routes both button clicks to the companion functions. Those
 * functions call the data's callbacks with the shown Dialog. A main-thread Handler carries the
 * optional timer: it is posted in onViewCreated and removed in onDestroyView.
 */
package com.obnetix.sdk.main.presentation.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.entity.ImageDialogData

/**
 * Written from its callers (the navigators' openImageDialog, the PIN screens): a dialog with a header image, title,
 * description (with the second content line under it) and up to two buttons, all from an ImageDialogData in the
 * arguments; a positive timer runs onTimerAction once it elapses.
 */
class ImageDialog : DialogFragment() {

    /**
     * Lazy, so the arguments are read on first use. It is null when nothing was stored, and then
     * every callback is skipped.
     */
    private val dialogData: ImageDialogData? by lazy { arguments?.getParcelable(EXTRA_IMAGE_DIALOG_DATA) }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Uses requireDialog, which throws if no dialog exists when the runnable runs.
     */
    private val timerAction = Runnable { dialogData?.onTimerAction?.invoke(requireDialog()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.obnetix_image_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window gets a transparent background, so the layout's own shape shows instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Without data the views keep their inflated content and the dialog stays cancelable.
        val data = dialogData ?: return
        isCancelable = false
        // A headerImage of 0 means no resource, so the layout's own image stays.
        if (data.headerImage != 0) view.findViewById<ImageView>(R.id.ivImageDialogHeader).setImageResource(data.headerImage)
        view.findViewById<TextView>(R.id.tvImageDialogTitle).text = data.title
        // Null parts are dropped before joining. With both parts present they are separated by a
        // newline; with one present it stands alone; with neither the text is empty.
        view.findViewById<TextView>(R.id.tvImageDialogDescription).text = listOfNotNull(data.description, data.spannedDescription).joinToString("\n")
        view.findViewById<TextView>(R.id.btnImageDialogPrimary).apply {
            text = data.primaryButtonText
            setOnClickListener { `setupUIListener$lambda_1`(this@ImageDialog, it) }
        }
        view.findViewById<TextView>(R.id.btnImageDialogOptional).apply {
            text = data.optionalButtonText
            // Null or empty text removes the optional button from the layout.
            visibility = if (data.optionalButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { `setupUIListener$lambda_2`(this@ImageDialog, it) }
        }
        // The timer is a postDelayed delay in milliseconds; 0 or less posts nothing.
        if (data.timer > 0) handler.postDelayed(timerAction, data.timer)
    }

    override fun onDestroyView() {
        // Removes the pending timer, so timerAction cannot run after the view is gone.
        handler.removeCallbacks(timerAction)
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_IMAGE_DIALOG_DATA = "extra_image_dialog_data"

        @JvmStatic
        fun newInstance(imageDialogData: ImageDialogData) = ImageDialog().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_IMAGE_DIALOG_DATA, imageDialogData) }
        }

        /** The primary button's click. */
        @JvmStatic
        fun `setupUIListener$lambda_1`(dialog: ImageDialog, view: View) {
            dialog.dialogData?.onPrimaryButtonClick?.invoke(dialog.requireDialog())
        }

        /** The optional button's click. */
        @JvmStatic
        fun `setupUIListener$lambda_2`(dialog: ImageDialog, view: View) {
            dialog.dialogData?.onOptionalButtonClick?.invoke(dialog.requireDialog())
        }
    }
}
