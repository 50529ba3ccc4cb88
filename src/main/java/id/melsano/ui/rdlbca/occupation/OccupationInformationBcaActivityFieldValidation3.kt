/*
 * Combines two field validity flags and stores true in the activity's form validity value only
 * when both flags are true.
 */
package id.melsano.ui.rdlbca.occupation

import kotlin.jvm.internal.Lambda
import app.OccupationInformationBcaActivity

class OccupationInformationBcaActivityFieldValidation3(
    private val activity: OccupationInformationBcaActivity,
) : Lambda<Unit>(2), Function2<Boolean, Boolean, Unit> {
    override fun invoke(position: Boolean, businessField: Boolean) {
        activity.occupationViewModel.formValid.setValue(position && businessField)
    }
}
