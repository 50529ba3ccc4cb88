/*
 * Suspending Crossfade extension that passes the nullable page, unchanged, to
 * read.getFundingInProgress inside write.
 */
package o

suspend fun Crossfade.getFundingInProgress(page: Int?) = write { read.getFundingInProgress(page) }
