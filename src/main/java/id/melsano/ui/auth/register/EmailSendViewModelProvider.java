/*
 * Resolves an EmailSendViewModel on demand: each invoke asks AppUtils.getViewModelInstance for it
 * against the stored owner, with null qualifier and parameters.
 */
package id.melsano.ui.auth.register;

import app.core.common.util.AppUtils;
import app.core.feature.auth.register.EmailSendViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * The factory called by the lazy delegate. The qualifier and parameters arguments are ignored.
 */
public final class EmailSendViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final ViewModelStoreOwner scope;

    public EmailSendViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity zero, matching Function0.
        super(0);
        this.scope = owner;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = this.scope;
        // getOrCreateKotlinClass turns the Java class into the KClass the lookup takes.
        return AppUtils.getViewModelInstance(owner, Reflection.getOrCreateKotlinClass(EmailSendViewModel.class), null, null);
    }
}
