/*
 * Holds one transaction callback that can be set, read, and cleared back to unset.
 */
package com.obnetix.sdk.main.builder;

import org.jetbrains.annotations.NotNull;

public interface ObnetixTransactionState {

	ObnetixTransactionCallback getTransactionCallback();

	void resetTransactionCallback();

	void setTransactionCallback(@NotNull ObnetixTransactionCallback obnetixTransactionCallback);
}
