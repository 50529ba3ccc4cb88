/*
 * Lists the two ways an error response can be displayed; each constant's value string equals its
 * own name.
 */
package com.obnetix.sdk.main.data;

public enum ErrorResponseType {
    SHOW_SNACK_BAR("SHOW_SNACK_BAR"),
    SHOW_POPUP_DIALOG("SHOW_POPUP_DIALOG"),
    ;

    public final String value;

    ErrorResponseType(String value) {
        this.value = value;
    }
}
