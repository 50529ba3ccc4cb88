package app

/** The home tab under the name its handlers in id/melsano/ui/home use: the built home, o.HomeDashboardFragment. */
typealias HomeFragment = o.HomeDashboardFragment
