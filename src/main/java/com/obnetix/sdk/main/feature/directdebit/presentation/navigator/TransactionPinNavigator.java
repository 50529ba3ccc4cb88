/*
 * Navigation actions the transaction-PIN flow can request from its host.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.navigator;

public interface TransactionPinNavigator {

    void showForgotPinDialog();

    void goToWidgetObnetixBanking();

    void goToCustomTab(String url);

}
