/*
 * Runs one deferred call chosen by type. Types 1, 2 and 3 cast the target and pass it to the
 * static ViewEngine members P, F and C. Type 0 leaves the switch and calls
 * HostActivity.createValue. Any other type passes the target as a ViewEngine to d.
 */
package app;

import com.moengage.inapp.internal.engine.ViewEngine;
import com.moengage.inapp.internal.model.InAppContainer;
import com.moengage.inapp.internal.model.Spacing;
import com.moengage.inapp.internal.model.style.ImageStyle;

public final class ViewEngineSupplier
implements ValueProducer {
    public final int type;
    public final Object target;

    public ViewEngineSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            default: {
                return ViewEngine.d((ViewEngine)target);
            }
            case 3: {
                return ViewEngine.C((Spacing)target);
            }
            case 2: {
                return ViewEngine.F((InAppContainer)target);
            }
            case 1: {
                return ViewEngine.P((ImageStyle)target);
            }
            // Empty last case, so control falls out of the switch to the HostActivity.createValue
            // return.
            case 0: 
        }
        return HostActivity.createValue((HostActivity)target);
    }
}
