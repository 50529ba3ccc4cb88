package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.c0;

import id.melsano.core.utils.preference.PreferenceManager;
import id.melsano.model.response.LsfProjectionResponse;
import id.melsano.model.response.StatementResponse;
import id.melsano.ui.marketplace.loan.funding.FundingViewModel$getLsfProjection$1;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import app.payment.LoanDetail;
import app.payment.PromoData;

@StabilityInferred(
   parameters = 0
)
public final class ProjectionViewModel extends BaseViewModel2 {

   public final NewHopeRepository repository;
   public final PreferenceManager preferences;
   public boolean initialized;
   public final c0<Boolean> lowerBoundLive = new c0();
   public final c0<StatementResponse> statementLiveData = new c0();
   public final c0<Boolean> upperBoundLive = new c0();
   public final c0<Boolean> divisibleLive = new c0();
   public final c0<KeyInfo> keyInfoLive = new c0();
   public final c0<Boolean> inRangeLive = new c0();
   public final c0<LsfProjectionResponse> lsfLive = new c0();
   public final c0<LsfProjectionResponse> lsfDetailLive = new c0();
   public final c0<Boolean> pipLive = new c0();
   public final c0<Integer> countLive = new c0();
   public final c0<Boolean> contextLive = new c0();
   public final c0<List<PromoData>> promoListLive = new c0();
   public final c0<Boolean> trimLive = new c0();
   public final c0<Object> extrasLive = new c0();
   public final c0<Boolean> factoryLive = new c0();
   public final c0<Boolean> storeLive = new c0();
   public final c0<Boolean> bonusLive = new c0();
   public final c0<LoanDetail> loanDetailLive = new c0();
   /**
    * Only updateFlags reads divisor, as the step input must be a multiple of.
    */
   public long divisor;
   public double ratio;
   public long offset;
   public long timestamp;
   public long sizeLimit;

   /**
    * Checks run in order: divisibility, then max, then min, then grand. A failed earlier check
    * leaves the later holders at their previous values. A zero divisor yields NaN, which counts as
    * not divisible. Example: divisor 1000, min 5000, grand 20000, max 100000, input 30000 gives
    * divisible, in range, not below min and above grand.
    */
   public final void updateFlags(double input, double grand, double min, double max) {

      boolean divisible = input % (double)this.divisor == 0.0;

      c0 selected;
      Boolean flag;
      if(!divisible) {
         selected = this.divisibleLive;
         flag = false;
         selected.i(flag);
      } else {
         selected = this.divisibleLive;
         flag = true;
         selected.i(flag);

         if (input > max) {
            this.inRangeLive.i(false);
         } else {
            this.inRangeLive.i(true);

            if (input < min) {
               this.lowerBoundLive.i(true);
            } else {

               this.lowerBoundLive.i(false);

               if (input > grand) {
                  this.upperBoundLive.i(true);
               } else {
                  this.upperBoundLive.i(false);
               }
            }
         }
      }


   }

   public ProjectionViewModel(
           NewHopeRepository newHopeRepository,
           PreferenceManager preferenceManager
   ) {

      super();

      this.repository = newHopeRepository;
      this.preferences = preferenceManager;

   }

   public final void loadProjection(
           int amount,
           int days,
           String type,
           boolean smStr
   ) {

      // The loading flag is set before the coroutine starts, so it is already on when the job
      // runs. The job receives days after type.
      this.loadingLive.i(true);
      BuildersKt.asInterface(ViewModelKt.getViewModelScope(this), null, null, new FundingViewModel$getLsfProjection$1(this, amount, type, days, smStr, null), 3);
   }
}
