/*
 * Observer that keeps the latest personal document on the activity so the summary launch action
 * can include it as an extra.
 */
package id.melsano.ui.completingdatav3

import app.payment.PersonalDocumentModel
import kotlin.jvm.internal.Lambda
import shared.SectionMenuActivity

internal class ObservePersonalDocumentLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(1), (PersonalDocumentModel) -> Unit {
    override fun invoke(value: PersonalDocumentModel) {
        activity.personalDocument = value
    }
}
