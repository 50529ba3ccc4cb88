/*
 * Stores each new value in lastB. When both that value and lastA's value are non-null, it passes
 * func of the two to target; a null value goes to target only when target.d() returns non-null.
 */
package o

import androidx.lifecycle.Observer
import androidx.lifecycle.b0
import kotlin.jvm.internal.Ref

class CombineLatestObserver(
    private val lastB: Ref.ObjectRef<Any?>,
    private val lastA: Ref.ObjectRef<Any?>,
    private val target: b0<Any?>,
    private val func: (Any, Any) -> Any?
) : Observer<Any?> {

    override fun onChanged(element: Any?) {
        lastB.element = element
        val a = lastA.element

        if (element == null && target.d() != null) {
            target.k(null)
        } else if (a != null && element != null) {
            target.k(func(a, element))
        }
    }
}
