/*
 * Empty interface with no members; BaseUrlLocalDataImpl implements it.
 */
package com.obnetix.sdk.main.environmentchanger.data.repository.source;

public interface BaseUrlLocalData {
}
