package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class LenderViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    /**
     * Starts with no value; this class never posts to it.
     */
    public final c0<ArrayList<Lender>> lenders;

    public LenderViewModel(LenderRepository lenderRepository) {
        // Fails at construction on a null repository, before any use.
        ParameterChecks.checkNotNullParameter(lenderRepository, "lenderRepository");
        this.lenderRepository = lenderRepository;
        this.lenders = new c0<>();
    }
}
