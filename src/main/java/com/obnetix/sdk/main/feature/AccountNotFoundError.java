/*
 * Balance inquiry failure type, told apart from the others only by its class.
 */
package com.obnetix.sdk.main.feature;

public final class AccountNotFoundError extends BalanceInquiryException {}
