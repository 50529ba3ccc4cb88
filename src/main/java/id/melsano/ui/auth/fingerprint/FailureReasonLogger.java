package id.melsano.ui.auth.fingerprint;

import id.melsano.analytics.AnalyticsTracker;
import id.melsano.analytics.FingerprintRecordFailedEvent;
import id.melsano.analytics.util.AppUtils;
import id.melsano.base.mvvm.ErrorState;

import java.util.Objects;

import kotlinx.coroutines.GlobalScope;

import q1.f;
import q1.q.b.l;
import q1.q.c.i;
import q1.q.c.j;

/**
 * Stateless singleton observer that logs view-model errors as fingerprint-record failures.
 */
public final class FailureReasonLogger extends j implements l {
    public static final FailureReasonLogger INSTANCE = new FailureReasonLogger();

    public FailureReasonLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ErrorState error = (ErrorState) obj;
        // A null error never returns normally; throw null raises a NullPointerException.
        if (error != null) {
            f[] fVarArr = new f[1];
            String str = error.message;
            // A missing message is sent as an empty reason, so the event still carries its reason
            // key.
            if (str == null) {
                str = "";
            }
            fVarArr[0] = new f("fail record fingerprint reason", str);
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            Objects.requireNonNull(tracker);
            AppUtils.launch(GlobalScope.INSTANCE, null, null, new FingerprintRecordFailedEvent(fVarArr, null), 3, null);
            return q1.l.a;
        }
        i.h("it");
        throw null;
    }
}
