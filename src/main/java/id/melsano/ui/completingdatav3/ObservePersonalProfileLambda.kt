/*
 * Observer that stores each emitted personal profile on the activity, where it is read when the
 * summary screen is launched.
 */
package id.melsano.ui.completingdatav3

import app.payment.PersonalProfile
import kotlin.jvm.internal.Lambda
import shared.SectionMenuActivity

internal class ObservePersonalProfileLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(1), (PersonalProfile) -> Unit {
    override fun invoke(value: PersonalProfile) {
        activity.personalProfile = value
    }
}
