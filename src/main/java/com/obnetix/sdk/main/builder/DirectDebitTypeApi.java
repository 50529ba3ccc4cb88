/*
 * Holds an optional direct debit type string that callers set, read and reset.
 */
package com.obnetix.sdk.main.builder;

import org.jetbrains.annotations.NotNull;

public interface DirectDebitTypeApi {

	String getDirectDebitType();

	void resetDirectDebitType();

	void setDirectDebitType(@NotNull String type);
}
