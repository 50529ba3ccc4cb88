package id.melsano.ui.marketplace.loan.compare

/** The compare list's tracking reaches the app's analytics container under this name. */
typealias Tracking = common.TrackingManager
