// Stand-in for the MoEngage SDK's session holder (called by its shrunk names).
package l1.j.b;

public final class a0 {
    public static a0 x;
}
