package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.TransactionWithdrawalResponse;

/**
 * Holds both repositories and two value holders. No behaviour is defined here.
 */
@StabilityInferred(
   parameters = 0
)
public final class WithdrawalViewModel extends BaseViewModel2 {

   public final LoanRepository repository;
   public final NewHopeRepository newHopeRepository;
   public final c0<TransactionWithdrawalResponse> withdrawalLive = new c0();
   public final c0<Long> timeLive = new c0();

   public WithdrawalViewModel(
           LoanRepository repository,
           NewHopeRepository newHopeRepository
   ) {

      super();

      this.repository = repository;
      this.newHopeRepository = newHopeRepository;
   }
}
