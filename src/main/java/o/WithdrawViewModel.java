/*
 * Holds the state for a withdrawal screen: the repository it will call, a loading flag and the
 * withdrawal response, each kept as LiveData. Both LiveData fields are created with no value, so
 * observers see nothing until code sets them.
 */
package o;

import app.NewHopeRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.WithdrawRdlBcaResponse;

@StabilityInferred(parameters = 0)
public final class WithdrawViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<WithdrawRdlBcaResponse> withdrawResult;

    public WithdrawViewModel(NewHopeRepository newHopeRepository) {
        super();
        // A null repository fails here, before any state is created.
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.isLoading = new MutableLiveData<>();
        this.withdrawResult = new MutableLiveData<>();
    }
}
