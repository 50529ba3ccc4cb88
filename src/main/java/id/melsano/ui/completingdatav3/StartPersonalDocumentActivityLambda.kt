/*
 * Starts the personal document screen with a plain intent and no extras. Unlike the launcher-based
 * actions, it gets no result back.
 */
package id.melsano.ui.completingdatav3

import android.content.Intent
import kotlin.jvm.internal.Lambda
import app.PersonalDocumentActivity
import shared.SectionMenuActivity

internal class StartPersonalDocumentActivityLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, PersonalDocumentActivity::class.java))
    }
}
