/*
 * Tracks an entered PIN and reports its length to observers: setPIN stores the string and calls
 * onPINChange, which posts the length and raises the flag for a four- or six-character PIN.
 */
package com.obnetix.sdk.main.presentation.databinding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.BaseObservable;

public final class PINViewBinding extends BaseObservable {

    public final MutableLiveData<Integer> _onPINChange = new MutableLiveData<>();

    public final LiveData<Integer> getOnPINChange() {
        return _onPINChange;
    }

    public String pin = "";

    public final void setPIN(String pin) {
        this.pin = pin;
        onPINChange(pin);
    }

    public final String getPIN() {
        return pin;
    }

    public final MutableLiveData<Boolean> _isPINCharacterEqualsTo4 = new MutableLiveData<>();

    public final LiveData<Boolean> isPINCharacterEqualsTo4() {
        return _isPINCharacterEqualsTo4;
    }

    public final MutableLiveData<Boolean> _isPINCharacterEqualsTo6 = new MutableLiveData<>();

    public final LiveData<Boolean> isPINCharacterEqualsTo6() {
        return _isPINCharacterEqualsTo6;
    }


    /**
     * For "1234" this posts 4 and sets the four-character flag to true; other lengths post only
     * the length, and no code here sets either flag to false. LiveData.setValue must run on the
     * main thread.
     */
    public final void onPINChange(String pin) {
        _onPINChange.setValue(pin.length());
        if (pin.length() == 4) {
            _isPINCharacterEqualsTo4.setValue(Boolean.TRUE);
        } else if (pin.length() == 6) {
            _isPINCharacterEqualsTo6.setValue(Boolean.TRUE);
        }
    }
}
