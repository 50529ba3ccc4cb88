/*
 * Declares one callback, goToLogin, for sending the user to login.
 */
package com.obnetix.sdk.main.token.navigator;

public interface AuthenticatorNavigator {

    void goToLogin();

}
