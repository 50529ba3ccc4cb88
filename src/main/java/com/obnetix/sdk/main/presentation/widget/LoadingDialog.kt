/*
 * One instance can be shown and hidden many times. show returns without adding it in three cases:
 * the dialog is already added, any fragment with TAG is in the manager, or the manager has saved
 * its state, where a commit would throw. hide dismisses while allowing state loss, so it works
 * even after onSaveInstanceState.
 */
package com.obnetix.sdk.main.presentation.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Full-screen, non-cancelable progress shown while a request runs. show and hide may be called
 * repeatedly; a second show while it is up does nothing.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so back press and outside taps cannot close it while a request runs.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window is transparent, so only the centered ProgressBar shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return FrameLayout(inflater.context).apply {
            addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    fun show(manager: FragmentManager) {
        if (isAdded || manager.findFragmentByTag(TAG) != null || manager.isStateSaved) return
        show(manager, TAG)
    }

    fun hide() {
        // Does nothing when the dialog is not added, so calling hide without show has no effect.
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "loading_dialog"

        @JvmStatic
        fun newInstance() = LoadingDialog()
    }
}
