package o

import android.os.Bundle
import android.widget.Button
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.R

/** The account-opening success screen the confirmation opens once its submit is accepted; its button ends it. */
class OpeningAccountSuccessActivity : BaseActivity(R.layout.activity_opening_account_success) {
    override fun setupViews(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.done_button).setOnClickListener { finish() }
    }
}
