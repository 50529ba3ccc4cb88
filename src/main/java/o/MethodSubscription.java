/*
 * Describes one subscriber method: the reflective Method, the event type it accepts, and its
 * thread mode, priority and sticky flag. Two subscriptions are equal when their declaring class
 * name, method name and event type name match. Thread mode, priority and sticky play no part in
 * equality. The comparison string is built lazily and kept for later calls.
 */
package o;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class MethodSubscription {
    public final Method method;
    /**
     * Null until the first equals call involving this instance. After that it is never rebuilt.
     */
    public String methodString;
    public final int priority;
    public final Class<?> eventType;
    public final boolean sticky;
    public final ThreadMode threadMode;

    public MethodSubscription(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    // Lazily builds the "Class#method(EventType" signature used for equality.
    private synchronized void checkMethodString() {
        if (this.methodString == null) {
            StringBuilder sb = new StringBuilder(64);
            sb.append(this.method.getDeclaringClass().getName());
            sb.append('#');
            sb.append(this.method.getName());
            sb.append('(');
            sb.append(this.eventType.getName());
            this.methodString = sb.toString();
        }
    }

    @Override
    public final int hashCode() {
        // Method.hashCode combines the declaring class name and the method name. Subscriptions
        // that equals accepts share both, so their hashes agree.
        return this.method.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MethodSubscription) {
            // Both sides must build their signature before comparing. Each build holds only its
            // own instance's lock.
            checkMethodString();
            MethodSubscription methodSubscription = (MethodSubscription) obj;
            methodSubscription.checkMethodString();
            // For example, "app.Screen#onEvent(app.LoginEvent" equals another subscription of the
            // same method even if its priority differs.
            return this.methodString.equals(methodSubscription.methodString);
        }
        return false;
    }
}
