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
import id.melsano.analytics.util.AppUtils;
import id.melsano.base.ext.ActivityNavigator;
import id.melsano.core.base.BaseActivity;
import id.melsano.core.base.BaseViewModel;
import id.melsano.ui.common.CustomDialog;

import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.GlobalScope;

import q1.d;
import q1.f;
import q1.q.b.l;
import q1.q.c.i;
import q1.q.c.j;
import q1.q.c.o;
import q1.q.c.u;
import q1.q.c.v;
import q1.t.g;

import unnamed.g0;

/**
 * Screen offering fingerprint login. Activating opens a biometric prompt, and on success the view
 * model registers the fingerprint. The later link opens a confirmation dialog.
 */
public final class SetFingerprintActivity extends BaseActivity {
    // Property references of the lazily initialized fields, in declaration order.
    public static final g[] delegatedProperties;
    /**
     * Read lazily from the uri_deeplink extra; null when there is no intent or no such extra.
     */
    public final d uriDeepLinkLazy = AppUtils.lazy(new UriDeepLinkProvider());
    public final d viewModelLazy;
    public final d dialogCustomLazy;
    public HashMap viewCache;

    // Looks up a view by id, caching it for later calls.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result from findViewById is cached too, but get then returns null again, so the
        // lookup repeats on later calls.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default back handling does not run.
        ActivityNavigator.navigateBack(this);
    }

    static {
        // Array order matters: index 1 is read for viewModel and index 2 for dialogCustom.
        g[] gVarArr = new g[3];
        o oVar = new o(u.a(SetFingerprintActivity.class), "uriDeepLink", "getUriDeepLink()Ljava/lang/String;");
        v vVar = u.a;
        Objects.requireNonNull(vVar);
        gVarArr[0] = oVar;
        o oVar2 = new o(u.a(SetFingerprintActivity.class), "viewModel", "getViewModel()Lid/melsano/ui/auth/fingerprint/SetFingerprintViewModel;");
        Objects.requireNonNull(vVar);
        gVarArr[1] = oVar2;
        o oVar3 = new o(u.a(SetFingerprintActivity.class), "dialogCustom", "getDialogCustom()Lid/melsano/ui/common/CustomDialog;");
        Objects.requireNonNull(vVar);
        gVarArr[2] = oVar3;
        delegatedProperties = gVarArr;
    }

    public SetFingerprintActivity() {
        super(R.layout.activity_set_fingerprint);
        // These lazies capture this activity, and nothing is built until the first getValue.
        this.viewModelLazy = AppUtils.lazy(new FingerprintViewModelFactory(this, null, null));
        this.dialogCustomLazy = AppUtils.lazy(new DialogProvider());
    }

    @Override
    public void setUpScreen(Bundle bundle) {
        ((Button) findCachedView(R.id.btn_active_fingerprint)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                f[] fVarArr = new f[0];
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                Objects.requireNonNull(tracker);
                // The click event is launched on GlobalScope, not a scope tied to this activity.
                AppUtils.launch(GlobalScope.INSTANCE, null, null, new ActivateFingerprintClickEvent(fVarArr, null), 3, null);
                SetFingerprintActivity setFingerprintActivity = SetFingerprintActivity.this;
                String string = setFingerprintActivity.getString(R.string.registrasi_pin_alerttitle);
                i.b(string, "getString(R.string.registrasi_pin_alerttitle)");
                String string2 = SetFingerprintActivity.this.getString(R.string.registrasi_pin_alertsubtitle);
                i.b(string2, "getString(R.string.registrasi_pin_alertsubtitle)");
                String string3 = SetFingerprintActivity.this.getString(R.string.button_cancel);
                i.b(string3, "getString(R.string.button_cancel)");
                // Registration starts only from FingerprintPromptCallback, after the prompt
                // reports success.
                ActivityNavigator.showBiometricPrompt(setFingerprintActivity, string, string2, string3, new FingerprintPromptCallback(), null, null, 48);
            }
        });
        ((TextView) findCachedView(R.id.tv_later)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The dialog is built on the first tap and the same instance is reused afterwards.
                SetFingerprintActivity.this.getDialogCustom().show();
            }
        });
        d viewModelLazy = this.viewModelLazy;
        g viewModelProperty = SetFingerprintActivity.delegatedProperties[1];
        // Reading the lazy here creates the view model before registerResult is observed.
        final SetFingerprintViewModel viewModel = (SetFingerprintViewModel) viewModelLazy.getValue();
        bindViewModel(viewModel);
        observe(viewModel.registerResult, new RegisterResultObserver(this));
        f[] fVarArr = new f[0];
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Objects.requireNonNull(tracker);
        GlobalScope scope = GlobalScope.INSTANCE;
        AppUtils.launch(scope, null, null, new FingerprintScreenViewEvent(fVarArr, null), 3, null);
        // Both screen events fire on every setUpScreen call.
        AppUtils.launch(scope, null, null, new FingerprintScreenShownEvent(null), 3, null);
    }

    @Override
    public void observeViewModel(BaseViewModel viewModel) {
        if (viewModel == null) {
            i.h("viewModel");
            throw null;
        }
        // Only errors are observed here, and each one is logged as a fingerprint-record failure.
        observe(viewModel.error, FailureReasonLogger.INSTANCE);
    }

    @Override
    public void loadData(Bundle bundle) {
    }

    public final CustomDialog getDialogCustom() {
        d dialogCustomLazy = this.dialogCustomLazy;
        // Index 2 matches the dialogCustom entry in delegatedProperties.
        g dialogCustomProperty = delegatedProperties[2];
        return (CustomDialog) dialogCustomLazy.getValue();
    }

    public final class FingerprintPromptCallback extends j implements l {
        public FingerprintPromptCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // obj is the prompt's success result; a null result throws a NullPointerException.
            if (((BiometricPrompt.c) obj) != null) {
                d viewModelLazy = SetFingerprintActivity.this.viewModelLazy;
                g viewModelProperty = SetFingerprintActivity.delegatedProperties[1];
                SetFingerprintViewModel viewModel = (SetFingerprintViewModel) viewModelLazy.getValue();
                // Registration runs in a scope obtained from the view model, not GlobalScope.
                AppUtils.launch(k1.l.b.b.E(viewModel), null, null, new RegisterFingerprintTask(viewModel, null), 3, null);
                return q1.l.a;
            }
            i.h("it");
            throw null;
        }
    }

    public final class UriDeepLinkProvider extends j implements q1.q.b.a {
        public UriDeepLinkProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            Intent intent = SetFingerprintActivity.this.getIntent();
            if (intent != null) {
                return intent.getStringExtra("uri_deeplink");
            }
            return null;
        }
    }

    public final class DialogProvider extends j implements q1.q.b.a {
        public DialogProvider() {
            super(0);
        }

        @Override
        public CustomDialog invoke() {
            Activity activity = SetFingerprintActivity.this;
            String string = activity.getString(R.string.registrasi_fingerprint_popuptitle);
            i.b(string, "getString(R.string.regis…i_fingerprint_popuptitle)");
            String string2 = SetFingerprintActivity.this.getString(R.string.registrasi_fingerprint_popupdesc);
            i.b(string2, "getString(R.string.regis…si_fingerprint_popupdesc)");
            Integer valueOf = Integer.valueOf((int) R.drawable.ic_fingerprint_red);
            String string3 = SetFingerprintActivity.this.getString(R.string.button_ok);
            i.b(string3, "getString(R.string.button_ok)");
            // The OK and back actions are g0 built with 0 and 1 respectively.
            g0 g0Var = new g0(0, this);
            String string4 = SetFingerprintActivity.this.getString(R.string.button_back);
            i.b(string4, "getString(R.string.button_back)");
            return new CustomDialog(activity, string, string2, valueOf, string3, g0Var, string4, new g0(1, this), false, 256);
        }
    }
}
