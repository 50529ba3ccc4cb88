/*
 * Creates fragments through Koin first: instantiate loads the named class, asks the root registry
 * of the started Koin instance for a matching object and, only when none is found, falls back to
 * the superclass factory. Any exception, checked ones included, is rethrown unchanged.
 */
package o;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class KoinFragmentFactory extends BaseFragmentFactory implements KoinAccessor {
    private BinderContext cache = null;

    @Override
    public final KoinInstance getKoin() {
        // The Koin instance is read from a static field on ViewFinder; until it is set, every
        // instantiate call fails with IllegalStateException.
        KoinInstance current = ViewFinder.initialIndex;
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        try {
            Intrinsics.checkNotNullParameter(classLoader, "classLoader");
            Intrinsics.checkNotNullParameter(className, "className");
            KClass fragmentClass = ClassResolver.kotlinClassOf(Class.forName(className));
            KoinInstance koin = getKoin();
            Fragment fragment = (Fragment) koin.registry.root.find(null, fragmentClass, null);
            // A null result means the registry had nothing for that class, so the superclass
            // factory builds the fragment instead.
            if (fragment == null) {
                fragment = super.instantiate(classLoader, className);
                Intrinsics.checkNotNullExpressionValue(fragment, "super.instantiate(classLoader, className)");
            }
            return fragment;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as ClassNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
