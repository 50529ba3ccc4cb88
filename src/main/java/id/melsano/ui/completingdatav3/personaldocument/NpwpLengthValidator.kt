package id.melsano.ui.completingdatav3.personaldocument

import app.TextChangeState
import id.melsano.core.utils.removeNonNumber

val NpwpLengthValidator = { state: TextChangeState -> removeNonNumber(state.text.toString()).length >= 15 }
