package id.melsano.ui.apuppt

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue under the names the APU-PPT loaders (i) and observers (update) call. */
internal fun <T> MutableLiveData<T>.i(value: T) {
    this.value = value
}

fun <T> MutableLiveData<T>.update(value: T) {
    this.value = value
}
