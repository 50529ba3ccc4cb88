package com.obnetix.sdk.main.feature.bankingwidget.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obnetix.sdk.main.databinding.ActivityRootDetectedBinding

/**
 * Shown instead of a banking feature on a rooted or emulated device ("extra_is_rooted"); a tap closes it.
 */
class RootDetectedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRootDetectedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flRoot.setOnClickListener { finish() }
    }
}
