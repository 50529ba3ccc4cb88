/*
 * Balance inquiry failure type for errors not covered by a more specific class.
 */
package com.obnetix.sdk.main.feature;

public final class GeneralError extends BalanceInquiryException {}
