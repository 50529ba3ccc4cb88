/*
 * Adapts a Kotlin function into a LiveData Observer that forwards every changed value to it.
 */
package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T> : Observer<T>, FunctionAdapter {
    private val function: (T) -> Unit

    constructor(function: (T) -> Unit) {
        this.function = function
    }

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both expose the same function delegate, so two wrappers of one
     * lambda compare equal; hashCode follows the function to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = function.hashCode()
}
