package o;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes every signal straight to downstream. Only onSubscribe differs, because the disposable is
 * kept in the shared reference.
 */
public final class ForwardingObserver<T> implements lambda$new$2<T> {
   private lambda$new$2<? super T> downstream;
   private AtomicReference<setRefreshChildNeeded> upstream;

   public ForwardingObserver(lambda$new$2<? super T> downstream, AtomicReference<setRefreshChildNeeded> upstream) {
      this.downstream = downstream;
      this.upstream = upstream;
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void onError(Throwable e) {
      this.downstream.onError(e);
   }

   @Override
   public final void onNext(T value) {
      this.downstream.onNext(value);
   }

   @Override
   public final void onSubscribe(setRefreshChildNeeded disposable) {
      // DisposableHelper.replace stores the new disposable without disposing the one it replaces.
      // If the reference is already disposed, the incoming one is disposed.
      DisposableHelper.replace(this.upstream, disposable);
   }
}
