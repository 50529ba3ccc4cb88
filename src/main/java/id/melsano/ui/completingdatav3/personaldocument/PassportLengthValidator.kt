/*
 * Accepts passport text of 6 or more characters, so 5 fails.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.TextChangeState

val PassportLengthValidator = { state: TextChangeState -> state.text.length >= 6 }
