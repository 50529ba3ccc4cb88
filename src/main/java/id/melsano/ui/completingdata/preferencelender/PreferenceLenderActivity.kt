/*
 * Lets a lender pick one of three funding types (ids 1, 2 and 3) by tapping cards, and mirrors the
 * pick in radio buttons, card backgrounds and check markers. The starting pick and the data to
 * save come from the UpdateProfileRequest passed in the "profile" extra. An unverified lender's
 * pick is written into that request and sent with updateProfile. A verified lender can only move
 * to type 1, and saving calls changeLenderPreference. A true messageLiveData closes the screen
 * with RESULT_OK, while successLiveData shows a dialog whose button closes it; views are looked up
 * through a cache filled on demand.
 */
package id.melsano.ui.completingdata.preferencelender

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import id.melsano.core.base.BaseActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.network.UpdateProfileRequest
import id.melsano.common.Analytics as AnalyticsTracker
import id.melsano.common.extensions.TextStyle
import id.melsano.common.extensions.setHtmlText
import id.melsano.common.extensions.setSelectedBackground
import id.melsano.core.base.BaseViewModel as ViewModelBase
import id.melsano.core.utils.showToast
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.completingdata.session
import id.melsano.R
import org.koin.android.ext.android.inject

class PreferenceLenderActivity : BaseActivity(R.layout.activity_completing_data_preference_lender) {

    private val viewModel: PreferenceLenderViewModel by inject()
    /**
     * The cast throws if the extra is missing or of another type; being lazy, the read waits until
     * first use, when the intent is available.
     */
    val updateProfileRequest: UpdateProfileRequest by lazy {
        intent.extras?.get("profile") as UpdateProfileRequest
    }
    /**
     * isEditable and isVerified test the same status with opposite results, so exactly one of them
     * is true.
     */
    val isEditable: Boolean by lazy { session.verificationStatus != "Terverifikasi" }
    private val popUpChangeLenderPreference: CustomDialog by lazy {
        CustomDialog(
            this,
            getString(R.string.popup_updatepreference_title),
            getString(R.string.popup_updatepreference_desc),
            R.drawable.ic_art_alur_bayar,
            getString(R.string.button_backtoprofile),
            { finish() },
            isCancelable = false
        )
    }
    val isVerified: Boolean by lazy { session.verificationStatus == "Terverifikasi" }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Funding type ids: 1 = conventional & sharia, 2 = sharia, 3 = conventional
        val cardConventional = getCachedView(R.id.card_konvensional) as ConstraintLayout
        cardConventional.setOnClickListener { updatePreferenceSelection(3) }
        // Because the two flags are opposites, this disjunction is true for every status.
        cardConventional.isClickable = isEditable || isVerified
        cardConventional.isFocusable = isEditable || isVerified

        val cardSharia = getCachedView(R.id.card_syariah) as ConstraintLayout
        cardSharia.setOnClickListener { updatePreferenceSelection(2) }
        cardSharia.isClickable = isEditable || isVerified
        cardSharia.isFocusable = isEditable || isVerified

        val cardBoth = getCachedView(R.id.card_konvensional_syariah) as ConstraintLayout
        cardBoth.setOnClickListener { updatePreferenceSelection(1) }
        cardBoth.isClickable = isEditable || isVerified
        cardBoth.isFocusable = isEditable || isVerified

        val btnSave = getCachedView(R.id.btn_save) as Button
        btnSave.setOnClickListener {
            if (isVerified) {
                viewModel.changeLenderPreference()
            } else {
                viewModel.updateProfile(updateProfileRequest)
            }
        }
        // This runs before the initial selection below, so for a verified lender
        // updatePreferenceSelection can then enable the button again.
        btnSave.isEnabled = isEditable

        // A null loanType leaves every card unselected and, for an unverified lender, leaves the
        // request unchanged.
        updateProfileRequest.loanType?.let { initialId ->
            updatePreferenceSelection(initialId)
        }

        (getCachedView(R.id.tv_preference_lender_hint) as TextView).run {
            val staticText = this@PreferenceLenderActivity.getString(R.string.editingprofile_funding_changefundingtype)
            val redText = this@PreferenceLenderActivity.getString(R.string.global_attention)
            val redColor = ContextCompat.getColor(this@PreferenceLenderActivity, R.color.vermillion)
            val typeface = ResourcesCompat.getFont(this@PreferenceLenderActivity, R.font.source_sans_pro_semi_bold)
            setHtmlText(staticText, listOf(TextStyle(redText, redColor, typeface)), null)
        }

        // A verified lender may only widen the current funding type, so hide the cards that don't apply
        if (isVerified) {
            // Type 3 keeps the conventional and combined cards, and type 2 keeps the sharia and
            // combined cards; type 1 or null keeps only the combined card.
            when (updateProfileRequest.loanType) {
                3 -> getCachedView(R.id.card_syariah).visibility = View.GONE
                2 -> getCachedView(R.id.card_konvensional).visibility = View.GONE
                else -> {
                    getCachedView(R.id.card_konvensional).visibility = View.GONE
                    getCachedView(R.id.card_syariah).visibility = View.GONE
                }
            }
        }

        observe(viewModel.messageLiveData) { if (it) { setResult(RESULT_OK); finish() } }
        // The dialog cannot be dismissed by cancelling, so its button, which calls finish, is the
        // only way out.
        observe(viewModel.successLiveData) { popUpChangeLenderPreference.show() }
        bindViewModel(viewModel)
    }

    override fun setupToolbar(savedInstanceState: Bundle?) = getCachedView(R.id.app_bar).run {
        findViewById<TextView>(R.id.tv_header_title).text = getString(R.string.editingprofile_funding_fundingtype)
        findViewById<ImageView>(R.id.imv_header_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
    }

    override fun onBackPressed() {
        if (isEditable) {
            // Only lenders who can still edit are tracked when they back out.
            AnalyticsTracker.logBackAction(
                    "filling funding type" to 1
            )
        }
        super.onBackPressed()
    }

    override fun observeViewModel(viewModel: ViewModelBase) {
        // A null message logs an empty string and shows no toast; a message containing the generic
        // English text is replaced with a localized one.
        observe(viewModel.errorLiveData) { result ->
            AnalyticsTracker.logEvent("section complete data" to (result.message ?: ""))
            result.message?.let {
                val err = if (it.contains("Something Went Wrong")) {
                    getString(R.string.error_sww)
                } else it
                showToast(err)
            }
        }
    }

    fun updatePreferenceSelection(preferenceId: Int) {
        // This reads loanType before any change; for verified lenders this method never overwrites
        // it, so it reflects the type the screen started with.
        val backupPreferenceId = updateProfileRequest.loanType != 1
        (getCachedView(R.id.radio_konvensional_syariah) as RadioButton).isChecked =
            (preferenceId == 1)
        (getCachedView(R.id.radio_konvensional) as RadioButton).isChecked =
            (preferenceId == 3)
        (getCachedView(R.id.radio_syariah) as RadioButton).isChecked =
            (preferenceId == 2)

        (getCachedView(R.id.card_konvensional) as ConstraintLayout).setSelectedBackground(preferenceId == 3, R.drawable.ic_type_conven, R.drawable.ic_type_conven_unselected)
        (getCachedView(R.id.card_konvensional_syariah) as ConstraintLayout).setSelectedBackground(preferenceId == 1, R.drawable.ic_type_conven, R.drawable.ic_type_conven_unselected)
        (getCachedView(R.id.card_syariah) as ConstraintLayout).setSelectedBackground(preferenceId == 2, R.drawable.ic_type_sharia, R.drawable.ic_sharia_unselected)

        getCachedView(R.id.selected_conven).visibility = if (preferenceId == 3) View.VISIBLE else View.GONE
        getCachedView(R.id.selected_conven_sharia).visibility = if (preferenceId == 1) View.VISIBLE else View.GONE
        getCachedView(R.id.selected_sharia).visibility = if (preferenceId == 2) View.VISIBLE else View.GONE
        // Example: a verified lender starting with type 3 who taps the combined card (1) gets a
        // true flag, so saving is enabled; one who started with type 1 never enables it.
        if (isVerified) {
            (getCachedView(R.id.btn_save) as Button).isEnabled = (
                    preferenceId == 1 && backupPreferenceId)
        } else {
            // Unverified lenders write the pick straight into the request that updateProfile sends.
            updateProfileRequest.loanType = preferenceId
        }
    }

    /**
     * This stays null until the first lookup, then maps view ids to views.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Each id is resolved with findViewById once and then served from the map, so it must exist in
     * this activity's layout.
     */
    fun getCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
