/*
 * Two values that tell a blocked customer apart from a temporarily blocked one.
 */
package com.obnetix.sdk.main.data.enums;

public enum CustomerState {
    CUSTOMER_STATUS_BLOCKED,CUSTOMER_STATUS_BLOCKED_TEMP
}
