/*
 * Wires a view model to one repository and two LiveData holders that are created empty here. All
 * three fields are final, so observers can subscribe once and keep the same holders.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes ListItem through items and ErrorResponse through initialIndex, both backed by
 * NewHopeRepository; a null repository throws.
 */
@StabilityInferred(parameters = 0)
public final class NewHopeListViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final MutableLiveData<ListItem> items;
    public final MutableLiveData<ErrorResponse> initialIndex;

    public NewHopeListViewModel(final NewHopeRepository newHopeRepository) {
        super();
        // The check comes before the assignment, so construction never finishes with a null
        // repository stored.
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.items = new MutableLiveData<ListItem>();
        this.initialIndex = new MutableLiveData<ErrorResponse>();
    }
}
