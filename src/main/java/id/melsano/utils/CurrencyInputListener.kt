/*
 * Holds an EditText and can be passed where a String-accepting function is expected.
 */
package id.melsano.utils

import android.widget.EditText

class CurrencyInputListener(private val editText: EditText) : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
