/*
 * Binds a coroutine job to an Android lifecycle. The constructor registers the manager as an
 * observer. The job is cancelled when the owner pauses or is destroyed, and the observer is
 * removed only on destroy.
 */
package com.obnetix.sdk.main.external.coroutine;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class CoroutineJobManager implements LifecycleEventObserver {
  public final LifecycleOwner lifecycleOwner;
  public final Job job;

  public CoroutineJobManager(LifecycleOwner lifecycleOwner, Job job) {
    this.lifecycleOwner = lifecycleOwner;
    this.job = job;
    this.lifecycleOwner.getLifecycle().addObserver(this);
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    switch (event) {
      case ON_PAUSE:
        job.cancel(null);
        break;
      case ON_DESTROY:
        // Cancelling again is needed when destroy arrives without a pause first, and cancelling a
        // finished job has no effect.
        job.cancel(null);
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        break;
    }
  }
}
