package o

/** The app's shared timing values. */
object Const {
    /** How long a button ignores repeated taps after one goes through, in milliseconds. */
    const val DELAY_CLICK_EVENT = 1000L
}
