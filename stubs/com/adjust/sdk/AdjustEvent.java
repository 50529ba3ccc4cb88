// Stand-in for com.adjust.sdk.AdjustEvent (Adjust attribution SDK, not available here).
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }
}
