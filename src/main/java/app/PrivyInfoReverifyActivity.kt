package app

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import id.melsano.R
import id.melsano.model.response.PrivyInvalidResponse
import id.melsano.ui.privyverfication.PrivyInfoReverifyActivitySetLayoutAction

/**
 * What re-verifying with Privy asks for, before the form: the rejection ("privy_invalid_data") and its
 * reason; the button opens the form from the home page (page_source "home_page"), else closes. A form
 * sent closes this screen with RESULT_OK too.
 */
class PrivyInfoReverifyActivity : AppCompatActivity() {
    val privyInvalidData = MutableLiveData<PrivyInvalidResponse?>()
    val privyFormLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privy_form_message)
        privyInvalidData.value = intent.getParcelableExtra("privy_invalid_data")
        findViewById<TextView>(R.id.tv_title).text = "Perbarui Data Verifikasi"
        findViewById<TextView>(R.id.tv_reason).text = privyInvalidData.value?.rejectReason
        findViewById<Button>(R.id.btn_action).apply {
            text = "Lanjutkan"
            setOnClickListener { PrivyInfoReverifyActivitySetLayoutAction(this@PrivyInfoReverifyActivity)() }
        }
    }
}
