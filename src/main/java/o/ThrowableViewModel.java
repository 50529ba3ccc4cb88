/*
 * Exposes as LiveData the throwables observed for one id, read from a repository supplied by a
 * global module.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public final class ThrowableViewModel extends ViewModel {
    public final LiveData throwables;

    public ThrowableViewModel(long id) {
        ThrowableModule throwableModule = ViewFinder.throwableModule;
        // The module must be set before construction; otherwise an IllegalStateException is
        // thrown.
        if (throwableModule == null) {
            Object object = "You can't access the throwable repository if you don't initialize it!";
            String str = object.toString();
            throw new IllegalStateException(str);
        }

        throwables = LiveDataAdapters.toLiveData(throwableModule.repositoryProvider.invoke().observeThrowable(id), null, 3);
    }
}
