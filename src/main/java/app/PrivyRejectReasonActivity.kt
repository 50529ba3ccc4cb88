/*
 * Shows the rejection reason passed in the intent under a fixed title, with a button that closes
 * the screen.
 */
package app

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import id.melsano.R

/** Why the Privy verification was rejected: the "reject_reason" extra; the button closes it. */
class PrivyRejectReasonActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privy_form_message)
        findViewById<TextView>(R.id.tv_title).text = "Alasan Penolakan"
        // A missing extra gives null, which leaves the reason text empty.
        findViewById<TextView>(R.id.tv_reason).text = intent.getStringExtra("reject_reason")
        // Closes without setting a result, so a caller waiting on one gets RESULT_CANCELED.
        findViewById<Button>(R.id.btn_action).setOnClickListener { finish() }
    }
}
