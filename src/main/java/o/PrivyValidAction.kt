package o

import id.melsano.model.response.PrivyInvalidResponse

/**
 * Хранитель действий, вызываемых при получении от пользователя подтверждения согласия на возобновление отправки заявки.
 */
private class PrivyValidAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {

    override fun invoke(): Unit = activity.run {

        // Without a stored invalid response there is nothing to resubmit, so the click is ignored.
        val data: PrivyInvalidResponse = privyInvalidLiveData.value ?: return

        // Assumes viewModelLiveData holds a PrivyVerificationFormViewModel; any other value makes
        // the cast throw.
        fun clickToContinue() {

            // Отслеживание событий Moengage.
            tracker().moEngageCompletingDataTracking.track(
                "ld - invalid privy - click to continue submit data",
                data.trackingData
            )

            // Данное событие является подтверждением продолжения отправки заявки.
            val viewModel: PrivyVerificationFormViewModel = viewModelLiveData.value as PrivyVerificationFormViewModel

            // Возобновление отправки заявки.
            viewModel.submitPrivyInvalidForm(data)
        }

        clickToContinue()
    }
}
