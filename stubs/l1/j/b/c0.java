// Stand-in for the MoEngage SDK's config holder (called by its shrunk names).
package l1.j.b;

import com.moengage.core.MoEngage;

public final class c0 {
    public static MoEngage.Config s;

    public static MoEngage.Config a() {
        return s;
    }
}
