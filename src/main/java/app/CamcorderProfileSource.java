/*
 * Lets callers check whether a camcorder profile exists for a quality and target rotation before
 * fetching it.
 */
package app;

import android.media.CamcorderProfile;

public interface CamcorderProfileSource {
    boolean hasProfile(int quality, int targetRotation);

    CamcorderProfile getProfile(int quality, int targetRotation);
}
