/*
 * Sends a banking widget click to BankingWidgetComponent. actionId 0 calls onTransferClick and any
 * other value calls onUserPiiClick, each with the component and the clicked view.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component;

import android.view.View;

/**
 * Forwards a click on the banking widget to the handler selected by {@code actionId}.
 */
public final class BankingWidgetTertiaryClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every non-zero value, negatives included, selects onUserPiiClick.
     */
    public final int actionId;
    public final BankingWidgetComponent component;

    public BankingWidgetTertiaryClickListener(BankingWidgetComponent component, int actionId) {
        this.actionId = actionId;
        this.component = component;
    }

    @Override
    public final void onClick(View it) {
        int i = this.actionId;
        if (i != 0) {
            BankingWidgetComponent.onUserPiiClick(this.component, it);
        } else {
            BankingWidgetComponent.onTransferClick(this.component, it);
        }
    }
}
