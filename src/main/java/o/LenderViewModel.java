/*
 * Holds the repositories and LiveData holders that lender screens observe: lender items,
 * countries, repayment items and a list of lenders. The holders are created with the instance. One
 * constructor takes both repositories and the other takes only the lender repository.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.GeneralCountryResponse;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class LenderViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final LenderRepository lenderRepository;
    /**
     * Each holder starts with no value, so observers receive nothing and getValue returns null
     * until a value is set.
     */
    public final MutableLiveData<List<LenderItem>> _lenderItems = new MutableLiveData();
    public final MutableLiveData<List<GeneralCountryResponse>> _countries = new MutableLiveData();
    public final MutableLiveData<List<RepaymentItem>> _repaymentAdapter = new MutableLiveData();
    public final MutableLiveData<ArrayList<Lender>> lenders = new MutableLiveData<>();

    /**
     * Both repositories are checked before being stored. The holders are final and created
     * here, so every observer shares these same instances for the life of the view model.
     */
    public LenderViewModel(LenderRepository lenderRepository, NewHopeRepository newHopeRepository) {
        super();
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.lenderRepository = lenderRepository;
        this.newHopeRepository = newHopeRepository;
    }

    /**
     * An instance built this way has no newHopeRepository: the field is null. The base class
     * constructor still runs implicitly.
     */
    public LenderViewModel(LenderRepository lenderRepository) {
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        this.lenderRepository = lenderRepository;
        this.newHopeRepository = null;
    }
}
