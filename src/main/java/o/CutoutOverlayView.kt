/*
 * Draws a translucent black veil over the whole view, then clears a horizontally centered oval and
 * a rectangle below it so the content underneath shows through. Shape sizes are set in dp and
 * converted to pixels once, at construction. Each onDraw first fills with no xfermode, then
 * switches the shared paint to CLEAR for the holes.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import id.melsano.core.utils.convertDpToPx

class CutoutOverlayView constructor(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private var ovalRadius : Float
    private var ovalBottom : Float
    private var rectHeight : Float
    private var rectWidth  : Float

    init {
        // Software layer so that drawing with CLEAR cuts through the overlay
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        rectHeight = convertDpToPx(context, 150f)
        rectWidth = convertDpToPx(context, 160f)
        ovalBottom = convertDpToPx(context,400f)
        ovalRadius = convertDpToPx(context, 150f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = Color.argb(49, 0, 0, 0)
        paint.style = Paint.Style.FILL
        paint.xfermode = null
        canvas.drawPaint(paint)

        paint.xfermode = xfermode
        val centerX = width / 2
        canvas.drawOval(centerX - ovalRadius, 30f, centerX + ovalRadius, ovalBottom, paint)

        // The 50 here and the oval's top of 30 are raw pixels, not dp. rectWidth is added on each
        // side of centerX, so the rectangle is twice rectWidth wide.
        val rectTop = ovalBottom + 50f
        val rectBottom = rectTop + rectHeight
        canvas.drawRect(centerX - rectWidth, rectTop, centerX + rectWidth, rectBottom, paint)
    }
}
