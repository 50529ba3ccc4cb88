/*
 * Counts only the digits left after removeNonNumber and needs at least 15 of them.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.TextChangeState
import id.melsano.core.utils.removeNonNumber

val NpwpLengthValidator = { state: TextChangeState -> state.text.toString().removeNonNumber().length >= 15 }
