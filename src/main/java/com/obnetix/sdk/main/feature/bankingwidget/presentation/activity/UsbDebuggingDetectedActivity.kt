/*
 * Inflates its notice layout and wires one button to the navigator, which is built with this
 * activity as its parameter and created only on first access.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obnetix.sdk.main.databinding.ActivityUsbDebuggingDetectedBinding
import com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator.WidgetNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Shown while USB debugging is on; its button opens the developer options to turn it off.
 */
class UsbDebuggingDetectedActivity : AppCompatActivity() {

    /**
     * Resolved lazily, on the first button tap, so the activity passed in is already created.
     */
    private val widgetNavigator: WidgetNavigator by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUsbDebuggingDetectedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnDeactivateUsbDebugging.setOnClickListener { widgetNavigator.goToDeveloperOptions() }
    }
}
