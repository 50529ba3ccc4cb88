package o

/**
 * Tracks that the user cancelled submitting the data.
 */
internal class InvalidCancelAction(private val fragment: InvalidFormFragment) : () -> Unit {
    override fun invoke() {
        // Cancel is only tracked when a response is loaded. It attaches the same tracking flags as
        // submit.
        fragment.invalidResponse?.let {
            TrackingHolder.tracker.run {
                val listOfFlagFeature = it.trackingData
                moEngageCompletingDataTracking.track("ld - invalid inv checking - cancel to continue submit data", *listOfFlagFeature)
            }
        }
    }
}
