package core.lib.base.utils

import android.os.CountDownTimer

/**
 * A restartable count-down: [start] runs it for the given time (ticking each second), [stop]
 * cancels it. [millisInFuture] is the time left at the last tick; [isStarted] stays true from
 * [start] until the count-down finishes.
 */
class CountdownTimer(
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit
) {
    var millisInFuture: Long = 0L
    var isStarted: Boolean = false
        private set
    private var timer: CountDownTimer? = null

    fun start(millis: Long) {
        timer?.cancel()
        millisInFuture = millis
        isStarted = true
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                millisInFuture = millisUntilFinished
                this@CountdownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                millisInFuture = 0L
                isStarted = false
                this@CountdownTimer.onFinish()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
    }
}
