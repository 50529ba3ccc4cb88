package app

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import id.melsano.core.base.BaseActivity

/** The screen a sent lender tax form ends on (TaxActivityObserveData11 opens it): the request is received. */
class TaxResultActivity : BaseActivity(R.layout.activity_tax_result) {
    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById(R.id.toolbar_title_big), getString(R.string.tax_title), R.drawable.ic_back_white)
    }
}
