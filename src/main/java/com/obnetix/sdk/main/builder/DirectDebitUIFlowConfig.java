/*
 * Holds the direct debit settings that the builder fills and InitialisationHandler reads. Context
 * and callback are required: their getters throw UninitializedPropertyAccessException while unset,
 * whereas amount defaults to 0 and additionalInfo may stay null.
 */
package com.obnetix.sdk.main.builder;

import android.content.Context;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectDebitUIFlowConfig {

	public Context context;
	public ObnetixTransactionCallback callback;

	private long amount;

	private JsonObject additionalInfo;

	@NotNull
	public final Context getContext() {
		Context context = this.context;
		if (context != null) {
			return context;
		}
		// Always throws, so the return below is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("context");
		return null;
	}

	/**
	 * Rejects null through checkNotNullParameter, so an unset context can only come from never
	 * calling this or from writing the public field.
	 */
	public final void setContext(@NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "<set-?>");
		this.context = context;
	}

	@NotNull
	public final ObnetixTransactionCallback getCallback() {
		ObnetixTransactionCallback callback = this.callback;
		if (callback != null) {
			return callback;
		}
		Intrinsics.throwUninitializedPropertyAccessException("callback");
		return null;
	}

	public final void setCallback(@NotNull ObnetixTransactionCallback obnetixTransactionCallback) {
		Intrinsics.checkNotNullParameter(obnetixTransactionCallback, "<set-?>");
		this.callback = obnetixTransactionCallback;
	}

	@Nullable
	public final JsonObject getAdditionalInfo() {
		return this.additionalInfo;
	}

	public final void setAdditionalInfo(@Nullable JsonObject jsonObject) {
		this.additionalInfo = jsonObject;
	}

	public final long getAmount() {
		return this.amount;
	}

	public final void setAmount(long amount) {
		this.amount = amount;
	}
}
