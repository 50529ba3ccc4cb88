/*
 * Keeps one transaction callback that is set, cleared, and read, with reads failing loudly while
 * none is set.
 */
package com.obnetix.sdk.main.builder;

import com.obnetix.sdk.main.presentation.extension.AnyExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObnetixTransactionStateImpl implements ObnetixTransactionState  {

	@Nullable
	private ObnetixTransactionCallback callback;

	@Override
	@NotNull
	public final ObnetixTransactionCallback getTransactionCallback() {
		if (!AnyExtensionKt.isNull(this.callback)) {
			return this.callback;
		}
		// Reading before a set or after a reset throws the checked Exception built here,
		// undeclared, via sneakyThrow; the outer throw is never reached.
		throw sneakyThrow(new Exception("Transaction callback is not set, Please set callback when you initialized the direct debit builder"));
	}

	@Override
	public final void setTransactionCallback(@NotNull ObnetixTransactionCallback obnetixTransactionCallback) {
		Intrinsics.checkNotNullParameter(obnetixTransactionCallback, "callback");
		this.callback = obnetixTransactionCallback;
	}

	@Override
	public final void resetTransactionCallback() {
		this.callback = null;
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the Exception passes out unchanged.
		throw (T) thrown;
	}
}
