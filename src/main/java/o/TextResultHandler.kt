/*
 * Handler that returns the chosen string to the host screen as an OK result.
 */
package o

import id.melsano.core.utils.setResultOK

internal class TextResultHandler(private val host: TextSelectionScreen) : Function3<String, Int, TextBinding, Unit> {
    override fun invoke(value: String, position: Int, binding: TextBinding) {
        host.setResultOK(value)
    }
}
