/*
 * Holds a View and can be passed where a String-accepting function is expected.
 */
package id.melsano.utils

import android.view.View

class CurrencyViewListener(private val view: View) : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
