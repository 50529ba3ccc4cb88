/*
 * Sends a banking widget click to one of three BankingWidgetComponent handlers, chosen by
 * actionId. 0 calls onOtherMenuClick, 1 calls onUnregisteredApplyClick, and any other value calls
 * onRejectedDotMenuOpened, each with the component and the clicked view.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component;

import android.view.View;

/**
 * Forwards a click on the banking widget to the handler selected by {@code actionId}.
 */
public final class BankingWidgetPrimaryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1, negatives included, shares the last
     * branch.
     */
    public final int actionId;
    public final BankingWidgetComponent component;

    public BankingWidgetPrimaryClickListener(BankingWidgetComponent component, int actionId) {
        this.actionId = actionId;
        this.component = component;
    }

    @Override
    public final void onClick(View it) {
        int i = this.actionId;
        if (i != 0) {
            if (i != 1) {
                BankingWidgetComponent.onRejectedDotMenuOpened(this.component, it);
            } else {
                BankingWidgetComponent.onUnregisteredApplyClick(this.component, it);
            }
        } else {
            BankingWidgetComponent.onOtherMenuClick(this.component, it);
        }
    }
}
