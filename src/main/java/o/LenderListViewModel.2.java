package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class LenderListViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    public final c0<List<LenderSummary>> _lenderSummaries;
    public final c0<List<LenderSummary>> _archivedSummaries;

    /**
     * Current and archived summaries are kept in separate final holders, created once here.
     */
    public LenderListViewModel(LenderRepository lenderRepository) {
        super();
        Checks.checkParameter(lenderRepository, "lenderRepository");
        this.lenderRepository = lenderRepository;
        this._lenderSummaries = new c0();
        this._archivedSummaries = new c0();
    }
}
