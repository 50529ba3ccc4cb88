package app

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import id.melsano.R

/** The Privy form's result: the data was sent and waits for review; the button returns, closing the form too. */
class PrivyFormResultActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privy_form_message)
        findViewById<TextView>(R.id.tv_title).text = "Data berhasil dikirim"
        findViewById<TextView>(R.id.tv_reason).text = "Data verifikasi Anda sedang ditinjau kembali."
        findViewById<Button>(R.id.btn_action).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
