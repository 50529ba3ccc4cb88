/*
 * Holds one package-level static flag that class loading sets to true.
 */
package o;

public final class DebugFlags {
    static boolean enabled;

    static {
        DebugFlags.enabled = true;
    }
}
