/*
 * Wraps a Builder of direct debit settings and starts the flow through Companion.show, which hands
 * the whole object to one shared InitialisationHandler. Builder setters write straight into a
 * single DirectDebitUIFlowConfig and return the builder for chaining. build stores the builder
 * itself, so setter calls made after build still change what show reads.
 */
package com.obnetix.sdk.main.builder;

import android.content.Context;

import androidx.annotation.MainThread;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectDebitUIFlow {

	@NotNull
	private final Builder builder;

	public DirectDebitUIFlow(@NotNull Builder builder) {
		Intrinsics.checkNotNullParameter(builder, "builder");
		this.builder = builder;
	}

	@NotNull
	public final Builder getBuilder$obnetix_sdk_productionRelease() {
		return this.builder;
	}

	/**
	 * Created once in the static initializer and shared by every show call.
	 */
	private static final InitialisationHandler initialisationHandler;

	static {
        initialisationHandler = new InitialisationHandler();
    }

	@NotNull
	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		private Companion() {
		}

		@MainThread
		public static final void show(@NotNull DirectDebitUIFlow directDebitUIFlow) {
			Intrinsics.checkNotNullParameter(directDebitUIFlow, "directDebitUIFlow");
			initialisationHandler.showDirectDebitFlow(directDebitUIFlow);
		}

		public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	public static final class Builder {

		@NotNull
		private final DirectDebitUIFlowConfig config = new DirectDebitUIFlowConfig();

		@NotNull
		public final Builder setContext(@NotNull Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			this.config.setContext(context);
			return this;
		}

		@NotNull
		public final Builder setTransactionAmount(long amount) {
			this.config.setAmount(amount);
			return this;
		}

		@NotNull
		public final Builder setAdditionalInfo(@Nullable JsonObject jsonObject) {
			this.config.setAdditionalInfo(jsonObject);
			return this;
		}

		@NotNull
		public final Builder setTransactionCallback(@NotNull ObnetixTransactionCallback obnetixTransactionCallback) {
			Intrinsics.checkNotNullParameter(obnetixTransactionCallback, "callback");
			this.config.setCallback(obnetixTransactionCallback);
			return this;
		}

		@NotNull
		public final DirectDebitUIFlowConfig getConfig() {
			return this.config;
		}

		@NotNull
		public final DirectDebitUIFlow build() {
			return new DirectDebitUIFlow(this);
		}
	}
}
