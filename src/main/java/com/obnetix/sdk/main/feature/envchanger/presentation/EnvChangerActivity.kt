/*
 * Builds its view in onSetupDataBinding, then in onActivityReady fills the id and secret fields
 * from InitSdkLocalData, hooks the button to EnvChangerVM and waits on environmentResult. The
 * widget key field is not prefilled here.
 */
package com.obnetix.sdk.main.feature.envchanger.presentation

import android.os.Bundle
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.ActivityEnvChangerBinding
import com.obnetix.sdk.main.domain.model.ObnetixSecretData
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.presentation.BaseActivityVM
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets a tester point the SDK at another partner: the client id and secret (prefilled with the
 * current ones) and the widget key go to EnvChangerVM.setEnvironment; the screen closes when the
 * environment is set.
 */
internal class EnvChangerActivity : BaseActivityVM<EnvChangerVM>() {

    private lateinit var binding: ActivityEnvChangerBinding
    private val viewModel: EnvChangerVM by viewModel()
    private val initSdkLocalData: InitSdkLocalData by inject()

    override fun getLayoutId(): Int = R.layout.activity_env_changer

    override fun getVM(): EnvChangerVM = viewModel

    /**
     * binding is lateinit, so any read of it before this assignment throws.
     */
    override fun onSetupDataBinding(): Boolean {
        binding = ActivityEnvChangerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return true
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        binding.etClientId.setText(initSdkLocalData.getClientId())
        binding.etClientSecret.setText(initSdkLocalData.getClientSecret())
        // The fields are read at click time, so what is sent is whatever the user edited after the
        // prefill; empty fields go out as empty strings.
        binding.btnChose.setOnClickListener {
            viewModel.setEnvironment(
                ObnetixSecretData(
                    binding.etClientId.text.toString(),
                    binding.etClientSecret.text.toString(),
                    binding.etWidgetKey.text.toString()
                )
            )
        }
        // Any emitted value, whatever its content, closes the screen with RESULT_OK.
        viewModel.environmentResult.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
