/*
 * Treats a form field as valid when its text is non-empty, so whitespace passes.
 */
package id.melsano.ui.history

import app.FormField

object ValidateFirstField : Function1<FormField, Boolean> {
    override fun invoke(formField: FormField): Boolean {
        return formField.text.isNotEmpty()
    }
}
