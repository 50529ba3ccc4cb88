package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes ListItem through items and ErrorResponse2 through initialIndex, both backed by
 * NewHopeRepository; a null repository throws.
 */
@StabilityInferred(parameters = 0)
public final class NewHopeListViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final c0<ListItem> items;
    public final c0<ErrorResponse2> initialIndex;

    public NewHopeListViewModel(final NewHopeRepository newHopeRepository) {
        super();
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.items = new c0<ListItem>();
        this.initialIndex = new c0<ErrorResponse2>();
    }
}
