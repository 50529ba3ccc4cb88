package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.StatementResponse;

@StabilityInferred(
   parameters = 0
)
public final class StatementViewModel extends BaseViewModel2 {
   public final c0<StatementResponse> statement;
   public final c0<Boolean> isLoading;
   public final c0<Boolean> isError;
   public final NewHopeRepository repository;

   /**
    * Only stores the repository and creates the three holders for statement, loading and error. No
    * data is requested here.
    */
   public StatementViewModel(NewHopeRepository newHopeRepository) {
      super();
      genericClickableWithoutGesture_bdNGguI$clickSemantics.write(newHopeRepository, "newHopeRepository");
      this.repository = newHopeRepository;
      this.statement = new c0();
      this.isLoading = new c0();
      this.isError = new c0();
   }
}
