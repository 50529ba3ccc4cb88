package app

import android.content.Context

// Every variant value builds the tracker from the context alone.
class DefaultAnalyticsTracker(context: Context, variant: Int) : AnalyticsTracker(context)
