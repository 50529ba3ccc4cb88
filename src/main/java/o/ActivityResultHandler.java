/*
 * Routes an activity result to one of three handlers chosen by the kind given at construction,
 * with target holding whatever that handler needs. Kind 0 treats the result as a Uri and saves the
 * current transaction's payload to it. Kind 1 forwards the result to the onboarding consent
 * handler, and any other kind passes it to a stored function.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.widget.Toast;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment$saveToFile$1$1;
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity;

import kotlinx.coroutines.BuildersKt;

public final class ActivityResultHandler implements ActivityResultListener {
    private int kind;
    private Object target;

    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object value) {
        // Kind decides how both target and value are cast, so a target or value of the wrong type
        // fails here with a ClassCastException.
        switch (this.kind) {
            case 0:
                Object fragment = this.target;
                Uri uri = (Uri) value;
                int fragmentInit = PayloadFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HttpTransaction transaction = ((PayloadViewModel) ((PayloadFragment) fragment).viewModel.getValue()).repository.d();
                // Saving needs both a Uri and a transaction. If either is null, a short toast is
                // shown instead and nothing is written.
                if (uri != null && transaction != null) {
                    BuildersKt.asInterface(AppUtils.getLifecycleScope((PayloadFragment) fragment), null, null, new TransactionPayloadFragment$saveToFile$1$1((PayloadFragment) fragment, uri, transaction, null), 3);
                    return;
                }
                Toast.makeText(((PayloadFragment) fragment).requireContext(), "Failed to open file chooser", 0).show();
                return;
            case 1:
                OnboardingActivity.onLoginConsentResult((OnboardingActivity) this.target, (ActivityResultData) value);
                return;
            // Every kind except 0 and 1 lands here. A null result throws before the function runs.
            default:
                Object function = this.target;
                ActivityResultData result = (ActivityResultData) value;
                int baseInit = BaseFragment.classInit;
                Intrinsics.checkNotNullParameter(function, "$onActivityResult");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                ((ResultFunction) function).invoke(result);
                return;
        }
    }
}
