/*
 * Starts or stops a data refresh and exposes its state as LiveData.
 */
package com.obnetix.sdk.main.domain;

import androidx.lifecycle.LiveData;

public interface BankingRepositoryApi {
    void refreshData();

    void stopRefreshData();

    LiveData<Boolean> isDataRefreshed();
}
