/*
 * Combines two field results, which is valid only when both are.
 */
package id.melsano.ui.rdlbca

import o.ValidationBcaActivity

internal val ValidationBcaActivity.fieldValidation3: (Boolean, Boolean) -> Boolean
    get() = { f1, f2 ->
        f1 && f2
    }
