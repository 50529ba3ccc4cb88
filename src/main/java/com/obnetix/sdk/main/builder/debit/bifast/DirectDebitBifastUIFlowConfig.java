/*
 * Holds the mutable settings for one flow. Each field starts null, is filled by the matching
 * builder setter, and is read back when the flow is shown. The amount is a boxed Long so that an
 * unset value is distinguishable from a real amount. These setters accept null themselves; only
 * the builder's own null checks and the handler's requireNonNull calls guard the values.
 */
package com.obnetix.sdk.main.builder.debit.bifast;

import android.content.Context;

import com.google.gson.JsonObject;
import com.obnetix.sdk.main.builder.ObnetixTransactionCallback;

public final class DirectDebitBifastUIFlowConfig {

    private ObnetixTransactionCallback callback;
    private Long amount;
    private String accountStatementInfo;
    private JsonObject additionalInfo;
    private Context context;

    public final ObnetixTransactionCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(ObnetixTransactionCallback obnetixTransactionCallback) {
        this.callback = obnetixTransactionCallback;
    }

    public final Long getAmount() {
        return this.amount;
    }

    public final void setAmount(Long amount) {
        this.amount = amount;
    }

    public final String getAccountStatementInfo() {
        return this.accountStatementInfo;
    }

    public final void setAccountStatementInfo(String accountStatementInfo) {
        this.accountStatementInfo = accountStatementInfo;
    }

    public final JsonObject getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final void setAdditionalInfo(JsonObject additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
