package id.melsano.ui.auth.register;

import app.core.common.util.AppUtils;
import app.core.feature.auth.register.EmailSendViewModel;

import k1.s.m;

import q1.q.b.a;
import q1.q.c.j;
import q1.q.c.u;

/**
 * The factory called by the lazy delegate. The qualifier and parameters arguments are ignored.
 */
public final class ViewModelProvider extends j implements a {
    public final m scope;

    public ViewModelProvider(m owner, t1.b.b.m.a qualifier, a parameters) {
        super(0);
        this.scope = owner;
    }

    @Override
    public Object invoke() {
        m owner = this.scope;
        return AppUtils.getViewModelInstance(owner, u.a(EmailSendViewModel.class), null, null);
    }
}
