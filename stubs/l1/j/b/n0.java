// Stand-in for the MoEngage SDK's default log adapter (called by its shrunk names).
package l1.j.b;

public final class n0 {
    public static n0 c() {
        return new n0();
    }
}
