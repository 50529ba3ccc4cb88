/*
 * Accepts a name of at least 3 characters, so two characters fail.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.TextChangeState

val NameLengthValidator = { state: TextChangeState -> state.text.length >= 3 }
