package o

/** The app's home (bottom navigation) under the name the RDL code screen's route action opens. */
typealias HomeActivity = id.melsano.MainActivity
