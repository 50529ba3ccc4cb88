/*
 * Sends a compound button's checked-state change to one of five handlers, chosen by the classId
 * fixed at construction. The target is cast to the type that case expects, so a classId paired
 * with the wrong kind of target throws ClassCastException on the first toggle. Ids 0 to 3 each
 * have their own case, and every other value falls through to the ConsentTarget branch.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity;

import android.view.View;
import android.widget.CompoundButton;

import o.CalculatorSimulationActivity;
import o.ConsentTarget;
import o.DateFilterDialog;
import o.DomicileAddressViews;
import kotlin.jvm.internal.Intrinsics;
import o.KtpAddressSection;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int classId;
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        classId = i;
        target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (classId) {
            case 0:
                // Case 0 passes the target activity, the button and the new state to
                // UserConsentActivity's static handler.
                UserConsentActivity.setupInteractions$lambda$7$lambda$6$lambda$5$lambda$2((UserConsentActivity) this.target, compoundButton, z);
                return;
            case 1: {
                DomicileAddressViews views = (DomicileAddressViews) this.target;
                int i = KtpAddressSection.index;
                // The check fails at once if the target is null, before any view is touched.
                Intrinsics.checkNotNullParameter(views, "$this_with");
                // A checked box sets the layout to GONE, so it takes no space, and unchecking sets
                // it back to VISIBLE.
                View layoutDomicileAddress = views.layoutDomicileAddress;
                Intrinsics.checkNotNullExpressionValue(layoutDomicileAddress, "layoutDomicileAddress");
                // Hide the other domicile address layout while checked
                layoutDomicileAddress.setVisibility(z ? View.GONE : View.VISIBLE);
                return;
            }
            case 2: {
                CalculatorSimulationActivity activity = (CalculatorSimulationActivity) this.target;
                int i = CalculatorSimulationActivity.index;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the change to checked calls onOptionChecked, and unchecking does nothing.
                if (z) {
                    CalculatorSimulationActivity.onOptionChecked(activity);
                }
                return;
            }
            case 3: {
                DateFilterDialog dialog = (DateFilterDialog) this.target;
                int i = DateFilterDialog.index;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The pending flag is cleared before the date range is toggled, and the range is
                // enabled as the inverse of the box, so checking it gives
                // setDateRangeEnabled(false).
                dialog.pendingUpdate = false;
                dialog.setDateRangeEnabled(!z);
                return;
            }
            default: {
                ConsentTarget consentTarget = (ConsentTarget) this.target;
                int i = ConsentTarget.index;
                Intrinsics.checkNotNullParameter(consentTarget, "this$0");
                // Consent copies the checked state directly, true or false.
                consentTarget.setConsent(z);
                return;
            }
        }
    }
}
