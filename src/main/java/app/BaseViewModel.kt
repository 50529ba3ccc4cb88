package app

/** The app's view-model base, under this name too. */
typealias BaseViewModel = id.melsano.core.base.BaseViewModel
