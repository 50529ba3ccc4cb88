package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.melsano.R

/** Tells a lender who has not signed the PMP yet to sign it; its button runs [onSign]. */
class SignPmpInfoBottomSheet(private val onSign: () -> Unit) : BottomSheetDialogFragment() {
    // The system recreates a showing sheet through this; its callback is gone.
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored by the system has lost its callback, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_custom, container, false).apply {
            findViewById<ImageView>(R.id.img_dialog).setImageResource(R.drawable.ic_warning)
            findViewById<TextView>(R.id.tv_dialog_title).setText(R.string.loan_compare_sign_pmp_title)
            findViewById<TextView>(R.id.tv_dialog_desc).setText(R.string.loan_compare_sign_pmp_desc)
            findViewById<Button>(R.id.btn_dialog_2).visibility = View.GONE
            with(findViewById<Button>(R.id.btn_dialog_1)) {
                setText(R.string.loan_compare_sign_pmp_button)
                setOnClickListener {
                    dismiss()
                    onSign()
                }
            }
        }
}
