// Stand-in for the app's analytics holder (the MoEngage analytics SDK can't be had here): the funding
// events' tracker, which keeps the events in memory instead of sending them.
package app

object FundingAnalytics {
    val moEngageFundingTracking = MoEngageTracking()
}

fun analytics(): FundingAnalytics = FundingAnalytics
