/*
 * Wraps a click action, dropping any click that arrives within one second of the last handled one.
 */
package o

import android.os.SystemClock
import android.view.View

/**
 * Wrapper custom click listener
 */
class DebouncedClickListener constructor(
  private val action: (View) -> Unit,
) : View.OnClickListener {
  private var lastClickTime = 0L
  private val intervalMillis = 1000L

  override fun onClick(
    view: View,
  ) {
    val currentTime: Long = SystemClock.elapsedRealtime()
    if (currentTime - lastClickTime < intervalMillis) return

    action(view)
    // The time is recorded after the action returns, so the one-second window counts from when the
    // action ends.
    lastClickTime = SystemClock.elapsedRealtime()
  }
}
