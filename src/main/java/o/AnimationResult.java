package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.SbnPrefillDataResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class AnimationResult extends BaseViewModel2 {
    /**
     * Each field starts as a new c0 in the constructor, and none is ever reassigned.
     */
    public final c0<ActionState> actionStateLive;
    public final c0<ArrayList<FilterItem>> filteredLenderListLive;
    public final c0<List<FilterItem>> initialIndex;
    public final c0<List<FilterItem>> completableSource;
    public final c0<ArrayList<FilterItem>> viewModelsThree;
    public final c0<List<FilterItem>> loadingLive;
    public final NewHopeRepository keyShortTable;
    public final LenderRepository lenderRepository;
    public final c0<ArrayList<FilterItem>> repaymentAdapter;
    public final c0<ArrayList<FilterItem>> BindingHolder;
    public final c0<SbnPrefillDataResponse> sbnPrefill;

    public AnimationResult(LenderRepository lenderRepository, NewHopeRepository newHopeRepository) {
        genericClickableWithoutGesture_bdNGguI$clickSemantics.write(lenderRepository, "lenderRepository");
        genericClickableWithoutGesture_bdNGguI$clickSemantics.write(newHopeRepository, "newHopeRepository");
        this.lenderRepository = lenderRepository;
        this.keyShortTable = newHopeRepository;
        this.repaymentAdapter = new c0<>();
        this.BindingHolder = new c0<>();
        this.initialIndex = new c0<>();
        this.completableSource = new c0<>();
        this.viewModelsThree = new c0<>();
        this.loadingLive = new c0<>();
        this.filteredLenderListLive = new c0<>();
        this.actionStateLive = new c0<>();
        this.sbnPrefill = new c0<>();
    }

    // Removes the first item labelled "Lainnya" from the list, if any
    public static final void removeOtherItem(ArrayList list) {
        Iterator iterator = list.iterator();
        Object item;
        // Stops at the first item whose label matches "Lainnya". An empty list or a list with no
        // match leaves item null, and that null is what is passed to remove.
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!genericClickableWithoutGesture_bdNGguI$clickSemantics.asInterface((Object) ((FilterItem) item).label,
                (Object) "Lainnya"));
        FilterItem filterItem = (FilterItem) item;
        ClickableKt$clickable$4.write(list).remove(filterItem);
    }
}
