/*
 * Picks the component-building call from the integer kind given at construction, passing the
 * container straight through to one of two registrar methods.
 */
package o;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ComponentFactoryImpl implements ComponentFactory {
    private int kind;

    public ComponentFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int i = this.kind;
        // Any nonzero kind, such as 1 or -3, takes this branch; only 0 reaches the AbtRegistrar
        // call.
        if (i != 0) {
            return ExecutorsRegistrar.e(container);
        }
        return AbtRegistrar.a(container);
    }
}
