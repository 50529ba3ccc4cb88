/*
 * Loader callbacks for the sign-in hub activity. Creating a loader wraps every GoogleApiClient
 * currently known. When loading finishes, the activity's stored result code and data become its
 * result and the activity is finished. A reset needs no cleanup.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

import support.LoaderHandle;
import support.LoaderHost;

final class zbw
implements LoaderHost.LoaderCallbacks {
    final SignInHubActivity zba;

    /**
     * The second argument is not kept.
     */
    public zbw(SignInHubActivity signInHubActivity, zbv zbv) {
        this.zba = signInHubActivity;
    }

    @Override
    public final void onLoadFinished(LoaderHandle loaderHandle, Object object) {
        SignInHubActivity signInHubActivity = this.zba;
        // The result must be set before finish is called, or the caller never receives it.
        signInHubActivity.setResult(SignInHubActivity.zba(signInHubActivity), SignInHubActivity.zbb(signInHubActivity));
        this.zba.finish();
    }

    @Override
    public final LoaderHandle onCreateLoader(int id, Bundle args) {
        SignInHubActivity signInHubActivity = this.zba;
        Set<GoogleApiClient> set = GoogleApiClient.getAllClients();
        return new zbc(signInHubActivity, set);
    }

    @Override
    public final void onLoaderReset(LoaderHandle loaderHandle) {
    }
}
