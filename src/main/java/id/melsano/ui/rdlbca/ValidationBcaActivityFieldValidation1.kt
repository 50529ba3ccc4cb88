/*
 * A field passes this check when its text has any characters.
 */
package id.melsano.ui.rdlbca

import common.FieldState
import o.ValidationBcaActivity

internal val ValidationBcaActivity.fieldValidation1: (FieldState) -> Boolean
    get() = {
        it.text.isNotEmpty()
    }
