package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes LenderItem lists through lenders and is backed by LenderRepository; a null repository
 * throws at construction.
 */
@StabilityInferred(parameters = 0)
public final class LenderListViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    public final c0<List<LenderItem>> lenders;

    public LenderListViewModel(final LenderRepository lenderRepository) {
        super();
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        this.lenderRepository = lenderRepository;
        this.lenders = new c0<List<LenderItem>>();
    }
}
