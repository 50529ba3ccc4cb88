/*
 * Collects a withdrawal amount and submits it through a WithdrawViewModel taken from Koin by a
 * lazily created ViewModelProvider. setupListeners flags loading, starts the initial data load in
 * the view model's scope, applies the currency mask to the amount field, enables the next button
 * only while text is present, and observes the load and withdraw results. Tapping next strips the
 * currency separator, parses the amount as a long and launches the submit block. An OK result for
 * request 387 returns the user home.
 */
package id.melsano.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import id.melsano.core.base.BaseActivity;
import app.main.ext.util.AppUtils;
import app.main.feature.withdraw.LoadDataBlock;
import app.main.feature.withdraw.LoadResultObserver;
import app.main.feature.withdraw.SubmitWithdrawBlock;
import app.main.feature.withdraw.WithdrawResultObserver;
import app.WithdrawViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import android.text.Editable;
import android.text.TextWatcher;
import id.melsano.core.util.NavigationKt;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.java.KoinJavaComponent;

import id.melsano.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class WithdrawActivity extends BaseActivity {
   /**
    * Resolved on the first getViewModel call and cached after that. The activity serves as the
    * ViewModelStoreOwner, and the two null arguments go to WithdrawViewModelProvider.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(new WithdrawActivity.WithdrawViewModelProvider(this, null, null));
   public HashMap _$_findViewCache;

   public WithdrawActivity() {
      super(R.layout.activity_withdraw);
   }

   @Override
   public void onCreateContent(Bundle bundle) {
   }

   @Override
   public void setupListeners(Bundle bundle) {
      ((ImageView) this.findView(id.melsano.R.id.imv_back)).setOnClickListener(new WithdrawActivity.ClickListener(0, this));
      WithdrawViewModel viewModel = this.getViewModel();
      // Loading is flagged before the launch, so it is already set while the load block runs.
      // EmptyCoroutineContext keeps the scope's own dispatcher, and DEFAULT schedules the block at
      // once.
      viewModel.isLoading().setValue(Boolean.TRUE);
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataBlock(viewModel, null));
      ((Button) this.findView(id.melsano.R.id.btn_next)).setOnClickListener(new WithdrawActivity.ClickListener(1, this));
      View nominalView = this.findView(id.melsano.R.id.edt_nominal);
      String separator = this.getString(R.string.currency_separator);
      AppUtils.applyCurrencyMask(nominalView, separator, null, 2);
      // The typed text lives in an inner EditText, et_value, inside the edt_nominal view. Both
      // this watcher and the next-button handler read from that field.
      EditText valueField = (EditText) nominalView.findViewById(id.melsano.R.id.et_value);
      // the next button is enabled only while an amount is entered
      valueField.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable editable) {
            String value = editable.toString();
            Button nextButton = (Button) WithdrawActivity.this.findView(id.melsano.R.id.btn_next);
            nextButton.setEnabled(value.length() > 0);
         }
      });
      WithdrawViewModel observedViewModel = this.getViewModel();
      // The lazy delegate returns the same view model instance each time, so the load and submit
      // blocks launched on it report to the observers registered here.
      this.bindViewModel(observedViewModel);
      this.observe(observedViewModel.getLoadResult(), new LoadResultObserver(this));
      this.observe(observedViewModel.getWithdrawResult(), new WithdrawResultObserver(this));
   }

   public View findView(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View) this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   public final WithdrawViewModel getViewModel() {
      return (WithdrawViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only an OK result for request 387 navigates on. Every other result goes to the base class.
      if (resultCode == Activity.RESULT_OK && requestCode == 387) {
         NavigationKt.navigateToHome(this);
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }

   }

   /**
    * ViewModelProvider keeps one WithdrawViewModel per owner's store. The factory, which fetches
    * the instance from Koin, therefore runs only when the store has none, for example on first
    * access but not after a configuration change.
    */
   public static final class WithdrawViewModelProvider implements Function0 {
      public final ViewModelStoreOwner owner;

      @Override
      public Object invoke() {
         return new ViewModelProvider(this.owner, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
               return (T) KoinJavaComponent.get(WithdrawViewModel.class);
            }
         }).get(WithdrawViewModel.class);
      }

      public WithdrawViewModelProvider(ViewModelStoreOwner owner, Object qualifier, Function0 parameters) {
         this.owner = owner;
      }
   }

   /**
    * One listener class serves two buttons, chosen by position: 0 acts as back and 1 submits the
    * amount. The receiver is the activity, which each branch casts back to WithdrawActivity.
    */
   public static final class ClickListener implements View.OnClickListener {
      public final int position;
      public final Object receiver;

      @Override
      public final void onClick(View view) {
         int clicked = this.position;
         if (clicked != 0) {
            if (clicked != 1) {
               throw null;
            }
            View nominalView = ((WithdrawActivity) this.receiver).findView(id.melsano.R.id.edt_nominal);
            EditText valueField = (EditText) nominalView.findViewById(id.melsano.R.id.et_value);
            String text = valueField.getText().toString();
            String separator = ((WithdrawActivity) this.receiver).getString(R.string.currency_separator);
            // If the separator were ".", the text "1.500.000" would become 1500000. parseLong
            // throws NumberFormatException when anything other than an optional sign and digits
            // remains.
            long amount = Long.parseLong(StringsKt.replace(text, separator, "", false));
            WithdrawViewModel viewModel = ((WithdrawActivity) this.receiver).getViewModel();
            // Loading is flagged before the submit coroutine starts, in the same order as the
            // initial load in setupListeners.
            viewModel.isLoading().setValue(Boolean.TRUE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitWithdrawBlock(viewModel, amount, null));
            return;
         }
         ((WithdrawActivity) this.receiver).onBackPressed();
      }

      public ClickListener(int position, Object receiver) {
         this.position = position;
         this.receiver = receiver;
      }
   }
}
