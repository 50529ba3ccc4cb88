package com.obnetix.sdk.main.feature.otp.util

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder

/**
 * Counts down the OTP waiting period ("timeExtra", in seconds) and broadcasts the time left each
 * second as "timer_service" (read by OtpTimerReceiver), then once more with "is_timer_done".
 */
class TimerService : Service() {

    private var timer: CountDownTimer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val seconds = intent?.getDoubleExtra("timeExtra", 0.0) ?: 0.0
        timer?.cancel()
        timer = object : CountDownTimer((seconds * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                send(Intent("timer_service").putExtra("timeExtra", millisUntilFinished / 1000.0))
            }

            override fun onFinish() {
                send(Intent("timer_service").putExtra("is_timer_done", true))
                stopSelf()
            }
        }.start()
        return START_NOT_STICKY
    }

    private fun send(intent: Intent) = sendBroadcast(intent.setPackage(packageName))

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
