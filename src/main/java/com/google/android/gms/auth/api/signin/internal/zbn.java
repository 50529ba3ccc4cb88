/*
 * Process-wide singleton that keeps the default sign-in account and options in memory, mirroring a
 * persistent Storage. The constructor loads both from storage once. Reads return the cached fields
 * under the instance lock. Save and clear change storage first and then the cache, so the two stay
 * in step.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.util.VisibleForTesting;

public final class zbn {
    /**
     * The one shared instance, created lazily and guarded by the zbn class lock.
     */
    private static zbn zbd;
    @VisibleForTesting
    GoogleSignInAccount zbb;
    @VisibleForTesting
    final Storage zba;
    @VisibleForTesting
    GoogleSignInOptions zbc;

    private zbn(Context context) {
        this.zba = Storage.getInstance(context);
        this.zbb = this.zba.getSavedDefaultGoogleSignInAccount();
        this.zbc = this.zba.getSavedDefaultGoogleSignInOptions();
    }

    public static zbn zbc(Context context) {
        synchronized (zbn.class) {
            // The instance is built from the application context rather than from the caller's
            // context.
            zbn instance = zbn.zbf(context.getApplicationContext());
            return instance;
        }
    }

    private static zbn zbf(Context context) {
        synchronized (zbn.class) {
            // Only the first call's context builds the instance, and contexts passed later are
            // ignored.
            if (zbd == null) {
                zbd = new zbn(context);
            }
            zbn instance = zbd;
            return instance;
        }
    }

    public final GoogleSignInAccount zba() {
        synchronized (this) {
            GoogleSignInAccount googleSignInAccount = this.zbb;
            return googleSignInAccount;
        }
    }

    public final GoogleSignInOptions zbb() {
        synchronized (this) {
            GoogleSignInOptions googleSignInOptions = this.zbc;
            return googleSignInOptions;
        }
    }

    public final void zbd() {
        synchronized (this) {
            // Persisted data is cleared before the cached copies are set to null, so zba and zbb
            // return null until zbe saves again.
            this.zba.clear();
            this.zbb = null;
            this.zbc = null;
            return;
        }
    }

    public final void zbe(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        synchronized (this) {
            // Storage takes the account first and then the options, the reverse of this method's
            // parameter order.
            this.zba.saveDefaultGoogleSignInAccount(googleSignInAccount, googleSignInOptions);
            this.zbb = googleSignInAccount;
            this.zbc = googleSignInOptions;
            return;
        }
    }
}
