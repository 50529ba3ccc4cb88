/*
 * Per-Uri state: mutable path segments, new damping and overscroll objects for each instance, and
 * a timeZone value starting at zero.
 */
package o;

import android.net.Uri;

import java.util.List;

public final class drawIndication {
    public List<String> segments;
    public final Uri uri;
    public final setDampingRatio.read damping = new setDampingRatio.read();
    public DrawOverscrollModifier overscroll = new DrawOverscrollModifier.read();
    public int timeZone = 0;

    public drawIndication(Uri uri) {
        this.uri = uri;
    }
}
