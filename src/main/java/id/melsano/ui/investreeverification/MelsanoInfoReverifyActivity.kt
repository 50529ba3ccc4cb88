package id.melsano.ui.investreeverification

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import id.melsano.R
import id.melsano.model.response.MelsanoInvalidResponse

/**
 * What re-verifying the documents asks for, before the form: the rejection ("melsano_invalid_data")
 * and its reason; the button opens the form from the home page (page_source "home_page"), else
 * closes. A form sent closes this screen with RESULT_OK too.
 */
class MelsanoInfoReverifyActivity : AppCompatActivity() {
    val invalidResponseLiveData = MutableLiveData<MelsanoInvalidResponse?>()
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privy_form_message)
        invalidResponseLiveData.value = intent.getParcelableExtra("melsano_invalid_data")
        findViewById<TextView>(R.id.tv_title).text = "Perbarui Dokumen"
        findViewById<TextView>(R.id.tv_reason).text = invalidResponseLiveData.value?.rejectReason
        findViewById<Button>(R.id.btn_action).apply {
            text = "Lanjutkan"
            setOnClickListener { PageSourceClickAction(this@MelsanoInfoReverifyActivity).onContinueClicked() }
        }
    }
}
