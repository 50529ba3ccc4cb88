/*
 * Checks a field state's value, turned into text, against the shared email rule.
 */
package id.melsano.ui.auth.registrationv3.registrationlender

import app.FieldState
import id.melsano.core.utils.isEmailValid

object IsEmailValid : (FieldState) -> Boolean {
  override fun invoke(p1: FieldState): Boolean {
    return p1.value.toString().isEmailValid()
  }
}
