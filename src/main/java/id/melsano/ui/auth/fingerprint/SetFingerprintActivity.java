/*
 * This screen offers to turn on fingerprint login. The activate button logs a click event and
 * opens a biometric prompt. When authentication succeeds, the view model's setFingerprint is
 * called; its fingerprintSuccess values go to RegisterResultObserver and its errors go to
 * FailureReasonLogger. The later link opens a dialog whose two buttons use LaterDialogAction. The
 * deep-link string, the view model and the dialog are each built on first read, and back simply
 * finishes the activity.
 */
package id.melsano.ui.auth.fingerprint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import id.melsano.R;
import id.melsano.analytics.ActivateFingerprintClickEvent;
import id.melsano.analytics.AnalyticsTracker;
import id.melsano.analytics.FingerprintScreenShownEvent;
import id.melsano.analytics.FingerprintScreenViewEvent;
import id.melsano.core.base.BaseActivity;
import id.melsano.core.base.BaseViewModel;
import id.melsano.core.utils.CommonUtilsKt;
import id.melsano.ui.common.CustomDialog;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import o.SetFingerprintViewModel;

public final class SetFingerprintActivity extends BaseActivity {
    // Property references of the lazily initialized fields, in declaration order.
    public static final KProperty[] delegatedProperties;
    /**
     * On first access this reads the uri_deeplink extra from the launching intent, and yields null
     * when there is no intent or no such extra.
     */
    public final Lazy uriDeepLinkLazy = LazyKt.lazy(new UriDeepLinkProvider());
    /**
     * setupViews and FingerprintPromptCallback both read this lazy, so they share one view model
     * taken from this activity's view-model store.
     */
    public final Lazy viewModelLazy;
    /**
     * Built on the first getDialogCustom call and reused for every later tap on the later link.
     */
    public final Lazy dialogCustomLazy;
    /**
     * Created on the first findCachedView call; it maps view ids to the views that were found.
     */
    public HashMap viewCache;

    // Looks up a view by id, caching it for later calls.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // findViewById may return null, and that null is stored too; since the cache hit is tested
        // by null, such an id is searched again on the next call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen straight away, without the confirmation dialog that the later
        // link shows.
        finish();
    }

    static {
        // The order matters: the getters read index 1 for viewModel and index 2 for dialogCustom.
        KProperty[] gVarArr = new KProperty[3];
        gVarArr[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SetFingerprintActivity.class), "uriDeepLink", "getUriDeepLink()Ljava/lang/String;");
        gVarArr[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SetFingerprintActivity.class), "viewModel", "getViewModel()Lo/SetFingerprintViewModel;");
        gVarArr[2] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SetFingerprintActivity.class), "dialogCustom", "getDialogCustom()Lid/melsano/ui/common/CustomDialog;");
        delegatedProperties = gVarArr;
    }

    public SetFingerprintActivity() {
        super(R.layout.activity_set_fingerprint);
        this.viewModelLazy = LazyKt.lazy(new FingerprintViewModelFactory(this, null, null));
        this.dialogCustomLazy = LazyKt.lazy(new DialogProvider());
    }

    @Override
    public void setupViews(Bundle bundle) {
        ((Button) findCachedView(R.id.btn_active_fingerprint)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The click event carries no properties.
                Pair[] fVarArr = new Pair[0];
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                Objects.requireNonNull(tracker);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivateFingerprintClickEvent(fVarArr, null));
                SetFingerprintActivity setFingerprintActivity = SetFingerprintActivity.this;
                String string = setFingerprintActivity.getString(R.string.registrasi_pin_alerttitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.registrasi_pin_alerttitle)");
                String string2 = SetFingerprintActivity.this.getString(R.string.registrasi_pin_alertsubtitle);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.registrasi_pin_alertsubtitle)");
                String string3 = SetFingerprintActivity.this.getString(R.string.button_cancel);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.button_cancel)");
                // FingerprintPromptCallback receives the authentication result; the no-argument
                // callback and the code-and-message callback both just return Unit, so those
                // outcomes leave the screen unchanged.
                CommonUtilsKt.showFingerprintDialogBuilder(setFingerprintActivity, string, string2, string3, new FingerprintPromptCallback(), () -> Unit.INSTANCE, (code, message) -> Unit.INSTANCE);
            }
        });
        ((TextView) findCachedView(R.id.tv_later)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The first tap builds the dialog through DialogProvider, and later taps show that
                // same instance again.
                SetFingerprintActivity.this.getDialogCustom().show();
            }
        });
        Lazy viewModelLazy = this.viewModelLazy;
        KProperty viewModelProperty = SetFingerprintActivity.delegatedProperties[1];
        // Reading the lazy here creates the view model before fingerprintSuccess is observed.
        final SetFingerprintViewModel viewModel = (SetFingerprintViewModel) viewModelLazy.getValue();
        bindViewModel(viewModel);
        // Each value emitted on fingerprintSuccess is passed to a RegisterResultObserver that
        // holds this activity.
        observe(viewModel.getFingerprintSuccess(), new RegisterResultObserver(this));
        Pair[] fVarArr = new Pair[0];
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Objects.requireNonNull(tracker);
        GlobalScope scope = GlobalScope.INSTANCE;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FingerprintScreenViewEvent(fVarArr, null));
        // Both screen events fire on every setupViews call.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FingerprintScreenShownEvent(null));
    }

    @Override
    public void observeViewModel(BaseViewModel viewModel) {
        // A null view model goes to checkNotNullParameter, which throws a NullPointerException
        // before getError is reached.
        if (viewModel == null) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        }
        // Every error the view model emits goes to the shared FailureReasonLogger, which records
        // the error's message as an analytics event.
        observe(viewModel.getError(), FailureReasonLogger.INSTANCE);
    }

    public final CustomDialog getDialogCustom() {
        Lazy dialogCustomLazy = this.dialogCustomLazy;
        KProperty dialogCustomProperty = delegatedProperties[2];
        // Returns the same dialog on every call once DialogProvider has built it.
        return (CustomDialog) dialogCustomLazy.getValue();
    }

    /**
     * Any non-null authentication result asks the view model to set the fingerprint; a null result
     * throws a NullPointerException through checkNotNullParameter.
     */
    public final class FingerprintPromptCallback extends Lambda implements Function1 {
        public FingerprintPromptCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            if (((BiometricPrompt.AuthenticationResult) obj) != null) {
                Lazy viewModelLazy = SetFingerprintActivity.this.viewModelLazy;
                KProperty viewModelProperty = SetFingerprintActivity.delegatedProperties[1];
                SetFingerprintViewModel viewModel = (SetFingerprintViewModel) viewModelLazy.getValue();
                viewModel.setFingerprint();
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(obj, "it");
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the value of uriDeepLinkLazy; it runs at most once, on first access.
     */
    public final class UriDeepLinkProvider extends Lambda implements Function0 {
        public UriDeepLinkProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            Intent intent = SetFingerprintActivity.this.getIntent();
            if (intent != null) {
                // Yields null when the launching intent has no extra under this key.
                return intent.getStringExtra("uri_deeplink");
            }
            return null;
        }
    }

    /**
     * Builds the later dialog with its title, description, red fingerprint icon, OK and back
     * labels, and the action for each button.
     */
    public final class DialogProvider extends Lambda implements Function0 {
        public DialogProvider() {
            super(0);
        }

        @Override
        public CustomDialog invoke() {
            Activity activity = SetFingerprintActivity.this;
            String string = activity.getString(R.string.registrasi_fingerprint_popuptitle);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.regis…i_fingerprint_popuptitle)");
            String string2 = SetFingerprintActivity.this.getString(R.string.registrasi_fingerprint_popupdesc);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.regis…si_fingerprint_popupdesc)");
            Integer valueOf = Integer.valueOf((int) R.drawable.ic_fingerprint_red);
            String string3 = SetFingerprintActivity.this.getString(R.string.button_ok);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.button_ok)");
            // The OK and back actions are LaterDialogAction built with 0 and 1 respectively.
            LaterDialogAction g0Var = new LaterDialogAction(0, SetFingerprintActivity.this);
            String string4 = SetFingerprintActivity.this.getString(R.string.button_back);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.button_back)");
            // This activity is both the dialog's context and the argument given to each
            // LaterDialogAction.
            return new CustomDialog(activity, string, string2, valueOf, string3, g0Var, string4, new LaterDialogAction(1, SetFingerprintActivity.this), false, true);
        }
    }
}
