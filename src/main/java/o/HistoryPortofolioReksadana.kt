/*
 * Suspending Crossfade extension that forwards id and page unchanged to
 * read.getHistoryPortofolioReksadana inside write.
 */
package o

suspend fun Crossfade.getHistoryPortofolioReksadana(id: String, page: Int) =
    write { read.getHistoryPortofolioReksadana(id, page) }
