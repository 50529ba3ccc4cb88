/*
 * Same rule as fieldValidation1: any non-empty text counts as valid.
 */
package id.melsano.ui.rdlbca

import common.FieldState
import o.ValidationBcaActivity

internal val ValidationBcaActivity.fieldValidation2: (FieldState) -> Boolean
    get() = {
        it.text.isNotEmpty()
    }
