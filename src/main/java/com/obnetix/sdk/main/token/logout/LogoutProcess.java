/*
 * Callback the token authenticator runs when its repository reports an implicit logout.
 */
package com.obnetix.sdk.main.token.logout;

public interface LogoutProcess {

    void implicitLogout();

}
