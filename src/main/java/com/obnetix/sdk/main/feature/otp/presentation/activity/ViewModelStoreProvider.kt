/*
 * Supplies an activity's ViewModelStore on demand, reading the activity property at call time
 * rather than at construction.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
