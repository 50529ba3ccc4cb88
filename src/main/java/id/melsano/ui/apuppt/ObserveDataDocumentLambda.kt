/*
 * Copies each personal document model it receives onto the activity, replacing whatever model the
 * activity held before.
 */
package id.melsano.ui.apuppt

import app.payment.PersonalDocumentModel
import common.MenuApuPptActivity
import kotlin.jvm.internal.Lambda

class ObserveDataDocumentLambda(
    private val activity: MenuApuPptActivity
) : Lambda<Unit>(1), (PersonalDocumentModel) -> Unit {

    override fun invoke(personalDocumentModel: PersonalDocumentModel) {
        activity.personalDocument = personalDocumentModel
    }
}
