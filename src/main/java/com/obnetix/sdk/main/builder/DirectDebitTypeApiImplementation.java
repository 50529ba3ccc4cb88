/*
 * Keeps one direct debit type string in a nullable field that setDirectDebitType replaces and
 * resetDirectDebitType clears.
 */
package com.obnetix.sdk.main.builder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectDebitTypeApiImplementation implements DirectDebitTypeApi {

	@NotNull
	public static final Companion Companion = new Companion(null);
	@NotNull
	private static final String DEBIT_INTERNAL_TRANSFER_TYPE_CONSTANT = "directDebitInternal";
	@NotNull
	private static final String DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT = "directDebitBifast";

	@Nullable
	private String type;

	/**
	 * Maps the unset state to an empty string, so after a reset callers get "" rather than null
	 * and cannot tell unset from an explicit empty type.
	 */
	@Override
	@NotNull
	public final String getDirectDebitType() {
		String str = this.type;
		return str == null ? "" : str;
	}

	@Override
	public final void resetDirectDebitType() {
		this.type = null;
	}

	@Override
	public final void setDirectDebitType(@NotNull String type) {
		// A null argument throws before the field is touched.
		Intrinsics.checkNotNullParameter(type, "type");
		this.type = type;
	}

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
