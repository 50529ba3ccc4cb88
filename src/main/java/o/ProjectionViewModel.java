/*
 * Holds the state behind the funding projection screen, built on a NewHopeRepository and a
 * PreferenceManager. updateFlags turns an entered amount into a chain of validation flags, and
 * loadProjection starts the projection request. Results and flags are published through
 * MutableLiveData fields for the UI to observe. Those fields are set with setValue, so the setters
 * run on the main thread.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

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
   public final MutableLiveData<Boolean> lowerBoundLive = new MutableLiveData();
   public final MutableLiveData<StatementResponse> statementLiveData = new MutableLiveData();
   public final MutableLiveData<Boolean> upperBoundLive = new MutableLiveData();
   public final MutableLiveData<Boolean> divisibleLive = new MutableLiveData();
   public final MutableLiveData<KeyInfo> keyInfoLive = new MutableLiveData();
   public final MutableLiveData<Boolean> inRangeLive = new MutableLiveData();
   public final MutableLiveData<LsfProjectionResponse> lsfLive = new MutableLiveData();
   public final MutableLiveData<LsfProjectionResponse> lsfDetailLive = new MutableLiveData();
   public final MutableLiveData<Boolean> pipLive = new MutableLiveData();
   public final MutableLiveData<Integer> countLive = new MutableLiveData();
   public final MutableLiveData<Boolean> contextLive = new MutableLiveData();
   public final MutableLiveData<List<PromoData>> promoListLive = new MutableLiveData();
   public final MutableLiveData<Boolean> trimLive = new MutableLiveData();
   public final MutableLiveData<Object> extrasLive = new MutableLiveData();
   public final MutableLiveData<Boolean> factoryLive = new MutableLiveData();
   public final MutableLiveData<Boolean> storeLive = new MutableLiveData();
   public final MutableLiveData<Boolean> bonusLive = new MutableLiveData();
   public final MutableLiveData<LoanDetail> loanDetailLive = new MutableLiveData();
   /**
    * Step that updateFlags checks amounts against. If it is left at 0, the remainder is NaN and
    * every input counts as not divisible.
    */
   public long divisor;
   public double ratio;
   public long offset;
   public long timestamp;
   public long sizeLimit;

   public final void updateFlags(double input, double grand, double min, double max) {

      // Example: with divisor 100000, an input of 250000 leaves remainder 0.0, and 250500 does
      // not.
      boolean divisible = input % (double)this.divisor == 0.0;

      MutableLiveData selected;
      Boolean flag;
      // Only the flags along the path taken are written, so a non-divisible input leaves
      // inRangeLive, lowerBoundLive and upperBoundLive holding their previous values.
      if(!divisible) {
         selected = this.divisibleLive;
         flag = false;
         selected.setValue(flag);
      } else {
         selected = this.divisibleLive;
         flag = true;
         selected.setValue(flag);

         // Checks run in order: max, then min, then grand. With min 100000, grand 200000 and max
         // 1000000, an input of 250000 sets inRange true, lowerBound false and upperBound true.
         if (input > max) {
            this.inRangeLive.setValue(false);
         } else {
            this.inRangeLive.setValue(true);

            if (input < min) {
               this.lowerBoundLive.setValue(true);
            } else {

               this.lowerBoundLive.setValue(false);

               if (input > grand) {
                  this.upperBoundLive.setValue(true);
               } else {
                  this.upperBoundLive.setValue(false);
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

      // Loading is flagged before the job starts, so the UI shows progress for the whole request.
      this.loadingLive.setValue(true);
      // Passes this model and the arguments to FundingViewModel$getLsfProjection$1, with type
      // before days, unlike the parameter order. The job is handed to BuildersKt.asInterface
      // together with the viewModelScope.
      BuildersKt.asInterface(ViewModelKt.getViewModelScope(this), null, null, new FundingViewModel$getLsfProjection$1(this, amount, type, days, smStr, null), 3);
   }
}
