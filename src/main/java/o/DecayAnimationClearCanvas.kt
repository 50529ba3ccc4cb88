package o

/**
 * Заливка холста цветом и обновление его отрисовки.
 */
class DecayAnimationClearCanvas(private val thisWith: LoanFormEffectDetailHolder) : () -> Unit {

    /**
     * Invalidation is needed so the view redraws after the fill.
     */
    override fun invoke() = thisWith.drawingView.run {
        // Заливка холста цветом.
        extraCanvas.drawColor(backgroundColor)
        // Инвалидация отрисовки.
        invalidate()
    }
}
