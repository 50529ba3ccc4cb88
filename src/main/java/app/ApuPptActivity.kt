package app

/** The APU-PPT data check's entry under the name the home's APU-PPT action (id/melsano/ui/home/ApuPptAction) opens. */
typealias ApuPptActivity = common.MenuApuPptActivity
