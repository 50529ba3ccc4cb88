/*
 * Sends a banking widget click to BankingWidgetComponent. actionId 0 calls onRefreshBalanceClick
 * and any other value calls onDotMenuOpened, each with the component and the clicked view.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component;

import android.view.View;

/**
 * Forwards a click on the banking widget to the handler selected by {@code actionId}.
 */
public final class BankingWidgetQuaternaryClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every non-zero value, negatives included, selects the dot menu handler.
     */
    public final int actionId;
    public final BankingWidgetComponent component;

    public BankingWidgetQuaternaryClickListener(BankingWidgetComponent component, int actionId) {
        this.actionId = actionId;
        this.component = component;
    }

    @Override
    public final void onClick(View it) {
        int i = this.actionId;
        if (i != 0) {
            BankingWidgetComponent.onDotMenuOpened(this.component, it);
        } else {
            BankingWidgetComponent.onRefreshBalanceClick(this.component, it);
        }
    }
}
