/*
 * Provides a parameterless Boolean callback that always returns false when invoked.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

internal val PinSettingToolbarDefault: () -> Boolean = { false }
