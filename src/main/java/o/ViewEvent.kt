package o

/** A message the job form posts for the screen to show, by kind (JobInformationViewModel.postEvent). */
sealed class ViewEvent(val message: String) {
    class Text(message: String) : ViewEvent(message)
    class Error(message: String) : ViewEvent(message)
    class Notice(message: String) : ViewEvent(message)
}
