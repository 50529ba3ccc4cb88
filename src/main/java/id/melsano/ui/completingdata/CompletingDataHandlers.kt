package id.melsano.ui.completingdata

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import app.network.UpdateProfileRequest
import id.melsano.model.response.UserIdentity

/** Marks each section's fields filled from the loaded profile, and keeps the profile for the section screens. */
class UserDataObserver(private val activity: CompletingDataActivity) : Observer<UpdateProfileRequest> {
    override fun onChanged(profile: UpdateProfileRequest) {
        activity.updateProfileRequest = profile
        mark(activity.getInitialDataValue(), profile.placeOfBirth, profile.dateOfBirth, profile.occupation, profile.loanType)
        mark(activity.getAddressValue(), profile.domicileAddress, profile.domicilePostalCode, profile.ktpAddress, profile.ktpPostalCode)
        mark(activity.getIdentityWNIValue(), profile.ktpNumber, profile.ktpFile, profile.npwpNumber, profile.npwpFile)
        mark(activity.getBankValue(), profile.bankId, profile.bankAccountNumber, profile.bankAccountName)
        listOf(activity.getInitialDataAdapter(), activity.getAddressAdapter(), activity.getIdentityAdapter(), activity.getBankAdapter()).forEach { it.notifyDataSetChanged() }
        activity.updateProgress()
    }

    private fun mark(items: List<id.melsano.model.CompletingDataItem>, vararg values: Any?) =
        items.forEachIndexed { i, item -> item.filled = values.getOrNull(i)?.let { !TextUtils.isEmpty(it.toString()) } ?: false }
}

/** A foreign lender's identity: the fields of the DGT form, of an NPWP, or of the full list. */
class IdentityDataObserver(private val activity: CompletingDataActivity) : Observer<UserIdentity> {
    override fun onChanged(identity: UserIdentity) {
        if (activity.getIsLocal() == true) return
        val profile = activity.updateProfileRequest
        activity.updateIdentityFields(if (profile?.hasDgt == true) 10 else if (profile?.hasNpwp == true) 11 else 0, identity)
    }
}

class RefreshObserver(private val viewModel: CompletingDataViewModel) : Observer<Boolean> {
    override fun onChanged(refresh: Boolean) {
        if (refresh) viewModel.loadData()
    }
}

/** A saved profile ends the screen with RESULT_OK, so its opener reloads the lender's status. */
class UpdateResultObserver(private val activity: Activity) : Observer<Boolean> {
    override fun onChanged(saved: Boolean) {
        if (!saved) return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

class SaveButtonClickListener(private val activity: CompletingDataActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.getViewModel().updateProfile(activity.updateProfileRequest).let { }
}

/**
 * Opens one section's screen with the profile under "profile"; it answers with request code 1, which reloads.
 * A verified lender's data can't be edited. The section screens are opened by their class names.
 */
open class SectionMenuClickListener(private val activity: CompletingDataActivity, private val screen: String) : View.OnClickListener {
    override fun onClick(v: View?) = CompletingDataActivity.runIfNotVerified(activity) {
        activity.startActivityForResult(Intent().setClassName(activity, "id.melsano.ui.completingdata.$screen")
            .putExtra("profile", CompletingDataActivity.getUpdateProfileRequest(activity)), 1)
    }
}

class InitialDataMenuClickListener(activity: CompletingDataActivity) : SectionMenuClickListener(activity, "initialdata.InitialDataActivity")
class AddressMenuClickListener(activity: CompletingDataActivity) : SectionMenuClickListener(activity, "address.AddressActivity")
class IdentityMenuClickListener(activity: CompletingDataActivity) :
    SectionMenuClickListener(activity, if (activity.getIsLocal() == true) "identitywni.IdentityWNIActivity" else "identitywna.IdentityWNAActivity")
class BankMenuClickListener(activity: CompletingDataActivity) : SectionMenuClickListener(activity, "bank.BankActivity")
class PreferenceLenderMenuClickListener(activity: CompletingDataActivity) : SectionMenuClickListener(activity, "preferencelender.PreferenceLenderActivity")

/** Back on the network-error pop-up closes it and the screen. */
class NetworkErrorKeyListener(private val activity: CompletingDataActivity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        dialog.dismiss()
        activity.finish()
        return true
    }
}

/** "Try again" on the network-error pop-up closes it and loads the data again. */
class NetworkErrorRetryAction(private val activity: CompletingDataActivity) : () -> Unit {
    override fun invoke() {
        activity.popUpNetworkError.value.let { (it as android.app.Dialog).dismiss() }
        activity.getViewModel().loadData()
    }
}
