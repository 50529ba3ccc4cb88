/*
 * Builds a title-less pop-up from dialog_custom and fills its image, title, text and buttons in
 * onCreate from the constructor values. The second button is hidden when isSingleBtn is true,
 * which by default happens when no second button text is given. The listener constructor makes
 * onClickDismiss the first button's callback and routes cancelling to onClickCancel, so pressing
 * the button and cancelling reach different methods.
 */
package id.melsano.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import id.melsano.R

/**
 * Pop-up with an image, a title, a text and one or two buttons. Each button runs its callback,
 * then closes the pop-up.
 */
class CustomDialog(
    context: Context,
    private val customTitle: String,
    private val customSubTitle: String,
    private val customResImage: Int,
    private val customBtnText1: String,
    private val customCallback1: () -> Unit = {},
    private val customBtnText2: String = "",
    private val customCallback2: () -> Unit = {},
    private val isSingleBtn: Boolean = customBtnText2.isEmpty(),
    isCancelable: Boolean = true,
) : Dialog(context) {

    init {
        // When false, back presses and outside taps no longer cancel, so a listener's
        // onClickCancel is never reached.
        setCancelable(isCancelable)
    }

    /** What a one-button pop-up does on its button (dismiss) and on being cancelled. */
    interface OnClickMultipurposePopUp {
        fun onClickDismiss()
        fun onClickCancel()
    }

    constructor(context: Context, title: String, subTitle: String, resImage: Int, btnText: String, listener: OnClickMultipurposePopUp) :
        this(context, title, subTitle, resImage, btnText, listener::onClickDismiss) {
        // Only a cancel calls this; the button's dismiss() does not trigger cancel listeners.
        setOnCancelListener { listener.onClickCancel() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android only accepts window features before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_custom)
        // Each lookup uses !!, so dialog_custom must hold all five views or onCreate throws.
        findViewById<ImageView>(R.id.img_dialog)!!.setImageResource(customResImage)
        findViewById<TextView>(R.id.tv_dialog_title)!!.text = customTitle
        findViewById<TextView>(R.id.tv_dialog_desc)!!.text = customSubTitle
        with(findViewById<Button>(R.id.btn_dialog_1)!!) {
            text = customBtnText1
            setOnClickListener {
                customCallback1()
                dismiss()
            }
        }
        with(findViewById<Button>(R.id.btn_dialog_2)!!) {
            visibility = if (isSingleBtn) View.GONE else View.VISIBLE
            text = customBtnText2
            setOnClickListener {
                customCallback2()
                dismiss()
            }
        }
    }
}
