package o

import android.content.Intent

/**
 * Callable as a no-argument function; each call starts DestinationActivity from outer.
 */
internal class OpenActivityAction(private val outer: AnimationDefaults) : () -> Unit {

    override fun invoke() {
        openActivity()
    }

  fun openActivity() {
    outer.startActivity(Intent(outer, DestinationActivity::class.java))
  }


}
