/*
 * Signals refresh state through one shared MutableLiveData, which is set to true to start and to
 * null to stop.
 */
package com.obnetix.sdk.main.domain;

import androidx.lifecycle.MutableLiveData;

public final class BankingRepositoryApiImpl implements BankingRepositoryApi {
    public final MutableLiveData<Boolean> _onDataRefreshed = new MutableLiveData<>();

    @Override
    public final void refreshData() {
        // LiveData.setValue must run on the main thread, and both setters here share that rule.
        _onDataRefreshed.setValue(true);
    }

    @Override
    public final void stopRefreshData() {
        // Stopping sets null rather than false, so observers must treat null as "stopped".
        _onDataRefreshed.setValue(null);
    }

    @Override
    public final MutableLiveData<Boolean> isDataRefreshed() {
        return _onDataRefreshed;
    }
}
