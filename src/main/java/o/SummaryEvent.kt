package o

/** A message the financial form posts for the screen to show, by kind (FinancialInformationViewModel.postSummaryEvent). */
sealed class SummaryEvent(val message: String) {
    class Info(message: String) : SummaryEvent(message)
    class Error(message: String) : SummaryEvent(message)
    class Warning(message: String) : SummaryEvent(message)
    class Success(message: String) : SummaryEvent(message)
}
