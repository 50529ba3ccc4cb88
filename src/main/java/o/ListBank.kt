/*
 * Suspending Crossfade extension that returns whatever write yields when it runs read.getListBank
 * without arguments.
 */
package o

suspend fun Crossfade.getListBank(): multiplyColumn<getInitialContentExit<ArrayList<ExcludeFromSystemGesture_androidKt>>> {
    return write { read.getListBank() }
}
