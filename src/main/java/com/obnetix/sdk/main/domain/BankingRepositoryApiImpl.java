package com.obnetix.sdk.main.domain;

import androidx.lifecycle.c0;

public final class BankingRepositoryApiImpl implements BankingRepositoryApi {
    public final c0<Boolean> _onDataRefreshed = new c0<>();

    @Override
    public final void refreshData() {
        _onDataRefreshed.k(true);
    }

    @Override
    public final void stopRefreshData() {
        // The stopped state is null rather than false, so readers must handle null.
        _onDataRefreshed.k(null);
    }

    @Override
    public final c0<Boolean> isDataRefreshed() {
        return _onDataRefreshed;
    }
}
