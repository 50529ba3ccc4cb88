/*
 * Suspending Crossfade extension that returns write's result of read.getListBankRdl, typed as a
 * List rather than an ArrayList.
 */
package o

suspend fun Crossfade.getListBankRdl(): multiplyColumn<getInitialContentExit<List<getScaleFactor>>> {
    return write { read.getListBankRdl() }
}
