/*
 * Keeps a list of registered class-to-class conversions and answers, under the instance lock,
 * which registrations can turn a source class into a target class.
 */
package common;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConversionRegistry {
    public final ArrayList<Entry<?, ?>> registrations = new ArrayList<>();

    public final synchronized ArrayList findTranscoders(Class sourceClass, Class targetClass) {
        ArrayList result;
        Entry entry;
        result = new ArrayList();
        // A direct subtype needs no registration, so the result is a single entry and the
        // registrations are not searched.
        if (targetClass.isAssignableFrom(sourceClass)) {
            result.add(targetClass);
        } else {
            Iterator<Entry<?, ?>> it = this.registrations.iterator();
            while (it.hasNext()) {
                entry = it.next();
                // A registration matches when it accepts the source class or a supertype of it and
                // produces the target or a subtype; with no match the list comes back empty.
                if (entry.inputClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.outputClass)) {
                    result.add(targetClass);
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Immutable record of one conversion: its input class, output class and the transformer
     * between them.
     */
    public static final class Entry<Z, R> {
        public final Class<Z> inputClass;
        public final Class<R> outputClass;
        public final Transformer2<Z, R> transformer;

        public Entry(Class<Z> inputClass, Class<R> outputClass, Transformer2<Z, R> transformer) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.transformer = transformer;
        }
    }
}
