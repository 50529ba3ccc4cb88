package com.obnetix.sdk.main.feature.register.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.ActivityFailedPreparingRegisterBinding
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable

/**
 * Shown when the registration data could not be prepared (the server refused the KTP data): the
 * user can reach customer support by live chat, or go back with the screen's result cancelled.
 */
class FailedPreparingRegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFailedPreparingRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFailedPreparingRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clFailedPrepRegister.setViewColorVariable(ObnetixSDK.colorVariable5)
        binding.btnContactCS.setOnClickListener(LiveChatClickListener(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        @JvmStatic
        val classNameRoute: Class<*> get() = FailedPreparingRegisterActivity::class.java

        /** featureName goes along as the "from_feature" extra. */
        @JvmStatic
        fun getIntent(context: Context, featureName: String): Intent =
            Intent(context, classNameRoute).putExtra("from_feature", featureName)

        /** Opens the live-chat page in the browser. */
        @JvmStatic
        fun onContactClicked(activity: FailedPreparingRegisterActivity, link: String, view: View) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
