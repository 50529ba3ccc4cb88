/*
 * Marks a field valid whenever its text is non-empty.
 */
package id.melsano.ui.rdlbca

import common.FieldState

internal object RequiredFieldValidator : (FieldState) -> Boolean {

  override fun invoke(state: FieldState): Boolean = state.text.isNotEmpty()
}
