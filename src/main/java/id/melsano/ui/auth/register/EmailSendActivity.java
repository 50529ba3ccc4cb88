/*
 * Shows the screen where a newly registered user waits to verify their e-mail address. On creation
 * it starts a main-thread loop that asks EmailSendViewModel to poll the verification state. It
 * also wires three controls to ClickListener actions and subscribes to the view model's send and
 * error states. Every access to the view model, here and in ClickListener, goes through
 * viewModelLazy and so shares one instance. The polling loop lives on pollHandler and runs until
 * onDestroy clears that handler's queue.
 */
package id.melsano.ui.auth.register;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import id.melsano.core.base.BaseActivity;
import app.core.base.navigation.ActivityNavigator;
import app.core.common.InitCoroutine;
import app.core.common.Tracker;
import app.core.common.util.AppUtils;
import app.core.feature.auth.register.EmailSendViewModel;
import app.core.feature.auth.register.ErrorStateObserver;
import app.core.feature.auth.register.PollEmailVerification;
import app.core.feature.auth.register.SendStateObserver;

import java.util.HashMap;
import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.GlobalScope;

public final class EmailSendActivity extends BaseActivity {
    /**
     * The view model is built on the first getValue() call through EmailSendViewModelProvider, scoped to
     * this activity, and reused afterwards.
     */
    public final Lazy viewModelLazy = AppUtils.lazyViewModel(new EmailSendViewModelProvider(this, null, null));
    /**
     * Created on the first findCachedView call; maps each view id to the view it resolved to.
     */
    public HashMap viewCache;
    /**
     * Set in onCreateActivity and stays null until then, which is why onDestroy checks it.
     */
    private Handler pollHandler;
    /**
     * Holds a single property reference, read at index 0 wherever the view model is fetched.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmailSendActivity.class), "viewModel",
                "getViewModel()Lid/melsano/ui/auth/register/EmailSendViewModel;");
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public EmailSendActivity() {
        super(id.melsano.R.layout.activity_email_send);
    }

    @Override
    public void initViews(Bundle bundle) {
        TextView textView = (TextView) findCachedView(id.melsano.R.id.text_send_email);
        Intrinsics.checkNotNullExpressionValue(textView, "text_send_email");
        // Fills the title string with the "email" extra from the launching intent.
        textView.setText(getString(id.melsano.R.string.registrasi_email_title, getIntent().getStringExtra("email")));
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // A main-looper handler keeps the polling runnable on the UI thread, and it is stored in
        // pollHandler so onDestroy can cancel it. The runnable is posted with no delay, so the
        // first check runs as soon as the main thread is free, before any 10-second wait.
        Handler handler = new Handler(Looper.getMainLooper());
        this.pollHandler = handler;
        // Checks the e-mail verification state again every 10 seconds.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Lazy lazy = EmailSendActivity.this.viewModelLazy;
                KProperty property = EmailSendActivity.$$delegatedProperties[0];
                EmailSendViewModel viewModel = (EmailSendViewModel) lazy.getValue();
                AppUtils.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, new PollEmailVerification(viewModel, null), 3, null);
                // Each run re-posts itself, which keeps the loop going. Only
                // removeCallbacksAndMessages in onDestroy ends it.
                handler.postDelayed(this, 10000L);
            }
        });
        ((Button) findCachedView(id.melsano.R.id.btn_call_cs)).setOnClickListener(new ClickListener(0, this));
        ((Button) findCachedView(id.melsano.R.id.btn_resend_email)).setOnClickListener(new ClickListener(1, this));
        ((TextView) findCachedView(id.melsano.R.id.tv_have_account)).setOnClickListener(new ClickListener(2, this));
        Lazy lazy = this.viewModelLazy;
        KProperty property = $$delegatedProperties[0];
        EmailSendViewModel viewModel = (EmailSendViewModel) lazy.getValue();
        // SendStateObserver and ErrorStateObserver receive this activity and react to the view
        // model's sendState and errorState.
        observe(viewModel.sendState, new SendStateObserver(this));
        bindViewModel(viewModel);
        observe(viewModel.errorState, new ErrorStateObserver(this));
        Objects.requireNonNull(Tracker.instance);
        // Starts InitCoroutine on GlobalScope, which is not tied to this activity's lifecycle, so
        // leaving the screen does not cancel it.
        AppUtils.launchCoroutine(GlobalScope.INSTANCE, null, null, new InitCoroutine(null), 3, null);
    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null for an id that is not in the layout reads the same as a miss, so such ids
        // go back to findViewById on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), foundView);
        return foundView;
    }

    @Override
    protected void onDestroy() {
        if (this.pollHandler != null) {
            // Drops the pending polling runnable. Without this, the 10-second loop would keep
            // launching checks after the screen is gone.
            this.pollHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through ActivityNavigator.navigateBack instead of the default finish.
        ActivityNavigator.navigateBack(this);
    }
}
