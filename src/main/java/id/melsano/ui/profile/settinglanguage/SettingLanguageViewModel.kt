package id.melsano.ui.profile.settinglanguage

import androidx.lifecycle.ViewModel

/** The language screen's view model; the screen keeps its state in the preferences. */
class SettingLanguageViewModel : ViewModel()
