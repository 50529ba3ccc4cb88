/*
 * Turns a change on any of several observable properties into one notifyChange on this object. The
 * varargs constructor attaches a single shared Callback to every property, and that callback
 * ignores which property fired and its id.
 */
package app;

public abstract class PropertyChangeBinding
extends ObservableBase {
    public PropertyChangeBinding() {
    }

    public PropertyChangeBinding(ObservableProperty ... observables) {
        // Null or empty input registers nothing, the same as the no-argument constructor.
        if (observables != null && observables.length != 0) {
            Callback callback = new Callback();
            for (int i = 0; i < observables.length; ++i) {
                ObservableProperty observable = observables[i];
                observable.addOnPropertyChangedCallback(callback);
            }
            return;
        }
    }

    public final class Callback
    extends ObservableProperty.PropertyChangedCallback {
        @Override
        public final void onPropertyChanged(int propertyId, ObservableProperty sender) {
            PropertyChangeBinding.this.notifyChange();
        }
    }
}
