package o

import androidx.lifecycle.c0

/**
 * Two independent Boolean flags; this class never writes either one.
 */
class LoadingViewModel : BaseViewModel() {
    val isProcessing = c0<Boolean>()
    val isRefreshing = c0<Boolean>()
}
