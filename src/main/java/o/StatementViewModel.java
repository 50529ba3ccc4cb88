/*
 * Holds a NewHopeRepository and three LiveData holders, for a statement response, a loading flag
 * and an error flag, all created empty in the constructor after the repository is null-checked.
 */
package o;

import app.NewHopeRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.StatementResponse;

@StabilityInferred(
   parameters = 0
)
public final class StatementViewModel extends BaseViewModel2 {
   public final MutableLiveData<StatementResponse> statement;
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData<Boolean> isError;
   public final NewHopeRepository repository;

   public StatementViewModel(NewHopeRepository newHopeRepository) {
      super();
      Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
      this.repository = newHopeRepository;
      // A MutableLiveData made with the no-argument constructor reports null until a value is set
      // or posted.
      this.statement = new MutableLiveData();
      this.isLoading = new MutableLiveData();
      this.isError = new MutableLiveData();
   }
}
