/*
 * Validates the settings that a DebitBiFastUIFlow builder collected and turns them into a
 * DirectDebitComponent. showDebitBiFastFlow reads the flow's DirectDebitBifastUIFlowConfig and
 * checks each required value in turn. The first one left unset makes it throw a
 * NullPointerException carrying the matching message constant. It then converts the optional JSON
 * extra to text. Amount, extra and statement info are packed into a DebitPartnerData, which the
 * component receives together with the context and the callback.
 */
package com.obnetix.sdk.main.builder.debit.bifast;

import android.content.Context;

import com.obnetix.sdk.main.builder.ObnetixTransactionCallback;
import com.obnetix.sdk.main.builder.data.DebitPartnerData;
import com.obnetix.sdk.main.feature.directdebit.presentation.component.DirectDebitComponent;
import com.obnetix.sdk.main.presentation.extension.AnyExtensionKt;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class DebitBiFastInitializationHandler {

    @Deprecated
    private static final String CONTEXT_NULL_EXCEPTION = "Context must be set with .setContext(<<context>>)";
    @Deprecated
    private static final String AMOUNT_NULL_EXCEPTION = "Amount must be set with .setTransactionAmount(<<transactionAmount>>)";
    @Deprecated
    private static final String OBNETIX_TRANSACTION_CALLBACK_NULL_EXCEPTION = "Obnetix Transaction Callback must be set with .setTransactionCallback(<<obnetixTransactionCallback>>)";
    @Deprecated
    private static final String ACCOUNT_STATEMENT_INFO_NULL_EXCEPTION = "Account Statement Info must be set with .setAccountStatementInfo(<<accountStatementInfo>>)";
    private static final Companion Companion = new Companion(null);

    public final void showDebitBiFastFlow(DebitBiFastUIFlow debitBiFastUIFlow) {
        Intrinsics.checkNotNullParameter(debitBiFastUIFlow, "debitBiFastUIFlow");

        DirectDebitBifastUIFlowConfig config = debitBiFastUIFlow.getBuilder$obnetix_sdk_productionRelease().getConfig();
        // Checks run in this order, so if both context and amount are missing only the context
        // message is reported. Each message names the builder setter that fills the value.
        Context context = Objects.requireNonNull(config.getContext(), CONTEXT_NULL_EXCEPTION);
        long amount = Objects.requireNonNull(config.getAmount(), AMOUNT_NULL_EXCEPTION);
        ObnetixTransactionCallback transactionCallback = Objects.requireNonNull(config.getCallback(), OBNETIX_TRANSACTION_CALLBACK_NULL_EXCEPTION);
        String accountStatementInfo = Objects.requireNonNull(config.getAccountStatementInfo(), ACCOUNT_STATEMENT_INFO_NULL_EXCEPTION);
        // The JSON extra is optional: when isNull reports it as null, null is passed on; otherwise
        // String.valueOf stores the JsonObject's JSON text.
        String additionalInfo = AnyExtensionKt.isNull(config.getAdditionalInfo()) ? null : String.valueOf(config.getAdditionalInfo());
        DebitPartnerData debitPartnerData = new DebitPartnerData(amount, additionalInfo, accountStatementInfo);
        DirectDebitComponent component = new DirectDebitComponent(context, transactionCallback, debitPartnerData);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
