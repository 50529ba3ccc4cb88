/*
 * Receives the result of a balance inquiry: the available balance, or a typed failure.
 */
package com.obnetix.sdk.main.feature;

public interface BalanceInquiryCallback {
  void onSuccess(long availableBalance);
  void onFailure(BalanceInquiryException e);
}
