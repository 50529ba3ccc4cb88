package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes LenderItem lists through lenders and is backed by LenderRepository; a null repository
 * throws at construction. Current and archived summaries are kept in separate final holders,
 * created once here.
 */
@StabilityInferred(parameters = 0)
public final class LenderListViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    public final MutableLiveData<List<LenderItem>> lenders;
    public final MutableLiveData<List<LenderSummary>> _lenderSummaries;
    public final MutableLiveData<List<LenderSummary>> _archivedSummaries;

    public LenderListViewModel(final LenderRepository lenderRepository) {
        super();
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        this.lenderRepository = lenderRepository;
        this.lenders = new MutableLiveData<List<LenderItem>>();
        this._lenderSummaries = new MutableLiveData();
        this._archivedSummaries = new MutableLiveData();
    }
}
