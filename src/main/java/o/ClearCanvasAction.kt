/*
 * Fills the target's extra canvas with its color, then requests a redraw.
 */
package o

class ClearCanvasAction(private val target: CanvasHolder) : () -> Unit {

    override fun invoke() {
        target.transform.extraCanvas.drawColor(target.transform.color)
        target.transform.invalidate()
    }
}
