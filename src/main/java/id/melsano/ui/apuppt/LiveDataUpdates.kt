package id.melsano.ui.apuppt

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue under the name the APU-PPT observers call. */
fun <T> MutableLiveData<T>.update(value: T) {
    this.value = value
}
