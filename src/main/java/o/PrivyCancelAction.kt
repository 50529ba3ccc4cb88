package o

import id.melsano.model.response.PrivyInvalidResponse

/**
 * Хранитель действий, вызываемых при получении от пользователя отмены на возобновление отправки заявки.
 */
private class PrivyCancelAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {

    override fun invoke(): Unit = activity.run {

        // Returns without tracking when no invalid response is stored.
        val data: PrivyInvalidResponse = privyInvalidLiveData.value ?: return

        fun cancelToContinue() {

            // Отслеживание событий Moengage.
            tracker().moEngageCompletingDataTracking.track(
                "ld - invalid privy - cancel to continue submit data",
                data.trackingData
            )
        }

        // Cancelling only records the event; the submission is not resumed.
        cancelToContinue()
    }
}
