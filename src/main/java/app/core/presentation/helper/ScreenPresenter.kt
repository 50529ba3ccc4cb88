package app.core.presentation.helper

import android.app.Activity

/** The address screen's presenter: it keeps the screen it was made for (the screen calls nothing on it). */
class ScreenPresenter(val activity: Activity)
