/*
 * Marks a field valid when its text is non-empty; whitespace alone still passes.
 */
package id.melsano.openingaccount.ui.registration.personalinformation

import common.FieldState
import kotlin.jvm.internal.Lambda

object SetValidationNotEmpty: Lambda<Boolean>(1), Function1<FieldState, Boolean> {
	override fun invoke(it: FieldState): Boolean {
		return it.text.isNotEmpty()
	}
}
