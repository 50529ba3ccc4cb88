/*
 * Returns true for a text field state only when its text is non-empty.
 */
package id.melsano.ui.rdlbca.occupation

import kotlin.jvm.internal.Lambda
import app.TextFieldState

object OccupationInformationBcaActivityFieldValidation1 : Lambda<Boolean>(1), Function1<TextFieldState, Boolean> {
    override fun invoke(it: TextFieldState): Boolean = it.text.isNotEmpty()
}
