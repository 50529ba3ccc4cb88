/*
 * Accepts DGT-1 text of at least 15 characters, with every character counted.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.TextChangeState

val Dgt1LengthValidator = { state: TextChangeState -> state.text.length >= 15 }
