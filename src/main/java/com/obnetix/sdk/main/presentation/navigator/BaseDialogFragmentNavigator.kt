/*
 * Adds a dialog fragment under a tag through the host activity's support fragment manager.
 */
package com.obnetix.sdk.main.presentation.navigator

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

internal abstract class BaseDialogFragmentNavigator(private val context: Context) {

    fun loadDialogFragment(dialogFragment: DialogFragment, tag: String) {
        // Throws ClassCastException unless the context is an AppCompatActivity.
        val manager = (context as AppCompatActivity).supportFragmentManager
        manager.beginTransaction().apply {
            add(dialogFragment, tag)
        }.commitAllowingStateLoss()
    }
}
