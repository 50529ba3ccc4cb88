/*
 * Holds the personal section of account opening as one ApiUserInfo and shows which of its four
 * parts are complete. Each form is opened through its own launcher, and all four launchers share
 * one result handler. A form that returns RESULT_OK with a "personal information data" extra
 * replaces userInfo, and showSections then resets the four validity flags from it. The next button
 * submits whatever userInfo holds at that moment.
 */
package o

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import app.personal.ApiUserInfo
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.R
import id.melsano.openingaccount.ui.registration.registrationpersonal.NextButtonEnabledObserver
import id.melsano.openingaccount.ui.registration.registrationpersonal.BackButtonSelectedObserver
import id.melsano.openingaccount.ui.registration.registrationpersonal.SaveButtonSelectedObserver
import id.melsano.openingaccount.ui.registration.registrationpersonal.CancelButtonSelectedObserver
import id.melsano.openingaccount.ui.registration.registrationpersonal.ConfirmButtonSelectedObserver
import id.melsano.openingaccount.ui.registration.registrationpersonal.ObserveDataSubmitFailure
import id.melsano.openingaccount.ui.registration.registrationpersonal.ObserveDataSubmitSuccess
import id.melsano.openingaccount.ui.registration.registrationpersonal.RegistrationPersonalViewModel
import id.melsano.openingaccount.ui.registration.registrationpersonal.SetListenerPersonalData
import id.melsano.openingaccount.ui.registration.registrationpersonal.SetListenerResidence
import id.melsano.openingaccount.ui.registration.registrationpersonal.SetListenerSpouse
import id.melsano.openingaccount.ui.registration.registrationpersonal.SetListenerUploadDocuments
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account opening's personal section (written from its handlers in
 * id/melsano/openingaccount/ui/registration/registrationpersonal): identity documents, personal
 * data, residence address and spouse data, each form handing the section back under "personal
 * information data"; a section that is complete is marked, and once documents, personal data and
 * residence are, the section can be sent to the server.
 */
class RegistrationPersonalActivity : BaseActivity(R.layout.activity_opening_account_registration_personal) {

    val viewModel: RegistrationPersonalViewModel by viewModel()
    /**
     * Set in setupViews; the click listeners and observers must not reach it before then.
     */
    lateinit var binding: RegistrationPersonalBinding
    /**
     * Replaced as a whole by showSections and never merged, so this is always the last section
     * received.
     */
    var userInfo = ApiUserInfo()

    /**
     * The launchers are registered while the activity is constructed, because the Activity Result
     * API needs registration before the activity starts. All four launchers use the same callback,
     * so the result is handled the same way whichever form replied.
     */
    val uploadDocumentsLauncher: ActivityResultLauncher<Intent> = sectionLauncher()
    val personalDataLauncher: ActivityResultLauncher<Intent> = sectionLauncher()
    val residenceLauncher: ActivityResultLauncher<Intent> = sectionLauncher()
    val spouseLauncher: ActivityResultLauncher<Intent> = sectionLauncher()

    private fun sectionLauncher() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val section = result.data?.getParcelableExtra<ApiUserInfo>("personal information data")
            // A cancelled form, or one that returns no section, is ignored and leaves userInfo and
            // the flags as they were.
            if (result.resultCode == RESULT_OK && section != null) showSections(section)
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Looks the buttons up from the window's decor view, so the layout must already be set
        // when this runs.
        binding = RegistrationPersonalBinding(window.decorView)
        bindViewModel(viewModel)
        // Whether the next button is enabled comes from the view model, and the four part flags
        // below each get their own observer.
        observe(viewModel.observeButtonEnabled(), NextButtonEnabledObserver(this))
        observe(viewModel.identityValid, BackButtonSelectedObserver(this))
        observe(viewModel.personalValid, SaveButtonSelectedObserver(this))
        observe(viewModel.domicileValid, CancelButtonSelectedObserver(this))
        observe(viewModel.spouseValid, ConfirmButtonSelectedObserver(this))
        observe(viewModel.isSubmitted, ObserveDataSubmitSuccess(this))
        // Passed as an object, not built with this activity like the other observers.
        observe(viewModel.errorMessage, ObserveDataSubmitFailure)
        binding.backButton.setOnClickListener { SetListenerUploadDocuments(this)() }
        binding.saveButton.setOnClickListener { SetListenerPersonalData(this)() }
        binding.cancelButton.setOnClickListener { SetListenerResidence(this)() }
        binding.confirmButton.setOnClickListener { SetListenerSpouse(this)() }
        // Sends the current userInfo without checking the part flags here.
        binding.nextButton.setOnClickListener { viewModel.submitPersonalData(userInfo) }
        // Without an extra, an empty ApiUserInfo goes through the same checks, so each part starts
        // as whatever its check gives for empty data.
        showSections(intent.getParcelableExtra("personal information data") ?: ApiUserInfo())
    }

    /** Keeps the section a form handed back and marks which of its parts are complete. */
    private fun showSections(section: ApiUserInfo) {
        // The section a form returns replaces the whole object, so it must carry the parts filled
        // in earlier forms as well.
        userInfo = section
        viewModel.identityValid.value = section.hasFiles()
        viewModel.personalValid.value = section.hasContactDetails()
        viewModel.domicileValid.value = section.hasLocation()
        viewModel.spouseValid.value = section.hasSpouse()
    }

    /** The section's entries (documents, personal data, residence, spouse) and its submit button. */
    class RegistrationPersonalBinding(root: View) {
        val backButton: Button = root.findViewById(R.id.back_button)
        val saveButton: Button = root.findViewById(R.id.save_button)
        val cancelButton: Button = root.findViewById(R.id.cancel_button)
        val confirmButton: Button = root.findViewById(R.id.confirm_button)
        val nextButton: Button = root.findViewById(R.id.next_button)
    }
}
