/*
 * ViewModel that keeps a lender repository and a NewHopeRepository and exposes MutableLiveData
 * holders for filter-item lists, an action state, a loading list and SBN prefill data; the
 * constructor only creates them, all empty. A static helper drops the "Lainnya" entry from a
 * filter list.
 */
package o;

import app.model.FilterItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.SbnPrefillDataResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class AnimationResult extends BaseViewModel2 {
    /**
     * Each field starts as a new MutableLiveData in the constructor, and none is ever reassigned.
     */
    public final MutableLiveData<ActionState> actionStateLive;
    public final MutableLiveData<ArrayList<FilterItem>> filteredLenderListLive;
    public final MutableLiveData<List<FilterItem>> initialIndex;
    public final MutableLiveData<List<FilterItem>> completableSource;
    public final MutableLiveData<ArrayList<FilterItem>> viewModelsThree;
    public final MutableLiveData<List<FilterItem>> loadingLive;
    public final NewHopeRepository keyShortTable;
    public final LenderRepository lenderRepository;
    public final MutableLiveData<ArrayList<FilterItem>> repaymentAdapter;
    public final MutableLiveData<ArrayList<FilterItem>> BindingHolder;
    public final MutableLiveData<SbnPrefillDataResponse> sbnPrefill;

    /**
     * Both repositories are required; a null argument throws before any field is set.
     */
    public AnimationResult(LenderRepository lenderRepository, NewHopeRepository newHopeRepository) {
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.lenderRepository = lenderRepository;
        this.keyShortTable = newHopeRepository;
        this.repaymentAdapter = new MutableLiveData<>();
        this.BindingHolder = new MutableLiveData<>();
        this.initialIndex = new MutableLiveData<>();
        this.completableSource = new MutableLiveData<>();
        this.viewModelsThree = new MutableLiveData<>();
        this.loadingLive = new MutableLiveData<>();
        this.filteredLenderListLive = new MutableLiveData<>();
        this.actionStateLive = new MutableLiveData<>();
        this.sbnPrefill = new MutableLiveData<>();
    }

    // Removes the first item labelled "Lainnya" from the list, if any
    public static final void removeOtherItem(ArrayList list) {
        // Walks the list until an item's label equals "Lainnya" exactly; areEqual compares
        // null-safely, so items with null labels are skipped rather than crashing.
        Iterator iterator = list.iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!Intrinsics.areEqual((Object) ((FilterItem) item).label,
                (Object) "Lainnya"));
        // If nothing matched, item is left null and that null is what gets passed to remove; every
        // element must be a FilterItem or the cast throws.
        FilterItem filterItem = (FilterItem) item;
        ClickableKt$clickable$4.write(list).remove(filterItem);
    }
}
