/*
 * Two values that tell a new user apart from an existing one.
 */
package com.obnetix.sdk.main.data.enums;

public enum AuthenticationState {
    NEW_USER,EXISTING_USER
}
