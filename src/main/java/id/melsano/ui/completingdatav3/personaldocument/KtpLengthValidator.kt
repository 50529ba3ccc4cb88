/*
 * True once the text reaches 16 characters; only its length is checked, not whether it is all
 * digits.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.TextState
import kotlin.jvm.internal.Lambda

object KtpLengthValidator : Lambda<Boolean>(1), (TextState) -> Boolean {
  override fun invoke(p1: TextState): Boolean {
    return p1.text.length >= 16
  }
}
