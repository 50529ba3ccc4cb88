/*
 * Returns true when the changed text has at least 10 characters; 9 gives false.
 */
package o

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent

object MinLengthPredicate : Function1<TextViewTextChangeEvent, Boolean> {
    override fun invoke(it: TextViewTextChangeEvent): Boolean {
        return it.text.length >= 10
    }
}
