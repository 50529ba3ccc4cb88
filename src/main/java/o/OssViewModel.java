/*
 * Holds observable state around an OssFileResponse together with the repository it is built from.
 * A null repository throws at construction.
 */
package o;

import app.NewHopeRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.OssFileResponse;

@StabilityInferred(parameters = 0)
public final class OssViewModel extends BaseViewModel2 {
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> isClickable;
    public final MutableLiveData<Boolean> isEnabled;
    public final MutableLiveData<Boolean> isError;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isReady;
    public final MutableLiveData<Boolean> isVisible;
    public final MutableLiveData<OssFileResponse> ossFile;
    public final NewHopeRepository repository;

    public OssViewModel(NewHopeRepository newHopeRepository) {
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.repository = newHopeRepository;
        // ossFile, isLoading, isError and errorMessage start with no value, so their observers get
        // nothing until a value is set.
        this.ossFile = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        this.isError = new MutableLiveData<>();
        // isEnabled, isVisible, isClickable and isReady share this initial true, so observers of
        // those four receive true straight away.
        Boolean initial = Boolean.TRUE;
        this.isEnabled = new MutableLiveData<>(initial);
        this.isVisible = new MutableLiveData<>(initial);
        this.isClickable = new MutableLiveData<>(initial);
        this.isReady = new MutableLiveData<>(initial);
        this.errorMessage = new MutableLiveData<>();
    }
}
