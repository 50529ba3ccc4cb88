package o

/**
 * Matches the click-callback shape, so it can fill that slot without any effect.
 */
object IgnoredQuestionCallback : (Pair<Int, String>, Int, QuestionBinding) -> Unit {
    // Clicks on these items do nothing.
    override fun invoke(question: Pair<Int, String>, position: Int, binding: QuestionBinding) {
    }
}
