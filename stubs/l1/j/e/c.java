// Stand-in for the MoEngage SDK's Firebase push helper (called by its shrunk names).
package l1.j.e;

public final class c {
    public static c b;

    public final String a_4 = "FCM_FcmHelper";

    public c(Object unused) {
    }
}
