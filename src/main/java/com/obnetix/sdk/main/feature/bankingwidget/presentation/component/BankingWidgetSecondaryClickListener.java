/*
 * Sends a banking widget click to BankingWidgetComponent. actionId 0 calls onTopupClick and any
 * other value calls onEmulatorCheckClick, each with the component and the clicked view.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component;

import android.view.View;

/**
 * Forwards a click on the banking widget to the handler selected by {@code actionId}.
 */
public final class BankingWidgetSecondaryClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every non-zero value, negatives included, selects onEmulatorCheckClick.
     */
    public final int actionId;
    public final BankingWidgetComponent component;

    public BankingWidgetSecondaryClickListener(BankingWidgetComponent component, int actionId) {
        this.actionId = actionId;
        this.component = component;
    }

    @Override
    public final void onClick(View it) {
        int i = this.actionId;
        if (i != 0) {
            BankingWidgetComponent.onEmulatorCheckClick(this.component, it);
        } else {
            BankingWidgetComponent.onTopupClick(this.component, it);
        }
    }
}
