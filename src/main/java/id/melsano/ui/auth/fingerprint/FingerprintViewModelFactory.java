package id.melsano.ui.auth.fingerprint;

import id.melsano.analytics.util.AppUtils;

import k1.s.m;

import q1.q.b.a;
import q1.q.c.j;
import q1.q.c.u;

/**
 * Produces SetFingerprintViewModel for owner. qualifier and parameters are accepted but not stored
 * or used.
 */
public final class FingerprintViewModelFactory extends j implements a {
    public final m owner;

    public FingerprintViewModelFactory(m owner, t1.b.b.m.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return AppUtils.getViewModel(owner, u.a(SetFingerprintViewModel.class), null, null);
    }
}
