/*
 * Callback contract for a subscription: its handle, a success value, completion, or an error.
 */
package o;

public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(SubscriptionHandle handle);

    void onSuccess(T t);
}
