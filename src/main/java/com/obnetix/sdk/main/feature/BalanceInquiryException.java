/*
 * Base checked exception for the balance inquiry failure types.
 */
package com.obnetix.sdk.main.feature;

public class BalanceInquiryException extends Exception {}
