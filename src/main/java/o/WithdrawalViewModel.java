/*
 * Holds the repositories and LiveData behind a withdrawal screen: withdrawalLive holds a
 * TransactionWithdrawalResponse, and timeLive a Long. This class sets none of them itself.
 */
package o;

import app.NewHopeRepository;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.TransactionWithdrawalResponse;

@StabilityInferred(
   parameters = 0
)
public final class WithdrawalViewModel extends BaseViewModel2 {

   public final LoanRepository repository;
   /**
    * This is the app package's NewHopeRepository, imported explicitly. The import shadows the
    * same-package type that ProjectionViewModel uses.
    */
   public final NewHopeRepository newHopeRepository;
   public final MutableLiveData<TransactionWithdrawalResponse> withdrawalLive = new MutableLiveData();
   public final MutableLiveData<Long> timeLive = new MutableLiveData();

   public WithdrawalViewModel(
           LoanRepository repository,
           NewHopeRepository newHopeRepository
   ) {

      super();

      this.repository = repository;
      this.newHopeRepository = newHopeRepository;
   }
}
