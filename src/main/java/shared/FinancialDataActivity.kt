package shared

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.payment.BankInfoModel
import app.payment.InvestmentBackgroundModel
import common.InvestmentBackgroundActivity
import id.melsano.R
import id.melsano.core.base.BaseActivity

/**
 * The section menu's financial section (written from LaunchFinancialDataLambda, which opens it with
 * the bank data, the investment background and the completing-data status): it shows the bank
 * account and opens the investment background form; a sent form ends the section with RESULT_OK.
 */
class FinancialDataActivity : BaseActivity(R.layout.activity_financial_data) {

    private val investmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, it.data)
                finish()
            }
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        val bank = intent.getParcelableExtra<BankInfoModel>("bank_data")
        findViewById<TextView>(R.id.text_bank_data).text =
            listOfNotNull(getString(R.string.kyc_bank_data), bank?.bankAccountNumber, bank?.bankAccountName).joinToString(" · ")
        val investment = intent.getParcelableExtra<InvestmentBackgroundModel>("investment_background")
        findViewById<TextView>(R.id.text_investment_objectives).setText(
            if (investment?.incomeSource != null) R.string.kyc_section_complete else R.string.kyc_section_incomplete
        )
        // The bank data section ends the financial section the same way the form does.
        findViewById<android.view.View>(R.id.text_bank_data).setOnClickListener {
            investmentLauncher.launch(Intent(this, o.BankDataActivity::class.java).putExtras(bundleOf("bank_data" to bank)))
        }
        findViewById<android.view.View>(R.id.ly_investment_background).setOnClickListener {
            investmentLauncher.launch(
                Intent(this, InvestmentBackgroundActivity::class.java).putExtras(bundleOf("investment_background" to investment))
            )
        }
    }
}
