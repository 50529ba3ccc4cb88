/*
 * Supplies the coroutine dispatchers in use: the IO pool for blocking background work and the
 * default pool for CPU-bound work.
 */
package com.obnetix.sdk.main.external.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppCoroutineContextProvider implements CoroutineContextProvider {
  @Override
  public CoroutineDispatcher backgroundDispatcher() {
    return Dispatchers.getIO();
  }

  @Override
  public CoroutineDispatcher defaultDispatcher() {
    return Dispatchers.getDefault();
  }
}
