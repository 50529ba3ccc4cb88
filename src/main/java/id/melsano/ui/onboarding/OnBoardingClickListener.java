/*
 * Handles the two onboarding footer taps for OnBoardingActivity: action 0 skips ahead or finishes
 * onboarding, and action 1 opens login. target is cast to OnBoardingActivity on every path, so any
 * other object throws ClassCastException.
 */
package id.melsano.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.common.AnalyticsTracker;
import app.core.common.LoginClickTask;
import app.core.common.OnboardingFinishTask;
import app.core.common.SkipClickTask;

import id.melsano.MainActivity;
import id.melsano.R;
import id.melsano.ui.auth.login.LoginActivity;

import java.util.Objects;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class OnBoardingClickListener implements View.OnClickListener {

    /** 0 for the skip / next button, 1 for the login button */
    public final int action;
    /**
     * The activity whose views, currentPage and navigation this listener drives.
     */
    public final Object target;

    public OnBoardingClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 or 1 reaches throw null and fails with a NullPointerException.
        int action = this.action;
        if (action != 0) {
            if (action == 1) {
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                Objects.requireNonNull(tracker);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginClickTask(null));
                Pair[] pairs = new Pair[1];
                String name = ((OnBoardingActivity) this.target).getClass().getName();
                pairs[0] = new Pair<>("page source", name);
                tracker.trackLoginClicked(pairs);
                Activity activity = (OnBoardingActivity) this.target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // finishAffinity also finishes the activities below this one that share its
                // affinity, so Back from login does not return to onboarding.
                activity.finishAffinity();
            } else {
                throw null;
            }
        } else {
            TextView textView = (TextView) ((OnBoardingActivity) this.target)._$_findCachedViewById(R.id.tv_skip);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_skip");
            // The skip event is sent only while the label reads skip; onPageSelected sets later on
            // index 3, so a tap on the last slide logs no skip.
            if (Intrinsics.areEqual(textView.getText(), ((OnBoardingActivity) this.target).getString(R.string.skip))) {
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>("onboarding name", Integer.valueOf(((OnBoardingActivity) this.target).currentPage + 1));
                Objects.requireNonNull(tracker);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkipClickTask(pairs, null));
            }
            // Away from the last slide, the tap jumps straight to index 3; for example, on index 1
            // it logs onboarding name 2 and moves to the fourth slide without finishing.
            if (((OnBoardingActivity) this.target).currentPage != 3) {
                ViewPager viewPager = (ViewPager) ((OnBoardingActivity) this.target)._$_findCachedViewById(R.id.on_bording_slider);
                Intrinsics.checkNotNullExpressionValue(viewPager, "on_bording_slider");
                viewPager.setCurrentItem(3);
                return;
            }
            // On index 3 the tap completes onboarding: it fires the finish task, opens
            // MainActivity and finishes onboarding along with the activities below it that share
            // its affinity.
            Objects.requireNonNull(AnalyticsTracker.INSTANCE);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingFinishTask(null));
            Activity activity = (OnBoardingActivity) this.target;
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finishAffinity();
        }
    }
}
