package id.melsano.ui.rdlbca

import app.FinancialInformationBcaActivity
import app.TrackerHolder
import id.melsano.core.utils.setResultOK

/**
 * A false value does nothing. On success the result is always set to OK, whether the event is
 * tracked or not.
 */
class RegistrationSuccessObserver(private val activity: FinancialInformationBcaActivity) : Function1<Boolean, Unit> { public override fun invoke(success: Boolean) { if (success) { val isUpdate: Boolean = activity.preferenceManager.isUpdateRdlBca; val properties: Array<Pair<String, Any>> = emptyArray<Pair<String, Any>>(); /* only a first registration is tracked, not an update */ if (!isUpdate) { TrackerHolder.getInstance().moEngageRdlBcaTracking.writeMessage("ld - success regist form rdl bca - financial inf", *properties) }; activity.setResultOK() } } }
