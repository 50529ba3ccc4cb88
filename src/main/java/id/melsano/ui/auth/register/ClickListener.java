/*
 * Handles the three clickable controls of the e-mail verification screen through one listener
 * class, using $id to choose the action. EmailSendActivity creates one instance per control and
 * passes itself as $callback, so every branch casts $callback back to that activity. Id 0 starts
 * an e-mail to support. Id 1 logs an event and asks the view model to resend the verification
 * mail. Id 2 logs the source page and replaces the task with the login screen.
 */
package id.melsano.ui.auth.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.base.navigation.ActivityNavigator;
import app.core.common.TrackEventCoroutine;
import app.core.common.Tracker;
import app.core.common.util.AppUtils;
import app.core.feature.auth.register.EmailSendViewModel;
import app.core.feature.auth.register.ResendEmailCoroutine;

import id.melsano.ui.auth.login.LoginActivity;

import java.util.Objects;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.GlobalScope;

public final class ClickListener implements View.OnClickListener {
    /**
     * Expected to be the owning EmailSendActivity; any other object makes the casts in each branch
     * fail.
     */
    public final Object $callback;
    public final int $id;

    public ClickListener(int i, Object obj) {
        this.$id = i;
        this.$callback = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$id;
        if (i == 0) {
            ActivityNavigator.sendEmail((EmailSendActivity) this.$callback, "cs@support.example", null, null, null, 14);
        } else if (i == 1) {
            Tracker tracker = Tracker.instance;
            Pair[] trackEvents = new Pair[0];
            Objects.requireNonNull(tracker);
            AppUtils.launchCoroutine(GlobalScope.INSTANCE, null, null, new TrackEventCoroutine(trackEvents, null), 3, null);
            Lazy lazy = ((EmailSendActivity) this.$callback).viewModelLazy;
            KProperty property = EmailSendActivity.$$delegatedProperties[0];
            EmailSendViewModel viewModel = (EmailSendViewModel) lazy.getValue();
            // Raises the loading flag before the resend coroutine starts, so observers of
            // resendLoading see the busy state while the request runs in the view model's scope.
            viewModel.resendLoading.setValue(Boolean.TRUE);
            AppUtils.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, new ResendEmailCoroutine(viewModel, null), 3, null);
        } else if (i == 2) {
            Tracker instance = Tracker.instance;
            Pair<String, ? extends Object>[] events = new Pair[1];
            String name = ((EmailSendActivity) this.$callback).getClass().getName();
            // Records the activity's fully qualified class name, such as
            // id.melsano.ui.auth.register.EmailSendActivity, under "page source".
            events[0] = new Pair<>("page source", name);
            instance.track(events);
            Activity activity = (EmailSendActivity) this.$callback;
            Bundle bundle = BundleKt.bundleOf(new Pair<>("new", Boolean.TRUE));
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // finishAffinity closes this screen and the activities below it in the task that share
            // its affinity, so Back from the login screen does not return here.
            activity.finishAffinity();
        } else {
            // Any id other than 0, 1 or 2 ends in a NullPointerException.
            throw null;
        }
    }
}
