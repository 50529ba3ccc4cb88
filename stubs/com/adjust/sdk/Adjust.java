// Stand-in for com.adjust.sdk.Adjust (Adjust attribution SDK, not available here): events are dropped.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
