package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.LenderDocument;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Backed by NewHopeRepository, it keeps two separate LenderDocument list holders, a UiState holder
 * and a string holder.
 */
@StabilityInferred(parameters = 0)
public final class NewHopeViewModel extends BaseViewModel2 {
    public final c0<List<LenderDocument>> documents;
    public final c0<List<LenderDocument>> BindingHolder;
    public final NewHopeRepository newHopeRepository;
    public final c0<UiState> uiState;
    public final c0<String> initialIndex;

    public NewHopeViewModel(final NewHopeRepository newHopeRepository) {
        super();
        // A null repository throws before any holder is created.
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.documents = new c0<List<LenderDocument>>();
        this.BindingHolder = new c0<List<LenderDocument>>();
        this.uiState = new c0<UiState>();
        this.initialIndex = new c0<String>();
    }
}
