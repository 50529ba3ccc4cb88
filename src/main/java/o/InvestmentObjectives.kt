/*
 * Suspending Crossfade extension that returns whatever write yields when it runs
 * read.getInvestmentObjectives without arguments.
 */
package o

suspend fun Crossfade.getInvestmentObjectives(): multiplyColumn<getInitialContentExit<ArrayList<FixedMotionDurationScale>>> {
    return write { read.getInvestmentObjectives() }
}
