// Stand-in for the OneSignal push SDK's subscription action (called by its shrunk names).
package l1.k;

public final class m2 implements Runnable {
    private final boolean enable;

    public m2(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void run() {
        c3.i(c3.a, "ONESIGNAL_USER_PROVIDED_CONSENT", enable);
    }
}
