// Stand-in for com.adjust.sdk.AdjustEvent (Adjust attribution SDK, not available here).
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
