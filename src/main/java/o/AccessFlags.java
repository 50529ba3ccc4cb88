/*
 * Standard JVM access-modifier bit masks as int constants, each a distinct power of two so they
 * can be OR-ed into one mask; only STATIC and PRIVATE are visible outside the class.
 */
package o;

public final class AccessFlags {
    private static int VARARGS = 128;
    private static int SYNCHRONIZED = 32;
    private static int ENUM = 16384;
    private static int STRICT = 2048;
    private static int ABSTRACT = 1024;
    private static int SYNTHETIC = 4096;
    private static int BRIDGE = 64;
    private static int PUBLIC = 1;
    private static int ANNOTATION = 8192;
    private static int FINAL = 16;
    public static final int STATIC;
    private static int MANDATED;
    private static int NATIVE;
    private static int INTERFACE;
    public static final int PRIVATE;
    private static int PROTECTED;

    static {
        // STATIC and PRIVATE are blank finals, so this block must assign them exactly once.
        STATIC = 8;
        MANDATED = 32768;
        NATIVE = 256;
        INTERFACE = 512;
        PRIVATE = 2;
        PROTECTED = 4;
    }
}
