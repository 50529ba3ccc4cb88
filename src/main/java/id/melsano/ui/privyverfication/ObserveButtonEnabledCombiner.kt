/*
 * Returns true only when all six flags are true: the five flags captured at construction and the
 * incoming document4 value.
 */
package id.melsano.ui.privyverfication

class ObserveButtonEnabledCombiner constructor(private val ktp: Boolean, private val selfie: Boolean, private val document1: Boolean, private val document2: Boolean, private val document3: Boolean) : Function1<Boolean, Boolean> {
    override fun invoke(document4: Boolean): Boolean {
        return this.ktp && this.selfie && this.document1 && this.document2 && this.document3 && document4
    }
}
