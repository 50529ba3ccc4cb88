package o

import id.melsano.core.utils.setResultOK
import kotlin.jvm.internal.Lambda

// Passes the selected value on to setResultOK of the owner
internal class SetResultLambda(
    private val owner: DateSelectionCallback
) : Lambda<Unit>(3), Function3<String, Int, Any?, Unit> {
    /**
     * Only the value reaches the owner; index and impls are ignored.
     */
    override fun invoke(value: String, index: Int, impls: Any?) {
        owner.setResultOK(value)
    }
}
