/*
 * Abstracts which coroutine dispatchers callers get, so another implementation can be supplied.
 */
package com.obnetix.sdk.main.external.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CoroutineContextProvider {
  CoroutineDispatcher backgroundDispatcher();
  CoroutineDispatcher defaultDispatcher();
}
