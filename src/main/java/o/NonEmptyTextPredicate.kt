/*
 * Returns true when the changed text is non-empty; this drives the bank-name flag.
 */
package o

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent

object NonEmptyTextPredicate : Function1<TextViewTextChangeEvent, Boolean> {
    override fun invoke(it: TextViewTextChangeEvent): Boolean {
        return it.text.isNotEmpty()
    }
}
