/*
 * Validates a field by returning true only when the text field state holds at least one character.
 */
package id.melsano.ui.rdlbca.occupation

import kotlin.jvm.internal.Lambda
import app.TextFieldState

object OccupationInformationBcaActivityFieldValidation2 : Lambda<Boolean>(1), Function1<TextFieldState, Boolean> {
    override fun invoke(it: TextFieldState): Boolean = it.text.isNotEmpty()
}
