package id.melsano.ui.completingdatav3.bankdata

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue under the shrunk name the bank data calls use. */
internal fun <T> MutableLiveData<T>.i(value: T) {
    this.value = value
}
