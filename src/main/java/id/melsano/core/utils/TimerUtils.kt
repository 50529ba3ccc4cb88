package id.melsano.core.utils

import android.os.CountDownTimer

/**
 * A count-down that can pause and resume (written from the e-mail verification screen, its caller):
 * start(ms) runs [onTick] with the time left each second and [onFinish] at the end; resume(elapsed)
 * carries on with the time left less the [elapsed] milliseconds spent paused.
 */
class TimerUtils(private val onTick: (Long) -> Unit, private val onFinish: () -> Unit) {
    private var timer: CountDownTimer? = null
    private var remaining = 0L
    private var started = false

    fun isStart(): Boolean = started

    fun start(millis: Long) {
        timer?.cancel()
        started = true
        remaining = millis
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                this@TimerUtils.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                started = false
                remaining = 0L
                this@TimerUtils.onFinish()
            }
        }.start()
    }

    fun pause() {
        timer?.cancel()
    }

    fun resume(elapsed: Long) {
        val left = remaining - elapsed
        if (left > 0) start(left) else { started = false; timer = null; onFinish() }
    }

    fun stop() {
        timer?.cancel()
        started = false
    }
}
