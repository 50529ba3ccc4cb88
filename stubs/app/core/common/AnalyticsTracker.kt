// Stand-in for the app's analytics tracker and its event tasks, which send events to outside
// analytics services that can't be had here. Called members only; events go nowhere.
package app.core.common

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

object AnalyticsTracker {
    fun trackRegisterClicked(properties: Array<Pair<String, Any>>) {}
    fun trackLoginClicked(properties: Array<Pair<String, Any>>) {}
    fun trackPageViewed(properties: Array<Pair<String, Any>>) {}
    fun trackSaveClicked(vararg properties: Pair<String, Any>) {}
    fun trackBackPressed(vararg properties: Pair<String, Any>) {}
    fun trackErrorShown(vararg properties: Pair<String, Any>) {}
}

open class AnalyticsTask(completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

class RegisterClickTask(completion: Continuation<*>?) : AnalyticsTask(completion)
class OnboardingViewTask(completion: Continuation<*>?) : AnalyticsTask(completion)
class LoginClickTask(completion: Continuation<*>?) : AnalyticsTask(completion)
class OnboardingFinishTask(completion: Continuation<*>?) : AnalyticsTask(completion)
class SkipClickTask(properties: Array<Pair<String, Any>>, completion: Continuation<*>?) : AnalyticsTask(completion)
