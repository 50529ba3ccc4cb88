package id.melsano.ui.apuppt

// True only when both the personal profile and the investment background are complete.
internal class AllCompleteMapper(private val personalProfile: Boolean) :
    (Boolean) -> Boolean {
    /**
     * E.g. profile true, background false gives false; both must hold.
     */
    override fun invoke(investmentBackground: Boolean) = personalProfile && investmentBackground
}
