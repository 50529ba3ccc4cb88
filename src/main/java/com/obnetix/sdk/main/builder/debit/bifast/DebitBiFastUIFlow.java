/*
 * Gives callers a fluent builder for the flow's settings and a static entry point that starts the
 * flow. Each Builder setter writes into the single DirectDebitBifastUIFlowConfig owned by that
 * builder and returns the builder for chaining. build wraps the builder in a DebitBiFastUIFlow.
 * Companion.show hands the flow to one handler shared by every flow, and the handler reads the
 * config back through getBuilder$obnetix_sdk_productionRelease. Setters may be called in any
 * order, but context, amount, statement info and callback must all be set before show.
 */
package com.obnetix.sdk.main.builder.debit.bifast;

import android.content.Context;

import com.google.gson.JsonObject;
import com.obnetix.sdk.main.builder.ObnetixTransactionCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class DebitBiFastUIFlow {

    public static final Companion Companion = new Companion(null);
    /**
     * A single handler instance serves all flows; it reads everything it needs from the flow
     * passed to it.
     */
    private static final DebitBiFastInitializationHandler debitBifastInitializationHandler = new DebitBiFastInitializationHandler();
    private final Builder builder;

    public DebitBiFastUIFlow(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    public final Builder getBuilder$obnetix_sdk_productionRelease() {
        return this.builder;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void show(DebitBiFastUIFlow debitBiFastUIFlow) {
            Intrinsics.checkNotNullParameter(debitBiFastUIFlow, "debitBiFastUIFlow");
            DebitBiFastUIFlow.debitBifastInitializationHandler.showDebitBiFastFlow(debitBiFastUIFlow);
        }
    }

    public static final class Builder {
        private final DirectDebitBifastUIFlowConfig config = new DirectDebitBifastUIFlowConfig();

        public final DirectDebitBifastUIFlowConfig getConfig() {
            return this.config;
        }

        /**
         * The primitive is boxed, so an amount that was never set stays null in the config, which
         * is how the handler detects it.
         */
        public final Builder setTransactionAmount(long amount) {
            this.config.setAmount(Long.valueOf(amount));
            return this;
        }

        public final Builder setAdditionalInfo(JsonObject additionalInfo) {
            this.config.setAdditionalInfo(additionalInfo);
            return this;
        }

        public final Builder setAccountStatementInfo(String accountStatementInfo) {
            Intrinsics.checkNotNullParameter(accountStatementInfo, "accountStatementInfo");
            this.config.setAccountStatementInfo(accountStatementInfo);
            return this;
        }

        public final Builder setTransactionCallback(ObnetixTransactionCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.config.setCallback(callback);
            return this;
        }

        public final Builder setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.config.setContext(context);
            return this;
        }

        public final DebitBiFastUIFlow build() {
            // The flow keeps this builder rather than a copy of its config, so setters called
            // after build still change what show later reads.
            return new DebitBiFastUIFlow(this);
        }
    }
}
