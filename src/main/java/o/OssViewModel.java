package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.OssFileResponse;

@StabilityInferred(parameters = 0)
public final class OssViewModel extends BaseViewModel2 {
    public final c0<String> errorMessage;
    public final c0<Boolean> isClickable;
    public final c0<Boolean> isEnabled;
    public final c0<Boolean> isError;
    public final c0<Boolean> isLoading;
    public final c0<Boolean> isReady;
    public final c0<Boolean> isVisible;
    public final c0<OssFileResponse> ossFile;
    public final NewHopeRepository repository;

    /**
     * A null repository is rejected before any state is created.
     */
    public OssViewModel(NewHopeRepository newHopeRepository) {
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.repository = newHopeRepository;
        this.ossFile = new c0<>();
        this.isLoading = new c0<>();
        this.isError = new c0<>();
        // Enabled, visible, clickable and ready start as true. The file, loading, error and
        // message holders start empty until set.
        Boolean initial = Boolean.TRUE;
        this.isEnabled = new c0<>(initial);
        this.isVisible = new c0<>(initial);
        this.isClickable = new c0<>(initial);
        this.isReady = new c0<>(initial);
        this.errorMessage = new c0<>();
    }
}
