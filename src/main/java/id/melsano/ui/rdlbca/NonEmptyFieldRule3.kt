/*
 * Treats a form field as valid when its text holds at least one character.
 */
package id.melsano.ui.rdlbca

import app.FormField

object NonEmptyFieldRule3 : Function1<FormField, Boolean> { public override fun invoke(text: FormField): Boolean { return text.text.length > 0 } }
