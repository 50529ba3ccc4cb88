/*
 * Balance inquiry failure type, told apart from its siblings only by its class.
 */
package com.obnetix.sdk.main.feature;

public final class InternalServerError extends BalanceInquiryException {}
