/*
 * Keeps two customer-status message texts as constants. The private constructor leaves INSTANCE as
 * the only object of the class.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.consts;

public final class CustomerStatusCons {
    public static final String CUSTOMER_STATUS_BLOCKED = "customer status blocked";
    public static final String CUSTOMER_STATUS_BLOCKED_TEMP = "login blocked temporary";
    public static final CustomerStatusCons INSTANCE = new CustomerStatusCons();

    private CustomerStatusCons() {
    }
}
