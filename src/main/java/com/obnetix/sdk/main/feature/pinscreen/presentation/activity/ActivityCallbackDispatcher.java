/*
 * Bridges Navigation destination-change callbacks to a static handler on one of three activity
 * classes, chosen by an index fixed at construction. onDestinationChanged passes its arguments
 * unchanged to onEvent, which casts the stored viewModel to the chosen activity type.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity;

import android.os.Bundle;

import com.obnetix.sdk.main.feature.registeremail.presentation.activity.EmailVerificationActivity;
import com.obnetix.sdk.main.presentation.BaseActivityVM;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

// Forwards destination changes to the activity chosen by index.
public final class ActivityCallbackDispatcher implements NavController.OnDestinationChangedListener {
    public final int index;
    public final BaseActivityVM viewModel;

    public ActivityCallbackDispatcher(BaseActivityVM viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDestinationChanged(NavController view, NavDestination wrapper, Bundle bundle) {
        onEvent(view, wrapper, bundle);
    }

    public final void onEvent(NavController view, NavDestination wrapper, Bundle bundle) {
        // Index 0 selects the banking PIN handler, 1 the PIN-change handler, and any other value,
        // such as 2 or -1, the email-verification one; a viewModel of the wrong type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                PinBankingActivity.onDestinationChangedListener((PinBankingActivity) this.viewModel, view, wrapper, bundle);
                return;
            case 1:
                PinChangeActivity.onDestinationChanged((PinChangeActivity) this.viewModel, view, wrapper, bundle);
                return;
            default:
                EmailVerificationActivity.onNavigationDestinationChanged((EmailVerificationActivity) this.viewModel, view, wrapper, bundle);
                return;
        }
    }
}
