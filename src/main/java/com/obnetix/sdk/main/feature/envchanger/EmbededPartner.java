/*
 * Fixed set of embedded partner identifiers in the environment-changer feature.
 */
package com.obnetix.sdk.main.feature.envchanger;

public enum EmbededPartner {
    EFISHERY,
    DAGANGAN,
    KIRIMIN_AJA,
    MELSANO_LENDER
}
