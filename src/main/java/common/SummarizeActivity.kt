package common

/** The completing-data summary screen under the name its handlers (completingdatav3/summarize) use. */
typealias SummarizeActivity = o.CompletingDataSummaryActivity
