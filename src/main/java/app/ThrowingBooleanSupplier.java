/*
 * Supplies a boolean result and may throw any checked exception.
 */
package app;

public interface ThrowingBooleanSupplier {
    boolean getAsBoolean() throws Exception;
}
