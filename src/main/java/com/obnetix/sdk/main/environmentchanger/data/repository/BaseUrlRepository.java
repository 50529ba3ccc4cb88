/*
 * Declares a current-environment label and two base URLs, one for support and one for the widget.
 */
package com.obnetix.sdk.main.environmentchanger.data.repository;

public interface BaseUrlRepository {
    String getCurrentEnvironment();

    String getUrlSupportObnetix();

    String getUrlWidget();
}
