/*
 * A shared one-argument callback turns an error response into a fingerprint-record-failed
 * analytics event. It reads the error's message, uses an empty string when the message is absent,
 * and sends it as the single key-value pair of the event. The event is launched on GlobalScope, so
 * the callback returns Unit at once without waiting for delivery.
 */
package id.melsano.ui.auth.fingerprint;

import id.melsano.analytics.AnalyticsTracker;
import id.melsano.analytics.FingerprintRecordFailedEvent;
import o.ErrorResponse;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class FailureReasonLogger extends Lambda implements Function1 {
    public static final FailureReasonLogger INSTANCE = new FailureReasonLogger();

    public FailureReasonLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ErrorResponse error = (ErrorResponse) obj;
        // A null error never returns normally; checkNotNullParameter raises a NullPointerException.
        if (error != null) {
            Pair[] fVarArr = new Pair[1];
            String str = error.getMessage();
            if (str == null) {
                str = "";
            }
            fVarArr[0] = new Pair("fail record fingerprint reason", str);
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            Objects.requireNonNull(tracker);
            // The coroutine is not tied to any screen's lifecycle, so it keeps running after the
            // activity that received the error finishes.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FingerprintRecordFailedEvent(fVarArr, null));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(obj, "it");
        return Unit.INSTANCE;
    }
}
