/*
 * Wraps an action so invoking this object runs it.
 */
package id.melsano.ui.completingdatav3.personaldocument

class HowToUploadRequestPermission(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
